/*
 * Shared check-status updater for the bold, italic and underline buttons. It sets the style's
 * checked flag and swaps the selected or unselected background. It then lets the button-specific
 * listener change the icon.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.view.View;

import com.prinenix.sale.yimiaomanager.R;

import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem_Updater;

public class IARE_ToolItem_UpdaterDefault implements IARE_ToolItem_Updater {

    private IARE_ToolItem mToolItem;
    private IRichEditorCheckedListener listener;

    public IARE_ToolItem_UpdaterDefault(IARE_ToolItem toolItem, IRichEditorCheckedListener listener) {
        mToolItem = toolItem;
        this.listener=listener;
    }

    @Override
    public void onCheckStatusUpdate(boolean isChecked) {
        mToolItem.getStyle().setChecked(isChecked);
        // getView(null) returns the button's cached view without building one. The view must
        // already exist, or v is null and the next line throws.
        View v = mToolItem.getView(null);
        v.setBackgroundResource(isChecked ? R.drawable.rich_edit_item_selected_bg : R.drawable.rich_edit_item_unselected_bg);
        listener.isChecked(v,isChecked);
    }
}
