/*
 * Shows one video course's details and its paged comment list, and lets the user like the course
 * or post a comment. onViewCreated reads the course id from the navigation graph, wires the list
 * adapter, builds the comment dialog and subscribes to the view model's answer, list and detail
 * LiveData. getVideoDetail fills the header, like state and comment badge from a direct Retrofit
 * call. Posting a comment that succeeds reloads page 1 and closes the dialog, while a successful
 * like re-fetches the details so counts and icons follow the server. pageNo, pageSize and
 * refreshLayout are shared with the base fragment and drive paging.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.navigation.NavArgument;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.VideoCommentDetailViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.VideoCommentItemBean;
import com.prinenix.sale.yimiaomanager.bean.VideoDetailBean;
import com.prinenix.sale.yimiaomanager.databinding.FragmentCommentBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.StudyApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.view.activity.LoginActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.CommentDialog;
import com.prinenix.sale.yimiaomanager.viewmodel.VideoCommentViewModel;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import q.rorbin.badgeview.QBadgeView;

public class CommentFragment extends MBaseFragment<FragmentCommentBinding, VideoCommentViewModel>
        implements View.OnClickListener {
    /**
     * Read in onViewCreated from the default value of the navigation graph's "videoCourseId"
     * argument. The value 0 makes submitAnswer enforce a 10-character minimum.
     */
    public int videoCourseId;

    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * Created in onViewCreated and kept across pages: page 1 replaces its contents and later pages
     * are appended.
     */
    private Items items;
    private CommentDialog commentDialog;
    private FragmentManager fragmentManager;

    private int selfLikeStatus = 0;
    private int likeStatus = 0;
    /**
     * Changed only by toggleScrollPosition, so scrolling by hand does not update it.
     */
    private boolean atBottom = false;
    /**
     * Flipped locally after a successful like call and then overwritten by the next getVideoDetail
     * response.
     */
    private boolean isLike;
    /**
     * The course owner's id from the last detail response. It stays null until a detail response
     * arrives, so the owner check in onClick fails until then.
     */
    private Integer userId;
    /**
     * Created on the first detail response and reused after that, so repeated detail loads update
     * one badge instead of binding new ones.
     */
    private QBadgeView badgeView;

    /**
     * Comments are sent only when SampleApplicationLike.token is non-empty; otherwise
     * LoginActivity is started and the text is kept in the dialog.
     */
    private void submitAnswer(View view, EditText inputEdit) {
        if (!TextUtils.isEmpty(SampleApplicationLike.token)) {
            if (videoCourseId == 0) {
                // Example: with videoCourseId 0, an input of 2 characters shows the toast and
                // returns. With any other id, text of any length, including empty, is sent.
                if (inputEdit.getText().toString().length() < 10) {
                    ToastUtils.showShort("回答问题不得少于10个字");
                    return;
                }
            }

            // The result comes back through answerCommentData, whose observer calls
            // onAnswerSuccess.
            viewModel.commentModel.answerComment(this, videoCourseId, inputEdit.getText().toString());
        } else {
            startActivity(LoginActivity.class);
        }

    }

    /**
     * Reloads from page 1. showCommentList clears the list only when pageNo is 1, so
     * other pages are appended to what is shown.
     */
    private void onAnswerSuccess(BaseResponse response) {
        pageNo = 1;
        viewModel.commentModel.getCommentList(this, videoCourseId, pageNo, pageSize);
        // Runs after the reload request is made, so the dialog closes without waiting for the new
        // list.
        commentDialog.clearText();
        commentDialog.dismiss();
    }

    /**
     * 展示视频评论列表
     */
    private void showCommentList(BasePagingBean<VideoCommentItemBean> data) {
        // A null page skips the list update but still falls through to finishRefresh, so the
        // refresh and load-more indicators stop either way.
        if (data != null) {
            if (pageNo == 1) {
                items.clear();
                // The empty-state prompt is decided only on page 1. An empty later page just
                // appends nothing.
                if (data.getPagedList().size() > 0) {
                    binding.layoutNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setText("快来发评论抢沙发吧！");
                    binding.layoutNoData.setVisibility(View.VISIBLE);
                }
            }
            items.addAll(data.getPagedList());
            adapter.setItems(items);
            adapter.notifyDataSetChanged();

        }
        // Called on every delivery so whichever indicator (pull-to-refresh or load-more) started
        // the request is stopped.
        finishRefresh();
    }

    /**
     * 切换滚动位置
     */
    private void toggleScrollPosition(View view) {
        // Alternates between the top of the scroll view and the divider's y position, where the
        // comment section starts.
        if (atBottom) {
            binding.scrollView.smoothScrollTo(0, 0);
            atBottom = false;
        } else {
            atBottom = true;
            binding.scrollView.smoothScrollTo(0, (int) binding.divider.getY());
        }

    }

    @Override
    public void finishRefresh() {
        // Both calls are made because this fragment does not record whether a refresh or a
        // load-more triggered the request.
        binding.refreshLayout.finishRefreshing();
        binding.refreshLayout.finishLoadmore();
    }

    public void getVideoDetail(LifecycleProvider lifecycleProvider, int courseId) {
        // Fetches details straight through RetrofitClient, outside the view model. Errors and
        // non-success statuses leave the header unchanged.
        new BaseModel<VideoDetailBean>().loadData(RetrofitClient.getInstance().create(StudyApiService.class)
                .getVideoDetailList(courseId), lifecycleProvider, new BaseLoadListener<VideoDetailBean>() {
            @Override
            public void loadSuccess(VideoDetailBean response) {
                if (CommonUtil.isSuccess(response.getStatus())) {
                    String courseTitle = response.getVideoCourse().getCourseTitle();

                    binding.textTitle.setText(courseTitle);
                    binding.tvPraiseCount.setText(String.valueOf(response.getVideoCourse().getLikeNumber()));
                    // A likeStatus of 1 counts as liked; any other value counts as not liked, for
                    // the count's selected state, the icon and isLike alike.
                    binding.tvPraiseCount.setSelected(response.getVideoCourse().getLikeStatus() == 1);
                    // Falls back to the app name when no user name is given, and to a bundled
                    // drawable when there is no avatar URL.
                    binding.tvName.setText(response.getVideoCourse().getUserName() == null ? AppUtils.getAppName()
                            : response.getVideoCourse().getUserName());
                    if (response.getVideoCourse().getProfileImageUrl() != null) {
                        Glide.with(getActivity()).load(response.getVideoCourse().getProfileImageUrl())
                                .into(binding.ivHeader);
                    } else {
                        binding.ivHeader.setImageResource(R.drawable.ic_yimiaobst);
                    }
                    binding.ivGreat.setImageResource(response.getVideoCourse().getLikeStatus() == 1
                            ? R.drawable.ic_praise_nav_on : R.drawable.ic_praise_nav);
                    isLike = response.getVideoCourse().getLikeStatus() == 1;
                    userId = response.getVideoCourse().getUserId();

                    if (badgeView == null) {
                        badgeView = new QBadgeView(getActivity());
                    }
                    badgeView.setBadgeNumber(response.getVideoCourse().getCommentNumber());
                    badgeView.setBadgeBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                    badgeView.setBadgeGravity(Gravity.TOP | Gravity.END);
                    badgeView.setBadgeTextSize(12.0f, true);
                    badgeView.setShowShadow(false);
                    // The badge shows the server's comment count on ivMsg, the button that scrolls
                    // to the comment section.
                    badgeView.bindTarget(binding.ivMsg);
                }
            }

            @Override
            public void loadError(Throwable throwable) {

            }
        });
    }

    public void initBottomEditWindow() {
        // The manager is stored once here and used every time tvEditAnswer opens the dialog.
        fragmentManager = getFragmentManager();
        commentDialog = new CommentDialog();
        commentDialog.setEditHint("评论");
        // Each release click goes to submitAnswer with the dialog's EditText, which decides
        // between login, validation and sending.
        commentDialog.setReleaseClickListener((view, editText) -> {
            submitAnswer(view, editText);
        });

    }

    @Override
    public void initData() {
        // Loads the current pageNo of comments and requests details through the view model; the
        // list arrives through commentListData.
        viewModel.commentModel.getCommentList(this, videoCourseId, pageNo, pageSize);
        viewModel.commentModel.getVideoDetail(this, videoCourseId);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGreat:
                // The server call is made first and the local like flag changes only when it
                // succeeds, so a failed call leaves the UI as it was.
                LikeUtils.giveLike(videoCourseId, "video_course", this, new BaseLoadListener<BaseResponse>() {
                            @Override
                            public void loadSuccess(BaseResponse response) {
                                if (CommonUtil.isSuccess(response)) {
                                    if (isLike) {
                                        isLike = false;
                                    } else {
                                        isLike = true;
                                        // A toast is shown only when the course becomes liked and
                                        // its owner is the logged-in user.
                                        if (userId != null && userId == SampleApplicationLike.userId) {
                                            SnickerToast.showToast(getContext());
                                        }
                                    }
                                    // Re-fetches details so the like count, selected state and
                                    // icon come from the server rather than the local flip.
                                    getVideoDetail(CommentFragment.this, videoCourseId);
                                }

                            }

                            @Override
                            public void loadError(Throwable throwable) {

                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NavController controller = NavHostFragment.findNavController(this);
        NavArgument temp = controller.getGraph().getArguments().get("videoCourseId");
        // The id comes from the graph's argument default, cast straight to int.
        videoCourseId = (int) temp.getDefaultValue();
        LogUtils.d("videoCourseId", String.valueOf(videoCourseId));
        // The binder's callback receives a comment id and navigates to the reply screen with it in
        // a "commentId" bundle.
        adapter.register(VideoCommentItemBean.class, new VideoCommentDetailViewBinder(this, commentId -> {
            //回复列表
            Bundle bundle = new Bundle();
            bundle.putInt("commentId", commentId);
            Navigation.findNavController(view)
                    .navigate(R.id.action_nav_fragment_comment_to_reply, bundle);
        }));

        // Must exist before any list response reaches showCommentList, which clears and appends to
        // it.
        items = new Items();
        refreshLayout = binding.refreshLayout;

        binding.commentRecycler.setAdapter(adapter);
        // Vertical scrolling is turned off and nested scrolling is disabled so the outer
        // scrollView moves the whole page, including every comment row.
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.commentRecycler.setHasFixedSize(true);
        binding.commentRecycler.setNestedScrollingEnabled(false);
        binding.commentRecycler.setFocusable(false);

        // The dialog has to exist before the tvEditAnswer listener or onAnswerSuccess can use it.
        initBottomEditWindow();

        binding.tvEditAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentDialog.show(fragmentManager, "commentDialog");
            }
        });
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed even
        // if the fragment stays.
        viewModel.commentModel.answerCommentData.observe(getViewLifecycleOwner(),
                baseResponse -> onAnswerSuccess(baseResponse));
        viewModel.commentModel.commentListData.observe(getViewLifecycleOwner(),
                videoCommentItemBeanBasePagingBean -> {
                    showCommentList(videoCommentItemBeanBasePagingBean);
                });
        viewModel.commentModel.videoDetailData.observe(getViewLifecycleOwner(), new Observer<VideoDetailBean>() {
            @Override
            public void onChanged(@Nullable VideoDetailBean videoDetailBean) {

            }
        });
        // The header is loaded here through the direct call, while the view model's own detail
        // request in initData feeds an observer that does nothing.
        getVideoDetail(this, videoCourseId);
        binding.ivMsg.setOnClickListener(v -> toggleScrollPosition(v));
        binding.ivGreat.setOnClickListener(this);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_comment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
