/*
 * Loads one expert's profile and a page of that expert's questions, and exposes the results as
 * observable fields and LiveData for data binding. getExpertInfo fills the display fields and then
 * publishes the whole bean to expertInfo, or posts an error code to errorData.
 * getExpertQuestionList asks for the page given by the current pageNo and pageSize and publishes
 * it to questionData. Both the success and the failure path of that request flip stopRefresh.
 * expandCommend switches maxLines and the toggle label between one line and an expanded state.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.adapter.ExpertQuestionList;
import com.prinenix.sale.yimiaomanager.bean.ExpertInfoBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ExpertQuestionListViewModel extends BaseViewModel {
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> expertName = new ObservableField<>();
    public ObservableField<String> officeAndTitle = new ObservableField<>();
    /**
     * These start at "0" so bound text has a value before getExpertInfo returns.
     */
    public ObservableField<String> answerNum = new ObservableField<>("0");
    public ObservableField<String> payPrice = new ObservableField<>("0");
    public ObservableField<String> gradeNum = new ObservableField<>("0");
    /**
     * Label text that expandCommend toggles; it starts with the text it shows while collapsed.
     */
    public ObservableField<String> textExpand = new ObservableField<>("展开");
    public ObservableField<Double> starNum = new ObservableField<>(0d);
    public ObservableField<String> expertCompany = new ObservableField<>();
    public ObservableField<String> strength = new ObservableField<>();
    /**
     * Stays GONE unless the expert has at least one question category.
     */
    public ObservableField<Integer> visible = new ObservableField<>(View.GONE);
    /**
     * Set from the same getRequiredIntegral value as requiredIntegral and payPrice.
     */
    public int pointsNeed;//专家报价
    public MutableLiveData<ExpertInfoBean> expertInfo = new MutableLiveData<>();
    /**
     * Starts at 0. It later receives a nonzero server code, or -1 after a network failure.
     */
    public MutableLiveData<Integer> errorData = new MutableLiveData<>(0);

    /**
     * This is a plain int, so changing it notifies no binding. The view must read it after
     * expandCommend runs: 1 when collapsed, 10000 when expanded.
     */
    public int maxLines = 1;
    public int requiredIntegral = 0;//支付积分
    /**
     * Sent as-is with every question request and never advanced here, so the caller must change it
     * to load another page.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    public MutableLiveData<BasePagingBean<ExpertQuestionList>> questionData = new MutableLiveData<>();
    public ObservableBoolean stopRefresh = new ObservableBoolean(false);

    public ExpertQuestionListViewModel(@NonNull Application application) {
        super(application);
    }

    public void getExpertQuestionList(int expertUserId) {
        new BaseModel<BaseResponse<BasePagingBean<ExpertQuestionList>>>().loadData(RetrofitClient
                .getInstance().create(QAApisService.class).getExpertQuestionList(expertUserId, pageNo, pageSize), getLifecycleProvider()
                , new BaseLoadListener<BaseResponse<BasePagingBean<ExpertQuestionList>>>() {

                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<ExpertQuestionList>> data) {
                        // On a non-success response, questionData keeps its previous page.
                        if (CommonUtil.isSuccess(data)) {
                            questionData.setValue(data.getPaging());
                        }
                        // The value is toggled rather than set to true because ObservableBoolean
                        // only notifies when its value changes. Toggling makes each completed
                        // request produce one notification, on success or failure.
                        stopRefresh.set(!stopRefresh.get());
                    }

                    @Override
                    public void loadError(Throwable e) {
                        ErrorToastUtils.netConnectError();
                        stopRefresh.set(!stopRefresh.get());
                    }
                });

    }

    public void getExpertInfo(int expertUserId) {
        new BaseModel<ExpertInfoBean>().loadData(RetrofitClient.getInstance().create(QAApisService.class)
                .getExpertInfo(expertUserId), getLifecycleProvider(), new BaseLoadListener<ExpertInfoBean>() {
            @Override
            public void loadSuccess(ExpertInfoBean data) {
                if (CommonUtil.isSuccess(data.getStatus())) {
                    // Only a null URL falls back to the default image; an empty string is passed
                    // through unchanged.
                    imageUrl.set(data.getExpert().getProfileImageUrl() == null ?
                            "http://cdn.example/default_profile.png" :
                            data.getExpert().getProfileImageUrl());
                    // Falls back to the user name when the true name is null or empty.
                    expertName.set(TextUtils.isEmpty(data.getExpert().getTrueName()) ? data.getExpert().getUserName() : data.getExpert().getTrueName());
                    expertCompany.set(data.getExpert().getCompany());
                    // The categories are joined with a trailing space each. For example, the
                    // categories A and B give "擅长：A B ".
                    if (data.getExpert().getQuestionCategoryList() != null && data.getExpert().getQuestionCategoryList().size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < data.getExpert().getQuestionCategoryList().size(); i++) {
                            sb.append(data.getExpert().getQuestionCategoryList().get(i).getQuestionCategory()).append(" ");
                        }
                        strength.set("擅长：" + sb);
                        visible.set(View.VISIBLE);
                    } else {
                        // Hiding the row leaves any earlier strength text in place.
                        visible.set(View.GONE);
                    }
                    pointsNeed = data.getExpert().getRequiredIntegral();
                    requiredIntegral = data.getExpert().getRequiredIntegral();
                    // With a non-null position this shows "department position"; otherwise it
                    // shows the consulting field.
                    officeAndTitle.set(data.getExpert().getPosition() != null ? data.getExpert().getDepartment() + " " + data.getExpert().getPosition() : data.getExpert().getConsultingField());
                    answerNum.set(String.valueOf(data.getExpert().getAnswerNumber()));
                    payPrice.set(String.valueOf(data.getExpert().getRequiredIntegral()));
                    // Rounds to one decimal using the default locale, so 4.26 becomes "4.3".
                    gradeNum.set(String.format("%.1f", data.getExpert().getScore()));
                    // Published after every field is filled, so observers of expertInfo see the
                    // fields already updated.
                    expertInfo.setValue(data);
                } else if (data.getCode() != 0) {
                    errorData.setValue(data.getCode());
                }
            }

            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
                // -1 keeps network failures apart from server codes, which are posted only when
                // nonzero.
                errorData.setValue(-1);
            }
        });
    }

    /**
     * Passing true sets 10000 lines and the collapse label; passing false restores 1 line and the
     * expand label.
     */
    public BindingCommand<Boolean> expandCommend = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean expand) {
            if (expand) {
                maxLines = 10000;
                textExpand.set("收起");
            } else {
                maxLines = 1;
                textExpand.set("展开");
            }
        }
    });
}
