// Stand-in for the mobile-ads SDK's close-button settings, in dp.
package unnamed;

public class CloseButtonConfig {
    public int paddingLeft;
    public int paddingRight;
    public int paddingBottom;
    public int size;
}
