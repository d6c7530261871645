// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater (rich-text editor,
// not served): repaints a toolbar button when its style is checked or unchecked.
package com.chinalwb.are.styles.toolitems;

public interface IARE_ToolItem_Updater {
    void onCheckStatusUpdate(boolean isChecked);
}
