// Stand-in for Glide's LifecycleListener: it is the real one.
package unnamed;

public interface LifecycleListener extends com.bumptech.glide.manager.LifecycleListener {
}
