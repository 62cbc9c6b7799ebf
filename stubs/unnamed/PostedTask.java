// Stand-in for the Runnable an OwnerPostCallback posts: it runs the owner's onResult().
package unnamed;

public final class PostedTask implements Runnable {
    private final OwnerPostCallback callback;

    public PostedTask(OwnerPostCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.owner.onResult();
    }
}
