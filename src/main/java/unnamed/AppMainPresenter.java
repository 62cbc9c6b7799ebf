/*
 * Builds and drives the main screen. It inflates the layout into the given container, links a
 * two-page ViewPager to the tabs, and installs the toolbar with a drawer toggle. It also starts
 * loading one InterstitialAdHelper ad and one Facebook interstitial. The same object listens to
 * the drawer menu, tabs, search box and scroll callbacks, and forwards search text to the
 * SearchListener given to setSearchListener. showRecentVideo reads a saved path list and stored
 * playback values to fill a recent-video card. The context passed in must be the hosting
 * AppCompatActivity.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.InterstitialAd;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appscreenshot_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

public class AppMainPresenter implements PresenterContract,MainView,View.OnClickListener,SearchView.OnCloseListener, SearchView.OnQueryTextListener,NavigationView.OnNavigationItemSelectedListener, TabLayout.OnTabSelectedListener,ObservableScrollViewCallbacks {
    public Context context;
    public Toolbar toolbar;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Window window;
    public View rootView;
    /**
     * Gallery-ad alternation counter, loaded from and saved to the "navbarad" preference. At 0 the
     * InterstitialAdHelper ad is chosen; at any other value the Facebook one is.
     */
    public int navAdCounter;
    public MainView.SearchListener searchListener;
    /**
     * Replaced by a new instance on each loadFacebookInterstitial call.
     */
    public InterstitialAd facebookInterstitial;
    public int scrollOffset;
    public float density;
    /**
     * Stays null until setupSearchView receives the search menu item.
     */
    public SearchView searchView;
    // Recent Layout
    public ArrayList<String> recentVideoPaths = new ArrayList<>();
    public final RelativeLayout recentVideoLayout;
    public final ImageView recentThumbnail;
    public final TextView recentTitle;
    public final TextView totalPosText;
    public final TextView currentPosText;
    public final ProgressBar recentProgress;
    /**
     * Source of the saved path list that showRecentVideo reads under the key "myvidlist".
     */
    public final PlaylistStore videoPlaybackHelper;
    /**
     * Path of the video shown in the recent card; set by showRecentVideo and read through
     * getVideoPath.
     */
    public String videoPath;
    /**
     * Created by initAdmob in the constructor. loadAdmobInterstitial dereferences it, so initAdmob
     * must run first.
     */
    public InterstitialAdHelper adMobInterstitial;

    @SuppressLint("SetTextI18n")
    public AppMainPresenter(Context ctx, ViewGroup container) {
        context = ctx;
        // The context must be the hosting AppCompatActivity, or this cast throws
        // ClassCastException.
        AppCompatActivity activity = (AppCompatActivity) context;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int densityDpi = metrics.densityDpi;
        // Scale relative to the 160 dpi baseline: 480 dpi gives 3.0 and 240 dpi gives 1.5.
        density = (float)densityDpi / DisplayMetrics.DENSITY_DEFAULT;

        //init view
        LayoutInflater inflater = LayoutInflater.from(ctx);
        // With a non-null container the inflated layout is attached to it and inflate returns the
        // container itself. So rootView is the container, and later findViewById calls search
        // everything inside it.
        rootView = inflater.inflate(R.layout.activity_appmain, container);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager);
        viewPager.setCurrentItem(0);

        // Title order fixes tab order: the folder tab is page 0 and the list tab is page 1,
        // matching the positions handled in onTabSelected.
        CharSequence[] titles=new CharSequence[]{context.getResources().getString(R.string.folder_tab_name), context.getResources().getString(R.string.list_tab_name)};
        TabPagerAdapter adapter = new TabPagerAdapter(activity.getSupportFragmentManager(),titles);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);

        window = activity.getWindow();
        tabLayout = (TabLayout) rootView.findViewById(R.id.tablayout);
        // Creates one tab per adapter page, titled from the adapter, and keeps tab selection and
        // page swipes in step.
        tabLayout.setupWithViewPager(viewPager);
        // The tab listener is registered only on Lollipop and later, so the status-bar colouring
        // in onTabSelected never runs on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tabLayout.addOnTabSelectedListener(this);
        }

        toolbar = (Toolbar) rootView.findViewById(R.id.tool_bar);
        activity.setSupportActionBar(toolbar);
        DrawerLayout drawer = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        // The toggle ties the drawer to the toolbar's navigation button. syncState then draws the
        // indicator for the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle((Activity) ctx, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        // Must come before loadAdmobInterstitial, which calls isLoading on the helper that
        // initAdmob creates.
        initAdmob(context);

        loadAdmobInterstitial();
        loadFacebookInterstitial();

        NavigationView navigationView = (NavigationView) rootView.findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener (this);

        recentVideoLayout = (RelativeLayout) rootView.findViewById(R.id.recentvideo);
        recentThumbnail = (ImageView) rootView.findViewById(R.id.VideoThumbnailNew);
        recentTitle = (TextView) rootView.findViewById(R.id.VideoTitleNew);
        currentPosText = (TextView) rootView.findViewById(R.id.currentpos);
        totalPosText = (TextView) rootView.findViewById(R.id.totalpos);
        recentProgress = (ProgressBar) rootView.findViewById(R.id.progresstext);
        // The card stays hidden until showRecentVideo finds at least one saved path.
        recentVideoLayout.setVisibility(View.GONE);

        videoPlaybackHelper = new PlaylistStore(context);

    }

    public static Context getContext(AppMainPresenter presenter) {
        return presenter.context;
    }

    public static String getVideoPath(AppMainPresenter presenter) {
        return presenter.videoPath;
    }

    /**
     * Returns the list object itself. showRecentVideo replaces the field with whatever
     * getStringList returns, so a reference taken earlier is not updated.
     */
    public static ArrayList getRecentVideoPaths(AppMainPresenter presenter) {
        return presenter.recentVideoPaths;
    }

    @Override
    public void onClick(View v) {

    }

    public View getRootView() {
        return rootView;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Fills the recent card from saved state: the path at the stored "video_position" index of
     * "myvidlist", its file name, a mini thumbnail, its duration in milliseconds from the file's
     * metadata, and the stored "video_duration" value as the playback point. Any exception in the
     * outer block hides the card, for example a missing file, an index past the end of the list or
     * absent duration metadata. The method always returns null.
     */
    public Bundle showRecentVideo() {
        try {
            recentVideoPaths = videoPlaybackHelper.getStringList("myvidlist");

            // An empty list leaves the card's visibility untouched.
            if (recentVideoPaths.size() != 0) {
                recentVideoLayout.setVisibility(View.VISIBLE);
                int position = 0;
                // A NumberFormatException from the preference read keeps position at 0, the first
                // saved path.
                try {
                    position = Preferences.getInt(context, "video_position");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                videoPath = recentVideoPaths.get(position);
                File tempFile = new File(videoPath);
                String title = tempFile.getName();
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(videoPath);
                String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // extractMetadata gives the duration in milliseconds as text, such as "125000". A
                // null result makes parseInt throw NumberFormatException, which the outer catch
                // turns into a hidden card.
                int millSecond = Integer.parseInt(duration);
                mmr.release();

                recentTitle.setText(title);
                Bitmap bitmapThumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
                recentThumbnail.setImageBitmap(bitmapThumb);

                Preferences.getInt(context, "video_total");
                int currentposint = Preferences.getInt(context, "video_duration");
                // Progress is measured in milliseconds. For a 125000 ms video with a stored 30000,
                // the bar sits at 24 percent. The labels then show formatTime(30000) followed by "
                // /", and a space followed by formatTime(125000).
                recentProgress.setMax(millSecond);
                recentProgress.setProgress(currentposint);
                totalPosText.setText(" " + AppConstants.formatTime(millSecond));
                currentPosText.setText(AppConstants.formatTime(currentposint) + " /");
                // The listener receives the list index, not the path.
                recentVideoLayout.setOnClickListener(new RecentVideoClickListener(this, position));

            }
        } catch (Exception ex) {
            recentVideoLayout.setVisibility(View.GONE);
            ex.printStackTrace();
        }
        return null;
    }

    public final void onScrollUp() {
        toolbar.getHeight();
    }


    public final void onScrollDown() {
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollDirection) {
        scrollOffset = 0;
        if (scrollDirection == ScrollState.DOWN) {
            onScrollDown();
        } else if (scrollDirection == ScrollState.UP) {
            onScrollUp();
        }
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        if (dragging) {
            toolbar.getHeight();
        }
    }

    @Override
    public void onDownMotionEvent() {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Both tabs apply the same status-bar colour. Positions other than 0 and 1 leave it
        // unchanged.
        switch (tab.getPosition()) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(context.getResources().getColor(R.color.toolbarcolors));
                }
                break;
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.setStatusBarColor(context.getResources().getColor(R.color.toolbarcolors));
                }
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every branch falls through to closing the drawer, and returning true marks the item as
        // selected. Ids not listed here only close the drawer.
        int id = item.getItemId();
        if (id == R.id.nav_settings) {
            Intent intent3 = new Intent(context, Appsetting_Activity.class);
            context.startActivity(intent3);
        } else if (id == R.id.nav_gallery) {
            // The gallery item alternates ads through the stored counter. At 0 it tries the
            // helper's interstitial and stores 1; at any other value it tries the Facebook
            // interstitial and stores 0. If the chosen ad isn't loaded, the screenshot activity
            // opens directly; when an ad is shown, this method does not open the activity.
            this.navAdCounter = Preferences.getInt(context, "navbarad");
            if (navAdCounter == 0) {
                if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                } else {
                    Intent intent3 = new Intent(context, Appscreenshot_Activity.class);
                    context.startActivity(intent3);
                }
                this.navAdCounter++;
                Preferences.putInt(context, "navbarad", navAdCounter);
            } else {
                if (Preferences.getInt(context, "navbarad") > 1) {
                    Preferences.putInt(context, "navbarad", 0);
                }
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    Intent intent3 = new Intent(context, Appscreenshot_Activity.class);
                    context.startActivity(intent3);
                }
                Preferences.putInt(context, "navbarad", 0);
            }
        } else if (id == R.id.nav_rate) {
            rateApp();
        } else if (id == R.id.nav_share) {
            shareApp();
        } else if (id == R.id.nav_policy) {
            showPrivacyDialog();
        }
        DrawerLayout drawer = (DrawerLayout) rootView.findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // searchListener must be set through setSearchListener before typing starts, because it is
        // called without a null check.
        searchListener.onSearchQuery(newText);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchListener.onSearchQuery(query);
        return true;
    }

    @Override
    public boolean onClose() {
        // Returning false lets SearchView run its default close handling, which clears and
        // collapses the field.
        return false;
    }

    public void setupSearchView(MenuItem searchMenuItem) {
        // The menu item's action view must be an androidx SearchView, or this cast throws.
        searchView = (SearchView) searchMenuItem.getActionView();
        int searchEditorId = androidx.appcompat.R.id.search_src_text;
        // The inner query field is found by its appcompat id so its text can be drawn white.
        final EditText searchText = (EditText) searchView.findViewById(searchEditorId);
        searchText.setTextColor(Color.WHITE);
        searchView.setIconifiedByDefault(true);
        searchView.setOnQueryTextListener(this);
        searchView.setOnCloseListener(this);
    }

    /**
     * The context parameter shadows the field; the constructor passes the same object.
     */
    public void initAdmob(final Context context) {
        // create ads
        adMobInterstitial = new InterstitialAdHelper(context);
        adMobInterstitial.setAdUnitId(context.getResources().getString(R.string.admob_Interstitial));
        adMobInterstitial.setAdListener(new AdmobAdListener(this));
    }

    public void loadAdmobInterstitial() {
        // A new request is made only when it is neither loading nor loaded.
        if (!adMobInterstitial.isLoading() && !adMobInterstitial.isLoaded()) {
            AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
            adMobInterstitial.loadAd(adRequest);
        }
    }

    public void loadFacebookInterstitial() {
        // Builds a new ad object with its own listener and starts loading at once, replacing any
        // earlier instance.
        facebookInterstitial = new InterstitialAd(context, context.getString(R.string.facebook_interstitial));
        facebookInterstitial.setAdListener(new FacebookAdListener(this));
        facebookInterstitial.loadAd();
    }

    public void showPrivacyDialog() {
        /** Privacy in dialog */
        final Dialog dialog = new Dialog(context);
        final Window dialogWindow = dialog.getWindow();
        // Must run before setContentView, because Android rejects window feature requests once the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_appprivacy);

        TextView txtbtnokabout = (TextView) dialog.findViewById(R.id.txtokkabout);
        txtbtnokabout.setOnClickListener(new PrivacyOkListener(this, dialog));

        // Width fills the screen and height wraps the content. These attributes are applied only
        // after show() has created the dialog window.
        android.view.WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.show();
        dialogWindow.setAttributes(lp);
    }

    public void setSearchListener(SearchListener listener) {
        searchListener = listener;
    }

    public void rateApp() {
        // Opens the store page for this app's own package id. If no installed app can handle the
        // link, a toast is shown instead.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context,
                    "You don't have Google Play installed",
                    Toast.LENGTH_LONG).show();

        }
    }

    public void shareApp() {
        String packageName=context.getPackageName();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The shared text carries the store link for this app's package.
        share.putExtra(Intent.EXTRA_TEXT, "Check out the App at \n https://play.google.com/store/apps/details?id="+packageName);
        share.setType("text/plain");
        context.startActivity(share);
    }
}
