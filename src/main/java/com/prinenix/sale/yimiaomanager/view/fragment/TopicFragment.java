/*
 * Shows the topic screen: up to five hot and latest topics, then a paged index of topics, with a
 * button to join a topic (a login dialog comes first when there is no token). A refresh or reload
 * calls getTopics, which rebuilds page 1 from a header item and the hot list and may call
 * getNewTopics to fill the remaining slots with latest topics. Every one of these paths ends in
 * getIndexList, which appends one page of index topics; load-more calls getIndexList alone.
 * firstPosition and secondPosition carry running display numbers from the hot and latest sections
 * into the index items, and pageNo is shared by every load path. Reloads are also triggered by
 * request codes 1999 and 2000 and by the integer 2000 on RxBus.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.TwelveHeightViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.topic.HotTopicViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.topic.MoreTopicHeaderViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.topic.TopicListItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.TopicListItemBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicHotListBean;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RecyclerViewUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.topic.PartInTopicActivity;
import com.prinenix.sale.yimiaomanager.view.activity.topic.TopicSearchActivity;
import com.prinenix.sale.yimiaomanager.view.base.AweBaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.OnDeleteItemListener;

import java.util.List;

import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

public class TopicFragment extends AweBaseFragment {
    public TextView titleView;
    public ImageView imageView;
    private ImageView ivRight, ivRight2;
    private ConstraintLayout constraintLayout;
    private RecyclerView topicRecycler;
    private Items items;
    private MultiTypeAdapter adapter;
    public int pageNo = 1, pageSize = 10;
    private TopicApiService service;
    public TwinklingRefreshLayout refreshLayout;
    /**
     * firstPosition is one more than the number of hot topics, and secondPosition is the last
     * display number before the first index item. Both are reset by clearFirstPage and recomputed
     * by getTopics and getNewTopics.
     */
    private int firstPosition, secondPosition;
    /**
     * Kept so the fetch paths can tell it, through setMsgIndex, where the index items begin.
     */
    private TopicListItemViewBinder listItemViewBinder;
    /**
     * Subscription created by registerRxBus and handed to RxSubscriptions.remove in onDestroy.
     */
    private Disposable disposable;

    public static TopicFragment newInstance() {
        return new TopicFragment();
    }

    /**
     * Left empty; loading is started from setList during onCreateView.
     */
    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic, container, false);
        titleView = view.findViewById(R.id.tv_title);
        imageView = view.findViewById(R.id.iv_back);
        ivRight = view.findViewById(R.id.iv_right);
        ivRight2 = view.findViewById(R.id.iv_right2);
        constraintLayout = view.findViewById(R.id.constraint_layout);
        topicRecycler = view.findViewById(R.id.topicRecycler);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        titleView.setText("话题");
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.drawable.ic_add_circle);
        ivRight2.setVisibility(View.GONE);
        // ivRight2 gets the search icon and the openTopicSearch handler but starts hidden.
        ivRight2.setImageResource(R.drawable.ic_search_white);
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        ivRight.setOnClickListener(this::onAddTopicClick);
        ivRight2.setOnClickListener(this::openTopicSearch);
        // Used by getTopics; getIndexList creates its own service from the same client.
        service = RetrofitClient.getInstanceWithoutWindow().create(TopicApiService.class);
        fixStatusBar(view);
        setMoodBlue();
        setList();
        initRefresh();
        return view;
    }

    private void onAddTopicClick(View view) {
        // Without a token, the login dialog's callback opens PartInTopicActivity with the same
        // request code 1999, so onActivityResult reloads on either path.
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(getContext(), (RefreshDialogListener2) () -> {
                startPartInTopic();
            });
        } else {
            startActivityForResult(new Intent(getContext(), PartInTopicActivity.class), 1999);
        }
    }

    private void startPartInTopic() {
        startActivityForResult(new Intent(getContext(), PartInTopicActivity.class), 1999);
    }

    private void openTopicSearch(View view) {
        startActivity(new Intent(getContext(), TopicSearchActivity.class));
    }

    private void fixStatusBar(View view) {
        View statusBarFix = view.findViewById(R.id.status_bar_fix);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getContext()));
        statusBarFix.setLayoutParams(params);
    }

    /**
     * Fetches page pageNo of index topics and appends it. It never clears the list, so page 1
     * relies on getTopics having already run clearFirstPage.
     */
    private void getIndexList() {
        RetrofitClient.getInstanceWithoutWindow()
                .create(TopicApiService.class)
                .getTopicIndexList(pageNo, pageSize)
                .enqueue(new Callback<BaseResponse<BasePagingBean<TopicListItemBean>>>() {
                    @Override
                    public void onFailure(Call<BaseResponse<BasePagingBean<TopicListItemBean>>> call, Throwable t) {
                        // 2002 is posted on failure and on response alike. The refresh listener
                        // posts 2001 before each fetch.
                        RxBus.getDefault().post(2002);
                        finishRefresh();
                        // Rolls back the page advanced by onLoadMore, so the next load-more asks
                        // for the same page again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onResponse(Call<BaseResponse<BasePagingBean<TopicListItemBean>>> call, Response<BaseResponse<BasePagingBean<TopicListItemBean>>> response) {
                        RxBus.getDefault().post(2002);
                        finishRefresh();
                        // A null body or an unsuccessful status leaves the list unchanged, with
                        // the indicators already stopped.
                        if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                            for (int i = 0; i < response.body().getPaging().getPagedList().size(); i++) {
                                // With 3 hot and 2 latest topics, firstPosition is 4 and
                                // secondPosition is 7. The first index item on page 1 then gets
                                // 8, and later pages continue after the earlier ones.
                                response.body().getPaging().getPagedList().get(i).setPosition(secondPosition + (pageNo - 1) * pageSize + (i + 1));
                            }
                            items.addAll(response.body().getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Fills the slots left after fewer than five hot topics with latest topics, numbered straight
     * after the hot ones, then always continues to getIndexList. An empty or null list goes
     * straight to the index.
     */
    private void getNewTopics(List<TopicHotListBean.HotListBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setPosition(firstPosition + (i + 1));
            }
            // With 3 hot topics firstPosition is 4, so cap = 5 - 3 = 2 and at most two latest
            // topics are shown.
            int cap = 5 - (firstPosition - 1);
            secondPosition = firstPosition + Math.min(list.size(), cap) + 1;
            // The cap is the room left after the hot topics, so hot and latest together show at
            // most five.
            if (list.size() > cap) {
                items.addAll(list.subList(0, cap));
            } else {
                items.addAll(list);
            }
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
            // The Boolean spacer, drawn by TwelveHeightViewBinder, is added after the notify. It
            // appears with the next notify, such as the one in getIndexList.
            items.add(true);
            if (pageNo == 1) {
                // items.size() now equals the adapter index of the first index item. For example,
                // header, 3 hot, 2 latest and the spacer give 7, so the first index topic sits at
                // index 7.
                listItemViewBinder.setMsgIndex(items.size());
            }
            getIndexList();
        } else {
            getIndexList();
        }

    }

    /**
     * Returns 0 when the platform has no status_bar_height dimension, leaving the spacer with no
     * height.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Whether the hot-topics call fails or succeeds, page 1 is reset first, and the chain then
     * continues to the index list.
     */
    private void getTopics() {
        service.getHotTopics().enqueue(new Callback<TopicHotListBean>() {
            @Override
            public void onFailure(Call<TopicHotListBean> call, Throwable t) {
                clearFirstPage();
                getIndexList();
            }

            @Override
            public void onResponse(Call<TopicHotListBean> call, Response<TopicHotListBean> response) {
                clearFirstPage();
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {

                    if (response.body().getHotList() != null && response.body().getHotList().size() > 0) {

                        for (int i = 0; i < response.body().getHotList().size(); i++) {
                            // Hot topics get index and position 1..n in response order.
                            response.body().getHotList().get(i).setIndex(i + 1);
                            response.body().getHotList().get(i).setPosition(i + 1);
                        }
                        // With 5 hot topics firstPosition is 6 and secondPosition 7, so
                        // getIndexList numbers the first index topic on page 1 as 8.
                        firstPosition = response.body().getHotList().size() + 1;
                        secondPosition = firstPosition + 1;
                        if (response.body().getHotList().size() >= 5) {//获取最热，如果有五条走这个逻辑，没有走下面的新话题逻辑
                            // Five or more hot topics fill every slot, so the latest list is
                            // skipped and only the first five are shown.
                            items.addAll(response.body().getHotList().subList(0, 5));
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                            items.add(true);
                            if (pageNo == 1) {
                                // With five hot topics: header, 5 hot and the spacer give 7, the
                                // adapter index of the first index item.
                                listItemViewBinder.setMsgIndex(items.size());
                            }
                            getIndexList();
                        } else {
                            items.addAll(response.body().getHotList());
                            if (response.body().getLatestList() != null) {
                                getNewTopics(response.body().getLatestList());
                            } else {
                                getIndexList();

                            }
                        }
                    } else {
                        getIndexList();
                    }

                } else {
                    getIndexList();
                }
            }
        });
    }

    /**
     * Acts only when pageNo is 1. It resets the list to the header Integer 0 and the numbering to
     * firstPosition 1 and secondPosition 2. On later pages it does nothing, so appends keep their
     * items.
     */
    private void clearFirstPage() {
        if (pageNo == 1) {
            items.clear();
            items.add(0);
            firstPosition = 1;
            secondPosition = firstPosition + 1;
            adapter.notifyDataSetChanged();
        }
    }

    private void initRefresh() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Load-more skips the hot and latest sections and only appends the next index
                // page.
                RxBus.getDefault().post(2001);
                pageNo++;
                getIndexList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                RxBus.getDefault().post(2001);
                // A refresh resets to page 1 and rebuilds everything through getTopics.
                pageNo = 1;
                getTopics();
            }
        });
    }

    @Override
    public void finishRefresh() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1999 is the code used when opening PartInTopicActivity. Either code reloads the whole
        // screen from page 1.
        if (requestCode == 1999 || requestCode == 2000) {
            pageNo = 1;
            getTopics();
        }
    }

    public void setMoodBlue() {
        imageView.setImageResource(R.mipmap.arrow_left_white);
        titleView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_white));
        constraintLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
    }

    private void setList() {
        adapter = new MultiTypeAdapter();
        items = new Items();
        adapter.register(Integer.class, new MoreTopicHeaderViewBinder());
        adapter.register(TopicHotListBean.HotListBean.class, new HotTopicViewBinder());
        // removeItem is the binder's delete callback, so a deleted topic is dropped from the list
        // by adapter position.
        listItemViewBinder = new TopicListItemViewBinder(true, (OnDeleteItemListener) this::removeItem);
        adapter.register(TopicListItemBean.class, listItemViewBinder);
        adapter.register(Boolean.class, new TwelveHeightViewBinder());
        topicRecycler.setAdapter(adapter);
        // The list does not scroll vertically by itself.
        topicRecycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RecyclerViewUtils.repairRecycler(topicRecycler);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // The header added here is replaced anyway by clearFirstPage, since pageNo is 1 when
        // getTopics answers.
        items.add(0);
        getTopics();
        registerRxBus();
        try {
            // Posts 2001 to RxBus once the first load has been started.
            RxBus.getDefault().post(2001);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes by adapter position, so every later item shifts down one, and the full notify
     * redraws them.
     */
    private void removeItem(int position) {
        items.remove(position);
        adapter.notifyDataSetChanged();
    }

    public void registerRxBus() {
        disposable = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Only 2000 triggers a reload. Other integers on the bus, including the
                        // 2001 and 2002 this fragment posts, are ignored.
                        if (integer.intValue() == 2000) {
                            pageNo = 1;
                            getTopics();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(disposable);
    }
}
