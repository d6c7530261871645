/*
 * Holds one page of yearly average vaccine prices arranged as a tree. PagingBean carries the page
 * number, size and totals plus a list of category entries; each category holds vendors and each
 * vendor holds product bases, with an average price at every level. The three tree levels are
 * inner (non-static) classes, so each object keeps a hidden reference to the object that created
 * it. A product base can read its category's statYear through that chain. Each level carries a
 * TreeDataType annotation naming a different iClass from the adapter package.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.prinenix.sale.yimiaomanager.adapter.vaccine.ManufacturersItemParent;
import com.prinenix.sale.yimiaomanager.adapter.vaccine.SpeciesItem;
import com.prinenix.sale.yimiaomanager.adapter.vaccine.VaccineItemParent;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.annotation.TreeDataType;

import java.util.List;

/**
 * Top-level page response; getPaging() is null until setPaging is called.
 */
public class VaccinePriceList {

    private PagingBean paging;
    private String status;

    public PagingBean getPaging() {
        return paging;
    }

    public String getStatus() {
        return status;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so it is created without an enclosing VaccinePriceList, whereas the
     * classes inside it need an enclosing instance.
     */
    public static class PagingBean {

        private int pageNo;
        private int pageSize;
        /**
         * totalCount, totalPage, pageNo and pageSize are stored as given, and nothing here derives
         * one from another. For example, 45 items at pageSize 20 only yields totalPage 3 if that
         * value was set.
         */
        private int totalCount;
        private int totalPage;
        private List<VaccineListBean> pagedList;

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

        public List<VaccineListBean> getPagedList() {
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

        public void setPagedList(List<VaccineListBean> pagedList) {
            this.pagedList = pagedList;
        }

        /**
         * Non-static inner class of PagingBean, so a new instance is created through an existing
         * PagingBean object, as in paging.new VaccineListBean().
         */
        @TreeDataType(iClass = VaccineItemParent.class)
        public class VaccineListBean {

            /**
             * Average price for the whole category; the vendor and product levels hold their own
             * avgPrice fields, and nothing here computes one from the others.
             */
            private double avgPrice;
            private String statId;
            /**
             * Public, unlike the other fields, and read directly by
             * ProductBaseListBean.getParentYear() through the enclosing-instance chain; renaming
             * or removing it breaks that method.
             */
            public  int statYear;
            private String vaccineCategoryAbbr;
            private String vaccineCategoryCode;
            private int vaccineCategoryId;
            private String vaccineCategoryName;
            private List<VendorListBean> vendorList;

            public double getAvgPrice() {
                return avgPrice;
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

            public void setAvgPrice(double avgPrice) {
                this.avgPrice = avgPrice;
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
             * Inner class of VaccineListBean, so each vendor is bound to the category object used
             * to create it, as in category.new VendorListBean(). That binding, not membership in
             * vendorList, decides which category it sees.
             */
            @TreeDataType(iClass = ManufacturersItemParent.class)
            public class VendorListBean {

                private double avgPrice;
                private String vaccineVendorAbbr;
                private String vaccineVendorCode;
                private String vaccineVendorCountryAbbr;
                private int vaccineVendorId;
                private String vaccineVendorName;
                /**
                 * Products of this vendor; returned by reference and null until set.
                 */
                private List<ProductBaseListBean> productBaseList;

                public double getAvgPrice() {
                    return avgPrice;
                }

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

                public void setAvgPrice(double avgPrice) {
                    this.avgPrice = avgPrice;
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
                /**
                 * Inner class of VendorListBean, and through it tied to a VaccineListBean, which
                 * is the object getParentYear() reads from.
                 */
                @TreeDataType(iClass = SpeciesItem.class)
                public class ProductBaseListBean {

                    /**
                     * Product-level average price, set independently of the vendor and category
                     * averages.
                     */
                    private double avgPrice;
                    private String productAbbr;
                    /**
                     * An int, so a product base id that was never set reads as 0.
                     */
                    private int productBaseId;
                    private String productCode;

                    // Year of the enclosing vaccine entry
                    public int getParentYear(){
                        // Resolves statYear on the VaccineListBean that encloses the
                        // VendorListBean used to create this object. If that entry has statYear
                        // 2019, every product made through any of its vendors returns 2019, and a
                        // later setStatYear(2020) on the entry is seen at once. It returns 0 if
                        // the year was never set.
                        return statYear;
                    }

                    public double getAvgPrice() {
                        return avgPrice;
                    }

                    public String getProductAbbr() {
                        return productAbbr;
                    }

                    public int getProductBaseId() {
                        return productBaseId;
                    }

                    public String getProductCode() {
                        return productCode;
                    }

                    public void setAvgPrice(double avgPrice) {
                        this.avgPrice = avgPrice;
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
                }
            }
        }
    }
}
