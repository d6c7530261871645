/*
 * Models one paged video-course reply in three levels: a status and paging wrapper, page counters
 * with a list of courses, and for each course a map holding one cover image and one video. Every
 * class has paired getters and setters and no logic, so values are only as consistent as whatever
 * fills them. Object fields start as null. Callers walk status, then paging, then pagedList, then
 * attachmentMap, then image or video, and check for null at each step.
 */
package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * 视频课程分页列表bean (video feed, my videos, played videos): one page of video courses with their cover and video attachments.
 */
public class MyCourseBean {

    /**
     * status is an untyped string, and no set of allowed values is defined here.
     */
    private String status;
    /**
     * Null until set; there is no default empty page.
     */
    private PagingBean paging;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PagingBean getPaging() {
        return paging;
    }

    public void setPaging(PagingBean paging) {
        this.paging = paging;
    }

    public static class PagingBean {

        /**
         * The four counters are independent fields and none is derived from another here, so
         * callers must not assume, for example, that pagedList.size() equals pageSize.
         */
        private int pageNo;
        private int pageSize;
        private int totalCount;
        private int totalPage;
        /**
         * Null rather than empty when unset. The setter stores the given list itself, so later
         * changes to that list show through here.
         */
        private List<PagedListBean> pagedList;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<PagedListBean> getPagedList() {
            return pagedList;
        }

        public void setPagedList(List<PagedListBean> pagedList) {
            this.pagedList = pagedList;
        }

        /**
         * One course entry whose fields mix primitive int counters with Integer wrappers, and that
         * choice decides what a missing value looks like.
         */
        public static class PagedListBean {

            private int id;
            private String courseTitle;
            private String userName;
            private String profileImageUrl;
            /**
             * likeNumber, commentNumber and playCounter are ints, so a missing count reads as 0.
             */
            private int likeNumber;
            private int commentNumber;
            private int playCounter;
            /**
             * uniquePlayCounter and rewardTotalAmount are Integer and can be null. Unboxing them,
             * as in int n = getRewardTotalAmount(), throws NullPointerException when the value is
             * absent.
             */
            private Integer uniquePlayCounter;
            private Integer rewardTotalAmount;
            /**
             * Free text as stored; nothing here restricts its values.
             */
            private String auditStatus;
            /**
             * Kept as text; this class does no date parsing.
             */
            private String updatedAt;
            /**
             * Null when the course has no attachment map, and the image and video inside it can
             * each be null on their own.
             */
            private AttachmentMapBean attachmentMap;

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

            public int getLikeNumber() {
                return likeNumber;
            }

            public void setLikeNumber(int likeNumber) {
                this.likeNumber = likeNumber;
            }

            public int getCommentNumber() {
                return commentNumber;
            }

            public void setCommentNumber(int commentNumber) {
                this.commentNumber = commentNumber;
            }

            public int getPlayCounter() {
                return playCounter;
            }

            public void setPlayCounter(int playCounter) {
                this.playCounter = playCounter;
            }

            public Integer getUniquePlayCounter() {
                return uniquePlayCounter;
            }

            public void setUniquePlayCounter(Integer uniquePlayCounter) {
                this.uniquePlayCounter = uniquePlayCounter;
            }

            public Integer getRewardTotalAmount() {
                return rewardTotalAmount;
            }

            public void setRewardTotalAmount(Integer rewardTotalAmount) {
                this.rewardTotalAmount = rewardTotalAmount;
            }

            public String getAuditStatus() {
                return auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public AttachmentMapBean getAttachmentMap() {
                return attachmentMap;
            }

            public void setAttachmentMap(AttachmentMapBean attachmentMap) {
                this.attachmentMap = attachmentMap;
            }

            public static class AttachmentMapBean {

                private ImageBean image;
                private VideoBean video;

                public ImageBean getImage() {
                    return image;
                }

                /**
                 * Replaces the whole ImageBean reference, so passing null removes the cover slot.
                 */
                public void setImage(ImageBean image) {
                    this.image = image;
                }

                public VideoBean getVideo() {
                    return video;
                }

                public void setVideo(VideoBean video) {
                    this.video = video;
                }

                public static class ImageBean {

                    private String attachmentUrl;

                    public String getAttachmentUrl() {
                        return attachmentUrl;
                    }

                    public void setAttachmentUrl(String attachmentUrl) {
                        this.attachmentUrl = attachmentUrl;
                    }
                }

                public static class VideoBean {

                    private String attachmentUrl;
                    /**
                     * The duration is already formatted as text, so it can be shown as is but
                     * cannot be summed or compared without parsing.
                     */
                    private String attachmentDurationFormat;

                    public String getAttachmentUrl() {
                        return attachmentUrl;
                    }

                    public void setAttachmentUrl(String attachmentUrl) {
                        this.attachmentUrl = attachmentUrl;
                    }

                    public String getAttachmentDurationFormat() {
                        return attachmentDurationFormat;
                    }

                    public void setAttachmentDurationFormat(String attachmentDurationFormat) {
                        this.attachmentDurationFormat = attachmentDurationFormat;
                    }
                }
            }
        }
    }
}
