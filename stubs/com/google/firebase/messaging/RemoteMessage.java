// Stand-in for Firebase Cloud Messaging's message (RemoteMessage): its data and its notification
// part (null for a data-only message).
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Firebase builds a RemoteMessage from a Bundle, but this stub takes the data map and the
     * notification directly.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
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

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}
