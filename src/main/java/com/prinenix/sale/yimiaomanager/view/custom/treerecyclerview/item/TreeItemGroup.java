/*
 * A row with children and an expand flag: setData rebuilds the children through initChild, and
 * setExpand stores the flag and, when the group has a manager, asks it to insert or remove the
 * rows below. A click toggles the flag.
 */
package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item;

import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.ItemManager;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.base.ViewHolder;

import java.util.List;

/**
 * 可以展开/收起的条目。设置数据时由 initChild 生成子条目；展开时子条目显示在它下面。
 */
public abstract class TreeItemGroup<D> extends TreeItem<D> {

    /**
     * Starts collapsed.
     */
    private boolean isExpand;

    @Nullable
    private List<TreeItem> child;

    @Override
    public void setData(D data) {
        super.setData(data);
        // The child list is rebuilt from scratch each time data is set.
        child = initChild(data);
    }

    /**
     * 由数据生成子条目，子条目的父分组应为 this
     */
    @Nullable
    protected abstract List<TreeItem> initChild(D data);

    @Nullable
    public List<TreeItem> getChild() {
        return child;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * 改变展开状态。分组正显示在列表里时，同时插入或移除它下面的条目并刷新它自己；
     * 不在列表里时只记下状态，等它显示时按这个状态展示。
     */
    public void setExpand(boolean expand) {
        // Returns early on no change, so the manager never inserts the same children twice or
        // removes them twice.
        if (isExpand == expand) {
            return;
        }
        // Stored before notifying so the rebind caused by notifyItemChanged reads the new state.
        isExpand = expand;
        ItemManager manager = getItemManager();
        if (manager == null) {
            // No manager yet means the group is not shown; ItemManager.collect reads the stored
            // flag when it is.
            return;
        }
        if (expand) {
            manager.showChildren(this);
        } else {
            manager.hideChildren(this);
        }
    }

    /**
     * 点击切换展开/收起
     */
    @Override
    public void onClick(ViewHolder holder) {
        // A click on a collapsed group expands it and vice versa.
        setExpand(!isExpand);
    }
}
