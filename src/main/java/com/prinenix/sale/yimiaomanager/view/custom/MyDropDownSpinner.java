package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.view.adapter.DropDownAdapter;

import java.util.List;

/**
 * 自定义下拉列表
 * A list of strings in a popup under the anchor view, as wide as the anchor. initView() builds it, showWindow(true)
 * opens it and showWindow(false) closes it. A tap on an entry closes it and reports the entry's position; when it
 * closes, an anchor that is a checkbox is unchecked, so the anchor's state follows the popup.
 */
public class MyDropDownSpinner {

    private final Context context;
    private final List<String> list;
    private final View selectedView;
    private final ChooseItemListener chooseItemListener;
    private PopupWindow popupWindow;

    public MyDropDownSpinner(Context context, List<String> list, View selectedView, ChooseItemListener chooseItemListener) {
        this.context = context;
        this.list = list;
        this.selectedView = selectedView;
        this.chooseItemListener = chooseItemListener;
    }

    public void initView() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setAdapter(new DropDownAdapter(list, context, position -> {
            popupWindow.dismiss();
            if (chooseItemListener != null) {
                chooseItemListener.chooseItem(position);
            }
        }));
        int maxHeight = (int) (250 * context.getResources().getDisplayMetrics().density);
        int height = list.size() * (int) (40 * context.getResources().getDisplayMetrics().density) > maxHeight
                ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, height, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(4 * context.getResources().getDisplayMetrics().density);
        popupWindow.setOnDismissListener(() -> {
            if (selectedView instanceof CompoundButton && ((CompoundButton) selectedView).isChecked()) {
                ((CompoundButton) selectedView).setChecked(false);
            }
        });
    }

    /**
     * Opens (true) or closes (false) the list; does nothing before initView().
     */
    public void showWindow(Boolean show) {
        if (popupWindow == null) {
            return;
        }
        if (show != null && show) {
            if (!popupWindow.isShowing()) {
                popupWindow.setWidth(selectedView.getWidth() > 0 ? selectedView.getWidth()
                        : ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.showAsDropDown(selectedView);
            }
        } else if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
