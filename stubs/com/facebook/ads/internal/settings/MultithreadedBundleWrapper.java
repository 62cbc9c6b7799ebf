// Stand-in for Audience Network's settings bundle.
package com.facebook.ads.internal.settings;

public class MultithreadedBundleWrapper {
}
