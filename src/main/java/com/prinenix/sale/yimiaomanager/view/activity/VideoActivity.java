/*
 * Shows a paged, pull-to-refresh list of video courses and keeps one inline player in step with
 * the activity lifecycle. StudyModel loads page pageNo into the shared Items list, which the
 * MultiTypeAdapter draws through StudyViewBinder. The binder hands back the player it started, and
 * the pause, resume, rotation and destroy callbacks here act on that player. Pulling down resets
 * pageNo to 1 and clears the list, pulling up increments it, and a failed load steps it back. The
 * toolbar icon opens search, and the bouncing button opens the upload screen.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.StudyViewBinder;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.StudyModel;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.BounceButton;
import com.prinenix.sale.yimiaomanager.view.fragment.StudyFragment;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class VideoActivity extends BaseActivity {


    private RecyclerView studyRecycler;
    private GSYVideoPlayer player1;
    private boolean isPlay;
    private boolean isPause;
    private OrientationUtils orientationUtils;
    private TwinklingRefreshLayout refreshLayout;
    private BounceButton releaseVideos;
    /**
     * Nothing in this class sets it to true; onResume reads it and resets it to false once the
     * points toast has been shown.
     */
    public static boolean shared=false;

    private MultiTypeAdapter adapter;
    private Items items;
    private StudyViewBinder binder;

    @Override
    public int initContentView() {
        return R.layout.activity_video;
    }


    /**
     * Keeps only the most recent player the binder reports, replacing the old reference without
     * releasing it; isPlay is never reset to false in this class.
     */
    private void bindPlayer(GSYVideoPlayer player, OrientationUtils orientationUtils) {
        this.player1 = player;
        this.orientationUtils = orientationUtils;
        // The binder reports the player when its video is prepared, that is, playing.
        isPlay = true;

    }

    @Override
    public void initData() {
        // Success with status "success" on page 1 replaces the list, and on later pages it
        // appends. Any other status leaves the list as it is but still stops the spinner.
        new StudyModel().initData("",pageNo,pageSize,this, new BaseLoadListener<MyCourseBean>() {
            @Override
            public void loadSuccess(MyCourseBean myCourseBean) {
                // Called first on both paths, so the header or footer spinner stops whatever the
                // outcome.
                completeRefresh();
                if (myCourseBean.getStatus().equals("success")) {
                    if (pageNo == 1) {
                        items.clear();
                    }
                    items.addAll(myCourseBean.getPaging().getPagedList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void loadError(Throwable throwable) {
                completeRefresh();
                // Undoes the increment made by onLoadMore so the next pull-up asks for the same
                // page again: pageNo 3 fails, becomes 2, and the retry requests 3. Page 1 is never
                // decremented, so pageNo cannot fall to 0.
                if (pageNo > 1) {
                    pageNo--;
                }
                ErrorToastUtils.netConnectError();
            }
        });
    }

    /**
     * Both are finished because either a pull-down or a pull-up may have started the request.
     */
    private void completeRefresh() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        studyRecycler = (RecyclerView) findViewById(R.id.studyRecycler);
        studyRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        releaseVideos = (BounceButton) findViewById(R.id.releaseVideos);
        releaseVideos.play();
        setRightRes(R.drawable.ic_search_white);
        setRightOnclickListener(view -> openSearch(view));
        adapter = new MultiTypeAdapter();
        // The lambda routes each player the binder starts into bindPlayer, which is the only way
        // player1 and orientationUtils get set.
        binder = new StudyViewBinder((player, orientationUtils) -> bindPlayer(player, orientationUtils), this);
        initVideo();
        adapter.register(MyCourseBean.PagingBean.PagedListBean.class, binder);
        studyRecycler.setAdapter(adapter);
        // refreshLayout and items must exist before refresh() installs listeners and before any
        // load result arrives. initData first runs from onStart, which comes after onCreate
        // returns.
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refreshLayout);
        items = new Items();
        refresh();
        releaseVideos.setOnClickListener(view -> openUploadCourse(view));
    }

    @Override
    public void onPause() {
        super.onPause();
        // player1 stays null until the binder reports a player, so this check covers leaving the
        // screen before any video has played.
        if (player1 != null) {
            player1.getCurrentPlayer().onVideoPause();
        }
        isPause = true;
        // Also pauses whichever player GSYVideoManager currently holds, not only the one stored
        // here.
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        if (player1 != null) {
            player1.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
        GSYVideoManager.onResume();
        // The toast shows once per share: the flag is cleared straight away, and it shows only if
        // the application's integral is non-zero.
        if(shared&&SampleApplicationLike.integral!=0){
            SnickerToast.showToast(getContext(),SampleApplicationLike.integral);
            shared=false;
        }
    }

    public static StudyFragment newInstance() {

        return new StudyFragment();
    }

    private void initVideo() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current player is released only if one was reported. releaseAllVideos then frees
        // anything the manager still holds, such as a player created by the binder.
        if (isPlay) {
            if (player1 != null) {
                player1.getCurrentPlayer().release();
            }

        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    public void pauseVideo() {
        GSYVideoManager.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is forwarded only while a reported player exists and the activity is in the
        // foreground.
        if (isPlay && !isPause) {

            player1.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private void refresh() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request; loadError moves it back if the request fails.
                pageNo++;
                initData();

            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is cleared at once so old rows disappear while the request runs; a
                // page-1 success clears it again before adding rows.
                pageNo = 1;
                items.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void openUploadCourse(View view) {
        if (!TextUtils.isEmpty(SampleApplicationLike.token)) {
            startActivity(new Intent(getContext(), UploadCourseActivity.class));
        } else {
            startActivity(new Intent(getContext(), UploadCourseActivity.class));
        }
    }

    private void openSearch(View view) {
        Intent intent=new Intent(getContext(), QASearchActivity.class);
        intent.putExtra("isQA",2);
        startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart, so coming back from the upload or search screen reloads the
        // list from page 1 (BaseActivity's onStart resets the page).
        initData();
    }

    /**
     * Returns the activity itself, which serves as the Context for the intents and toast in this
     * class.
     */
    private Context getContext() {
        return this;
    }
}
