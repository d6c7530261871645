/*
 * Shows a question feed and two featured expert cards, and sends taps on them to the search, ask,
 * expert and question screens. onCreateView binds the views, groups the two cards' views into
 * parallel two-slot arrays and sets up the recycler, so it must run before initData fetches
 * anything. getData fills the shared items list page by page and redraws the adapter, while
 * getAllExpertList shuffles the expert list into two cards plus a list for the more link. Asking
 * needs a login token, and the point rule decides whether a cost dialog comes before the quick ask
 * screen.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllQuestionItemViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.ExpertBannerBean;
import com.prinenix.sale.yimiaomanager.bean.IntegralRuleBean;
import com.prinenix.sale.yimiaomanager.bean.QuestionBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.SimpleBaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.ArrayRandom;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.AskExpertActivity;
import com.prinenix.sale.yimiaomanager.view.activity.ExpertQuestionListActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QASearchActivity;
import com.prinenix.sale.yimiaomanager.view.activity.QuickAskQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.AskSystemActivity;
import com.prinenix.sale.yimiaomanager.view.base.AweBaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.DragFloatActionButton;
import com.prinenix.sale.yimiaomanager.view.custom.ShadowDrawable;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import me.goldze.mvvmhabit.bus.RxBus;

public class QuestionFragment extends AweBaseFragment {

    /**
     * The cards' bound views are gathered into the arrays built in onCreateView, so slot 0 always
     * holds card 1's views and slot 1 holds card 2's.
     */
    @BindView(R.id.textView46)
    TextView textView46;
    @BindView(R.id.textView47)
    TextView textView47;
    @BindView(R.id.view13)
    View view13;
    @BindView(R.id.view19)
    View view19;
    @BindView(R.id.textView48)
    TextView textView48;
    @BindView(R.id.textView49)
    TextView textView49;
    @BindView(R.id.textfen)
    TextView textfen;
    @BindView(R.id.textfen2)
    TextView textfen2;
    @BindView(R.id.constraintLayout1)
    ConstraintLayout constraintLayout1;
    @BindView(R.id.constraintLayout2)
    ConstraintLayout constraintLayout2;

    private RecyclerView questionRecycler;
    private MultiTypeAdapter adapter;
    private final static int SCROLL_WHAT = 0x17;
    /**
     * Backs the adapter for every page. Page 1 replaces its contents and later pages append, so it
     * holds all pages loaded since the last refresh.
     */
    private Items items;
    private LinearLayout layoutNoData;
    @BindView(R.id.expert1)
    YLCircleImageView expert1;
    @BindView(R.id.expertName1)
    TextView expertName1;
    @BindView(R.id.expertDes1)
    TextView expertDes1;
    @BindView(R.id.tvRecommend1)
    TextView tvRecommend1;
    @BindView(R.id.tvScore1)
    TextView tvScore1;
    @BindView(R.id.ratingBar1)
    MaterialRatingBar ratingBar1;
    @BindView(R.id.expertCompany1)
    TextView expertCompany1;
    @BindView(R.id.tvAskDoctor1)
    TextView tvAskDoctor1;
    @BindView(R.id.expert2)
    YLCircleImageView expert2;
    @BindView(R.id.expertName2)
    TextView expertName2;
    @BindView(R.id.expertDes2)
    TextView expertDes2;
    @BindView(R.id.tvRecommend2)
    TextView tvRecommend2;
    @BindView(R.id.tvScore2)
    TextView tvScore2;
    @BindView(R.id.ratingBar2)
    MaterialRatingBar ratingBar2;
    @BindView(R.id.expertCompany2)
    TextView expertCompany2;
    @BindView(R.id.tvAskDoctor2)
    TextView tvAskDoctor2;
    private DragFloatActionButton tvReleaseQues;
    private TextView tvNewsMore;
    /**
     * Each array has length two, one slot per expert card. initExpert indexes them by list
     * position, so it can fill at most two experts.
     */
    private TextView[] expertNames;
    private TextView[] expertDescs;
    private YLCircleImageView[] expertHeaders;
    private TextView[] answerNums;
    private TextView[] tvScores;
    private TextView[] tvAskDoctors;
    private MaterialRatingBar[] ratingBars;
    private ConstraintLayout[] containers;


    // 打开专家问题列表页
    private void openExpertQuestionList(List askList,int index, View v) {
        // The expert is taken by index from askList and cast to ExpertBannerBean, so the list must
        // hold only that type. Only the id is sent to the next screen.
        Intent intent = new Intent(getContext(), ExpertQuestionListActivity.class);
        intent.putExtra("expertId", ((ExpertBannerBean) askList.get(index)).getId());
        startActivity(intent);
    }

    // 打开提问界面
    private void askQues() {
        startActivity(new Intent(getContext(), AskSystemActivity.class));
    }

    // 向指定专家提问
    private void openExpertQuickAsk(List askList, int index, View v) {
        // The account name from getUserName is sent, not the true name shown on the card, together
        // with the points the expert requires.
        Intent intent = new Intent(getContext(), QuickAskQuestionActivity.class);
        intent.putExtra("isExpert", true);
        intent.putExtra("expertId", ((ExpertBannerBean) askList.get(index)).getId());
        intent.putExtra("expertName", ((ExpertBannerBean) askList.get(index)).getUserName());
        intent.putExtra("pointsNeed", ((ExpertBannerBean) askList.get(index)).getRequiredIntegral());
        startActivity(intent);
    }

    // 登录后打开提问界面
    private void askQuesAfterLogin() {
        askQues();
    }

    // 获取专家列表
    private void getAllExpertList() {
        // A one-off Retrofit instance is built for this call. Its callbacks run through the
        // executor from RetrofitClient.mainThread(), and onResponse writes to views directly, so
        // it relies on that executor.
        new Retrofit.Builder()
                .baseUrl(RetrofitClient.baseUrl()).callbackExecutor(RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                .create(QAApisService.class)
                .getAllExpertBannerList()
                .enqueue(new Callback<List<ExpertBannerBean>>() {
                    @Override
                    public void onResponse(Call<List<ExpertBannerBean>> call, Response<List<ExpertBannerBean>> response) {

                        List<ExpertBannerBean> askList = new ArrayList<>();
                        // A null or empty body skips everything, so the cards stay as laid out and
                        // tvNewsMore gets no listener. A failed request leaves them the same way.
                        if (response.body() != null && response.body().size() > 0) {
                            // Only the order of the returned indices is used here: the first two
                            // pick the featured cards and the rest feed the more list.
                            int[] random = ArrayRandom.random(20, response.body().size());
                            for (int i : random) {
                                System.out.println(" " + i);
                            }
                            // If fewer than two indices come back, or an index is out of range,
                            // the exception is printed here and the cards stay unfilled. The loop
                            // below still runs and builds the more list.
                            try {
                                initExpert(Arrays.asList(
                                        response.body().get(random[0]),
                                        response.body().get(random[1]))
                                );
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Starts at 2 so the two featured experts are not repeated in the more
                            // list. With indices [4, 0, 2, 1] and five experts, 4 and 0 become the
                            // cards and 2 and 1 the list.
                            for (int i = 2; i < random.length; i++) {
                                askList.add(response.body().get(random[i]));
                            }
                            // The cast works because askList was created as an ArrayList. The
                            // listener is set only after a successful non-empty response, so
                            // tapping more earlier does nothing.
                            tvNewsMore.setOnClickListener(v -> openAskExpertList((ArrayList) askList, v));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ExpertBannerBean>> call, Throwable t) {
                    }
                });
    }

    // 问专家的更多
    private void openAskExpertList(ArrayList list, View v) {
        Intent intent = new Intent(getContext(), AskExpertActivity.class);
        Bundle bundle = new Bundle();
        // putParcelableArrayList needs every element to be Parcelable, so the expert beans must be
        // Parcelable to reach AskExpertActivity. The list travels inside a nested bundle under the
        // key "bundle".
        bundle.putParcelableArrayList("list", list);
        intent.putExtra("bundle", bundle);
        startActivity(intent);

    }

    private void getIntegralRule() {
        new SimpleBaseModel<IntegralRuleBean>()
                .loadData(RetrofitClient.getInstance()
                        .create(MineApiService.class)
                        .getIntegralRule(), new BaseLoadListener<IntegralRuleBean>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(IntegralRuleBean integralRuleBean) {
                        // Only the status string "valid" triggers the cost dialog with the
                        // question's integral. Any other value opens the quick ask screen straight
                        // away with isExpert false.
                        if (integralRuleBean.getQuestion().getRuleCurrentStatus().equals("valid")) {
                            showDialog(integralRuleBean.getQuestion().getIntegral());
                        } else {
                            Intent intent = new Intent(getContext(), QuickAskQuestionActivity.class);
                            intent.putExtra("isExpert", false);
                            startActivity(intent);
                        }
                    }
                });
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status bar height dimension by name. An id of 0 means no such
        // resource, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void openQASearch(View v) {
        Intent intent = new Intent(getContext(), QASearchActivity.class);
        // Starts the search through the host context rather than the fragment, passing isQA as 0.
        intent.putExtra("isQA", 0);
        getContext().startActivity(intent);
    }

    /**
     * Writes askList[i] into card slot i, so askList may hold at most two experts. A shorter list
     * leaves the later slots untouched.
     */
    private void initExpert(List<ExpertBannerBean> askList) throws NullPointerException {
        for (int i = 0; i < askList.size(); i++) {
            // The copy of i is needed because the lambdas below capture a fixed value. Each card's
            // listeners keep their own position.
            int index = i;
            expertHeaders[i].setVisibility(View.VISIBLE);
            expertNames[i].setVisibility(View.VISIBLE);
            expertDescs[i].setVisibility(View.VISIBLE);
            answerNums[i].setText(String.valueOf(askList.get(i).getAnswerNumber()));
            tvScores[i].setText(String.valueOf(askList.get(i).getScore()));
            ratingBars[i].setRating((float) askList.get(i).getScore());
            // Shows the true name if it is present. When getTrueName is null or "", the user name
            // is shown instead.
            expertNames[i].setText(TextUtils.isEmpty(askList.get(i).getTrueName()) ? askList.get(i).getUserName() : askList.get(i).getTrueName());
            // The department and position are joined with one space. A null value prints as
            // "null".
            expertDescs[i].setText(String.format("%s %s", askList.get(i).getDepartment(), askList.get(i).getPosition()));
            Glide.with(getContext()).load(askList.get(i).getProfileImageUrl()).into(expertHeaders[i]);

            // 打开问题列表
            View.OnClickListener listener = (v) -> openExpertQuestionList(askList, index, v);
            // The avatar and the whole card share one listener, so either tap opens the same
            // expert's question list.
            expertHeaders[i].setOnClickListener(listener);
            containers[i].setOnClickListener(listener);

            // 一键专家问答
            tvAskDoctors[i].setOnClickListener(v -> openExpertQuickAsk(askList, index, v));
        }

    }

    private void onReleaseQuesClick(View v) {
        // A null or empty token counts as logged out. Both branches end in askQues, through the
        // login dialog's callback in the first case.
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(getContext(), (RefreshDialogListener2) () -> askQuesAfterLogin());
        } else {
            askQues();
        }
    }

    public void getData() {
        // 2001 is posted before the request, and 2002 in both callbacks once it ends, so each 2001
        // is matched by one 2002.
        RxBus.getDefault().post(2001);
        new SimpleBaseModel<QuestionBean>()
                .loadData(RetrofitClient.getInstanceWithoutWindow().create(QAApisService.class)
                        .getQaQuestions(pageNo, pageSize), new BaseLoadListener<QuestionBean>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        RxBus.getDefault().post(2002);
                        ErrorToastUtils.netConnectError();
                        // After a failed page beyond the first, pageNo goes back by one so the
                        // counter does not stay ahead of the pages actually added. Page 1 is never
                        // lowered.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Both the refresh and load-more indicators are stopped on every outcome,
                        // because this method serves both gestures.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void loadSuccess(QuestionBean allQuestionBean) {
                        RxBus.getDefault().post(2002);
                        // A non-success status leaves items and the no-data view as they were.
                        // Only the indicators are stopped.
                        if (CommonUtil.isSuccess(allQuestionBean.getStatus())) {
                            if (pageNo == 1) {
                                // 清除上一次请求的数据
                                items.clear();
                                // This is true when the paged list is null or empty; only then is
                                // the no-data view shown, and only on page 1.
                                if (allQuestionBean.getPaging().getPagedList() == null ||
                                        allQuestionBean.getPaging().getPagedList().size() <= 0) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                } else {
                                    layoutNoData.setVisibility(View.GONE);
                                }
                            }

                            // Pages after the first are appended. If page 1 brings 10 questions
                            // and page 2 brings 10 more, items holds 20. A null page list on a
                            // later page adds nothing.
                            if (allQuestionBean.getPaging().getPagedList() != null) {
                                items.addAll(allQuestionBean.getPaging().getPagedList());
                            }
                            // The whole list is handed over again and fully redrawn, whether this
                            // was a refresh or an append.
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }
                });
    }

    public void getDataBefore() {
        RxBus.getDefault().post(2001);
        // Uses the same paging, indicator and event logic as getData, but loads from
        // getAllQuestion with type "common" and a null second argument.
        new SimpleBaseModel<QuestionBean>()
                .loadData(RetrofitClient.getInstanceWithoutWindow().create(QAApisService.class)
                        .getAllQuestion("common", null, pageNo, pageSize), new BaseLoadListener<QuestionBean>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        RxBus.getDefault().post(2002);
                        ErrorToastUtils.netConnectError();
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void loadSuccess(QuestionBean allQuestionBean) {
                        RxBus.getDefault().post(2002);
                        if (CommonUtil.isSuccess(allQuestionBean.getStatus())) {
                            if (pageNo == 1) {
                                // 清除上一次请求的数据
                                items.clear();
                                if (allQuestionBean.getPaging().getPagedList() == null ||
                                        allQuestionBean.getPaging().getPagedList().size() <= 0) {
                                    layoutNoData.setVisibility(View.VISIBLE);
                                } else {
                                    layoutNoData.setVisibility(View.GONE);
                                }
                            }

                            if (allQuestionBean.getPaging().getPagedList() != null) {
                                items.addAll(allQuestionBean.getPaging().getPagedList());
                            }
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                    }
                });
    }

    @Override
    public void initData() {
        // Uses items, adapter, layoutNoData and tvNewsMore, so it requires onCreateView to have
        // run already, or those fields are still null.
        getData();
        getAllExpertList();
    }

    public void initQuestion() {
        adapter = new MultiTypeAdapter();
        adapter.register(QuestionBean.PagingBean.PagedListBean.class)
                .to(new AllQuestionItemViewBinder1(),
                        new AllQuestionItemViewBinder2())
                .withClassLinker((position, pagedListBean) -> {
                    if (pagedListBean.getImageList().size() <= 2) {
                        return AllQuestionItemViewBinder1.class;
                    } else {
                        return AllQuestionItemViewBinder2.class;
                    }
                });
        // The list never scrolls by itself, and nested scrolling is turned off below, so vertical
        // scrolling is left to whatever contains it.
        questionRecycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        questionRecycler.setHasFixedSize(true);
        questionRecycler.setNestedScrollingEnabled(false);
        // Not focusable, so the list does not take focus when its items change.
        questionRecycler.setFocusable(false);
        questionRecycler.setAdapter(adapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_question, container, false);
        // Must run before the arrays below are built, since the arrays copy the bound view
        // references at this point.
        ButterKnife.bind(this, view);
        expertNames = new TextView[]{expertName1, expertName2};
        expertDescs = new TextView[]{expertDes1, expertDes2};
        expertHeaders = new YLCircleImageView[]{expert1, expert2};
        answerNums = new TextView[]{textView46, textView47};
        tvScores = new TextView[]{tvScore1, tvScore2};
        tvAskDoctors = new TextView[]{tvAskDoctor1, tvAskDoctor2};
        ratingBars = new MaterialRatingBar[]{ratingBar1, ratingBar2};
        containers = new ConstraintLayout[]{constraintLayout1,constraintLayout2};
        // Both cards get the same shadow drawable, with sizes converted from dp to pixels by
        // AutoSizeUtils.
        ShadowDrawable.setShadowDrawable(constraintLayout1, Color.parseColor("#ffffffff"), AutoSizeUtils.dp2px(getContext(), 4), Color.parseColor("#20000000"), AutoSizeUtils.dp2px(getContext(), 5), 0, 0);
        ShadowDrawable.setShadowDrawable(constraintLayout2, Color.parseColor("#ffffffff"), AutoSizeUtils.dp2px(getContext(), 4), Color.parseColor("#20000000"), AutoSizeUtils.dp2px(getContext(), 5), 0, 0);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        tvNewsMore = view.findViewById(R.id.tvNewsMore);
        // Sizes the spacer to the status bar height at full width. The RelativeLayout params
        // assume the spacer's parent is a RelativeLayout.
        view.findViewById(R.id.status_bar_fix).setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(getContext())));
        questionRecycler = view.findViewById(R.id.questionRecycler);
        layoutNoData = view.findViewById(R.id.layout_noData);
        tvReleaseQues = view.findViewById(R.id.tvReleaseQues);
        // Created before initQuestion and before any load, because getData writes to it.
        items = new Items();
        TextView editSearch = view.findViewById(R.id.edit_search);
        editSearch.setOnClickListener(this::openQASearch);
        initQuestion();
        tvReleaseQues.setOnClickListener(this::onReleaseQuesClick);
        return view;
    }


    public void showDialog(Integer point) {
        AlertDialog.Builder dialog1 = new AlertDialog.Builder(getContext());
        // Inflated with no parent; the dialog takes this view through setView.
        View alert_layout = LayoutInflater.from(getContext()).inflate(R.layout.dialog_alert_confirm_upload, null, false);
        AlertDialog dialog = dialog1.create();
        dialog.setView(alert_layout);
        dialog.show();
        // Set after show(), once the dialog's window exists. The width is 329dp in pixels, and the
        // height wraps the content.
        dialog.getWindow().setLayout(AutoSizeUtils.dp2px(getContext(), 329), ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = alert_layout.findViewById(R.id.tvTitle);
        TextView tvContent = alert_layout.findViewById(R.id.tvContent);
        TextView tvConfirm = alert_layout.findViewById(R.id.tvConfirm);
        TextView tvCancel = alert_layout.findViewById(R.id.tvCancel);
        tvCancel.setTextColor(ContextCompat.getColor(getContext(), R.color.btn_light_blue));

        tvTitle.setText("提示");
        // The cost is put into the message as is. With point = 5 the text reads
        // 发布问题需要扣除5苗币是否继续发布？, and a null point shows as "null".
        tvContent.setText("发布问题需要扣除" + point + "苗币是否继续发布？");
        tvContent.setPadding(0, 0, 0, AutoSizeUtils.dp2px(getContext(), 20));
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog before opening the quick ask screen as a non-expert
                // question. Cancel only closes it.
                dialog.dismiss();
                Intent intent = new Intent(getContext(), QuickAskQuestionActivity.class);
                intent.putExtra("isExpert", false);
                startActivity(intent);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
