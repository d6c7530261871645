/*
 * A mutable holder for one live session with getters and setters and no logic. Start time, end
 * time and audience are kept as raw strings, so any parsing or comparison happens in callers.
 * LiveInfoBean nests this class.
 */
package com.prinenix.sale.yimiaomanager.bean;

/**
 * One live session of knowledge/app/live/live_list. The times are the server's text
 * ("yyyy-MM-dd HH:mm:ss"); userTypeIds lists the user types it is open to.
 */
public class LiveBean {

    private int id;
    private String liveTitle;
    private String imageUrl;
    /**
     * Kept as text, not as a date type. Comparing two such strings directly matches time order
     * only when both use the same zero-padded pattern.
     */
    private String liveStartAt;
    private String liveEndAt;
    private String userTypeIds;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLiveStartAt() {
        return liveStartAt;
    }

    public void setLiveStartAt(String liveStartAt) {
        this.liveStartAt = liveStartAt;
    }

    public String getLiveEndAt() {
        return liveEndAt;
    }

    public void setLiveEndAt(String liveEndAt) {
        this.liveEndAt = liveEndAt;
    }

    public String getUserTypeIds() {
        return userTypeIds;
    }

    public void setUserTypeIds(String userTypeIds) {
        this.userTypeIds = userTypeIds;
    }
}
