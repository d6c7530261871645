/*
 * Shows one paged list for a topic, and a section number picks which kind: courses, videos, news,
 * questions or documents. onCreateView builds a multi-type adapter with one binder per item class
 * and wires pull-to-refresh and load-more, which change the shared pageNo before calling initData,
 * and onStart reloads page 1. Each loader replaces the shared items on page 1 or appends to them
 * on later pages, toggles the empty-state view, stops the refresh indicators and steps pageNo back
 * on failure. The video binder hands over its player, which the lifecycle callbacks then pause,
 * resume, rotate and release alongside GSYVideoManager.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder2;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder2;
import com.prinenix.sale.yimiaomanager.adapter.DatumItemAefiViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.DatumItemDocViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.ItemMyCourseViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.StudyViewBinder;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.bean.DatumListBean;
import com.prinenix.sale.yimiaomanager.bean.MyCourseBean;
import com.prinenix.sale.yimiaomanager.bean.NewsBean;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.model.StudyModel;
import com.prinenix.sale.yimiaomanager.service.CourseApiService;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class DissertationFragment extends RxFragment {

    /**
     * Bundle key for the section number that initData uses to pick which list to load.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    /**
     * Section number: 1 courses, 2 videos, 3 news, 4 questions, 5 documents; any other value makes
     * initData load nothing.
     */
    private int index = 1;
    private OrientationUtils orientationUtils;
    private GSYVideoPlayer player1;
    /**
     * Set once the binder reports a player and never cleared in this class; together with isPause
     * it decides whether rotation is forwarded to the player.
     */
    private boolean isPlay;
    /**
     * True from onPause until the next onResume.
     */
    private boolean isPause;
    private StudyViewBinder binder;
    private TwinklingRefreshLayout refreshLayout;
    private MultiTypeAdapter adapter;
    private Items items;
    private LinearLayout layoutNoData;
    private RecyclerView recyclerView;
    /**
     * One-based page number shared by every loader; load-more increments it before requesting,
     * refresh and onStart reset it to 1, and a failed load steps it back.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Topic id sent with every request; it stays 0 when the fragment has no arguments.
     */
    private int id;


    public DissertationFragment() {
    }


    /**
     * Both values go into the arguments bundle so they survive fragment recreation; onCreate reads
     * them back.
     */
    public static DissertationFragment newInstance(int id, int sectionNumber) {
        DissertationFragment fragment = new DissertationFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, index keeps its default of 1 (course list) and id stays 0.
        if (getArguments() != null) {
            index = getArguments().getInt(ARG_SECTION_NUMBER);
            id = getArguments().getInt("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dissertation, container, false);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        adapter = new MultiTypeAdapter();
        // The binder calls back with the player and orientation helper of the item it started, so
        // the fragment can drive that player through its own lifecycle.
        binder = new StudyViewBinder(((player, utils) -> {
            bindVideoPlayer(player, utils);
        }), getActivity());
        items = new Items();
        layoutNoData = rootView.findViewById(R.id.layout_noData);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        adapter.register(MyCourseBean.PagingBean.PagedListBean.class, binder);
        // A news item with more than two attachments uses the second layout: 3 attachments pick
        // Binder2, while 0 to 2 pick Binder1.
        adapter.register(NewsBean.PagingBean.PagedListBean.class).to(
                new AllNewsItemViewBinder1(), new AllNewsItemViewBinder2()
        ).withClassLinker((position, bean) -> {
            if (bean.getAttachmentList().size() > 2) {
                return AllNewsItemViewBinder2.class;
            }
            return AllNewsItemViewBinder1.class;
        });

        // A question with up to two images uses the first layout and one with three or more the
        // second, the same cut-off as for news.
        adapter.register(QuestionBean.PagingBean.PagedListBean.class).to(
                new AllQuestionItemViewBinder1(), new AllQuestionItemViewBinder2()
        ).withClassLinker((position, bean) -> {
            if (bean.getImageList().size() <= 2) {
                return AllQuestionItemViewBinder1.class;
            } else {
                return AllQuestionItemViewBinder2.class;
            }
        });

        // Only a document type exactly equal to "doc" gets the doc binder; TextUtils.equals treats
        // null as unequal, so a null type falls to the other binder.
        adapter.register(DatumListBean.PagedListBean.class).to(
                new DatumItemDocViewBinder(getActivity()), new DatumItemAefiViewBinder(getActivity())
        ).withClassLinker((position, paste) -> {
            if (TextUtils.equals(paste.getDocumentType(), "doc")) {
                return DatumItemDocViewBinder.class;
            } else {
                return DatumItemAefiViewBinder.class;
            }

        });

        adapter.register(CourseBean.class, new ItemMyCourseViewBinder(false));

        recyclerView.setAdapter(adapter);
        // Only registers the refresh listeners; the first request is made in onStart.
        refresh();
        return rootView;
    }

    /**
     * Registers pull-down and load-more handlers, both of which end in initData with the section's
     * loader.
     */
    private void refresh() {
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advances the page before the request; if the load fails, rollbackPage undoes
                // this step.
                pageNo++;
                initData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                pageNo = 1;
                // Empties the list at once so stale rows are not shown during the reload; the
                // loader clears again when page 1 arrives.
                items.clear();
                adapter.notifyDataSetChanged();
                initData();
            }
        });
    }


    /**
     * Keeps only the most recently reported player and orientation helper; a previous player is
     * replaced without being released here.
     */
    private void bindVideoPlayer(GSYVideoPlayer player, OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
        this.player1 = player;
        // The binder reports the player when its video is prepared, that is, playing.
        isPlay = true;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Reloads page 1 each time the fragment starts, replacing the list.
        pageNo = 1;
        initData();
    }

    /**
     * Routes to the loader for the section number; each loader reads the current pageNo, so
     * callers set the page before calling this.
     */
    public void initData() {
        if (index == 1) {
            getCourseList();
        } else if (index == 2) {
            getVideoPage();
        } else if (index == 3) {
            getAllNews();
        } else if (index == 4) {
            getAllQuestion();
        } else if (index == 5) {
            getDatumList();
        }
    }

    /**
     * Loads documents through RetrofitClient.getInstance(), with page and size sent as strings.
     */
    public void getDatumList() {
        new BaseModel<BaseResponse<DatumListBean>>().loadData(RetrofitClient.getInstance().create(DatumApiService.class)
                        .getTopicDatumList(id, String.valueOf(pageNo), String.valueOf(pageSize)), this,
                new BaseLoadListener<BaseResponse<DatumListBean>>() {
                    @Override
                    public void loadError(Throwable e) {
                        completeRefresh();
                        rollbackPage();
                    }

                    @Override
                    public void loadSuccess(BaseResponse<DatumListBean> baseResponse) {
                        // A non-success status leaves the list and pageNo unchanged but still
                        // stops the refresh indicators.
                        if (CommonUtil.isSuccess(baseResponse.getStatus())) {
                            // Page 1 replaces the list and alone decides the empty-state view: an
                            // empty first page shows layoutNoData, while an empty later page only
                            // appends nothing.
                            if (pageNo == 1) {
                                items.clear();
                                if (baseResponse.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(baseResponse.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        completeRefresh();
                    }
                });
    }


    /**
     * Loads news for the topic; the indicators are stopped before the status is checked.
     */
    public void getAllNews() {
        new BaseModel<NewsBean>().loadData(RetrofitClient.getInstanceWithoutWindow()
                        .create(QAApisService.class).getTopicNews(id, pageNo, pageSize), this,
                new BaseLoadListener<NewsBean>() {
                    @Override
                    public void loadSuccess(NewsBean response) {
                        completeRefresh();
                        if (CommonUtil.isSuccess(response.getStatus())) {
                            if (pageNo == 1) {
                                items.clear();
                                if (response.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(response.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadError(Throwable e) {
                        completeRefresh();
                        rollbackPage();
                    }
                });
    }

    /**
     * Loads courses; this service takes id after page and size, and success is tested by comparing
     * the status with the literal "success".
     */
    public void getCourseList() {
        new BaseModel<BaseResponse<BasePagingBean<CourseBean>>>().loadData(RetrofitClient.getInstanceWithoutWindow()
                        .create(CourseApiService.class).getTopicCourseList(pageNo, pageSize
                        ,id), this,
                new BaseLoadListener<BaseResponse<BasePagingBean<CourseBean>>>() {
                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<CourseBean>> response) {
                        completeRefresh();
                        if (response.getStatus().equals("success")) {
                            if (pageNo == 1) {
                                items.clear();
                                if (response.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(response.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadError(Throwable e) {
                        completeRefresh();
                        rollbackPage();
                    }
                });
    }

    /**
     * Loads questions; the indicators are stopped after the list is updated, whatever the status.
     */
    public void getAllQuestion() {
        new BaseModel<QuestionBean>().loadData(RetrofitClient.getInstanceWithoutWindow()
                        .create(QAApisService.class).getTopicQuestion(id, pageNo, pageSize), this,
                new BaseLoadListener<QuestionBean>() {
                    @Override
                    public void loadSuccess(QuestionBean response) {
                        if (CommonUtil.isSuccess(response.getStatus())) {
                            if (pageNo == 1) {
                                items.clear();
                                if (response.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(response.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        completeRefresh();
                    }

                    @Override
                    public void loadError(Throwable e) {
                        completeRefresh();
                        rollbackPage();
                    }
                });
    }

    /**
     * Loads the video list through StudyModel, whose items are shown by the StudyViewBinder
     * registered for MyCourseBean items.
     */
    public void getVideoPage() {
        new StudyModel().initTopicData(id, pageNo, pageSize, this,
                new BaseLoadListener<MyCourseBean>() {
                    @Override
                    public void loadSuccess(MyCourseBean response) {
                        completeRefresh();
                        if (response.getStatus().equals("success")) {
                            if (pageNo == 1) {
                                items.clear();
                                if (response.getPaging().getPagedList().size() > 0) {
                                    layoutNoData.setVisibility(View.GONE);
                                } else {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                }
                            }
                            items.addAll(response.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadError(Throwable e) {
                        completeRefresh();
                        rollbackPage();
                    }
                });
    }

    /**
     * Stops both the pull-down and load-more indicators, since either may be the one running;
     * every success and error callback calls it.
     */
    private void completeRefresh() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }

    /**
     * Undoes the increment of a failed load-more without going below 1: if page 3 fails, pageNo
     * becomes 2 and the next load-more asks for 3 again.
     */
    private void rollbackPage() {
        if (pageNo > 1) {
            pageNo--;
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            player1.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Pauses the bound item's current player and the shared video manager, and marks the fragment
     * paused so rotation is not forwarded.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (player1 != null) {
            player1.getCurrentPlayer().onVideoPause();
        }
        isPause = true;
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound player only if one was reported, then detaches the orientation
        // listener and releases every video held by the manager.
        if (isPlay) {
            if (player1 != null)
                player1.getCurrentPlayer().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Resumes the bound player before the superclass call, then clears the pause flag so rotation
     * is forwarded again.
     */
    @Override
    public void onResume() {
        if (player1 != null) {
            player1.getCurrentPlayer().onVideoResume(false);
        }
        super.onResume();
        isPause = false;
        GSYVideoManager.onResume();
    }


}
