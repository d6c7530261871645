package com.prinenix.sale.yimiaomanager.utils;

import android.content.Context;

import com.sum.slike.BitmapProvider;
import com.sum.slike.SuperLikeLayout;

/**
 * 点赞动画
 */
public class SuperLikeUtils {

    private static BitmapProvider.Provider provider;

    /**
     * Plays a like burst at (x, y) of the layout, giving the layout its pictures first (decoded once).
     */
    public static void showLikeLayout(Context context, SuperLikeLayout superLikeLayout, int x, int y) {
        if (superLikeLayout == null) {
            return;
        }
        if (provider == null) {
            provider = BitmapProviderFactory.getHDProvider(context.getApplicationContext());
        }
        superLikeLayout.setProvider(provider);
        superLikeLayout.launch(x, y);
    }
}
