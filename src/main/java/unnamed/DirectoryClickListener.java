package unnamed;

import android.content.Intent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appdirectory_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;

/** The subtitle folder row: opens the folder browser, whose folder shown on leaving becomes pref folderpath. */
public class DirectoryClickListener implements View.OnClickListener {
    public final Appsetting_Activity activity;

    public DirectoryClickListener(Appsetting_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Appdirectory_Activity.class));
    }
}
