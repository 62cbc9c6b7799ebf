/*
 * When run, posts a PostedTask wrapping this callback to the handler that UiController.handlerOf
 * returns for the owner's outer object.
 */
package unnamed;

public final class OwnerPostCallback implements TaskRunner.Callback {

    public final UiController.Listener owner;

    public OwnerPostCallback(UiController.Listener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        UiController.handlerOf(owner.outer).post(new PostedTask(this));
    }
}
