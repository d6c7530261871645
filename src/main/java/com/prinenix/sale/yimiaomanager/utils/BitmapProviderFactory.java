package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;

import com.prinenix.sale.yimiaomanager.R;
import com.sum.slike.BitmapProvider;

/**
 * 点赞动画的图片
 */
public class BitmapProviderFactory {

    /**
     * The pictures a like burst throws.
     */
    public static BitmapProvider.Provider getHDProvider(Context context) {
        return new BitmapProvider.Builder(context)
                .setDrawableArray(new int[]{R.drawable.slike_emoji_1, R.drawable.slike_emoji_2, R.drawable.slike_emoji_3})
                .build();
    }
}
