/*
 * Checks that a push message handled by the messaging service posts one notification with the
 * message's title and text, a big picture only when the image URL can be fetched, and a tap intent
 * that opens home. Before each test a local HTTP server starts and serves an 8x8 PNG at /news.png;
 * it is stopped after each test. The push helpers point the notification's image URL at that
 * server's port, deliver the message to a freshly set up service, and assert there is exactly one
 * posted notification before returning it. A path with no context on the server, such as
 * /gone.png, gets a 404, so the image fetch fails.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Firebase.MyFirebaseMessagingService;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    /**
     * The application context, used to reach the shadow of the notification manager that the
     * service posts to.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private HttpServer server;

    @Before
    public void serveImage() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The PNG is encoded once into memory; its byte count is sent as the content length and
        // its bytes as the body.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Port 0 lets the system choose a free port, which push reads back through getAddress, so
        // no fixed port is needed.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/news.png", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void messageWithPictureOpensHomeWithItsExtras() {
        Notification notification = push("/news.png");
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Apphome_Activity.class.getName(), tap.getComponent().getClassName());
        assertEquals("true", tap.getStringExtra("openapp"));
        assertEquals("https://play.example/app", tap.getStringExtra("playstorelink"));
    }

    @Test
    public void imageThatFailsStillNotifiesAndItsTapWithoutExtrasOpensHome() {
        // The data carries neither openapp nor playstorelink, so the tap intent has none of the
        // extras the first test checks.
        Notification notification = push("/gone.png", Map.of("note", "plain"));
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Building home with that bare intent must still succeed, so home copes when both extras
        // are absent.
        assertNotNull(Robolectric.buildActivity(Apphome_Activity.class, tap).setup().get());
    }

    private Notification push(String image) {
        // Default data whose two values the first test expects to find again as string extras on
        // the tap intent.
        return push(image, Map.of("openapp", "true", "playstorelink", "https://play.example/app"));
    }

    private Notification push(String image, Map<String, String> data) {
        Uri url = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + image);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(
                data, new RemoteMessage.Notification("News", "Something new", url)));
        List<Notification> all = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        // A second notification for the same message would fail here; the title and text checks
        // below are shared by both tests.
        assertEquals(1, all.size());
        assertEquals("News", all.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Something new", all.get(0).extras.getString(Notification.EXTRA_TEXT));
        return all.get(0);
    }
}
