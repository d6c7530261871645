/*
 * Wraps a status string and one LiveBean, both with setters. live stays null until it is set, so
 * check it before reading its fields.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * Reply of knowledge/app/live/live_info: one live session (LiveCastActivity shows it).
 */
public class LiveInfoBean {

    private String status;
    private LiveBean live;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LiveBean getLive() {
        return live;
    }

    public void setLive(LiveBean live) {
        this.live = live;
    }
}
