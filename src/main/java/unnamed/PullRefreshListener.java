package unnamed;

import android.os.Handler;

import com.baoyz.widget.PullRefreshLayout;

public class PullRefreshListener implements PullRefreshLayout.a {
    public final RefreshController owner;

    public PullRefreshListener(RefreshController controller) {
        this.owner = controller;
    }

    @Override
    public void a() {
        Handler handler = RefreshController.getHandler(this.owner);
        Runnable runnable = new RefreshRunnable(this);
        handler.postDelayed(runnable, 1500L);
    }
}
