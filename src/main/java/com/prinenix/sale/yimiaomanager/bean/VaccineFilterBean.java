/*
 * Holds the data behind a three-level vaccine filter: a status string and a list of BaseSelectBean
 * categories. Each category holds a list of VendorListBean vendors, and each vendor holds a list
 * of ProductBaseListBean product bases. Reading goes top-down, from getBaseSelect() to
 * getVendorList() to getProductBaseList(), and each of those lists is null until its setter is
 * called. All three levels are plain mutable holders with a getter and setter per field and no
 * logic of their own. Many fields are declared as Object, so whatever value is set comes back
 * as-is, and a caller must check its runtime type before use.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Root of the filter tree; none of its methods copy or validate, so a list passed to setBaseSelect
 * is the very list later returned.
 */
public class VaccineFilterBean {

    /**
     * Kept as raw text, with no parsing or checks here.
     */
    private String status;
    private List<BaseSelectBean> baseSelect;

    public List<BaseSelectBean> getBaseSelect() {
        return baseSelect;
    }

    public String getStatus() {
        return status;
    }

    public void setBaseSelect(List<BaseSelectBean> baseSelect) {
        this.baseSelect = baseSelect;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class describing one category; it needs no enclosing VaccineFilterBean
     * instance to be built.
     */
    public static class BaseSelectBean {

        private String abbr;
        private String categoryName;
        private String code;
        /**
         * An int, so an id that was never set reads as 0, and a caller using this bean alone
         * cannot tell that apart from a real id of 0.
         */
        private int id;
        /**
         * Vendors under this category; returned by reference, so adding to the result of
         * getVendorList() changes this category's own list.
         */
        private List<VendorListBean> vendorList;

        public String getAbbr() {
            return abbr;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public List<VendorListBean> getVendorList() {
            return vendorList;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVendorList(List<VendorListBean> vendorList) {
            this.vendorList = vendorList;
        }

        /**
         * Static nested class for one vendor. Its abbr, code and id reuse the names used by the
         * category level, so the same accessor names mean different things depending on which
         * level an object comes from.
         */
        public static class VendorListBean {

            private String abbr;
            /**
             * Typed as Object, so any value can be set; getBizType() returns it unchanged, and a
             * caller has to test or cast it, for example with instanceof String, before using it
             * as a specific type.
             */
            private Object bizType;
            private Object bizTypeId;
            private String code;
            private String countryAbbr;
            private int id;
            private String vendorName;
            /**
             * Product bases offered by this vendor, read with getProductBaseList(); null until
             * setProductBaseList is called.
             */
            private List<ProductBaseListBean> productBaseList;

            public String getAbbr() {
                return abbr;
            }

            public Object getBizType() {
                return bizType;
            }

            /**
             * Paired with bizType; both are Object and set separately, so a caller can find one
             * filled and the other null.
             */
            public Object getBizTypeId() {
                return bizTypeId;
            }

            public String getCode() {
                return code;
            }

            public String getCountryAbbr() {
                return countryAbbr;
            }

            public int getId() {
                return id;
            }

            public List<ProductBaseListBean> getProductBaseList() {
                return productBaseList;
            }

            public String getVendorName() {
                return vendorName;
            }

            public void setAbbr(String abbr) {
                this.abbr = abbr;
            }

            public void setBizType(Object bizType) {
                this.bizType = bizType;
            }

            public void setBizTypeId(Object bizTypeId) {
                this.bizTypeId = bizTypeId;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCountryAbbr(String countryAbbr) {
                this.countryAbbr = countryAbbr;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProductBaseList(List<ProductBaseListBean> productBaseList) {
                this.productBaseList = productBaseList;
            }

            public void setVendorName(String vendorName) {
                this.vendorName = vendorName;
            }

            /**
             * Static nested class for one product base. Only abbr, code and id have concrete
             * types; every other field is an Object that stays null unless set.
             */
            public static class ProductBaseListBean {

                private String abbr;
                private Object activityId;
                private String code;
                /**
                 * The timestamps here are Object, where VaccineCityPriceBean declares its
                 * createdAt as a String, so the value may be of any type the setter received.
                 */
                private Object createdAt;
                private int id;
                private Object processCode;
                private Object processCodeId;
                private Object processDesc;
                private Object updatedAt;
                private Object vaccineActivity;
                /**
                 * Category and vendor details are repeated on each product base as Object fields.
                 * They are separate from the typed values on the enclosing category and vendor
                 * beans, and nothing links them, so the two can differ.
                 */
                private Object vaccineCategoryAbbr;
                private Object vaccineCategoryCode;
                private Object vaccineCategoryId;
                private Object vaccineCategoryName;
                private Object vaccineType;
                private Object vaccineTypeId;
                private Object vaccineVendorAbbr;
                private Object vaccineVendorBizType;
                private Object vaccineVendorCode;
                private Object vaccineVendorCountryAbbr;
                private Object vaccineVendorName;
                /**
                 * vendorId is an Object here, while the enclosing VendorListBean keeps its id as
                 * an int, so comparing them needs a conversion by the caller.
                 */
                private Object vendorId;
                /**
                 * volumeSpec and volumeSpecId are an untyped pair, and each can be set
                 * independently of the other.
                 */
                private Object volumeSpec;
                private Object volumeSpecId;

                public String getAbbr() {
                    return abbr;
                }

                public Object getActivityId() {
                    return activityId;
                }

                public String getCode() {
                    return code;
                }

                public Object getCreatedAt() {
                    return createdAt;
                }

                /**
                 * Returns 0 when setId was never called, since id is a primitive int.
                 */
                public int getId() {
                    return id;
                }

                public Object getProcessCode() {
                    return processCode;
                }

                public Object getProcessCodeId() {
                    return processCodeId;
                }

                public Object getProcessDesc() {
                    return processDesc;
                }

                public Object getUpdatedAt() {
                    return updatedAt;
                }

                public Object getVaccineActivity() {
                    return vaccineActivity;
                }

                public Object getVaccineCategoryAbbr() {
                    return vaccineCategoryAbbr;
                }

                public Object getVaccineCategoryCode() {
                    return vaccineCategoryCode;
                }

                /**
                 * Returns the Object set for the category id, not an int; a numeric value must be
                 * cast or converted by the caller before any arithmetic.
                 */
                public Object getVaccineCategoryId() {
                    return vaccineCategoryId;
                }

                public Object getVaccineCategoryName() {
                    return vaccineCategoryName;
                }

                public Object getVaccineType() {
                    return vaccineType;
                }

                public Object getVaccineTypeId() {
                    return vaccineTypeId;
                }

                public Object getVaccineVendorAbbr() {
                    return vaccineVendorAbbr;
                }

                public Object getVaccineVendorBizType() {
                    return vaccineVendorBizType;
                }

                public Object getVaccineVendorCode() {
                    return vaccineVendorCode;
                }

                public Object getVaccineVendorCountryAbbr() {
                    return vaccineVendorCountryAbbr;
                }

                public Object getVaccineVendorName() {
                    return vaccineVendorName;
                }

                public Object getVendorId() {
                    return vendorId;
                }

                public Object getVolumeSpec() {
                    return volumeSpec;
                }

                public Object getVolumeSpecId() {
                    return volumeSpecId;
                }

                public void setAbbr(String abbr) {
                    this.abbr = abbr;
                }

                public void setActivityId(Object activityId) {
                    this.activityId = activityId;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * Accepts any Object, including null, and stores it without conversion.
                 */
                public void setCreatedAt(Object createdAt) {
                    this.createdAt = createdAt;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setProcessCode(Object processCode) {
                    this.processCode = processCode;
                }

                public void setProcessCodeId(Object processCodeId) {
                    this.processCodeId = processCodeId;
                }

                public void setProcessDesc(Object processDesc) {
                    this.processDesc = processDesc;
                }

                public void setUpdatedAt(Object updatedAt) {
                    this.updatedAt = updatedAt;
                }

                public void setVaccineActivity(Object vaccineActivity) {
                    this.vaccineActivity = vaccineActivity;
                }

                public void setVaccineCategoryAbbr(Object vaccineCategoryAbbr) {
                    this.vaccineCategoryAbbr = vaccineCategoryAbbr;
                }

                public void setVaccineCategoryCode(Object vaccineCategoryCode) {
                    this.vaccineCategoryCode = vaccineCategoryCode;
                }

                public void setVaccineCategoryId(Object vaccineCategoryId) {
                    this.vaccineCategoryId = vaccineCategoryId;
                }

                public void setVaccineCategoryName(Object vaccineCategoryName) {
                    this.vaccineCategoryName = vaccineCategoryName;
                }

                public void setVaccineType(Object vaccineType) {
                    this.vaccineType = vaccineType;
                }

                public void setVaccineTypeId(Object vaccineTypeId) {
                    this.vaccineTypeId = vaccineTypeId;
                }

                public void setVaccineVendorAbbr(Object vaccineVendorAbbr) {
                    this.vaccineVendorAbbr = vaccineVendorAbbr;
                }

                public void setVaccineVendorBizType(Object vaccineVendorBizType) {
                    this.vaccineVendorBizType = vaccineVendorBizType;
                }

                public void setVaccineVendorCode(Object vaccineVendorCode) {
                    this.vaccineVendorCode = vaccineVendorCode;
                }

                public void setVaccineVendorCountryAbbr(Object vaccineVendorCountryAbbr) {
                    this.vaccineVendorCountryAbbr = vaccineVendorCountryAbbr;
                }

                public void setVaccineVendorName(Object vaccineVendorName) {
                    this.vaccineVendorName = vaccineVendorName;
                }

                /**
                 * Stores the given Object as the vendor id with no type check, so a later call to
                 * getVendorId() may yield any type.
                 */
                public void setVendorId(Object vendorId) {
                    this.vendorId = vendorId;
                }

                public void setVolumeSpec(Object volumeSpec) {
                    this.volumeSpec = volumeSpec;
                }

                public void setVolumeSpecId(Object volumeSpecId) {
                    this.volumeSpecId = volumeSpecId;
                }
            }
        }
    }
}
