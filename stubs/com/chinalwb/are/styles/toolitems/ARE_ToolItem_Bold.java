// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold (rich-text editor, not
// served): the Bold button; its style toggles on a tap and repaints the button through the updater.
package com.chinalwb.are.styles.toolitems;

import com.chinalwb.are.styles.ARE_Style_Bold;
import com.chinalwb.are.styles.IARE_Style;

public class ARE_ToolItem_Bold extends ARE_ToolItem_Abstract {
    @Override
    public IARE_Style getStyle() {
        if (mStyle == null) {
            ARE_Style_Bold style = new ARE_Style_Bold(getEditText(), getView(null));
            style.setOnCheckChanged(() -> {
                IARE_ToolItem_Updater updater = getToolItemUpdater();
                if (updater != null) updater.onCheckStatusUpdate(style.getIsChecked());
            });
            mStyle = style;
        }
        return mStyle;
    }
}
