// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline (rich-text editor, not
// served): the Underline button; its style toggles on a tap and repaints the button through the updater.
package com.chinalwb.are.styles.toolitems;

import com.chinalwb.are.styles.ARE_Style_Underline;
import com.chinalwb.are.styles.IARE_Style;

public class ARE_ToolItem_Underline extends ARE_ToolItem_Abstract {
    @Override
    public IARE_Style getStyle() {
        if (mStyle == null) {
            ARE_Style_Underline style = new ARE_Style_Underline(getEditText(), getView(null));
            style.setOnCheckChanged(() -> {
                IARE_ToolItem_Updater updater = getToolItemUpdater();
                if (updater != null) updater.onCheckStatusUpdate(style.getIsChecked());
            });
            mStyle = style;
        }
        return mStyle;
    }
}
