// Stand-in for the mobile-ads SDK's close-button listener.
package unnamed;

public interface CloseButtonListener {
    void onCloseButtonClicked();
}
