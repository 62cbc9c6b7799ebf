/*
 * Shows a GIF browsing screen: a horizontal strip of category thumbnails, a ViewPager with one
 * GifListFragment page per category, and a separate frame holding an all-GIFs list. onViewCreated
 * builds all of this from the static SubCategoryModel.categoryList; when that list is empty it
 * shows the no-video layout with a refresh button instead. Two AsyncTasks parse JSON from
 * ApiClient into the fragment's lists and pass them to static setters on the model classes.
 * LoadGifsTask then dismisses progressDialog and calls setMenuVisibility(true), which detaches and
 * reattaches this fragment so its view, and onViewCreated, run again with the new data.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.VideoApplication;

public class GifCategoryFragment extends Fragment {
    /**
     * Hosts the all-GIFs list. onBindViewHolder highlights a category only while this frame is
     * GONE.
     */
    public FrameLayout allFrame;
    public ImageView allGifsView;
    public Button refreshButton;
    public RecyclerView categoryRecycler;
    public View rootView;
    /**
     * Read by getPageTitle at the page position, so it needs an entry for every page before the
     * pager asks for titles.
     */
    public ArrayList<String> titles = new ArrayList<>();
    /**
     * One GifListFragment per collected category id, in the same order as categoryNames; the pager
     * adapter reads pages and the page count directly from this list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public RelativeLayout noVideoLayout;
    public ProgressDialog progressDialog;
    /**
     * Category ids copied from the static category list; emptied and refilled on each
     * onViewCreated.
     */
    public ArrayList<String> categoryNames = new ArrayList<>();

    /**
     * Strip position of the highlighted category, compared against each adapter position during
     * binding.
     */
    public int selectedPosition;
    public int pageIndex = 0;
    /**
     * Collects every video parsed by LoadGifsTask; this same list object is passed to
     * VideoModel.setVideoList.
     */
    public ArrayList<VideoModel> gifItems = new ArrayList<>();
    /**
     * Collects every category parsed by LoadCategoriesTask; this same list object is passed to
     * SubCategoryModel.setCategoryList.
     */
    public ArrayList<SubCategoryModel> categories = new ArrayList<>();
    public ViewPager viewPager;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Both lists are emptied along with the view, so the next onViewCreated starts with no
        // pages.
        super.onDestroyView();
        if (fragments.size() != 0) {
            fragments.clear();
        }
        if (categoryNames.size() != 0) {
            categoryNames.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            // Detach and re-attach this fragment so that its views are rebuilt.
            try {
                // getFragmentManager returns null while the fragment is not attached, and in that
                // case nothing is done.
                if (getFragmentManager() != null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.detach(GifCategoryFragment.this);
                    transaction.attach(GifCategoryFragment.this);
                    transaction.commit();
                }

            } catch (Exception e) {
                // If commit throws, for example because the host state has already been saved, the
                // same detach/attach is retried with commitAllowingStateLoss, which accepts that
                // the change can be lost if the activity is restored.
                if (getFragmentManager() != null) {
                    FragmentTransaction transaction = getFragmentManager().beginTransaction();
                    transaction.detach(GifCategoryFragment.this);
                    transaction.attach(GifCategoryFragment.this);
                    transaction.commitAllowingStateLoss();
                }
            }
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_gifcategory, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views are looked up before the branch, since both branches use them.
        noVideoLayout = (RelativeLayout) view.findViewById(R.id.no_video);
        refreshButton = (Button) view.findViewById(R.id.btrefresh);
        noVideoLayout.setVisibility(View.GONE);
        // The lists are cleared first because this method runs again after each detach/attach in
        // setMenuVisibility; without the clear, the pages from the previous pass would be appended
        // a second time.
        if (fragments.size() != 0) {
            fragments.clear();
        }
        if (categoryNames.size() != 0) {
            categoryNames.clear();
        }
        // Content depends only on the static list, so the strip and pager appear only after
        // something has filled it.
        if (SubCategoryModel.categoryList.size() != 0) {

            allGifsView = (ImageView) view.findViewById(R.id.allgifs);
            allFrame = (FrameLayout) view.findViewById(R.id.allframe);
            // The all-GIFs list is created without a category argument and placed into allframe as
            // a child fragment.
            GifListFragment listFragment = new GifListFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.allframe, listFragment);
            transaction.commit();
            allGifsView.setImageResource(R.drawable.tempselect);
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.adMobView);
            VideoApplication.loadBannerAd(getContext(), frameLayout, 4);
            categoryRecycler = view.findViewById(R.id.cate_recycle);
            // A horizontal layout manager turns the recycler into a single scrolling row of
            // categories.
            categoryRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            CategoryAdapter adapter = new CategoryAdapter(getContext(), SubCategoryModel.categoryList);
            categoryRecycler.setAdapter(adapter);
            allGifsView.setOnClickListener(new AllGifsClickListener(this, adapter));

            // A category whose getCategoryId throws is logged and skipped, which leaves one fewer
            // page than there are categories in the strip.
            for (int i = 0; i < SubCategoryModel.categoryList.size(); i++) {
                try {
                    categoryNames.add(SubCategoryModel.categoryList.get(i).getCategoryId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Pages are created in categoryNames order, so page i shows the i-th collected
            // category id.
            for (String name : categoryNames) {
                fragments.add(GifListFragment.newInstance(name));
            }

            if (categoryNames != null) {

                viewPager = (ViewPager) view.findViewById(R.id.viewpagers);
                // The child fragment manager is used because the pages are nested inside this
                // fragment.
                viewPager.setAdapter(new GifPagerAdapter(getChildFragmentManager()));
                viewPager.addOnPageChangeListener(new CategoryPageChangeListener(this, adapter));
                viewPager.setCurrentItem(0);
            }
        } else {
            // No categories: show the empty-state layout and hand this fragment to
            // RefreshClickListener as the refresh button's handler.
            noVideoLayout.setVisibility(View.VISIBLE);
            refreshButton.setOnClickListener(new RefreshClickListener(this));
        }
    }

    /**
     * Serves pages straight from the outer fragments list, so the page count always follows that
     * list's size.
     */
    private class GifPagerAdapter extends FragmentPagerAdapter {

        public GifPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public String getPageTitle(int position) {
            // A position with no entry in titles throws IndexOutOfBoundsException.
            return titles.get(position);
        }
    }

    /**
     * Binds categories to the horizontal strip, loading each thumbnail with Glide and giving each
     * card a click listener that holds this adapter and its position.
     */
    class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public Context context;
        public List<SubCategoryModel> categories;
        public int selectedIndex = 0;

        public CategoryAdapter(Context ct, List<SubCategoryModel> models) {
            this.categories = models;
            this.context = ct;
        }

        /**
         * Returns the enclosing fragment instance, for code that holds only the adapter.
         */
        public GifCategoryFragment getFragment() {
            return GifCategoryFragment.this;
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The item is inflated without attaching, since RecyclerView adds the holder's view
            // itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_gifcategories, parent, false);
            CategoryViewHolder viewHolder = new CategoryViewHolder(view);
            viewHolder.cardLayout = (RelativeLayout) view.findViewById(R.id.cardlay);
            viewHolder.thumbnailView = (ImageView) view.findViewById(R.id.catthumb);
            viewHolder.titleView = (TextView) view.findViewById(R.id.cattitle);
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder holder, int position) {
            SubCategoryModel model = categories.get(position);
            // This plain centerCrop load is replaced by one of the loads below, because a new
            // Glide request into the same ImageView cancels the previous one.
            Glide.with(context).load(model.getImageUrl()).centerCrop().into(holder.thumbnailView);

            // The position is captured when the holder is bound; a recycled holder is bound again
            // and gets a new listener, so the captured position stays current.
            holder.cardLayout.setOnClickListener(new CategoryItemClickListener(this, position));

            // The selected image is used only when this item is the selected one and the all-GIFs
            // frame is GONE. For example, with selectedPosition 2 and allFrame GONE, item 2 loads
            // getSelectedImageName from the media host, and items 0, 1 and 3 load getImageUrl.
            // While allFrame is visible, every item loads getImageUrl.
            if (selectedPosition == position && allFrame.getVisibility() == View.GONE) {
                // DiskCacheStrategy.ALL caches both the original download and the resized result
                // on disk.
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load("https://media.example/videoapp/" + model.getSelectedImageName()).apply(options).into(holder.thumbnailView);
            } else {
                RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context).load(model.getImageUrl()).apply(options).into(holder.thumbnailView);
            }

        }

        @Override
        public int getItemCount() {
            // A null list shows an empty strip instead of throwing.
            return categories == null ? 0 : categories.size();
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {
            public RelativeLayout cardLayout;
            public ImageView thumbnailView;
            public TextView titleView;

            public CategoryViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * Parses the video list on a background thread. The main-thread callback then closes the
     * progress dialog and forces a view rebuild.
     */
    class LoadGifsTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            ApiClient sh = new ApiClient();
            String jsonStr = sh.fetch(ApiEndpoint.VIDEOS);
            // A null response leaves gifItems and the static list unchanged.
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    JSONArray items = jsonObj.getJSONArray("data");
                    for (int i = 0; i < items.length(); i++) {
                        // Every field is read with getString, so a missing key throws
                        // JSONException and ends the loop; the entries already appended are kept.
                        JSONObject c = items.getJSONObject(i);
                        String id = c.getString("id");
                        String cat_id = c.getString("category_id");
                        String image = c.getString("image");
                        String thumbnail = c.getString("thumbnail");
                        String title = c.getString("title");
                        String likes = c.getString("likes");
                        String view = c.getString("view");
                        String category = c.getString("category_name");

                        VideoModel videoModel = new VideoModel();
                        videoModel.setId(id);
                        videoModel.setCategoryId(cat_id);
                        videoModel.setImage(image);
                        videoModel.setThumbnail(thumbnail);
                        videoModel.setTitle(title);
                        videoModel.setLikes(likes);
                        videoModel.setViews(view);
                        videoModel.setCategoryName(category);

                        gifItems.add(videoModel);
                        // The list is passed to the static setter after every append, so the
                        // static list reflects each entry as soon as it is parsed.
                        VideoModel.setVideoList(gifItems);

                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // progressDialog must already have been created and shown by the caller; it is not
            // created here.
            progressDialog.dismiss();
            // Triggers the detach/attach in setMenuVisibility so that onViewCreated runs again
            // with the new data.
            setMenuVisibility(true);
        }
    }

    /**
     * Parses categories into the categories list using the same pattern, but it has no
     * onPostExecute, so the view is not rebuilt when it finishes.
     */
    class LoadCategoriesTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            ApiClient sh = new ApiClient();
            String jsonStr = sh.fetch(ApiEndpoint.CATEGORIES);
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    JSONArray items = jsonObj.getJSONArray("data");
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject c = items.getJSONObject(i);
                        String id = c.getString("category_id");
                        String title = c.getString("name");
                        String image = c.getString("thumbnail");
                        String catThumb = c.getString("thumbnail2");
                        // The value is discarded, but getString still throws when the key is
                        // missing, so an entry without created_at stops parsing.
                        c.getString("created_at");

                        SubCategoryModel model = new SubCategoryModel();
                        model.setCategoryId(id);
                        model.setName(title);
                        model.setThumbnail(image);
                        model.setAltThumbnail(catThumb);

                        categories.add(model);
                        // The static setter receives the list after every append, and
                        // onViewCreated reads categoryList from that static list.
                        SubCategoryModel.setCategoryList(categories);
                    }
                } catch (final JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }
    }
}
