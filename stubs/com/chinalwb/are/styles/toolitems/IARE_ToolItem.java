// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolitems.IARE_ToolItem (rich-text editor, not
// served): one button of the editor's toolbar with its style.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;

public interface IARE_ToolItem {
    IARE_Style getStyle();

    /** The button; with a null context, the one made before (or null). */
    View getView(Context context);

    void setToolbar(IARE_Toolbar toolbar);

    IARE_ToolItem_Updater getToolItemUpdater();

    void setToolItemUpdater(IARE_ToolItem_Updater updater);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
