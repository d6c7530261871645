package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.jaredrummler.materialspinner.MaterialSpinner;

/**
 * The drop-down of the clinic's vaccine pickers: a MaterialSpinner placed in layouts under the
 * app's own name.
 */
public class MyMaterialSpinner extends MaterialSpinner {

    public MyMaterialSpinner(Context context) {
        super(context);
    }

    public MyMaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyMaterialSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
