// Stand-in for Firebase Cloud Messaging's service: no push service here; a message reaches the
// app when a caller builds a RemoteMessage and hands it to onMessageReceived, as the push service
// would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
