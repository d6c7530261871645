package com.prinenix.sale.yimiaomanager.view.base;

import java.util.List;

/**
 * One page of a list as the server sends it inside "paging".
 */
public class BasePagingBean<T> {

    private int pageNo;
    private int pageSize;
    private int totalCount;
    private int totalPage;
    private List<T> pagedList;

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<T> getPagedList() {
        return pagedList;
    }
}
