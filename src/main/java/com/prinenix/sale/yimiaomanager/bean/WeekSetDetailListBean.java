/*
 * Holds one weekday's morning and afternoon work times and quotas, and renders them as JSON-shaped
 * text in toString().
 */
package com.prinenix.sale.yimiaomanager.bean;

public class WeekSetDetailListBean {
    private String amMaxQuota;
    private String amWorkTime;
    private String pmMaxQuota;
    private String pmWorkTime;
    private int weekDay;

    public String getAmMaxQuota() {
        return amMaxQuota;
    }

    public String getAmWorkTime() {
        return amWorkTime;
    }

    public String getPmMaxQuota() {
        return pmMaxQuota;
    }

    public String getPmWorkTime() {
        return pmWorkTime;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setAmMaxQuota(String amMaxQuota) {
        this.amMaxQuota = amMaxQuota;
    }

    public void setAmWorkTime(String amWorkTime) {
        this.amWorkTime = amWorkTime;
    }

    public void setPmMaxQuota(String pmMaxQuota) {
        this.pmMaxQuota = pmMaxQuota;
    }

    public void setPmWorkTime(String pmWorkTime) {
        this.pmWorkTime = pmWorkTime;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    @Override
    public String toString() {
        // Quota strings are written unquoted while work times are quoted, so with amMaxQuota "20"
        // and amWorkTime "08:00-12:00" the text reads {"amMaxQuota":20,
        // "amWorkTime":"08:00-12:00", ...}. Quotas must hold numeric text for the result to parse
        // as JSON. A null quota is written as null, but a null work time becomes the quoted text
        // "null".
        String string = "{\"amMaxQuota\":"+amMaxQuota+", \"amWorkTime\":\""+amWorkTime+"\", \"pmMaxQuota\":"+pmMaxQuota+", \"pmWorkTime\":\""+pmWorkTime+"\", \"weekDay\":"+weekDay+"}";
        return string;
    }
}
