package com.prinenix.sale.yimiaomanager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Province in the area linkage. Its cities are exposed as the second level through getSeconds.
 */
public class Province extends Area implements LinkageFirst<City> {

    private List<City> cityList = new ArrayList<>();

    public Province() {
    }

    public Province(String name) {
        super(name);
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }

    @Override
    public List<City> getSeconds() {
        return cityList;
    }
}
