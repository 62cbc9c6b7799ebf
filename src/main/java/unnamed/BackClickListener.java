package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appdirectory_Activity;

/**
 * The folder browser's back button leaves the screen. In browse mode (as settings opens it) the
 * folder shown becomes the subtitle download folder, pref "folderpath".
 */
public class BackClickListener implements View.OnClickListener {

    private final Appdirectory_Activity activity;

    public BackClickListener(Appdirectory_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FileBrowserFragment browser = (FileBrowserFragment) activity.fragment;
        if (browser.pickMode == 1) {
            Preferences.putString(activity, "folderpath", browser.currentDirectory.getAbsolutePath());
        }
        activity.finish();
    }
}
