/*
 * Wraps one video course under status, an optional refusal code and videoCourse, and its setters
 * store the values as given. code is an Integer, so it stays null when the reply has no code. A
 * test like getCode() == 1035 unboxes it and throws NullPointerException on null, so compare with
 * Integer.valueOf(1035).equals(getCode()) or check for null first.
 */
package com.prinenix.sale.yimiaomanager.bean;


/**
 * 视频课程详情bean: one video course (video_course_info); code carries the server refusal (1035 missing, 1036 not passed).
 */
public class VideoDetailBean {

    private String status;
    private Integer code;
    /**
     * Null when the reply has no videoCourse, so check it before reading any course field.
     */
    private VideoCourseBean videoCourse;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public VideoCourseBean getVideoCourse() {
        return videoCourse;
    }

    public void setVideoCourse(VideoCourseBean videoCourse) {
        this.videoCourse = videoCourse;
    }

    public static class VideoCourseBean {

        private int id;
        private String courseTitle;
        private int likeNumber;
        /**
         * likeStatus is an int that reads 0 when absent, and likeNumber and commentNumber likewise
         * start at 0.
         */
        private int likeStatus;
        private int commentNumber;
        private String userName;
        private String profileImageUrl;
        /**
         * userId is an Integer and may be null, so unboxing it into an int throws
         * NullPointerException unless it is checked first.
         */
        private Integer userId;
        private String videoSource;
        /**
         * Uses the attachment type nested in MyCourseBean's paged list, so an attachment map from
         * that list can be stored here as the same object without conversion. It is null when
         * absent.
         */
        private MyCourseBean.PagingBean.PagedListBean.AttachmentMapBean attachmentMap;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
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

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getProfileImageUrl() {
            return profileImageUrl;
        }

        public void setProfileImageUrl(String profileImageUrl) {
            this.profileImageUrl = profileImageUrl;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getVideoSource() {
            return videoSource;
        }

        public void setVideoSource(String videoSource) {
            this.videoSource = videoSource;
        }

        public MyCourseBean.PagingBean.PagedListBean.AttachmentMapBean getAttachmentMap() {
            return attachmentMap;
        }

        public void setAttachmentMap(MyCourseBean.PagingBean.PagedListBean.AttachmentMapBean attachmentMap) {
            this.attachmentMap = attachmentMap;
        }
    }
}
