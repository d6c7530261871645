/*
 * Backs a three-filter drop-down: vaccine, manufacturer and species. Each bound click command
 * pushes its Boolean into a matching LiveData for the view to open or close that list.
 * getProductList fetches the filter options, publishes them to filterBeanData and reports the
 * outcome to the listener given in the two-argument constructor. The string id and name fields
 * hold the current selections for callers to read.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ThreeDropSpinnerViewModel extends BaseViewModel{
    /**
     * Receives the vaccine click's Boolean unchanged; the other two click LiveData fields work the
     * same way.
     */
    public MutableLiveData<Boolean> vaccineLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> manufacturerData = new MutableLiveData<>();
    public MutableLiveData<Boolean> speciesData = new MutableLiveData<>();
    public ObservableField<String> speciesName = new ObservableField<>();
    /**
     * Holds the last successful filter response.
     */
    public MutableLiveData<VaccineFilterBean> filterBeanData = new MutableLiveData<>();
    //需要登录
    private boolean needLogin = true;
    public String vaccineName;
    public String manufacturerName;
    public String productBaseId;
    public String vendorId;
    public String vaccineCategoryId;

    /**
     * Only the two-argument constructor assigns this; getProductList calls it in every callback
     * except a null body, so that constructor must be used first.
     */
    public BaseLoadListener<VaccineFilterBean> listener;

    //疫苗点击事件
    public BindingCommand<Boolean> vaccineClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            vaccineLiveData.setValue(aBoolean);
        }
    });

    //生产商点击事件
    public BindingCommand<Boolean> manufacturerClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            manufacturerData.setValue(aBoolean);
        }
    });

    //物种点击事件
    public BindingCommand<Boolean> speciesClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            speciesData.setValue(aBoolean);
        }
    });

    public ThreeDropSpinnerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null body ends the call silently. A non-success status calls loadError with a null
     * Throwable, so listeners must accept null.
     */
    public void getProductList(){
        Call<VaccineFilterBean> call = RetrofitClient.getInstance().create(ProductApiService.class).getVaccineFilter();
        call.enqueue(new Callback<VaccineFilterBean>() {
            @Override
            public void onResponse(Call<VaccineFilterBean> call, Response<VaccineFilterBean> response) {
                if(response.body()!=null) {
                    if (CommonUtil.isSuccess(response.body().getStatus())) {
                        filterBeanData.setValue(response.body());
                        // filterBeanData is set before the listener is told, so a listener reading
                        // it sees the new data.
                        listener.loadSuccess(response.body());
                    } else {
                        listener.loadError(null);
                    }
                }
            }
            @Override
            public void onFailure(Call<VaccineFilterBean> call, Throwable t) {
                ErrorToastUtils.netConnectError();
                // Network failures both toast and reach the listener with the real Throwable.
                listener.loadError(t);
            }
        });
    }

    /**
     * Use this constructor when getProductList will be called.
     */
    public ThreeDropSpinnerViewModel(@NonNull Application application, BaseLoadListener<VaccineFilterBean> listener) {
        super(application);
        this.listener=listener;
    }
}
