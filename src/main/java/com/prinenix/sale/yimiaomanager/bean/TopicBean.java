package com.prinenix.sale.yimiaomanager.bean;

/**
 * One special topic of knowledge/app/topic/topic_list, shown on the home page as its picture.
 */
public class TopicBean {

    private int id;
    private String topicName;
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
