/*
 * Shows either a paged course list or a paged live list in one RecyclerView, chosen by the
 * "isCourse" extra. onCreate sets the title, registers binders for both item types, adds a gray
 * divider and looks up the inherited refreshLayout. initData calls the matching loader using the
 * inherited pageNo and pageSize. Each loader ends the refresh animations, replaces items when
 * pageNo is 1 and appends otherwise, and toggles the no-data view from the first page.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.ItemMyCourseViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.LiveViewBinder;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.bean.LiveBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.CourseApiService;
import com.prinenix.sale.yimiaomanager.service.HomeApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SpacesGrayItemDecoration;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class CourseListActivity extends BaseActivity {
    private LinearLayout layoutNoData;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Defaults to true when the extra is absent, selecting the course title and loader.
     */
    private boolean isCourse;

    @Override
    public int initContentView() {
        return R.layout.activity_course_list;
    }

    /**
     * The loader reads pageNo and pageSize, which are inherited from BaseActivity rather than
     * declared here.
     */
    @Override
    public void initData() {
        if (isCourse) {
            getCourseList();
        } else {
            getLiveList();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        isCourse = getIntent().getBooleanExtra("isCourse", true);
        if (isCourse) {
            setTitle("课程");
        } else {
            setTitle("直播");
        }

        recyclerView = findViewById(R.id.recyclerView);
        adapter = new MultiTypeAdapter();
        items = new Items();

        layoutNoData = findViewById(R.id.layoutNoData);

        // Both item types are registered on one adapter, so either list can be shown; each screen
        // loads only one type.
        adapter.register(CourseBean.class, new ItemMyCourseViewBinder(false));
        adapter.register(LiveBean.class, new LiveViewBinder(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        SpacesGrayItemDecoration spacesItemDecoration = new SpacesGrayItemDecoration(this, 1);
        spacesItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_f2_divider));
        recyclerView.addItemDecoration(spacesItemDecoration);
        recyclerView.setAdapter(adapter);

        // This inherited field must be set before any loader callback runs, since completeRefresh
        // calls into it.
        refreshLayout = findViewById(R.id.refreshLayout);

    }

    /**
     * Stops both the pull-to-refresh and the load-more animations. It is called first in both
     * callbacks of each loader, so errors also end the spinner.
     */
    private void completeRefresh() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    /**
     * When pageNo is 1 the items are cleared, and the no-data view shows only if that page is
     * empty. Later pages append to what is already shown; for example, page 2 with 10 courses adds
     * 10 rows below page 1. A status other than exactly "success" leaves the list unchanged.
     */
    public void getCourseList() {
        new BaseModel<BaseResponse<BasePagingBean<CourseBean>>>()
                .loadData(RetrofitClient.getInstanceWithoutWindow().create(CourseApiService.class).getCourseList(pageNo, pageSize, 0), this, new BaseLoadListener<BaseResponse<BasePagingBean<CourseBean>>>() {
                    @Override
                    public void loadError(Throwable e) {
                        completeRefresh();
                    }

                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<CourseBean>> courseList) {
                        completeRefresh();
                        if (courseList.getStatus().equals("success")) {
                            if (pageNo == 1) {
                                items.clear();
                                if (courseList.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(courseList.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Works the same way as getCourseList, but reads live items from HomeApiService and checks the
     * status with CommonUtil.isSuccess.
     */
    public void getLiveList() {
        new BaseModel<BaseResponse<BasePagingBean<LiveBean>>>()
                .loadData(RetrofitClient.getInstanceWithoutWindow().create(HomeApiService.class).getLiveData(pageNo, pageSize, 0), this, new BaseLoadListener<BaseResponse<BasePagingBean<LiveBean>>>() {
                    @Override
                    public void loadError(Throwable e) {
                        completeRefresh();
                    }

                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<LiveBean>> liveList) {
                        completeRefresh();
                        if (CommonUtil.isSuccess(liveList.getStatus())) {
                            if (pageNo == 1) {
                                items.clear();
                                if (liveList.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(liveList.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
