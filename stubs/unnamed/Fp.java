// Stand-in for Glide's SimpleResource under its minified name: it is the real one.
package unnamed;

import com.bumptech.glide.load.resource.SimpleResource;

public class Fp<T> extends SimpleResource<T> {
    public Fp(T data) {
        super(data);
    }
}
