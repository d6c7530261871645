/*
 * Holds a product detail response as plain data: a status string plus one ProductBean. The
 * ProductBean carries the product's own fields, its vaccine category, vendor, storage and
 * vaccination fields, and three child lists of attachments, packages and safety entries. Each
 * accessor only reads or writes its field, with no validation, conversion or defaulting. Unset
 * ints read 0, the double reads 0.0, and strings and lists read null. Only AttachmentListBean
 * implements Parcelable, so attachments are the one part that can be written to and rebuilt from
 * an Android Parcel.
 */
package com.prinenix.sale.yimiaomanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Top-level container. getProduct returns null until the product field is filled, so check it
 * before reading any product field through it.
 */
public class ProductDetailBean {

    private ProductBean product;
    /**
     * Kept as a raw string. Nothing in this class compares it to known values, so interpreting it
     * is left to the caller.
     */
    private String status;

    public ProductBean getProduct() {
        return product;
    }

    public String getStatus() {
        return status;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared static, so it can be created on its own without an enclosing ProductDetailBean
     * instance.
     */
    public static class ProductBean {

        private String approvalNumber;
        private String barCode;
        /**
         * Several descriptions come as a display string paired with an int id: biologyCategory,
         * storageTemp, vaccinationPath, vaccinationSite, vaccineCategory and vaccineVendor. The
         * two halves are set separately, and nothing keeps them consistent with each other.
         */
        private String biologyCategory;
        private int biologyCategoryId;
        /**
         * createdAt and updatedAt are plain strings. Nothing here parses or orders them, so any
         * date comparison must parse them first.
         */
        private String createdAt;
        /**
         * An int that reads 0 when never set, so a missing id cannot be told apart from an id of
         * 0.
         */
        private int id;
        /**
         * No range check is applied. It reads 0.0 when unset, the same value as an explicit zero.
         */
        private double lossCoefficient;
        private String managementNumber;
        private String packingNumber;
        private String place;
        private String processCode;
        private String processDesc;
        private String productAbbr;
        private int productBaseId;
        private String productCode;
        private String productPackingName;
        private String productTradeName;
        /**
         * Held as a bare int with no named constants. This class accepts any value and gives no
         * meaning to it.
         */
        private int registered;
        private int singleDose;
        private String storageTemp;
        private int storageTempId;
        private String updatedAt;
        private String vaccinationPath;
        private int vaccinationPathId;
        private String vaccinationSite;
        private int vaccinationSiteId;
        private String vaccineActivity;
        private String vaccineCategoryAbbr;
        private String vaccineCategoryCode;
        private int vaccineCategoryId;
        private String vaccineCategoryName;
        private String vaccineType;
        private String vaccineVendorAbbr;
        private String vaccineVendorBizType;
        private String vaccineVendorCode;
        private int vaccineVendorId;
        private String vaccineVendorName;
        /**
         * validPeriod and validPeriodType are separate strings. Code that needs the full validity
         * has to read both, because neither is combined with or checked against the other.
         */
        private String validPeriod;
        private String validPeriodType;
        private String volumeSpec;
        private String vvmType;
        /**
         * The three child lists read null when never set, which differs from an empty list.
         * Iterate them only after a null check.
         */
        private List<AttachmentListBean> attachmentList;
        private List<PackageListBean> packageList;
        private List<SafetyListBean> safetyList;

        public String getApprovalNumber() {
            return approvalNumber;
        }

        /**
         * Returns the stored list itself, not a copy, as the other list getters do. A caller that
         * adds or removes entries changes this bean's contents.
         */
        public List<AttachmentListBean> getAttachmentList() {
            return attachmentList;
        }

        public String getBarCode() {
            return barCode;
        }

        public String getBiologyCategory() {
            return biologyCategory;
        }

        public int getBiologyCategoryId() {
            return biologyCategoryId;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public int getId() {
            return id;
        }

        public double getLossCoefficient() {
            return lossCoefficient;
        }

        public String getManagementNumber() {
            return managementNumber;
        }

        public List<PackageListBean> getPackageList() {
            return packageList;
        }

        public String getPackingNumber() {
            return packingNumber;
        }

        public String getPlace() {
            return place;
        }

        public String getProcessCode() {
            return processCode;
        }

        public String getProcessDesc() {
            return processDesc;
        }

        public String getProductAbbr() {
            return productAbbr;
        }

        public int getProductBaseId() {
            return productBaseId;
        }

        public String getProductCode() {
            return productCode;
        }

        public String getProductPackingName() {
            return productPackingName;
        }

        public String getProductTradeName() {
            return productTradeName;
        }

        public int getRegistered() {
            return registered;
        }

        public List<SafetyListBean> getSafetyList() {
            return safetyList;
        }

        public int getSingleDose() {
            return singleDose;
        }

        public String getStorageTemp() {
            return storageTemp;
        }

        public int getStorageTempId() {
            return storageTempId;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public String getVaccinationPath() {
            return vaccinationPath;
        }

        public int getVaccinationPathId() {
            return vaccinationPathId;
        }

        public String getVaccinationSite() {
            return vaccinationSite;
        }

        public int getVaccinationSiteId() {
            return vaccinationSiteId;
        }

        public String getVaccineActivity() {
            return vaccineActivity;
        }

        public String getVaccineCategoryAbbr() {
            return vaccineCategoryAbbr;
        }

        public String getVaccineCategoryCode() {
            return vaccineCategoryCode;
        }

        public int getVaccineCategoryId() {
            return vaccineCategoryId;
        }

        public String getVaccineCategoryName() {
            return vaccineCategoryName;
        }

        public String getVaccineType() {
            return vaccineType;
        }

        public String getVaccineVendorAbbr() {
            return vaccineVendorAbbr;
        }

        public String getVaccineVendorBizType() {
            return vaccineVendorBizType;
        }

        public String getVaccineVendorCode() {
            return vaccineVendorCode;
        }

        public int getVaccineVendorId() {
            return vaccineVendorId;
        }

        public String getVaccineVendorName() {
            return vaccineVendorName;
        }

        public String getValidPeriod() {
            return validPeriod;
        }

        public String getValidPeriodType() {
            return validPeriodType;
        }

        public String getVolumeSpec() {
            return volumeSpec;
        }

        public String getVvmType() {
            return vvmType;
        }

        public void setApprovalNumber(String approvalNumber) {
            this.approvalNumber = approvalNumber;
        }

        /**
         * Stores the caller's list reference without copying. Later changes the caller makes to
         * that list show through this bean.
         */
        public void setAttachmentList(List<AttachmentListBean> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public void setBiologyCategory(String biologyCategory) {
            this.biologyCategory = biologyCategory;
        }

        public void setBiologyCategoryId(int biologyCategoryId) {
            this.biologyCategoryId = biologyCategoryId;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLossCoefficient(double lossCoefficient) {
            this.lossCoefficient = lossCoefficient;
        }

        public void setManagementNumber(String managementNumber) {
            this.managementNumber = managementNumber;
        }

        public void setPackageList(List<PackageListBean> packageList) {
            this.packageList = packageList;
        }

        public void setPackingNumber(String packingNumber) {
            this.packingNumber = packingNumber;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setProcessCode(String processCode) {
            this.processCode = processCode;
        }

        public void setProcessDesc(String processDesc) {
            this.processDesc = processDesc;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        public void setProductBaseId(int productBaseId) {
            this.productBaseId = productBaseId;
        }

        public void setProductCode(String productCode) {
            this.productCode = productCode;
        }

        public void setProductPackingName(String productPackingName) {
            this.productPackingName = productPackingName;
        }

        public void setProductTradeName(String productTradeName) {
            this.productTradeName = productTradeName;
        }

        public void setRegistered(int registered) {
            this.registered = registered;
        }

        public void setSafetyList(List<SafetyListBean> safetyList) {
            this.safetyList = safetyList;
        }

        public void setSingleDose(int singleDose) {
            this.singleDose = singleDose;
        }

        public void setStorageTemp(String storageTemp) {
            this.storageTemp = storageTemp;
        }

        public void setStorageTempId(int storageTempId) {
            this.storageTempId = storageTempId;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }

        public void setVaccinationPath(String vaccinationPath) {
            this.vaccinationPath = vaccinationPath;
        }

        public void setVaccinationPathId(int vaccinationPathId) {
            this.vaccinationPathId = vaccinationPathId;
        }

        public void setVaccinationSite(String vaccinationSite) {
            this.vaccinationSite = vaccinationSite;
        }

        public void setVaccinationSiteId(int vaccinationSiteId) {
            this.vaccinationSiteId = vaccinationSiteId;
        }

        public void setVaccineActivity(String vaccineActivity) {
            this.vaccineActivity = vaccineActivity;
        }

        public void setVaccineCategoryAbbr(String vaccineCategoryAbbr) {
            this.vaccineCategoryAbbr = vaccineCategoryAbbr;
        }

        public void setVaccineCategoryCode(String vaccineCategoryCode) {
            this.vaccineCategoryCode = vaccineCategoryCode;
        }

        public void setVaccineCategoryId(int vaccineCategoryId) {
            this.vaccineCategoryId = vaccineCategoryId;
        }

        public void setVaccineCategoryName(String vaccineCategoryName) {
            this.vaccineCategoryName = vaccineCategoryName;
        }

        public void setVaccineType(String vaccineType) {
            this.vaccineType = vaccineType;
        }

        public void setVaccineVendorAbbr(String vaccineVendorAbbr) {
            this.vaccineVendorAbbr = vaccineVendorAbbr;
        }

        public void setVaccineVendorBizType(String vaccineVendorBizType) {
            this.vaccineVendorBizType = vaccineVendorBizType;
        }

        public void setVaccineVendorCode(String vaccineVendorCode) {
            this.vaccineVendorCode = vaccineVendorCode;
        }

        public void setVaccineVendorId(int vaccineVendorId) {
            this.vaccineVendorId = vaccineVendorId;
        }

        public void setVaccineVendorName(String vaccineVendorName) {
            this.vaccineVendorName = vaccineVendorName;
        }

        public void setValidPeriod(String validPeriod) {
            this.validPeriod = validPeriod;
        }

        public void setValidPeriodType(String validPeriodType) {
            this.validPeriodType = validPeriodType;
        }

        public void setVolumeSpec(String volumeSpec) {
            this.volumeSpec = volumeSpec;
        }

        public void setVvmType(String vvmType) {
            this.vvmType = vvmType;
        }

        /**
         * Static and Parcelable, so attachments can travel in a Parcel, for example Intent extras,
         * without the enclosing ProductBean, which is not Parcelable.
         */
        public static class AttachmentListBean implements Parcelable {

            private String attachmentName;
            private String attachmentPath;
            private String attachmentUrl;
            /**
             * The size is held as a String rather than a number. Nothing here parses it, so
             * arithmetic on it needs a conversion that can fail on non-numeric text.
             */
            private String bytes;
            private int id;
            private String lastUpdate;
            /**
             * A String here, while ProductBean.id is an int. Matching an attachment to its product
             * needs a conversion on one side.
             */
            private String productId;

            /**
             * Android looks up a public static final field named CREATOR to rebuild Parcelable
             * objects. Each rebuild goes through the protected Parcel constructor below.
             */
            public static final Creator<AttachmentListBean> CREATOR = new Creator<AttachmentListBean>() {
                @Override
                public AttachmentListBean createFromParcel(Parcel in) {
                    return new AttachmentListBean(in);
                }

                @Override
                public AttachmentListBean[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls. Parcel uses it
                    // when reading a typed array of attachments.
                    return new AttachmentListBean[size];
                }
            };

            /**
             * Declaring the Parcel constructor removes Java's implicit default constructor. This
             * no-argument one keeps plain construction followed by setters possible.
             */
            public AttachmentListBean() {
            }

            public String getAttachmentName() {
                return attachmentName;
            }

            public String getAttachmentPath() {
                return attachmentPath;
            }

            public String getAttachmentUrl() {
                return attachmentUrl;
            }

            public String getBytes() {
                return bytes;
            }

            public int getId() {
                return id;
            }

            public String getLastUpdate() {
                return lastUpdate;
            }

            public String getProductId() {
                return productId;
            }

            public void setAttachmentName(String attachmentName) {
                this.attachmentName = attachmentName;
            }

            public void setAttachmentPath(String attachmentPath) {
                this.attachmentPath = attachmentPath;
            }

            public void setAttachmentUrl(String attachmentUrl) {
                this.attachmentUrl = attachmentUrl;
            }

            public void setBytes(String bytes) {
                this.bytes = bytes;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            @Override
            public int describeContents() {
                // The parcel holds only an int and strings, so no special contents such as file
                // descriptors are reported.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.id);
                dest.writeString(this.productId);
                dest.writeString(this.attachmentName);
                dest.writeString(this.attachmentPath);
                dest.writeString(this.attachmentUrl);
                dest.writeString(this.bytes);
                dest.writeString(this.lastUpdate);
            }

            /**
             * Used by CREATOR. A new field has to be added here at the same position as in
             * writeToParcel, or every read after it shifts.
             */
            protected AttachmentListBean(Parcel in) {
                // The int comes first because writeToParcel writes it first. Reading a string
                // before it would misalign every later value.
                this.id = in.readInt();
                this.productId = in.readString();
                this.attachmentName = in.readString();
                this.attachmentPath = in.readString();
                this.attachmentUrl = in.readString();
                this.bytes = in.readString();
                this.lastUpdate = in.readString();
            }
        }

        /**
         * Not Parcelable, unlike AttachmentListBean, so package entries cannot go into a Parcel as
         * they are.
         */
        public static class PackageListBean {

            private String lastUpdate;
            private String packageType;
            private String productId;
            /**
             * singleBoxDose, singleBoxVolume and singleDoseVolume are stored independently.
             * Nothing here derives any of them from the others or checks that they agree.
             */
            private int singleBoxDose;
            private double singleBoxVolume;
            private double singleDoseVolume;
            /**
             * A free-text string, stored and returned unchanged.
             */
            private String spec;

            public String getLastUpdate() {
                return lastUpdate;
            }

            public String getPackageType() {
                return packageType;
            }

            public String getProductId() {
                return productId;
            }

            public int getSingleBoxDose() {
                return singleBoxDose;
            }

            public double getSingleBoxVolume() {
                return singleBoxVolume;
            }

            public double getSingleDoseVolume() {
                return singleDoseVolume;
            }

            public String getSpec() {
                return spec;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public void setPackageType(String packageType) {
                this.packageType = packageType;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSingleBoxDose(int singleBoxDose) {
                this.singleBoxDose = singleBoxDose;
            }

            public void setSingleBoxVolume(double singleBoxVolume) {
                this.singleBoxVolume = singleBoxVolume;
            }

            public void setSingleDoseVolume(double singleDoseVolume) {
                this.singleDoseVolume = singleDoseVolume;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }
        }

        /**
         * Not Parcelable. Each entry is an int safetyId with a name and value pair.
         */
        public static class SafetyListBean {

            private String lastUpdate;
            private String productId;
            private int safetyId;
            private String safetyName;
            /**
             * The value is kept as text even when it looks numeric, so any numeric use has to
             * parse it first.
             */
            private String safetyValue;

            public String getLastUpdate() {
                return lastUpdate;
            }

            public String getProductId() {
                return productId;
            }

            public int getSafetyId() {
                return safetyId;
            }

            public String getSafetyName() {
                return safetyName;
            }

            public String getSafetyValue() {
                return safetyValue;
            }

            public void setLastUpdate(String lastUpdate) {
                this.lastUpdate = lastUpdate;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setSafetyId(int safetyId) {
                this.safetyId = safetyId;
            }

            public void setSafetyName(String safetyName) {
                this.safetyName = safetyName;
            }

            public void setSafetyValue(String safetyValue) {
                this.safetyValue = safetyValue;
            }
        }
    }
}
