/*
 * Lists account detail entries page by page. onCreate finds the refresh layout, recycler and
 * empty-state view, and registers AccountDetailBean.PagedListBean rows with a MultiTypeAdapter.
 * initData asks PayApiService, via BaseModel, for the page set by the inherited pageNo and
 * pageSize. The callback stops both refresh spinners and appends that page to items. On the first
 * page it clears the list first and shows the empty-state view only when the page has no entries.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.AccountDetailListAdpterViewBinder;
import com.prinenix.sale.yimiaomanager.bean.AccountDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.PayApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class AccountDetailActivity extends BaseActivity {

    private LinearLayout layoutNoData;
    private RecyclerView detailRecycler;
    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshLayout is inherited, not declared here, and the callbacks in initData call finish
        // methods on it.
        refreshLayout=findViewById(R.id.refreshLayout);
        detailRecycler=findViewById(R.id.detailRecycler);
        layoutNoData=findViewById(R.id.layout_no_data);
        adapter=new MultiTypeAdapter();
        adapter.register(AccountDetailBean.PagedListBean.class,new AccountDetailListAdpterViewBinder());
        detailRecycler.setAdapter(adapter);
        detailRecycler.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        // One Items list lives for the whole activity; each loaded page is appended to it, and
        // page 1 replaces it.
        items=new Items();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setTitle("明细");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initData() {
        BaseModel baseModel=new BaseModel();
        baseModel.loadData(RetrofitClient.getInstance()
                .create(PayApiService.class)
                .getDetailList(pageNo,pageSize), this, new BaseLoadListener<BaseResponse<AccountDetailBean>>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
                // Both spinners are stopped on a network error as well, whether a pull-down
                // refresh or a load-more triggered the request.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }

            @Override
            public void loadSuccess(BaseResponse<AccountDetailBean> response) {
                // Responses that CommonUtil does not accept as successful leave the list and the
                // spinners untouched.
                if(CommonUtil.isSuccess(response)){
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                    // Example: after a refresh with pageNo 1, the old rows are dropped; a
                    // following request for page 2 then adds its rows below page 1's.
                    if(pageNo==1){
                        items.clear();
                        if(response.getPaging().getPagedList().size()>0){
                            layoutNoData.setVisibility(View.GONE);
                        }else{
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    items.addAll(response.getPaging().getPagedList());
                    // The adapter is given the same list again, and notifyDataSetChanged redraws
                    // every row rather than only the new ones.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
}
