/*
 * Loads one product's details from the server when the view model is created and spreads them over
 * bindable text fields for the detail screen. onCreate calls initDetail, which requests the detail
 * for productBaseId through BaseModel with the view model's lifecycle provider, so productBaseId
 * must be set before onCreate runs. On a success status the product bean is kept in a private
 * field, posted to detailData and turned field by field into display strings, with several codes
 * mapped to labels. The safety list goes to saftyData, and imageClick later reads the kept bean's
 * attachment list to open the package image screen.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.ProductDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.PackageImageActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;

public class ProductDetailViewModel extends BaseViewModel {
    /**
     * Id of the product to show; it is sent unchanged in the detail request, so it has to be
     * assigned before onCreate starts loading.
     */
    public int productBaseId;
    public ObservableField<String> textCodeAbbreviation = new ObservableField<>();
    public ObservableField<String> textPackingBoxProductName = new ObservableField<>();
    public ObservableField<String> textProductName = new ObservableField<>();
    public ObservableField<String> textVaccinceType = new ObservableField<>();
    public ObservableField<String> textToVaccineType = new ObservableField<>();
    public ObservableField<String> textProductBarCode = new ObservableField<>();
    public ObservableField<String> textNewApprovalNumber = new ObservableField<>();
    public ObservableField<String> textPackingBatchNum = new ObservableField<>();
    public ObservableField<String> textManagerBatchNo = new ObservableField<>();
    public ObservableField<String> textManufacturer = new ObservableField<>();
    public ObservableField<String> textIsChinaRegister = new ObservableField<>();
    public ObservableField<String> textProductPlace = new ObservableField<>();
    public ObservableField<String> textDosageUnit = new ObservableField<>();//剂量单位
    public ObservableField<String> textOneDose = new ObservableField<>();//头份
    public ObservableField<String> textOneBoxDose = new ObservableField<>();//盒份
    public ObservableField<String> textOneBoxVolume = new ObservableField<>();//盒容量
    public ObservableField<String> textOneDoseValume = new ObservableField<>();
    public ObservableField<String> textOnePackSpec = new ObservableField<>();
    public ObservableField<String> textLoseCoefficient = new ObservableField<>();
    public ObservableField<String> textValidPeriod = new ObservableField<>();
    public ObservableField<String> textValidChar = new ObservableField<>();
    public ObservableField<String> textInoculatePart = new ObservableField<>();
    public ObservableField<String> texxtInoculateWay = new ObservableField<>();
    public ObservableField<String> textVVMModel = new ObservableField<>();
    public ObservableField<String> textStorageTemperature = new ObservableField<>();
    public ObservableField<String> textContainMicroorganism = new ObservableField<>();
    public ObservableField<String> textProcessDesc = new ObservableField<>();

    /**
     * These six ingredient fields all start with the same placeholder text, and nothing in this
     * class assigns them afterwards.
     */
    public ObservableField<String> gelatin = new ObservableField<>("未提及");
    public ObservableField<String> thiomersalate = new ObservableField<>("未提及");
    public ObservableField<String> lvzuoji = new ObservableField<>("未提及");
    public ObservableField<String> eggOrigin = new ObservableField<>("未提及");
    public ObservableField<String> methanal = new ObservableField<>("未提及");
    public ObservableField<String> antibiotic = new ObservableField<>("未提及");
    public ObservableField<String> checkPhoto = new ObservableField<>();


    /**
     * Observed by the screen for the product's safety entries; it has no value until a load
     * delivers a non-empty list.
     */
    public MutableLiveData<List<ProductDetailBean.ProductBean.SafetyListBean>> saftyData = new MutableLiveData<>();
    /**
     * Kept after a successful load so imageClick can read its attachments; it stays null until
     * then, which is what imageClick checks.
     */
    private ProductDetailBean.ProductBean productBean;


    private boolean needLogin = true;
    /**
     * Gets the whole product bean on each successful load, before any text field is filled.
     */
    public MutableLiveData<ProductDetailBean.ProductBean> detailData = new MutableLiveData<>();

    public ProductDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取产品详情
     */
    private void initDetail() {
        String stoken = SampleApplicationLike.token;
        ProductApiService apiService = RetrofitClient.getInstance().create(ProductApiService.class);
        BaseModel<ProductDetailBean> model = new BaseModel<>();
        // The request is tied to the lifecycle provider, and the listener below receives either
        // the parsed body or the error.
        model.loadData(apiService.getProductDetail(productBaseId), getLifecycleProvider(), new BaseLoadListener<ProductDetailBean>() {
            @Override
            public void loadError(Throwable e) {
                // A failed load only shows the shared network error toast; all fields keep their
                // previous values.
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(ProductDetailBean productDetailBean) {
                // A body whose status is not a success is ignored entirely: nothing is set and no
                // message is shown.
                if (CommonUtil.isSuccess(productDetailBean.getStatus())) {
                    productBean = productDetailBean.getProduct();
                    detailData.setValue(productBean);
                    // Code and abbreviation are joined with a slash, for example code 12 and
                    // abbreviation AB give 12/AB.
                    textCodeAbbreviation.set(productDetailBean.getProduct().getProductCode() + "/" + productDetailBean.getProduct().getProductAbbr());
                    textPackingBoxProductName.set(productDetailBean.getProduct().getProductPackingName());
                    textProductName.set(productDetailBean.getProduct().getProductTradeName());
                    textVaccinceType.set(productBean.getVaccineType());
                    textToVaccineType.set(productBean.getBiologyCategory());
                    textProductBarCode.set(productBean.getBarCode());
                    textNewApprovalNumber.set(productBean.getApprovalNumber());
                    textPackingBatchNum.set(productBean.getPackingNumber());
                    textManagerBatchNo.set(productBean.getManagementNumber());
                    textManufacturer.set(productBean.getVaccineVendorName());

                    // Only the value 1 counts as registered; any other number, including 0,
                    // selects the second label.
                    if (productBean.getRegistered() == 1) {
                        textIsChinaRegister.set("是");
                    } else {
                        textIsChinaRegister.set("否");
                    }
                    // Only the place codes inside and outside are mapped; any other value leaves
                    // the field as it was.
                    if (productBean.getPlace().equals("inside")) {
                        textProductPlace.set("国内");
                    } else if (productBean.getPlace().equals("outside")) {
                        textProductPlace.set("境外");
                    }
                    // Dose unit, single dose and loss coefficient are only written when non-empty
                    // or non-zero, so an empty or zero value keeps whatever the field held before
                    // instead of showing 0.
                    if (!TextUtils.isEmpty(productBean.getVolumeSpec()))
                        textDosageUnit.set(productBean.getVolumeSpec());

                    // The number gets a unit suffix appended, for example 2 is shown as 2 followed
                    // by that suffix.
                    if (productBean.getSingleDose() != 0)
                        textOneDose.set(productBean.getSingleDose() + "次");

                    if (productBean.getLossCoefficient() != 0)
                        textLoseCoefficient.set(productBean.getLossCoefficient() + "");

                    // Box figures are taken from the first package entry only; further entries are
                    // not shown here.
                    if (productBean.getPackageList().size() > 0) {
                        if (productBean.getPackageList().get(0).getSingleBoxDose() != 0)
                            textOneBoxDose.set(productBean.getPackageList().get(0).getSingleBoxDose() + "");
                        if (productBean.getPackageList().get(0).getSingleBoxDose() != 0)
                            textOneBoxVolume.set(productBean.getPackageList().get(0).getSingleBoxVolume() + "");

                        if (productBean.getPackageList().get(0).getSingleBoxDose() != 0)
                            textOneDoseValume.set(productBean
                                    .getPackageList().get(0).getSingleDoseVolume() + "");
                        // The pack spec is copied from the first package regardless of the dose
                        // checks above.
                        textOnePackSpec.set(productBean.getPackageList().get(0).getSpec());
                    }
                    textValidPeriod.set(productBean.getValidPeriod());

                    // Validity type is mapped only for unkown, day and month spelled exactly as
                    // here; other values leave the label unchanged.
                    if (!TextUtils.isEmpty(productBean.getValidPeriodType())) {
                        if (productBean.getValidPeriodType().equals("unkown"))
                            textValidChar.set("不详");
                        else if (productBean.getValidPeriodType().equals("day"))
                            textValidChar.set("到日");
                        else if (productBean.getValidPeriodType().equals("month"))
                            textValidChar.set("到月");
                    }
                    textInoculatePart.set(productBean.getVaccinationSite());
                    texxtInoculateWay.set(productBean.getVaccinationPath());
                    textVVMModel.set(productBean.getVvmType());
                    textStorageTemperature.set(productBean.getStorageTemp());

                    // Activity code L, D or M picks the microorganism label, with M clearing it to
                    // an empty string; any other code changes nothing.
                    if (!TextUtils.isEmpty(productBean.getVaccineActivity())) {
                        if (productBean.getVaccineActivity().equals("L"))
                            textContainMicroorganism.set("含");
                        else if (productBean.getVaccineActivity().equals("D"))
                            textContainMicroorganism.set("不含");
                        else if (productBean.getVaccineActivity().equals("M"))
                            textContainMicroorganism.set("");
                    }
                    textProcessDesc.set(productBean.getProcessDesc());
                    // An empty safety list is not published, so observers get no update for a
                    // product without safety entries.
                    if (productBean.getSafetyList().size() > 0) {
                        saftyData.setValue(productBean.getSafetyList());
                    }
                }
            }
        });
    }

    /**
     * Each creation of the view model triggers exactly one detail request, after the base class's
     * own onCreate work.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initDetail();
    }

    /**
     * 产品详情中包装照片详情显示
     */
    public BindingCommand imageClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Clicks before the detail has loaded, or after a failed load, do nothing.
            if (productBean != null) {
                Bundle bundle = new Bundle();
                // The attachment list is cast to a Parcelable list so the Bundle can carry it to
                // the image screen under the key imageList.
                bundle.putParcelableArrayList("imageList", (ArrayList<? extends Parcelable>) productBean.getAttachmentList());
                startActivity(PackageImageActivity.class, bundle);
            }
        }
    });

}
