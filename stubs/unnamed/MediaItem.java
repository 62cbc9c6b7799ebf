// Stand-in for the mobile-ads SDK's native ad, with its image entry type.
package unnamed;

public class MediaItem {
    public static class Entry {
    }
}
