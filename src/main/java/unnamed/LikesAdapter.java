/*
 * A RecyclerView adapter that shows image items as rows, each with a thumbnail, like and view
 * counts, a like checkbox and a download button. Binding attaches LikeCheckedListener,
 * ThumbClickListener and DownloadClickListener, which reach back into the adapter through the
 * static accessors at the end. Through them they read or change shared state such as the selected
 * item, the download count and the liked flag. Opening an item posts a view record in the
 * background, bumps its local count and starts the viewer activity. LikeTask posts a like and
 * removes it from the stored list on failure, and an interstitial ad is set up and loaded when the
 * adapter is built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.lzyzsd.circleprogress.DonutProgress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.StatusApp.activity.Activity_Wallpaperview;

public class LikesAdapter extends RecyclerView.Adapter<LikesAdapter.ViewHolder> {

    public int pendingCount = 0;
    public boolean loading = false;
    public List<ImageItem> items;
    public Context context;


    public ImageItem selectedItem;
    public final ViewsApi viewManager;

    public final LikesApi likesManager;
    public LikesAdapter(Context context, List<ImageItem> items) {
        this.items = items;
        this.context = context;
        likesManager = new LikesApi(context);
        viewManager = new ViewsApi(context);
        // initInterstitialAd must run first, because loadAd reads interstitialAd and would throw
        // NullPointerException on a null field.
        initInterstitialAd(this.context); // AdMob
        loadAd();
    }

    /**
     * Returns false when there is no active network at all, not only when that network is
     * disconnected.
     */
    public final boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public InterstitialAdHelper interstitialAd;
    public int downloadCount;
    public int position;
    public boolean liked;

    public void loadAd() {
        // A request is made only when the ad is neither loading nor loaded, so repeated calls do
        // not stack requests.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.AdRequestBuilder().build();

            interstitialAd.loadAd(adRequest);
        }
    }
    public void initInterstitialAd(Context context) {

        interstitialAd = new InterstitialAdHelper(context);

        interstitialAd.setAdUnitId(context.getResources().getString(R.string.admob_Interstitial));

        // The listener keeps a reference to this adapter.
        interstitialAd.setAdListener(new WallpaperAdListener(this));
    }

    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_wallpaperimages, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);

        // Child views are looked up once per holder and then reused on every bind.
        viewHolder.thumbImage = v.findViewById(R.id.imgthumb);
        viewHolder.likesText = v.findViewById(R.id.tvlikes);
        viewHolder.viewsText = v.findViewById(R.id.tvviews);
        viewHolder.likeCheckBox = v.findViewById(R.id.likeIcon);
        viewHolder.downloadButton = v.findViewById(R.id.btndownload);
        viewHolder.progressView = v.findViewById(R.id.downprogress);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        final ImageItem item = items.get(position);

       RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);

       // DiskCacheStrategy.ALL keeps both the fetched image and its resized form on disk, so rows
       // scrolled back into view load without a new download.
       Glide.with(context).load(item.getUrl()).apply(options).into(viewHolder.thumbImage);

        // mark the item as liked when its id is in the stored liked list
        ArrayList<String> likedwallpaperImages = likesManager.getLikedList();
        // The state starts as "false", so an empty liked list leaves the item unliked; each loop
        // pass then recomputes it from whether the stored list contains the item's id.
        item.setLikedState("false");
        for (int i = 0; i < likedwallpaperImages.size(); i++){
            String likedId = likedwallpaperImages.get(i);
            if (likedId != null && likedwallpaperImages.contains(item.getId())){
                item.setLikedState("true");
            }
            else {
                item.setLikedState("false");
            }
        }


        // The recycled box still holds the listener of the item it showed before.
        viewHolder.likeCheckBox.setOnCheckedChangeListener(null);
        // A null liked state counts as not liked.
        if (item.getLikedState() != null && item.getLikedState().equals("true")) {
            viewHolder.likeCheckBox.setChecked(true);
        }
        else{
            viewHolder.likeCheckBox.setChecked(false);
        }

        // The listener is attached only after setChecked, so the programmatic check above does not
        // fire it.
        viewHolder.likeCheckBox.setOnCheckedChangeListener(new LikeCheckedListener(this, item, viewHolder, position));

        viewHolder.thumbImage.setOnClickListener(new ThumbClickListener(this, item));

        viewHolder.downloadButton.setOnClickListener(new DownloadClickListener(this, viewHolder, item));

        // Counts are shown as their string plus a label, so "12" becomes "12 Likes".
        String like = item.getLikes() +" Likes";
        viewHolder.likesText.setText(like);

        String views = item.getViews()+" Views";
        viewHolder.viewsText.setText(views);


    }

    /**
     * Updates the count locally before the server answers; the result of the view request does not
     * affect it.
     */
    public void openWallpaper(ImageItem item) {

        new RecordViewTask(item.getId()).execute();
        // Requires views to be a decimal string, or Integer.valueOf throws NumberFormatException;
        // for example, "41" becomes "42".
        int viewCount = Integer.valueOf(item.getViews());
        item.setViews(String.valueOf(viewCount+1));
        // Rebinds every visible row so the new view count shows.
        notifyDataSetChanged();

        Intent intent = new Intent(context, Activity_Wallpaperview.class);
        intent.putExtra("url", item.getUrl());
        context.startActivity(intent);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * These fields are filled in by onCreateViewHolder, not by the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbImage;
        public TextView likesText,viewsText;
        public DonutProgress progressView;
        public ImageView downloadButton;
        public CheckBox likeCheckBox;

        public ViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Posts a like for one id on a background thread; the returned string is not used.
     */
    public class LikeTask extends AsyncTask<String, String, String> {

          public String id;

        public LikeTask(String id){
            this.id = id;
        }

        @Override
        public String doInBackground(String... params) {

            OkHttpClient httpClient = new OkHttpClient();

            FormBody.Builder bodyBuilder = new FormBody.Builder();
            bodyBuilder.add("",id);
            FormBody body = bodyBuilder.build();

            Request.Builder callBuilder = new Request.Builder();
            callBuilder.url(ApiEndpoint.LIKE_URL);
            callBuilder.post(body);
            Request request = callBuilder.build();
            try {
                // On a non-success status or an I/O error, the liked flag is cleared and the id is
                // removed from the stored likes, undoing the local like.
                if (httpClient.newCall(request).execute().isSuccessful()){
                    setLiked(LikesAdapter.this, true);
                }
                else{
                    setLiked(LikesAdapter.this, false);
                    getLikesManager(LikesAdapter.this).removeLike(id);
                }

            }
            catch (IOException e) {
                e.printStackTrace();
                setLiked(LikesAdapter.this, false);
                getLikesManager(LikesAdapter.this).removeLike(id);
            }

            return "";
        }



        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
        }

    }
    /**
     * Posts one view record for an id; the response status is ignored and I/O errors are only
     * printed.
     */
    public class RecordViewTask extends AsyncTask<String, String, String> {

        public String id;

        public RecordViewTask(String id){
            this.id = id;
        }

        @Override
        public String doInBackground(String... params) {

            OkHttpClient httpClient = new OkHttpClient();

            FormBody.Builder bodyBuilder = new FormBody.Builder();
            bodyBuilder.add("",id);
            FormBody body = bodyBuilder.build();

            Request.Builder callBuilder = new Request.Builder();
            callBuilder.url(ApiEndpoint.VIEW_URL);
            callBuilder.post(body);
            Request request = callBuilder.build();

            try {
                httpClient.newCall(request).execute().isSuccessful();
            }
            catch (IOException e) {
                e.printStackTrace();

            }

            return "";
        }



        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public void onPostExecute(String s) {
            super.onPostExecute(s);
        }

    }
    /**
     * Static accessors let the listener classes read and change adapter state, and each setter
     * returns the value it stored.
     */
    public static ImageItem getSelectedItem(LikesAdapter adapter) {
        return adapter.selectedItem;
    }

    public static LikesApi getLikesManager(LikesAdapter adapter){
        return adapter.likesManager;
    }

    public static int getDownloadCount(LikesAdapter adapter){
        return adapter.downloadCount;
    }

    /**
     * Post-increment returns the count before the increase: with a count of 3, 3 is returned and
     * the field becomes 4.
     */
    public static int incrementDownloadCount(LikesAdapter adapter){
        return adapter.downloadCount++;
    }

    public static Context getContext(LikesAdapter adapter) {
        return adapter.context;
    }

    public static InterstitialAdHelper getInterstitialAd(LikesAdapter adapter) {
        return adapter.interstitialAd;
    }

    public static boolean isConnected(LikesAdapter adapter) {
        return adapter.isNetworkConnected();
    }

    public static ImageItem setSelectedItem(LikesAdapter adapter, ImageItem selectedItem) {
        adapter.selectedItem = selectedItem;
        return selectedItem;
    }

    public static int setDownloadCount(LikesAdapter adapter, int count) {
        adapter.downloadCount = count;
        return count;
    }

    public static int setPosition(LikesAdapter adapter, int position) {
        adapter.position = position;
        return position;
    }

    public static boolean setLiked(LikesAdapter adapter, boolean liked) {
        adapter.liked= liked;
        return liked;
    }
}
