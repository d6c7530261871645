/*
 * Looks up vaccine batches by batch number through BaseModel.loadData, bound to the view model's
 * lifecycle provider. On a successful status it publishes both the whole response and its paging
 * part. stopRefresh is flipped after every result. noData is flipped on an error or an
 * unsuccessful status, so observers react to changes rather than to values. The filter ids and
 * page values are read each time a query is made.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.prinenix.sale.yimiaomanager.bean.BatchNoListBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.ProductIssueApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class ValiditySearchViewModel extends BaseViewModel {

    /**
     * Records the batch number from the latest getProductList call.
     */
    public String batchNo;
    public MutableLiveData<BatchNoListBean> filterBeanData = new MutableLiveData<>();
    public MutableLiveData<BatchNoListBean.PagingBean> listBeanData = new MutableLiveData<>();
    public MutableLiveData<BatchNoListBean.ProductIssueSelectBean> selectData = new MutableLiveData<>();

    /**
     * Extra query filters; they stay null unless assigned, and pageNo is never advanced in this
     * class.
     */
    public String vaccineCategoryId = null;
    public String vendorId = null;

    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * Both flags are flipped rather than set, so each flip signals an event to the bound view.
     */
    public ObservableBoolean stopRefresh = new ObservableBoolean(false);
    public ObservableBoolean noData = new ObservableBoolean(false);

    public ValiditySearchViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void getProductList(String batchNo) {
        this.batchNo = batchNo;
        // Each load callback below dismisses this dialog.
        showDialog();
        ProductIssueApiService apiService = RetrofitClient.getInstance().create(ProductIssueApiService.class);

        new BaseModel<BatchNoListBean>().loadData(apiService.queryBatchNo(batchNo, vaccineCategoryId, vendorId, pageNo, pageSize), getLifecycleProvider(), new BaseLoadListener<BatchNoListBean>() {
            @Override
            public void loadError(Throwable th) {
                dismissDialog();
                ObservableBoolean observableBoolean = stopRefresh;
                boolean bool = stopRefresh.get();
                observableBoolean.set(!bool);
                // On an error both flags flip: refreshing stops and the empty state is signalled.
                ObservableBoolean observableBoolean2 = noData;
                boolean bool2 = noData.get();
                observableBoolean2.set(!bool2);
            }

            @Override
            public void loadSuccess(BatchNoListBean batchNoListBean) {
                dismissDialog();
                // On success both LiveData fields are set; otherwise only noData flips and earlier
                // list values stay.
                if (CommonUtil.isSuccess(batchNoListBean.getStatus())) {
                    filterBeanData.setValue(batchNoListBean);
                    listBeanData.setValue(batchNoListBean.getPaging());
                }else {
                    ObservableBoolean observableBoolean2 = noData;
                    boolean bool2 = noData.get();
                    observableBoolean2.set(!bool2);
                }
                // Runs in both branches, after any noData flip.
                ObservableBoolean observableBoolean = stopRefresh;
                boolean bool = stopRefresh.get();
                observableBoolean.set(!bool);
            }
        });


    }


}
