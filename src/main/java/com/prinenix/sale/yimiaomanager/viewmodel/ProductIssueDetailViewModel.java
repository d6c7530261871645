/*
 * Loads a product's issue records page by page and wraps each one in an item view model for a
 * bound list. productBaseId, issueYear, issueMonth and pageNo must be set before getItemDetail is
 * called, since they are sent as the request's filters and page. Page 1 replaces the list, later
 * pages append to it, and each response or failure flips stopRefresh so the view can end its
 * refresh state.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemBean;
import com.prinenix.sale.yimiaomanager.bean.ProductIssueItemBean.PagingBean;
import com.prinenix.sale.yimiaomanager.service.ProductIssueApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductIssueDetailViewModel extends BaseViewModel {

    public final ObservableList<ProductIssueItemViewModel> observableList = new ObservableArrayList<>();
    // 4 为布局中条目变量的绑定 id
    public final ItemBinding<ProductIssueItemViewModel> itemBinding = ItemBinding.of(4, R.layout.product_issue_item_layout);
    private boolean needLogin = true;

    public ObservableField<String> textCodeAbbreviation = new ObservableField<>();
    public ObservableField<String> textManufacturer = new ObservableField<>();
    public ObservableField<String> textManufacturerType = new ObservableField<>();
    public ObservableField<String> textVaccinceType = new ObservableField<>();

    /**
     * Toggled rather than set to a fixed value, so each finished request changes it and observers
     * are notified even when the previous request also ended.
     */
    public ObservableBoolean stopRefresh = new ObservableBoolean(false);
    /**
     * Starts at 1; advancing it loads further pages, and setting it back to 1 makes the next
     * successful response clear the list.
     */
    public int pageNo = 1;//页码
    public int pageSize = 10;//每页显示条数

    public int productBaseId;//产品id
    public int issueYear;//投放年份
    public int issueMonth;//投放月份

    public ProductIssueDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取条目详情
     */
    public void getItemDetail() {
        ProductIssueApiService service = RetrofitClient.getInstance().create(ProductIssueApiService.class);
        service.getItemList(productBaseId,
                issueYear,
                issueMonth,
                pageNo,
                pageSize).enqueue(new Callback<ProductIssueItemBean>() {
            @Override
            public void onFailure(Call<ProductIssueItemBean> call, Throwable t) {
                ErrorToastUtils.netConnectError();
                stopRefresh.set(!stopRefresh.get());
            }

            @Override
            public void onResponse(Call<ProductIssueItemBean> call, Response<ProductIssueItemBean> response) {
                if (response.body() != null) {
                    if (CommonUtil.isSuccess(response.body().getStatus())) {
                        // Clearing happens only inside the success branch, so a failed or
                        // unsuccessful first page keeps the old items.
                        if (pageNo == 1) observableList.clear();
                        for (int i = 0; i < response.body().getPaging().getPagedList().size(); i++) {
                            PagingBean.PagedListBean bean = response.body().getPaging().getPagedList().get(i);
                            // Each item gets this view model as its parent, which it uses to reach
                            // the application when loading its icon.
                            ProductIssueItemViewModel viewModel = new ProductIssueItemViewModel(ProductIssueDetailViewModel.this, bean);
                            observableList.add(viewModel);
                        }
                    }
                }
                // Runs whether or not the body was usable, so the refresh indicator also ends for
                // a null body or an unsuccessful status.
                stopRefresh.set(!stopRefresh.get());
            }
        });

    }
}
