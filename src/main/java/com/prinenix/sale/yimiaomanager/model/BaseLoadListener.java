/*
 * Callback pair that BaseModel.loadData calls with either the loaded value or the error.
 */
package com.prinenix.sale.yimiaomanager.model;

public interface BaseLoadListener<T> {
    void loadSuccess(T t);

    void loadError(Throwable throwable);

}
