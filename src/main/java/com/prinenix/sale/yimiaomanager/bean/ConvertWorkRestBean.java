/*
 * Carries one schedule entry as Parcelable data: a hospital id, separate morning and afternoon ids
 * and time strings, maximum and current order counts for each half of the day, a type code and a
 * date string. No field is derived from another. The only behavior is Parcel round-tripping, and
 * the write and read methods must list fields in the same order, which differs from the order in
 * which the fields are declared.
 */
package com.prinenix.sale.yimiaomanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConvertWorkRestBean implements Parcelable {
    private String amId;
    private int hospitalId;
    /**
     * The maximum counts and the current order counts are separate fields. Nothing here compares
     * them or keeps a current count below its maximum.
     */
    private int maxAmOrderCount;
    private int maxPmOrderCount;
    private int orderCountAm;
    private int orderCountPm;
    private String pmId;
    private int type;
    private String workAmTime;
    private String workDate;
    private String workPmTime;

    /**
     * Builds an empty entry, with 0 for every int and null for every String, to be filled through
     * setters.
     */
    public ConvertWorkRestBean() {
    }

    public String getAmId() {
        return amId;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public int getMaxAmOrderCount() {
        return maxAmOrderCount;
    }

    public int getMaxPmOrderCount() {
        return maxPmOrderCount;
    }

    public int getOrderCountAm() {
        return orderCountAm;
    }

    public int getOrderCountPm() {
        return orderCountPm;
    }

    public String getPmId() {
        return pmId;
    }

    public int getType() {
        return type;
    }

    public String getWorkAmTime() {
        return workAmTime;
    }

    public String getWorkDate() {
        return workDate;
    }

    public String getWorkPmTime() {
        return workPmTime;
    }

    public void setAmId(String amId) {
        this.amId = amId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setMaxAmOrderCount(int maxAmOrderCount) {
        this.maxAmOrderCount = maxAmOrderCount;
    }

    public void setMaxPmOrderCount(int maxPmOrderCount) {
        this.maxPmOrderCount = maxPmOrderCount;
    }

    public void setOrderCountAm(int orderCountAm) {
        this.orderCountAm = orderCountAm;
    }

    public void setOrderCountPm(int orderCountPm) {
        this.orderCountPm = orderCountPm;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWorkAmTime(String workAmTime) {
        this.workAmTime = workAmTime;
    }

    public void setWorkDate(String workDate) {
        this.workDate = workDate;
    }

    public void setWorkPmTime(String workPmTime) {
        this.workPmTime = workPmTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hospitalId);
        dest.writeString(this.amId);
        dest.writeString(this.pmId);
        dest.writeInt(this.maxAmOrderCount);
        dest.writeInt(this.maxPmOrderCount);
        dest.writeInt(this.orderCountAm);
        dest.writeInt(this.orderCountPm);
        dest.writeInt(this.type);
        dest.writeString(this.workDate);
        dest.writeString(this.workAmTime);
        dest.writeString(this.workPmTime);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them. Reading in any other
     * order would assign values to the wrong fields or mix int and String reads.
     */
    protected ConvertWorkRestBean(Parcel in) {
        this.hospitalId = in.readInt();
        this.amId = in.readString();
        this.pmId = in.readString();
        this.maxAmOrderCount = in.readInt();
        this.maxPmOrderCount = in.readInt();
        this.orderCountAm = in.readInt();
        this.orderCountPm = in.readInt();
        this.type = in.readInt();
        this.workDate = in.readString();
        this.workAmTime = in.readString();
        this.workPmTime = in.readString();
    }

    /**
     * Android finds this public static final field by the name CREATOR when it rebuilds the bean
     * from an Intent or Bundle.
     */
    public static final Parcelable.Creator<ConvertWorkRestBean> CREATOR = new Parcelable.Creator<ConvertWorkRestBean>() {
        @Override
        public ConvertWorkRestBean createFromParcel(Parcel source) {
            return new ConvertWorkRestBean(source);
        }

        @Override
        public ConvertWorkRestBean[] newArray(int size) {
            return new ConvertWorkRestBean[size];
        }
    };
}
