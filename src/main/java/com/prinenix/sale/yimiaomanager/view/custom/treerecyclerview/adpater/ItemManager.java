/*
 * Keeps the flat row list the adapter shows and translates tree changes into RecyclerView
 * notifications. replaceAllItem and addItems flatten top-level items through collect, which also
 * sets this manager on every row added; TreeItemGroup.setExpand later uses that link to call
 * showChildren or hideChildren. Every lookup, including the adapter's getItemCount and
 * getItemViewType, goes through shownItems.
 */
package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater;

import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理 TreeRecyclerAdapter 当前显示的条目：一张按显示顺序排好的平铺列表，
 * 分组展开时它的子条目紧跟在它后面。每次改动都通知 adapter。
 */
public class ItemManager {

    private final TreeRecyclerAdapter adapter;

    /**
     * Invariant: the rows shown below an expanded group follow it directly and contiguously, which
     * hideChildren relies on.
     */
    private final List<TreeItem> shownItems = new ArrayList<>();

    ItemManager(TreeRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * 用新的第一级条目替换全部内容
     */
    public void replaceAllItem(@Nullable List<TreeItem> items) {
        shownItems.clear();
        if (items != null) {
            for (TreeItem item : items) {
                addShown(item, shownItems);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 在末尾追加第一级条目（加载更多）
     */
    public void addItems(@Nullable List<TreeItem> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Example: 5 rows shown, two collapsed groups appended gives start 5 and an insert of 2
        // rows at 5.
        int start = shownItems.size();
        for (TreeItem item : items) {
            addShown(item, shownItems);
        }
        adapter.notifyItemRangeInserted(start, shownItems.size() - start);
    }

    /**
     * 清空
     */
    public void clean() {
        shownItems.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * 分组展开后调用：把它下面该显示的条目插在它后面
     */
    public void showChildren(TreeItemGroup<?> group) {
        // Identity search; a group that is not shown (e.g. inside a collapsed parent) gets -1 and
        // nothing changes.
        int index = indexOf(group);
        if (index < 0) {
            return;
        }
        List<TreeItem> descendants = new ArrayList<>();
        if (group.getChild() != null) {
            for (TreeItem child : group.getChild()) {
                // collect recurses into children that are themselves expanded, so nested open
                // groups reappear with their rows.
                collect(child, descendants);
            }
        }
        shownItems.addAll(index + 1, descendants);
        // The group row is refreshed too so its binding can reflect the new expand state.
        adapter.notifyItemChanged(index);
        adapter.notifyItemRangeInserted(index + 1, descendants.size());
    }

    /**
     * 分组收起后调用：移除它后面属于它的条目
     */
    public void hideChildren(TreeItemGroup<?> group) {
        int index = indexOf(group);
        if (index < 0) {
            return;
        }
        int end = index + 1;
        // Advances while rows have the group anywhere in their parent chain; example: group at 2,
        // rows 3–5 under it, row 6 a sibling gives end 6 and removes 3 rows.
        while (end < shownItems.size() && isUnder(shownItems.get(end), group)) {
            end++;
        }
        // Clearing the subList removes the range from shownItems in place.
        shownItems.subList(index + 1, end).clear();
        adapter.notifyItemChanged(index);
        adapter.notifyItemRangeRemoved(index + 1, end - index - 1);
    }

    public int size() {
        return shownItems.size();
    }

    public TreeItem get(int position) {
        return shownItems.get(position);
    }

    public int indexOf(TreeItem item) {
        for (int i = 0; i < shownItems.size(); i++) {
            // Reference comparison, not equals, so two items with equal data stay distinct.
            if (shownItems.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 第一级条目进入列表：SHOW_DEFAULT 下分组先收起
     */
    private void addShown(TreeItem item, List<TreeItem> out) {
        if (item == null) {
            return;
        }
        // In SHOW_DEFAULT the group is collapsed before collect, so only its own row is added.
        if (adapter.getType() == TreeRecyclerType.SHOW_DEFAULT && item instanceof TreeItemGroup) {
            ((TreeItemGroup<?>) item).setExpand(false);
        }
        collect(item, out);
    }

    /**
     * 条目本身，以及（分组已展开时）它下面逐级该显示的条目
     */
    private void collect(TreeItem item, List<TreeItem> out) {
        // Every row added, nested ones included, learns this manager here.
        item.setItemManager(this);
        out.add(item);
        if (item instanceof TreeItemGroup) {
            TreeItemGroup<?> group = (TreeItemGroup<?>) item;
            if (group.isExpand() && group.getChild() != null) {
                for (TreeItem child : group.getChild()) {
                    collect(child, out);
                }
            }
        }
    }

    private static boolean isUnder(TreeItem item, TreeItemGroup<?> group) {
        // Walks up the parent links set by ItemHelperFactory until the top level, where the parent
        // is null.
        TreeItemGroup<?> parent = item.getParentItem();
        while (parent != null) {
            if (parent == group) {
                return true;
            }
            parent = parent.getParentItem();
        }
        return false;
    }
}
