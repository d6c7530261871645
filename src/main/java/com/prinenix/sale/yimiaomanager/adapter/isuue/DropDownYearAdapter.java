/*
 * Shows plain strings in a MaterialSpinner; getItemText returns each string exactly as stored, so
 * any formatting has to be done before the list is built.
 */
package com.prinenix.sale.yimiaomanager.adapter.isuue;

import android.content.Context;

import com.jaredrummler.materialspinner.MaterialSpinnerAdapter;

import java.util.List;

/**
 * 年份（或月份）下拉框
 */
public class DropDownYearAdapter extends MaterialSpinnerAdapter<String> {

    public DropDownYearAdapter(Context context, List<String> items) {
        super(context, items);
    }

    @Override
    public String getItemText(int position) {
        String item = getItem(position);
        return item;
    }
}
