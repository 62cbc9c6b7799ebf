/*
 * Turns incoming push messages that carry a notification payload into local notifications. The
 * title, body, image URL and the "openapp" and "playstorelink" data values are read from the
 * message. The image is downloaded on the spot, and all of it goes to NotificationHelper. Token
 * refresh only asks FirebaseInstanceId for the current token.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Firebase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message)
    {
        super.onMessageReceived(message);
        // Data-only messages have no notification payload and are dropped here.
        if (message.getNotification() == null) {
            return;
        }
        Log.d("MyNotification", message.getNotification().toString());


        Log.d("MyNotification", message.getNotification().toString());

        String title = message.getNotification().getTitle();
        String description = message.getNotification().getBody();
        // String.valueOf turns a missing image URL into the text "null", which fails as a URL, so
        // downloadBitmap returns null.
        String image = String.valueOf(message.getNotification().getImageUrl());
        // Either key may be absent, in which case null is passed on.
        String view = message.getData().get("openapp");
        String Link = message.getData().get("playstorelink");

        // A blocking network call; onMessageReceived runs off the main thread.
        Bitmap bitmap=downloadBitmap(image);
        NotificationHelper.getInstance(getApplicationContext()).showNotification(title,
                description,
                bitmap,
                view,
                Link);

        Log.d("MyNotification", message.getNotification().toString());
        Log.d("MyNotification", message.getNotification().toString());

    }

    @Override
    public void onNewToken(String token)
    {
        super.onNewToken(token);
        FirebaseInstanceId.getInstance().getToken();

    }




    /**
     * Any failure, from a malformed URL to a network or read error, returns null, and decodeStream
     * also returns null for data it cannot decode. The stream is closed by try-with-resources and
     * the connection is disconnected in finally on every path.
     */
    public Bitmap downloadBitmap(String url)
    {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream inputStream = connection.getInputStream()) {
                return BitmapFactory.decodeStream(inputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
