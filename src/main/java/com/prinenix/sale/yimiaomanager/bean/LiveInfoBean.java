package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of knowledge/app/live/live_info (one live session). Nothing in the app reads more than its status.
 */
public class LiveInfoBean {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
