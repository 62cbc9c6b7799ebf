/*
 * Load listener that ignores both the load-start and load-complete events.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

public class EmptyCallback implements ImageLoader.LoadListener {
  @Override
  public void onLoadStarted() {

  }

  @Override
  public void onLoadComplete(Resource resource, Bitmap bitmap) {

  }
}
