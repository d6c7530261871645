/*
 * A vaccine product list shown as a tree in a RecyclerView, fed by ProductViewModel. Responses
 * arrive through the productData LiveData. When isLoadMore is set they are appended to the tree,
 * and otherwise they replace it. Setup runs in onStart, so every return to the activity rebinds
 * listeners and reloads page 1. Old observers and callbacks are removed first so they do not pile
 * up. A change to viewModel.getData stops both refresh indicators.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ProductListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductBinding;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.TreeRecyclerAdapter;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.adpater.TreeRecyclerType;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.factory.ItemHelperFactory;
import com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.item.TreeItem;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductViewModel;

import java.util.List;

/**
 * describe： 疫苗产品库
 */
public class ProductActivity extends MBaseActivity<ActivityProductBinding, ProductViewModel> {
    /**
     * SHOW_EXPAND is the tree type handed to the adapter.
     */
    TreeRecyclerAdapter treeRecyclerAdapter = new TreeRecyclerAdapter(TreeRecyclerType.SHOW_EXPAND);
    private LinearLayoutManager manager;
    /**
     * Set before each searchData call to tell refresh whether the next response should append or
     * replace.
     */
    private boolean isLoadMore=false;
    private Observable.OnPropertyChangedCallback getDataCallback;

    /**
     * A null response is ignored; otherwise the paging object is cast to
     * ProductListBean.PagingBean to get its rows.
     */
    private void onProductDataChanged(BaseResponse response) {
        if (response != null) {
            refresh(((ProductListBean.PagingBean) response.getPaging()).getPagedList());
        }
    }

    private void onSearchClicked(View view){
        startActivity(ProductSearchActivity.class);
    }

    /**
     * ItemHelperFactory turns the product beans into tree items before they go to the adapter's
     * item manager.
     */
    private void refresh(List<ProductListBean.PagingBean.PagedListBean> beans) {
        List<TreeItem> ti = ItemHelperFactory.createItems(beans);
        if(isLoadMore){
            treeRecyclerAdapter.getItemManager().addItems(ti);
        }else{
            treeRecyclerAdapter.getItemManager().replaceAllItem(ti);
        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("疫苗产品库");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        // Vertical scrolling is turned off in the layout manager, so the list does not scroll on
        // its own.
        manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        initView();
        // Always starts from a fresh first page in replace mode.
        isLoadMore = false;
        viewModel.pageNo = 1;
        viewModel.searchData();
    }

    public void initView() {
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.productRecycler.setLayoutManager(manager);
        binding.productRecycler.setHasFixedSize(true);
        binding.productRecycler.setNestedScrollingEnabled(false);
        binding.productRecycler.setFocusable(false);
        binding.productRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.productRecycler.setAdapter(treeRecyclerAdapter);

        //数据更新回调
        viewModel.productData.removeObservers(this);
        // Preceded by removeObservers because initView runs on every onStart; without it, each
        // return to the activity would add another observer and handle each response more than
        // once.
        viewModel.productData.observe(this, response -> onProductDataChanged(response));

        //搜索栏点击回调
        binding.editSearch.setOnClickListener(view -> onSearchClicked(view));

        //刷新加载监听
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isLoadMore = true;
                viewModel.pageNo++;
                viewModel.searchData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                isLoadMore = false;
                viewModel.pageNo = 1;
                viewModel.searchData();
            }
        });
        // The earlier callback is removed for the same reason, before a new one is made and added.
        if (getDataCallback != null) {
            viewModel.getData.removeOnPropertyChangedCallback(getDataCallback);
        }
        getDataCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
            }
        };
        viewModel.getData.addOnPropertyChangedCallback(getDataCallback);

    }

    @Override
    protected void onDestroy() {
        // Detaches the callback from viewModel.getData so it no longer holds this activity's
        // binding after destruction.
        if (getDataCallback != null && viewModel != null) {
            viewModel.getData.removeOnPropertyChangedCallback(getDataCallback);
            getDataCallback = null;
        }
        super.onDestroy();
    }



}
