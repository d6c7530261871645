/*
 * Shows one question with its paged answers and lets the user answer, like, collect, share and
 * rate an expert's reply. onCreate starts two independent requests: getData fills the answer list
 * page by page, and getDetail fills the question header. getDetail then calls getUserInfo, which
 * compares the logged-in user with the questioner and expert. The rating entry (tvScore) depends
 * on three flags set by these three asynchronous callbacks, which can finish in any order. Each
 * callback therefore re-checks the other two flags, and whichever one completes the set shows the
 * entry.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.QuestionDetail;
import com.prinenix.sale.yimiaomanager.adapter.QuestionDetailViewBinder;
import com.prinenix.sale.yimiaomanager.bean.ExpertInfoBean;
import com.prinenix.sale.yimiaomanager.bean.QuestionDetailBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityQuesDetailBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.model.CollectQuestionModel;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.CommentDialog;
import com.prinenix.sale.yimiaomanager.view.custom.ScaleImageView;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.QuestionDetailViewModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 问答详情
 */
public class QuestionDetailActivity extends MBaseActivity<ActivityQuesDetailBinding,
        QuestionDetailViewModel> implements View.OnClickListener {
    /**
     * Reused for every page of the answer list; the other requests each build a fresh BaseModel.
     */
    private BaseModel<QuestionDetail> answerModel = new BaseModel<>();
    /**
     * Read from the launching intent and defaults to 0; it is passed to every request and to
     * sharing.
     */
    private int questionId;
    /**
     * Also from the intent, defaulting to 0. Throughout the class, 0 selects the ordinary-question
     * branches and any other value the expert-question branches.
     */
    private int expertId;
    /**
     * Set from the question detail before getUserInfo runs, because that callback compares the
     * current user's id against it.
     */
    private int questionerId;
    /**
     * Replaced with a new sheet each time the rating entry is tapped; score() and the close icon
     * dismiss whichever sheet was created last.
     */
    private BottomSheetDialog dialog;
    private ImageView expertHead;
    private TextView expertName;
    private TextView expertTitle;
    private TextView btnCommit;
    private TextView setScore;
    private MaterialRatingBar ratingBar;
    // 内容
    private Items items;
    // 适配器
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    // 是否收藏
    private boolean isCollected = false;
    // 是否点赞
    private boolean isLike;
    // 评论弹框
    private CommentDialog commentDialog;
    // 用于显示评论弹框
    private FragmentManager fragmentManager;
    // 九宫格图床
    private YLCircleImageView[] imageViews;

    /**
     * Fallback avatar, loaded whenever the server returns a null profile image URL for the
     * questioner or the expert.
     */
    private String profileUrl = "http://cdn.example/default_profile.png";
    /**
     * Kept from the last successful detail load so getUserInfo can read the best-answer id and
     * answer count.
     */
    private QuestionDetailBean detailBean;
    private int selfLikeStatus = 0;
    private int likeStatus = 0;
    private QBadgeView qBadgeView;
    /**
     * Each of these three flags is set by a different callback. The rating entry becomes visible
     * only once all three are true.
     */
    private boolean showScoreDialog1 = false;// 当前用户是专家问题的提问者
    private boolean showScoreDialog2 = false;// 专家已回答
    private boolean showScoreDialog3 = false;// 尚未评分
    /**
     * Set by getUserInfo when the current user asked the question. It relaxes the minimum reply
     * length in submitReply for expert questions.
     */
    private boolean isSelf = false;// 自己问的问题

    /**
     * title, desc, integral and imageUrl are copied from the question detail so the share button
     * can build its message.
     */
    private String title;
    private String desc;
    private int integral = 0;
    /**
     * Raised when the share button is tapped, so onResume knows it is returning from a share.
     */
    private boolean shared = false;
    private String imageUrl;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ques_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("问题详情");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightRes(R.drawable.ic_share);
        // The toolbar's right icon is the share action rather than a second back button.
        setRightOnclickListener(this::onBackClick2);
        items = new Items();
        questionId = getIntent().getIntExtra("questionId", 0);
        expertId = getIntent().getIntExtra("expertId", 0);
        // Each answer row gets the expert id and a callback to getData, so a row action can reload
        // the list.
        adapter.register(QuestionDetail.PagingBean.PagedListBean.class, new QuestionDetailViewBinder(this,
                expertId, this::getData));
        binding.questionRecycler.setAdapter(adapter);
        // Vertical scrolling is disabled on the list so the enclosing scroll view moves the header
        // and answers together; nested scrolling is turned off for the same reason.
        binding.questionRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.questionRecycler.setHasFixedSize(true);
        binding.questionRecycler.setNestedScrollingEnabled(false);
        binding.questionRecycler.setFocusable(false);
        // Fixed slots for question images. The image at index i of the detail's list is loaded
        // into imageViews[i].
        imageViews = new YLCircleImageView[]{binding.image1, binding.image2, binding.image3, binding.image4};
        binding.ivCollect.setOnClickListener(this);
        binding.ivGreat.setOnClickListener(this);

        // Both loads start here; initView and initBottomEditWindow then create the listeners and
        // the comment dialog that these callbacks and later taps rely on.
        getData();
        binding.tvEditAnswer.setFocusable(true);
        getDetail();
        initView();
        initBottomEditWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a share, a reward toast appears only once SampleApplicationLike.integral is
        // non-zero. While it stays 0, shared remains true, so later resumes keep checking.
        if (shared) {
            if (SampleApplicationLike.integral != 0) {
                SnickerToast.showToast(this, SampleApplicationLike.integral);
                shared = false;
            }
        }
    }

    /**
     * Expert questions share the title with a "expert question" prefix. Ordinary questions share a
     * message quoting the reward integral. The two calls pass different final arguments to
     * ShareUtils.share.
     */
    private void onBackClick2(View view) {
        shared = true;
        if (expertId != 0) {
            ShareUtils.share(this, "【专家问题】" + title, desc, questionId, imageUrl, 8);
        } else {
            ShareUtils.share(this, "有人悬赏" + integral + "苗币问了一个关于疫苗的问题，你能帮TA回答一下吗？", desc, questionId, imageUrl, 1);
        }
    }

    // 聊天框底部编辑初始化
    public void initBottomEditWindow() {
        fragmentManager = getSupportFragmentManager();
        commentDialog = new CommentDialog();
        // The comment dialog's release button routes its EditText to submitReply.
        commentDialog.setReleaseClickListener(this::submitReply);
    }

    /**
     * With an empty token the user is sent to login instead. The questioner replying on an expert
     * question needs only non-empty text; everyone else must write at least 10 characters.
     */
    private void submitReply(View view, EditText edit) {
        if (!StringUtils.isEmpty(SampleApplicationLike.token)) {
            if (isSelf && expertId != 0) {
                if (!TextUtils.isEmpty(edit.getText().toString())) {
                    // 回复专家问题
                    showWaitDialog();
                    answerExpert(edit.getText().toString());
                } else {
                    ToastUtils.showShort("请输入回复内容！");
                }
            } else {
                // For example, a 9-character answer only shows the "not less than 10 characters"
                // toast and sends nothing.
                if (edit.getText().toString().length() >= 10) {
                    showWaitDialog();
                    if (expertId != 0) {
                        answerExpert(edit.getText().toString());
                    } else {
                        answerCommon(edit.getText().toString());
                    }
                } else {
                    ToastUtils.showShort("回答问题不得少于10个字");
                }
            }
        } else {
            startActivity(LoginActivity.class);
        }
    }


    public void initView() {
        binding.tvEditAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the answer field opens the comment dialog instead of editing inline.
                commentDialog.show(fragmentManager, "commentDialog");
            }
        });

        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageNo is advanced before the request. A failed load rolls it back.
                pageNo++;
                getData();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-to-refresh restarts at page 1 and reloads the header too, so counts, like
                // and collect state stay in step with the list.
                pageNo = 1;
                getData();
                getDetail();
            }
        });
    }

    private void showWaitDialog() {
        // The back listener returns true, so the back key does not close the wait dialog while the
        // answer is being sent.
        WaitDialog.show(QuestionDetailActivity.this, "请稍后").setOnBackClickListener(() -> true);
    }

    // 回答普通用户问题
    public void answerCommon(String title) {
        // Posts an ordinary answer. On success it reloads from page 1 so the new answer appears,
        // empties and closes the comment dialog, and shows any integral the server awarded.
        new BaseModel<BaseResponse>().loadData(RetrofitClient.getInstance().create(QAApisService.class)
                .commonAnswer(questionId, title), this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable e) {
                TipDialog.dismiss(500);
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse baseResponse) {
                TipDialog.dismiss(500);
                if (baseResponse.getStatus().equals("success")) {
                    // Resetting pageNo before getData makes the success callback clear the list
                    // instead of appending to it.
                    pageNo = 1;
                    getData();
                    commentDialog.clearText();
                    commentDialog.dismiss();
                    // 积分领取
                    if (baseResponse.getIntegral() != null) {
                        SnickerToast.showToast(QuestionDetailActivity.this, baseResponse.getIntegral().intValue());
                    }
                }
            }
        });
    }

    // 回答专家问题
    public void answerExpert(String title) {
        // Same flow as answerCommon but uses the expert answer endpoint and shows no integral
        // toast.
        new BaseModel<BaseResponse>().loadData(RetrofitClient.getInstance().create(QAApisService.class)
                .expertAnswer(questionId, title), this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable e) {
                TipDialog.dismiss(500);
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse baseResponse) {
                TipDialog.dismiss(500);
                if (baseResponse.getStatus().equals("success")) {
                    pageNo = 1;
                    getData();
                    commentDialog.clearText();
                    commentDialog.dismiss();
                }
            }
        });
    }

    /**
     * Ends both the refresh and load-more indicators, since the callbacks do not track which
     * gesture started the request.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
    }

    public void getData() {
        // Requests page pageNo of size pageSize. Page 1 replaces the list; later pages are
        // appended.
        answerModel.loadData(RetrofitClient.getInstance().create(QAApisService.class)
                .getAnswerList(questionId, null, pageNo,
                        pageSize), this, new BaseLoadListener<QuestionDetail>() {
            @Override
            public void loadError(Throwable e) {
                // Undoes onLoadMore's increment so the next load-more retries the same page. For
                // example, a failed page 3 returns pageNo to 2; page 1 is never decremented.
                if (pageNo > 1) {
                    pageNo--;
                }
                ErrorToastUtils.netConnectError();
                finishRefresh();
            }

            @Override
            public void loadSuccess(QuestionDetail questionDetail) {
                if (CommonUtil.isSuccess(questionDetail.getStatus())) {
                    // The empty-data layout is decided only from the first page; a later empty
                    // page leaves it unchanged.
                    if (pageNo == 1) {
                        items.clear();
                        if (questionDetail.getPaging().getPagedList().size() > 0) {
                            binding.layoutNoData.setVisibility(View.GONE);
                        } else {
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                        }
                    }
                    items.addAll(questionDetail.getPaging().getPagedList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                    // 存在专家回答时，满足全部条件才显示评分入口
                    for (int i = 0; i < questionDetail.getPaging().getPagedList().size(); i++) {
                        // A single answer whose answererId equals expertId is enough to mark the
                        // expert as having answered.
                        if (questionDetail.getPaging().getPagedList().get(i).getAnswererId() == expertId) {
                            showScoreDialog2 = true;
                            if (showScoreDialog1 && showScoreDialog3) {
                                binding.tvScore.setVisibility(View.VISIBLE);
                                binding.tvScore.setOnClickListener(QuestionDetailActivity.this);
                            }
                        }
                    }
                }
                finishRefresh();
            }
        });
    }

    public void getDetail() {
        // Loads the question header. On success it stores detailBean, updates the score flag,
        // fills the header, image grid and badge, and calls getUserInfo.
        new BaseModel<QuestionDetailBean>().loadData(RetrofitClient.getInstance().create(QAApisService.class)
                .getQuestionDetail(questionId), this, new BaseLoadListener<QuestionDetailBean>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
                finishRefresh();
            }

            @Override
            public void loadSuccess(QuestionDetailBean questionDetail) {
                finishRefresh();
                if (CommonUtil.isSuccess(questionDetail.getStatus())) {
                    detailBean = questionDetail;
                    // A score above 0 means the question was already rated, so the entry is hidden
                    // and its flag cleared whatever the other flags say.
                    if (questionDetail.getQuestion().getScore() > 0) {
                        // 有评分
                        binding.tvScore.setVisibility(View.GONE);
                        showScoreDialog3 = false;
                    } else {
                        showScoreDialog3 = true;
                        // 只有符合所有条件才显示
                        if (showScoreDialog2 && showScoreDialog1) {
                            binding.tvScore.setVisibility(View.VISIBLE);
                            binding.tvScore.setOnClickListener(QuestionDetailActivity.this);
                        }
                    }
                    integral = questionDetail.getQuestion().getIntegral();
                    isLike = (questionDetail.getQuestion().getLikeStatus() == 1);
                    // With an empty image list, get(0) throws; the exception is caught, imageUrl
                    // keeps its previous value, and sharing goes ahead with that.
                    try {
                        imageUrl = questionDetail.getQuestion().getImageList().get(0).getImageUrl();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // questionerId must be set before getUserInfo, whose callback compares the
                    // user's id against it.
                    questionerId = questionDetail.getQuestion().getQuestionerId();
                    getUserInfo();
                    Glide.with(QuestionDetailActivity.this).load(questionDetail.getQuestion().getQuestionerProfileImageUrl() == null ?
                            profileUrl : questionDetail.getQuestion().getQuestionerProfileImageUrl()).into(binding.ivHead);
                    binding.questionName.setText(questionDetail.getQuestion().getQuestionerName());
                    binding.textReplyNum.setText(String.valueOf(questionDetail.getQuestion().getAnswerNumber()));
                    binding.textContent.setText(questionDetail.getQuestion().getDescription());
                    // A like count of 0 shows the word "like" instead of the number.
                    binding.textPraise.setText(questionDetail.getQuestion().getLikeNumber() == 0 ? "赞" : String.valueOf(questionDetail.getQuestion().getLikeNumber()));
                    binding.textPraise.setSelected(questionDetail.getQuestion().getLikeStatus() == 1);
                    title = questionDetail.getQuestion().getTitle();
                    selfLikeStatus = questionDetail.getQuestion().getSelfLikeStatus();
                    likeStatus = questionDetail.getQuestion().getLikeStatus();
                    desc = questionDetail.getQuestion().getDescription();
                    // The badge is created and bound to ivMsg only once; later refreshes just
                    // update its number and style.
                    if (qBadgeView == null) {
                        qBadgeView = new QBadgeView(QuestionDetailActivity.this);
                        qBadgeView.bindTarget(binding.ivMsg);
                    }
                    qBadgeView.setBadgeNumber(questionDetail.getQuestion().getAnswerNumber());
                    qBadgeView.setBadgeBackgroundColor(ContextCompat.getColor(QuestionDetailActivity.this, R.color.colorPrimary));
                    qBadgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
                    qBadgeView.setShowShadow(false);
                    qBadgeView.setBadgeTextSize(10, true);
                    try {
                        // TimeUtil.getTime's string is parsed as a long and used as epoch
                        // milliseconds for the Date. A ParseException only leaves the previous
                        // time text.
                        binding.tvQuestionTime.setText(TimeUtil.getTimeFormatText(new Date(Long.parseLong(TimeUtil.getTime(questionDetail.getQuestion().getUpdatedAt())))));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Any non-zero collection status counts as collected.
                    isCollected = questionDetail.getQuestion().getCollectionStatus() != 0;
                    binding.ivCollect.setImageResource(isCollected ? R.drawable.ic_collection_nav_on : R.drawable.ic_collection_nav);
                    binding.ivGreat.setImageResource(questionDetail.getQuestion().getLikeStatus() == 1 ? R.drawable.ic_praise_nav_on : R.drawable.ic_praise_nav);

                    List<String> photos = new ArrayList<>();
                    // photos holds every URL so the full-screen viewer opened from any thumbnail
                    // can page through all of them, starting at the tapped index.
                    if (questionDetail.getQuestion().getImageList().size() > 0) {
                        for (int j = 0; j < questionDetail.getQuestion().getImageList().size(); j++) {
                            photos.add(questionDetail.getQuestion().getImageList().get(j).getImageUrl());
                        }
                        for (int i = 0; i < photos.size(); i++) {
                            Glide.with(QuestionDetailActivity.this).load(questionDetail.getQuestion()
                                    .getImageList().get(i).getImageUrl()).into(imageViews[i]);
                            final int finalI = i;
                            imageViews[i].setOnClickListener(view -> {
                                ScaleImageView scaleImageView = new ScaleImageView(QuestionDetailActivity.this);
                                scaleImageView.setUrls(photos, finalI);
                                scaleImageView.create();
                            });
                        }
                    }
                    /**
                     *  展开，收起
                     * */
                    int lineCount = binding.textContent.getLineCount();
                    // lineCount was read before the cap to 3 lines; the posted check below uses
                    // that value to decide whether the expand toggle is shown.
                    binding.textContent.setMaxLines(3);

                    // The visibility check is posted to the text view's queue, so it runs after
                    // this callback returns. The toggle appears when there are more than 3 lines
                    // or any image.
                    binding.textContent.post(() -> {
                        if (lineCount > 3 || questionDetail.getQuestion().getImageList().size() > 0) {
                            binding.tvExpand.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvExpand.setVisibility(View.GONE);
                        }
                    });

                    // The toggle flips the grid's current visibility rather than reading
                    // isChecked. The visible grid pairs with "collapse" and 10000 max lines; the
                    // hidden grid pairs with "expand" and 3 lines.
                    binding.tvExpand.setOnCheckedChangeListener((buttonView, isChecked) -> {
                        binding.gridLayout.setVisibility(binding.gridLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        binding.tvExpand.setText(binding.gridLayout.getVisibility() == View.VISIBLE ? "收起" : "展开");
                        binding.textContent.setMaxLines(binding.gridLayout.getVisibility() == View.VISIBLE ? 10000 : 3);
                    });

                    // The message icon jumps between the top and the answer section. It scrolls up
                    // when already at or below textView35, and down to it otherwise.
                    binding.ivMsg.setOnClickListener(v -> {
                        if (binding.scrollView.getScrollY() >= binding.textView35.getY()) {
                            binding.scrollView.smoothScrollTo(0, 0);
                        } else {
                            binding.scrollView.smoothScrollTo(0, (int) binding.textView35.getY());
                        }
                    });
                }
            }

        });
    }

    @Override
    public void onClick(View v) {
        // Handles the rating entry, like and collect buttons; other views use their own listeners.
        switch (v.getId()) {
            case R.id.tvScore:
                showBottomSheetDialog();
                break;
            case R.id.ivGreat:
                LikeUtils.giveLike(questionId, "question", this, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadError(Throwable e) {
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse baseResponse) {
                        // A successful like call toggles the local isLike. A reward toast is shown
                        // only when liking one's own question. getDetail then reloads the count
                        // and icon from the server.
                        if (CommonUtil.isSuccess(baseResponse)) {
                            // 点赞成功
                            if (isLike) {
                                isLike = false;
                            } else {
                                isLike = true;
                                if (SampleApplicationLike.userId == questionerId) {
                                    SnickerToast.showToast(QuestionDetailActivity.this);
                                }
                            }
                            // The header is reloaded instead of updated locally, so the like
                            // number and icon come from the server.
                            getDetail();
                        }
                    }
                });
                break;

            case R.id.ivCollect:
                new CollectQuestionModel().collectQuestion(this, questionId, this,
                        new BaseLoadListener<BaseResponse>() {
                            @Override
                            public void loadError(Throwable e) {
                                ErrorToastUtils.netConnectError();
                            }

                            @Override
                            public void loadSuccess(BaseResponse baseResponse) {
                                if (CommonUtil.isSuccess(baseResponse)) {
                                    // Collect is updated locally by flipping the flag and icon; no
                                    // reload follows.
                                    isCollected = !isCollected;
                                    ToastUtils.showShort(isCollected ? "收藏成功" : "取消收藏成功");
                                    binding.ivCollect.setImageResource(isCollected ? R.drawable.ic_collection_nav_on :
                                            R.drawable.ic_collection_nav);
                                }
                            }
                        });
                break;
        }
    }


    public void showBottomSheetDialog() {
        // The sheet's views are looked up into fields before getExpertInfo runs, because its
        // callback writes into them.
        dialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.score_bottom_sheet_dialog, null);
        dialog.setContentView(view);
        dialog.show();

        ImageView closeIcon = view.findViewById(R.id.iv_close);
        expertHead = view.findViewById(R.id.expertHead);
        expertName = view.findViewById(R.id.expertName);
        expertTitle = view.findViewById(R.id.expertTitle);
        setScore = view.findViewById(R.id.setScore);
        btnCommit = view.findViewById(R.id.btn_commit);
        ratingBar = view.findViewById(R.id.ratingBar);
        // The commit button gets its listener only inside getExpertInfo's success path, so tapping
        // it does nothing until the expert's info has loaded.
        getExpertInfo();
        closeIcon.setOnClickListener(v -> dismissBottomSheet(v));
        ratingBar.setOnRatingBarChangeListener(this::onRatingChanged);
    }

    public void getExpertInfo() {
        // Fills the rating sheet with the expert's avatar, name and position, falling back to
        // profileUrl for a null avatar.
        new BaseModel<ExpertInfoBean>().loadData(RetrofitClient.getInstance().create(MineApiService.class)
                .getExpertInfo(expertId), this, new BaseLoadListener<ExpertInfoBean>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(ExpertInfoBean expertInfoBean) {
                if (CommonUtil.isSuccess(expertInfoBean.getStatus())) {
                    Glide.with(QuestionDetailActivity.this).load(expertInfoBean.getExpert().getProfileImageUrl() == null ?
                            profileUrl : expertInfoBean.getExpert().getProfileImageUrl()).into(expertHead);
                    expertName.setText(expertInfoBean.getExpert().getUserName());
                    expertTitle.setText(expertInfoBean.getExpert().getPosition());
                    // Submitting is wired here, after a successful load, rather than in
                    // showBottomSheetDialog.
                    btnCommit.setOnClickListener(view -> onScoreConfirmed(view));
                }
            }
        });
    }

    public void getUserInfo() {
        // Fetches the logged-in user through a plain Retrofit callback. It hides the note layout
        // for outsiders of an expert question, marks the questioner, sets the questioner's score
        // flag, and may prompt for a best answer.
        RetrofitClient.getInstance().create(LoginAndRegisterApiService.class).getUserInfo()
                .enqueue(new retrofit2.Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {

                            // On an expert question, a user who is neither the expert nor the
                            // questioner does not see the note layout.
                            if (expertId != 0 && (response.body().getUser().getId() != expertId) &&
                                    (response.body().getUser().getId() != questionerId)) {
                                binding.noteLayout.setVisibility(View.GONE);
                            }
                            // 是否是问题提问者
                            if (response.body().getUser().getId() == questionerId) {
                                binding.tvEditAnswer.setHint("添加一条回复");
                                isSelf = true;  // 自己问的问题
                            }
                            // 问题提问者
                            if ((expertId != 0) && (response.body().getUser().getId() == questionerId)) {
                                showScoreDialog1 = true;
                                // The empty branch means nothing happens until the other two flags
                                // are also true; the entry is shown only when all three are.
                                if ((!showScoreDialog2) || (!showScoreDialog3)) {
                                    // 只有符合所有条件才弹出
                                } else {
                                    binding.tvScore.setVisibility(View.VISIBLE);
                                    binding.tvScore.setOnClickListener(QuestionDetailActivity.this);
                                }
                            }

                            // 回复问题大于等于3个 可以选择最佳答案
                            if (expertId == 0 && detailBean.getQuestion().getBestAnswerId() == null &&
                                    detailBean.getQuestion().getAnswerNumber() >= 3) {
                                // This prompt needs an ordinary question (expertId 0), no best
                                // answer yet, at least 3 answers in detailBean, and the current
                                // user as questioner. For example, 3 answers and a null
                                // bestAnswerId show it to the asker only.
                                if (response.body().getUser().getId() == questionerId) {
                                    showChooseBestDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                        // A failed user lookup only prints the stack trace, so the questioner-only
                        // features stay off.
                        t.printStackTrace();
                    }
                });
    }

    private void onScoreConfirmed(View view) {
        score();
    }

    public void score() {
        // The rating is truncated to an int before sending, so 3.5 stars is submitted as 3. On
        // success the sheet closes and the rating entry is hidden.
        RetrofitClient.getInstance().create(QAApisService.class).score(questionId, (int) ratingBar.getRating())
                .enqueue(new retrofit2.Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                            // The sheet may already have been closed with the close icon while the
                            // request was running.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            binding.tvScore.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        ErrorToastUtils.netConnectError();
                    }
                });
    }


    private void dismissBottomSheet(View view) {
        dialog.dismiss();
    }

    /**
     * Mirrors the rating as a whole number and pushes any value below 1 back to 1, so a score of 0
     * cannot be chosen; for example, 0.5 shows "1" and resets the bar to 1.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        setScore.setText(String.valueOf((int) rating));
        if (rating < 1) {
            setScore.setText("1");
            ratingBar.setRating(1);
        }
    }

    public void showChooseBestDialog() {
        // Tries the custom AlertDialog first; on any exception it shows the same message with the
        // AndroidX AlertDialog instead.
        try {
            new AlertDialog(this).init().setTitle("温馨提示").setMsg("您的问题已经有3个人回复了，是否有最佳答案呢？可以点击最佳答案按钮哦！").setPositiveButton("确定", v -> {
            }).show();
        } catch (Exception e) {
            e.printStackTrace();
            new androidx.appcompat.app.AlertDialog.Builder(this).setTitle("温馨提示").setMessage("您的问题已经有3个人回复了，是否有最佳答案呢？可以点击最佳答案按钮哦！").setPositiveButton("确定",
                    (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
        }


    }
}
