// Stand-in for Firebase Messaging's client (FirebaseMessaging): with no push service here a topic
// subscription goes nowhere; a message reaches the app only when a caller hands it to the service.
package unnamed;

public class MessagingClient {
    private static final MessagingClient INSTANCE = new MessagingClient();

    public static MessagingClient getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
