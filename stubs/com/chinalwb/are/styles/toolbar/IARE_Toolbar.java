// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolbar.IARE_Toolbar (rich-text editor, not
// served): the editor's toolbar of style buttons.
package com.chinalwb.are.styles.toolbar;

import android.content.Intent;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

import java.util.List;

public interface IARE_Toolbar {
    void addToolbarItem(IARE_ToolItem toolbarItem);

    List<IARE_ToolItem> getToolItems();

    void setEditText(AREditText editText);

    AREditText getEditText();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
