/*
 * Callback whose boolean argument lets one refresh method handle both the initial load and later
 * loads.
 */
package com.prinenix.sale.yimiaomanager.utils;

/**
 * 首次加载为true
 */
public interface RefreshDataTypeListener {
    void refresh(boolean isFirst);
}
