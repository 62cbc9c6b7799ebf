// Stand-in for Tink's Util.getKeysetInfo: what a keyset holds, without its key material.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class KeysetUtil {
    public static Object getKeysetInfo(KeysetData keyset) {
        List<String> typeUrls = new ArrayList<>();
        for (KeyData key : keyset.keys) {
            typeUrls.add(key.typeUrl);
        }
        return "keys: " + typeUrls;
    }
}
