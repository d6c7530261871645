/*
 * Loads the city price table for a product and year, with productBaseId and quoteYear set by the
 * view beforehand. Each onStart calls initData. Only a non-null body with a success status is
 * published to cityData; failures toast and leave previous data.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.VaccineCityPriceBean;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VaccinePriceDetailViewModel extends BaseViewModel {
    //产品id
    public int productBaseId;

    //年份
    public int quoteYear;

    //城市价格数据
    public MutableLiveData<VaccineCityPriceBean> cityData = new MutableLiveData<>();

    //需要登录
    private boolean needLogin = true;

    public VaccinePriceDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Reads productBaseId and quoteYear when called, so changes made later need another call.
     */
    public void initData() {
        Call<VaccineCityPriceBean> call = RetrofitClient.getInstance().create(ProductApiService.class).getCityPriceTable(productBaseId, quoteYear);
        call.enqueue(new Callback<VaccineCityPriceBean>() {
            @Override
            public void onResponse(Call<VaccineCityPriceBean> call, Response<VaccineCityPriceBean> response) {
                if (response.body() != null)
                    if (CommonUtil.isSuccess(response.body().getStatus())) {
                        // Publishes the whole response; the view reads the table from it.
                        cityData.setValue(response.body());
                    }
            }

            @Override
            public void onFailure(Call<VaccineCityPriceBean> call, Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reloads on every start, including returns from other screens.
        initData();
    }
}
