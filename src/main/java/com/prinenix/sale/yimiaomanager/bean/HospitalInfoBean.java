/*
 * Models a response envelope of code, msg and success around one DataBean payload, where DataBean
 * carries a hospital's address, contact, fee, quota and weekly schedule settings. Data comes in as
 * JSON: plain Gson fills every field by name. The Deserializer path instead pulls serviceFee and
 * advanceDays aside, maps the remaining keys with a fresh Gson, and then sets those two ints
 * itself, turning any value that cannot be read as an int into 0. The nested WeekSetDetailListBean
 * holds one weekday's quotas and hours and renders itself as JSON-shaped text.
 */
package com.prinenix.sale.yimiaomanager.bean;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class HospitalInfoBean {

    /**
     * code and success are separate fields, and nothing here derives one from the other, so a
     * response can carry any combination of them.
     */
    private int code;
    private String msg;
    /**
     * data stays null when the JSON has no data key or data is null, so a caller chaining
     * getData() into a getter needs a null check first.
     */
    private DataBean data;
    private boolean success;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class DataBean {

        /**
         * acceptQuickOrder, isUseLegal, payMethod, payMode, state and verifyStep are ints, so Gson
         * accepts only numbers or numeric strings for them. A value such as "" makes the whole
         * parse fail with a JsonSyntaxException, even through the Deserializer, which relaxes only
         * serviceFee and advanceDays.
         */
        private int acceptQuickOrder;
        private String address;
        private int advanceDays;
        private int amMaxQuota;
        private String amWorkTime;
        private int appointFee;
        private String city;
        private String cityCn;
        private String contacts;
        private String contactsPhone;
        private String county;
        private String countyCn;
        /**
         * deposit and depositFee are Strings, unlike the int appointFee and serviceFee, so any
         * arithmetic on them needs parsing by the caller.
         */
        private String deposit;
        private String depositFee;
        private String emiaoClass;
        private String feeExplain;
        private int id;
        private int isUseLegal;
        /**
         * lat and lng are primitive doubles, so when the JSON has null or no value, Gson leaves
         * them at 0.0, which looks the same as a real zero coordinate.
         */
        private double lat;
        private double lng;
        private String monthSet;
        /**
         * With the element type left as a wildcard, Gson fills this list with generic values: JSON
         * numbers arrive as Double and JSON objects as maps.
         */
        private List<?> monthSetList;
        private String name;
        private String outlinePayMethods;
        private int payMethod;
        private int payMode;
        private int pmMaxQuota;
        private String pmWorkTime;
        private String province;
        private String provinceCn;
        private String register;
        private String reminder;
        private int serviceFee;
        private int state;
        private String tel;
        private String twoCode;
        private int verifyStep;
        /**
         * weekSet, weekSetDetail and outlinePayMethods sit alongside their list forms below. Each
         * setter updates only the field it names, so a string and its list can disagree.
         */
        private String weekSet;
        private String weekSetDetail;

        private List<String> outlinePayMethodsList;
        /**
         * The element type is the package-level WeekSetDetailListBean named by its full path. It
         * is a different class from the nested DataBean.WeekSetDetailListBean declared below, so
         * Gson fills instances of the package-level type here.
         */
        private List<com.prinenix.sale.yimiaomanager.bean.WeekSetDetailListBean> weekSetDetailList;
        /**
         * A JSON null entry becomes a null Integer in this list, and unboxing it into an int
         * throws NullPointerException.
         */
        private List<Integer> weekSetList;

        public int getAcceptQuickOrder() {
            return acceptQuickOrder;
        }

        public void setAcceptQuickOrder(int acceptQuickOrder) {
            this.acceptQuickOrder = acceptQuickOrder;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getAdvanceDays() {
            return advanceDays;
        }

        public void setAdvanceDays(int advanceDays) {
            this.advanceDays = advanceDays;
        }

        public int getAmMaxQuota() {
            return amMaxQuota;
        }

        public void setAmMaxQuota(int amMaxQuota) {
            this.amMaxQuota = amMaxQuota;
        }

        public String getAmWorkTime() {
            return amWorkTime;
        }

        public void setAmWorkTime(String amWorkTime) {
            this.amWorkTime = amWorkTime;
        }

        public int getAppointFee() {
            return appointFee;
        }

        public void setAppointFee(int appointFee) {
            this.appointFee = appointFee;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCn() {
            return cityCn;
        }

        public void setCityCn(String cityCn) {
            this.cityCn = cityCn;
        }

        public String getContacts() {
            return contacts;
        }

        public void setContacts(String contacts) {
            this.contacts = contacts;
        }

        public String getContactsPhone() {
            return contactsPhone;
        }

        public void setContactsPhone(String contactsPhone) {
            this.contactsPhone = contactsPhone;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCountyCn() {
            return countyCn;
        }

        public void setCountyCn(String countyCn) {
            this.countyCn = countyCn;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getDepositFee() {
            return depositFee;
        }

        public void setDepositFee(String depositFee) {
            this.depositFee = depositFee;
        }

        public String getEmiaoClass() {
            return emiaoClass;
        }

        public void setEmiaoClass(String emiaoClass) {
            this.emiaoClass = emiaoClass;
        }

        public String getFeeExplain() {
            return feeExplain;
        }

        public void setFeeExplain(String feeExplain) {
            this.feeExplain = feeExplain;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIsUseLegal() {
            return isUseLegal;
        }

        public void setIsUseLegal(int isUseLegal) {
            this.isUseLegal = isUseLegal;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public String getMonthSet() {
            return monthSet;
        }

        public void setMonthSet(String monthSet) {
            this.monthSet = monthSet;
        }

        public List<?> getMonthSetList() {
            return monthSetList;
        }

        public void setMonthSetList(List<?> monthSetList) {
            this.monthSetList = monthSetList;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOutlinePayMethods() {
            return outlinePayMethods;
        }

        public void setOutlinePayMethods(String outlinePayMethods) {
            this.outlinePayMethods = outlinePayMethods;
        }

        public int getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(int payMethod) {
            this.payMethod = payMethod;
        }

        public int getPayMode() {
            return payMode;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public int getPmMaxQuota() {
            return pmMaxQuota;
        }

        public void setPmMaxQuota(int pmMaxQuota) {
            this.pmMaxQuota = pmMaxQuota;
        }

        public String getPmWorkTime() {
            return pmWorkTime;
        }

        public void setPmWorkTime(String pmWorkTime) {
            this.pmWorkTime = pmWorkTime;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCn() {
            return provinceCn;
        }

        public void setProvinceCn(String provinceCn) {
            this.provinceCn = provinceCn;
        }

        public String getRegister() {
            return register;
        }

        public void setRegister(String register) {
            this.register = register;
        }

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        public int getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(int serviceFee) {
            this.serviceFee = serviceFee;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTwoCode() {
            return twoCode;
        }

        public void setTwoCode(String twoCode) {
            this.twoCode = twoCode;
        }

        public int getVerifyStep() {
            return verifyStep;
        }

        public void setVerifyStep(int verifyStep) {
            this.verifyStep = verifyStep;
        }

        public String getWeekSet() {
            return weekSet;
        }

        public void setWeekSet(String weekSet) {
            this.weekSet = weekSet;
        }

        public String getWeekSetDetail() {
            return weekSetDetail;
        }

        public void setWeekSetDetail(String weekSetDetail) {
            this.weekSetDetail = weekSetDetail;
        }

        public List<String> getOutlinePayMethodsList() {
            return outlinePayMethodsList;
        }

        public void setOutlinePayMethodsList(List<String> outlinePayMethodsList) {
            this.outlinePayMethodsList = outlinePayMethodsList;
        }

        public List<com.prinenix.sale.yimiaomanager.bean.WeekSetDetailListBean> getWeekSetDetailList() {
            return weekSetDetailList;
        }

        public void setWeekSetDetailList(List<com.prinenix.sale.yimiaomanager.bean.WeekSetDetailListBean> weekSetDetailList) {
            this.weekSetDetailList = weekSetDetailList;
        }

        public List<Integer> getWeekSetList() {
            return weekSetList;
        }

        public void setWeekSetList(List<Integer> weekSetList) {
            this.weekSetList = weekSetList;
        }

        /**
         * Holds one weekday's morning and afternoon quota and working-hours text, keyed by the int
         * weekDay.
         */
        public static class WeekSetDetailListBean {

            private int amMaxQuota;
            private String amWorkTime;
            private int pmMaxQuota;
            private String pmWorkTime;
            private int weekDay;

            public int getAmMaxQuota() {
                return amMaxQuota;
            }

            public void setAmMaxQuota(int amMaxQuota) {
                this.amMaxQuota = amMaxQuota;
            }

            public String getAmWorkTime() {
                return amWorkTime;
            }

            public void setAmWorkTime(String amWorkTime) {
                this.amWorkTime = amWorkTime;
            }

            public int getPmMaxQuota() {
                return pmMaxQuota;
            }

            public void setPmMaxQuota(int pmMaxQuota) {
                this.pmMaxQuota = pmMaxQuota;
            }

            public String getPmWorkTime() {
                return pmWorkTime;
            }

            public void setPmWorkTime(String pmWorkTime) {
                this.pmWorkTime = pmWorkTime;
            }

            public int getWeekDay() {
                return weekDay;
            }

            public void setWeekDay(int weekDay) {
                this.weekDay = weekDay;
            }

            @Override
            public String toString() {
                // Builds JSON-shaped text by concatenation. For example, amMaxQuota 20, amWorkTime
                // "08:00-12:00", pmMaxQuota 15, pmWorkTime "14:00-17:00" and weekDay 1 give
                // {"amMaxQuota":20, "amWorkTime":"08:00-12:00", "pmMaxQuota":15,
                // "pmWorkTime":"14:00-17:00", "weekDay":1}. The strings are not escaped, so a null
                // time prints as "null" inside quotes.
                return
                        "{\"amMaxQuota\":" +
                                amMaxQuota +
                                ", \"amWorkTime\":\"" +
                                amWorkTime + "\"" +
                                ", \"pmMaxQuota\":" +
                                pmMaxQuota +
                                ", \"pmWorkTime\":\"" +
                                pmWorkTime + "\"" +
                                ", \"weekDay\":" + weekDay +
                                '}';
            }
        }

        // Reads serviceFee and advanceDays leniently, falling back to 0 when missing or not numeric
        public class Deserializer implements JsonDeserializer<DataBean> {

            /**
             * Being an inner class, this deserializer can only be created from an existing
             * DataBean, as in outer.new Deserializer(). Every other field is read with a plain
             * Gson using the default field mapping.
             */
            @Override
            public DataBean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // getAsJsonObject throws IllegalStateException when json is an array or a
                // primitive, and this method does not catch it.
                JsonObject jsonObject = json.getAsJsonObject();

                // get returns null for an absent key, which makes getAsInt below throw
                // NullPointerException. A JSON null arrives as JsonNull, whose getAsInt throws
                // UnsupportedOperationException. Both cases land in the catch and become 0.
                JsonElement serviceFee = jsonObject.get("serviceFee");
                JsonElement advanceDays = jsonObject.get("advanceDays");
                // Every other key is copied into rest because plain Gson would map serviceFee and
                // advanceDays onto their int fields and throw JsonSyntaxException on a value such
                // as "" or "free", failing the whole object. With the two keys left out, Gson
                // leaves both fields at 0 for now.
                JsonObject rest = new JsonObject();
                for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    if (!"serviceFee".equals(entry.getKey()) && !"advanceDays".equals(entry.getKey())) {
                        rest.add(entry.getKey(), entry.getValue());
                    }
                }
                // A new Gson with no adapters registered is used, so this deserializer is not
                // re-entered. The context argument goes unused, so adapters registered on the
                // calling Gson do not apply to nested fields such as weekSetDetailList.
                DataBean dataBean = new Gson().fromJson(rest, DataBean.class);
                try {
                    // getAsInt truncates a JSON number, so 12.7 gives 12. On a JSON string it
                    // parses the text, so "12" gives 12, while "12.7" or "" throws
                    // NumberFormatException and falls back to 0.
                    dataBean.setServiceFee(serviceFee.getAsInt());
                } catch (Exception e) {
                    dataBean.setServiceFee(0);
                }
                // advanceDays is handled in its own try block, so an unreadable serviceFee does
                // not affect it.
                try {
                    dataBean.setAdvanceDays(advanceDays.getAsInt());
                } catch (Exception e) {
                    dataBean.setAdvanceDays(0);
                }
                // The returned object has every field mapped from rest plus the two ints, where 0
                // means either a real zero or a value that could not be read.
                return dataBean;
            }
        }
    }
}
