// Stand-in for the mobile-ads SDK's ad-view event listener.
package unnamed;

public interface ViewEventListener {
    void onEvent();
}
