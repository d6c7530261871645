// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolitems.ARE_ToolItem_Image (rich-text editor,
// not served): the picture button; the app's subclass makes its style.
package com.chinalwb.are.styles.toolitems;

import com.chinalwb.are.styles.ARE_Style_Image;
import com.chinalwb.are.styles.IARE_Style;

public class ARE_ToolItem_Image extends ARE_ToolItem_Abstract {
    @Override
    public IARE_Style getStyle() {
        if (mStyle == null) {
            mStyle = new ARE_Style_Image(getEditText(), (android.widget.ImageView) mToolItemView);
        }
        return mStyle;
    }
}
