/*
 * Holds the category list for filing a document. Each category gives an int id, which reads 0 when
 * absent, and an abbr text. Only reflective deserialization fills these fields, and the list is
 * null when the reply omits it.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * Reply of knowledge/common/vaccine_category/vaccine_category_list_for_document: the vaccine
 * categories a document can be filed under.
 */
public class VaccineListBean {

    private String status;
    private List<VaccineCategoryListBean> vaccineCategoryList;

    public String getStatus() {
        return status;
    }

    public List<VaccineCategoryListBean> getVaccineCategoryList() {
        return vaccineCategoryList;
    }

    public static class VaccineCategoryListBean {

        private int id;
        private String abbr;

        public int getId() {
            return id;
        }

        public String getAbbr() {
            return abbr;
        }

    }
}
