package unnamed;

/**
 * Combines ai with BinderListener. setListener always throws, so it never returns normally.
 */
public class DefaultBinderHandler extends ai implements BinderListener {
    public void setListener(BinderCallback binderCallback) {
        throw null;
    }
}
