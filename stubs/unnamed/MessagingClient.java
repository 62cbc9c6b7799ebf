// Stand-in for Firebase Messaging's client (FirebaseMessaging): keeps the topics the app
// subscribes to; a message reaches the app only when a caller hands it to the service.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class MessagingClient {
    private static final MessagingClient INSTANCE = new MessagingClient();
    private final Set<String> topics = new LinkedHashSet<>();

    public static MessagingClient getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public synchronized boolean isSubscribed(String topic) {
        return topics.contains(topic);
    }
}
