package unnamed;

import android.graphics.Bitmap;

/**
 * Ignores both load events; use it where a listener is required.
 */
public class EmptyCallback implements ImageLoader.LoadListener {
  @Override
  public void onLoadStarted() {

  }

  @Override
  public void onLoadComplete(Resource resource, Bitmap bitmap) {

  }
}
