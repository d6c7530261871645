/*
 * Callback with no arguments; LikeUtils.praise calls it after a successful like.
 */
package com.prinenix.sale.yimiaomanager.utils;

/**
 * 刷新
 */
public interface  RefreshDataListener{
    void refresh();
}
