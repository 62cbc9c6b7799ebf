package unnamed;

import java.util.Map;

/**
 * Read-only state flags, plus a NativeAdOptions config and a map of named Boolean flags.
 */
public interface ConfigOptions extends MediationAdRequest {
    boolean isVisible();
    NativeAdOptions getConfig();
    boolean isCached();
    boolean isReady();
    boolean isSecure();
    Map<String, Boolean> getFlags();
}
