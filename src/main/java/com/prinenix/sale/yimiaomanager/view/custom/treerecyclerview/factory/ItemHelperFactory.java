/*
 * Turns data beans into tree rows by reflection: the row class comes from the argument or from the
 * bean class's @TreeDataType, and a no-argument constructor creates it. The parent is set before
 * the data, and because TreeItemGroup.setData calls initChild, creating a group item builds its
 * children at that moment.
 */
package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.annotation.TreeDataType;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 把一组数据 bean 变成树形列表条目。条目类由参数指定，不指定时取 bean 类上的 @TreeDataType。
 * 分组条目在设置数据时会接着由 initChild 生成下一级。
 */
public class ItemHelperFactory {

    /**
     * Only static methods; no instances.
     */
    private ItemHelperFactory() {
    }

    /**
     * 第一级条目
     */
    @NonNull
    public static List<TreeItem> createItems(@Nullable List<?> list) {
        return createItems(list, null, null);
    }

    /**
     * parent 下的子条目，条目类取自各 bean 的 @TreeDataType
     */
    @NonNull
    public static List<TreeItem> createItems(@Nullable List<?> list, @Nullable TreeItemGroup<?> parent) {
        return createItems(list, null, parent);
    }

    /**
     * @param iClass 条目类，为 null 时取各 bean 的 @TreeDataType
     * @param parent 父分组，第一级为 null
     */
    @NonNull
    public static List<TreeItem> createItems(@Nullable List<?> list, @Nullable Class<? extends TreeItem> iClass,
                                             @Nullable TreeItemGroup<?> parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) {
            // A null list yields an empty list, never null.
            return items;
        }
        for (Object data : list) {
            if (data == null) {
                // Null elements are skipped, so the result can be shorter than the input.
                continue;
            }
            // A given iClass applies to every element; without one, each element's own annotation
            // decides, so a mixed list can produce different row types.
            Class<? extends TreeItem> itemClass = iClass;
            if (itemClass == null) {
                TreeDataType type = data.getClass().getAnnotation(TreeDataType.class);
                if (type == null) {
                    // Throws mid-loop; rows built so far are discarded with the local list.
                    throw new IllegalArgumentException(data.getClass().getName() + " has no @TreeDataType and no item class was given");
                }
                itemClass = type.iClass();
            }
            items.add(createItem(data, itemClass, parent));
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private static TreeItem createItem(Object data, Class<? extends TreeItem> itemClass, @Nullable TreeItemGroup<?> parent) {
        TreeItem item;
        try {
            // Needs an accessible no-argument constructor; an abstract class, missing or private
            // constructor ends up as IllegalStateException with the cause attached.
            item = itemClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + itemClass.getName(), e);
        }
        // 先挂上父分组，再设数据：分组的 initChild 里已能沿 getParentItem 向上找
        item.setParentItem(parent);
        // For group items this call also builds the child rows.
        item.setData(data);
        return item;
    }
}
