/*
 * Wraps one page of lot-release records as a status plus a PagingBean. The PagingBean holds the
 * page number, the page count and the records, each a PagedListBean with lot numbers, quantity,
 * dates and conclusion code. No field is assigned in these classes, so each keeps its Java default
 * unless filled reflectively.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of knowledge/app/product_issue/item_list: one page of the lot-release records of a
 * product in one month.
 */
public class ProductIssueItemBean {

    private String status;
    private PagingBean paging;

    public String getStatus() {
        return status;
    }

    public PagingBean getPaging() {
        return paging;
    }

    /**
     * pageSize and totalCount are stored but have no getter, so callers can page only by pageNo
     * and totalPage.
     */
    public static class PagingBean {

        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        private List<PagedListBean> pagedList;

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalPage() {
            return totalPage;
        }

        /**
         * Returns the held list itself, not a copy, and null if no list was ever written.
         */
        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        public static class PagedListBean {

            private String serialNo;
            private String batchNo;
            private String issueNo;
            private int issueQty;
            /** yyyy-MM-dd */
            private String expiredAt;
            /** yyyy-MM-dd */
            private String issuedAt;
            /** 0 不合格, 1 合格, 2 召回 */
            private int issueConclusion;

            public String getSerialNo() {
                return serialNo;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public String getIssueNo() {
                return issueNo;
            }

            public int getIssueQty() {
                return issueQty;
            }

            public String getExpiredAt() {
                return expiredAt;
            }

            public String getIssuedAt() {
                return issuedAt;
            }

            /**
             * Being an int, a conclusion missing from the reply reads as 0, the same value as the
             * first listed code.
             */
            public int getIssueConclusion() {
                return issueConclusion;
            }
        }
    }
}
