/*
 * Models a paged listing response as a three-level tree. Each page item is a vaccine category with
 * a total quantity and a vendor list, each vendor has a total quantity and a product list, and
 * each product has its own total quantity. The class extends BaseResponse with PagingBean as its
 * type argument. PagingBean carries the page number, page size, total count, total page count and
 * the list of category items. The three tree levels carry TreeDataType annotations naming
 * IssueItemParent, ManufacturersItemParent and SpeciesItem as iClass. Every nested class is a
 * non-static inner class, so creating one needs an instance of the class enclosing it.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.prinenix.sale.yimiaomanager.adapter.productissue.IssueItemParent;
import com.prinenix.sale.yimiaomanager.adapter.productissue.ManufacturersItemParent;
import com.prinenix.sale.yimiaomanager.adapter.productissue.SpeciesItem;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.annotation.TreeDataType;

import java.util.List;

/**
 * Declares no members of its own. All content comes from BaseResponse and the nested types.
 */
public class ProductIssueItemListBean extends BaseResponse<ProductIssueItemListBean.PagingBean> {

    /**
     * An inner class, so code has to write outer.new PagingBean() rather than new PagingBean().
     */
    public class PagingBean {

        /**
         * The four paging counters are stored as given. Nothing derives totalPage from totalCount
         * and pageSize, and nothing checks that pageNo lies within totalPage.
         */
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Reads null when unset, which differs from an empty page.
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

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPagedList(List<PagedListBean> pagedList) {
            this.pagedList = pagedList;
        }

        /**
         * Annotated with IssueItemParent as its iClass, the top of the three annotated levels.
         * Creating one needs a PagingBean instance.
         */
        @TreeDataType(iClass = IssueItemParent.class)
        public class PagedListBean {

            /**
             * Stored as given. Nothing here sums the vendors' vendorTotalQty into it, so it can
             * differ from its children.
             */
            private int categoryTotalQty;
            private String statId;
            /**
             * The stat id is a String while the year is an int. Both are stored unchanged.
             */
            private int statYear;
            private String vaccineCategoryAbbr;
            private String vaccineCategoryCode;
            private int vaccineCategoryId;
            private String vaccineCategoryName;
            /**
             * Reads null when unset. Each entry is an inner VendorListBean tied to this category
             * object.
             */
            private List<VendorListBean> vendorList;

            public int getCategoryTotalQty() {
                return categoryTotalQty;
            }

            public String getStatId() {
                return statId;
            }

            public int getStatYear() {
                return statYear;
            }

            public String getVaccineCategoryAbbr() {
                return vaccineCategoryAbbr;
            }

            public String getVaccineCategoryCode() {
                return vaccineCategoryCode;
            }

            public int getVaccineCategoryId() {
                return vaccineCategoryId;
            }

            public String getVaccineCategoryName() {
                return vaccineCategoryName;
            }

            public List<VendorListBean> getVendorList() {
                return vendorList;
            }

            public void setCategoryTotalQty(int categoryTotalQty) {
                this.categoryTotalQty = categoryTotalQty;
            }

            public void setStatId(String statId) {
                this.statId = statId;
            }

            public void setStatYear(int statYear) {
                this.statYear = statYear;
            }

            public void setVaccineCategoryAbbr(String vaccineCategoryAbbr) {
                this.vaccineCategoryAbbr = vaccineCategoryAbbr;
            }

            public void setVaccineCategoryCode(String vaccineCategoryCode) {
                this.vaccineCategoryCode = vaccineCategoryCode;
            }

            public void setVaccineCategoryId(int vaccineCategoryId) {
                this.vaccineCategoryId = vaccineCategoryId;
            }

            public void setVaccineCategoryName(String vaccineCategoryName) {
                this.vaccineCategoryName = vaccineCategoryName;
            }

            public void setVendorList(List<VendorListBean> vendorList) {
                this.vendorList = vendorList;
            }

            /**
             * The middle level, annotated with ManufacturersItemParent. Creating one needs a
             * PagedListBean instance, which in turn needs a PagingBean instance.
             */
            @TreeDataType(iClass = ManufacturersItemParent.class)
            public class VendorListBean {

                private String vaccineVendorAbbr;
                private String vaccineVendorCode;
                private String vaccineVendorCountryAbbr;
                private int vaccineVendorId;
                private String vaccineVendorName;
                /**
                 * Stored as given. It is neither computed from nor checked against the products'
                 * productTotalQty.
                 */
                private int vendorTotalQty;
                /**
                 * Reads null when unset. Each entry is an inner ProductBaseListBean tied to this
                 * vendor object.
                 */
                private List<ProductBaseListBean> productBaseList;

                public List<ProductBaseListBean> getProductBaseList() {
                    return productBaseList;
                }

                public String getVaccineVendorAbbr() {
                    return vaccineVendorAbbr;
                }

                public String getVaccineVendorCode() {
                    return vaccineVendorCode;
                }

                public String getVaccineVendorCountryAbbr() {
                    return vaccineVendorCountryAbbr;
                }

                public int getVaccineVendorId() {
                    return vaccineVendorId;
                }

                public String getVaccineVendorName() {
                    return vaccineVendorName;
                }

                public int getVendorTotalQty() {
                    return vendorTotalQty;
                }

                public void setProductBaseList(List<ProductBaseListBean> productBaseList) {
                    this.productBaseList = productBaseList;
                }

                public void setVaccineVendorAbbr(String vaccineVendorAbbr) {
                    this.vaccineVendorAbbr = vaccineVendorAbbr;
                }

                public void setVaccineVendorCode(String vaccineVendorCode) {
                    this.vaccineVendorCode = vaccineVendorCode;
                }

                public void setVaccineVendorCountryAbbr(String vaccineVendorCountryAbbr) {
                    this.vaccineVendorCountryAbbr = vaccineVendorCountryAbbr;
                }

                public void setVaccineVendorId(int vaccineVendorId) {
                    this.vaccineVendorId = vaccineVendorId;
                }

                public void setVaccineVendorName(String vaccineVendorName) {
                    this.vaccineVendorName = vaccineVendorName;
                }

                public void setVendorTotalQty(int vendorTotalQty) {
                    this.vendorTotalQty = vendorTotalQty;
                }

                /**
                 * The leaf level, annotated with SpeciesItem. It has no child list, so the tree
                 * ends here.
                 */
                @TreeDataType(iClass = SpeciesItem.class)
                public class ProductBaseListBean {

                    private String productAbbr;
                    private int productBaseId;
                    private String productCode;
                    /**
                     * A plain stored count. The parent totals above are not updated when it
                     * changes.
                     */
                    private int productTotalQty;

                    public String getProductAbbr() {
                        return productAbbr;
                    }

                    public int getProductBaseId() {
                        return productBaseId;
                    }

                    public String getProductCode() {
                        return productCode;
                    }

                    public int getProductTotalQty() {
                        return productTotalQty;
                    }

                    public void setProductAbbr(String productAbbr) {
                        this.productAbbr = productAbbr;
                    }

                    public void setProductBaseId(int productBaseId) {
                        this.productBaseId = productBaseId;
                    }

                    public void setProductCode(String productCode) {
                        this.productCode = productCode;
                    }

                    public void setProductTotalQty(int productTotalQty) {
                        this.productTotalQty = productTotalQty;
                    }
                }
            }
        }
    }
}
