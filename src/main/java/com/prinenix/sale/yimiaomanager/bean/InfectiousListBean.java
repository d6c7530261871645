/*
 * Describes a paged list of per-year disease and death counts, fixing the type argument of
 * BaseResponse to PagingBean so whatever that base declares with its type parameter is a
 * PagingBean. PagingBean holds page totals and position plus a list of PagedListBean rows, and
 * every member here only stores or returns a value.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.util.List;

public class InfectiousListBean extends BaseResponse<InfectiousListBean.PagingBean> {

    public static class PagingBean {

        /**
         * The four paging ints are stored independently; nothing checks that totalPage matches
         * totalCount and pageSize, so for 45 items at size 10 the value 5 must be supplied by the
         * caller.
         */
        private int totalCount;
        private int totalPage;
        private int pageNo;
        private int pageSize;
        /**
         * Null until setPagedList is called; the getter returns the stored list itself rather than
         * a copy.
         */
        private List<PagedListBean> pagedList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        public void setPagedList(List<PagedListBean> pagedList) {
            this.pagedList = pagedList;
        }

        public static class PagedListBean {

            /**
             * These ints default to 0 when unset, so a deathCount of 0 can mean either a reported
             * zero or no value assigned.
             */
            private int infectiousId;
            private String infectiousName;
            private String infectiousCategory;
            private int statYear;
            private int diseaseCount;
            private int deathCount;

            public int getInfectiousId() {
                return infectiousId;
            }

            public void setInfectiousId(int infectiousId) {
                this.infectiousId = infectiousId;
            }

            public String getInfectiousName() {
                return infectiousName;
            }

            public void setInfectiousName(String infectiousName) {
                this.infectiousName = infectiousName;
            }

            public String getInfectiousCategory() {
                return infectiousCategory;
            }

            public void setInfectiousCategory(String infectiousCategory) {
                this.infectiousCategory = infectiousCategory;
            }

            public int getStatYear() {
                return statYear;
            }

            public void setStatYear(int statYear) {
                this.statYear = statYear;
            }

            public int getDiseaseCount() {
                return diseaseCount;
            }

            public void setDiseaseCount(int diseaseCount) {
                this.diseaseCount = diseaseCount;
            }

            public int getDeathCount() {
                return deathCount;
            }

            public void setDeathCount(int deathCount) {
                this.deathCount = deathCount;
            }
        }
    }
}
