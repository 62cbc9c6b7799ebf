// Stand-in for the mobile-ads SDK's config modifier.
package unnamed;

public interface ConfigModifier {
    void applyContainerVersion(Object config);
}
