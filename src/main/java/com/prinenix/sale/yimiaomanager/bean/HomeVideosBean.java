/*
 * Holds a status string and a list of recommended video course records, each of which nests an
 * attachment map with one video and one image entry plus a separate attachment list. All of it is
 * plain mutable state: setters store the given value or reference, getters hand it back unchanged,
 * and no method computes, validates or copies anything. Reaching a video address means chaining
 * getters from the outer bean to a course, then to its AttachmentMapBean and VideoBean, and any
 * level that was never set yields null. None of the classes override equals, hashCode or toString.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

public class HomeVideosBean {

    private String status;
    /**
     * Null until set; a missing list and an empty list are different states, so loops over
     * getRecommendVideoCourseList must handle null apart from size 0.
     */
    private List<RecommendVideoCourseListBean> recommendVideoCourseList;

    public String getStatus() {
        return status;
    }

    public List<RecommendVideoCourseListBean> getRecommendVideoCourseList() {
        // Returns the stored list itself, so adding or removing through the result changes this
        // bean's contents.
        return recommendVideoCourseList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRecommendVideoCourseList(List<RecommendVideoCourseListBean> recommendVideoCourseList) {
        this.recommendVideoCourseList = recommendVideoCourseList;
    }

    /**
     * One course record; static nesting lets it be created without a HomeVideosBean instance.
     */
    public static class RecommendVideoCourseListBean {

        private int id;
        /**
         * userId, lastPlayAt, auditContent and auditStatus are typed Object and take any value, so
         * readers must check the runtime type before casting them.
         */
        private Object userId;
        private String courseTitle;
        private Object lastPlayAt;
        private Object auditContent;
        private Object auditStatus;
        /**
         * The counters and the two like status fields are ints that default to 0, so 0 cannot be
         * told apart from an unset value; no method links likeNumber to either status field.
         */
        private int playCounter;
        private int likeNumber;
        private int likeStatus;
        private int selfLikeStatus;
        private int commentNumber;
        /**
         * Two separate views of attachments: attachmentMap holds at most one video and one image,
         * while attachmentList holds any number of entries, and nothing keeps the two consistent.
         */
        private AttachmentMapBean attachmentMap;
        private List<AttachmentListBean> attachmentList;
        private int recommendStatus;
        private String createdAt;
        private String updatedAt;

        public int getId() {
            return id;
        }

        public Object getUserId() {
            return userId;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public Object getLastPlayAt() {
            return lastPlayAt;
        }

        public int getPlayCounter() {
            return playCounter;
        }

        public int getLikeNumber() {
            return likeNumber;
        }

        public int getSelfLikeStatus() {
            return selfLikeStatus;
        }

        public int getLikeStatus() {
            return likeStatus;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public AttachmentMapBean getAttachmentMap() {
            return attachmentMap;
        }

        /**
         * Hands back the stored list reference, not a copy, and may return null if
         * setAttachmentList was never called.
         */
        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public Object getAuditContent() {
            return auditContent;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLikeStatus(int likeStatus) {
            this.likeStatus = likeStatus;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public void setLastPlayAt(Object lastPlayAt) {
            this.lastPlayAt = lastPlayAt;
        }

        public void setPlayCounter(int playCounter) {
            this.playCounter = playCounter;
        }

        public void setLikeNumber(int likeNumber) {
            this.likeNumber = likeNumber;
        }

        public void setSelfLikeStatus(int selfLikeStatus) {
            this.selfLikeStatus = selfLikeStatus;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public void setAuditContent(Object auditContent) {
            this.auditContent = auditContent;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public void setAttachmentMap(AttachmentMapBean attachmentMap) {
            this.attachmentMap = attachmentMap;
        }

        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        /**
         * Holds one VideoBean and one ImageBean reference; either may be null, in which case
         * getVideo().getAttachmentUrl() throws NullPointerException.
         */
        public static class AttachmentMapBean {

            private VideoBean video;
            private ImageBean image;

            public VideoBean getVideo() {
                return video;
            }

            public ImageBean getImage() {
                return image;
            }

            public void setVideo(VideoBean video) {
                this.video = video;
            }

            public void setImage(ImageBean image) {
                this.image = image;
            }

            /**
             * Unlike ImageBean and AttachmentListBean, this type keeps the duration as a double
             * and its formatted form as a String; nothing derives one from the other, so a
             * duration of 90.0 can sit beside any format text.
             */
            public static class VideoBean {

                private int id;
                private String attachmentType;
                private String attachmentPath;
                private Object attachmentData;
                private Object courseId;
                private String lastUpdate;
                private String attachmentUrl;
                /**
                 * A primitive double starts at 0.0, so an unset duration reads as 0.0 rather than
                 * null.
                 */
                private double attachmentDuration;
                private String attachmentDurationFormat;

                public int getId() {
                    return id;
                }

                public String getAttachmentType() {
                    return attachmentType;
                }

                public String getAttachmentPath() {
                    return attachmentPath;
                }

                public Object getAttachmentData() {
                    return attachmentData;
                }

                public Object getCourseId() {
                    return courseId;
                }

                public String getLastUpdate() {
                    return lastUpdate;
                }

                public String getAttachmentUrl() {
                    return attachmentUrl;
                }

                public double getAttachmentDuration() {
                    return attachmentDuration;
                }

                public String getAttachmentDurationFormat() {
                    return attachmentDurationFormat;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAttachmentType(String attachmentType) {
                    this.attachmentType = attachmentType;
                }

                public void setAttachmentPath(String attachmentPath) {
                    this.attachmentPath = attachmentPath;
                }

                public void setAttachmentData(Object attachmentData) {
                    this.attachmentData = attachmentData;
                }

                public void setCourseId(Object courseId) {
                    this.courseId = courseId;
                }

                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }

                public void setAttachmentUrl(String attachmentUrl) {
                    this.attachmentUrl = attachmentUrl;
                }

                public void setAttachmentDuration(double attachmentDuration) {
                    this.attachmentDuration = attachmentDuration;
                }

                public void setAttachmentDurationFormat(String attachmentDurationFormat) {
                    this.attachmentDurationFormat = attachmentDurationFormat;
                }
            }

            /**
             * Same field names as VideoBean and AttachmentListBean, but the duration and its
             * format are Object here; because the three are distinct types, a value of one cannot
             * be assigned to another and must be copied field by field.
             */
            public static class ImageBean {

                private int id;
                private String attachmentType;
                private String attachmentPath;
                private Object attachmentData;
                private Object courseId;
                private String lastUpdate;
                private String attachmentUrl;
                /**
                 * Typed Object, so whatever is stored comes back unconverted, and a caller
                 * expecting a number must check and cast it.
                 */
                private Object attachmentDuration;
                private Object attachmentDurationFormat;

                public int getId() {
                    return id;
                }

                public String getAttachmentType() {
                    return attachmentType;
                }

                public String getAttachmentPath() {
                    return attachmentPath;
                }

                public Object getAttachmentData() {
                    return attachmentData;
                }

                public Object getCourseId() {
                    return courseId;
                }

                public String getLastUpdate() {
                    return lastUpdate;
                }

                public String getAttachmentUrl() {
                    return attachmentUrl;
                }

                public Object getAttachmentDuration() {
                    return attachmentDuration;
                }

                public Object getAttachmentDurationFormat() {
                    return attachmentDurationFormat;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setAttachmentType(String attachmentType) {
                    this.attachmentType = attachmentType;
                }

                public void setAttachmentPath(String attachmentPath) {
                    this.attachmentPath = attachmentPath;
                }

                public void setAttachmentData(Object attachmentData) {
                    this.attachmentData = attachmentData;
                }

                public void setCourseId(Object courseId) {
                    this.courseId = courseId;
                }

                public void setLastUpdate(String lastUpdate) {
                    this.lastUpdate = lastUpdate;
                }

                public void setAttachmentUrl(String attachmentUrl) {
                    this.attachmentUrl = attachmentUrl;
                }

                public void setAttachmentDuration(Object attachmentDuration) {
                    this.attachmentDuration = attachmentDuration;
                }

                public void setAttachmentDurationFormat(Object attachmentDurationFormat) {
                    this.attachmentDurationFormat = attachmentDurationFormat;
                }
            }
        }

        /**
         * Element type of attachmentList; it shares its field layout with ImageBean yet is a
         * separate class, so code handling both needs two paths or a copy between them.
         */
        public static class AttachmentListBean {

            /**
             * id is a primitive int and reads as 0 when unset, while courseId is an Object that
             * may be null or of any type.
             */
            private int id;
            private String attachmentType;
            private String attachmentPath;
            private Object attachmentData;
            private Object courseId;
            private String lastUpdate;
            private String attachmentUrl;
            private Object attachmentDuration;
            private Object attachmentDurationFormat;

            public int getId() {
                return id;
            }

            public String getAttachmentType() {
                return attachmentType;
            }

            public String getAttachmentPath() {
                return attachmentPath;
            }

            public Object getAttachmentData() {
                return attachmentData;
            }

            public Object getCourseId() {
                return courseId;
            }

            public String getLastUpdate() {
                return lastUpdate;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public Object getAttachmentDuration() {
                return attachmentDuration;
            }

            public Object getAttachmentDurationFormat() {
                return attachmentDurationFormat;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAttachmentType(String attachmentType) {
                this.attachmentType = attachmentType;
            }

            public void setAttachmentPath(String attachmentPath) {
                this.attachmentPath = attachmentPath;
            }

            public void setAttachmentData(Object attachmentData) {
                this.attachmentData = attachmentData;
            }

            public void setCourseId(Object courseId) {
                this.courseId = courseId;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setAttachmentDuration(Object attachmentDuration) {
                this.attachmentDuration = attachmentDuration;
            }

            public void setAttachmentDurationFormat(Object attachmentDurationFormat) {
                this.attachmentDurationFormat = attachmentDurationFormat;
            }
        }


    }
}
