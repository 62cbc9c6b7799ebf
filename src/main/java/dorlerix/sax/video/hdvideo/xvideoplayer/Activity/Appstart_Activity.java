/*
 * Splash screen that rebuilds the app's shared catalogue lists and runs SplashDelayRunnable after
 * a fixed delay. onCreate goes full screen, starts loading a Facebook interstitial, clears the
 * four static item lists and this activity's four lists, then starts four AsyncTasks, one per API
 * endpoint. Each task fetches a JSON response and turns every entry of its "data" array into a
 * model object. It appends that object to the activity's list and passes the list to the model
 * class's static setItems. The delayed runnable is posted without waiting for the tasks, so it may
 * see partly filled lists.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.facebook.ads.InterstitialAd;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

import unnamed.ApiClient;
import unnamed.ApiEndpoint;
import unnamed.BaseActivity;
import unnamed.CategoryItem;
import unnamed.ImageItem;
import unnamed.InterstitialAdListener;
import unnamed.SplashDelayRunnable;
import unnamed.SubCategoryModel;
import unnamed.VideoModel;

public class Appstart_Activity extends BaseActivity {

    /**
     * Each list is filled on a background thread and given to its model's static setItems:
     * mainVideos by MainVideoLoadTask, mainCategories by MainCategoryLoadTask, otherVideos by
     * VideoLoadTask, otherCategories by CategoryLoadTask.
     */
    public ArrayList<ImageItem> mainVideos = new ArrayList<>();
    public ArrayList<CategoryItem> mainCategories = new ArrayList<>();
    public ArrayList<VideoModel> otherVideos= new ArrayList<>();
    public ArrayList<SubCategoryModel> otherCategories = new ArrayList<>();

    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_appstart);

        loadInterstitialAd();

        // The static lists are emptied before the tasks start, so until a task reaches setItems
        // they hold nothing from an earlier run.
        ImageItem.items.clear();
        CategoryItem.items.clear();
        VideoModel.items.clear();
        SubCategoryModel.items.clear();

        if(!mainCategories.isEmpty()){
            mainCategories.clear();
        }
        if(!mainVideos.isEmpty()){
            mainVideos.clear();
        }
        if(!otherCategories.isEmpty()){
            otherCategories.clear();
        }
        if(!otherVideos.isEmpty()){
            otherVideos.clear();
        }

        // With the default execute(), these tasks run one at a time on a shared background thread
        // in this order, so the videos endpoint is fetched only after the three before it finish.
        new MainCategoryLoadTask().execute();
        new MainVideoLoadTask().execute();
        new CategoryLoadTask().execute();
        new VideoLoadTask().execute();


        scheduleSplashEnd();

    }

    /**
     * Empty, so the back key cannot leave the splash screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        finish();
    }

    /**
     * Lint's static-field-leak warning is suppressed: each task is an inner class that holds this
     * activity, since it writes to the activity's lists.
     */
    @SuppressLint("StaticFieldLeak")
    private class MainCategoryLoadTask extends AsyncTask<Void, Void, Void> {


        @Override
        public Void doInBackground(Void... params) {
            ApiClient client = new ApiClient();
            String response = client.fetch(ApiEndpoint.MAIN_CATEGORIES);


            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String category_id = jsonObject2.getString("category_id");
                        String name = jsonObject2.getString("name");
                        String thumbnail = jsonObject2.getString("thumbnail");
                        String thumbnail2 = jsonObject2.getString("thumbnail2");
                        String created_at = jsonObject2.getString("created_at");

                        CategoryItem mainCategoryItem = new CategoryItem();

                        mainCategoryItem.setCategoryId(category_id);
                        mainCategoryItem.setName(name);
                        mainCategoryItem.setThumbnail(thumbnail);
                        mainCategoryItem.setThumbnail2(thumbnail2);

                        mainCategories.add(mainCategoryItem);
                        // setItems is called after every append, so the static store already holds
                        // the entries parsed before any failing one.
                        CategoryItem.setItems(mainCategories);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Same parsing as MainCategoryLoadTask, read from ApiEndpoint.CATEGORIES into SubCategoryModel
     * objects in otherCategories.
     */
    @SuppressLint("StaticFieldLeak")
    class CategoryLoadTask extends AsyncTask<Void, Void, Void> {


        @Override
        public Void doInBackground(Void... params) {
            ApiClient client = new ApiClient();
            String response = client.fetch(ApiEndpoint.CATEGORIES);


            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String category_id = jsonObject2.getString("category_id");
                        String name = jsonObject2.getString("name");
                        String thumbnail = jsonObject2.getString("thumbnail");
                        String thumbnail2 = jsonObject2.getString("thumbnail2");
                        String created_at = jsonObject2.getString("created_at");

                        SubCategoryModel categoryModel = new SubCategoryModel();

                        categoryModel.setCategoryId(category_id);
                        categoryModel.setName(name);
                        categoryModel.setThumbnail(thumbnail);
                        categoryModel.setThumbnail2(thumbnail2);

                        otherCategories.add(categoryModel);
                        SubCategoryModel.setItems(otherCategories);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class MainVideoLoadTask extends AsyncTask<Void, Void, Void> {


        /**
         * Some JSON keys reach setters of other names: "image" goes to setImage, "thumbnail" to
         * setThumbnail, "view" to setViews. All eight keys must be present, or the JSONException
         * ends parsing at that entry.
         */
        @Override
        public Void doInBackground(Void... params) {
            ApiClient client = new ApiClient();
            String response = client.fetch(ApiEndpoint.MAIN_VIDEOS);


            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String id = jsonObject2.getString("id");
                        String category_id_fk = jsonObject2.getString("category_id");
                        String link = jsonObject2.getString("image");
                        String thumbnail_video = jsonObject2.getString("thumbnail");
                        String title = jsonObject2.getString("title");
                        String likes = jsonObject2.getString("likes");
                        String views = jsonObject2.getString("view");
                        String category_name = jsonObject2.getString("category_name");

                        ImageItem mainVideoItem = new ImageItem();

                        mainVideoItem.setId(id);
                        mainVideoItem.setCategoryId(category_id_fk);
                        mainVideoItem.setImage(link);
                        mainVideoItem.setThumbnail(thumbnail_video);
                        mainVideoItem.setTitle(title);
                        mainVideoItem.setLikes(likes);
                        mainVideoItem.setViews(views);
                        mainVideoItem.setCategoryName(category_name);

                        mainVideos.add(mainVideoItem);
                        ImageItem.setItems(mainVideos);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class VideoLoadTask extends AsyncTask<Void, Void, Void> {


        @Override
        public Void doInBackground(Void... params) {
            ApiClient client = new ApiClient();
            String response = client.fetch(ApiEndpoint.VIDEOS);


            if (response != null) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        String id = jsonObject2.getString("id");
                        String category_id_fk = jsonObject2.getString("category_id");
                        String link = jsonObject2.getString("image");
                        String thumbnail_video = jsonObject2.getString("thumbnail");
                        String title = jsonObject2.getString("title");
                        String likes = jsonObject2.getString("likes");
                        String views = jsonObject2.getString("view");
                        String category_name = jsonObject2.getString("category_name");

                        VideoModel categoryVideoModel = new VideoModel();

                        categoryVideoModel.setId(id);
                        categoryVideoModel.setCategoryId(category_id_fk);
                        categoryVideoModel.setImage(link);
                        categoryVideoModel.setThumbnail(thumbnail_video);
                        categoryVideoModel.setTitle(title);
                        categoryVideoModel.setLikes(likes);
                        categoryVideoModel.setViews(views);
                        categoryVideoModel.setCategoryName(category_name);

                        otherVideos.add(categoryVideoModel);
                        VideoModel.setItems(otherVideos);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    public final void scheduleSplashEnd() {
        // new Handler() binds to the calling thread's looper, here the main thread, so
        // SplashDelayRunnable runs on the UI thread 3000 ms after onCreate.
        new Handler().postDelayed(new SplashDelayRunnable(this), 3000);
    }

    public void loadInterstitialAd() {
        // The listener receives this activity; the ad object is kept in the field so
        // getInterstitialAd can hand it out.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Null before loadInterstitialAd, which onCreate calls first.
     */
    public static InterstitialAd getInterstitialAd(Appstart_Activity appstart_activity) {
        return appstart_activity.interstitialAd;
    }

}
