// Stand-in for Tink's KeyData message, for its KeyMaterialType enum b.
package unnamed;

public final class Zua {
    public enum b { SYMMETRIC }
}
