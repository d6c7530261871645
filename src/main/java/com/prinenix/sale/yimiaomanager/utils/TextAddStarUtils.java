package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prinenix.sale.yimiaomanager.R;

/**
 * 必填项前加红色星号
 */
public class TextAddStarUtils {

    /**
     * "姓名" becomes "*姓名" with the star in red; the text keeps its own colour.
     */
    public static CharSequence addStar(Context context, String text) {
        SpannableString spannableString = new SpannableString("*" + (text == null ? "" : text));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red47)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
