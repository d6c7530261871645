/*
 * Shows one topic post and a paged list of its replies, and opens a bottom popup for commenting on
 * a single reply. The post header comes from getTopicDetail using the "postId" extra. On success
 * it chains getUserInfo, and the resulting posterId and userId decide what the toolbar right
 * button does. getIndexList pages replies through the inherited pageNo/pageSize. On page one it
 * moves any reply whose id equals the "id" extra to the front. Posting 2000 on RxBus resets to
 * page one and reloads; the owner menu posts it before closing the screen.
 */
package com.prinenix.sale.yimiaomanager.view.activity.topic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.sum.slike.SuperLikeLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.CommentTopicViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.topic.TopicDetailItemViewBinder;
import com.prinenix.sale.yimiaomanager.bean.TopicListItemBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicCommentBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicInfoBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.AntiShakeUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.HeaderOptions;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.RecyclerViewUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SuperLikeUtils;
import com.prinenix.sale.yimiaomanager.view.activity.LoginActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.CommentDialog;
import com.prinenix.sale.yimiaomanager.view.custom.MenuPopupWindow2;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.text.MessageFormat;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

/**
 * The refreshLayout, pageNo, pageSize, ivRight and finishRefresh used below are not declared in
 * this class, so they come from BaseActivity or its ancestors.
 */
public class TopicDetailActivity extends BaseActivity {

    private YLCircleImageView ivOrganiserHeader;
    private TextView tvTopicOwnerName, tvTopicContent, tvTopicContentNum, tvViewerNum;

    /**
     * postId is the topic post every request is keyed on. id names a reply to pin at the top of
     * page one; 0, the default when the extra is absent, disables pinning.
     */
    private int postId, id;
    /**
     * Set from the first reply of page one in server order, before any pinning. shareTopic uses it
     * as the share text when the topic has replies.
     */
    private String firstReplyContent;
    private LinearLayout layoutNoData;

    /**
     * A popup bound to one reply id that pages its comments, toggles a like on that reply and
     * posts comments through a CommentDialog. commentId, atUserId and commentType describe the
     * target of the next post. onReplyClick sets them, onEditAnswerClick resets them, and
     * publishComment sends them.
     */
    public class CommentPopup extends BasePopupWindow {

        private final int pageSize = 10;
        /**
         * Kept separately from the activity's own paging. It is incremented before a load-more
         * request and rolled back if that request fails.
         */
        private int pageNo = 1;
        private final TwinklingRefreshLayout refreshLayout;
        private final TextView tvAllComments;
        private final TextView tvEditAnswer;
        private final ImageView ivGreat;
        private boolean isLike;

        private final RecyclerView recyclerComments;
        private final MultiTypeAdapter commentsAdapter;
        private final Items commentsItems;
        private CommentDialog commentDialog;
        private FragmentManager fragmentManager;

        private String commentId;
        private Integer atUserId;
        /**
         * "comment" marks a direct comment on the reply. onReplyClick overwrites it with whatever
         * type the comment binder supplies.
         */
        private String commentType = "comment";
        private final int id;
        private final SuperLikeLayout superLikeLayout;
        private final LinearLayout layoutNoData;

        /**
         * setContentView must run before any findViewById. initBottomEditWindow must run before
         * the binder or tvEditAnswer can call commentDialog.show. The first page is requested
         * immediately, so the list loads while the popup opens.
         */
        CommentPopup(Context context, int id, boolean isLike) {
            super(context);
            setContentView(onCreateContentView());
            this.id = id;
            refreshLayout = findViewById(R.id.refreshLayout);
            tvAllComments = findViewById(R.id.tvAllComments);
            tvEditAnswer = findViewById(R.id.tvEditAnswer);
            ivGreat = findViewById(R.id.ivGreat);
            recyclerComments = findViewById(R.id.recyclerComments);
            layoutNoData = findViewById(R.id.layout_no_data);
            commentsAdapter = new MultiTypeAdapter();
            commentsItems = new Items();
            initBottomEditWindow();
            // The binder's first callback targets a nested reply at a specific comment. Its second
            // reloads from page one.
            commentsAdapter.register(TopicCommentBean.class, new CommentTopicViewBinder(context, (replyId, replyUserId, replyUserName, replyType) -> onReplyClick(context, replyId, replyUserId, replyUserName, replyType), () -> resetAndReload()));
            recyclerComments.setAdapter(commentsAdapter);
            // Returning false stops the RecyclerView from scrolling on its own, so it does not
            // consume vertical drags.
            recyclerComments.setLayoutManager(new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            RecyclerViewUtils.repairRecycler(recyclerComments);
            getCommentsList();
            tvEditAnswer.setOnClickListener(view -> onEditAnswerClick(view));

            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // Example: on page 2, load-more asks for page 3; if that fails, onFailure
                    // drops pageNo back to 2 so the next pull retries page 3.
                    pageNo++;
                    getCommentsList();
                }

                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    // Resetting to 1 makes onResponse clear the list instead of appending.
                    pageNo = 1;
                    getCommentsList();
                }
            });

            superLikeLayout = findViewById(R.id.super_like_layout);
            LinearLayout commentLayout = findViewById(R.id.commentLayout);
            this.isLike = isLike;
            // The initial icon reflects the like state passed in by the reply item; later toggles
            // update both the field and the icon.
            ivGreat.setImageResource(isLike ? R.drawable.ic_praise_nav_on : R.drawable.ic_praise_nav);
            ivGreat.setOnClickListener(view -> onLikeClick(commentLayout, id, view));
        }

        /**
         * Whitespace-only input counts as empty and only shows a toast. Otherwise the trimmed text
         * is published.
         */
        private void submitComment(View view, EditText editText) {
            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                ToastUtils.showShort("请输入评论内容");
            } else {
                publishComment(editText.getText().toString().trim());
            }
        }

        /**
         * Only a non-empty token allows replying; without one the login screen opens and the reply
         * target is left unchanged. The hint includes the target user's name when one is given,
         * otherwise a generic prompt.
         */
        private void onReplyClick(Context context, String replyId, Integer replyUserId, String replyUserName, String replyType) {
            if (!StringUtils.isEmpty(SampleApplicationLike.token)) {
                commentId = replyId;
                atUserId = replyUserId;
                commentType = replyType;
                commentDialog.show(fragmentManager, "commentDialog");
                if (!TextUtils.isEmpty(replyUserName)) {
                    commentDialog.setEditHint("回复 " + replyUserName + "：");
                } else {
                    commentDialog.setEditHint("请输入回复");
                }
            } else {
                TopicDetailActivity.this.startActivity(new Intent(context, LoginActivity.class));
            }
        }

        /**
         * Shared by the binder's refresh callback and a successful publish, so both show the
         * newest first page.
         */
        private void resetAndReload() {
            pageNo = 1;
            getCommentsList();
        }

        /**
         * Clears any reply target left from onReplyClick, so the next publish is a plain comment
         * on this popup's reply.
         */
        private void onEditAnswerClick(View view) {
            commentId = null;
            atUserId = null;
            commentType = "comment";
            commentDialog.show(fragmentManager, "commentDialog");
            commentDialog.setEditHint("请输入回复");
        }

        /**
         * A success that returns items replaces the list on page one or appends to it on later
         * pages. An empty page one clears the list and shows the no-data view. An empty later page
         * changes nothing. The "all comments" title is refreshed from totalCount on every success.
         * A non-success body only stops the refresh indicators.
         */
        private void getCommentsList() {
            RetrofitClient.getInstance().create(TopicApiService.class).getTopicReplyCommentList(id, pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<TopicCommentBean>>>() {
                @Override
                public void onFailure(Call<BaseResponse<BasePagingBean<TopicCommentBean>>> call, Throwable t) {
                    // Both indicators are stopped because either a pull-to-refresh or a load-more
                    // may have started this request.
                    finishRefresh();
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }

                @Override
                public void onResponse(Call<BaseResponse<BasePagingBean<TopicCommentBean>>> call, Response<BaseResponse<BasePagingBean<TopicCommentBean>>> response) {
                    finishRefresh();
                    if (CommonUtil.isSuccess(response.body())) {
                        tvAllComments.setText("全部评论（" + response.body().getPaging().getTotalCount() + "）");
                        if (response.body().getPaging().getPagedList().size() > 0) {
                            if (pageNo == 1) {
                                commentsItems.clear();
                                layoutNoData.setVisibility(View.GONE);
                            }
                            commentsItems.addAll(response.body().getPaging().getPagedList());
                            commentsAdapter.setItems(commentsItems);
                            commentsAdapter.notifyDataSetChanged();
                        } else {
                            if (pageNo == 1) {
                                commentsItems.clear();
                                commentsAdapter.notifyDataSetChanged();
                                layoutNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }

        /**
         * When AntiShakeUtils flags the click, only the like animation plays and no request is
         * sent. The burst is placed left of and above the icon. Example: with v.getX()=300, width
         * 40, commentLayout.getY()=1000 and icon height 40, x = 300 − 80 = 220 and y = 1000 − 120
         * = 880.
         */
        private void onLikeClick(LinearLayout commentLayout, int id, View v) {
            if (AntiShakeUtils.isInvalidClick(v)) {
                int x = (int) (v.getX() - v.getWidth() * 2);
                int y = (int) (commentLayout.getY() - ivGreat.getHeight() * 3);
                SuperLikeUtils.showLikeLayout(TopicDetailActivity.this, superLikeLayout, x, y);
            } else {
                // The like state changes only after the server reports success. A request error
                // leaves the icon and isLike as they were.
                LikeUtils.giveLike(id, "post_reply", TopicDetailActivity.this, new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadSuccess(BaseResponse response) {
                        if (CommonUtil.isSuccess(response)) {
                            // Unliking plays no animation; only liking shows the burst at the same
                            // computed position.
                            if (isLike) {
                                // 取消点赞
                                ivGreat.setSelected(false);
                                isLike = false;
                            } else {
                                ivGreat.setSelected(true);
                                int x = (int) (v.getX() - v.getWidth() * 2);
                                int y = (int) (commentLayout.getY() - ivGreat.getHeight() * 3);
                                SuperLikeUtils.showLikeLayout(TopicDetailActivity.this, superLikeLayout, x, y);
                                isLike = true;
                            }
                            ivGreat.setImageResource(isLike ? R.drawable.ic_praise_nav_on : R.drawable.ic_praise_nav);
                        }
                    }

                    @Override
                    public void loadError(Throwable error) {

                    }
                });
            }
        }

        /**
         * Sends the popup's reply id with the current target fields. On a "success" status it
         * reloads page one, empties the editor and closes the dialog. Any other outcome leaves the
         * dialog open with the typed text.
         */
        private void publishComment(String commentContent) {
            RetrofitClient.getInstance().create(TopicApiService.class).createComment(id, commentId, atUserId, commentContent, commentType).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.body() != null && "success".equals(response.body().getStatus())) {
                        resetAndReload();
                        commentDialog.clearText();
                        commentDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {

                }
            });
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public void finishRefresh() {
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }

        /**
         * Uses the hosting activity's support fragment manager, which commentDialog.show needs.
         * The release listener routes each submit through submitComment's empty check.
         */
        public void initBottomEditWindow() {
            fragmentManager = getSupportFragmentManager();
            commentDialog = new CommentDialog();
            commentDialog.setReleaseClickListener((view, editText) -> submitComment(view, editText));
        }

        public View onCreateContentView() {
            return createPopupById(R.layout.popup_topic_comment_window);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            // Slides from its own position down by its full height (toY 1.0 relative to self) over
            // 500 ms. onCreateShowAnimation below runs the reverse, sliding up from one height
            // below.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
            animation.setDuration(500);
            return animation;
        }

        @Override
        protected Animation onCreateShowAnimation() {
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(500);
            return animation;
        }
    }

    /**
     * The fields from replyNum to posterId stay at their defaults until getTopicInfo succeeds.
     * userId is filled later by getUserInfo, which getTopicInfo starts.
     */
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Holds the RxBus subscription from registerRxBus so onDestroy can remove it.
     */
    private Disposable disposable;
    private int replyNum;
    private String posterUrl;
    private String topicTitle;
    private int userId;
    private int posterId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(findViewById(R.id.toolbar));
        setTitle("话题");
        setRightRes(R.drawable.ic_camera);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        ImageView ivRight2 = findViewById(R.id.iv_right2);
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.drawable.ic_share);

        // 动态id
        postId = getIntent().getIntExtra("postId", 0);

        // ivRight is inherited; the camera icon was just set on it above.
        RxViewUtils.setViewClick(ivRight, v -> onRightClick(v));

        Button btnPartIn = findViewById(R.id.btnPartIn);
        btnPartIn.setOnClickListener(v -> onPartInClick(v));

        RxViewUtils.setViewClick(ivRight2, v -> shareTopic(v));

        // Read after postId; it only matters to getIndexList's pinning on page one.
        id = getIntent().getIntExtra("id", 0);
        LogUtils.dTag("TOPIC_ID:   " ,id);

        LogUtils.dTag("TOPIC_ID_POST:   " ,postId);

        refreshLayout = findViewById(R.id.refreshLayout);
        items = new Items();
        adapter = new MultiTypeAdapter();
        // A reply's comment action opens CommentPopup with that reply's id and like state. The
        // index callback reloads the reply list from the current page.
        adapter.register(TopicListItemBean.class, new TopicDetailItemViewBinder(false, (id, isLike) -> showPopupWindow(id, isLike), index -> {
            onReplyRefresh(index);
        }));

        RecyclerView recyclerTopic = findViewById(R.id.recyclerTopic);
        recyclerTopic.setAdapter(adapter);
        recyclerTopic.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.repairRecycler(recyclerTopic);

        ivOrganiserHeader = findViewById(R.id.ivOrganiserHeader);
        tvTopicOwnerName = findViewById(R.id.tvTopicOwnerName);
        tvTopicContent = findViewById(R.id.tvTopicContent);
        tvTopicContentNum = findViewById(R.id.tvTopicContentNum);
        tvViewerNum = findViewById(R.id.tvViewerNum);
        layoutNoData = findViewById(R.id.layout_no_data);
    }

    /**
     * Without a token, a login dialog appears and, through its callback, runs onTopicActionClick.
     * With a token, the poster gets a 106dp-wide MenuPopupWindow2 anchored on ivRight; anyone else
     * goes to PartInTopicActivity. That screen receives postId and the displayed topic text as
     * "title".
     */
    private void onRightClick(View v) {
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(this, (RefreshDialogListener2) () -> {
                onTopicActionClick();
            });
        } else {
            if (posterId == userId) {
                new MenuPopupWindow2(this, AutoSizeUtils.dp2px(this, 106), ViewGroup.LayoutParams.WRAP_CONTENT, postId, tvTopicContent.getText().toString(), action -> finishAfterMenuAction(action)).showPopupWindow(ivRight);
            } else {
                Intent intent = new Intent(this, PartInTopicActivity.class);
                intent.putExtra("postId", postId);
                intent.putExtra("title", tvTopicContent.getText().toString());
                startActivity(intent);
            }
        }
    }

    /**
     * Logged-in users go straight to PartInTopicActivity. Otherwise the login dialog's callback
     * opens it through openPartInTopic.
     */
    private void onPartInClick(View v) {
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            DialogUtils.showLoginDialog(this, (RefreshDialogListener2) () -> {
                openPartInTopic();
            });
        } else {
            Intent intent = new Intent(this, PartInTopicActivity.class);
            intent.putExtra("postId", postId);
            intent.putExtra("title", tvTopicContent.getText().toString());
            startActivity(intent);
        }
    }

    private void openPartInTopic() {
        Intent intent = new Intent(this, PartInTopicActivity.class);
        intent.putExtra("postId", postId);
        intent.putExtra("title", tvTopicContent.getText().toString());
        startActivity(intent);
    }

    /**
     * Runs after a login from the dialog and repeats onRightClick's logged-in branch, so posterId
     * and userId are compared as they stand at that moment.
     */
    private void onTopicActionClick() {
        if (posterId == userId) {
            new MenuPopupWindow2(this, AutoSizeUtils.dp2px(this, 106), ViewGroup.LayoutParams.WRAP_CONTENT, postId, tvTopicContent.getText().toString(), action -> finishAfterPopupAction(action)).showPopupWindow(ivRight);
        } else {
            Intent intent = new Intent(this, PartInTopicActivity.class);
            intent.putExtra("postId", postId);
            intent.putExtra("title", tvTopicContent.getText().toString());
            startActivity(intent);
        }
    }

    /**
     * Posts 2000 so subscribers to that code, such as registerRxBus here, reload, then closes this
     * screen.
     */
    private void finishAfterMenuAction(int action) {
        RxBus.getDefault().post(2000);
        finish();
    }

    private void finishAfterPopupAction(int action) {
        RxBus.getDefault().post(2000);
        finish();
    }

    /**
     * With at least one reply, the share text is the first reply's content; otherwise the topic
     * text is reused. The last argument differs between the two cases (9 vs 10).
     */
    private void shareTopic(View v) {
        if(replyNum > 0){
            ShareUtils.shareWithoutCallback(this, "【话题】#" + topicTitle + "#", firstReplyContent, postId, posterUrl, 9);
        }else{
            ShareUtils.shareWithoutCallback(this, "【话题】#" + topicTitle + "#", topicTitle, postId, posterUrl, 10);
        }
    }

    /**
     * groupId is not used; the whole list is requested again at the current pageNo.
     */
    private void onReplyRefresh(int groupId) {
        getIndexList();
    }

    /**
     * Each call creates a new popup, docked to the bottom and offset 72dp on the y axis.
     */
    private void showPopupWindow(int id, boolean isLike) {
        new CommentPopup(this, id, isLike).setPopupGravity(Gravity.BOTTOM).showPopupWindow(0, AutoSizeUtils.dp2px(this, 72f));
    }

    /**
     * The two requests are independent. The header and the reply list fill in whichever order the
     * responses arrive.
     */
    @Override
    public void initData() {
        getTopicInfo();
        getIndexList();
    }

    /**
     * Nothing is updated on failure or on a non-success status, so the header keeps its layout
     * defaults.
     */
    private void getTopicInfo() {
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicDetail(postId).enqueue(new Callback<TopicInfoBean>() {
            @Override
            public void onResponse(Call<TopicInfoBean> call, Response<TopicInfoBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    TopicInfoBean topicInfo = response.body();
                    TopicInfoBean.PostInfoBean postInfoBean = topicInfo.getPostInfo();
                    // Glide rejects loads for a destroyed activity, and the response may arrive
                    // after the user has left.
                    if (!isDestroyed()) {
                        // A null poster image URL loads the bundled default avatar instead.
                        Glide.with(TopicDetailActivity.this).setDefaultRequestOptions(HeaderOptions.getOptions()).load(postInfoBean.getPosterImageUrl() == null ? R.drawable.ic_head_portrait : postInfoBean.getPosterImageUrl()).into(ivOrganiserHeader);
                        posterUrl = postInfoBean.getPosterImageUrl();
                        posterId = postInfoBean.getUserId();
                        replyNum = postInfoBean.getReplyNumber();
                        topicTitle = postInfoBean.getPostContent();
                        tvTopicOwnerName.setText(postInfoBean.getPoster());
                        tvTopicContent.setText(topicTitle.trim());
                        // MessageFormat groups digits in numbers, so 1234 views shows as
                        // "1,234次浏览".
                        tvViewerNum.setText(MessageFormat.format("{0}次浏览", postInfoBean.getViewNumber()));
                        tvTopicContentNum.setText(MessageFormat.format("{0}篇内容", postInfoBean.getReplyNumber()));
                        // Fetching the user only after the post loads means posterId is set before
                        // userId is.
                        getUserInfo();
                    }
                }
            }

            @Override
            public void onFailure(Call<TopicInfoBean> call, Throwable t) {
            }
        });
    }

    // 将指定id的回复排到最前面
    private void sortFirst(List<TopicListItemBean> records) {
        // Example: ids [5, 7, 9] with id = 7 add 7 to items and leave records as [5, 9]. The
        // remaining records are then appended, giving [7, 5, 9]. The i-- keeps the loop from
        // skipping the element that shifts into the removed slot. Replies with a null id are never
        // pinned.
        for(int i = 0; i < records.size(); i++){
            if(records.get(i).getId() != null && records.get(i).getId() == id){
                items.add(records.get(i));
                records.remove(i);
                i--;
            }
        }
        items.addAll(records);
    }

    /**
     * Uses the inherited pageNo and pageSize, and rolls pageNo back on failure the same way
     * CommentPopup does.
     */
    public void getIndexList() {
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicReplyList(postId, pageNo, pageSize).enqueue(new Callback<BaseResponse<BasePagingBean<TopicListItemBean>>>() {
            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<TopicListItemBean>>> call, Throwable t) {
                finishRefresh();
                if (pageNo > 1) {
                    pageNo--;
                }
            }

            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<TopicListItemBean>>> call, Response<BaseResponse<BasePagingBean<TopicListItemBean>>> response) {
                finishRefresh();
                if (CommonUtil.isSuccess(response.body())) {
                    // Page one always clears first, so a refresh or a RxBus 2000 reload replaces
                    // the list. Later pages append without pinning.
                    if (pageNo == 1) {
                        items.clear();
                        if(response.body().getPaging().getPagedList().size() > 0){
                            layoutNoData.setVisibility(View.GONE);
                            firstReplyContent = response.body().getPaging().getPagedList().get(0).getReplyContent();
                            // 排序
                            if(id != 0){
                                sortFirst(response.body().getPaging().getPagedList());
                            }else{
                                items.addAll(response.body().getPaging().getPagedList());
                            }
                        }else{
                            layoutNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        items.addAll(response.body().getPaging().getPagedList());
                    }
                    // Runs on every success, including an empty page one, so a cleared list is
                    // redrawn as empty.
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * On failure or a non-success status, userId keeps its previous value.
     */
    public void getUserInfo() {
        RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class).getUserInfo().enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    UserInfoBean userInfoBean = response.body();
                    userId = userInfoBean.getUser().getId();
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription so events posted after the screen closes no longer reach
        // getIndexList.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void registerRxBus() {
        // 收到2000时刷新回复列表
        disposable = RxBus.getDefault().toObservable(Integer.class).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer code) throws Exception {
                // The Integer is unboxed for the comparison; any other code on the bus is ignored.
                if (code == 2000) {
                    pageNo = 1;
                    getIndexList();
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_topic_detail;
    }
}
