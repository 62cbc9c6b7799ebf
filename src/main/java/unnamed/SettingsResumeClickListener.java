package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;

/** The settings' resume row: the same toggle as the "play from the start" row. */
public class SettingsResumeClickListener extends LastPlayClickListener {
    public SettingsResumeClickListener(Appsetting_Activity activity) {
        super(activity);
    }
}
