/*
 * Holds one vaccine product's price quote: a status string alongside a PriceInfoBean. The
 * PriceInfoBean carries the product, category and vendor identifiers, the quote date split into
 * year and month, and a list of ItemsBean entries, each giving one province's unit price. Every
 * level is a mutable holder with a getter and setter per field and no logic, so values stay
 * exactly as set. Unset object fields read as null and unset int or double fields as 0. Readers go
 * from getPriceInfo() to getItems() to reach the per-province prices.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Top-level holder; getPriceInfo() returns null until setPriceInfo has been called, so callers
 * must check it before reading nested fields.
 */
public class VaccineCityPriceBean {

    private PriceInfoBean priceInfo;
    /**
     * Kept as raw text; nothing here parses or checks it, so any comparison against an expected
     * value is up to the caller.
     */
    private String status;

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so instances can be created without an enclosing VaccineCityPriceBean
     * and then attached with setPriceInfo.
     */
    public static class PriceInfoBean {

        private String createdAt;
        private int id;
        /**
         * One entry per province; the getter hands back this same list object, so changes a caller
         * makes to it are visible through this bean.
         */
        private List<ItemsBean> items;
        private String productAbbr;
        private int productBaseId;
        private String productCode;
        /**
         * The quote date is stored both as this string and as separate quoteYear and quoteMonth
         * ints; nothing here keeps them in step, so setting one does not update the others.
         */
        private String quoteDate;
        private int quoteMonth;
        private int quoteYear;
        private String updatedAt;
        private String vaccineCategoryAbbr;
        private String vaccineCategoryCode;
        /**
         * Category and vendor are each described by an int id plus abbreviation, code and name
         * strings; an id that was never set reads as 0.
         */
        private int vaccineCategoryId;
        private String vaccineCategoryName;
        private String vaccineVendorAbbr;
        private String vaccineVendorCode;
        private int vaccineVendorId;
        private String vaccineVendorName;

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public List<ItemsBean> getItems() {
            return items;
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

        public String getQuoteDate() {
            return quoteDate;
        }

        public int getQuoteMonth() {
            return quoteMonth;
        }

        public int getQuoteYear() {
            return quoteYear;
        }

        public String getUpdatedAt() {
            return updatedAt;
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

        public String getVaccineVendorAbbr() {
            return vaccineVendorAbbr;
        }

        public String getVaccineVendorCode() {
            return vaccineVendorCode;
        }

        public int getVaccineVendorId() {
            return vaccineVendorId;
        }

        public String getVaccineVendorName() {
            return vaccineVendorName;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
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

        public void setQuoteDate(String quoteDate) {
            this.quoteDate = quoteDate;
        }

        public void setQuoteMonth(int quoteMonth) {
            this.quoteMonth = quoteMonth;
        }

        public void setQuoteYear(int quoteYear) {
            this.quoteYear = quoteYear;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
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

        public void setVaccineVendorAbbr(String vaccineVendorAbbr) {
            this.vaccineVendorAbbr = vaccineVendorAbbr;
        }

        public void setVaccineVendorCode(String vaccineVendorCode) {
            this.vaccineVendorCode = vaccineVendorCode;
        }

        public void setVaccineVendorId(int vaccineVendorId) {
            this.vaccineVendorId = vaccineVendorId;
        }

        public void setVaccineVendorName(String vaccineVendorName) {
            this.vaccineVendorName = vaccineVendorName;
        }

        /**
         * Static, like PriceInfoBean, so each province row can be built on its own before being
         * added to the items list.
         */
        public static class ItemsBean {

            private String lastUpdate;
            /**
             * Held as a String, unlike the int ids of the enclosing record.
             */
            private String productPriceId;
            private int provinceId;
            private String provinceName;
            /**
             * A double, so a price such as 12.5 is kept as a binary floating value that cannot
             * hold every decimal amount exactly; a price that was never set reads as 0.0.
             */
            private double unitPrice;

            public String getLastUpdate() {
                return lastUpdate;
            }

            public String getProductPriceId() {
                return productPriceId;
            }

            public int getProvinceId() {
                return provinceId;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public double getUnitPrice() {
                return unitPrice;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public void setProductPriceId(String productPriceId) {
                this.productPriceId = productPriceId;
            }

            public void setProvinceId(int provinceId) {
                this.provinceId = provinceId;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setUnitPrice(double unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
