/*
 * Shows a paged, pull-to-refresh list of courses under a search header, with a button that opens
 * UploadCourseActivity. onCreateView builds the adapter, seeds the list with the header item and
 * wires the refresh listener. onStart then loads page 1 through StudyModel, and a pull-up loads
 * the next page. pageNo is shared between the listeners and the load callback: it is raised before
 * a load-more and rolled back on error, and page 1 results replace the list while later pages
 * append. Video playback through GSYVideoManager is paused with the fragment and released when its
 * view is destroyed.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.SearchHeaderViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.StudyViewBinder;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.StudyModel;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.activity.UploadCourseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.BounceButton;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class StudyFragment extends RxFragment {
    private GSYVideoPlayer player1;
    private RecyclerView studyRecycler;
    private TwinklingRefreshLayout refreshLayout;
    private BounceButton releaseVideos;
    private Items items;
    private MultiTypeAdapter adapter;
    private StudyViewBinder binder;
    /**
     * Static flag read in onResume. While it is set and SampleApplicationLike.integral is nonzero,
     * a SnickerToast with that value is shown and the flag is cleared.
     */
    public static boolean shared = false;

    /**
     * pageNo is 1-based, and each StudyModel request asks for pageSize (10) courses.
     */
    private int pageNo = 1, pageSize = 10;

    /**
     * Receives the player that StudyViewBinder reports through its callback and keeps it in
     * player1; orientationUtils is not stored.
     */
    private void setPlayer1(GSYVideoPlayer player1,OrientationUtils orientationUtils) {
        this.player1 = player1;


    }

    private void startUploadCourse(View view) {
        if (TextUtils.isEmpty(SampleApplicationLike.token))
            startActivity(new Intent(getActivity(), UploadCourseActivity.class));

        else
            startActivity(new Intent(getActivity(), UploadCourseActivity.class));
    }

    /**
     * Stops both indicators because a load result does not record whether a refresh or a load-more
     * started it.
     */
    private void completeRefresh() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. getIdentifier returns 0 when it
     * is missing, so the method returns 0 and the spacer gets no height.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static StudyFragment newInstance() {
        return new StudyFragment();
    }

    private void refresh() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The page is advanced before the request. loadError rolls it back, so a failed
                // load of page 3 leaves pageNo at 2 and the next pull asks for page 3 again.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                // Clears the list down to the header Integer 2, drawn by SearchHeaderViewBinder,
                // so only the header shows while page 1 reloads.
                items.clear();
                items.add(2);
                adapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void initData() {
        StudyModel studyModel = new StudyModel();
        studyModel.initData("", pageNo, pageSize, this, new BaseLoadListener<MyCourseBean>() {
            @Override
            public void loadError(Throwable throwable) {
                completeRefresh();
                // Page 1 is never rolled back below 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(MyCourseBean myCourseBean) {
                completeRefresh();
                // Only a "success" status changes the list. Any other status leaves the items as
                // they were, with the indicators already stopped.
                if (myCourseBean.getStatus().equals("success")) {
                    // Page 1 replaces the whole list, keeping the header first, so a reload from
                    // onStart does not duplicate courses; later pages are appended after what is
                    // already there.
                    if (pageNo == 1) {
                        items.clear();
                        items.add(2);
                    }
                    items.addAll(myCourseBean.getPaging().getPagedList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.study_fragment, container, false);
        studyRecycler = (RecyclerView) view.findViewById(R.id.studyRecycler);
        studyRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        releaseVideos = (BounceButton) view.findViewById(R.id.releaseVideos);
        releaseVideos.play();

        View statusBarFix = view.findViewById(R.id.status_bar_fix);
        // Sizes the spacer to the status bar height so the content starts below the bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getContext()));
        statusBarFix.setLayoutParams(params);

        adapter = new MultiTypeAdapter();
        binder = new StudyViewBinder((player1, orientationUtils) -> {
            this.setPlayer1(player1, orientationUtils);
        },getActivity());
        // The Integer header item and the course beans are drawn by different binders, so the
        // header needs no course fields.
        adapter.register(Integer.class, new SearchHeaderViewBinder());
        adapter.register(MyCourseBean.PagingBean.PagedListBean.class, binder);
        studyRecycler.setAdapter(adapter);
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.refreshLayout);
        items = new Items();
        // Seeds the header so it shows before the first load finishes.
        items.add(2);
        refresh();

        releaseVideos.setOnClickListener(v -> startUploadCourse(v));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases every GSY player when the view goes, because the binder's players belong to
        // that view.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {

        super.onPause();
        GSYVideoManager.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag stays set while integral is 0, so the toast can still appear on a later resume
        // once a value arrives.
        if (shared) {
            if (SampleApplicationLike.integral != 0) {
                SnickerToast.showToast(getContext(), SampleApplicationLike.integral);
                shared = false;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not just the first. It reloads from page 1, replacing the list.
        pageNo = 1;
        initData();
    }

    public void pauseVideo(){
        GSYVideoManager.onPause();
    }
}
