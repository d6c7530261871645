/*
 * Describes the nested shape of a paged list response for vaccine stock and pricing. The outer
 * envelope carries a status code, a message, a success flag and a data page. The page carries
 * paging counters and a list of records. Each record links a hospital to one vaccine, with amounts
 * and fees stored as ints, and nests a VaccineBean with the vaccine's descriptive fields. Apart
 * from VaccineBean's Parcel support, all of the types only hold values through plain getters and
 * setters.
 */
package com.prinenix.sale.yimiaomanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The top-level envelope object; getData returns the paging body, or null if it was never set.
 */
public class AccineListBean {

    /**
     * Fields that are never assigned keep the Java defaults of 0, null, null and false, so a
     * missing success value reads as false.
     */
    private int code;
    private DataBean data;
    private String msg;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * The paging body. current and size are ints, but pages and total are Strings, so callers must
     * parse those two before doing any arithmetic with them.
     */
    public static class DataBean {

        private int current;
        private String pages;
        private int size;
        private String total;
        /**
         * This stays null until setRecords is called, so an unfilled page returns null from
         * getRecords rather than an empty list.
         */
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public String getPages() {
            return pages;
        }

        public void setPages(String pages) {
            this.pages = pages;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * Returns the list reference it holds, not a copy, so changes made by the caller are
         * visible through this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        /**
         * One hospital-and-vaccine record. All prices, fees and amounts are ints, so they cannot
         * hold fractional values. The hospital appears both as a numeric id and as Strings, and
         * the vaccine appears both as vaccineId and as the nested vaccine bean.
         */
        public static class RecordsBean {

            private int addStockAmount;
            private int appointFee;
            private int assignStoreAmount;
            /**
             * Timestamps and group times are kept as raw Strings and are never parsed here.
             */
            private String assignStoreGroupTimes;
            private String assignStoreUpdateTime;
            private String hospital;
            private String hospitalData;
            private int hospitalId;
            private int id;
            private int keepAmount;
            private int onlineFirstPrice;
            private int onlineFollowPrice;
            private int outlineAppointFee;
            private int serviceFee;
            private int stockAmount;
            private String stockUpdateTime;
            private int timesFirstPrice;
            private int timesFollowPrice;
            private int totalPrice;
            /**
             * Only this nested bean implements Parcelable. RecordsBean itself does not, so a whole
             * record cannot be written to a Parcel, but its vaccine can.
             */
            private VaccineBean vaccine;
            private int vaccineFee;
            private int vaccineId;
            /**
             * Despite its name, this is a single String, not a List.
             */
            private String dataList;

            public int getAddStockAmount() {
                return addStockAmount;
            }

            public void setAddStockAmount(int addStockAmount) {
                this.addStockAmount = addStockAmount;
            }

            public int getAppointFee() {
                return appointFee;
            }

            public void setAppointFee(int appointFee) {
                this.appointFee = appointFee;
            }

            public int getAssignStoreAmount() {
                return assignStoreAmount;
            }

            public void setAssignStoreAmount(int assignStoreAmount) {
                this.assignStoreAmount = assignStoreAmount;
            }

            public String getAssignStoreGroupTimes() {
                return assignStoreGroupTimes;
            }

            public void setAssignStoreGroupTimes(String assignStoreGroupTimes) {
                this.assignStoreGroupTimes = assignStoreGroupTimes;
            }

            public String getAssignStoreUpdateTime() {
                return assignStoreUpdateTime;
            }

            public void setAssignStoreUpdateTime(String assignStoreUpdateTime) {
                this.assignStoreUpdateTime = assignStoreUpdateTime;
            }

            public String getHospital() {
                return hospital;
            }

            public void setHospital(String hospital) {
                this.hospital = hospital;
            }

            public String getHospitalData() {
                return hospitalData;
            }

            public void setHospitalData(String hospitalData) {
                this.hospitalData = hospitalData;
            }

            public int getHospitalId() {
                return hospitalId;
            }

            public void setHospitalId(int hospitalId) {
                this.hospitalId = hospitalId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getKeepAmount() {
                return keepAmount;
            }

            public void setKeepAmount(int keepAmount) {
                this.keepAmount = keepAmount;
            }

            public int getOnlineFirstPrice() {
                return onlineFirstPrice;
            }

            public void setOnlineFirstPrice(int onlineFirstPrice) {
                this.onlineFirstPrice = onlineFirstPrice;
            }

            public int getOnlineFollowPrice() {
                return onlineFollowPrice;
            }

            public void setOnlineFollowPrice(int onlineFollowPrice) {
                this.onlineFollowPrice = onlineFollowPrice;
            }

            public int getOutlineAppointFee() {
                return outlineAppointFee;
            }

            public void setOutlineAppointFee(int outlineAppointFee) {
                this.outlineAppointFee = outlineAppointFee;
            }

            public int getServiceFee() {
                return serviceFee;
            }

            public void setServiceFee(int serviceFee) {
                this.serviceFee = serviceFee;
            }

            public int getStockAmount() {
                return stockAmount;
            }

            public void setStockAmount(int stockAmount) {
                this.stockAmount = stockAmount;
            }

            public String getStockUpdateTime() {
                return stockUpdateTime;
            }

            public void setStockUpdateTime(String stockUpdateTime) {
                this.stockUpdateTime = stockUpdateTime;
            }

            public int getTimesFirstPrice() {
                return timesFirstPrice;
            }

            public void setTimesFirstPrice(int timesFirstPrice) {
                this.timesFirstPrice = timesFirstPrice;
            }

            public int getTimesFollowPrice() {
                return timesFollowPrice;
            }

            public void setTimesFollowPrice(int timesFollowPrice) {
                this.timesFollowPrice = timesFollowPrice;
            }

            public int getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(int totalPrice) {
                this.totalPrice = totalPrice;
            }

            public VaccineBean getVaccine() {
                return vaccine;
            }

            public void setVaccine(VaccineBean vaccine) {
                this.vaccine = vaccine;
            }

            public int getVaccineFee() {
                return vaccineFee;
            }

            public void setVaccineFee(int vaccineFee) {
                this.vaccineFee = vaccineFee;
            }

            public int getVaccineId() {
                return vaccineId;
            }

            public void setVaccineId(int vaccineId) {
                this.vaccineId = vaccineId;
            }

            public String getDataList() {
                return dataList;
            }

            public void setDataList(String dataList) {
                this.dataList = dataList;
            }

            /**
             * Implements Parcelable so that a vaccine can be placed into an Intent or Bundle on
             * its own. writeToParcel and the Parcel constructor must stay in step field by field.
             */
            public static class VaccineBean implements Parcelable{

                /**
                 * applySex, dose, id, maxAge and minAge are the only int fields; the other fifteen
                 * fields are Strings.
                 */
                private int applySex;
                private String createTime;
                private String directions;
                private int dose;
                private String format;
                private String formatCn;
                private int id;
                private int maxAge;
                private int minAge;
                private String name;
                private String origin;
                private String productName;
                private String span;
                private String subClass;
                private String subClassCn;
                private String topClass;
                private String topClassCn;
                private String updateTime;
                private String vender;
                private String venderCn;

                public int getApplySex() {
                    return applySex;
                }

                public void setApplySex(int applySex) {
                    this.applySex = applySex;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getDirections() {
                    return directions;
                }

                public void setDirections(String directions) {
                    this.directions = directions;
                }

                public int getDose() {
                    return dose;
                }

                public void setDose(int dose) {
                    this.dose = dose;
                }

                public String getFormat() {
                    return format;
                }

                public void setFormat(String format) {
                    this.format = format;
                }

                public String getFormatCn() {
                    return formatCn;
                }

                public void setFormatCn(String formatCn) {
                    this.formatCn = formatCn;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getMaxAge() {
                    return maxAge;
                }

                public void setMaxAge(int maxAge) {
                    this.maxAge = maxAge;
                }

                public int getMinAge() {
                    return minAge;
                }

                public void setMinAge(int minAge) {
                    this.minAge = minAge;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getOrigin() {
                    return origin;
                }

                public void setOrigin(String origin) {
                    this.origin = origin;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public String getSpan() {
                    return span;
                }

                public void setSpan(String span) {
                    this.span = span;
                }

                public String getSubClass() {
                    return subClass;
                }

                public void setSubClass(String subClass) {
                    this.subClass = subClass;
                }

                public String getSubClassCn() {
                    return subClassCn;
                }

                public void setSubClassCn(String subClassCn) {
                    this.subClassCn = subClassCn;
                }

                public String getTopClass() {
                    return topClass;
                }

                public void setTopClass(String topClass) {
                    this.topClass = topClass;
                }

                public String getTopClassCn() {
                    return topClassCn;
                }

                public void setTopClassCn(String topClassCn) {
                    this.topClassCn = topClassCn;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public String getVender() {
                    return vender;
                }

                public void setVender(String vender) {
                    this.vender = vender;
                }

                public String getVenderCn() {
                    return venderCn;
                }

                public void setVenderCn(String venderCn) {
                    this.venderCn = venderCn;
                }

                /**
                 * Returns 0 because the bean writes only ints and Strings and holds no file
                 * descriptors.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.applySex);
                    dest.writeString(this.createTime);
                    dest.writeString(this.directions);
                    dest.writeInt(this.dose);
                    dest.writeString(this.format);
                    dest.writeString(this.formatCn);
                    dest.writeInt(this.id);
                    dest.writeInt(this.maxAge);
                    dest.writeInt(this.minAge);
                    dest.writeString(this.name);
                    dest.writeString(this.origin);
                    dest.writeString(this.productName);
                    dest.writeString(this.span);
                    dest.writeString(this.subClass);
                    dest.writeString(this.subClassCn);
                    dest.writeString(this.topClass);
                    dest.writeString(this.topClassCn);
                    dest.writeString(this.updateTime);
                    dest.writeString(this.vender);
                    dest.writeString(this.venderCn);
                }

                /**
                 * The public no-argument constructor builds an empty bean, with 0 and null in
                 * every field, that is filled through setters.
                 */
                public VaccineBean() {
                }

                /**
                 * Restores the bean from a Parcel by mirroring writeToParcel's order. It is
                 * protected and is called only through CREATOR below.
                 */
                protected VaccineBean(Parcel in) {
                    this.applySex = in.readInt();
                    this.createTime = in.readString();
                    this.directions = in.readString();
                    this.dose = in.readInt();
                    this.format = in.readString();
                    this.formatCn = in.readString();
                    this.id = in.readInt();
                    this.maxAge = in.readInt();
                    this.minAge = in.readInt();
                    this.name = in.readString();
                    this.origin = in.readString();
                    this.productName = in.readString();
                    this.span = in.readString();
                    this.subClass = in.readString();
                    this.subClassCn = in.readString();
                    this.topClass = in.readString();
                    this.topClassCn = in.readString();
                    this.updateTime = in.readString();
                    this.vender = in.readString();
                    this.venderCn = in.readString();
                }

                /**
                 * Android looks up this public static final field, by the name CREATOR, when it
                 * unparcels the bean.
                 */
                public static final Parcelable.Creator<VaccineBean> CREATOR = new Parcelable.Creator<VaccineBean>() {
                    @Override
                    public VaccineBean createFromParcel(Parcel source) {
                        return new VaccineBean(source);
                    }

                    @Override
                    public VaccineBean[] newArray(int size) {
                        return new VaccineBean[size];
                    }
                };
            }
        }
    }
}
