// Stand-in for Facebook Audience Network's InterstitialAdListener: the callbacks its stand-in
// interstitial calls.
package com.facebook.ads;

public interface InterstitialAdListener {
    default void onAdLoaded(InterstitialAd ad) {
    }

    void onInterstitialDismissed(InterstitialAd ad);
}
