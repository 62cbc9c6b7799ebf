package unnamed;

import android.content.Intent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appdirectory_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

public class OpenFromClickListener implements View.OnClickListener { // subtitle dialog: open from a file
    public final Appvideoplayer_Activity activity;

    public OpenFromClickListener(Appvideoplayer_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The folder browser in pick-file mode; onActivityResult loads the file it returns.
        Appvideoplayer_Activity.getBuilderDialog(activity).dismiss();
        Appvideoplayer_Activity.setSubActivityOpened(activity, true);
        Intent intent = new Intent(activity, Appdirectory_Activity.class);
        intent.setAction("com.video.converter.action.PICK_FILE");
        activity.startActivityForResult(intent, 1);
    }
}
