/*
 * Callback interface with a single refresh method that takes no arguments.
 */
package com.prinenix.sale.yimiaomanager.utils;

/**
 * 关闭对话框
 */
public interface RefreshDialogListener {
    void refresh();
}
