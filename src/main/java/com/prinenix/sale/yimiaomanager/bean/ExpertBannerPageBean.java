/*
 * Wraps a list of ExpertBannerBean so a whole page of experts can be passed as one Parcelable. The
 * list is written with writeList and rebuilt into a fresh ArrayList in the Parcel constructor.
 */
package com.prinenix.sale.yimiaomanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ExpertBannerPageBean implements Parcelable {
    List<ExpertBannerBean> list;

    public ExpertBannerPageBean() {
    }

    public List<ExpertBannerBean> getList() {
        return list;
    }

    public void setList(List<ExpertBannerBean> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.list);
    }

    protected ExpertBannerPageBean(Parcel in) {
        this.list = new ArrayList<ExpertBannerBean>();
        // The ExpertBannerBean class loader lets Parcel find the element class, whose CREATOR
        // rebuilds each entry in the order it was written.
        in.readList(this.list, ExpertBannerBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExpertBannerPageBean> CREATOR = new Parcelable.Creator<ExpertBannerPageBean>() {
        @Override
        public ExpertBannerPageBean createFromParcel(Parcel source) {
            return new ExpertBannerPageBean(source);
        }

        @Override
        public ExpertBannerPageBean[] newArray(int size) {
            return new ExpertBannerPageBean[size];
        }
    };
}
