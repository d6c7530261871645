/*
 * Builds the home screen: a looping image banner, a two-column topic grid, a course list, a live
 * list, shortcut icons and text links that open other screens. onCreateView inflates the layout
 * and attaches the banner. onViewCreated then wires the click listeners, configures the banner,
 * starts the banner, topic and user-info requests, creates the adapters and their Items lists, and
 * installs the pull-to-refresh listener. Last, it registers view binders and requests the course
 * and live lists. Each list callback clears its Items list, refills it from the paged response and
 * notifies its adapter, so a reload replaces content instead of appending. Pull-to-refresh reloads
 * courses, live entries, topics and user info, but not the banner.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.BannerViewHolder;
import com.prinenix.sale.yimiaomanager.adapter.CourseBeanViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.LiveViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.QuestionItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.QuestionItemViewBinder2;
import com.prinenix.sale.yimiaomanager.adapter.TopicItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.BannerBean;
import com.prinenix.sale.yimiaomanager.bean.CourseBean;
import com.prinenix.sale.yimiaomanager.bean.LiveBean;
import com.prinenix.sale.yimiaomanager.bean.NewQuestionBean;
import com.prinenix.sale.yimiaomanager.bean.TopicBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.SimpleBaseModel;
import com.prinenix.sale.yimiaomanager.service.HomeApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SpacesGrayItemDecoration;
import com.prinenix.sale.yimiaomanager.view.activity.ActivityActivity;
import com.prinenix.sale.yimiaomanager.view.activity.CourseListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.DatumActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InfectiousDiseaseActivity;
import com.prinenix.sale.yimiaomanager.view.activity.NewsDetailActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ProductIssueActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VaccinePriceActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ValiditySearchActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VideoActivity;
import com.prinenix.sale.yimiaomanager.view.activity.VideoPlayActivity;
import com.prinenix.sale.yimiaomanager.view.base.AweBaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Its ButterKnife-bound fields are only usable after onCreateView binds them, so the methods below
 * that touch views assume the view has been created.
 */
public class HomeFragment extends AweBaseFragment {
    @BindView(R.id.recyclerVideo)
    RadioGroup recyclerVideo;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.recyclerZhuanti)
    RecyclerView recyclerZhuanti;
    @BindView(R.id.courseRecycler)
    RecyclerView courseRecycler;
    @BindView(R.id.liveRecycler)
    RecyclerView liveRecycler;
    @BindView(R.id.ivTopic)
    YLCircleImageView ivTopic;
    @BindView(R.id.videoItem)
    StandardGSYVideoPlayer videoItem;
    @BindView(R.id.tvTag)
    TextView tvTag;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvWatchTimes)
    TextView tvWatchTimes;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.textTopic)
    TextView textTopic;
    @BindView(R.id.tvReply)
    TextView tvReply;
    @BindView(R.id.textView34)
    TextView textView34;
    @BindView(R.id.textView33)
    TextView textView33;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.textView32)
    TextView textView32;
    @BindView(R.id.textView3)
    TextView textView3;
    @BindView(R.id.imageView3)
    ImageView imageView3;
    @BindView(R.id.imageView4)
    ImageView imageView4;
    @BindView(R.id.imageView5)
    ImageView imageView5;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.imageView7)
    ImageView imageView7;
    @BindView(R.id.imageView8)
    ImageView imageView8;
    @BindView(R.id.layoutItem)
    ConstraintLayout layoutItem;
    @BindView(R.id.scrollView)
    HorizontalScrollView scrollView;
    /**
     * Each Items list is paired with the adapter declared after it; load callbacks clear and
     * refill the list, hand it to the adapter with setItems and then call notifyDataSetChanged.
     */
    private Items itemsQues;
    private MultiTypeAdapter adapterQues;
    private Items itemsTopic;
    private MultiTypeAdapter adapterTopic;
    private Items itemLive;
    private MultiTypeAdapter adapterLive;
    private Items itemCourse;
    private MultiTypeAdapter adapterCourse;
    private int REFRESH_COUNT = 0;
    /**
     * Backing list for the banner, created in onViewCreated before initBanner runs. The page click
     * listener indexes it by position, so it must match the data last passed to refreshData.
     */
    private List<BannerBean.CarouselListBean> mList;
    private BannerViewPager<BannerBean.CarouselListBean> bannerViewPager;
    private static FragmentInvisibleListener listen;
    @BindView(R.id.tvQuesMore)
    TextView tvQuesMore;
    @BindView(R.id.tvNewsMore)
    TextView tvNewsMore;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The banner is looked up with findViewById and given the fragment's lifecycle and a
        // BannerViewHolder adapter before ButterKnife binds the other fields; its display options
        // are applied later in initBanner.
        View root = inflater.inflate(R.layout.home_fragment, container, false);
        bannerViewPager = root.findViewById(R.id.banner);
        bannerViewPager.setLifecycleRegistry(getLifecycle()).setAdapter(new BannerViewHolder()).create();
        ButterKnife.bind(this, root);
        return root;
    }

    /**
     * Handles the text links and the topic image. tvMore and tvNewsMore open the same list screen
     * and differ only in the "isCourse" extra: true for courses, false for news.
     */
    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.ivTopic:
                startActivity(VideoActivity.class);
                break;
            case R.id.tvMore:
                Intent intent = new Intent(getContext(), CourseListActivity.class);
                intent.putExtra("isCourse", true);
                startActivity(intent);
                break;
            case R.id.tvNewsMore:
                Intent intent2 = new Intent(getContext(), CourseListActivity.class);
                intent2.putExtra("isCourse", false);
                startActivity(intent2);
                break;
            // Posts the integer 0 on the default RxBus and opens nothing here, so the visible
            // effect depends on whichever code subscribes to that bus.
            case R.id.tvQuesMore:
                RxBus.getDefault().post(0);
                break;
        }
    }

    /**
     * Handles the shortcut icons. imageView3, imageView4, imageView5 and imageView7 need
     * CommonUtil.passIdentityAuth to return true before their screen opens, while imageView6 only
     * needs CommonUtil.isLogin; when the check fails nothing is started here.
     */
    private void handleClick2(View view) {
        switch (view.getId()) {
            case R.id.imageView3:
                // Logs the identity and expert audit statuses held in SampleApplicationLike, which
                // initInfo updates after each successful user-info load.
                LogUtils.dTag("status2", SampleApplicationLike.identityAuditStatus + " " + SampleApplicationLike.expertAuditStatus);
                if (CommonUtil.passIdentityAuth(getActivity())){
                    startActivity(DatumActivity.class);
                }
                break;
            case R.id.imageView4:
                if (CommonUtil.passIdentityAuth(getActivity())){
                    startActivity(ProductActivity.class);
                }
                break;
            case R.id.imageView5:
                if (CommonUtil.passIdentityAuth(getActivity())){
                    startActivity(VaccinePriceActivity.class);
                }
                break;
            case R.id.imageView6:
                if (CommonUtil.isLogin(getActivity())){
                    startActivity(ProductIssueActivity.class);
                }
                break;
            case R.id.imageView7:
                if (CommonUtil.passIdentityAuth(getActivity())){
                    startActivity(InfectiousDiseaseActivity.class);
                }
                break;
        }
    }

    /**
     * Only installs the pull-to-refresh listener, with load-more turned off; it does not start a
     * refresh by itself. The refresh indicator closes when the course request ends, success or
     * error, because getCourseList is the only caller of finishRefreshing. The live, topic and
     * user-info requests may therefore still be running when it closes.
     */
    public void refresh() {
    refreshLayout.setEnableLoadmore(false);
    refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            REFRESH_COUNT = 0;
            getCourseList();
            getLiveList();
            getTopics();
            initInfo();
        }
    });

}

    /**
     * On a response with a body whose status CommonUtil.isSuccess accepts, replaces mList's
     * contents and pushes the list to the banner. A failed call or a rejected status leaves the
     * current pages unchanged.
     */
    private void getBannerList() {
        HomeApiService service = RetrofitClient.getInstanceWithoutWindow().create(HomeApiService.class);
        service.getBanners().enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                BannerBean body = response.body();
                if (body != null && CommonUtil.isSuccess(body.getStatus())) {
                    mList.clear();
                    mList.addAll(body.getCarouselList());
                    bannerViewPager.refreshData(mList);
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the first course page with the same three arguments used for live entries and
     * topics. finishRefreshing runs on both success and error so a pull gesture always ends. A
     * success status replaces itemCourse's contents; any other status keeps the old list on
     * screen.
     */
    private void getCourseList() {
        SimpleBaseModel<BaseResponse<BasePagingBean<CourseBean>>> courseModel = new SimpleBaseModel<>();
        courseModel.loadData(RetrofitClient.getInstanceWithoutWindow()
                .create(HomeApiService.class)
                .getCourseList(1, 10, 1), new BaseLoadListener<BaseResponse<BasePagingBean<CourseBean>>>() {
            @Override
            public void loadError(Throwable e) {
                refreshLayout.finishRefreshing();
            }

            @Override
            public void loadSuccess(BaseResponse<BasePagingBean<CourseBean>> bean) {
                refreshLayout.finishRefreshing();
                if (CommonUtil.isSuccess(bean.getStatus())) {
                    itemCourse.clear();
                    itemCourse.addAll(bean.getPaging().getPagedList());
                    adapterCourse.setItems(itemCourse);
                    adapterCourse.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Follows the same pattern as getCourseList for the live list, except that errors are ignored
     * and the refresh indicator is not touched.
     */
    private void getLiveList() {
        SimpleBaseModel<BaseResponse<BasePagingBean<LiveBean>>> liveModel = new SimpleBaseModel<>();
        liveModel.loadData(RetrofitClient.getInstanceWithoutWindow()
                .create(HomeApiService.class).getLiveData(1, 10, 1),
                new BaseLoadListener<BaseResponse<BasePagingBean<LiveBean>>>() {
                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<LiveBean>> bean) {
                        if (CommonUtil.isSuccess(bean.getStatus())) {
                            itemLive.clear();
                            itemLive.addAll(bean.getPaging().getPagedList());
                            adapterLive.setItems(itemLive);
                            adapterLive.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void loadError(Throwable e) {

                    }
                });

    }

    /**
     * Topics use a plain Retrofit enqueue instead of SimpleBaseModel. A null body or non-success
     * status leaves the topic grid unchanged, and failures are ignored.
     */
    private void getTopics() {
        retrofit2.Call<BaseResponse<BasePagingBean<TopicBean>>> topicList =
                RetrofitClient.getInstanceWithoutWindow().create(HomeApiService.class).getTopicList(1, 10, 1);
        topicList.enqueue(new Callback<BaseResponse<BasePagingBean<TopicBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<TopicBean>>> call, Response<BaseResponse<BasePagingBean<TopicBean>>> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    itemsTopic.clear();
                    itemsTopic.addAll(response.body().getPaging().getPagedList());
                    adapterTopic.setItems(itemsTopic);
                    adapterTopic.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<TopicBean>>> call, Throwable t) {

            }
        });
    }

    /**
     * With a token present, the validity search opens directly. With a null or empty token
     * (TextUtils.isEmpty treats both as empty) the login dialog is shown instead, with a callback
     * that opens the search through openValiditySearch.
     */
    private void onSearchClick(View view) {
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(getContext(), (RefreshDialogListener2) () -> {
                openValiditySearch();
            });
        } else {
            startActivity(ValiditySearchActivity.class);
        }
    }

    private void openValiditySearch() {
        startActivity(ValiditySearchActivity.class);
    }

    @Override
    public void initData() {

    }

    /**
     * Applies the banner's display options. Pages advance every 3000 ms and loop automatically.
     * The indicator sits 15 dp above the bottom with 5 dp sliders, white when unselected and
     * six_black when selected. dp2px converts those dp values to pixels for the current screen.
     */
    private void initBanner() {
        bannerViewPager.setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorSlideMode(3)
                .setIndicatorMargin(0, 0, 0,
                        AutoSizeUtils.dp2px(getActivity(), 15))
                .setIndicatorSliderWidth(
                        AutoSizeUtils.dp2px(getActivity(), 5))
                .setIndicatorSliderColor(
                        Color.WHITE,
                        ContextCompat.getColor(getActivity(), R.color.six_black))
                .setIndicatorGravity(0)
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(View view, int position) {
                        // Chooses the action for a tapped page. A non-null activityUrl in the
                        // carousel params wins over the carousel type: an entry of type
                        // "news_info" that also has an activityUrl opens ActivityActivity with the
                        // params and type, not the news detail. Otherwise "quiz" and "appointment"
                        // launch WeChat mini programs. "news_info" and "video_course_info" open
                        // their detail screens only when objectId is non-null. Any other type does
                        // nothing.
                        String carouselType = mList.get(position).getCarouselType();
                        Integer objectId = mList.get(position).getObjectId();
                        if (mList.get(position).getCarouselParams().getActivityUrl()!=null){
                            Intent intent = new Intent(getActivity(),
                                    ActivityActivity.class);
                            intent.putExtra("carouselParams", mList.get(position).getCarouselParams());
                            intent.putExtra("carouselType", carouselType);
                            startActivity(intent);

                        }else if (carouselType.equals("quiz")) {
                            //问答
                            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                            // Builds a WeChat launch request for the release build of the mini
                            // program named in userName and sends it through the API instance
                            // created for this branch.
                            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                            req.userName = "YOUR_QUIZ_MINI_PROGRAM_ID"; // 填小程序原始id
                            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            api.sendReq(req);
                        } else if (carouselType.equals("news_info")) {
                            //新闻详情

                            if (objectId != null) {
                                Intent intent = new Intent(getActivity(),
                                        NewsDetailActivity.class);
                                // The object id travels as an Integer extra under "id"; the video
                                // branch below uses "videoCourseId" instead.
                                intent.putExtra("id", objectId);
                                startActivity(intent);
                            }
                        } else if (carouselType.equals("video_course_info")) {
                            //视频课程
                            if (objectId != null) {
                                Intent intent = new Intent(getActivity(),
                                        VideoPlayActivity.class);
                                intent.putExtra("videoCourseId", objectId);
                                startActivity(intent);
                            }
                        } else if (carouselType.equals("appointment")) {
                            // Same mini program launch as the quiz branch, aimed at a different
                            // mini program id.
                            IWXAPI wx_api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                            WXLaunchMiniProgram.Req req1 = new WXLaunchMiniProgram.Req();
                            req1.userName = "YOUR_APPOINTMENT_MINI_PROGRAM_ID"; // 填小程序原始id
                            req1.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                            wx_api.sendReq(req1);
                        }
                    }
                }).create();
    }

    /**
     * Fetches the current user through RetrofitClient.getInstance(), unlike the other requests
     * here, which use getInstanceWithoutWindow. On a success status the user's id, name, type and
     * audit statuses are saved with SPUtils and copied into static fields of
     * SampleApplicationLike, which handleClick2's log reads. leftPoints is set only in the static
     * field. Errors are ignored, so earlier values stay in place.
     */
    private void initInfo() {
        SimpleBaseModel<UserInfoBean> infoModel = new SimpleBaseModel<>();
        infoModel.loadData(RetrofitClient.getInstance().create(MineApiService.class).getUserInfo(), new BaseLoadListener<UserInfoBean>() {
            @Override
            public void loadSuccess(UserInfoBean bean) {
                if (CommonUtil.isSuccess(bean.getStatus())) {

                    int intValue = bean.getUser().getUserTypeId();
                    SPUtils.getInstance().put("userTypeId", intValue);
                    SPUtils.getInstance().put("userId", bean.getUser().getId());
                    SPUtils.getInstance().put("userName", bean.getUser().getUserName());
                    SPUtils.getInstance().put("identityAuditStatus", bean.getUser().getIdentityAuditStatus());
                    SPUtils.getInstance().put("userTypeId", bean.getUser().getUserTypeId().intValue());
                    SPUtils.getInstance().put("expertStatus", bean.getUser().getExpertAuditStatus());
                    SampleApplicationLike.userId = bean.getUser().getId();
                    SampleApplicationLike.userTypeId = bean.getUser().getUserTypeId();
                    SampleApplicationLike.identityAuditStatus = bean.getUser().getIdentityAuditStatus();
                    SampleApplicationLike.expertAuditStatus = bean.getUser().getExpertAuditStatus();
                    SampleApplicationLike.leftPoints = bean.getUser().getPersonalIntegral();

                }
            }

            @Override
            public void loadError(Throwable e) {

            }
        });
    }

    /**
     * The order here matters. mList must exist before initBanner installs the click listener and
     * before getBannerList's response fills it. Adapters and Items lists must exist before refresh
     * and initNewsQuestion use them.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both listeners dispatch on the clicked view's id, so one instance serves several views.
        View.OnClickListener listener = view1 -> handleClick(view1);
        View.OnClickListener listener2 = view1 -> handleClick2(view1);
        tvMore.setOnClickListener(listener);
        tvQuesMore.setOnClickListener(listener);
        tvNewsMore.setOnClickListener(listener);
        imageView4.setOnClickListener(listener2);
        imageView5.setOnClickListener(listener2);
        imageView3.setOnClickListener(listener2);
        imageView6.setOnClickListener(listener2);
        imageView7.setOnClickListener(listener2);
        ivTopic.setOnClickListener(listener);
        mList = new ArrayList<>();
        initBanner();
        getBannerList();
        // The banner and topic requests start before the adapters exist. They use Retrofit
        // enqueue, whose Android callbacks run on the main thread after this method returns, by
        // which time the topic adapter and Items list have been created.
        getTopics();
        initInfo();
        adapterQues = new MultiTypeAdapter();
        adapterLive = new MultiTypeAdapter();
        adapterTopic = new MultiTypeAdapter();
        adapterCourse = new MultiTypeAdapter();
        itemCourse = new Items();
        itemsTopic = new Items();
        itemsQues = new Items();
        itemLive = new Items();
        // Comes after the adapters and Items lists are created because its refresh callback
        // reloads into them.
        refresh();
        imageView8.setOnClickListener(view1 -> onSearchClick(view1));
        // Runs last because it registers binders on the adapters created above and then starts the
        // course and live requests.
        initNewsQuestion();
    }

    /**
     * Registers view binders and attaches layout managers and adapters before requesting course
     * and live data, so results land in adapters already attached to their RecyclerViews.
     */
    private void initNewsQuestion() {
        adapterQues.register(NewQuestionBean.QuestionListBean.class)
                .to(new QuestionItemViewBinder1(), new QuestionItemViewBinder2())
                .withClassLinker((position, questionItemBean) -> {
                    // Picks the binder for each question: more than two images selects
                    // QuestionItemViewBinder2, otherwise QuestionItemViewBinder1. For example,
                    // three images give Binder2, while two or none give Binder1.
                    if (questionItemBean.getImageList().size() > 2) {
                        return QuestionItemViewBinder2.class;
                    } else {
                        return QuestionItemViewBinder1.class;
                    }
                });
        adapterTopic.register(TopicBean.class, new TopicItemViewBinder());
        adapterLive.register(LiveBean.class, new LiveViewBinder(getActivity()));

        adapterCourse.register(CourseBean.class, new CourseBeanViewBinder());
        // Layout managers that refuse vertical scrolling keep these RecyclerViews from scrolling
        // on their own; any vertical movement comes from the views that contain them.
        courseRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Topics are laid out two per row.
        recyclerZhuanti.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerZhuanti.setAdapter(adapterTopic);
        // setHasFixedSize tells RecyclerView that adapter changes don't alter its own size.
        // Turning off nested scrolling and focus keeps the list from taking nested scroll gestures
        // or focus.
        courseRecycler.setHasFixedSize(true);
        courseRecycler.setNestedScrollingEnabled(false);
        courseRecycler.setFocusable(false);
        courseRecycler.setAdapter(adapterCourse);
        liveRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        liveRecycler.setHasFixedSize(true);
        liveRecycler.setNestedScrollingEnabled(false);
        liveRecycler.setFocusable(false);
        liveRecycler.setAdapter(adapterLive);
        // Separates live entries with a SpacesGrayItemDecoration drawn using the line_f2_divider
        // drawable.
        SpacesGrayItemDecoration spacesGrayItemDecoration = new SpacesGrayItemDecoration(getActivity(), 1);
        spacesGrayItemDecoration.setDrawable(getResources().getDrawable(R.drawable.line_f2_divider));
        liveRecycler.addItemDecoration(spacesGrayItemDecoration);
        // These are the first course and live requests; after this they reload only when the user
        // pulls to refresh.
        getLiveList();
        getCourseList();
    }
}
