/*
 * One topic shown in the topic carousel: its id, its text, and the name and avatar address of the
 * user who started it, held in plain getters and setters.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

/**
 * 话题轮播的一个话题。
 */
public class TopicBannerBean {

    private int id;
    private String postContent;
    /**
     * The starter's name and image address are two separate strings, and nothing here checks that
     * both are set.
     */
    private String poster;
    private String posterImageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPostContent() {
        return postContent;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPosterImageUrl() {
        return posterImageUrl;
    }

    public void setPosterImageUrl(String posterImageUrl) {
        this.posterImageUrl = posterImageUrl;
    }
}
