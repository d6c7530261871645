/*
 * Shows a paged list of topics with a search button in the toolbar and a floating button for
 * joining a topic. onCreate builds the adapter and the list and wires the clicks, and initData
 * starts the topic-list and banner requests. getIndexList's callback fills the shared items list,
 * replacing it when pageNo is 1 and appending otherwise, and stops the refresh indicator whether
 * the call succeeds or fails. The join screen is opened with request code 1999, and
 * onActivityResult reloads the list when that code comes back, so both places must use the same
 * number.
 */
package com.prinenix.sale.yimiaomanager.view.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.TopicListItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.TopicListItemBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicBannerBean;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.utils.SpacesItemDecorationBottom;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 话题列表页面
 */
public class TopicListActivity extends BaseActivity {

    // 加载数据的数组对象
    private Items items;
    // 列表适配器对象
    private MultiTypeAdapter adapter;


    /**
     * Opens the join screen with request code 1999 so the list reloads on return; it is the
     * follow-up the login dialog runs once the user logs in.
     */
    private void startPartInActivity(){
        startActivityForResult(new Intent(TopicListActivity.this,PartInTopicActivity.class),1999);
    }

    private void openSearchActivity(View view){
        startActivity(new Intent(TopicListActivity.this, TopicSearchActivity.class));
    }

    /**
     * An empty or null token means no login: the login dialog is shown and its callback opens the
     * join screen; with a token the screen opens at once with the same code.
     */
    private void onFabClick(View view){
        if(TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(TopicListActivity.this, () -> {
                startPartInActivity();
            });
        }else{
            startActivityForResult(new Intent(TopicListActivity.this,PartInTopicActivity.class),1999);
        }
    }

    // 从服务器获取banner数据
    private void getBannerList() {
        // The request is asynchronous, so the banner response may arrive before or after the topic
        // list; a failure is ignored.
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicBanner().enqueue(new Callback<BaseResponse<BasePagingBean<TopicBannerBean>>>() {

            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<TopicBannerBean>>> call, Response<BaseResponse<BasePagingBean<TopicBannerBean>>> response) {
                if(CommonUtil.isSuccess(response.body())){
                    response.body().getPaging().getPageSize();

                }
            }

            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<TopicBannerBean>>> call, Throwable t) {

            }
        });
    }
    /**
     * Requests the page given by the inherited pageNo and pageSize; it is called from initData and
     * again from onActivityResult.
     */
    public void getIndexList() {
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicIndexList(pageNo,pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<TopicListItemBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<TopicListItemBean>>> call, Response<BaseResponse<BasePagingBean<TopicListItemBean>>> response) {
                // finishRefresh runs before the success check, so the refresh indicator stops even
                // when the server reports an error.
                finishRefresh();
                if (CommonUtil.isSuccess(response.body())) {
                    // The gray background is applied only after a successful load.
                    refreshLayout.setBackgroundColor(ContextCompat.getColor(TopicListActivity.this, R.color.color_f2_gray));
                    // Page 1 replaces the list and later pages append, e.g. 10 results on page 1
                    // give 10 rows and 10 more on page 2 give 20.
                    if (pageNo == 1) {
                        items.clear();
                    }
                    items.addAll(response.body().getPaging().getPagedList());
                    // The adapter is handed the shared items list again and fully redrawn, since
                    // rows may have been cleared as well as added.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<TopicListItemBean>>> call, Throwable t) {
                finishRefresh();
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_topic_list;
    }

    @Override
    public void initData() {
        getIndexList();
        getBannerList();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the join screen's code 1999 triggers a reload, and the result code is not checked,
        // so even a cancelled return refetches the current page.
        if(requestCode == 1999){
            getIndexList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("热门话题");
        setRightRes(R.drawable.ic_search_white);
        setRightOnclickListener((view) ->openSearchActivity(view) );
        // refreshLayout is an inherited field that getIndexList's callback uses, so it must be set
        // before any response arrives.
        refreshLayout = findViewById(R.id.refreshLayout);
        items = new Items();
        adapter = new MultiTypeAdapter();
        // The binder gets an empty click callback, so tapping a topic row does nothing on this
        // screen.
        adapter.register(TopicListItemBean.class, new TopicListItemViewBinder(true, position -> {
        }));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(adapter);
        // Vertical scrolling is switched off in the RecyclerView's own layout manager, so the list
        // does not scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //线性布局管理器
        recyclerView.setLayoutManager(layoutManager);
        // A bottom gap of 12dp is converted to pixels for the current screen and added between
        // rows.
        recyclerView.addItemDecoration(new SpacesItemDecorationBottom(AutoSizeUtils.dp2px(this, 12f)));
        // The floating button's click goes through RxViewUtils to onFabClick, which applies the
        // login check.
        RxViewUtils.setViewClick(findViewById(R.id.fab),(view)-> onFabClick(view));
    }

}
