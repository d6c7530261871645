package com.prinenix.sale.yimiaomanager.view.custom;

/**
 * 下拉列表选中回调
 */
public interface ChooseItemListener {
    /**
     * position is the index of the chosen entry in the list the drop-down was built with.
     */
    void chooseItem(int position);
}
