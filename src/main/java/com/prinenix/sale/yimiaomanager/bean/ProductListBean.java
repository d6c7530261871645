/*
 * Mirrors a three-level tree of vaccine categories, vendors and products, reached through the
 * nested PagingBean; the outer class holds no data and only groups the nested types. Each
 * PagedListBean is a category with vendor and product counts and its VendorListBean list, and each
 * vendor holds its own product count and ProductBaseListBean entries. The @TreeDataType
 * annotations attach a tree item class to the category and product levels but not to the vendor
 * level.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.prinenix.sale.yimiaomanager.adapter.product.SpeciesItem;
import com.prinenix.sale.yimiaomanager.adapter.product.VaccineItemParent;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.annotation.TreeDataType;

import java.util.List;

/**
 * Product library statistics (knowledge/app/product/stat_list): one page of vaccine categories,
 * each with its vendors, each with its products. Sent as the paging of a BaseResponse.
 */
public class ProductListBean {

    public static class PagingBean {

        /**
         * All four paging counters are ints and read as 0 if absent.
         */
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * The getters hand back this list itself, not a copy, so changes made through it change
         * the bean.
         */
        private List<PagedListBean> pagedList;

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

        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        @TreeDataType(iClass = VaccineItemParent.class)
        public static class PagedListBean {

            private int vaccineCategoryId;
            private String vaccineCategoryAbbr;
            /**
             * These counters are taken as they arrive; nothing here sums vendorLevelProductCounter
             * or counts the lists, so they need not match the list sizes.
             */
            private int categoryLevelVendorCounter;
            private int categoryLevelProductCounter;
            private List<VendorListBean> vendorList;

            public int getVaccineCategoryId() {
                return vaccineCategoryId;
            }

            public String getVaccineCategoryAbbr() {
                return vaccineCategoryAbbr;
            }

            public int getCategoryLevelVendorCounter() {
                return categoryLevelVendorCounter;
            }

            public int getCategoryLevelProductCounter() {
                return categoryLevelProductCounter;
            }

            public List<VendorListBean> getVendorList() {
                return vendorList;
            }

            public static class VendorListBean {

                private int vaccineVendorId;
                private String vaccineVendorCountryAbbr;
                private int vendorLevelProductCounter;
                private List<ProductBaseListBean> productBaseList;

                public int getVaccineVendorId() {
                    return vaccineVendorId;
                }

                public String getVaccineVendorCountryAbbr() {
                    return vaccineVendorCountryAbbr;
                }

                public int getVendorLevelProductCounter() {
                    return vendorLevelProductCounter;
                }

                public List<ProductBaseListBean> getProductBaseList() {
                    return productBaseList;
                }

                /**
                 * The leaf of the tree: it holds only an id and a short name, with no child list.
                 */
                @TreeDataType(iClass = SpeciesItem.class)
                public static class ProductBaseListBean {

                    private int productBaseId;
                    private String productAbbr;

                    public int getProductBaseId() {
                        return productBaseId;
                    }

                    public String getProductAbbr() {
                        return productAbbr;
                    }
                }
            }
        }
    }
}
