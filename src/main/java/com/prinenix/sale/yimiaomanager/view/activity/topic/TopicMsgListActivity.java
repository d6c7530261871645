/*
 * Shows the user's paged message list. onCreate registers two row types, message items and a
 * no-data placeholder, and sets up a list that does not scroll by itself; initData starts
 * getMsgList. Its callback clears the list on page 1 and adds a placeholder row when the first
 * page is empty, then appends the results. It stops the refresh indicator on success or failure.
 * pageNo, pageSize, currentPage and refreshLayout are inherited fields that this class reads and
 * writes.
 */
package com.prinenix.sale.yimiaomanager.view.activity.topic;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.NoDataViewBinderViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.topic.TopicMsgItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.NoDataTypeBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicMsgItemBean;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RecyclerViewUtils;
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
 * 消息列表页面
 */
public class TopicMsgListActivity extends BaseActivity {

    // 加载数据的数组对象
    private Items items;
    // 列表适配器对象
    private MultiTypeAdapter adapter;

    /**
     * 绑定列表的方法
     */
    private void getMsgList() {


        // Asks the server for the page given by the inherited pageNo and pageSize.
        RetrofitClient.getInstance().create(TopicApiService.class).getMsgList(pageNo,pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<TopicMsgItemBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<TopicMsgItemBean>>> call, Response<BaseResponse<BasePagingBean<TopicMsgItemBean>>> response) {
                // The null body is checked before isSuccess, so an empty HTTP body falls through
                // to finishRefresh.
                if(response.body()!=null&&CommonUtil.isSuccess(response.body())){
                    // currentPage receives the server's total page count.
                    currentPage = response.body().getPaging().getTotalPage();
                    if(pageNo == 1){
                        items.clear();
                        // An empty first page adds one NoDataTypeBean of type 1 as the only row,
                        // and the addAll below then adds nothing; an empty later page adds no
                        // rows.
                        if(response.body().getPaging().getPagedList().size()==0){
                            NoDataTypeBean noDataTypeBean =new NoDataTypeBean();
                            noDataTypeBean.setNoDataType(1);
                            items.add(noDataTypeBean);
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    items.addAll(response.body().getPaging().getPagedList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
                // Placed after the success branch so the refresh indicator stops on error
                // responses too; onFailure does the same.
                finishRefresh();

            }

            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<TopicMsgItemBean>>> call, Throwable t) {
                finishRefresh();
            }
        });
    }


    @Override
    public int initContentView() {
        return R.layout.activity_topic_msg_list;
    }

    @Override
    public void initData() {
        getMsgList();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        refreshLayout =  findViewById(R.id.refreshLayout);
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(TopicMsgItemBean.class, new TopicMsgItemViewBinder());
        // Both row types are registered because items can hold message beans or the placeholder,
        // and a type without a binder could not be shown.
        adapter.register(NoDataTypeBean.class, new NoDataViewBinderViewBinder());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        // Vertical scrolling is switched off in the list's own layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //线性布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // repairRecycler is applied only after the adapter and layout manager are set.
        RecyclerViewUtils.repairRecycler(recyclerView);
    }

}
