/*
 * Shows a file browser screen: onCreate inflates the layout, wires the ivBack image to
 * BackClickListener and puts a new FileBrowserFragment into contentContainer.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

import unnamed.BackClickListener;
import unnamed.BaseActivity;
import unnamed.FileBrowserFragment;

public class Appdirectory_Activity extends BaseActivity {

    public ImageView backButton;
    public Fragment fragment;

    /**
     * Left empty, so the system back key does nothing and leaving goes through the ivBack button;
     * the fragment transaction added to the back stack is therefore never popped by the back key.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appvideodirectory);
        this.backButton = (ImageView) findViewById(R.id.ivBack);
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.fragment = new FileBrowserFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.contentContainer, this.fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
