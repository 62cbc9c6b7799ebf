package unnamed;

import android.os.AsyncTask;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.baoyz.widget.PullRefreshLayout;

public class PullRefreshListener implements PullRefreshLayout.OnRefreshListener {
    public final ImageGridFragment fragment;

    public PullRefreshListener(ImageGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        Handler handler = ImageGridFragment.getHandler(this.fragment);
        Runnable runnable = new RefreshTask(this);
        // The feed is loaded again from the server off the main thread; then the grid reloads.
        Fragment page = this.fragment.getParentFragment();
        AsyncTask.execute(() -> {
            this.fragment.loadFeed(page);
            handler.postDelayed(runnable, 1500L);
        });
    }
}
