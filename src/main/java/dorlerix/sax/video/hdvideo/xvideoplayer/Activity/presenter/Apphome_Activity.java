/*
 * Runs the home screen of a video library: it builds its layout through an AppMainPresenter, wires
 * the bottom navigation, interstitial ad, startup helper and notification channel, reacts to
 * launch extras, and asks for storage and overlay permissions before it starts loading videos. A
 * VideoFileLoader scans videos in the sort order kept under "sort_type" in default preferences and
 * calls back onDataLoaded, which stores the VideoData, applies any active search filter and pushes
 * the result to whichever native, folder and video listeners are set. Picking a video goes through
 * onVideoSelected, which counts player launches in the "adone2" preference and may show an ad
 * before openPlayer starts the player activity. Long-press actions delete, rename or share a file
 * through VideoFileActions, using the ids and names in the last loaded VideoData.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appvideoplayer_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity.Activity_Wallpapers;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import unnamed.AdLoader;
import unnamed.AdRequest;
import unnamed.AppMainPresenter;
import unnamed.BaseActivity;
import unnamed.BottomNavigationListener;
import unnamed.ContentAdData;
import unnamed.ContentAdLoadedListener;
import unnamed.DefaultBinderHandler;
import unnamed.ExitCancelClickListener;
import unnamed.ExitConfirmClickListener;
import unnamed.FolderDataListener;
import unnamed.FolderUtils;
import unnamed.InterstitialAdHelper;
import unnamed.InterstitialListener;
import unnamed.MessagingClient;
import unnamed.NativeAdData;
import unnamed.NativeAdListener;
import unnamed.NativeAdSettings;
import unnamed.NativeDataListener;
import unnamed.OverlayPermissionClickListener;
import unnamed.PreferenceUtil;
import unnamed.QueryChangeListener;
import unnamed.SearchFilter;
import unnamed.StartupHelper;
import unnamed.StartupListener;
import unnamed.VideoAdSettings;
import unnamed.VideoData;
import unnamed.VideoFileActions;
import unnamed.VideoFileLoader;
import unnamed.VideoItemListener;
import unnamed.VideoLoader;

public class Apphome_Activity extends BaseActivity implements VideoLoader.Callback, VideoItemListener {
    /**
     * Query applied to all videos and folders in onDataLoaded, but only while isFiltered is true.
     */
    public String searchQuery;
    /**
     * Sort code shared by the loader, the menu and preferences: 0 name asc, 1 name desc, 2 date
     * asc, 3 date desc, 4 size asc, 5 size desc.
     */
    public int sortType;
    public boolean isFiltered;
    /**
     * The path, list and position of the last selection are stored by onVideoSelected and read
     * through the static accessors below.
     */
    public String currentPath;
    public ArrayList<String> videoList;
    public int position;
    /**
     * Presenter that owns the root view, the view pager and the search view of this screen.
     */
    public AppMainPresenter mainLayout;
    /**
     * Null until the first onDataLoaded; the dispatch methods do nothing while it is null.
     */
    public VideoData videoData;
    /**
     * Created by initFileLoader; saveSortType, delete and rename all dereference it, so they need
     * a loader to exist first.
     */
    public VideoFileLoader fileLoader;
    public ViewPager viewPager;
    public DefaultBinderHandler videoListener;
    public NativeDataListener nativeListener;
    public FolderDataListener folderListener;

    /**
     * Working copy of the launch counter persisted under "adone2".
     */
    public int adCounter;
    /**
     * Created in setupInterstitial, which onCreate runs before loadInterstitial dereferences it.
     */
    public InterstitialAdHelper interstitialAd;
    public BottomNavigationView bottomNavigation;

    /**
     * Static accessors that expose the last selection of a given activity instance.
     */
    public static String getCurrentPath(Apphome_Activity activity) {
        return activity.currentPath;
    }

    public static ArrayList getVideoList(Apphome_Activity activity) {
        return activity.videoList;
    }

    public static int getPosition(Apphome_Activity activity) {
        return activity.position;
    }

    /**
     * Reads the saved sort code, falling back to 3 (date descending), builds a new loader with it
     * and starts loading with this activity as callback, so results arrive in onDataLoaded. Every
     * call replaces the previous loader.
     */
    public final void initFileLoader() {
        this.sortType = PreferenceManager.getDefaultSharedPreferences(this).getInt("sort_type", 3);
        this.fileLoader = new VideoFileLoader(this, this.sortType);
        this.fileLoader.loadVideos(this);
    }

    public void setupBottomNavigation() {
        this.bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Marks the first tab as selected, since no tab change has happened yet at startup.
        this.bottomNavigation.getMenu().getItem(0).setChecked(true);
        this.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
    }

    public void loadInterstitial() {
        // Requests a new ad only when none is loading and none is ready, so repeated calls do not
        // stack requests.
        if (!this.interstitialAd.isLoading() && !this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.AdRequestBuilder().build());
        }
    }

    public final void setupNotifications() {
        // Subscribes to the "news" messaging topic; the token is only checked for null and logged,
        // never stored.
        MessagingClient.getInstance().subscribeToTopic("news");
        String token = FirebaseInstanceId.getInstance().getToken();
        if (token != null) {
            Log.d("AndroidBash", "Token received");
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy can apply its fonts to views inflated by this
        // activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    public final void saveSortType(int newType) {
        // The code is saved first so the next initFileLoader picks it up, then handed to the
        // running loader so the current list is reordered too.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt("sort_type", newType);
        editor.apply();
        this.fileLoader.setSortType(newType);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The first back press closes an open drawer, and only a closed
        // drawer leads to the exit dialog.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        showExitDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout must exist before the navigation and pager are read from it,
        // and setupInterstitial must run before loadInterstitial.
        super.onCreate(savedInstanceState);
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor exists from API 21 only.
            window.setStatusBarColor(getResources().getColor(R.color.toolbarcolors));
        }
        this.mainLayout = new AppMainPresenter(this, null);
        setContentView(this.mainLayout.getRootView());
        this.viewPager = this.mainLayout.getViewPager();
        setupBottomNavigation();
        setupInterstitial((Context) this);
        loadInterstitial();
        // A failure in the startup helper is printed and does not stop the rest of onCreate.
        try {
            StartupHelper startupHelper = new StartupHelper(this);
            startupHelper.setListener(new StartupListener(this));
            startupHelper.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Notification channels exist from API 26.
        // The pattern alternates off and on durations in milliseconds.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService("notification");
            NotificationChannel mChannel = new NotificationChannel("my_channel_01", "Simplified Coding Notification", NotificationManager.IMPORTANCE_HIGH);
            mChannel.setDescription("www.simplifiedcoding.net");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // A "playstorelink" extra is opened as an ACTION_VIEW URL; with no app able to handle it,
        // a toast is shown instead of crashing.
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String url = extras.getString("playstorelink");
                if (url != null) {
                    Intent appStoreIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                    try {
                        startActivity(appStoreIntent);
                    } catch (ActivityNotFoundException e2) {
                        Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                    }
                }
            }
            // Each launch extra is checked, and an "openapp" key with the string "true" opens the
            // wallpapers screen on top of this one.
            for (String key : getIntent().getExtras().keySet()) {
                String value = getIntent().getExtras().getString(key);
                if (key.equals("openapp") && value.equals("true")) {
                    startActivity(new Intent(this, Activity_Wallpapers.class));
                }
            }
        }
        setupNotifications();
        // From API 23 storage access is asked at runtime, and loading starts from the permission
        // path instead; the overlay prompt appears only when this app cannot draw over others.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            requestStoragePermissions();
            if (VERSION.SDK_INT >= VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    showOverlayPermissionDialog();
                }
                Settings.System.canWrite(getApplicationContext());
            }
        } else {
            // Below API 23 storage is granted at install, so the videos load at once.
            initFileLoader();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The search view is bound when the menu exists, and query changes go to a
        // QueryChangeListener holding this activity.
        this.mainLayout.setupSearchView(menu.findItem(R.id.action_search));
        this.mainLayout.setSearchListener(new QueryChangeListener(this));
        // Ticks the menu entry that matches the loaded sort code so the menu reflects the saved
        // choice.
        checkSortMenuItem(menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each sort entry saves its code, as listed on sortType, and ticks itself; e.g. "size
        // descending" saves 5.
        switch (id) {
            case R.id.sort_date_asc:
                saveSortType(2);
                item.setChecked(true);
                break;
            case R.id.sort_date_dsc:
                saveSortType(3);
                item.setChecked(true);
                break;
            case R.id.sort_name_asc:
                saveSortType(0);
                item.setChecked(true);
                break;
            case R.id.sort_name_dsc:
                saveSortType(1);
                item.setChecked(true);
                break;
            case R.id.sort_size_asc:
                saveSortType(4);
                item.setChecked(true);
                break;
            case R.id.sort_size_dsc:
                saveSortType(5);
                item.setChecked(true);
                break;
            // Any other item, search and action_settings included, leaves the sort as it is.
            default:
                break;
        }
        // The settings entry is consumed here; anything else goes on to the superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    @TargetApi(VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 111, the one used by requestStoragePermissions, is handled here.
        if (requestCode != 111) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Both storage keys are preset to PERMISSION_GRANTED, so the lookups below never unbox
        // null when the result arrays are empty or omit a permission.
        Map<String, Integer> perms = new HashMap();
        perms.put("android.permission.WRITE_EXTERNAL_STORAGE", Integer.valueOf(PackageManager.PERMISSION_GRANTED));
        perms.put("android.permission.READ_EXTERNAL_STORAGE", Integer.valueOf(PackageManager.PERMISSION_GRANTED));
        // Pairs each requested permission with its result at the same index, overwriting the
        // preset value.
        for (int i = 0; i < permissions.length; i++) {
            perms.put(permissions[i], Integer.valueOf(grantResults[i]));
        }
        // Loading starts whether or not storage was granted.
        initFileLoader();
        if (perms.get("android.permission.READ_EXTERNAL_STORAGE").intValue() == PackageManager.PERMISSION_GRANTED) {
            perms.get("android.permission.WRITE_EXTERNAL_STORAGE").intValue();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // The recent video is refreshed on each start, so returning from the player shows the
        // latest one.
        this.mainLayout.showRecentVideo();
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showExitDialog() {
        // A fresh dialog is built on each back press that reaches this point.
        Dialog dialog = new Dialog(this);
        // A transparent window background leaves only the dialog layout visible. FEATURE_NO_TITLE
        // must be requested before setContentView.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        // A native ad is requested into the dialog's ad container; it is filled when the ad loads.
        loadNativeAd(this, (LinearLayout) dialog.findViewById(R.id.adplace));
        ((TextView) dialog.findViewById(R.id.btncancel)).setOnClickListener(new ExitCancelClickListener(this, dialog));
        ((TextView) dialog.findViewById(R.id.btnok)).setOnClickListener(new ExitConfirmClickListener(this, dialog));
        // A copy of the current attributes changes only the size: full width, wrapped height.
        // They are applied once the dialog is shown.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    public final void showOverlayPermissionDialog() {
        // Not cancelable, so the OK button is the only way to close this prompt.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Important!");
        builder.setCancelable(false);
        builder.setMessage("Need Overlay setting permission to set Minimized Video Player");
        builder.setPositiveButton("OK", new OverlayPermissionClickListener(this));
        builder.show();
    }

    @TargetApi(VERSION_CODES.M)
    public void requestOverlayPermission() {
        // Opens the system overlay settings screen for this package, built from the "package:"
        // URI.
        startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName())));
    }

    public final void requestStoragePermissions() {
        // Gathers the storage permissions not yet granted; each granted one already starts a load
        // inside addMissingPermission.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            List<String> messages = new ArrayList();
            List<String> permissions = new ArrayList();
            if (!addMissingPermission(permissions, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                messages.add("Write Storage");
            }
            if (!addMissingPermission(permissions, "android.permission.READ_EXTERNAL_STORAGE")) {
                messages.add("Read Storage");
            }
            // With both granted, no request is made and loading has already begun; otherwise the
            // answer arrives in onRequestPermissionsResult with code 111.
            if (permissions.size() > 0) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 111);
            }
        }
    }

    public void dispatchToNativeListener() {
        // Each dispatch method forwards the current data only when both its listener and videoData
        // exist; a listener set after a load gets data at the next dispatch.
        if (this.nativeListener != null && this.videoData != null) {
            this.nativeListener.setVideoData(this.videoData);
        }
    }

    public void dispatchToVideoListener() {
        if (this.videoListener != null && this.videoData != null) {
            this.videoListener.setListener(this.videoData);
        }
    }

    public void dispatchToFolderListener() {
        if (this.folderListener != null && this.videoData != null) {
            this.folderListener.setVideoData(this.videoData);
        }
    }

    public AppMainPresenter getLayoutHelper() {
        return this.mainLayout;
    }

    public final boolean addMissingPermission(List<String> permissionList, String permission) {
        // Below API 23 or when already granted, the loader starts and true is returned, so the
        // caller adds no rationale message.
        if (VERSION.SDK_INT < VERSION_CODES.M || checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            initFileLoader();
            return true;
        }
        // A missing permission is queued for the request, and the result is the rationale flag,
        // which is false the first time or after a permanent denial.
        permissionList.add(permission);
        return shouldShowRequestPermissionRationale(permission);
    }

    public void openPlayer(String path, ArrayList<String> vidlist, int pos) {
        // The player reads the start path from "paths", the index from "Posit" and the full list
        // from "vidlist".
        Intent intent = new Intent(this, Appvideoplayer_Activity.class);
        intent.putExtra("paths", path);
        intent.putExtra("Posit", pos);
        intent.putStringArrayListExtra("vidlist", vidlist);
        startActivity(intent);
    }

    public void setupInterstitial(Context mContext) {
        this.interstitialAd = new InterstitialAdHelper(this);
        // The ad unit id comes from resources; the listener receives this activity so it can act
        // on ad events.
        this.interstitialAd.setAdUnitId(getResources().getString(R.string.admob_Interstitial));
        this.interstitialAd.setAdListener(new InterstitialListener(this));
    }

    public final void checkSortMenuItem(Menu menu) {
        // Any code outside 0 to 5 falls back to date descending, the same as the default sort code
        // 3.
        switch (this.sortType) {
            case 0:
                menu.findItem(R.id.sort_name_asc).setChecked(true);
                return;
            case 1:
                menu.findItem(R.id.sort_name_dsc).setChecked(true);
                return;
            case 2:
                menu.findItem(R.id.sort_date_asc).setChecked(true);
                return;
            case 3:
                menu.findItem(R.id.sort_date_dsc).setChecked(true);
                return;
            case 4:
                menu.findItem(R.id.sort_size_asc).setChecked(true);
                return;
            case 5:
                menu.findItem(R.id.sort_size_dsc).setChecked(true);
                return;
            default:
                menu.findItem(R.id.sort_date_dsc).setChecked(true);
                return;
        }
    }

    @Override
    public void onDataLoaded(VideoData data) {
        // With a filter active, e.g. query "cat", filtered videos and folders are recomputed from
        // the full sets; otherwise the filtered collections are refilled with everything.
        this.videoData = data;
        if (this.isFiltered) {
            this.videoData.setFilteredVideos(SearchFilter.filterVideos(this.searchQuery, this.videoData.getAllVideos()));
            this.videoData.setFilteredFolders(SearchFilter.filterFolders(this.searchQuery, this.videoData.getAllFolders()));
        } else {
            if (this.videoData.getFilteredVideos() != null) {
                this.videoData.getFilteredVideos().clear();
            }
            this.videoData.getFilteredVideos().addAll(this.videoData.getAllVideos());
            if (this.videoData.getFilteredFolders() != null) {
                this.videoData.getFilteredFolders().clear();
            }
            this.videoData.getFilteredFolders().putAll(this.videoData.getAllFolders());
        }
        // The folder list is always rebuilt from the filtered folder map, so folder pages show
        // only matching folders while searching.
        this.videoData.setFolderList(FolderUtils.toFolderList(this.videoData.getFilteredFolders()));
        // Every registered listener receives the same VideoData, in the order native, folder,
        // video.
        dispatchToNativeListener();
        dispatchToFolderListener();
        dispatchToVideoListener();
    }

    public void setFolderListener(FolderDataListener folderListener) {
        this.folderListener = folderListener;
    }

    public void setNativeListener(NativeDataListener nativeListener) {
        this.nativeListener = nativeListener;
    }

    // Every few launches of the player an interstitial or StartApp ad is shown as well.
    @Override
    public void onVideoSelected(String path, ArrayList<String> videoList, int selectedPosition) {
        // The selection is kept in fields before any ad is shown, so it is still available once
        // the ad ends.
        this.videoList = videoList;
        this.currentPath = path;
        this.position = selectedPosition;
        // Counter trace: 0 to 2 open the player and count up; at 3 it becomes 4 and an
        // interstitial is shown if one is loaded; 4 to 6 open and count up; at 7 a StartApp ad is
        // shown, the player opens and the counter returns to 0.
        adCounter = PreferenceUtil.getInt((Context) this, "adone2");
        if (adCounter == 3) {
            adCounter++;
            // With no interstitial ready the player opens at once, and the counter still advances
            // to 4 so the ad turn is not repeated.
            if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
                openPlayer(path, videoList, selectedPosition);
                PreferenceUtil.putInt(this, "adone2", adCounter);
                return;
            }
            // When the ad is shown, the player is not opened in this method.
            this.interstitialAd.show();
            PreferenceUtil.putInt((Context) this, "adone2", adCounter);
        } else if (adCounter == 7) {
            StartAppAd.showAd(this);
            openPlayer(path, videoList, selectedPosition);
            PreferenceUtil.putInt((Context) this, "adone2", 0);
        } else {
            if (PreferenceUtil.getInt((Context) this, "adone2") > 7) {
                PreferenceUtil.putInt((Context) this, "adone2", 0);
            }
            openPlayer(path, videoList, selectedPosition);
            adCounter++;
            PreferenceUtil.putInt((Context) this, "adone2", adCounter);
        }
    }

    @Override
    public void onItemAction(String path, int actionType) {
        // The action type is the id of the long-press menu item that was chosen.
        switch (actionType) {
            case R.id.long_press_menu_delete:
                // The media id comes from the loaded data, keyed by path, and the loader is passed
                // so the list can be refreshed after the delete.
                VideoFileActions.deleteVideo(this, path, this.videoData.getVideoIds().get(path).intValue(), this.fileLoader);
                Log.d("appdebug", "we are here");
                return;
            case R.id.long_press_menu_rename:
                String fileName = this.videoData.getVideoNames().get(path);
                // "clip.mp4" splits into "clip" and ".mp4". ".hidden" has its dot at 0
                // and keeps the whole name with an empty extension.
                int dotPosition = fileName.lastIndexOf('.');
                String ext = "";
                if (dotPosition > 0) {
                    ext = fileName.substring(dotPosition, fileName.length());
                    fileName = fileName.substring(0, dotPosition);
                }
                // The rename receives the base name and extension separately, together with the
                // media id and the loader.
                VideoFileActions.renameVideo(this, fileName, path, ext, this.videoData.getVideoIds().get(path).intValue(), this.fileLoader);
                return;
            case R.id.long_press_menu_share:
                VideoFileActions.shareVideo(this, path);
                return;
            default:
                return;
        }
    }

    public static void loadNativeAd(Context mcontext, LinearLayout adplace) {
        // Builds a content-ad loader whose listener receives the container that will host the ad.
        AdLoader.Builder builder = new AdLoader.Builder(mcontext, mcontext.getResources().getString(R.string.admob_nativead));
        builder.forContentAd(new ContentAdLoadedListener(mcontext, adplace));
        NativeAdSettings.Builder adOptions = new NativeAdSettings.Builder();
        VideoAdSettings.Builder videoOptions = new VideoAdSettings.Builder();
        // Video ads in this native ad start with sound on.
        videoOptions.setStartMuted(false);
        adOptions.setVideoOptions(videoOptions.build());
        builder.withNativeAdOptions(adOptions.build());
        builder.withAdListener(new NativeAdListener());
        AdLoader adLoader = builder.build();
        AdRequest request = new AdRequest.AdRequestBuilder().build();
        adLoader.loadAd(request);
    }

    @SuppressLint({"WrongConstant"})
    public static void populateNativeAdView(ContentAdData nativeAd, NativeContentAdView adView) {
        // Each asset view is registered by id first, so the getters below return these views.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setLogoView(adView.findViewById(R.id.contentad_logo));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
        List<NativeAdData.Image> images = nativeAd.getImages();
        // Only the first image is shown; an empty list leaves the image view as it was.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(((NativeAdData.Image) images.get(0)).getDrawable());
        }
        NativeAdData.Image logo = nativeAd.getLogo();
        if (logo == null) {
            // INVISIBLE keeps the logo's space in the layout.
            adView.getLogoView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getLogoView()).setImageDrawable(logo.getDrawable());
            adView.getLogoView().setVisibility(View.VISIBLE);
        }
        // Called after all asset views are bound, handing the ad to the view that displays it.
        adView.setNativeAd(nativeAd);
    }
}
