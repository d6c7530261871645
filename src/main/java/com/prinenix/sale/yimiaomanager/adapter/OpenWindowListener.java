/*
 * Callback that receives the list position whose window should open.
 */
package com.prinenix.sale.yimiaomanager.adapter;

public interface OpenWindowListener {
    void openWindow(int position);
}
