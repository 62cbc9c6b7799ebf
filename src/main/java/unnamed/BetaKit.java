/*
 * Kit that reports a fixed version and identifier and no extra info; initialize only logs a
 * message and returns true.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class BetaKit extends Kit<Boolean> implements KitInfo {

    @Override
    public String getVersion() {
        return "1.2.10.27";
    }

    @Override
    public Map<IdManager.IdentifierType, String> getExtraInfo() {
        return Collections.emptyMap();
    }

    @Override
    public String getIdentifier() {
        return "com.crashlytics.sdk.android:beta";
    }

    @Override
    public Boolean initialize() {
        Logger2.getLogger().d("Beta", "Beta kit initializing...");
        return Boolean.valueOf(true);
    }
}
