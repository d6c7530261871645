/*
 * Holds one expert-question record together with its nested expert answer and attached images, as
 * a mutable bean with no constructor and no checks. Each field keeps the Java default (0, false or
 * null) until its setter is called. ExpertQuestionListViewBinder reads a subset of these getters
 * to fill one list row. It also passes the id and answerer id on to detail and conversation
 * screens. ExpertAnswerBean and ImageListBean are static nested types with the same getter/setter
 * pattern, reached through getExpertAnswer and getImageList.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import java.util.List;

public class ExpertQuestionList {

    /**
     * Sent by the binder as the "questionId" intent extra when a row, its image area or its
     * more-replies link is tapped.
     */
    private int id;
    private String description;
    private String title;
    /**
     * Timestamp kept as text; the binder turns it into a Date through TimeUtil.getTime followed by
     * Long.parseLong, for both the row time and the expert reply time.
     */
    private String updatedAt;
    private String createdAt;
    private String expiredAt;
    private Object bestAnswerId;
    private int integral;
    /**
     * The binder uses this count to pick a layout. Above 0 it shows the reply-count label and the
     * expert reply text; 0 or less it shows the unanswered label instead.
     */
    private int answerNumber;
    private boolean closed;
    private int commentNumber;
    /**
     * Printed as a plain number by the binder, so 0 shows as "0" rather than a placeholder.
     */
    private int likeNumber;
    /**
     * Boxed on purpose: null means no rating. In that case the binder hides the rating bar and
     * grade texts, while any value, including 0, shows them.
     */
    private Integer score;
    /**
     * Sent as the "expertId" extra, not as a questioner id, when the binder opens the detail or
     * conversation screen.
     */
    private int answererId;
    private int questionerId;
    private int replyRound;
    private Object icon;
    private String questionerName;
    /**
     * Typed as Object and handed straight to Glide. When null, the binder loads a fixed default
     * avatar URL instead.
     */
    private Object questionerProfileImageUrl;
    /**
     * Boxed, so null is a third state beside true and false; unboxing a null value into a boolean
     * would throw.
     */
    private Boolean accepted;
    private int questionerLevel;
    private Object tag;
    private int privacy;
    private Object collectionStatus;
    private Object abbreviate;
    /**
     * When null, the binder leaves the expert-reply text as it was, so a recycled row keeps its
     * earlier content.
     */
    private ExpertAnswerBean expertAnswer;
    /**
     * Must be set, even if empty, before binding, because the binder calls size() on it without a
     * null check. Only the first three entries get thumbnails, but all entries go to the zoom
     * viewer.
     */
    private List<ImageListBean> imageList;

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public Object getBestAnswerId() {
        return bestAnswerId;
    }

    public int getIntegral() {
        return integral;
    }

    public int getAnswerNumber() {
        return answerNumber;
    }

    public boolean isClosed() {
        return closed;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public Integer getScore() {
        return score;
    }

    public int getAnswererId() {
        return answererId;
    }

    public int getQuestionerId() {
        return questionerId;
    }

    public int getReplyRound() {
        return replyRound;
    }

    public Object getIcon() {
        return icon;
    }

    public String getQuestionerName() {
        return questionerName;
    }

    public Object getQuestionerProfileImageUrl() {
        return questionerProfileImageUrl;
    }

    public Boolean getAccepted() {
        return accepted;
    }

    public int getQuestionerLevel() {
        return questionerLevel;
    }

    public Object getTag() {
        return tag;
    }

    public int getPrivacy() {
        return privacy;
    }

    public Object getCollectionStatus() {
        return collectionStatus;
    }

    public Object getAbbreviate() {
        return abbreviate;
    }

    public ExpertAnswerBean getExpertAnswer() {
        return expertAnswer;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setBestAnswerId(Object bestAnswerId) {
        this.bestAnswerId = bestAnswerId;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setAnswerNumber(int answerNumber) {
        this.answerNumber = answerNumber;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setAnswererId(int answererId) {
        this.answererId = answererId;
    }

    public void setQuestionerId(int questionerId) {
        this.questionerId = questionerId;
    }

    public void setReplyRound(int replyRound) {
        this.replyRound = replyRound;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setQuestionerName(String questionerName) {
        this.questionerName = questionerName;
    }

    public void setQuestionerProfileImageUrl(Object questionerProfileImageUrl) {
        this.questionerProfileImageUrl = questionerProfileImageUrl;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public void setQuestionerLevel(int questionerLevel) {
        this.questionerLevel = questionerLevel;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    public void setCollectionStatus(Object collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public void setAbbreviate(Object abbreviate) {
        this.abbreviate = abbreviate;
    }

    public void setExpertAnswer(ExpertAnswerBean expertAnswer) {
        this.expertAnswer = expertAnswer;
    }

    /**
     * Stores the given list reference itself, so later changes to that list are seen through
     * getImageList.
     */
    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    /**
     * Nested answer record. The binder reads only getContent and getAnswererName from it, to build
     * the styled reply line.
     */
    public static class ExpertAnswerBean {

        private Object questionerId;
        private Object id;
        private Object questionId;
        /**
         * Primitive, so it reads 0 when never set, unlike the Object-typed ids around it, which
         * read null.
         */
        private int answererId;
        /**
         * When null, the binder substitutes an empty string, which moves the icon span to start at
         * index 1 of the reply line.
         */
        private String answererName;
        private Object answererProfileImageUrl;
        private Object answererLevel;
        private Object createdAt;
        private Object updatedAt;
        /**
         * Placed after the "：" separator in the reply line, where the binder gives it the
         * foreground colour span.
         */
        private String content;
        private Object bestAnswer;
        private Object likeNumber;
        private Object commentNumber;
        private Object likeStatus;
        private Object integral;

        public Object getQuestionerId() {
            return questionerId;
        }

        public Object getId() {
            return id;
        }

        public Object getQuestionId() {
            return questionId;
        }

        public int getAnswererId() {
            return answererId;
        }

        public String getAnswererName() {
            return answererName;
        }

        public Object getAnswererProfileImageUrl() {
            return answererProfileImageUrl;
        }

        public Object getAnswererLevel() {
            return answererLevel;
        }

        public Object getCreatedAt() {
            return createdAt;
        }

        public Object getUpdatedAt() {
            return updatedAt;
        }

        public String getContent() {
            return content;
        }

        public Object getBestAnswer() {
            return bestAnswer;
        }

        public Object getLikeNumber() {
            return likeNumber;
        }

        public Object getCommentNumber() {
            return commentNumber;
        }

        public Object getLikeStatus() {
            return likeStatus;
        }

        public Object getIntegral() {
            return integral;
        }

        public void setQuestionerId(Object questionerId) {
            this.questionerId = questionerId;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public void setQuestionId(Object questionId) {
            this.questionId = questionId;
        }

        public void setAnswererId(int answererId) {
            this.answererId = answererId;
        }

        public void setAnswererName(String answererName) {
            this.answererName = answererName;
        }

        public void setAnswererProfileImageUrl(Object answererProfileImageUrl) {
            this.answererProfileImageUrl = answererProfileImageUrl;
        }

        public void setAnswererLevel(Object answererLevel) {
            this.answererLevel = answererLevel;
        }

        public void setCreatedAt(Object createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(Object updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setBestAnswer(Object bestAnswer) {
            this.bestAnswer = bestAnswer;
        }

        public void setLikeNumber(Object likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setCommentNumber(Object commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setLikeStatus(Object likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setIntegral(Object integral) {
            this.integral = integral;
        }
    }

    /**
     * One attached image. The binder uses only imageUrl, for thumbnail loading and for the URL
     * list handed to the zoom viewer.
     */
    public static class ImageListBean {

        private int id;
        /**
         * Loaded into thumbnail slot i for i below 3, and collected in list order for
         * ScaleImageView.
         */
        private String imageUrl;
        private String imagePath;
        private Object questionId;
        private Object lastUpdate;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImagePath() {
            return imagePath;
        }

        public Object getQuestionId() {
            return questionId;
        }

        public Object getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setQuestionId(Object questionId) {
            this.questionId = questionId;
        }

        public void setLastUpdate(Object lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
