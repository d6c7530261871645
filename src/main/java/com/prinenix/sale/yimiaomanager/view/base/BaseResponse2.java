package com.prinenix.sale.yimiaomanager.view.base;

import com.prinenix.sale.yimiaomanager.bean.Province;

import java.util.List;

/**
 * Reply of the region file: paging is the list of provinces, each with its cities and counties.
 */
public class BaseResponse2 {

    private List<Province> paging;

    public List<Province> getPaging() {
        return paging;
    }
}
