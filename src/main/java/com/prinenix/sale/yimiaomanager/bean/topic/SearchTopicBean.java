/*
 * One topic from a search result: its id, its text and its reply and view counts, held in plain
 * getters and setters.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

/**
 * 搜索到的一个话题。
 */
public class SearchTopicBean {

    private int id;
    private String postContent;
    /**
     * Both counts are stored as the server sends them, and nothing here keeps them in step with
     * the topic.
     */
    private int replyNumber;
    private int viewNumber;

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

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public int getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(int viewNumber) {
        this.viewNumber = viewNumber;
    }
}
