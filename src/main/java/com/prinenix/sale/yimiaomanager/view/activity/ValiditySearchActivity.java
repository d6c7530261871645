/*
 * Looks up vaccine validity by batch number with two cascading filters and a paged result list.
 * The view model runs each query. Its listBeanData feeds the list, filterBeanData supplies the
 * category and vendor choices, and noData and stopRefresh toggle the empty view and end refresh
 * animations. Every new search, filter change or pull-to-refresh resets pageNo to 1 so the result
 * observer replaces the list, while load-more increments pageNo so results are appended. Choosing
 * a category fills the vendor spinner from that category's vendor list; both spinners keep a
 * cancel entry at position 0 that clears their filter.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.BatchNoItemViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropBatchNoItemAdapter1;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropBatchNoItemAdapter2;
import com.prinenix.sale.yimiaomanager.bean.BatchNoListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityValiditySearchBinding;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.viewmodel.ValiditySearchViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ValiditySearchActivity extends MBaseActivity<ActivityValiditySearchBinding, ValiditySearchViewModel> {
    private MultiTypeAdapter adapter;
    /**
     * Backing list for the adapter; accumulates pages between refreshes.
     */
    private Items items;
    private Context context;
    /**
     * Category choices; index 0 always holds the cancel entry added in onCreate, and createWindow
     * replaces everything after it.
     */
    private List<BatchNoListBean.ProductIssueSelectBean> baseSelect;
    /**
     * Vendors of the currently chosen category, shared with CreateNextSpinner, which puts the
     * cancel entry in front.
     */
    private List<BatchNoListBean.ProductIssueSelectBean.VendorListBean> vendorList;
    private BatchNoListBean.ProductIssueSelectBean.VendorListBean vendorListBean;
    private String vaccineName;
    /**
     * Cancel entry for the vendor spinner; null until the first filter emission reaches
     * createWindow.
     */
    private BatchNoListBean.ProductIssueSelectBean.VendorListBean calcelBean2;
    /**
     * Set when a share starts, so onResume can show the reward once the user returns.
     */
    private boolean shared = false;

    /**
     * 第二个下拉框
     *
     * @param vendorListBeans
     */
    private void CreateNextSpinner(List<BatchNoListBean.ProductIssueSelectBean.VendorListBean> vendorListBeans) {
        // Adds the cancel entry only if contains does not find it, so repeated calls with the same
        // list don't stack cancel rows at the top; since the category listener clears vendorList
        // first, it is normally added once per category choice.
        if (!vendorListBeans.contains(calcelBean2))
            vendorListBeans.add(0, calcelBean2);
        binding.textManufacturers.setAdapter(new DropBatchNoItemAdapter2(context, vendorListBeans));
        binding.textManufacturers.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // Clearing the vendor filter re-runs the query with the last batch number and
                // starts again at page 1.
                viewModel.pageNo = 1;
                if (position == 0) {
                    view.setText("请选择需要查询的厂家（拼音升序排列）");
                    view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    viewModel.vendorId = null;
                    viewModel.getProductList(viewModel.batchNo);
                } else {
                    view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                    BatchNoListBean.ProductIssueSelectBean.VendorListBean vendorListBeans = (BatchNoListBean.ProductIssueSelectBean.VendorListBean) item;
                    view.setText(vendorListBeans.getCountryAbbr());
                    // The vendor filter is sent as a string id; null means no vendor filter.
                    viewModel.vendorId = String.valueOf(vendorListBeans.getVendorId());
                    viewModel.getProductList(viewModel.batchNo);
                }
            }
        });
    }

    /**
     * 查效期
     *
     * @param view
     */
    private void onBackClick2(View view) {
        // A new batch number search always starts from the first page so earlier results are
        // dropped.
        viewModel.pageNo = 1;
        // An empty field only shows a hint and runs no query, leaving the previous results on
        // screen.
        if (!TextUtils.isEmpty(binding.editQuery.getText()))
            viewModel.getProductList(binding.editQuery.getText().toString());
        else
            ToastUtils.showShort("请输入查询批号");
    }

    private void shareValidity(View view) {
        shared = true;
        ShareUtils.share(this, "疫苗查效期，来" + AppUtils.getAppName(), "疫苗信息一目了然，标识清楚明了", 0, null, 4);
    }

    private void initView() {
        viewModel.listBeanData.observe(this, new Observer<BatchNoListBean.PagingBean>() {
            @Override
            public void onChanged(@Nullable BatchNoListBean.PagingBean pagingBeanPaging) {
                // Page 1 replaces the list and later pages append: after a 10-row first page and a
                // 10-row second page, 20 rows are shown. A null emission keeps the current rows.
                if (viewModel.pageNo == 1)
                    items.clear();
                if (pagingBeanPaging != null)
                    items.addAll(pagingBeanPaging.getPagedList());
                if (items.size() > 0) binding.layoutNoData.setVisibility(View.GONE);
                else binding.layoutNoData.setVisibility(View.VISIBLE);
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.filterBeanData.observe(this, new Observer<BatchNoListBean>() {
            @Override
            public void onChanged(@Nullable BatchNoListBean batchNoListBean) {
                createWindow(batchNoListBean);
            }
        });
        viewModel.noData.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Re-evaluates the empty view from the rows already held, without touching the
                // list.
                if (items.size() > 0) binding.layoutNoData.setVisibility(View.GONE);
                else binding.layoutNoData.setVisibility(View.VISIBLE);
            }
        });

        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more reuses the last batch number and asks for the next page.
                viewModel.pageNo++;
                viewModel.getProductList(viewModel.batchNo);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                viewModel.pageNo = 1;
                viewModel.getProductList(viewModel.batchNo);
            }
        });
        viewModel.stopRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both animations are ended on each signal, since the signal does not say which
                // one was running.
                binding.refreshLayout.finishRefreshing();
                binding.refreshLayout.finishLoadmore();
            }
        });

    }

    /**
     * Runs on every filter-data emission. The cancel entry for vendors is recreated here, and
     * the categories in baseSelect are replaced.
     */
    public void createWindow(BatchNoListBean batchNoListBean) {
        calcelBean2 = new BatchNoListBean.ProductIssueSelectBean.VendorListBean();
        calcelBean2.setCountryAbbr("取消选择");
        // Drops every category after index 0 and appends the fresh ones, so the cancel entry stays
        // first: [cancel, A, B] with new data [C] becomes [cancel, C].
        baseSelect.subList(1, baseSelect.size()).clear();
        baseSelect.addAll(batchNoListBean.getProductIssueSelect());
        binding.textVaccineSpecies.setAdapter(new DropBatchNoItemAdapter1(this, baseSelect));
        binding.textVaccineSpecies.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                // A category change always clears the vendor list and vendor filter, because
                // vendors belong to one category.
                vendorList.clear();
                viewModel.vendorId = null;
                viewModel.pageNo = 1;
                if (position == 0) {
                    viewModel.vaccineCategoryId = null;
                    view.setText("请选择疫苗种类");
                    view.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
                    viewModel.getProductList(viewModel.batchNo);
                } else {
                    view.setTextColor(ContextCompat.getColor(context, R.color.three_black));
                    BatchNoListBean.ProductIssueSelectBean productIssueSelectBean = (BatchNoListBean.ProductIssueSelectBean) item;
                    view.setText(productIssueSelectBean.getCategoryName());
                    viewModel.vaccineCategoryId = String.valueOf(productIssueSelectBean.getCategoryId());
                    vaccineName = productIssueSelectBean.getCategoryName();
                    vendorList.addAll(productIssueSelectBean.getVendorList());
                    CreateNextSpinner(vendorList);
                    viewModel.getProductList(viewModel.batchNo);

                }
                // Whatever was chosen, the vendor spinner text returns to its prompt, since its
                // earlier selection no longer applies.
                binding.textManufacturers.setText("请选择需要查询的厂家（拼音升序排列）");
                binding.textManufacturers.setTextColor(ContextCompat.getColor(context, R.color.nine_black));
            }
        });
        // Restores the last chosen category name so a rebuilt spinner keeps showing the earlier
        // choice.
        if (!TextUtils.isEmpty(vaccineName))
            binding.textVaccineSpecies.setText(vaccineName);

        binding.textManufacturers.setArrowColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseSelect = new ArrayList<>();
        vendorList = new ArrayList<>();
        context = this;
        setTitle("批号查效期");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // Placeholder category with only a name; it becomes position 0 of the category spinner and
        // means no category filter.
        BatchNoListBean.ProductIssueSelectBean productIssueSelectBean = new BatchNoListBean.ProductIssueSelectBean();
        productIssueSelectBean.setCategoryName("取消选择");
        vendorListBean = new BatchNoListBean.ProductIssueSelectBean.VendorListBean();

        baseSelect.add(productIssueSelectBean);

        binding.textVaccineSpecies.setArrowColor(ContextCompat.getColor(this, R.color.colorPrimary));
        binding.textManufacturers.setArrowColor(ContextCompat.getColor(this, R.color.colorPrimary));
        adapter = new MultiTypeAdapter();
        adapter.register(BatchNoListBean.PagingBean.PagedListBean.class, new BatchNoItemViewBinder());
        items = new Items();
        binding.recyclerView.setAdapter(adapter);
        // The list never scrolls by itself and nested scrolling is off, so it does not take scroll
        // gestures.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        });
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.addItemDecoration(new com.yanzhenjie.recyclerview.widget.DefaultItemDecoration(AutoSizeUtils.dp2px(context, 6)));
        binding.btnSure.setOnClickListener((view) -> onBackClick2(view));
        setRightRes(R.drawable.ic_share);
        setRightOnclickListener((v) -> shareValidity(v));
        initView();

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The reward is shown once and the flag cleared only when the integral is non-zero; a zero
        // value leaves shared set so a later resume checks again.
        if (shared && SampleApplicationLike.integral != 0) {
            SnickerToast.showToast(this, SampleApplicationLike.integral);
            shared = false;
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_validity_search;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
