/*
 * Holds one video record with its counters and status values plus two separate views of its
 * attachments: an AttachmentMapBean holding at most one image and one video, and a list of
 * AttachmentListBean entries. Data enters only through setters and leaves through getters; no
 * method copies, checks or derives anything, so nested objects and the list are shared by
 * reference with whoever set them. The map and the list are filled independently, so an attachment
 * stored in one is not mirrored in the other. Unset int and double fields read zero and unset
 * object fields read null.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class MyVideoItem {
    private int id;
    private String courseTitle;
    private int userId;
    private String userName;
    /**
     * Object, so the bean imposes no date type or format; a caller must inspect the runtime type
     * before treating it as text or a number.
     */
    private Object lastPlayAt;
    /**
     * recommendStatus, likeStatus and selfLikeStatus are int, so any number is accepted and what
     * each value means is decided by callers.
     */
    private int recommendStatus;
    private int playCounter;
    private int uniquePlayCounter;
    private int likeNumber;
    /**
     * commentNumber is Object while likeNumber is int, so the two cannot be added directly; a
     * reader first checks for null and for a Number, then calls intValue(), e.g. ((Number)
     * c).intValue() when c instanceof Number.
     */
    private Object commentNumber;
    private Object rewardStartAt;
    private Object rewardEndAt;
    private String auditStatus;
    /**
     * Every reward field here is Object, unlike the int and String reward fields of MyNewsBean, so
     * a value such as rewardAmount may hold any type and must be type-checked before arithmetic or
     * comparison.
     */
    private Object rewardStatus;
    private Object rewardAmount;
    private Object rewardAmountLimit;
    private Object rewardPeriod;
    private Object rewardPlayCounter;
    private String updatedAt;
    private String createdAt;
    private Object auditContent;
    private int likeStatus;
    private int selfLikeStatus;
    private Object rewardTotalAmount;
    private String profileImageUrl;
    /**
     * Null until set, so a chained call such as getAttachmentMap().getVideo() throws
     * NullPointerException when no map was stored; callers check each level.
     */
    private AttachmentMapBean attachmentMap;
    /**
     * Independent of attachmentMap and null until set; the bean never creates an empty list, so
     * loops must handle null as well as an empty list.
     */
    private List<AttachmentListBean> attachmentList;

    public int getId() {
        return id;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Object getLastPlayAt() {
        return lastPlayAt;
    }

    public int getRecommendStatus() {
        return recommendStatus;
    }

    public int getPlayCounter() {
        return playCounter;
    }

    public int getUniquePlayCounter() {
        return uniquePlayCounter;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public Object getCommentNumber() {
        return commentNumber;
    }

    public Object getRewardStartAt() {
        return rewardStartAt;
    }

    public Object getRewardEndAt() {
        return rewardEndAt;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public Object getRewardStatus() {
        return rewardStatus;
    }

    public Object getRewardAmount() {
        return rewardAmount;
    }

    public Object getRewardAmountLimit() {
        return rewardAmountLimit;
    }

    public Object getRewardPeriod() {
        return rewardPeriod;
    }

    public Object getRewardPlayCounter() {
        return rewardPlayCounter;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getAuditContent() {
        return auditContent;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int getSelfLikeStatus() {
        return selfLikeStatus;
    }

    public Object getRewardTotalAmount() {
        return rewardTotalAmount;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    /**
     * Returns the same nested object that was stored, so calling setImage or setVideo on the
     * result changes this item's map without any setter on MyVideoItem.
     */
    public AttachmentMapBean getAttachmentMap() {
        return attachmentMap;
    }

    public List<AttachmentListBean> getAttachmentList() {
        return attachmentList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLastPlayAt(Object lastPlayAt) {
        this.lastPlayAt = lastPlayAt;
    }

    public void setRecommendStatus(int recommendStatus) {
        this.recommendStatus = recommendStatus;
    }

    public void setPlayCounter(int playCounter) {
        this.playCounter = playCounter;
    }

    public void setUniquePlayCounter(int uniquePlayCounter) {
        this.uniquePlayCounter = uniquePlayCounter;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public void setCommentNumber(Object commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setRewardStartAt(Object rewardStartAt) {
        this.rewardStartAt = rewardStartAt;
    }

    public void setRewardEndAt(Object rewardEndAt) {
        this.rewardEndAt = rewardEndAt;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setRewardStatus(Object rewardStatus) {
        this.rewardStatus = rewardStatus;
    }

    public void setRewardAmount(Object rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setRewardAmountLimit(Object rewardAmountLimit) {
        this.rewardAmountLimit = rewardAmountLimit;
    }

    public void setRewardPeriod(Object rewardPeriod) {
        this.rewardPeriod = rewardPeriod;
    }

    public void setRewardPlayCounter(Object rewardPlayCounter) {
        this.rewardPlayCounter = rewardPlayCounter;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setAuditContent(Object auditContent) {
        this.auditContent = auditContent;
    }

    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setSelfLikeStatus(int selfLikeStatus) {
        this.selfLikeStatus = selfLikeStatus;
    }

    public void setRewardTotalAmount(Object rewardTotalAmount) {
        this.rewardTotalAmount = rewardTotalAmount;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Stores the reference as given, so later changes to that AttachmentMapBean through the
     * caller's own reference are visible here, and passing null removes the map.
     */
    public void setAttachmentMap(AttachmentMapBean attachmentMap) {
        this.attachmentMap = attachmentMap;
    }

    /**
     * Stores the caller's list itself, not a copy, so adding to or removing from it afterwards
     * changes what getAttachmentList returns.
     */
    public void setAttachmentList(List<AttachmentListBean> attachmentList) {
        this.attachmentList = attachmentList;
    }

    /**
     * Holds one ImageBean and one VideoBean by reference; either may be null on its own, and
     * setting one leaves the other unchanged.
     */
    public static class AttachmentMapBean {
        private ImageBean image;
        private VideoBean video;

        public ImageBean getImage() {
            return image;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setImage(ImageBean image) {
            this.image = image;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Shares its field names with VideoBean but types attachmentDuration and
         * attachmentDurationFormat as Object, so reading a duration from an image needs a type
         * check that a video's double and String fields do not.
         */
        public static class ImageBean {
            private int id;
            private String attachmentType;
            /**
             * courseId is Object in this bean and in VideoBean and AttachmentListBean, so it may
             * hold any type and is null until set, unlike the int id.
             */
            private Object courseId;
            private Object attachmentData;
            private Object attachmentDuration;
            private String attachmentPath;
            private Object attachmentDurationFormat;
            private String attachmentUrl;
            private String lastUpdate;

            public int getId() {
                return id;
            }

            public String getAttachmentType() {
                return attachmentType;
            }

            public Object getCourseId() {
                return courseId;
            }

            public Object getAttachmentData() {
                return attachmentData;
            }

            public Object getAttachmentDuration() {
                return attachmentDuration;
            }

            public String getAttachmentPath() {
                return attachmentPath;
            }

            public Object getAttachmentDurationFormat() {
                return attachmentDurationFormat;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getLastUpdate() {
                return lastUpdate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAttachmentType(String attachmentType) {
                this.attachmentType = attachmentType;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            public void setAttachmentData(Object attachmentData) {
                this.attachmentData = attachmentData;
            }

            public void setAttachmentDuration(Object attachmentDuration) {
                this.attachmentDuration = attachmentDuration;
            }

            public void setAttachmentPath(String attachmentPath) {
                this.attachmentPath = attachmentPath;
            }

            public void setAttachmentDurationFormat(Object attachmentDurationFormat) {
                this.attachmentDurationFormat = attachmentDurationFormat;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }
        }

        /**
         * Field for field the same as AttachmentListBean, yet a separate class, so values move
         * between the two only by copying each field through getters and setters.
         */
        public static class VideoBean {
            private int id;
            private String attachmentType;
            private Object courseId;
            private Object attachmentData;
            /**
             * A double that reads 0.0 when unset, so a zero duration and a missing one look the
             * same; attachmentDurationFormat is a separate String the bean never derives from this
             * number, so updating one leaves the other as it was.
             */
            private double attachmentDuration;
            private String attachmentPath;
            private String attachmentDurationFormat;
            private String attachmentUrl;
            private String lastUpdate;

            public int getId() {
                return id;
            }

            public String getAttachmentType() {
                return attachmentType;
            }

            public Object getCourseId() {
                return courseId;
            }

            public Object getAttachmentData() {
                return attachmentData;
            }

            public double getAttachmentDuration() {
                return attachmentDuration;
            }

            public String getAttachmentPath() {
                return attachmentPath;
            }

            public String getAttachmentDurationFormat() {
                return attachmentDurationFormat;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getLastUpdate() {
                return lastUpdate;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAttachmentType(String attachmentType) {
                this.attachmentType = attachmentType;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            public void setAttachmentData(Object attachmentData) {
                this.attachmentData = attachmentData;
            }

            /**
             * Accepts any double, including negative values or NaN, and stores it unchanged with
             * no rounding.
             */
            public void setAttachmentDuration(double attachmentDuration) {
                this.attachmentDuration = attachmentDuration;
            }

            public void setAttachmentPath(String attachmentPath) {
                this.attachmentPath = attachmentPath;
            }

            public void setAttachmentDurationFormat(String attachmentDurationFormat) {
                this.attachmentDurationFormat = attachmentDurationFormat;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }
        }
    }

    /**
     * One entry of the attachment list with the same fields and types as VideoBean; being a
     * distinct type, an instance cannot be passed where a VideoBean is expected, and converting
     * means copying every field.
     */
    public static class AttachmentListBean {
        private int id;
        private String attachmentType;
        private Object courseId;
        private Object attachmentData;
        /**
         * Like VideoBean's duration, a double read as 0.0 when unset and never kept in step with
         * attachmentDurationFormat, which the setters update separately.
         */
        private double attachmentDuration;
        private String attachmentPath;
        private String attachmentDurationFormat;
        private String attachmentUrl;
        private String lastUpdate;

        public int getId() {
            return id;
        }

        public String getAttachmentType() {
            return attachmentType;
        }

        public Object getCourseId() {
            return courseId;
        }

        public Object getAttachmentData() {
            return attachmentData;
        }

        public double getAttachmentDuration() {
            return attachmentDuration;
        }

        public String getAttachmentPath() {
            return attachmentPath;
        }

        public String getAttachmentDurationFormat() {
            return attachmentDurationFormat;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAttachmentType(String attachmentType) {
            this.attachmentType = attachmentType;
        }

        public void setCourseId(Object courseId) {
            this.courseId = courseId;
        }

        public void setAttachmentData(Object attachmentData) {
            this.attachmentData = attachmentData;
        }

        /**
         * Stores the value unchanged, including negatives or NaN; nothing recomputes
         * attachmentDurationFormat afterwards.
         */
        public void setAttachmentDuration(double attachmentDuration) {
            this.attachmentDuration = attachmentDuration;
        }

        public void setAttachmentPath(String attachmentPath) {
            this.attachmentPath = attachmentPath;
        }

        public void setAttachmentDurationFormat(String attachmentDurationFormat) {
            this.attachmentDurationFormat = attachmentDurationFormat;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public void setLastUpdate(String lastUpdate) {
            this.lastUpdate = lastUpdate;
        }
    }
}
