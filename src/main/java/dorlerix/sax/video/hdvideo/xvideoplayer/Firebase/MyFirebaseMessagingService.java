package dorlerix.sax.video.hdvideo.xvideoplayer.Firebase;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.Lcb;
import unnamed.NotificationHelper;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void a(Lcb message)
    {
        super.a(message);
        if (message.f() == null) {
            return;
        }
        Log.d("MyNotification", message.f().toString());


        Log.d("MyNotification", message.f().toString());

        int msgSize= message.e().size();

        String title = message.f().c();
        String description = message.f().a();
        String image = String.valueOf(message.f().b());
        // The two extras are read by the keys "openapp" and "playstorelink" and are passed to the
        // notification as they are.
        String view = (String) message.e().get("openapp");
        String Link = (String) message.e().get("playstorelink");

        Bitmap bitmap=null;
        // downloadBitmap returns null on any failure, so the notification may get a null image.
        bitmap=downloadBitmap(image);
        NotificationHelper.getInstance(getApplicationContext()).showNotification(title,
                description,
                bitmap,
                view,
                Link);

        Log.d("MyNotification", message.f().toString());
        Log.d("MyNotification", message.f().toString());

    }

    @Override
    public void b(String s)
    {
        super.b(s);
        FirebaseInstanceId.getInstance().getToken();

    }




    /**
     * Blocking download; on the main thread it fails with NetworkOnMainThreadException, which is
     * caught here. Returns null for a malformed URL, a failed connection, or data that does not
     * decode as an image.
     */
    public Bitmap downloadBitmap(String url)
    {
        HttpURLConnection connection = null;
        try {
            URL url1 = new URL(url);
            connection = (HttpURLConnection) url1.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream inputStream = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                return bitmap;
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
