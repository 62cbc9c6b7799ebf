package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Hands the listing and scan threads' messages to the folder browser on the main thread. */
public class BrowserHandler extends Handler {

    private final FileBrowserFragment fragment;

    public BrowserHandler(FileBrowserFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        fragment.dispatchMessage(msg);
    }
}
