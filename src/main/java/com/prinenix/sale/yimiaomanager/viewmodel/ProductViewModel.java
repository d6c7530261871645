/*
 * Loads one page of products through ProductApiService.getProductList and publishes successful
 * responses in productData. Nothing in the class starts the request, so the caller must invoke
 * searchData, which reads pageNo and pageSize at that moment. getData is flipped on every
 * completion, so the view learns the request ended whether it succeeded or not.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.ProductListBean;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 疫苗Viewmodel
 */
public class ProductViewModel extends BaseViewModel {

    public MutableLiveData<BaseResponse<ProductListBean.PagingBean>> productData = new MutableLiveData<>();
    public ObservableBoolean getData = new ObservableBoolean(false);
    public int pageNo = 1;
    /**
     * Up to 100 items per request, sent together with pageNo, which this class never changes.
     */
    public int pageSize = 100;
    private boolean needLogin = true;

    public ProductViewModel(@NonNull Application application) {
        super(application);
    }

    public void searchData() {
        ProductApiService productApiService = RetrofitClient.getInstance().create(ProductApiService.class);
        productApiService.getProductList("", pageNo, pageSize).enqueue(new Callback<BaseResponse<ProductListBean.PagingBean>>() {
            @Override
            public void onFailure(Call<BaseResponse<ProductListBean.PagingBean>> call, Throwable t) {
                ErrorToastUtils.netConnectError();
                // Toggled instead of set, since ObservableBoolean notifies only on a real value
                // change; on failure productData keeps its old value.
                getData.set(!getData.get());
            }

            @Override
            public void onResponse(Call<BaseResponse<ProductListBean.PagingBean>> call, Response<BaseResponse<ProductListBean.PagingBean>> response) {
                getData.set(!getData.get());
                if (response.body()!=null&&CommonUtil.isSuccess(response.body())){
                    productData.setValue(response.body());
                }
            }
        });

    }
}
