package com.prinenix.sale.yimiaomanager.bean;

import java.io.Serializable;

/**
 * One region of the province / city / county linkage, as the region file lists it: a numeric id,
 * the region code and its name.
 */
public abstract class Area implements Serializable {

    private int id;
    private String code;
    private String areaName;

    public Area() {
    }

    public Area(String name) {
        this.areaName = name;
    }

    public Area(int code, String name) {
        this.id = code;
        this.areaName = name;
    }

    /**
     * Boxed, so the pickers' callers can cast it to Integer.
     */
    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return areaName;
    }

    public void setName(String name) {
        this.areaName = name;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
