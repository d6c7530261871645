package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of apiv1/app/getAppKeyByShortcut and apiv1/app/view. Nothing in the app reads more than its status.
 */
public class AppKeyBean {

    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
