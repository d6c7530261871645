/*
 * Lists the user's news posts from DatumApiService page by page and lets rows whose audit status
 * is not "passed" be deleted by swiping. onCreate registers two row binders, chosen by attachment
 * count, and wires a swipe-menu creator and a click listener before attaching the adapter.
 * initData calls getMyNewsList, which fills the shared items list. A successful deleteItem sets
 * pageNo back to 1 and reloads, so the list is rebuilt from the first page.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.MyNewsItem1ViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.MyNewsItem2ViewBinder;
import com.prinenix.sale.yimiaomanager.bean.MyNewsBean;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Desc : 我的资讯
 */
public class MyNewsActivity extends BaseActivity {

    private LinearLayout noData;
    private SwipeRecyclerView newsRecycler;
    private MultiTypeAdapter adapter;
    private Items items;

    /**
     * Called for each row as its swipe menu is built; a row whose audit status is "passed" gets no
     * delete item.
     */
    private void addDeleteMenuItem(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        if (!((MyNewsBean) items.get(position)).getAuditStatus().equals("passed")) {
            SwipeMenuItem rightItem = new SwipeMenuItem(this);
            rightItem.setBackgroundColor(ContextCompat.getColor(this, R.color.red47));
            rightItem.setText("删除");
            rightItem.setTextColor(ContextCompat.getColor(this, R.color.white));
            rightItem.setTextSize(13);
            // 46 dp is converted to pixels for the current screen; a height of -1 equals
            // MATCH_PARENT, so the button fills the row's height.
            rightItem.setWidth(AutoSizeUtils.dp2px(this, 46));
            rightItem.setHeight(-1);
            rightMenu.addMenuItem(rightItem);
        }
    }

    /**
     * The status is checked again at click time, so a row reading "passed" is never deleted; the
     * menu is closed before the request is sent.
     */
    private void handleDeleteMenuClick(SwipeMenuBridge swipeBridgeMenu, int adapterPosition) {
        if (!((MyNewsBean) items.get(adapterPosition)).getAuditStatus().equals("passed")) {
            swipeBridgeMenu.closeMenu();
            deleteItem(((MyNewsBean) items.get(adapterPosition)).getId());
        }
    }

    /**
     * On success the list is fetched again from page 1. On failure the stack trace is
     * only logged, and the row stays.
     */
    public void deleteItem(int id) {
        RetrofitClient.getInstance().create(DatumApiService.class).deleteNewsItem(id).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    // Resetting to page 1 makes the reload replace the list instead of appending
                    // to it, so the deleted row disappears.
                    pageNo = 1;
                    getMyNewsList();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的资讯");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        newsRecycler =  findViewById(R.id.newsRecycler);
        noData =  findViewById(R.id.layoutNoData);

        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.register(MyNewsBean.class)
                .to(
                        new MyNewsItem1ViewBinder(),
                        new MyNewsItem2ViewBinder()
                )
                .withClassLinker((position, bean) -> {
                    // A bean with 3 or more attachments uses MyNewsItem2ViewBinder; one with 0 to
                    // 2 uses MyNewsItem1ViewBinder.
                    if (bean.getAttachmentList().size() > 2) {
                        return MyNewsItem2ViewBinder.class;
                    } else {
                        return MyNewsItem1ViewBinder.class;
                    }
                });
        // This layout manager never scrolls vertically, and nested scrolling is turned off below,
        // so scrolling is left to the list's parent in the layout.
        newsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        newsRecycler.setHasFixedSize(true);
        newsRecycler.setNestedScrollingEnabled(false);
        newsRecycler.setFocusable(false);
        // The creator and the click listener both look up items by adapter position, which holds
        // because every entry is a MyNewsBean added in display order.
        newsRecycler.setSwipeMenuCreator((leftMenu, rightMenu, position) -> addDeleteMenuItem(leftMenu, rightMenu, position));  //添加删除项
        newsRecycler.setOnItemMenuClickListener((swipeBridgeMenu, adapterPosition) -> handleDeleteMenuClick(swipeBridgeMenu, adapterPosition));
        newsRecycler.setAdapter(adapter);
    }


    public void getMyNewsList() {
        RetrofitClient.getInstance().create(DatumApiService.class)
                .getMyNewsList(pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<MyNewsBean>>>() {
            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<MyNewsBean>>> call, Throwable t) {
                // A failed call only stops the refresh indicator; the rows stay.
                finishRefresh();
            }

            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<MyNewsBean>>> call, Response<BaseResponse<BasePagingBean<MyNewsBean>>> response) {
                finishRefresh();
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    // After a delete pageNo is 1, so items is cleared and refilled with the new
                    // first page, and noData shows if that page is empty.
                    if (pageNo == 1) {
                        items.clear();
                        if (response.body().getPaging().getPagedList().size() > 0) {
                            noData.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.VISIBLE);
                        }
                    }
                    items.addAll(response.body().getPaging().getPagedList());
                    // The whole list is set again and redrawn because rows may have been cleared
                    // as well as appended.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initData() {
        getMyNewsList();
    }

    @Override
    public int initContentView() {

        return R.layout.activity_my_news;
    }
}
