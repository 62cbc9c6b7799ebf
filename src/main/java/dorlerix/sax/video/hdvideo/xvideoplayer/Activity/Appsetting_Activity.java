/*
 * Settings screen that shows stored preferences as a pin-lock switch and two check boxes, and
 * hands each row's clicks to separate listener classes that take this activity. onCreate loads
 * StartApp native ads and sets the pin switch. initViews then binds the remaining views and their
 * initial states, and setListeners attaches the click handlers. The static getters and setter let
 * those listener classes read the switch, the ad and the ad views, and store the loaded ad
 * details. On back, the resultChanged flag goes to the caller as extra "a".
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

import unnamed.AutoRotateClickListener;
import unnamed.BaseActivity;
import unnamed.DirectoryClickListener;
import unnamed.FolderCheckClickListener;
import unnamed.LastCheckClickListener;
import unnamed.LastPlayClickListener;
import unnamed.NativeAdLoadListener;
import unnamed.PassLayoutClickListener;
import unnamed.PinCheckListener;
import unnamed.PreferenceUtil;
import unnamed.SettingsBackClickListener;

public class Appsetting_Activity extends BaseActivity {

    public CheckBox folderCheckBox;
    public RelativeLayout folderLayout;
    public CheckBox lastPlayedCheckBox;
    public RelativeLayout lastPlayLayout;
    public RelativeLayout resumeLayout;
    public RelativeLayout directoryLayout;
    public ImageView backButton;
    public Switch pinSwitch;
    public RelativeLayout passLayout;
    /**
     * Sent to the caller as extra "a" by onBackPressed; starts false.
     */
    public boolean resultChanged = false;
    public NativeAdDetails nativeAdDetails;
    /**
     * Created with this activity as its context when the activity object is constructed.
     */
    public StartAppNativeAd nativeAd = new StartAppNativeAd(Appsetting_Activity.this);
    public ImageView adImageView;
    public TextView adTextView;

    @Override
    public void onBackPressed() {
        Log.d("TAG", "onBackPressed: " + resultChanged);
        // The result is set before super.onBackPressed finishes the activity, since a result set
        // after finishing does not reach the caller.
        Intent intent = new Intent();
        intent.putExtra("a", resultChanged);
        setResult(RESULT_OK, intent);
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_setting);
        loadNativeAd(this);
        // passLayout is looked up here, before initViews, which attaches its click listener at the
        // end and would otherwise find it null.
        passLayout = findViewById(R.id.passlay);
        pinSwitch = findViewById(R.id.pincheck);
        // A stored "0" leaves the switch off; any other value turns it on.
        if (PreferenceUtil.getString(this.getApplicationContext(), "pinlock").equals("0")) {
            pinSwitch.setChecked(false);
        } else {
            pinSwitch.setChecked(true);
        }
        pinSwitch.setOnCheckedChangeListener(new PinCheckListener(this));
        Boolean bool = Boolean.valueOf(Environment.getExternalStorageState().equals("mounted"));
        // initViews must run before setListeners, which uses the views it looks up.
        initViews();
        setListeners();
    }

    public void setListeners() {
        // lastPlayLayout and resumeLayout get separate LastPlayClickListener instances;
        // folderLayout gets AutoRotateClickListener while its check box gets
        // FolderCheckClickListener.
        lastPlayedCheckBox.setOnClickListener(new LastCheckClickListener(this));
        lastPlayLayout.setOnClickListener(new LastPlayClickListener(this));
        folderCheckBox.setOnClickListener(new FolderCheckClickListener(this));
        folderLayout.setOnClickListener(new AutoRotateClickListener(this));
        resumeLayout.setOnClickListener(new LastPlayClickListener(this));
        directoryLayout.setOnClickListener(new DirectoryClickListener(this));
    }

    public void initViews() {

        lastPlayLayout = findViewById(R.id.last_play);
        folderLayout = findViewById(R.id.folder_layout);
        lastPlayedCheckBox = findViewById(R.id.last_check);
        folderCheckBox = findViewById(R.id.check_folders);
        resumeLayout = findViewById(R.id.resume_layout);
        directoryLayout = findViewById(R.id.directory_layout);

        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(new SettingsBackClickListener(this));

        // A stored "0" unchecks the last-played box; any other value checks it.
        if (PreferenceUtil.getString(getApplicationContext(), "SHOW_RESUME1").equals("0")) {
            lastPlayedCheckBox.setChecked(false);
        } else {
            lastPlayedCheckBox.setChecked(true);
        }

        // Inverted compared with SHOW_RESUME1: "0" checks the box and any other value unchecks it.
        if (PreferenceUtil.getString(getApplicationContext(), "AUTO_ROTATED1").equals("0")) {
            folderCheckBox.setChecked(true);
        } else {
            folderCheckBox.setChecked(false);
        }

        passLayout.setOnClickListener(new PassLayoutClickListener(this));
    }

    public void loadNativeAd(Context context) {
        // Bitmaps are downloaded automatically; NativeAdLoadListener receives both this activity
        // and the given context.
        nativeAd.loadAd(new NativeAdPreferences()
                        .setAdsNumber(10) // Load 10 Native Ads
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(4)
                , new NativeAdLoadListener(this, context));
    }

    public static Switch getPinSwitch(Appsetting_Activity appsetting_activity) {
        return appsetting_activity.pinSwitch;
    }

    /**
     * Stores the details on the activity and returns the stored value.
     */
    public static NativeAdDetails setNativeAdDetails(Appsetting_Activity appsetting_activity, NativeAdDetails nativeAdDetails) {
        appsetting_activity.nativeAdDetails = nativeAdDetails;
        return appsetting_activity.nativeAdDetails;
    }

    public static StartAppNativeAd getNativeAd(Appsetting_Activity appsetting_activity) {
        return appsetting_activity.nativeAd;
    }

    public static NativeAdDetails getNativeAdDetails(Appsetting_Activity appsetting_activity) {
        return appsetting_activity.nativeAdDetails;
    }

    public static ImageView getAdImageView(Appsetting_Activity appsetting_activity) {
        return appsetting_activity.adImageView;
    }

    public static TextView getAdTextView(Appsetting_Activity appsetting_activity) {
        return appsetting_activity.adTextView;
    }
}
