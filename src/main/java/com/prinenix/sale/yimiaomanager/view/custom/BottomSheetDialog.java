/*
 * Builds a bottom sheet from an inflated layout that has a title, a list area inside a scroll view
 * and a cancel button, all held in a Dialog pinned full-width to the bottom of the screen. init()
 * must run first, since setTitle, setCancelable, setCanceledOnTouchOutside, show and dismiss all
 * use the views or dialog it creates. Items collect in sheetItemList and become views only in
 * show(), where setSheetItems rebuilds the list from scratch.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仿iOS底部选择框
 * Built with init(), then items added with addSheetItem and shown with show(). Tapping an item closes the sheet and
 * calls its listener with the item's 1-based position (the first item is 1). Above 7 items the list scrolls.
 */
public class BottomSheetDialog {

    private final Context context;
    private Dialog dialog;
    private TextView txtTitle;
    private LinearLayout lLayoutContent;
    private ScrollView sLayoutContent;
    /**
     * Set by setTitle; when true, a divider also goes above the first item to separate it from the
     * title.
     */
    private boolean showTitle = false;
    /**
     * Never cleared, so items stay across show() calls and each show lists all of them.
     */
    private final List<SheetItem> sheetItemList = new ArrayList<>();

    public BottomSheetDialog(Context context) {
        this.context = context;
    }

    public BottomSheetDialog init() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet, null);
        // Stretches the sheet to the full screen width so the dialog window does not shrink it to
        // its content.
        view.setMinimumWidth(context.getResources().getDisplayMetrics().widthPixels);
        sLayoutContent = view.findViewById(R.id.sLayout_content);
        lLayoutContent = view.findViewById(R.id.lLayout_content);
        txtTitle = view.findViewById(R.id.txt_title);
        TextView txtCancel = view.findViewById(R.id.txt_cancel);
        // The lambda reads the dialog field when tapped, so it closes whichever Dialog
        // setContentView made last.
        txtCancel.setOnClickListener(v -> dialog.dismiss());
        setContentView(view);
        return this;
    }

    /**
     * The sheet with a view of the caller's own in place of the item list.
     */
    public void setContentView(View view) {
        // Each call makes a new Dialog, so cancel settings applied to an earlier one are lost;
        // call setCancelable and setCanceledOnTouchOutside after this.
        dialog = new Dialog(context, R.style.CustomActionSheetDialogStyle);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.START | Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public BottomSheetDialog setTitle(String title) {
        // A null or empty title hides the title row.
        showTitle = !TextUtils.isEmpty(title);
        txtTitle.setText(title);
        txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        return this;
    }

    public BottomSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public BottomSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public BottomSheetDialog addSheetItem(String strItem, OnSheetItemClickListener listener) {
        return addSheetItem(new SheetItem(strItem, listener));
    }

    public BottomSheetDialog addSheetItem(SheetItem item) {
        sheetItemList.add(item);
        return this;
    }

    /**
     * Lays the items out again each time, so items added after an earlier show() appear too.
     */
    private void setSheetItems() {
        lLayoutContent.removeAllViews();
        int size = sheetItemList.size();
        if (size == 0) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // With 7 or more items the scroll view is capped at half the screen height (a 2400px
        // screen gives 1200px); fewer items keep the layout's own height.
        if (size >= 7) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayoutContent.getLayoutParams();
            params.height = context.getResources().getDisplayMetrics().heightPixels / 2;
            sLayoutContent.setLayoutParams(params);
        }
        // i runs from 1, so the captured index is the 1-based position passed to the listener.
        for (int i = 1; i <= size; i++) {
            final int index = i;
            final SheetItem sheetItem = sheetItemList.get(i - 1);
            // A divider comes before every item but the first, and before the first too when a
            // title sits above it.
            if (i > 1 || showTitle) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#E0E0E0"));
                // The divider is 0.5dp thick but at least 1px: at density 1.5, 0.75 truncates to 0
                // and becomes 1; at density 3 it is 1.
                lLayoutContent.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        Math.max(1, (int) (0.5f * density))));
            }
            TextView textView = new TextView(context);
            textView.setText(sheetItem.name);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#2C8CF4"));
            textView.setOnClickListener(v -> {
                // The sheet closes before the listener runs; an item with a null listener only
                // closes it.
                dialog.dismiss();
                if (sheetItem.itemClickListener != null) {
                    sheetItem.itemClickListener.onClick(index);
                }
            });
            // Each row is 45dp tall, e.g. 90px at density 2.
            lLayoutContent.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (45 * density)));
        }
    }

    public void show() {
        // lLayoutContent is null only when init() was skipped and setContentView was used alone;
        // then the custom view is shown as it is.
        if (lLayoutContent != null) {
            setSheetItems();
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnSheetItemClickListener {
        /**
         * which is 1-based: 1 for the first item.
         */
        void onClick(int which);
    }

    public static class SheetItem {
        String name;
        OnSheetItemClickListener itemClickListener;

        public SheetItem(String name, OnSheetItemClickListener itemClickListener) {
            this.name = name;
            this.itemClickListener = itemClickListener;
        }
    }
}
