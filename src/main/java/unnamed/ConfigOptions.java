package unnamed;

import java.util.Map;

/**
 * Read-only state flags, plus a gx config and a map of named Boolean flags.
 */
public interface ConfigOptions extends uy {
    boolean isVisible();
    gx getConfig();
    boolean isCached();
    boolean isReady();
    boolean isSecure();
    Map<String, Boolean> getFlags();
}
