/*
 * Shows one video course's details, a list of its comments, a comment box and a like button, and
 * keeps the comment count badge and like count in step with the server. newInstance stores the
 * course id in the arguments and onCreate reads it back. onCreateView inflates and binds the
 * views, onViewCreated builds the adapter, dialog and listeners, and initData starts two requests.
 * Those requests load the comment list and the course detail. The fields commentId, atUserId and
 * commentType hold the current reply target: showCommentDialog or the tvEditAnswer click sets
 * them, and answerComment sends them. A posted comment reloads page 1 and raises the badge, and a
 * deleted reply lowers it.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.sum.slike.SuperLikeLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.CommentVideoViewBinder;
import com.prinenix.sale.yimiaomanager.bean.VideoCommentBean;
import com.prinenix.sale.yimiaomanager.bean.VideoDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.SimpleBaseModel;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.AntiShakeUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.RecyclerViewUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.SuperLikeUtils;
import com.prinenix.sale.yimiaomanager.view.activity.LoginActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.CommentDialog;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import q.rorbin.badgeview.QBadgeView;

import me.goldze.mvvmhabit.bus.RxBus;

public class VideoCommentFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the course id and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "videoCourseId";
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.ivHeader)
    YLCircleImageView ivHeader;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPraiseCount)
    TextView tvPraiseCount;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.commentRecycler)
    RecyclerView commentRecycler;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tvEditAnswer)
    TextView tvEditAnswer;
    @BindView(R.id.ivMsg)
    ImageView ivMsg;
    @BindView(R.id.ivGreat)
    ImageView ivGreat;
    @BindView(R.id.noteLayout)
    LinearLayout noteLayout;
    @BindView(R.id.superLikeLayout)
    SuperLikeLayout superLikeLayout;
    /**
     * Backing list handed to adapter; a page-1 response clears it, later pages append to it.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Reply target sent by answerComment; a null atUserId and a null commentId with commentType
     * "comment" mean a top-level comment.
     */
    private Integer atUserId;
    private CommentDialog commentDialog;
    private String commentId;
    private FragmentManager fragmentManager;
    private boolean isLike;
    /**
     * Stays 0 when no arguments were given; a value of 0 also turns on the 10-character minimum in
     * onReleaseClick.
     */
    private int videoCourseId;
    /**
     * Owner of the course, taken from the detail response; praise compares it with the logged-in
     * user.
     */
    private Integer userId;
    private QBadgeView qBadgeView;
    /**
     * Decides which end onMsgClick scrolls to next; starting false makes the first tap scroll
     * down.
     */
    private boolean atBottom = false;
    private String commentType = "comment";

    /**
     * Release-button handler of the comment dialog; without a token it opens login instead. With
     * videoCourseId 0, text shorter than 10 characters only shows a toast and is not sent: "good"
     * (4 chars) is rejected for id 0 but sent for id 5.
     */
    private void onReleaseClick(View view, EditText editText) {
        if (!TextUtils.isEmpty(SampleApplicationLike.token)) {
            if (videoCourseId == 0 && editText.getText().toString().length() < 10) {
                ToastUtils.showShort("回答问题不得少于10个字");
            } else {
                answerComment(editText.getText().toString());
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Each of the three views in the collapsible reference section toggles it open or closed.
     */
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTitle:
            case R.id.tvContent:
            case R.id.ivIndicator:
                reverseArrow();
                break;
        }
    }

    /**
     * 显示评论窗口
     *
     * @param commentId 回复的  回复列表的评论Id
     * @param atUserId  回复的用户Id
     * @param userName  用户姓名
     */
    private void showCommentDialog(String commentId, Integer atUserId, String userName, String type) {
        // The reply target is stored before the dialog shows, because answerComment runs later
        // from the dialog's release button and reads these fields. The hint names the user when a
        // name is given, otherwise it falls back to a generic prompt.
        if (!StringUtils.isEmpty(SampleApplicationLike.token)) {
            this.commentId = commentId;
            this.atUserId = atUserId;
            commentType = type;
            commentDialog.show(fragmentManager, "commentDialog");
            if (!TextUtils.isEmpty(userName)) {
                commentDialog.setEditHint("回复 " + userName + "：");
            } else {
                commentDialog.setEditHint("请输入回复");
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Callback from the comment binder after a delete. Only a reply (isAnswer false) lowers the
     * badge, and only while it is above zero, so it never goes negative. Both cases reload from
     * page 1.
     */
    private void refreshAfterDelete(boolean isAnswer) {
        pageNo = 1;
        if (!isAnswer) {  //删除回复
            if (qBadgeView != null && qBadgeView.getBadgeNumber() > 0) {
                qBadgeView.setBadgeNumber(qBadgeView.getBadgeNumber() - 1);
            }
        }
        //刷新评论列表
        getCommentList(videoCourseId);
    }

    /**
     * Alternates on each tap: first to the bottom of the scroll view, then back to the top.
     */
    void onMsgClick(View v) {
        if (atBottom) {
            scrollView.fullScroll(NestedScrollView.FOCUS_UP);
            atBottom = false;
        } else {
            atBottom = true;
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Passing the id through the arguments Bundle lets the framework restore it when the fragment
     * is recreated.
     */
    public static VideoCommentFragment newInstance(int videoCourseId) {
        VideoCommentFragment fragment = new VideoCommentFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, videoCourseId);
        fragment.setArguments(args);
        return fragment;
    }

    void onGreatClick(View v) {
        praise();
    }

    /**
     * 过滤掉内容中的多余p span 标签
     */
    private String removeTag(String key) {
        // replaceAll takes a regex, but these patterns are plain text, so only bare tags are
        // removed; "<p class=x>" is kept. Example: "<p>abc</p>" becomes the heading line, a
        // newline, then "abc".
        key = key.replaceAll("<p>", "");
        key = key.replaceAll("<span>", "");
        key = key.replaceAll("</span>", "");
        key = key.replaceAll("</p>", "");
        return "参考资料\n" + key;
    }

    private View ivIndicator;
    private TextView tvTitle;
    private TextView tvContent;
    /**
     * true means the reference text is expanded; it starts expanded.
     */
    private boolean arrow = true;

    /**
     * Expanded shows up to 100 lines, collapsed a single line, and the indicator's activated state
     * mirrors the flag.
     */
    private void reverseArrow() {
        arrow = !arrow;
        ivIndicator.setActivated(arrow);
        tvContent.setSingleLine(!arrow);
        tvContent.setMaxLines(arrow ? 100 : 1);
    }

    /**
     * Posts content together with the current reply target fields. Only a response whose status
     * equals "success" clears and closes the dialog, reloads and bumps the badge.
     */
    public void answerComment(String content) {
        new SimpleBaseModel<BaseResponse>()
                .loadData(RetrofitClient.getInstance().create(StudyApiService.class)
                                .answerVideoComment(videoCourseId,
                                 commentId, atUserId,
                                        content, commentType),
                        new BaseLoadListener<BaseResponse>() {
                            @Override
                            public void loadError(Throwable throwable) {
                                // On failure the dialog stays open with its text, so the user can
                                // press release again.
                                ErrorToastUtils.netConnectError();
                            }

                            @Override
                            public void loadSuccess(BaseResponse data) {
                                if (data.getStatus().equals("success")) {
                                    // The list is reloaded from page 1, so it is replaced.
                                    pageNo = 1;
                                    getCommentList(videoCourseId);
                                    commentDialog.clearText();
                                    commentDialog.dismiss();
                                    // Broadcasts the integer 2000 on the default RxBus for any
                                    // subscribers.
                                    RxBus.getDefault().post(2000);
                                    if (qBadgeView != null) {
                                        qBadgeView.setBadgeNumber(qBadgeView.getBadgeNumber() + 1);
                                    }
                                }
                            }
                        });
    }

    /**
     * Requests page pageNo of size pageSize. A page-1 response replaces the list and decides the
     * empty view; later pages are appended and leave the empty view as it is.
     */
    public void getCommentList(int courseId) {
        new SimpleBaseModel<BaseResponse<BasePagingBean<VideoCommentBean>>>()
                .loadData(RetrofitClient.getInstance().create(StudyApiService.class)
                                .getVideoNewCommentList(courseId, pageNo, pageSize),
                        new BaseLoadListener<BaseResponse<BasePagingBean<VideoCommentBean>>>() {
                            @Override
                            public void loadError(Throwable throwable) {
                                ErrorToastUtils.netConnectError();
                                // Stops the refresh indicator even when the request fails.
                                finishRefresh();
                            }

                            @Override
                            public void loadSuccess(BaseResponse<BasePagingBean<VideoCommentBean>> data) {
                                if (CommonUtil.isSuccess(data)) {
                                    if (pageNo == 1) {
                                        items.clear();
                                        if (data.getPaging().getPagedList().size() > 0) {
                                            layoutNoData.setVisibility(View.GONE);
                                        } else {
                                            tvNoData.setText("快来发评论抢沙发吧！");
                                            layoutNoData.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    items.addAll(data.getPaging().getPagedList());
                                    // The whole list is redrawn; the recycler cannot scroll
                                    // itself, so the outer scroll view shows every row.
                                    adapter.setItems(items);
                                    adapter.notifyDataSetChanged();
                                }
                                // Runs for every delivered response, even one with a non-success
                                // status. loadError also calls it.
                                finishRefresh();
                            }
                        });
    }

    /**
     * Fills the header, like state, reference text and comment badge from the course detail; a
     * failed request changes nothing on screen.
     */
    public void getVideoDetail(int courseId) {
        new SimpleBaseModel<VideoDetailBean>()
                .loadData(RetrofitClient.getInstance().create(StudyApiService.class)
                                .getVideoDetailList(courseId),
                        new BaseLoadListener<VideoDetailBean>() {
                            @Override
                            public void loadError(Throwable throwable) {

                            }

                            @Override
                            public void loadSuccess(VideoDetailBean data) {
                                if (CommonUtil.isSuccess(data.getStatus())) {
                                    String courseTitle = data.getVideoCourse().getCourseTitle();
                                    textTitle.setText(courseTitle);
                                    tvPraiseCount.setText(String.valueOf(data.getVideoCourse().getLikeNumber()));
                                    tvTitle.setText(courseTitle);
                                    // likeStatus 1 means the current user has liked the course; it
                                    // drives tvPraiseCount, ivGreat's icon and ivGreat's selected
                                    // state.
                                    tvPraiseCount.setSelected(data.getVideoCourse().getLikeStatus() == 1);
                                    // Falls back to the app name when the course has no user name.
                                    tvName.setText(data.getVideoCourse().getUserName() == null ? AppUtils.getAppName(): data.getVideoCourse().getUserName());
                                    // Loads the avatar URL with Glide when present, otherwise
                                    // shows a bundled drawable.
                                    if (data.getVideoCourse().getProfileImageUrl() != null) {
                                        Glide.with(VideoCommentFragment.this.getActivity()).load(data.getVideoCourse().getProfileImageUrl()).into(ivHeader);
                                    } else {
                                        ivHeader.setImageResource(com.prinenix.sale.yimiaomanager.R.drawable.ic_yimiaobst);
                                    }
                                    // The reference text is taken from the video source field with
                                    // its p and span tags stripped.
                                    tvContent.setText(removeTag(data.getVideoCourse().getVideoSource()));
                                    ivGreat.setImageResource(data.getVideoCourse().getLikeStatus() == 1 ? com.prinenix.sale.yimiaomanager.R.drawable.ic_praise_nav_on : com.prinenix.sale.yimiaomanager.R.drawable.ic_praise_nav);
                                    isLike = data.getVideoCourse().getLikeStatus() == 1;
                                    // praise later reads this selected state to decide whether the
                                    // tap likes or unlikes.
                                    ivGreat.setSelected(isLike);
                                    userId = data.getVideoCourse().getUserId();
                                    // One badge is bound to ivMsg and reused on each success. It
                                    // shows the server's comment count.
                                    if (qBadgeView == null) {
                                        qBadgeView = new QBadgeView(getActivity());
                                    }
                                    qBadgeView.setBadgeNumber(data.getVideoCourse().getCommentNumber());
                                    // Styling and bindTarget are reapplied on every successful
                                    // load to the same badge instance.
                                    qBadgeView.setBadgeBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                                    qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                                    qBadgeView.setBadgeTextSize(12, true);
                                    qBadgeView.setShowShadow(false);
                                    qBadgeView.bindTarget(ivMsg);
                                }
                            }
                        });
    }

    /**
     * Must run before showCommentDialog or the tvEditAnswer click, which both use commentDialog
     * and fragmentManager. The dialog is shown through the parent fragment manager, and its
     * release button routes to onReleaseClick.
     */
    public void initBottomEditWindow() {
        fragmentManager = getParentFragmentManager();
        commentDialog = new CommentDialog();
        commentDialog.setEditHint("评论");
        commentDialog.setReleaseClickListener((view, editText) -> onReleaseClick(view, editText));
    }

    /**
     * Two independent requests; their responses may arrive in either order.
     */
    @Override
    public void initData() {
        getCommentList(videoCourseId);
        getVideoDetail(videoCourseId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments videoCourseId stays 0.
        if (getArguments() != null) {
            videoCourseId = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_comment, container, false);
        // refreshLayout is used by praise for the like animation height.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        ivIndicator = view.findViewById(R.id.ivIndicator);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvContent = view.findViewById(R.id.tvContent);
        // The collapsible section's views are wired to onClick here, before ButterKnife.bind fills
        // the @BindView fields that onViewCreated uses.
        tvTitle.setOnClickListener(view1 -> onClick(view1));
        tvContent.setOnClickListener(view1 -> onClick(view1));
        ivIndicator.setOnClickListener(view1 -> onClick(view1));
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @NonNull Bundle savedInstanceState) {
        // The list and adapter are rebuilt each time the view is created.
        super.onViewCreated(view, savedInstanceState);
        items = new Items();
        adapter = new MultiTypeAdapter();
        // The binder calls back for a reply, opening the dialog with its target, and after a
        // delete, refreshing the list and badge.
        adapter.register(VideoCommentBean.class, new CommentVideoViewBinder(getContext(),
                (commentId, atUserId, userName, type) -> showCommentDialog(commentId, atUserId, userName, type),
                isAnswer -> refreshAfterDelete(isAnswer)));
        commentRecycler.setAdapter(adapter);
        // Vertical scrolling is turned off so the recycler lays out all rows inside the
        // NestedScrollView, which does the scrolling that onMsgClick drives.
        commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        RecyclerViewUtils.repairRecycler(commentRecycler);
        initBottomEditWindow();
        // Resets the target to a top-level comment before showing the dialog; the login check
        // happens on release in onReleaseClick.
        tvEditAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commentId = null;
                atUserId = null;
                commentType = "comment";
                commentDialog.setEditHint("请输入回复");
                commentDialog.show(fragmentManager, "commentDialog");
            }
        });
        ivMsg.setOnClickListener(view1 -> onMsgClick(view1));
        ivGreat.setOnClickListener(view1 -> onGreatClick(view1));
    }

    /**
     * 点赞
     */
    void praise() {
        // A too-quick repeat tap only replays the like animation and sends no request.
        if (AntiShakeUtils.isInvalidClick(ivGreat)) { //防止过快点击
            SuperLikeUtils.showLikeLayout(getContext(), superLikeLayout, ivGreat.getLeft(), refreshLayout.getHeight());
        } else {
            // On success the UI flips from ivGreat's current selected state, not from any field of
            // the response; a failed request leaves the UI unchanged.
            LikeUtils.giveLike(videoCourseId, "video_course", new BaseLoadListener<BaseResponse>() {
                @Override
                public void loadError(Throwable throwable) {

                }

                @Override
                public void loadSuccess(BaseResponse data) {
                    if (CommonUtil.isSuccess(data)) {
                        boolean switchStatus;
                        // Turning the like on plays the animation, and shows SnickerToast when the
                        // course owner is the logged-in user.
                        if (ivGreat.isSelected()) {
                            ivGreat.setSelected(false);
                            switchStatus = false;
                        } else {
                            switchStatus = true;
                            ivGreat.setSelected(true);
                            SuperLikeUtils.showLikeLayout(getContext(), superLikeLayout, ivGreat.getLeft(), refreshLayout.getHeight());
                            if (userId != null && userId == SampleApplicationLike.userId) {
                                SnickerToast.showToast(getContext());
                            }
                        }
                        // The count is parsed from the displayed text and falls back to 0 if
                        // unparsable. "12" becomes "13" when liking and "11" when unliking, and
                        // "0" stays "0" when unliking.
                        int praise = 0;
                        try {
                            praise = Integer.parseInt(tvPraiseCount.getText().toString());
                        } catch (Exception e) {

                        }
                        if (ivGreat.isSelected()) {
                            tvPraiseCount.setText(String.valueOf(praise + 1));
                        } else {
                            if (praise > 0) {
                                tvPraiseCount.setText(String.valueOf(praise - 1));
                            }
                        }
                        // The count's selected state and the icon follow the new state.
                        tvPraiseCount.setSelected(switchStatus);
                        ivGreat.setImageResource(switchStatus ? R.drawable.ic_praise_nav_on : R.drawable.ic_praise_nav);
                    }
                }
            });
        }
    }

}
