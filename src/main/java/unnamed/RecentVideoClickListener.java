/*
 * Opens the player from the recent panel, started through the presenter's context, with three
 * extras: the presenter's video path as paths, the fixed list position as Posit, and the recent
 * video paths as vidlist.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;

/** The recent panel: reopens the last played video within its list. */
public class RecentVideoClickListener implements View.OnClickListener {
    public final AppMainPresenter presenter;
    public final int position;

    public RecentVideoClickListener(AppMainPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = AppMainPresenter.getContext(presenter);
        Intent intent = new Intent(context, Appvideoplayer_Activity.class);
        intent.putExtra("paths", AppMainPresenter.getVideoPath(presenter));
        // The position is fixed when the listener is built, so it has to index the vidlist passed
        // beside it.
        intent.putExtra("Posit", position);
        intent.putStringArrayListExtra("vidlist", AppMainPresenter.getRecentVideoPaths(presenter));
        context.startActivity(intent);
    }
}
