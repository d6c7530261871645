/*
 * Carries one int code that picks a kind of empty-data screen; unset reads 0.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * NoData 的空界面Bean
 */

public class NoDataTypeBean {

    private int noDataType;

    public int getNoDataType() {
        return noDataType;
    }

    public void setNoDataType(int noDataType) {
        this.noDataType = noDataType;
    }
}
