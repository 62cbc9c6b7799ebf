// Stand-in for Firebase Cloud Messaging's message (RemoteMessage): its data and its notification
// part (null for a data-only message).
package unnamed;

import android.net.Uri;

import java.util.Map;

public class Lcb {
    private final Map<String, String> data;
    private final Notification notification;

    public Lcb(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> e() {
        return data;
    }

    public Notification f() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri image;

        public Notification(String title, String body, Uri image) {
            this.title = title;
            this.body = body;
            this.image = image;
        }

        public String a() {
            return body;
        }

        public Uri b() {
            return image;
        }

        public String c() {
            return title;
        }
    }
}
