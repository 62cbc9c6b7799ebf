// Stand-in for Audience Network's DynamicLoader: no ad code is loaded from a dex here.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoader {
}
