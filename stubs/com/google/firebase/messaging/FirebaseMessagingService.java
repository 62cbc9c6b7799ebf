// Stand-in for Firebase Cloud Messaging's service: no push service here; a message reaches the
// app when a caller builds an Lcb and hands it to a(Lcb), as the push service would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Lcb;

public class FirebaseMessagingService extends Service {

    /** A message arrived. */
    public void a(Lcb message) {
    }

    /** A new registration token. */
    public void b(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
