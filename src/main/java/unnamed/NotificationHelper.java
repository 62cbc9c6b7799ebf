/*
 * Builds and posts a notification from a push message's title, body, optional picture and optional
 * extras. Each call gets a fresh helper around the given context. One id taken from the clock
 * serves as both the notification id and the pending intent's request code.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;

/** Shows a push message as a notification on home's channel; a tap opens home with its extras. */
public class NotificationHelper {
    private final Context context;

    private NotificationHelper(Context context) {
        this.context = context;
    }

    public static NotificationHelper getInstance(Context context) {
        return new NotificationHelper(context);
    }

    public void showNotification(String title, String body, Bitmap image, String openapp, String playstorelink) {
        // Using one id for both keeps each notification separate, so FLAG_UPDATE_CURRENT does not
        // overwrite the extras of an earlier one still shown.
        int id = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, Apphome_Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Home reads every extra it gets as a string: a message's missing value is left out.
        if (openapp != null) {
            intent.putExtra("openapp", openapp);
        }
        if (playstorelink != null) {
            intent.putExtra("playstorelink", playstorelink);
        }
        // setAutoCancel removes the notification once it is tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "my_channel_01")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        // Without a picture the notification keeps the plain title-and-text layout.
        if (image != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
        }
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
