/*
 * Loads the user's answers page by page from MineApiService.getMyAnswer and shows them in a
 * RecyclerView through a MultiTypeAdapter. onCreate finds the views and wires the adapter to the
 * shared items list. initData then requests the page set by the inherited pageNo and pageSize. On
 * reply it either replaces or extends items, and it also updates the no-data layout and the
 * refresh indicator.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.MyAnswerViewBinder;
import com.prinenix.sale.yimiaomanager.bean.MyAnswerBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Desc :我的回答
 */
public class MyAnswerActivity extends BaseActivity {

    /**
     * Its visibility is set only when page 1 comes back, so an empty later page never shows it.
     */
    private LinearLayout layoutNoData;


    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private Items items;

    @Override
    public void initData() {
        BaseModel baseModel = new BaseModel();
        baseModel.loadData(RetrofitClient.getInstance().create(MineApiService.class)
                .getMyAnswer(null, pageNo, pageSize), this, new BaseLoadListener<BaseResponse<BasePagingBean<MyAnswerBean>>>() {
            @Override
            public void loadError(Throwable error) {
                // On failure the rows stay as they were; a network toast is shown and the refresh
                // indicator stops.
                ErrorToastUtils.netConnectError();
                finishRefresh();
            }

            @Override
            public void loadSuccess(BaseResponse<BasePagingBean<MyAnswerBean>> data) {
                // The indicator is stopped before the status check, so it also ends when the reply
                // reports a failed status.
                finishRefresh();
                if (CommonUtil.isSuccess(data)) {
                    // Page 1 replaces the list and any other page appends to it: two pages of 10
                    // rows give 20 items, while reloading page 1 goes back to 10.
                    if (pageNo == 1) {
                        items.clear();
                        if (data.getPaging().getPagedList().size() > 0) {
                            layoutNoData.setVisibility(View.GONE);
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    items.addAll(data.getPaging().getPagedList());
                    // The whole list is redrawn because rows may have been cleared as well as
                    // added.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        setTitle("我的回答");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        // MyAnswerBean is the only registered type, so every entry put into items must be one.
        adapter = new MultiTypeAdapter();
        layoutNoData = (LinearLayout) findViewById(R.id.layoutNoData);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        adapter.register(MyAnswerBean.class, new MyAnswerViewBinder());
        items = new Items();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return super.canScrollVertically();
            }
        };


    }


    @Override
    public int initContentView() {
        return R.layout.activity_my_answer;
    }
}
