/*
 * Holds the detail record of one infectious-disease entry, a status string and a list of per-month
 * statistics rows, with plain getters and setters and no logic of its own. The month rows carry
 * SmartTable annotations, so a SmartTable view can build its columns from them directly. The
 * nested InfectiousBean describes the disease entry itself. Fields that are never set keep Java
 * defaults: 0 for ints and null for the String and List fields.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.bin.david.form.annotation.SmartColumn;
import com.bin.david.form.annotation.SmartTable;

import java.util.List;

public class InfectiousDetailBean {

    /**
     * Null until setInfectious is called; callers reading nested fields through getInfectious must
     * handle that.
     */
    private InfectiousBean infectious;
    private String status;
    /**
     * The getter returns this same list object, not a copy, so changes made through it show up in
     * the bean; it stays null until set.
     */
    private List<StatByMonthBean> statByMonth;

    public InfectiousBean getInfectious() {
        return infectious;
    }

    public List<StatByMonthBean> getStatByMonth() {
        return statByMonth;
    }

    public String getStatus() {
        return status;
    }

    public void setInfectious(InfectiousBean infectious) {
        this.infectious = infectious;
    }

    public void setStatByMonth(List<StatByMonthBean> statByMonth) {
        this.statByMonth = statByMonth;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * count = false asks SmartTable for no totals row; this is a non-static inner class, so each
     * instance is tied to an enclosing InfectiousDetailBean and must be built as outer.new
     * StatByMonthBean() outside it, and it is a different type from
     * InfectiousMonthBean.StatByMonthBean even though the fields match.
     */
    @SmartTable(count = false)
    public class StatByMonthBean {
        /**
         * Column ids set the order month (1), disease count (2), death count (3), whatever order
         * the fields are declared in; the name is the column heading.
         */
        @SmartColumn(name = "死亡数", id = 3)
        private int deathCount;
        @SmartColumn(name = "发病数", id = 2)
        private int diseaseCount;
        /**
         * Shown as a bare int with no range check, so a month outside 1 to 12 is displayed as
         * given.
         */
        @SmartColumn(name = "月份", id = 1)
        private int statMonth;

        public int getDeathCount() {
            return deathCount;
        }

        public int getDiseaseCount() {
            return diseaseCount;
        }

        public int getStatMonth() {
            return statMonth;
        }

        public void setDeathCount(int deathCount) {
            this.deathCount = deathCount;
        }

        public void setDiseaseCount(int diseaseCount) {
            this.diseaseCount = diseaseCount;
        }

        public void setStatMonth(int statMonth) {
            this.statMonth = statMonth;
        }
    }

    /**
     * Static nested, so it can be created without an outer instance; the timestamps are kept as
     * raw Strings and are never parsed here.
     */
    public static class InfectiousBean {

        private int categoryId;
        private String createdAt;
        private int id;
        private String infectiousCategory;
        private String infectiousName;
        private int nameId;
        private String publicName;
        private String updatedAt;
        /**
         * The text and its numeric id are separate fields, and nothing here keeps them consistent
         * with each other.
         */
        private String vaccineApplicability;
        private int vaccineApplicabilityId;
        /**
         * An int status code whose values are not checked or named in this class; an unset value
         * reads as 0.
         */
        private int vaccineStatus;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public String getInfectiousCategory() {
            return infectiousCategory;
        }

        public String getInfectiousName() {
            return infectiousName;
        }

        public int getNameId() {
            return nameId;
        }

        public String getPublicName() {
            return publicName;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getVaccineApplicability() {
            return vaccineApplicability;
        }

        public int getVaccineApplicabilityId() {
            return vaccineApplicabilityId;
        }

        public int getVaccineStatus() {
            return vaccineStatus;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInfectiousCategory(String infectiousCategory) {
            this.infectiousCategory = infectiousCategory;
        }

        public void setInfectiousName(String infectiousName) {
            this.infectiousName = infectiousName;
        }

        public void setNameId(int nameId) {
            this.nameId = nameId;
        }

        public void setPublicName(String publicName) {
            this.publicName = publicName;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVaccineApplicability(String vaccineApplicability) {
            this.vaccineApplicability = vaccineApplicability;
        }

        public void setVaccineApplicabilityId(int vaccineApplicabilityId) {
            this.vaccineApplicabilityId = vaccineApplicabilityId;
        }

        public void setVaccineStatus(int vaccineStatus) {
            this.vaccineStatus = vaccineStatus;
        }
    }
}
