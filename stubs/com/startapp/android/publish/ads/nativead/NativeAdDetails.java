// Stand-in for one StartApp native ad: plain fixed words, no image.
package com.startapp.android.publish.ads.nativead;

public class NativeAdDetails {
    public String getTitle() {
        return "Sponsored";
    }
}
