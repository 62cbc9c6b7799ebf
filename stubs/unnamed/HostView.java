// Stand-in for the mobile-ads SDK's ad web view: the listener of its events.
package unnamed;

public interface HostView {
    ViewEventListener getEventListener();
}
