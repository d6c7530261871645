/*
 * Loads the user's course list page by page from MineApiService.getMyCourseList and shows it in a
 * vertical RecyclerView of CourseBean rows. onCreate binds the refresh layout, the no-data layout,
 * the adapter and the shared items list. initData requests the inherited pageNo and pageSize
 * through BaseModel. A reply whose status matches replaces the list on page 1 and appends to it on
 * later pages.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.ItemMyCourseViewBinder;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Desc :我的课程
 */
public class MyCoursesActivity extends BaseActivity {


    private LinearLayout layoutNoData;
    private RecyclerView courseRecycler;
    private MultiTypeAdapter adapter;
    private Items items;


    @Override
    public void initData() {
        BaseModel baseModel = new BaseModel();
        baseModel.loadData(RetrofitClient.getInstance().create(MineApiService.class)
                .getMyCourseList( pageNo, pageSize), this, new BaseLoadListener<BaseResponse<BasePagingBean<CourseBean>>>() {
            @Override
            public void loadError(Throwable error) {
                // Network errors keep the current rows; a toast is shown and the refresh indicator
                // stops.
                ErrorToastUtils.netConnectError();
                finishRefresh();
            }

            @Override
            public void loadSuccess(BaseResponse<BasePagingBean<CourseBean>> data) {
                // Success here is an exact, case-sensitive match of the status with "success"; any
                // other value skips the whole update.
                if(data.getStatus().equals("success")){
                    // On page 1 the list is rebuilt, and the no-data layout appears only if that
                    // page is empty; a later empty page leaves it as it was.
                    if(pageNo == 1){
                        items.clear();
                        if(data.getPaging().getPagedList().size()>0){
                            layoutNoData.setVisibility(View.GONE);
                        }else {
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    items.addAll(data.getPaging().getPagedList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
               // This runs after the update and on both branches, so the indicator stops whether
               // or not the status matched.
               finishRefresh();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        setTitle("我的课程");

        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        layoutNoData = (LinearLayout) findViewById(R.id.layoutNoData);

        courseRecycler = (RecyclerView) findViewById(R.id.courseRecycler);
        courseRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ItemMyCourseViewBinder itemMyCourseViewBinder = new ItemMyCourseViewBinder(true);

        adapter = new MultiTypeAdapter();
        // CourseBean is the only registered type, so items may hold nothing else.
        adapter.register(CourseBean.class,itemMyCourseViewBinder);
        courseRecycler.setAdapter(adapter);

        // The reply callback clears and fills this list, so it must be created before any reply is
        // handled.
        items = new Items();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_courses;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
