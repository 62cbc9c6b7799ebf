/*
 * Shows wallpaper categories in a horizontal RecyclerView of thumbnails above a ViewPager that
 * holds one ImageGridFragment per category name. An "all" frame holds a further ImageGridFragment
 * created without a name. onViewCreated builds this UI from the static CategoryItem.items list;
 * when that list is empty, it shows a no-video panel with a retry button instead. Two AsyncTasks
 * fetch JSON through ApiClient and fill the category and image lists and their static holders.
 * ImageLoadTask then dismisses progressDialog and calls setUserVisibleHint(true), which detaches
 * and reattaches this fragment so the view is built again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.VideoApplication;

public class WallpaperCategoryFragment extends Fragment {

    /**
     * Titles returned by the pager adapter for each page position.
     */
    public ArrayList<String> titles = new ArrayList();

    /**
     * One ImageGridFragment per collected category name, in the order of categoryNames; the pager
     * adapter serves these by position.
     */
    public ArrayList<Fragment> fragments = new ArrayList();
    public ArrayList<String> categoryNames = new ArrayList();
    public ImageView allImages;
    /**
     * Container for the unfiltered grid. Its visibility decides whether a category card shows its
     * selected thumbnail.
     */
    public FrameLayout allFrame;

    public int currentPage = 0;

    public ViewPager viewPager;
    /**
     * Adapter position of the highlighted category, compared in onBindViewHolder.
     */
    public int selectedPosition;
    /**
     * Dismissed when ImageLoadTask finishes, so it must be assigned before that task completes.
     */
    public ProgressDialog progressDialog;

    /**
     * Parsed images are only appended here, and the whole list is republished through
     * ImageItem.setItems after each one.
     */
    public ArrayList<ImageItem> imageItems = new ArrayList<>();

    /**
     * Serves the outer fragment's lists directly by position, so getCount always follows the
     * current size of fragments.
     */
    private class CategoryPagerAdapter extends FragmentPagerAdapter {
        CategoryPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return WallpaperCategoryFragment.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return WallpaperCategoryFragment.this.fragments.size();
        }

        @Override
        public String getPageTitle(int position) {
            // Reads titles at the same position as fragments, so titles needs an entry for every
            // page that asks for a title.
            return WallpaperCategoryFragment.this.titles.get(position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here and in onDestroyView lets the next onViewCreated rebuild both lists from
        // scratch without duplicate pages.
        if (this.fragments.size() != 0) {
            this.fragments.clear();
        }
        if (this.categoryNames.size() != 0) {
            this.categoryNames.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This also runs on every detach from setUserVisibleHint, because detaching destroys the
        // view.
        if (this.fragments.size() != 0) {
            this.fragments.clear();
        }
        if (this.categoryNames.size() != 0) {
            this.categoryNames.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public WallpaperCategoryFragment() {}

    /**
     * Filled by CategoryLoadTask and published as the shared CategoryItem list. This class never
     * clears it, so each run of the task appends to what is already there.
     */
    public ArrayList<CategoryItem> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Re-attach the fragment so its views are rebuilt
            try {
                // The manager is null while the fragment is not added, and then nothing happens.
                if (getFragmentManager() != null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.detach(this);
                    transaction.attach(this);
                    transaction.commit();
                }
            } catch (Exception e) {
                // commit() throws IllegalStateException once the host has saved its state. The
                // fallback repeats the same detach and attach with commitAllowingStateLoss,
                // accepting that the change may be lost if state is restored.
                if (getFragmentManager() != null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.detach(this);
                    transaction.attach(this);
                    transaction.commitAllowingStateLoss();
                }
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is inflated without attaching; the fragment system adds it to the container.
        return layoutInflater.inflate(R.layout.fragment_wallpapercategory, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RelativeLayout noVideo = (RelativeLayout) view.findViewById(R.id.no_video);
        Button btRefresh = (Button) view.findViewById(R.id.btrefresh);

        // The panel starts hidden and is shown only in the empty-list branch below.
        noVideo.setVisibility(View.GONE);
        // Cleared first because this method runs again after every detach and attach.
        if (this.fragments.size() != 0) {
            this.fragments.clear();
        }
        if (this.categoryNames.size() != 0) {
            this.categoryNames.clear();
        }
        // An empty static category list takes the else branch, which offers a retry instead of
        // building the pager.
        if (CategoryItem.items.size() != 0) {
            this.allImages = (ImageView) view.findViewById(R.id.allimages);
            this.allFrame = (FrameLayout) view.findViewById(R.id.allframe);
            // The "all" frame gets an ImageGridFragment created without a category name.
            ImageGridFragment imageGridFragment = new ImageGridFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.allframe, imageGridFragment);
            transaction.commit();
            this.allImages.setImageResource(R.drawable.tempselect);

            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.adMobView);
            VideoApplication.loadBannerAd(getContext(), frameLayout, 4);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.cate_recycle);
            // Horizontal, not reversed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            WallpaperCategoryFragment.CategoryAdapter categoryAdapter = new WallpaperCategoryFragment.CategoryAdapter(getContext(), CategoryItem.items);
            recyclerView.setAdapter(categoryAdapter);
            // Both the "all" click listener and the page-change listener receive this same adapter
            // instance.
            this.allImages.setOnClickListener(new ImageCategoryClickListener(this, categoryAdapter));
            for (int i = 0; i < CategoryItem.items.size(); i++) {
                try {
                    // A failing item is logged and skipped, and the loop continues with the next
                    // one.
                    this.categoryNames.add(CategoryItem.items.get(i).getCategory());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (String name : this.categoryNames) {
                // One page is built per collected name, in list order.
                ImageGridFragment fragment = ImageGridFragment.newInstance(name);
                this.fragments.add(fragment);
            }
            if (this.categoryNames != null) {
                this.viewPager = (ViewPager) view.findViewById(R.id.viewpagers);
                // The child fragment manager is used because the pages are nested inside this
                // fragment.
                this.viewPager.setAdapter(new WallpaperCategoryFragment.CategoryPagerAdapter(getChildFragmentManager()));
                this.viewPager.addOnPageChangeListener(new PageChangeListener(this, categoryAdapter));
                this.viewPager.setCurrentItem(0);
            }
        } else {
            noVideo.setVisibility(View.VISIBLE);
            // Only the retry button is wired in this branch, with RetryClickListener receiving
            // this fragment.
            btRefresh.setOnClickListener(new RetryClickListener(this));
        }
    }

    /**
     * This non-static inner task keeps a reference to the fragment and writes into its categories
     * list from the background thread; the lint warning about that is suppressed.
     */
    @SuppressLint("StaticFieldLeak")
    class CategoryLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            ApiClient jsonParser = new ApiClient();
            String json = jsonParser.fetch(ApiEndpoint.MAIN_CATEGORIES);
            // A null response skips parsing entirely and leaves the lists as they were.
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // Each entry must carry all five keys, because getString throws JSONException
                    // when one is missing. That ends the loop, and the items already added are
                    // kept.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String categoryId = obj.getString("category_id");
                        String name = obj.getString("name");
                        String thumbnail = obj.getString("thumbnail");
                        String thumbnail2 = obj.getString("thumbnail2");
                        String createdAt = obj.getString("created_at");
                        CategoryItem categoryItem = new CategoryItem();
                        categoryItem.setCategoryId(categoryId);
                        categoryItem.setName(name);
                        categoryItem.setThumbnail(thumbnail);
                        categoryItem.setThumbnail2(thumbnail2);
                        WallpaperCategoryFragment.this.categories.add(categoryItem);
                        // The list is republished after every item, so the shared holder always
                        // contains everything parsed so far, even if parsing stops partway.
                        CategoryItem.setItems(WallpaperCategoryFragment.this.categories);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    class ImageLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            ApiClient jsonParser = new ApiClient();
            String json = jsonParser.fetch(ApiEndpoint.MAIN_VIDEOS);
            if (json != null) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // The same rule applies here: a missing key among the eight ends parsing, and
                    // the earlier items are kept.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject obj = jsonArray.getJSONObject(i);
                        String imageId = obj.getString("id");
                        String categoryId = obj.getString("category_id");
                        String url = obj.getString("image");
                        String url_th = obj.getString("thumbnail");
                        String title = obj.getString("title");
                        String likeCount = obj.getString("likes");
                        String watchCount = obj.getString("view");
                        String categoryName = obj.getString("category_name");
                        ImageItem imageItem = new ImageItem();
                        imageItem.setId(imageId);
                        imageItem.setCategoryId(categoryId);
                        imageItem.setImageUrl(url);
                        imageItem.setThumbnailUrl(url_th);
                        imageItem.setTitle(title);
                        imageItem.setLikes(likeCount);
                        imageItem.setViews(watchCount);
                        imageItem.setCategoryName(categoryName);
                        WallpaperCategoryFragment.this.imageItems.add(imageItem);
                        ImageItem.setItems(WallpaperCategoryFragment.this.imageItems);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // This runs on the main thread after parsing, so progressDialog must be non-null here.
            progressDialog.dismiss();
            // Detaches and reattaches the fragment, so onViewCreated runs again and rebuilds the
            // views from the current static lists.
            setUserVisibleHint(true);
        }
    }

    /**
     * Binds each CategoryItem to a thumbnail card and installs a click listener per position. The
     * outer fragment's selectedPosition and allFrame visibility decide which thumbnail image a
     * card shows.
     */
    class CategoryAdapter extends RecyclerView.Adapter<WallpaperCategoryFragment.CategoryAdapter.CategoryViewHolder> {
        public int selectedIndex = 0;
        public List<CategoryItem> categories;
        public Context context;

        /**
         * Its views are looked up once in onCreateViewHolder and kept on the holder, so binding
         * does not search the layout again.
         */
        class CategoryViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView titleView;
            public RelativeLayout cardLayout;

            public CategoryViewHolder(View itemView) {
                super(itemView);
            }
        }

        public CategoryAdapter(Context context, List<CategoryItem> categories) {
            this.categories = categories;
            this.context = context;
        }

        /**
         * Returns the enclosing fragment instance.
         */
        public WallpaperCategoryFragment getFragment() {
            return WallpaperCategoryFragment.this;
        }

        @Override
        public WallpaperCategoryFragment.CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate layout dari XML
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.item_imagecategories, parent, false);
            WallpaperCategoryFragment.CategoryAdapter.CategoryViewHolder viewHolder = new WallpaperCategoryFragment.CategoryAdapter.CategoryViewHolder(view);
            viewHolder.cardLayout = view.findViewById(R.id.cardlay);
            viewHolder.thumbnail = view.findViewById(R.id.catthumb);
            viewHolder.titleView = view.findViewById(R.id.cattitle);
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(WallpaperCategoryFragment.CategoryAdapter.CategoryViewHolder holder, int position) {
            // Bind data ke ViewHolder
            CategoryItem category = categories.get(position);
            // This centerCrop load is started first, and one of the two loads below then targets
            // the same view. Glide keeps only the most recent request for a target.
            RequestBuilder<Drawable> request = Glide.with(context).load(category.getThumbnailUrl()).centerCrop();
            request.into(holder.thumbnail);
            // A new listener is created on each bind and captures the position bound at that time.
            holder.cardLayout.setOnClickListener(new CategoryItemClickListener(this, position));

            // The selected category shows its alternate thumbnail while the "all" frame is hidden
            if (WallpaperCategoryFragment.this.selectedPosition == position && WallpaperCategoryFragment.this.allFrame.getVisibility() == View.GONE) {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                // The address is the fixed base followed by the item's selected-thumbnail path.
                // DiskCacheStrategy.ALL caches both the source data and the decoded result.
                Glide.with(context).load("https://cdn.example/app/" + category.getSelectedThumbnailPath()).apply(options).into(holder.thumbnail);
            } else {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(category.getThumbnailUrl()).apply(options).into(holder.thumbnail);
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero items.
            return categories == null ? 0 : categories.size();
        }
    }
}
