/*
 * Callback with two methods, doSomething and refresh; the interface sets no order for calling
 * them.
 */
package com.prinenix.sale.yimiaomanager.utils;

/**
 * 关闭对话框
 */
public interface  RefreshDialogListener3 {
    void doSomething();

    void refresh();
}
