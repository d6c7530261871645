package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.widget.swipe;

/**
 * 侧滑模式
 */
public enum SwipeMode {
    /**
     * 只要打开一个，其他的自动关闭
     */
    Single,
    /**
     * 可以拉开很多个
     */
    Multiple
}
