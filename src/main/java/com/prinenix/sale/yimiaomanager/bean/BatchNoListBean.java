/*
 * Holds the lot-release lookup reply: a paging block whose pagedList is one page of records, plus
 * the category/vendor pairs that filters are built from. Fields are filled by deserialization.
 * Only the category name and the vendor's country abbreviation have setters, so only those two can
 * change after parsing.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of knowledge/app/product_issue/query_by_batch_no: one page of lot-release records whose
 * batch number matches, and the categories with their vendors found among all matches (the
 * filter spinners are built from them).
 */
public class BatchNoListBean {

    private String status;
    /**
     * Null if absent, so reaching the records needs a null check here and another on
     * getPagedList().
     */
    private PagingBean paging;
    private List<ProductIssueSelectBean> productIssueSelect;

    public String getStatus() {
        return status;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public List<ProductIssueSelectBean> getProductIssueSelect() {
        return productIssueSelect;
    }

    /**
     * Page position and totals. pageSize is stored but has no getter.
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

        public int getTotalCount() {
            return totalCount;
        }

        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        /**
         * One lot-release record. Dates are kept as the strings sent.
         */
        public static class PagedListBean {

            private String serialNo;
            private String batchNo;
            private String expiredAt;
            private String issueNo;
            private String issuedAt;
            private String productProcessDesc;
            /** 0 不合格, 1 合格, 2 召回 */
            private int issueConclusion;
            private String vaccineCategoryName;
            private String vaccineVendorCountryAbbr;

            public String getSerialNo() {
                return serialNo;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public String getExpiredAt() {
                return expiredAt;
            }

            public String getIssueNo() {
                return issueNo;
            }

            public String getIssuedAt() {
                return issuedAt;
            }

            public String getProductProcessDesc() {
                return productProcessDesc;
            }

            public int getIssueConclusion() {
                return issueConclusion;
            }

            public String getVaccineCategoryName() {
                return vaccineCategoryName;
            }

            public String getVaccineVendorCountryAbbr() {
                return vaccineVendorCountryAbbr;
            }
        }
    }

    /**
     * One category with the vendors found for it. The vendor list is null if the reply omits it.
     */
    public static class ProductIssueSelectBean {

        private int categoryId;
        private String categoryName;
        private List<VendorListBean> vendorList;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<VendorListBean> getVendorList() {
            return vendorList;
        }

        /**
         * One vendor, identified by vendorId; countryAbbr is its label.
         */
        public static class VendorListBean {

            private int vendorId;
            private String countryAbbr;

            public int getVendorId() {
                return vendorId;
            }

            public String getCountryAbbr() {
                return countryAbbr;
            }

            public void setCountryAbbr(String countryAbbr) {
                this.countryAbbr = countryAbbr;
            }
        }
    }
}
