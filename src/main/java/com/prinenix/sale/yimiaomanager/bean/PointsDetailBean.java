/*
 * Carries one 苗币 record as read-only data: the amount, its text, type and transaction type, plus
 * an ExtraBean with the asker's and answerer's names.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * One 苗币 record of the income or payout list.
 */
public class PointsDetailBean {

    private int id;
    private int integral;
    private String integralContent;
    private String integralType;
    private String lastUpdate;
    private String transactionType;
    /**
     * Null unless something writes it, since nothing here creates one, so read its names only
     * after a null check.
     */
    private ExtraBean extra;

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getIntegralContent() {
        return integralContent;
    }

    public String getIntegralType() {
        return integralType;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        private String questionerName;
        private String answererName;

        public String getQuestionerName() {
            return questionerName;
        }

        public String getAnswererName() {
            return answererName;
        }
    }
}
