/*
 * Holds one combined result of news items and questions: a status string plus a list of
 * NewsListBean and a list of QuestionListBean. Each of those is built from further nested static
 * classes for attachments, images and an expert answer. Every class is a plain mutable holder
 * whose getters return exactly what the matching setter last stored, with no copying, checking or
 * derived values. Callers can therefore fill it through setters and read it back through getters
 * in any order. Fields never set stay at their Java defaults: null for String, Object, List and
 * class-typed fields, and 0 for int fields.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 *  新闻列表与问题列表 的 bean类
 */

public class NewQuestionBean {

    /**
     * Kept as a raw string; nothing here compares or interprets it, so any meaning given to
     * particular values lives with the caller.
     */
    private String status;
    /**
     * The list reference is stored as given, so changes made through a list obtained from
     * getNewsList show up in this bean and the other way round; it stays null rather than empty
     * when never set.
     */
    private List<NewsListBean> newsList;
    /**
     * Same reference semantics as newsList: null until setQuestionList is called, and the caller's
     * list itself is what gets held.
     */
    private List<QuestionListBean> questionList;

    /**
     * Returns the held list directly; null means no list was set, which is distinct from an empty
     * list.
     */
    public List<NewsListBean> getNewsList() {
        return newsList;
    }

    public List<QuestionListBean> getQuestionList() {
        return questionList;
    }

    public String getStatus() {
        return status;
    }

    public void setNewsList(List<NewsListBean> newsList) {
        this.newsList = newsList;
    }

    public void setQuestionList(List<QuestionListBean> questionList) {
        this.questionList = questionList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so instances need no enclosing NewQuestionBean and can be created and
     * filled on their own; it shares no state with the outer bean beyond being referenced from its
     * newsList.
     */
    public static class NewsListBean {

        private String author;
        /**
         * The int counters here (comments, likes, views) read 0 when never set, so a reader cannot
         * tell a missing count from a real zero; nothing keeps them non-negative.
         */
        private int commentNumber;
        /**
         * Timestamps such as createdAt, publishAt and updatedAt are plain strings; no parsing or
         * format check happens here, so ordering or comparing them is up to the reader.
         */
        private String createdAt;
        private int id;
        /**
         * isPublish, layoutType and likeStatus are held as bare ints with no range check, so any
         * value the setter receives, including a negative one, is returned unchanged.
         */
        private int isPublish;
        private int layoutType;
        private int likeNumber;
        private int likeStatus;
        private String newsContent;
        private String publishAt;
        private String updatedAt;
        private int viewNumber;
        private String newsTitle;

        /**
         * Holds NewQuestionBean.NewsListBean.AttachmentListBean, a different type from the
         * AttachmentListBean nested in NewsBean, so attachment lists cannot be moved between the
         * two beans without copying field by field.
         */
        private List<AttachmentListBean> attachmentList;

        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public String getAuthor() {
            return author;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public int getIsPublish() {
            return isPublish;
        }

        public int getLayoutType() {
            return layoutType;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public String getNewsContent() {
            return newsContent;
        }

        public String getNewsTitle() {
            return newsTitle;
        }

        public String getPublishAt() {
            return publishAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public int getViewNumber() {
            return viewNumber;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIsPublish(int isPublish) {
            this.isPublish = isPublish;
        }

        public void setLayoutType(int layoutType) {
            this.layoutType = layoutType;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setNewsContent(String newsContent) {
            this.newsContent = newsContent;
        }

        public void setNewsTitle(String newsTitle) {
            this.newsTitle = newsTitle;
        }

        public void setPublishAt(String publishAt) {
            this.publishAt = publishAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setViewNumber(int viewNumber) {
            this.viewNumber = viewNumber;
        }

        /**
         * Each attachment carries both a path and a URL as separate strings; the bean does not
         * derive one from the other, so both must be set independently.
         */
        public static class AttachmentListBean {
            private String attachmentPath;
            /**
             * attachmentType and newsId are typed Object, so whatever object was set comes back
             * as-is and readers must check its runtime type before casting, or a
             * ClassCastException follows.
             */
            private Object attachmentType;
            private String attachmentUrl;
            private int id;
            private String lastUpdate;
            private Object newsId;

            public String getAttachmentPath() {
                return attachmentPath;
            }

            public Object getAttachmentType() {
                return attachmentType;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdate() {
                return lastUpdate;
            }

            public Object getNewsId() {
                return newsId;
            }

            public void setAttachmentPath(String attachmentPath) {
                this.attachmentPath = attachmentPath;
            }

            public void setAttachmentType(Object attachmentType) {
                this.attachmentType = attachmentType;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public void setNewsId(Object newsId) {
                this.newsId = newsId;
            }
        }
    }

    /**
     * Static nested holder for one question; like NewsListBean it can exist without an outer
     * instance, and its int fields default to 0 while its Object, String, List and
     * ExpertAnswerBean fields default to null.
     */
    public static class QuestionListBean {

        /**
         * abbreviate, answererId, bestAnswerId, icon and tag are Object-typed: no conversion is
         * done on set or get, so a reader gets back the exact object stored and must inspect it
         * before use.
         */
        private Object abbreviate;
        private int answerNumber;
        private Object answererId;
        private Object bestAnswerId;
        private int collectionNumber;
        /**
         * collectionStatus, likeStatus and privacy are raw ints with no allowed range enforced;
         * the getters return whatever was last set, or 0.
         */
        private int collectionStatus;
        private int commentNumber;
        private String createdAt;
        private String description;

        /**
         * A single nested answer object rather than a list; it stays null when no answer was set,
         * so readers must null-check it before calling any ExpertAnswerBean getter.
         */
        private ExpertAnswerBean expertAnswer;
        private Object icon;
        private int id;
        /**
         * integral and questionerLevel are plain ints with no bounds, and neither is tied to any
         * other field.
         */
        private int integral;
        private int likeNumber;
        private int likeStatus;
        private int privacy;
        /**
         * questionerId is a primitive int, so an absent questioner reads as 0, whereas answererId
         * above is an Object that can be null.
         */
        private int questionerId;
        private int questionerLevel;
        private String questionerName;
        private String questionerProfileImageUrl;
        private Object tag;
        private String title;
        private String updatedAt;

        /**
         * Reference to the caller's list of ImageListBean; it is null until setImageList is
         * called, and changes to the returned list affect this bean directly.
         */
        private List<ImageListBean> imageList;

        public Object getAbbreviate() {
            return abbreviate;
        }

        public int getAnswerNumber() {
            return answerNumber;
        }

        public Object getAnswererId() {
            return answererId;
        }

        public Object getBestAnswerId() {
            return bestAnswerId;
        }

        public int getCollectionNumber() {
            return collectionNumber;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescription() {
            return description;
        }

        public ExpertAnswerBean getExpertAnswer() {
            return expertAnswer;
        }

        public Object getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        public int getIntegral() {
            return integral;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getPrivacy() {
            return privacy;
        }

        public int getQuestionerId() {
            return questionerId;
        }

        public int getQuestionerLevel() {
            return questionerLevel;
        }

        public String getQuestionerName() {
            return questionerName;
        }

        public String getQuestionerProfileImageUrl() {
            return questionerProfileImageUrl;
        }

        public Object getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setAbbreviate(Object abbreviate) {
            this.abbreviate = abbreviate;
        }

        public void setAnswerNumber(int answerNumber) {
            this.answerNumber = answerNumber;
        }

        public void setAnswererId(Object answererId) {
            this.answererId = answererId;
        }

        public void setBestAnswerId(Object bestAnswerId) {
            this.bestAnswerId = bestAnswerId;
        }

        public void setCollectionNumber(int collectionNumber) {
            this.collectionNumber = collectionNumber;
        }

        public void setCollectionStatus(int collectionStatus) {
            this.collectionStatus = collectionStatus;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpertAnswer(ExpertAnswerBean expertAnswer) {
            this.expertAnswer = expertAnswer;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageList(List<ImageListBean> imageList) {
            this.imageList = imageList;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setPrivacy(int privacy) {
            this.privacy = privacy;
        }

        public void setQuestionerId(int questionerId) {
            this.questionerId = questionerId;
        }

        public void setQuestionerLevel(int questionerLevel) {
            this.questionerLevel = questionerLevel;
        }

        public void setQuestionerName(String questionerName) {
            this.questionerName = questionerName;
        }

        public void setQuestionerProfileImageUrl(String questionerProfileImageUrl) {
            this.questionerProfileImageUrl = questionerProfileImageUrl;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Every field in this holder is typed Object, including ones named like ids and counts, so
         * no numeric handling happens here. A reader gets the stored object unchanged and must
         * test its type, for example with instanceof Number, before doing arithmetic.
         */
        public static class ExpertAnswerBean {
            private Object answererId;
            private Object answererLevel;
            private Object answererName;
            private Object answererProfileImageUrl;
            private Object bestAnswer;
            private Object commentNumber;
            private Object content;
            private Object createdAt;
            /**
             * id and questionId are Object as well, so comparing them with an int id from
             * QuestionListBean needs an explicit conversion by the caller; for instance,
             * Integer.valueOf(5).equals(Long.valueOf(5)) is false.
             */
            private Object id;
            private Object integral;
            private Object likeNumber;
            private Object likeStatus;
            private Object questionId;
            private Object questionerId;
            private Object updatedAt;

            public Object getAnswererId() {
                return answererId;
            }

            public Object getAnswererLevel() {
                return answererLevel;
            }

            public Object getAnswererName() {
                return answererName;
            }

            public Object getAnswererProfileImageUrl() {
                return answererProfileImageUrl;
            }

            public Object getBestAnswer() {
                return bestAnswer;
            }

            public Object getCommentNumber() {
                return commentNumber;
            }

            public Object getContent() {
                return content;
            }

            public Object getCreatedAt() {
                return createdAt;
            }

            public Object getId() {
                return id;
            }

            public Object getIntegral() {
                return integral;
            }

            public Object getLikeNumber() {
                return likeNumber;
            }

            public Object getLikeStatus() {
                return likeStatus;
            }

            public Object getQuestionId() {
                return questionId;
            }

            public Object getQuestionerId() {
                return questionerId;
            }

            public Object getUpdatedAt() {
                return updatedAt;
            }

            public void setAnswererId(Object answererId) {
                this.answererId = answererId;
            }

            public void setAnswererLevel(Object answererLevel) {
                this.answererLevel = answererLevel;
            }

            public void setAnswererName(Object answererName) {
                this.answererName = answererName;
            }

            public void setAnswererProfileImageUrl(Object answererProfileImageUrl) {
                this.answererProfileImageUrl = answererProfileImageUrl;
            }

            public void setBestAnswer(Object bestAnswer) {
                this.bestAnswer = bestAnswer;
            }

            public void setCommentNumber(Object commentNumber) {
                this.commentNumber = commentNumber;
            }

            public void setContent(Object content) {
                this.content = content;
            }

            public void setCreatedAt(Object createdAt) {
                this.createdAt = createdAt;
            }

            public void setId(Object id) {
                this.id = id;
            }

            public void setIntegral(Object integral) {
                this.integral = integral;
            }

            public void setLikeNumber(Object likeNumber) {
                this.likeNumber = likeNumber;
            }

            public void setLikeStatus(Object likeStatus) {
                this.likeStatus = likeStatus;
            }

            public void setQuestionId(Object questionId) {
                this.questionId = questionId;
            }

            public void setQuestionerId(Object questionerId) {
                this.questionerId = questionerId;
            }

            public void setUpdatedAt(Object updatedAt) {
                this.updatedAt = updatedAt;
            }
        }

        /**
         * Image entry for a question: id is a primitive int defaulting to 0, while lastUpdate and
         * questionId are Object and default to null.
         */
        public static class ImageListBean {
            private int id;
            /**
             * imagePath and imageUrl are stored separately, and neither is derived from the other.
             */
            private String imagePath;
            private String imageUrl;
            /**
             * lastUpdate is Object here but a String in the attachment class above, so readers
             * cannot treat the two the same way without a type check.
             */
            private Object lastUpdate;
            private Object questionId;

            public int getId() {
                return id;
            }

            public String getImagePath() {
                return imagePath;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public Object getLastUpdate() {
                return lastUpdate;
            }

            public Object getQuestionId() {
                return questionId;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public void setLastUpdate(Object lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public void setQuestionId(Object questionId) {
                this.questionId = questionId;
            }
        }
    }
}
