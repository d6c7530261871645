/*
 * Holds the course-info reply: a status, one course and its chapters, where each chapter is a list
 * of sections with a video URL. Course, chapter and section are Parcelable. A chapter writes its
 * sections with writeTypedList and reads them back through the section CREATOR, so the three types
 * nest. Each Parcel constructor must read fields in the same order and types as its writeToParcel.
 * The section's local playing flag is not part of that exchange.
 */
package com.prinenix.sale.yimiaomanager.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Reply of knowledge/app/course/course_info: the course and its chapters.
 */
public class CourseInfoBean {

    private String status;
    private CourseBean course;
    /**
     * Null if the reply omits it; there is no empty default.
     */
    private List<ChapterListBean> chapterList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public List<ChapterListBean> getChapterList() {
        return chapterList;
    }

    public void setChapterList(List<ChapterListBean> chapterList) {
        this.chapterList = chapterList;
    }

    /**
     * 课程：价格按 paymentType（free、pay、integral、limited_free、limited_discount）；isPaid 为当前用户是否已购买；讲师信息与资料。
     */
    public static class CourseBean implements Parcelable {

        private int id;
        private String courseTitle;
        private String courseImageUrl;
        private String courseDesc;
        private String courseSource;
        /**
         * Only stored here. Nothing in this class chooses among the price fields by this value.
         */
        private String paymentType;
        /**
         * price, salePrice and discountPrice are all doubles kept as sent; the bean does not
         * decide which one applies.
         */
        private double price;
        private double salePrice;
        private double discountPrice;
        private int integral;
        private String limitedEnd;
        /**
         * Written to the Parcel as one byte: 1 for true, 0 for false.
         */
        private boolean isPaid;
        private String talkerImageUrl;
        private String talkerName;
        private String talkerCompany;
        private String talkerDesc;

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

        public String getCourseImageUrl() {
            return courseImageUrl;
        }

        public void setCourseImageUrl(String courseImageUrl) {
            this.courseImageUrl = courseImageUrl;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public String getCourseSource() {
            return courseSource;
        }

        public void setCourseSource(String courseSource) {
            this.courseSource = courseSource;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getLimitedEnd() {
            return limitedEnd;
        }

        public void setLimitedEnd(String limitedEnd) {
            this.limitedEnd = limitedEnd;
        }

        public boolean isPaid() {
            return isPaid;
        }

        public void setPaid(boolean isPaid) {
            this.isPaid = isPaid;
        }

        public String getTalkerImageUrl() {
            return talkerImageUrl;
        }

        public void setTalkerImageUrl(String talkerImageUrl) {
            this.talkerImageUrl = talkerImageUrl;
        }

        public String getTalkerName() {
            return talkerName;
        }

        public void setTalkerName(String talkerName) {
            this.talkerName = talkerName;
        }

        public String getTalkerCompany() {
            return talkerCompany;
        }

        public void setTalkerCompany(String talkerCompany) {
            this.talkerCompany = talkerCompany;
        }

        public String getTalkerDesc() {
            return talkerDesc;
        }

        public void setTalkerDesc(String talkerDesc) {
            this.talkerDesc = talkerDesc;
        }
    
        /**
         * Fields start at language defaults: 0, 0.0, null and false.
         */
        public CourseBean() {
        }

        /**
         * Reads in write order: int id, five strings, three doubles, int integral, string
         * limitedEnd, a byte for isPaid, then four talker strings. Inserting a read anywhere
         * shifts every later field; for example, an extra readString before price would make the
         * three doubles come from the wrong bytes.
         */
        protected CourseBean(Parcel in) {
            id = in.readInt();
            courseTitle = in.readString();
            courseImageUrl = in.readString();
            courseDesc = in.readString();
            courseSource = in.readString();
            paymentType = in.readString();
            price = in.readDouble();
            salePrice = in.readDouble();
            discountPrice = in.readDouble();
            integral = in.readInt();
            limitedEnd = in.readString();
            // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel emits.
            isPaid = in.readByte() != 0;
            talkerImageUrl = in.readString();
            talkerName = in.readString();
            talkerCompany = in.readString();
            talkerDesc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(courseTitle);
            dest.writeString(courseImageUrl);
            dest.writeString(courseDesc);
            dest.writeString(courseSource);
            dest.writeString(paymentType);
            dest.writeDouble(price);
            dest.writeDouble(salePrice);
            dest.writeDouble(discountPrice);
            dest.writeInt(integral);
            dest.writeString(limitedEnd);
            dest.writeByte((byte) (isPaid ? 1 : 0));
            dest.writeString(talkerImageUrl);
            dest.writeString(talkerName);
            dest.writeString(talkerCompany);
            dest.writeString(talkerDesc);
        }

        @Override
        public int describeContents() {
            // 0, because no file descriptors are written.
            return 0;
        }

        /**
         * The platform looks up this static field to rebuild a CourseBean from a Parcel or an
         * Intent extra.
         */
        public static final Creator<CourseBean> CREATOR = new Creator<CourseBean>() {
            @Override
            public CourseBean createFromParcel(Parcel in) {
                return new CourseBean(in);
            }

            @Override
            public CourseBean[] newArray(int size) {
                return new CourseBean[size];
            }
        };
}

    /**
     * 一章：标题与其中的小节。
     */
    public static class ChapterListBean implements Parcelable {

        private String chapterTitle;
        /**
         * Null if absent. writeTypedList writes a null list as a marker, and createTypedArrayList
         * returns null for that marker, so null survives a round trip.
         */
        private List<CourseSectionListBean> courseSectionList;

        public String getChapterTitle() {
            return chapterTitle;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }

        public List<CourseSectionListBean> getCourseSectionList() {
            return courseSectionList;
        }

        public void setCourseSectionList(List<CourseSectionListBean> courseSectionList) {
            this.courseSectionList = courseSectionList;
        }

        /**
         * 一节课：标题、视频地址、是否看过。
         */
        public static class CourseSectionListBean implements Parcelable {

            private int id;
            private String sectionTitle;
            private String videoUrl;
            /**
             * Comes from the server and is parcelled, unlike playing.
             */
            private boolean isWatched;
            /** Local state only: the section the player is on (not sent by the server). */
            private boolean playing;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSectionTitle() {
                return sectionTitle;
            }

            public void setSectionTitle(String sectionTitle) {
                this.sectionTitle = sectionTitle;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public boolean isWatched() {
                return isWatched;
            }

            public void setWatched(boolean isWatched) {
                this.isWatched = isWatched;
            }

            public boolean isPlaying() {
                return playing;
            }

            public void setPlaying(boolean playing) {
                // Changes only this instance. A copy made through a Parcel starts with playing
                // false.
                this.playing = playing;
            }
        
            public CourseSectionListBean() {
            }

            /**
             * Reads the four parcelled fields in write order. playing is left false, so a section
             * passed through an Intent no longer records whether it was playing.
             */
            protected CourseSectionListBean(Parcel in) {
                id = in.readInt();
                sectionTitle = in.readString();
                videoUrl = in.readString();
                isWatched = in.readByte() != 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(id);
                dest.writeString(sectionTitle);
                dest.writeString(videoUrl);
                dest.writeByte((byte) (isWatched ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Also used by ChapterListBean's createTypedArrayList to rebuild each section in turn.
             */
            public static final Creator<CourseSectionListBean> CREATOR = new Creator<CourseSectionListBean>() {
                @Override
                public CourseSectionListBean createFromParcel(Parcel in) {
                    return new CourseSectionListBean(in);
                }

                @Override
                public CourseSectionListBean[] newArray(int size) {
                    return new CourseSectionListBean[size];
                }
            };
}
    
        public ChapterListBean() {
        }

        /**
         * Reads the title, then the sections. Each section is rebuilt through
         * CourseSectionListBean.CREATOR, so each one's playing flag is lost.
         */
        protected ChapterListBean(Parcel in) {
            chapterTitle = in.readString();
            courseSectionList = in.createTypedArrayList(CourseSectionListBean.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(chapterTitle);
            // Writes the list length, then each section through its own writeToParcel. This must
            // follow the title, matching the constructor's title-then-list reads.
            dest.writeTypedList(courseSectionList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The platform looks up this static field to rebuild a chapter, including its nested
         * sections, from a Parcel.
         */
        public static final Creator<ChapterListBean> CREATOR = new Creator<ChapterListBean>() {
            @Override
            public ChapterListBean createFromParcel(Parcel in) {
                return new ChapterListBean(in);
            }

            @Override
            public ChapterListBean[] newArray(int size) {
                return new ChapterListBean[size];
            }
        };
}
}
