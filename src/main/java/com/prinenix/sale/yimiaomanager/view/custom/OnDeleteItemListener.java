package com.prinenix.sale.yimiaomanager.view.custom;

/**
 * 删除列表项回调
 */
public interface OnDeleteItemListener {
    /**
     * position is the adapter position of the deleted row.
     */
    void onDelete(int position);
}
