package com.prinenix.sale.yimiaomanager.bean;

/**
 * County (district) in the area linkage, the third level.
 */
public class County extends Area implements LinkageThird {

    private String cityCode;

    public County() {
    }

    public County(String name) {
        super(name);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }
}
