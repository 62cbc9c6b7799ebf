/*
 * An AppCompat image view that adds no behaviour and has only the constructor that layout
 * inflation calls.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Utils.thumbnailutils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A video row's thumbnail. */
public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
