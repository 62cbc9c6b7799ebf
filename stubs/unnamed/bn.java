// Stand-in for Glide's Key under its minified name.
package unnamed;

import com.bumptech.glide.load.Key;

public interface bn extends Key {
}
