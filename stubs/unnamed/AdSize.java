// Stand-in for the mobile-ads SDK's AdSize: a banner's width and height in dp.
package unnamed;

public final class AdSize {
    public static final AdSize DEFAULT_SIZE = new AdSize(320, 50);
    public static final AdSize SIZE_FOR_TYPE_2 = new AdSize(320, 100);
    public static final AdSize SIZE_FOR_TYPE_3 = new AdSize(300, 250);
    public static final AdSize SIZE_FOR_TYPE_4 = new AdSize(468, 60);

    public final int width;
    public final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
