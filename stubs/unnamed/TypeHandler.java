// Stand-in for Glide's Encoder, the handler type its encoder registry keeps.
package unnamed;

import com.bumptech.glide.load.Encoder;

public interface TypeHandler<T> extends Encoder<T> {
}
