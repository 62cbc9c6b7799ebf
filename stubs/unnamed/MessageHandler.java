// Stand-in for the mobile-ads SDK's "gmsg" handler: handles a message for a target.
package unnamed;

import java.util.Map;

public interface MessageHandler {
    void handle(Object target, Map values);
}
