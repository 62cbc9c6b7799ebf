/*
 * Shows one picture over the whole screen. The window drops the status bar, then Glide loads the
 * intent's "url" extra into the full-size image view.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

import unnamed.BaseActivity;

/** The picture of extra "url", full screen. */
public class Activity_Wallpaperview extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_wallpaperview);
        ImageView imageView = findViewById(R.id.wallpaper_full);
        // Glide ties this load to the activity's lifecycle, so the load stops once the activity is
        // destroyed.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imageView);
    }
}
