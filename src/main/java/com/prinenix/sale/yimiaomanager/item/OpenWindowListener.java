/*
 * Single-method callback that hands an int position to its implementer.
 */
package com.prinenix.sale.yimiaomanager.item;

public interface OpenWindowListener {
    void openWindow(int position);
}
