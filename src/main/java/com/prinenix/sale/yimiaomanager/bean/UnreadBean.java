package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of knowledge/app/tip/stat (unread counts). Nothing in the app reads more than its status.
 */
public class UnreadBean {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
