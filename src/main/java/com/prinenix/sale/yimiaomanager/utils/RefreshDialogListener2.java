/*
 * A separate interface with the same single argument-free refresh method as RefreshDialogListener.
 */
package com.prinenix.sale.yimiaomanager.utils;

/**
 * 关闭对话框
 */
public interface  RefreshDialogListener2 {
    void refresh();
}
