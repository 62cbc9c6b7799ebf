/*
 * Stores two byte arrays wrapped through ImmutableBytes.copyOf and hands them back as plain arrays
 * through getPrimary and getSecondary.
 */
package unnamed;

public final class KeyPair {

    public final ImmutableBytes primary;
    public final ImmutableBytes secondary;

    public KeyPair(byte[] primary, byte[] secondary) {
        this.primary = ImmutableBytes.copyOf(primary);
        this.secondary = ImmutableBytes.copyOf(secondary);
    }

    public final byte[] getPrimary() {
        // A null wrapper yields null instead of failing on toByteArray.
        return primary == null ? null : primary.toByteArray();
    }

    public final byte[] getSecondary() {
        return secondary == null ? null : secondary.toByteArray();
    }
}
