/*
 * Shows one comment with its paged list of replies and lets the user like that comment and post
 * replies through a bottom dialog. onViewCreated builds the dialog and the list adapter, reads
 * commentId from the arguments and registers the LiveData observers. initData starts the
 * reply-list and comment-detail requests on commentModel. Results come back through commentModel's
 * LiveData: the detail fills the header, reply pages either replace or extend the list depending
 * on pageNo, and a reply result reloads page 1. targetId is shared between the click handlers and
 * sendReply and decides whether a reply carries a target id.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.PublishCommentListener;
import com.prinenix.sale.yimiaomanager.adapter.VideoReplyItemBean;
import com.prinenix.sale.yimiaomanager.adapter.VideoReplyItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.VideoCommentDetailBean;
import com.prinenix.sale.yimiaomanager.databinding.FragmentVideoReplyBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.CommentDialog;
import com.prinenix.sale.yimiaomanager.viewmodel.VideoReplyViewModel;

import java.text.MessageFormat;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class ReplyFragment extends MBaseFragment<FragmentVideoReplyBinding, VideoReplyViewModel> {
    private CommentDialog commentDialog;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Read from the "commentId" argument, with 0 when the key is absent, and passed to every
     * request and to the like call.
     */
    private int commentId;
    /**
     * Mirrors whether the comment is liked: set from each loaded detail and flipped locally after
     * a successful like call.
     */
    private boolean isLike;
    /**
     * Stays null until a detail has loaded, which is why giveLike checks it before comparing it
     * with the logged-in user id.
     */
    private Integer userId;
    private FragmentManager fragmentManager;
    private int targetId = 0;  //目标ID 可能是评论Id也可能是回复id 如果回复的是评论则为0
    private int selfLikeStatus = 0;
    private int likeStatus = 0;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_video_reply;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Only empty text is rejected; text made only of spaces has length of at least 1 and is sent.
     */
    private void sendReply(View view, EditText editText) {
        if (editText.getText().toString().length() < 1) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // A nonzero targetId is sent as the target. A value of 0 becomes null, so the request
        // carries no target; tapping the bottom input bar sets targetId to 0, so that path always
        // sends null.
        if (targetId != 0) {
            viewModel.commentModel.answerReply(this, commentId, targetId, editText.getText().toString());
        } else {
            viewModel.commentModel.answerReply(this, commentId, null, editText.getText().toString());
        }
    }

    /**
     * Stops the refresh indicator and fills the header from the comment. A likeStatus of 1 means
     * liked and drives the selected state, the icon choice and isLike together.
     */
    private void showCommentDetail(VideoCommentDetailBean detail) {
        finishRefresh();
        // With 0 replies the count label is left unchanged rather than set to "(0)".
        if (detail.getComment().getReplyNumber() > 0) {
            binding.replyNum.setText("(" + detail.getComment().getReplyNumber() + ")");
        }
        // Glide loads a fixed default image URL when the comment has no profile image URL.
        Glide.with(getActivity())
                .load(detail.getComment().getProfileImageUrl() == null ? "http://static.example/default_profile.png" : detail.getComment().getProfileImageUrl())
                .into(binding.ivItemHead);
        binding.tvItemName.setText(detail.getComment().getUserName());
        // For example, a likeNumber of 12 shows "12", and 0 shows the word "赞" instead of a
        // number.
        binding.textPraise.setText(detail.getComment().getLikeNumber() > 0 ? String.valueOf(detail.getComment().getLikeNumber()) : "赞");
        binding.textContent.setText(detail.getComment().getContent());
        binding.textTime.setText(MessageFormat.format("·{0}", detail.getComment().getLastUpdate()));
        binding.textPraise.setSelected(detail.getComment().getLikeStatus() == 1);
        isLike = detail.getComment().getLikeStatus() == 1;
        userId = detail.getComment().getUserId();
        if (detail.getComment().getLikeStatus() == 1) {
            binding.ivGreat.setImageResource(R.drawable.ic_praise_nav_on);
        } else {
            binding.ivGreat.setImageResource(R.drawable.ic_praise_nav);
        }
        likeStatus = detail.getComment().getLikeStatus();
        selfLikeStatus = detail.getComment().getSelfLikeStatus();
    }

    /**
     * The like request is sent with the type string "video_course_comment". A response that fails
     * CommonUtil.isSuccess changes nothing, and a network error only shows a toast.
     */
    private void giveLike(View view) {
        LikeUtils.giveLike(commentId, "video_course_comment", this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse data) {
                if (CommonUtil.isSuccess(data)) {
                    // isLike is toggled before the reload. The toast for liking one's own comment
                    // appears only when going from not liked to liked and the loaded userId equals
                    // the app's current user id.
                    if (isLike) {
                        isLike = false;
                    } else {
                        isLike = true;
                        if (userId != null) {
                            if (userId.intValue() == SampleApplicationLike.userId) {
                                //点赞的是自己的评论
                                SnickerToast.showToast(getContext());
                            }
                        }
                    }
                    // Reloads the detail so the icon, count and isLike end up matching the
                    // server's values.
                    viewModel.commentModel.getCommentDetail(ReplyFragment.this, commentId);
                }
            }
        });
    }

    private void initLiveData() {
        viewModel.commentModel.replyListData.observe(this, new Observer<BasePagingBean<VideoReplyItemBean>>() {
            @Override
            public void onChanged(@Nullable BasePagingBean<VideoReplyItemBean> videoDetailBeanBasePagingBean) {
                finishRefresh();
                // Page 1 means a fresh load: existing items are cleared and the empty-state layout
                // is shown only if that page has no entries. Later pages skip this and are
                // appended. For example, if page 1 returns 0 items, the no-data view becomes
                // visible.
                if (pageNo == 1) {
                    items.clear();
                    if (videoDetailBeanBasePagingBean.getPagedList().size() > 0) {
                        binding.layoutNoData.setVisibility(View.GONE);
                    } else {
                        binding.layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
                items.addAll(videoDetailBeanBasePagingBean.getPagedList());
                adapter.setItems(items);
                // The whole list is redrawn each time, including rows that were already shown.
                adapter.notifyDataSetChanged();
            }
        });
        viewModel.commentModel.commentDetailData.observe(this, videoCommentDetailBean -> showCommentDetail(videoCommentDetailBean));
        View.OnClickListener likeListener = view -> giveLike(view);


        // Every emitted reply result sets pageNo back to 1 and reloads, so the page-1 branch above
        // replaces the list; then the dialog is closed.
        viewModel.commentModel.answerReplyData.observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                pageNo = 1;
                viewModel.commentModel.getReplyList(ReplyFragment.this, commentId, pageNo, pageSize);
                commentDialog.dismiss();
            }
        });
        binding.ivGreat.setOnClickListener(likeListener);
    }

    private void showInputMethod() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's visibility, so it shows the keyboard only if it is
        // currently hidden.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Creates one dialog per view creation and sends its release button to sendReply. It has to
     * run before either click handler can call commentDialog.show.
     */
    public void initBottomEditWindow() {
        fragmentManager = getFragmentManager();
        commentDialog = new CommentDialog();
        commentDialog.setEditHint("请输入回复内容");
        commentDialog.setReleaseClickListener((view, editText) -> sendReply(view, editText));
    }

    @Override
    public void initData() {
        // Both requests use commentId, which is read in onViewCreated, and the current pageNo.
        viewModel.commentModel.getReplyList(this, commentId, pageNo, pageSize);
        viewModel.commentModel.getCommentDetail(this, commentId);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog, the items list and the adapter are created before initLiveData registers
        // observers that use them.
        initBottomEditWindow();
        refreshLayout = binding.refreshLayout;
        items = new Items();
        adapter = new MultiTypeAdapter();
        adapter.register(VideoReplyItemBean.class, new VideoReplyItemViewBinder(getActivity(), new PublishCommentListener() {

            @Override
            public void itemClick(int position) {
                // Stores the value the reply row passes to itemClick as targetId, so the next
                // sendReply includes it as the target.
                targetId = position;
                commentDialog.show(fragmentManager, "commentDialog");
            }
        }));
        binding.replyRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.replyRecycler.setAdapter(adapter);
        // getArguments() has to return a Bundle here, because the call is made on it directly.
        commentId = getArguments().getInt("commentId", 0);
        binding.ivClose.setOnClickListener(close -> Navigation.findNavController(close).navigateUp());
        binding.tvEditAnswer.setHint("评论");
        binding.tvEditAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInputMethod();
                // Resetting to 0 makes a reply typed from the bottom bar go to the comment itself,
                // even after a reply row was clicked earlier.
                targetId = 0;
                commentDialog.show(fragmentManager, "commentDialog");
            }
        });
        initLiveData();
    }

}
