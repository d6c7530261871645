/*
 * Carries the home banner reply: a status and a list of slides. Each slide has an image URL, a
 * type and object id for what a tap opens, and optional campaign parameters. Only the campaign
 * parameters are Parcelable, so only they can travel in an Intent; the outer beans are plain
 * holders filled by setters or deserialization. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package com.prinenix.sale.yimiaomanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Reply of knowledge/app/carousel/list: the home banner's slides.
 */
public class BannerBean {

    private String status;
    /**
     * Null if the reply lists no slides; there is no empty default.
     */
    private List<CarouselListBean> carouselList;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CarouselListBean> getCarouselList() {
        return carouselList;
    }

    public void setCarouselList(List<CarouselListBean> carouselList) {
        this.carouselList = carouselList;
    }

    /**
     * One slide: its picture, what a tap opens (carouselType with objectId) and, for a campaign
     * page, carouselParams.
     */
    public static class CarouselListBean {
        private int id;
        private String attachmentUrl;
        private String carouselType;
        /**
         * Boxed, so a slide without a target can hold null. Unboxing that null into an int would
         * throw.
         */
        private Integer objectId;
        /**
         * Null for slides that do not open a campaign page.
         */
        private CarouselParamsBean carouselParams;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }

        public void setAttachmentUrl(String attachmentUrl) {
            this.attachmentUrl = attachmentUrl;
        }

        public String getCarouselType() {
            return carouselType;
        }

        public void setCarouselType(String carouselType) {
            this.carouselType = carouselType;
        }

        public Integer getObjectId() {
            return objectId;
        }

        public void setObjectId(Integer objectId) {
            this.objectId = objectId;
        }

        public CarouselParamsBean getCarouselParams() {
            return carouselParams;
        }

        public void setCarouselParams(CarouselParamsBean carouselParams) {
            this.carouselParams = carouselParams;
        }

        /**
         * The campaign page of a slide (activityUrl) and what sharing it sends. Passed to
         * ActivityActivity as the "carouselParams" extra.
         */
        public static class CarouselParamsBean implements Parcelable {
            private String activityUrl;
            private String shareTitle;
            private String shareDesc;
            private String shareImageUrl;
            private String shareLink;

            /**
             * No-argument constructor; all five strings start as null.
             */
            public CarouselParamsBean() {
            }

            /**
             * Reads the five strings in exactly the order writeToParcel writes them: activityUrl,
             * shareTitle, shareDesc, shareImageUrl, shareLink. Swapping two reads would silently
             * swap those fields; for example, the share title would come back holding the
             * description.
             */
            protected CarouselParamsBean(Parcel in) {
                activityUrl = in.readString();
                shareTitle = in.readString();
                shareDesc = in.readString();
                shareImageUrl = in.readString();
                shareLink = in.readString();
            }

            /**
             * The static CREATOR field is what the platform uses to rebuild the object from a
             * Parcel and to size arrays of it.
             */
            public static final Creator<CarouselParamsBean> CREATOR = new Creator<CarouselParamsBean>() {
                @Override
                public CarouselParamsBean createFromParcel(Parcel in) {
                    return new CarouselParamsBean(in);
                }

                @Override
                public CarouselParamsBean[] newArray(int size) {
                    return new CarouselParamsBean[size];
                }
            };

            @Override
            public int describeContents() {
                // 0, because no file descriptors are written.
                return 0;
            }

            /**
             * Any new field must be added here and in the Parcel constructor at the same position.
             * A null string is written and read back as null.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(activityUrl);
                dest.writeString(shareTitle);
                dest.writeString(shareDesc);
                dest.writeString(shareImageUrl);
                dest.writeString(shareLink);
            }

            public String getActivityUrl() {
                return activityUrl;
            }

            public void setActivityUrl(String activityUrl) {
                this.activityUrl = activityUrl;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareDesc() {
                return shareDesc;
            }

            public void setShareDesc(String shareDesc) {
                this.shareDesc = shareDesc;
            }

            public String getShareImageUrl() {
                return shareImageUrl;
            }

            public void setShareImageUrl(String shareImageUrl) {
                this.shareImageUrl = shareImageUrl;
            }

            public String getShareLink() {
                return shareLink;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }
        }
    }
}
