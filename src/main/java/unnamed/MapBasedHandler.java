/*
 * MessageHandler that casts the target to HostView and fires that view's event listener, if one is
 * set. It ignores the values map.
 */
package unnamed;

import java.util.Map;

public final class MapBasedHandler implements MessageHandler {

    @Override
    public final void handle(Object target, Map values) {
        ViewEventListener component = ((HostView) target).getEventListener();
        if (component != null) {
            component.onEvent();
        }

    }
}
