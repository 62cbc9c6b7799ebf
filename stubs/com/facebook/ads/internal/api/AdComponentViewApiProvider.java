// Stand-in for Audience Network's AdComponentViewApiProvider.
package com.facebook.ads.internal.api;

public interface AdComponentViewApiProvider {
    AdComponentViewApi getAdComponentViewApi();
}
