/*
 * Represents a city in a region hierarchy: it extends Area with a province code and a list of
 * County entries, and exposes that list as the third linkage level.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.ArrayList;
import java.util.List;

public class City extends Area implements LinkageSecond<County> {

    private String provinceCode;
    private List<County> areaList = new ArrayList<>();

    public City() {
    }

    public City(String name) {
        super(name);
    }

    public City(int code, String name) {
        super(code, name);
    }

    public String getProvinceId() {
        return provinceCode;
    }

    public List<County> getAreaList() {
        return areaList;
    }

    @Override
    public List<County> getThirds() {
        return areaList;
    }

    public void setAreaList(List<County> areaList) {
        this.areaList = areaList;
    }

    public void setProvinceId(String id) {
        this.provinceCode = id;
    }
}
