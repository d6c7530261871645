/*
 * Topic search screen built on RxActivity, with its own paging values, showing hot and latest
 * topic lists until the user searches. onCreate sets up two non-scrolling lists, starts the hot
 * and latest request and wires the search button, the keyboard search action and the join button.
 * A search that succeeds shows its results in the hot list's adapter and items and hides the
 * latest list, the headings and the divider, or shows the no-data layout when nothing matched.
 * searchShown links the two asynchronous requests, so a hot list that arrives after a search does
 * not mix into the results. The join button needs a login, as on the topic list screen.
 */
package com.prinenix.sale.yimiaomanager.view.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.trello.rxlifecycle3.components.RxActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.HotAndLatestTopicViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.topic.TopicSearchItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.topic.SearchTopicBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicHotListBean;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RecyclerViewUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.blankj.utilcode.util.ToastUtils;

public class TopicSearchActivity extends RxActivity {
    /**
     * hotTopicRecycler shows the hot topics first and later the search results; newTopicRecycler
     * shows only the latest topics.
     */
    private RecyclerView hotTopicRecycler,newTopicRecycler;
    private View divider;
    private TextView tvHotTopic,tvLatestTopic;
    /**
     * itemsHot holds either hot topics or search results, never both once a search has succeeded.
     */
    private Items itemsHot,itemsLatest;
    private MultiTypeAdapter adapterHot,adapterLatest;
    private TopicApiService service;
    /**
     * pageNo is never changed in this class, so every search asks for the first 10 results and
     * replaces the previous ones.
     */
    private int pageNo=1,pageSize=10;
    /**
     * Set to true by the first successful search and never reset, so the hot list is not loaded
     * into itemsHot after that.
     */
    private boolean searchShown;
    private Button btnPartIn;
    private LinearLayout layoutNoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_search);
        // One service instance is created here and used by both the search and the hot and latest
        // request.
        service = RetrofitClient.getInstance().create(TopicApiService.class);

        itemsHot = new Items();
        itemsLatest = new Items();
        adapterHot = new MultiTypeAdapter();
        // adapterHot also registers SearchTopicBean because search results are shown in the same
        // list as hot topics.
        adapterHot.register(TopicHotListBean.HotListBean.class, new HotAndLatestTopicViewBinder(HotAndLatestTopicViewBinder.HOT_TOPIC_TYPE));
        adapterHot.register(SearchTopicBean.class, new TopicSearchItemViewBinder());
        adapterLatest = new MultiTypeAdapter();
        // adapterLatest registers only the latest-topic row type.
        adapterLatest.register(TopicHotListBean.HotListBean.class, new HotAndLatestTopicViewBinder(HotAndLatestTopicViewBinder.LATEST_TOPIC_TYPE));

        layoutNoData = findViewById(R.id.layoutNoData);
        btnPartIn = findViewById(R.id.btnPartIn);

        hotTopicRecycler = findViewById(R.id.hotTopicRecycler);
        newTopicRecycler = findViewById(R.id.newTopicRecycler);
        hotTopicRecycler.setAdapter(adapterHot);
        hotTopicRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        newTopicRecycler.setAdapter(adapterLatest);
        newTopicRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // repairRecycler is applied to both lists after their adapters and layout managers are
        // set.
        RecyclerViewUtils.repairRecycler(newTopicRecycler);
        RecyclerViewUtils.repairRecycler(hotTopicRecycler);

        tvLatestTopic = findViewById(R.id.tvLatestTopic);
        tvHotTopic = findViewById(R.id.tvHotTopic);
        divider = findViewById(R.id.divider);

        // The hot and latest request starts before the search listeners are attached, so its
        // response may land after a search has finished.
        getHotAndNewTopic();
        /*点击查询指令*/
        TextView query = findViewById(R.id.text_query);
        EditText editTextQuery = findViewById(R.id.edit_search);
        // The query button and the keyboard search action both run the same empty check and then
        // searchTopic.
        RxViewUtils.setViewClick(query,(view)->onSearchClick(editTextQuery,view));
        editTextQuery.setOnEditorActionListener((textView,actionId,keyEvent)->onSearchEditorAction(editTextQuery,textView,actionId,keyEvent));
        RxViewUtils.setViewClick(btnPartIn,(view)->onPartInClick(view));


    }

    private void startPartInActivity(){
        startActivity(new Intent(TopicSearchActivity.this,PartInTopicActivity.class));
    }

    /**
     * An empty field shows a toast; otherwise the keyboard is hidden and the full text is
     * searched, since isEmpty checks only null and length.
     */
    private void onSearchClick(EditText editTextQuery,View view){
        //搜索查询指令
        if (TextUtils.isEmpty(editTextQuery.getText())) {
            ToastUtils.showShort("请输入搜索关键词");
        } else {
            KeyboardUtils.hideSoftInput(editTextQuery);
            searchTopic(editTextQuery.getText().toString());
        }
    }

    /**
     * Returns true only for the IME search action, which consumes it; any other action returns
     * false and gets default handling.
     */
    private boolean onSearchEditorAction(EditText editTextQuery, TextView textView, int actionId, KeyEvent keyEvent){
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(editTextQuery.getText())) {
                ToastUtils.showShort("请输入搜索关键词");
            } else {
                KeyboardUtils.hideSoftInput(editTextQuery);
                searchTopic(editTextQuery.getText().toString());
            }
            return true;
        }
        return false;
    }

    /**
     * With no token the login dialog runs startPartInActivity afterwards; the join screen is
     * opened without waiting for a result here.
     */
    private void onPartInClick(View view){
        if(TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(TopicSearchActivity.this, () -> {
                startPartInActivity();
            });
        }else{
            startActivity(new Intent(TopicSearchActivity.this,PartInTopicActivity.class));
        }
    }

    private void searchTopic(String keyWord){

        service.searchTopic(keyWord,pageNo,pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<SearchTopicBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<SearchTopicBean>>> call, Response<BaseResponse<BasePagingBean<SearchTopicBean>>> response) {
                // searchShown is set on any successful search, even one that matches nothing.
                if(CommonUtil.isSuccess(response.body())){
                    searchShown = true;
                    // Because pageNo is always 1, results replace whatever itemsHot held, the
                    // no-data layout is hidden and only the hot list stays visible.
                    if(response.body().getPaging().getPagedList()!=null&&response.body().getPaging().getPagedList().size()>0){
                        if(pageNo == 1){
                            itemsHot.clear();
                            layoutNoData.setVisibility(View.GONE);
                        }
                        itemsHot.addAll(response.body().getPaging().getPagedList());
                        adapterHot.setItems(itemsHot);
                        adapterHot.notifyDataSetChanged();
                        tvHotTopic.setVisibility(View.GONE);
                        tvLatestTopic.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                        newTopicRecycler.setVisibility(View.GONE);
                        hotTopicRecycler.setVisibility(View.VISIBLE);
                    }else{
                        tvHotTopic.setVisibility(View.GONE);
                        tvLatestTopic.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                        newTopicRecycler.setVisibility(View.GONE);
                        hotTopicRecycler.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A failed search changes nothing on screen.
            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<SearchTopicBean>>> call, Throwable t) {

            }
        });
    }
    // 从服务器获取热门和最新话题
    public void getHotAndNewTopic() {
        service.getHotLatestList().enqueue(new Callback<TopicHotListBean>() {

            @Override
            public void onResponse(Call<TopicHotListBean> call, Response<TopicHotListBean> response) {
                // Success here is judged from the body's status field, so the null body is checked
                // first.
                if(response.body()!=null&&  CommonUtil.isSuccess(response.body().getStatus())){
                if(response.body().getHotList()!=null&&response.body().getHotList().size()>0) {
                    // Hot topics are numbered from 1, e.g. the third entry gets index 3; the
                    // numbers are set even when the list is not shown.
                    for(int i=0;i<response.body().getHotList().size();i++){
                        response.body().getHotList().get(i).setIndex(i+1);
                    }
                    // Once a search has succeeded, itemsHot holds its results, so the hot list is
                    // skipped rather than appended to them.
                    if(!searchShown) {
                        itemsHot.addAll(response.body().getHotList());
                        adapterHot.setItems(itemsHot);
                        adapterHot.notifyDataSetChanged();
                    }
                }else{
                    // With no hot topics the heading and divider are hidden and the hot list stays
                    // empty.
                    tvHotTopic.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }
                    // The latest list is filled whether or not a search was shown; after a search
                    // its list view is hidden anyway.
                    if(response.body().getLatestList()!=null&&response.body().getLatestList().size()>0) {
                        itemsLatest.addAll(response.body().getLatestList());
                        adapterLatest.setItems(itemsLatest);
                        adapterLatest.notifyDataSetChanged();
                    }else{
                        // The divider is hidden when either list is empty.
                        tvLatestTopic.setVisibility(View.GONE);
                        divider.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<TopicHotListBean> call, Throwable t) {

            }
        });
    }

}
