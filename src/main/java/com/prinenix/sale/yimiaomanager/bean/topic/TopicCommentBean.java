/*
 * One comment on a post reply. It holds the commenter's id, name and avatar, the text, a
 * last-update stamp kept as text, and the replies under the comment. replyNumber and replyList are
 * set independently, so nothing here makes the list's size match the count.
 */
package com.prinenix.sale.yimiaomanager.bean.topic;

import java.util.List;

/**
 * 对回帖的一条评论，带它的回复。
 */
public class TopicCommentBean {

    /**
     * The comment id is text, while the commenter's id is an int.
     */
    private String id;
    private int commentUserId;
    private String commentUserName;
    private String commentUserProfileImageUrl;
    private String commentContent;
    /**
     * The time of the last change is kept exactly as the server sends it, and nothing in this
     * class parses it.
     */
    private String lastUpdate;
    private int replyNumber;
    /**
     * Gson leaves this null when the reply has no such key, so check it before iterating.
     */
    private List<TopicCommentReplyBean> replyList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public void setCommentUserId(int commentUserId) {
        this.commentUserId = commentUserId;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentUserProfileImageUrl() {
        return commentUserProfileImageUrl;
    }

    public void setCommentUserProfileImageUrl(String commentUserProfileImageUrl) {
        this.commentUserProfileImageUrl = commentUserProfileImageUrl;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public void setReplyNumber(int replyNumber) {
        this.replyNumber = replyNumber;
    }

    public List<TopicCommentReplyBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<TopicCommentReplyBean> replyList) {
        this.replyList = replyList;
    }
}
