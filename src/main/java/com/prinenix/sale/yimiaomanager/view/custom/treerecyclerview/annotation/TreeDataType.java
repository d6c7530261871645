package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.annotation;

import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标在数据 bean 上，指明这个 bean 在树形列表里用哪个 TreeItem 显示。
 * ItemHelperFactory 在没有指定 item 类时按它创建条目。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TreeDataType {

    Class<? extends TreeItem> iClass();
}
