package unnamed;

import android.os.Handler;

import com.baoyz.widget.PullRefreshLayout;

public class PullRefreshListener implements PullRefreshLayout.OnRefreshListener {
    public final ImageGridFragment fragment;

    public PullRefreshListener(ImageGridFragment controller) {
        this.fragment = controller;
    }

    @Override
    public void onRefresh() {
        Handler handler = ImageGridFragment.getHandler(this.fragment);
        Runnable runnable = new RefreshTask(this);
        handler.postDelayed(runnable, 1500L);
    }
}
