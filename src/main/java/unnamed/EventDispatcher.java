/*
 * Posts download and status notifications for a DispatcherListener onto a given Android Handler.
 * Each event and its arguments are wrapped in a dedicated Runnable that also receives this
 * dispatcher. When no listener is supplied, every notify method returns without posting, so no
 * handler is needed in that case.
 */
package unnamed;

import android.os.Handler;

public final class EventDispatcher {

    public final Handler handler;
    public final DispatcherListener listener;
    public EventDispatcher(Handler handler, DispatcherListener listener) {
        // The handler is checked for null only when a listener exists. With a null listener it is
        // stored as null, which the notify methods tolerate because each one tests listener first.
        this.handler = listener != null ? (Handler) Assertions.checkNotNull(handler) : null;
        this.listener = listener;
    }

    public final void notifyProgress(String manifestEntryId, long downloadedBytes, long totalBytes) {
        // Posting queues the event, so it runs on the handler's thread after this call returns
        // rather than inside it. The other notify methods follow the same pattern.
        if (listener != null) {
            handler.post(new ProgressEventRunnable(this, manifestEntryId, downloadedBytes, totalBytes));
        }
    }

    public final void notifyFailed(ErrorInfo error) {
        if (listener != null) {
            handler.post(new FailedEventRunnable(this, error));
        }
    }

    public final void notifyStarted(AssetInfo asset) {
        if (listener != null) {
            handler.post(new StartedEventRunnable(this, asset));
        }
    }
    public final void notifyCompleted(AssetInfo asset) {
        if (listener != null) {
            handler.post(new CompletedEventRunnable(this, asset));
        }
    }

    public final void notifyProgressById(int eventId, long downloadedBytes, long totalBytes) {
        if (listener != null) {
            handler.post(new ProgressByIdEventRunnable(this, eventId, downloadedBytes, totalBytes));
        }
    }


    public final void notifyStatus(int eventId) {
        if (listener != null) {
            handler.post(new StatusEventRunnable(this, eventId));
        }
    }

}
