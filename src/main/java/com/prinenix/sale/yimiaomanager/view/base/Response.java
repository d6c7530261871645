package com.prinenix.sale.yimiaomanager.view.base;

/**
 * Reply whose paging is a page of T items.
 */
public class Response<T> {

    private String status;
    private BasePagingBean<T> paging;

    public boolean isOk() {
        return "success".equals(status);
    }

    public BasePagingBean<T> getPaging() {
        return paging;
    }
}
