/*
 * Drives a statistics chart of issued products, either per year over a from–to range or per month
 * for one chosen year. The constructor builds two child view models: a three-level drop-down whose
 * loaded filter data is posted to dropData and closes the dialog opened in onCreate, and a from–to
 * picker whose confirm command validates the selection and calls initData. initData sets the chart
 * title from the drop-down's names, then sends one of two requests depending on IS_YEAR_OR_MONTH
 * and posts a successful body to yearData or monthData. Filter ids and range are read from the
 * child view models at the moment initData runs.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.bean.StatByMonthEntity;
import com.prinenix.sale.yimiaomanager.bean.StatByYearEntity;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.service.ProductIssueApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * 按年或按月统计的图表界面
 */
public class ProductIssueChartViewModel extends BaseViewModel {
    public ObservableField<Boolean> showYearChoose = new ObservableField<>(true);
    /**
     * Set by showYearClick with whatever value the binding passes; it has no initial value.
     */
    public MutableLiveData<Boolean> showYearChoose2 = new MutableLiveData<>();
    public MutableLiveData<StatByYearEntity> yearData = new MutableLiveData<>();
    public MutableLiveData<StatByMonthEntity> monthData = new MutableLiveData<>();
    public MutableLiveData<VaccineFilterBean> dropData = new MutableLiveData<>();
    public ObservableField<String> textChartTitle = new ObservableField<>();
    public ObservableField<String> chooseYear = new ObservableField<>();

    /**
     * Defaults to the current year as text, so month mode can query without the user picking a
     * year first.
     */
    public String strYear = String.valueOf(CommonUtil.getYearNow());
    private boolean needLogin = true;
    /**
     * true selects yearly statistics over the from–to range, false monthly statistics for strYear;
     * both initData and the confirm command branch on it.
     */
    public boolean IS_YEAR_OR_MONTH = true;//年还是月 false-月

    public ThreeDropSpinnerViewModel dropViewModel;
    public DropFromToViewModel fromToViewModel;

    public ProductIssueChartViewModel(@NonNull Application application) {
        super(application);
        // The drop-down loads its filter data itself and reports back here; success and error both
        // close the loading dialog shown in onCreate.
        dropViewModel = new ThreeDropSpinnerViewModel(this.application, new BaseLoadListener<VaccineFilterBean>() {
            @Override
            public void loadError(Throwable e) {
                dismissDialog();
            }

            @Override
            public void loadSuccess(VaccineFilterBean vaccineFilterBean) {
                dismissDialog();
                dropData.setValue(vaccineFilterBean);
            }
        });
        fromToViewModel = new DropFromToViewModel(this.application, new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // A vaccine category is required in both modes; month mode also requires a year,
                // which strYear normally already holds.
                if (TextUtils.isEmpty(dropViewModel.vaccineCategoryId)) {
                    ToastUtils.showShort("请选择疫苗种类");
                } else if (!IS_YEAR_OR_MONTH) {
                    if (TextUtils.isEmpty(strYear)) {
                        ToastUtils.showShort("请选择年份");
                    } else {
                        initData();
                    }
                } else {
                    initData();
                }
            }
        }));
        this.application = application;
    }

    public void initData() {
//        填充标题
        if (TextUtils.isEmpty(dropViewModel.manufacturerName)) {
            textChartTitle.set(dropViewModel.vaccineName + "  (万支/粒)");
        } else {
            textChartTitle.set(dropViewModel.vaccineName + "-" + dropViewModel.manufacturerName + "  (万支/粒)");
        }
        if (IS_YEAR_OR_MONTH) {
//            按年统计
            ProductIssueApiService service = RetrofitClient.getInstance().create(ProductIssueApiService.class);
            // Category, vendor and product ids come from the drop-down, and the year range from
            // the picker's start and end.
            service.getYearStat(dropViewModel.vaccineCategoryId,
                            dropViewModel.vendorId,
                            dropViewModel.productBaseId,
                            fromToViewModel.start,
                            fromToViewModel.end)
                    .enqueue(new Callback<StatByYearEntity>() {
                        @Override
                        public void onResponse(Call<StatByYearEntity> call, Response<StatByYearEntity> response) {
                            // Only a non-null body with a success status is posted; other
                            // responses and failures leave yearData unchanged.
                            if (response.body() != null) {
                                if (CommonUtil.isSuccess(response.body().getStatus())) {
                                    yearData.setValue(response.body());
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<StatByYearEntity> call, Throwable t) {

                        }
                    });
        } else {
//            按月统计
            ProductIssueApiService service = RetrofitClient.getInstance().create(ProductIssueApiService.class);
            // Month mode always asks for months 1 to 12 of strYear, and monthData is only updated
            // under the same success check as the yearly branch.
            service.getMonthStat(dropViewModel.vaccineCategoryId,
                    dropViewModel.vendorId,
                    dropViewModel.productBaseId,
                    strYear,
                    1,
                    12).enqueue(new Callback<StatByMonthEntity>() {
                @Override
                public void onResponse(Call<StatByMonthEntity> call, Response<StatByMonthEntity> response) {
                    if (response.body() != null) {
                        if (CommonUtil.isSuccess(response.body().getStatus())) {
                            monthData.setValue(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<StatByMonthEntity> call, Throwable t) {

                }
            });
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The dialog opened here is closed only by the drop-down's load callbacks.
        showDialog();
    }

    public Application application;
    /**
     * 显示隐藏年份选择
     */
    public BindingCommand<Boolean> showYearClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        // Forwards the bound boolean to showYearChoose2 so the view can show or hide the year
        // picker.
        @Override
        public void call(Boolean aBoolean) {
            showYearChoose2.setValue(aBoolean);
        }
    });

}
