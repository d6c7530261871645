/*
 * Fetches monthly issue statistics for one product and year through ProductIssueApiService and
 * publishes the result in monthlyData for the view to observe. The caller sets productBaseId and
 * quoteYear. Each onStart then calls initData, which enqueues the request. The callback posts only
 * successful bodies, so failed or rejected responses leave monthlyData at its previous value.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.ProductIssueStatBean;
import com.prinenix.sale.yimiaomanager.service.ProductIssueApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductIssueStatMonthlyViewModel extends BaseViewModel {
    private boolean needLogin = true;
    public MutableLiveData<ProductIssueStatBean> monthlyData = new MutableLiveData<>();
    /**
     * Query keys read by initData when the request is built; both default to 0, so they must be
     * assigned before onStart for a meaningful request.
     */
    public int productBaseId;
    public int quoteYear;


    public ProductIssueStatMonthlyViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        ProductIssueApiService productIssueApiService = RetrofitClient.getInstance().create(ProductIssueApiService.class);
        productIssueApiService.getMonthlyStat(productBaseId, quoteYear).enqueue(new Callback<ProductIssueStatBean>() {
            @Override
            public void onFailure(Call<ProductIssueStatBean> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void onResponse(Call<ProductIssueStatBean> call, Response<ProductIssueStatBean> response) {
                // A null body or a non-success status is dropped without any message; only a
                // transport failure reaches onFailure and shows the network error toast.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    monthlyData.setValue(response.body());
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        initData();
    }
}
