// Stand-in for the crash-reporting SDK's device-identifier provider of a kit.
package unnamed;

import java.util.Map;

public interface KitInfo {
    Map<IdManager.IdentifierType, String> getExtraInfo();
}
