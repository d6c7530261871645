/*
 * Base of every row: holds the bean, the parent group link set by ItemHelperFactory and the
 * ItemManager link set when the row is added to a list. The adapter asks the row for its layout
 * id, its binding and its click handling; onClick does nothing unless a subclass overrides it.
 */
package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.ItemManager;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;

/**
 * 树形列表的一个条目，持有一条数据 data，以及它所在的父分组（第一级为 null）。
 * 条目的 layout id 同时是它在 RecyclerView 里的 view type。
 */
public abstract class TreeItem<D> {

    /**
     * Protected so subclasses can read it directly when binding.
     */
    protected D data;

    /**
     * The chain of these links is what ItemManager walks to find a group's shown rows.
     */
    private TreeItemGroup<?> parentItem;

    /**
     * 条目被放进某个 TreeRecyclerAdapter 时设置
     */
    private ItemManager itemManager;

    public D getData() {
        return data;
    }

    public void setData(D data) {
        this.data = data;
    }

    @Nullable
    public TreeItemGroup<?> getParentItem() {
        return parentItem;
    }

    public void setParentItem(@Nullable TreeItemGroup<?> parentItem) {
        this.parentItem = parentItem;
    }

    @Nullable
    public ItemManager getItemManager() {
        return itemManager;
    }

    /**
     * Set by ItemManager.collect; while it is null, TreeItemGroup.setExpand only records state.
     */
    public void setItemManager(@Nullable ItemManager itemManager) {
        this.itemManager = itemManager;
    }

    /**
     * Since this id is also the view type, rows using the same layout must bind the same kinds of
     * views.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindViewHolder(@NonNull ViewHolder holder);

    /**
     * 整个条目被点击
     */
    public void onClick(ViewHolder holder) {
    }
}
