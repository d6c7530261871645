/*
 * Drives a filterable, paged list of product issues. onCreate enqueues the filter options request,
 * whose result lands in filterBeanData, and the first page of the list with every filter still
 * null. The view writes selections into vaccineCategoryId, vendorId, productBaseId and issuedYear,
 * and sureClick reruns getIssueList with them. pageNo and pageSize go with each request, and
 * successful pages land in issueListData. The four Boolean click commands only forward their value
 * into a matching LiveData for the view to react to.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemListBean;
import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.service.ProductIssueApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ProductIssueViewModel extends BaseViewModel {
    /**
     * Each of these four LiveData receives the Boolean passed to its matching click command below;
     * this class never reads them back.
     */
    public MutableLiveData<Boolean> vaccineLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> manufacturerData = new MutableLiveData<>();
    public MutableLiveData<Boolean> speciesData = new MutableLiveData<>();
    public MutableLiveData<Boolean> yearData = new MutableLiveData<>();
    public ObservableBoolean noData = new ObservableBoolean(false);
    /**
     * Current filter selections, null until the view sets them; they are read only when sureClick
     * fires or onCreate runs, so assigning them alone does not refresh the list.
     */
    public String vaccineCategoryId = null;
    public String vendorId = null;
    public String productBaseId = null;
    public String issuedYear = null;
    public MutableLiveData<VaccineFilterBean> filterBeanData = new MutableLiveData<>();
    public MutableLiveData<ProductIssueItemListBean> issueListData = new MutableLiveData<>();
    /**
     * Flipped on every list response or failure rather than set to true, because ObservableBoolean
     * notifies only when its value changes; toggling gives one notification per finished request.
     */
    public ObservableBoolean getData = new ObservableBoolean(false);
    /**
     * Page number sent with each list request, starting at 1; pageSize asks for 15 rows per page.
     */
    public int pageNo = 1;
    public int pageSize = 15;
    private boolean needLogin = true;


    public ProductIssueViewModel(@NonNull Application application) {
        super(application);
    }

    //疫苗分类点击事件
    public BindingCommand<Boolean> vaccineClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            vaccineLiveData.setValue(aBoolean);
        }
    });

    public BindingCommand<Boolean> manufacturerClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            manufacturerData.setValue(aBoolean);
        }
    });

    public BindingCommand<Boolean> speciesClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            speciesData.setValue(aBoolean);

        }
    });

    public BindingCommand<Boolean> yearClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            yearData.setValue(aBoolean);

        }
    });

    /**
     * The action reads the four filter fields when it is called, so it uses the selections current
     * at click time.
     */
    public BindingCommand sureClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            getIssueList(vaccineCategoryId, vendorId, productBaseId, issuedYear);
        }
    });


    //获取筛选的内容
    private void getProductList() {
        // The loading dialog is dismissed on both the failure and the response path, so each
        // request that opens it also closes it.
        showDialog();
        ProductApiService productApiService = RetrofitClient.getInstance().create(ProductApiService.class);
        productApiService.getVaccineFilter().enqueue(new Callback<VaccineFilterBean>() {
            @Override
            public void onFailure(Call<VaccineFilterBean> call, Throwable t) {
                dismissDialog();
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void onResponse(Call<VaccineFilterBean> call, Response<VaccineFilterBean> response) {
                dismissDialog();
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    filterBeanData.setValue(response.body());
                }

            }
        });
    }

    public void getIssueList(String vaccineCategoryId, String vendorId, String productBaseId, String issuedYear) {

        showDialog();
        ProductIssueApiService productIssueApiService = RetrofitClient.getInstance().create(ProductIssueApiService.class);
        productIssueApiService.getIssueList(vaccineCategoryId, vendorId, productBaseId, issuedYear, pageNo, pageSize).enqueue(new Callback<ProductIssueItemListBean>() {
            @Override
            public void onFailure(Call<ProductIssueItemListBean> call, Throwable t) {
                // On failure pageNo steps back by one, e.g. 3 becomes 2, but it is left alone at
                // 1, so it never drops below the first page.
                getData.set(!getData.get());
                if (pageNo > 1) {
                    pageNo--;
                }
                ErrorToastUtils.netConnectError();
                dismissDialog();
            }

            @Override
            public void onResponse(Call<ProductIssueItemListBean> call, Response<ProductIssueItemListBean> response) {
                getData.set(!getData.get());
                dismissDialog();
                // Success here is judged on the whole body; a null or unsuccessful body leaves
                // issueListData unchanged and shows no message.
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    issueListData.setValue(response.body());
                }
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        getProductList();
        getIssueList(vaccineCategoryId, vendorId, productBaseId, issuedYear);
    }
}
