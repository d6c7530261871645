/*
 * Shows one page list of PaymentQuestionBean rows in a RecyclerView through a MultiTypeAdapter.
 * onCreate builds the adapter, the items and the views, and initData starts the request through
 * myAskedQuestion. The callback reads items and adapter, so both must exist before a response
 * arrives. A first page replaces the list, and a later page is appended to it.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.NoDataViewBinderViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.SystemQuestionViewBinder;
import com.prinenix.sale.yimiaomanager.bean.NoDataTypeBean;
import com.prinenix.sale.yimiaomanager.bean.PaymentQuestionBean;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 我的常用的系统配单问题
 * */
public class MyCommonSystemQuestionActivity extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter; it is cleared only when page 1 arrives.
     */
    private Items items;
    private MultiTypeAdapter adapter;

    /**
     * 获取系统预设问题
     * */
    private void getSystemList()
    {
        // Asks for page pageNo of size pageSize; both callbacks call finishRefresh first, whether
        // or not data came back.
        RetrofitClient.getInstance().create(MineApiService.class).myAskedQuestion(pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<PaymentQuestionBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Response<BaseResponse<BasePagingBean<PaymentQuestionBean>>> response) {
                finishRefresh();
                // A null body or a failed status leaves the list as it was.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus()))
                {
                    // Page 1 starts the list afresh, while later pages are added after the rows
                    // already shown.
                    if (pageNo == 1) {
                        items.clear();
                        // An empty first page becomes a single NoDataTypeBean row; the addAll
                        // below then adds nothing.
                        if (response.body().getPaging().getPagedList().size() == 0) {
                            NoDataTypeBean noDataTypeBean = new NoDataTypeBean();
                            items.add(noDataTypeBean);
                        }
                    }
                    List<PaymentQuestionBean> paymentQuestionBeans = response.body().getPaging().getPagedList();
                    items.addAll(paymentQuestionBeans);
                    // The same Items instance is passed on each response, and notifyDataSetChanged
                    // redraws every row.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<PaymentQuestionBean>>> call, Throwable t) {
                // On failure the list and pageNo stay unchanged.
                finishRefresh();
            }
        });
    }
    @Override
    public int initContentView() {
        return R.layout.activity_my_common_system_question;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = findViewById(R.id.recyclerView);
        // refreshLayout is not declared in this class, so it is an inherited field; it is set here
        // from this layout.
        refreshLayout = findViewById(R.id.refreshLayout);
        setTitle("我的系统配单问题");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        adapter = new MultiTypeAdapter();
        // PaymentQuestionBean rows are drawn by SystemQuestionViewBinder, and the empty-page
        // placeholder by NoDataViewBinderViewBinder.
        adapter.register(PaymentQuestionBean.class, new SystemQuestionViewBinder(1));
        adapter.register(NoDataTypeBean.class,new NoDataViewBinderViewBinder());
        items = new Items();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Only the request is started here; rows appear when the callback runs.
        getSystemList();
    }


}
