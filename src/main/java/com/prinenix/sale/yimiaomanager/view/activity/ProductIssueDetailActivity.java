/*
 * Shows the batch-release detail list for one product in a given year and month, with the product
 * and label fields read from the launching Intent. onCreate copies them into the view model, loads
 * the first page, and wires pull-to-refresh and load-more. Refresh sets pageNo back to 1 and
 * load-more increments it, and both then call getItemDetail. The view model signals the end of a
 * load through stopRefresh.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.databinding.ActivityProductIssueDetailBinding;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.ProductIssueDetailViewModel;

public class ProductIssueDetailActivity extends MBaseActivity<ActivityProductIssueDetailBinding, ProductIssueDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_product_issue_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // A missing extra leaves the month, the year or the product id at 0.
        viewModel.issueMonth = intent.getIntExtra("issuedMonth", 0);
        viewModel.issueYear = intent.getIntExtra("issuedYear", 0);
        viewModel.productBaseId = intent.getIntExtra("productBaseId", 0);
        String productCode = intent.getStringExtra("productCode");
        String productAbbr = intent.getStringExtra("productAbbr");
        String vaccineCategoryAbbr = intent.getStringExtra("vaccineCategoryAbbr");
        String vaccineVendorName = intent.getStringExtra("vaccineVendorName");
        // The manufacturer type is a fixed label, not read from the Intent.
        viewModel.textManufacturerType.set("国产-国企");
        viewModel.textManufacturer.set(vaccineVendorName);
        viewModel.textCodeAbbreviation.set(productCode + "/" + productAbbr);
        viewModel.textVaccinceType.set(vaccineCategoryAbbr);
        viewModel.getItemDetail();
        // Vertical scrolling is disabled in the list's own layout manager, so the list does not
        // scroll by itself.
        binding.itemRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.itemRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                viewModel.pageNo += 1;
                viewModel.getItemDetail();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                viewModel.pageNo = 1;
                viewModel.getItemDetail();
            }
        });
        // Any change to stopRefresh, whatever its value, ends both the load-more and refresh
        // states, so one signal covers either gesture.
        viewModel.stopRefresh.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishLoadmore();
                binding.refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    protected void onStart() {
        // Setting the title and toolbar colour here reapplies them each time the activity becomes
        // visible.
        super.onStart();
        setTitle("批签发详情");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    }
}
