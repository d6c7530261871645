/*
 * Single-method callback interface that delivers a list of Directory objects to its implementer.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import com.prinenix.sale.yimiaomanager.bean.Directory;

import java.util.List;

public interface FilterResultCallback {
    void onResult(List<Directory> list);
}
