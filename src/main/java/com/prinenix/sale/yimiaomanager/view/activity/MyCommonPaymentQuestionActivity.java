/*
 * Lists PaymentQuestionBean entries fetched page by page from MineApiService.myAskQuestion, using
 * a plain Retrofit callback instead of BaseModel. onCreate sets up the no-data layout, the refresh
 * layout and a MultiTypeAdapter over the shared items list. initData enqueues the request for the
 * inherited pageNo and pageSize. When a successful body arrives, it updates items and the no-data
 * layout. A single conversation binder draws every row.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.PaymentQuestionConversationViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.PaymentQuestionViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.PaymentQuestionViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Desc : 我的专家问题
 */
public class MyCommonPaymentQuestionActivity extends BaseActivity {

    private LinearLayout layoutNoData;


    private Items items;
    private MultiTypeAdapter adapter;

    @Override
    public void initData() {
        RetrofitClient.getInstance().create(MineApiService.class)
                .myAskQuestion(pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PaymentQuestionBean>>>() {
            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Throwable t) {
                // A failed call only stops the refresh indicator; no message is shown and the list
                // keeps its rows.
                finishRefresh();
            }

            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Response<BaseResponse<BasePagingBean<PaymentQuestionBean>>> response) {
                finishRefresh();
                // Both a missing body and a failed status leave the list untouched, so nothing
                // below runs on a null body.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    // Page 1 replaces the list and sets the no-data view: an empty first page
                    // shows layoutNoData, while an empty page 3 appends nothing and leaves it
                    // hidden.
                    if (pageNo == 1) {
                        items.clear();
                        if (response.body().getPaging().getPagedList().size() > 0) {
                            layoutNoData.setVisibility(View.GONE);
                        } else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    items.addAll(response.body().getPaging().getPagedList());
                    // The full list is set again and redrawn because rows may have been cleared as
                    // well as appended.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的专家问题");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        layoutNoData = (LinearLayout) findViewById(R.id.layoutNoData);

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        adapter = new MultiTypeAdapter();
        // PaymentQuestionBean is the only registered type, so every entry in items is drawn by
        // this one binder.
        adapter.register(PaymentQuestionBean.class, new PaymentQuestionConversationViewBinder(2));
        items = new Items();
        recyclerView.setLayoutManager(new LinearLayoutManager(MyCommonPaymentQuestionActivity.this));
        recyclerView.setAdapter(adapter);
    }



    private static Class chooseBinderClass(int position, PaymentQuestionBean bean) {
        if ( bean.getImageList().size() > 2) {
            return    PaymentQuestionViewBinder2.class;
        } else {
            return    PaymentQuestionViewBinder1.class;
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_common_payment_question;
    }
}
