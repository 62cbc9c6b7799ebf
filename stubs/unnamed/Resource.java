// Stand-in for Glide's Resource: it is the real one.
package unnamed;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
