package com.prinenix.sale.yimiaomanager.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 文章内容条目: one item of an article body; ItemMeasureCallBack receives an item's measured height
 * with its position.
 */
public class ArticlePostItemView extends LinearLayout {

    public interface ItemMeasureCallBack {
        void measureItem(int position, int height);
    }

    public ArticlePostItemView(Context context) {
        super(context);
    }

    public ArticlePostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
