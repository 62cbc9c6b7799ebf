// Stand-in for Tink's Keyset message: its keys.
package unnamed;

import java.util.List;

public final class KeysetData {
    public final List<KeyData> keys;

    public KeysetData(List<KeyData> keys) {
        this.keys = keys;
    }

    public int getKeyCount() {
        return keys.size();
    }
}
