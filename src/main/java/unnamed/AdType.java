/*
 * Enumerates the ad formats this code distinguishes, one constant per format.
 */
package unnamed;

public enum AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE
}
