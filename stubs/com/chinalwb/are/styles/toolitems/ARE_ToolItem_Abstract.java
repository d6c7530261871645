// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.toolitems.ARE_ToolItem_Abstract (rich-text
// editor, not served): the fields and plumbing shared by the toolbar buttons.
package com.chinalwb.are.styles.toolitems;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.IARE_Style;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;

public abstract class ARE_ToolItem_Abstract implements IARE_ToolItem {
    protected IARE_Style mStyle;
    protected View mToolItemView;
    protected IARE_ToolItem_Updater mToolItemUpdater;
    private IARE_Toolbar mToolbar;

    @Override
    public void setToolbar(IARE_Toolbar toolbar) {
        mToolbar = toolbar;
    }

    public IARE_Toolbar getToolbar() {
        return mToolbar;
    }

    public AREditText getEditText() {
        return mToolbar == null ? null : mToolbar.getEditText();
    }

    @Override
    public View getView(Context context) {
        if (context == null) return mToolItemView;
        if (mToolItemView == null) {
            // Here the button is a blank ImageView with no icon; the library's tool items each
            // build their own button with an icon.
            mToolItemView = new ImageView(context);
        }
        return mToolItemView;
    }

    @Override
    public IARE_ToolItem_Updater getToolItemUpdater() {
        return mToolItemUpdater;
    }

    @Override
    public void setToolItemUpdater(IARE_ToolItem_Updater updater) {
        mToolItemUpdater = updater;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
