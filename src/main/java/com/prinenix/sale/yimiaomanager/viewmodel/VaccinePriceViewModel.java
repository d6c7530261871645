/*
 * Drives a vaccine price list screen. On creation it loads the filter options and the first page
 * of prices over Retrofit, and publishes each successful body to LiveData observers. The five
 * Boolean click commands only copy the value from the view into matching LiveData fields.
 * sureClick re-queries page one with whatever filter ids the view has written into the public
 * String fields. The dialog shown by getProductList is closed by that method's own callbacks,
 * while the price callbacks close it only once sureClick has set cancelDialog.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.VaccineFilterBean;
import com.prinenix.sale.yimiaomanager.bean.VaccinePriceList;
import com.prinenix.sale.yimiaomanager.service.ProductApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VaccinePriceViewModel extends BaseViewModel {


    /**
     * Set only when the filter response body is non-null and its status passes
     * CommonUtil.isSuccess.
     */
    public MutableLiveData<VaccineFilterBean> filterBeanData = new MutableLiveData<>();
    /**
     * Latest successful price page; a failed or unsuccessful response leaves the previous value in
     * place.
     */
    public MutableLiveData<BaseResponse<VaccinePriceList.PagingBean>> priceListData = new MutableLiveData<>();

    /**
     * Each of these five fields receives the Boolean passed to its matching click command; nothing
     * in this class reads them.
     */
    public MutableLiveData<Boolean> vaccineLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> manufacturerData = new MutableLiveData<>();
    public MutableLiveData<Boolean> speciesData = new MutableLiveData<>();
    public MutableLiveData<Boolean> yearData = new MutableLiveData<>();
    public MutableLiveData<Boolean> monthData = new MutableLiveData<>();

    /**
     * Filter values passed to every price request; they stay null until something assigns them,
     * and onCreate and sureClick send them as they stand.
     */
    public String vaccineCategoryId = null;
    public String vendorId = null;
    public String productBaseId = null;
    public String quoteYear = null;

    /**
     * Flipped after every price request, success or failure. Its value carries no meaning; only
     * the change tells a bound observer that a request finished.
     */
    public ObservableBoolean getData = new ObservableBoolean(false);

    /**
     * Set by sureClick and never reset, so from then on every price callback dismisses the dialog.
     * Before that, the request from onCreate leaves dismissal to getProductList.
     */
    private boolean cancelDialog = false;

    /**
     * sureClick resets pageNo to 1, and nothing in this class advances it.
     */
    public int pageNo = 1;
    public int pageSize = 15;


    public VaccinePriceViewModel(@NonNull Application application) {
        super(application);
    }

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
    public BindingCommand<Boolean> monthClick = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            monthData.setValue(aBoolean);
        }
    });

    /**
     * cancelDialog is set before the request so that this request's callbacks close the dialog
     * just shown. Resetting pageNo restarts the filtered list at its first page.
     */
    public BindingCommand sureClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showDialog();
            cancelDialog = true;
            pageNo = 1;
            getPriceList(vaccineCategoryId,vendorId,productBaseId,quoteYear,pageNo,pageSize);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // getProductList shows the dialog and then both requests run concurrently. cancelDialog is
        // still false here, so only the filter callbacks dismiss it.
        getProductList();
        getPriceList(vaccineCategoryId,vendorId,productBaseId,quoteYear,pageNo,pageSize);
    }

    /**
     * The parameters shadow the fields of the same names, so callers pass every value explicitly.
     * Results come back only through priceListData and the getData toggle.
     */
    public void getPriceList(String vaccineCategoryId, String vendorId, String productBaseId, String quoteYear, int pageNo, int pageSize) {
        ProductApiService apiService = RetrofitClient.getInstance().create(ProductApiService.class);
        Call<BaseResponse<VaccinePriceList.PagingBean>> call = apiService.getProductList(vaccineCategoryId, vendorId, productBaseId, quoteYear, pageNo, pageSize);
        call.enqueue(new Callback<BaseResponse<VaccinePriceList.PagingBean>>() {
            @Override
            public void onFailure(Call<BaseResponse<VaccinePriceList.PagingBean>> call, Throwable t) {
                // The toggle happens before the error toast, so observers are notified even when
                // the network call fails.
                ObservableBoolean observableBoolean = getData;
                boolean bool = getData.get();
                observableBoolean.set(!bool);
                ErrorToastUtils.netConnectError();
                if (cancelDialog){
                    dismissDialog();
                }
            }

            @Override
            public void onResponse(Call<BaseResponse<VaccinePriceList.PagingBean>> call, Response<BaseResponse<VaccinePriceList.PagingBean>> response) {
                ObservableBoolean observableBoolean = getData;
                boolean bool = getData.get();
                observableBoolean.set(!bool);
                // Retrofit gives a null body for non-2xx responses, and CommonUtil checks the
                // whole response here, not a status field.
                if (response.body()!=null&& CommonUtil.isSuccess(response.body())){
                    priceListData.setValue(response.body());
                }
                if (cancelDialog){
                    dismissDialog();
                }
            }
        });
    }

    public void getProductList() {
        // Both callbacks below dismiss this dialog, so it closes on failure as well as on success.
        showDialog();
        ProductApiService apiService = RetrofitClient.getInstance().create(ProductApiService.class);
        Call<VaccineFilterBean> call = apiService.getVaccineFilter();
        call.enqueue(new Callback<VaccineFilterBean>() {
            @Override
            public void onFailure(Call<VaccineFilterBean> call, Throwable t) {
                ErrorToastUtils.netConnectError();
                dismissDialog();
            }

            @Override
            public void onResponse(Call<VaccineFilterBean> call, Response<VaccineFilterBean> response) {
                // The dialog is dismissed before the check, so it closes even when the status is
                // not successful.
                dismissDialog();
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    filterBeanData.setValue(response.body());
                }
            }
        });
    }


}
