/*
 * Reaches the keywords through paging and then pagedList. Only reflective deserialization fills
 * each level, and any level may be null when the reply omits it, so callers must check getPaging()
 * before calling getPagedList().
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of knowledge/common/tag/tag_by_type: the hot keywords of one tag type.
 */
public class TagTypeBean {

    private String status;
    private PagingBean paging;

    public String getStatus() {
        return status;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public static class PagingBean {

        private List<PagedListBean> pagedList;

        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        public static class PagedListBean {

            private int id;
            private String tagValue;

            public int getId() {
                return id;
            }

            public String getTagValue() {
                return tagValue;
            }

        }
    }
}
