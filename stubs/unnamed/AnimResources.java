// Stand-in for the PIN-lock library's animation resources: its shake, here an app animation.
package unnamed;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

public final class AnimResources {
    public static final int shake = R.anim.shake;
}
