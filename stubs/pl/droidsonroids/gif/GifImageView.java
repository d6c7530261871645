// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the library's GIF decoder is native code
// that does not load off a device (nor does its ReLinker dependency resolve here), so this view is a renderer
// stand-in: an ImageView that shows the resource it is given as a still image.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
