/*
 * Shows one comment with its paged replies and lets the user like it or post replies; the comment
 * is either an answer's comment or a news comment, chosen by which intent extra is nonzero.
 * onCreate fixes commentType, registers the matching item binder and starts both network loads.
 * getCommentDetail fills the header views and getCommentList fills the shared items list, and both
 * end in finishRefresh. Item clicks and the bottom prompt set targetId and open the shared
 * CommentDialog, whose release button goes through submitReply to answerCommon. Pull-to-refresh
 * resets pageNo to 1 and reloads both, while load-more only advances pageNo and appends.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.CommentItemViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.NewsCommentItemViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.PublishCommentListener;
import com.prinenix.sale.yimiaomanager.bean.CommentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.CommentListBean;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentReplyBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityReplyBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.CommentDialog;
import com.prinenix.sale.yimiaomanager.viewmodel.ReplyViewModel;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * @desc ReplyActivity
 */

public class ReplyActivity extends MBaseActivity<ActivityReplyBinding, ReplyViewModel> {

    private MultiTypeAdapter adapter;
    /**
     * Backing list shared by both list callbacks: page 1 replaces its contents, and later pages
     * append to it.
     */
    private Items items;
    /**
     * One dialog instance is reused for every reply; it is created in initBottomEditWindow, which
     * onCreate runs before attaching any click listener that shows it.
     */
    private CommentDialog commentDialog;
    private FragmentManager fragmentManager;
    /**
     * Id of the reply being answered, passed to answerCommon as secondId; null means the reply
     * goes to the top comment itself. Each item click sets it, and the bottom prompt clears it,
     * just before the dialog opens.
     */
    private String targetId = null;
    /**
     * answerId and commentId come from the intent extras and are 0 when absent; only the one
     * matching commentType is sent to the server.
     */
    private int answerId;
    private int commentId;
    /**
     * Local copy of the like state; the news detail load sets it from likeStatus == 1, and a
     * successful like call flips it.
     */
    private boolean isLike;

    private final int TypeAnswer = 1;//回答评论
    private final int TypeNews = 2;//新闻评论

    /**
     * Holds TypeAnswer or TypeNews, and stays 0 when both extras are 0.
     */
    private int commentType;

    /**
     * Author of the shown comment, filled only by the news detail load; it is compared with the
     * signed-in user to decide whether to show SnickerToast.
     */
    private Integer userId;
    private int selfLikeStatus=0;
    private int likeStatus=0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("评论");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);


        answerId = getIntent().getIntExtra("answerId", 0);
        commentId = getIntent().getIntExtra("commentId", 0);
        // answerId wins when both extras are set. If both are 0, commentType stays 0, so no binder
        // is registered and getCommentList requests nothing.
        if (answerId != 0) {
            commentType = TypeAnswer;
        } else if (commentId != 0) {
            commentType = TypeNews;
        }

        getCommentList();
        getCommentDetail();

        items = new Items();
        adapter = new MultiTypeAdapter();
        // Each mode registers only its own bean class, matching the bean type that its
        // getCommentList branch puts into items.
        if (commentType == TypeAnswer) {
            adapter.register(CommentListBean.class, new CommentItemViewBinder(this, new PublishCommentListener() {
                @Override
                public void itemClick(int scondId) {
                    // Replying to a reply: the clicked item's id becomes the target sent with the
                    // next submit.
                    targetId = String.valueOf(scondId);
                    commentDialog.show(fragmentManager, "commentDialog");
                }
            }));
        } else if (commentType == TypeNews) {
            adapter.register(NewsCommentReplyBean.class, new NewsCommentItemViewBinder(this, new PublishCommentListener() {
                @Override
                public void itemClick(int scondId) {
                    targetId = String.valueOf(scondId);
                    commentDialog.show(fragmentManager, "commentDialog");
                }
            }));
        }

        binding.replyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.replyRecycler.setAdapter(adapter);

        initBottomEditWindow();

        binding.tvEditAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replying to the top comment itself, so any target left from an earlier item
                // click is cleared.
                targetId = null;
                commentDialog.show(fragmentManager, "commentDialog");
            }
        });
        // The count label and the thumb icon share one handler, so tapping either sends the same
        // like request.
        View.OnClickListener onClickListener = (view) -> onBackClick2(view);
        binding.textPraise.setOnClickListener(onClickListener);
        binding.ivGreat.setOnClickListener(onClickListener);

        initRefresh();

    }


    private void onBackClick2(View view) {

        // The liked object is the answer or the news comment, depending on commentType, with the
        // matching type string "answer" or "news_comment".
        LikeUtils.giveLike(commentType == TypeAnswer?answerId:commentId,
                commentType == TypeAnswer?"answer":"news_comment", this, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse response) {
                        // The local flag toggles only on a success status. The header is then
                        // reloaded, so the count and icon come from the server rather than from
                        // local arithmetic.
                        if(CommonUtil.isSuccess(response)){
                            //如果是取消点赞
                            if (isLike) {
                                isLike = false;
                            } else {
                                //点赞
                                isLike = true;
                                // userId is null until a news detail has loaded; the null check
                                // keeps the comparison from unboxing null.
                                if(userId!=null&&userId==SampleApplicationLike.userId){
                                    SnickerToast.showToast(ReplyActivity.this);
                                }
                            }
                            getCommentDetail();
                        }
                    }
                });
    }


    private void submitReply(View view, EditText editText) {
        // Rejects only an empty draft: "" has length 0 and is refused, while a draft of spaces
        // such as "  " has length 2 and is sent.
        if (editText.getText().toString().length() < 1) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        WaitDialog.show(this, "请稍后").setOnBackClickListener(new OnBackClickListener() {
            @Override
            public boolean onBackClick() {
                return true;
            }
        });
        // targetId is read at submit time, so it reflects whichever click opened the dialog last.
        answerCommon(targetId, editText.getText().toString());
    }

    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * secondId receives the reply target (null for the top comment) and firstId the typed text.
     * commentType picks replyComment with answerId or replyNewsComment with commentId.
     */
    public void answerCommon(String secondId, String firstId) {


        BaseModel<BaseResponse> model = new BaseModel<>();
        model.loadData(commentType == TypeAnswer
                ? RetrofitClient.getInstance().create(QAApisService.class).replyComment(answerId, secondId, firstId)
                : RetrofitClient.getInstance().create(QAApisService.class).replyNewsComment(commentId, secondId, firstId),
                this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable throwable) {
                // The error path does not dismiss commentDialog either, so the draft stays
                // available for another try.
                TipDialog.dismiss(500);
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse beans) {
                TipDialog.dismiss(500);
                // The comment dialog closes only on "success", so a rejected reply keeps the typed
                // text. The list reloads from page 1.
                if (beans.getStatus().equals("success")) {
                    pageNo = 1;
                    getCommentList();
                    commentDialog.dismiss();
                }
            }
        });
    }

    /**
     * Stops both the header and the footer animation, since the same loads serve pull-to-refresh,
     * load-more and the first load.
     */
    public void finishRefresh() {
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
    }

    /**
     * Fills the header from the news comment detail or, for any other commentType, from the answer
     * detail.
     */
    public void getCommentDetail() {
        if (commentType == TypeNews) {
            BaseModel<NewsCommentDetailBean> model = new BaseModel<>();
            model.loadData(RetrofitClient.getInstance().create(QAApisService.class).getNewsCommentDetail(commentId),
                    this, new BaseLoadListener<NewsCommentDetailBean>() {
                        @Override
                        public void loadError(Throwable throwable) {
                            ErrorToastUtils.netConnectError();
                            finishRefresh();
                        }

                        @Override
                        public void loadSuccess(NewsCommentDetailBean data) {
                            if (CommonUtil.isSuccess(data.getStatus())) {
                                // A null avatar URL falls back to a fixed default image.
                                Glide.with(ReplyActivity.this).load(data.getComment().getProfileImageUrl() == null ? "http://knowledge-common.example/default_profile.png" : data.getComment().getProfileImageUrl()).into(binding.ivItemHead);
                                binding.tvItemName.setText(data.getComment().getUserName());
                                // The like count shows as a number when above 0 and as the label
                                // "赞" otherwise; for example, 5 gives "5" and 0 gives "赞".
                                binding.textPraise.setText(data.getComment().getLikeNumber() > 0 ? String.valueOf(data.getComment().getLikeNumber()) : "赞");
                                binding.textContent.setText(data.getComment().getContent());
                                // The "·" separates the time from the reply label that follows it.
                                binding.textTime.setText(data.getComment().getLastUpdate() + "·");
                                // The reply count is prefixed only when above 0: 3 gives "3回复" and
                                // 0 gives "回复".
                                binding.textReply.setText((data.getComment().getReplyNumber() > 0 ? data.getComment().getReplyNumber() : "") + "回复");
                                binding.textPraise.setSelected(data.getComment().getLikeStatus() == 1);
                                isLike = data.getComment().getLikeStatus() == 1;
                                //获取评论用户的id
                                userId = data.getComment().getUserId();
                                if (data.getComment().getLikeStatus() == 1) {
                                    binding.ivGreat.setImageResource(R.drawable.ic_praise_nav_on);
                                } else {
                                    binding.ivGreat.setImageResource(R.drawable.ic_praise_nav);
                                }
                                likeStatus=data.getComment().getLikeStatus();
                                selfLikeStatus=data.getComment().getSelfLikeStatus();
                            }
                            // The refresh indicator stops whatever the status, as it does in the
                            // list callbacks.
                            finishRefresh();
                        }
                    });
        } else {
            BaseModel<CommentDetailBean> model = new BaseModel<>();
            model.loadData(RetrofitClient.getInstance().create(QAApisService.class).getCommentDetail(answerId),
                    this, new BaseLoadListener<CommentDetailBean>() {
                        @Override
                        public void loadError(Throwable throwable) {
                            ErrorToastUtils.netConnectError();
                            finishRefresh();
                        }

                        @Override
                        public void loadSuccess(CommentDetailBean data) {
                            // The answer branch sets neither isLike nor userId, so in answer mode
                            // they keep their earlier values.
                            if (CommonUtil.isSuccess(data.getStatus())) {
                                Glide.with(ReplyActivity.this).load(data.getAnswer().getAnswererProfileImageUrl() == null ? "http://knowledge-common.example/default_profile.png" : data.getAnswer().getAnswererProfileImageUrl()).into(binding.ivItemHead);
                                binding.tvItemName.setText(data.getAnswer().getAnswererName());
                                binding.textPraise.setText(data.getAnswer().getLikeNumber() > 0 ? String.valueOf(data.getAnswer().getLikeNumber()) : "赞");
                                binding.textContent.setText(data.getAnswer().getContent());
                                binding.textTime.setText(data.getAnswer().getUpdatedAt() + "·");
                                binding.textReply.setText((data.getAnswer().getCommentNumber() > 0 ? data.getAnswer().getCommentNumber() : "") + "回复");
                                binding.textPraise.setSelected(data.getAnswer().getLikeStatus() == 1);
                                if (data.getAnswer().getLikeStatus() == 1) {
                                    binding.ivGreat.setImageResource(R.drawable.ic_praise_nav_on);
                                } else {
                                    binding.ivGreat.setImageResource(R.drawable.ic_praise_nav);
                                }
                                likeStatus=data.getAnswer().getLikeStatus();
                                selfLikeStatus=data.getAnswer().getSelfLikeStatus();
                            }
                            finishRefresh();
                        }
                    });
        }
    }

    /**
     * Requests page pageNo of size pageSize for the current mode and merges it into items; nothing
     * is requested when commentType is neither type.
     */
    public void getCommentList() {

        if (commentType == TypeAnswer) {
            BaseModel<BaseResponse<BasePagingBean<CommentListBean>>> model = new BaseModel<>();
            model.loadData(RetrofitClient.getInstance().create(QAApisService.class).getCommentList(answerId, pageNo, pageSize),
                    this, new BaseLoadListener<BaseResponse<BasePagingBean<CommentListBean>>>() {
                        @Override
                        public void loadError(Throwable throwable) {
                            ErrorToastUtils.netConnectError();
                            finishRefresh();
                        }

                        @Override
                        public void loadSuccess(BaseResponse<BasePagingBean<CommentListBean>> data) {
                            // Called before the status check, so a failed status still ends the
                            // spinner.
                            finishRefresh();
                            if (CommonUtil.isSuccess(data)) {
                                // The empty-state layout is decided only on page 1: a first page
                                // with 0 replies shows it, and any non-empty first page hides it.
                                // Later pages never change it.
                                if(pageNo==1){
                                    items.clear();
                                    if (data.getPaging().getPagedList().size() > 0) {
                                        binding.layoutNoData.setVisibility(View.GONE);
                                    } else {
                                        binding.layoutNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                                // On page 2 and beyond, the new replies are appended after those
                                // already held; for example, 20 held plus 20 new gives 40 rows.
                                items.addAll(data.getPaging().getPagedList());
                                adapter.setItems(items);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else if (commentType == TypeNews) {
            BaseModel<BaseResponse<BasePagingBean<NewsCommentReplyBean>>> model = new BaseModel<>();
            model.loadData(RetrofitClient.getInstance().create(QAApisService.class).getNewsReplyList(commentId,
                    pageNo, pageSize), this, new BaseLoadListener<BaseResponse<BasePagingBean<NewsCommentReplyBean>>>() {
                @Override
                public void loadError(Throwable throwable) {
                    ErrorToastUtils.netConnectError();
                    finishRefresh();
                }

                @Override
                public void loadSuccess(BaseResponse<BasePagingBean<NewsCommentReplyBean>> data) {
                    finishRefresh();
                    if (CommonUtil.isSuccess(data)) {
                        // News replies use the same replace-or-append rule but leave layoutNoData
                        // as it is.
                        if(pageNo==1){
                            items.clear();
                        }
                        items.addAll(data.getPaging().getPagedList());
                        adapter.setItems(items);
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Must run before the dialog is shown; the release callback hands the clicked view and the
     * dialog's EditText to submitReply.
     */
    public void initBottomEditWindow() {
        fragmentManager = getSupportFragmentManager();
        commentDialog = new CommentDialog();
        commentDialog.setReleaseClickListener((b, e) -> submitReply(b, e));
    }

    public void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down restarts paging at 1 so the list is replaced, and it also reloads
                // the header for fresh counts.
                pageNo = 1;
                getCommentList();
                getCommentDetail();
            }


            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load-more advances the page first, so getCommentList asks for the next page and
                // appends it.
                pageNo++;
                getCommentList();
            }
        });
    }
}
