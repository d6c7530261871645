package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater;

/**
 * 树形列表的展示方式
 */
public enum TreeRecyclerType {
    /**
     * 只显示传入的第一级，第一级的分组一律先收起，点击后展开
     */
    SHOW_DEFAULT,
    /**
     * 按每个分组自己的展开状态显示：已展开的分组连同子项一起显示
     */
    SHOW_EXPAND
}
