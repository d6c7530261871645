/*
 * Holds one province's price quote for a single vaccine product: a status string plus a
 * PriceItemInfoBean. The PriceItemInfoBean flattens product, category, vendor, province and year
 * into one record with a unit price. Both classes are plain mutable holders with a getter and
 * setter per field and no logic.
 */
package com.prinenix.sale.yimiaomanager.bean;

public class VaccinePriceItemInfoBean {

    /**
     * Null until setPriceItemInfo is called, so callers must check it before reading the nested
     * record.
     */
    private PriceItemInfoBean priceItemInfo;
    private String status;

    public PriceItemInfoBean getPriceItemInfo() {
        return priceItemInfo;
    }

    public String getStatus() {
        return status;
    }

    public void setPriceItemInfo(PriceItemInfoBean priceItemInfo) {
        this.priceItemInfo = priceItemInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so a record can be created without an enclosing
     * VaccinePriceItemInfoBean. Unlike VaccineCityPriceBean, it carries names and abbreviations
     * but no numeric ids.
     */
    public static class PriceItemInfoBean {

        private String productAbbr;
        private String productCode;
        private String provinceName;
        /**
         * Only the year of the quote is kept; there is no month or date field here, and a year
         * that was never set reads as 0.
         */
        private int quoteYear;
        /**
         * Stored as a double with no rounding, so a value set as 12.5 comes back as 12.5, and a
         * price that was never set reads as 0.0.
         */
        private double unitPrice;
        private String vaccineCategoryAbbr;
        private String vaccineCategoryName;
        private String vaccineVendorAbbr;
        private String vaccineVendorName;

        public String getProductAbbr() {
            return productAbbr;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public int getQuoteYear() {
            return quoteYear;
        }

        public double getUnitPrice() {
            return unitPrice;
        }

        public String getVaccineCategoryAbbr() {
            return vaccineCategoryAbbr;
        }

        public String getVaccineCategoryName() {
            return vaccineCategoryName;
        }

        public String getVaccineVendorAbbr() {
            return vaccineVendorAbbr;
        }

        public String getVaccineVendorName() {
            return vaccineVendorName;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setQuoteYear(int quoteYear) {
            this.quoteYear = quoteYear;
        }

        public void setUnitPrice(double unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setVaccineCategoryAbbr(String vaccineCategoryAbbr) {
            this.vaccineCategoryAbbr = vaccineCategoryAbbr;
        }

        public void setVaccineCategoryName(String vaccineCategoryName) {
            this.vaccineCategoryName = vaccineCategoryName;
        }

        public void setVaccineVendorAbbr(String vaccineVendorAbbr) {
            this.vaccineVendorAbbr = vaccineVendorAbbr;
        }

        public void setVaccineVendorName(String vaccineVendorName) {
            this.vaccineVendorName = vaccineVendorName;
        }
    }
}
