// Stand-in for the mobile-ads SDK's overlay error.
package unnamed;

public class OverlayException extends Exception {
    public OverlayException(String message) {
        super(message);
    }
}
