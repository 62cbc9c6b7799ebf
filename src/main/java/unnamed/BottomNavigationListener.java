package unnamed;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity.Activity_Wallpapers;

/** Home's bottom navigation: the videos (here) and the wallpapers screen. */
public class BottomNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final Apphome_Activity activity;

    public BottomNavigationListener(Apphome_Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.bottom_wallpapers) {
            activity.startActivity(new Intent(activity, Activity_Wallpapers.class));
            // Home stays the selected item for when the user comes back.
            return false;
        }
        return true;
    }
}
