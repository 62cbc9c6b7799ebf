package dorlerix.sax.video.hdvideo.xvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import appserver.AppServer;
import stubserver.SubtitleService;
import unnamed.OpenSubtitlesClient;

/**
 * The app's start under Robolectric (README): starts the stand-in servers, launches the
 * manifest's launcher activity as Android would, lets each screen run, follows every activity the
 * app starts and prints each screen reached with its visible texts. Not named like a test, so the
 * plain test run leaves it out: {@code mvn -B test -Dtest=AppLauncher}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        new AppServer().start();
        Application app = RuntimeEnvironment.getApplication();
        OpenSubtitlesClient.API_URL = SubtitleService.start();
        System.out.println("Application: " + app.getClass().getName() + " created");
        // The device holds a few videos, and the user granted storage and overlay permissions.
        DeviceVideos.install(true);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screens = 0; intent != null && screens < 10; screens++) {
            Activity activity = launch(intent);
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Activity activity = controller.get();
        System.out.println("Screen: " + name);
        printTexts(activity.getWindow().getDecorView(), "  ");
        return activity;
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
