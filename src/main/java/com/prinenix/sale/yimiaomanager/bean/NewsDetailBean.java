/*
 * Models a news detail reply: a status, an int code, the news item and a list of related items.
 * The nested NewsBean declared here is a different class from the top-level NewsBean whose paged
 * entries form the related list. All classes are mutable holders with no logic.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of news/news_info and news/news_edit: the news item and related news.
 */
public class NewsDetailBean {

    /**
     * status is text and code is an int, and nothing here ties one to the other.
     */
    private String status;
    private int code;
    /**
     * Null until set, so check it before reading the news fields.
     */
    private NewsBean news;
    /**
     * Written with the full package path because the nested NewsBean of this file hides the
     * top-level class of the same name. The list starts empty, so it can be iterated before it is
     * set.
     */
    private List<com.prinenix.sale.yimiaomanager.bean.NewsBean.PagingBean.PagedListBean> relativeNewsList = new ArrayList<>();

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public NewsBean getNews() {
        return news;
    }

    public void setNews(NewsBean news) {
        this.news = news;
    }

    public List<com.prinenix.sale.yimiaomanager.bean.NewsBean.PagingBean.PagedListBean> getRelativeNewsList() {
        return relativeNewsList;
    }

    public void setRelativeNewsList(List<com.prinenix.sale.yimiaomanager.bean.NewsBean.PagingBean.PagedListBean> relativeNewsList) {
        this.relativeNewsList = relativeNewsList;
    }

    /**
     * The news item.
     */
    public static class NewsBean {

        private int id;
        /**
         * userId is an Integer and can be null, while id is an int that reads 0 when missing.
         */
        private Integer userId;
        private String newsTitle;
        /**
         * Held as one string exactly as received; no markup handling or trimming happens here.
         */
        private String newsContent;
        private String author;
        private String updatedAt;
        private int likeNumber;
        /**
         * likeStatus and likeNumber are separate fields, so changing one leaves the other as it
         * was.
         */
        private int likeStatus;
        private int commentNumber;
        /**
         * Starts as an empty list, but setAttachmentList stores whatever reference it is given,
         * including null.
         */
        private List<AttachmentListBean> attachmentList = new ArrayList<>();

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        /**
         * One picture of the news item.
         */
        public static class AttachmentListBean {

            private String attachmentUrl;

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }
        }
    }
}
