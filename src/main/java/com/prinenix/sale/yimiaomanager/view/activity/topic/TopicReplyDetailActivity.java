/*
 * Shows one topic reply using two requests keyed by the "replyId" extra: one loads the author's
 * avatar, the text and the image grid, the other loads a paged list of its comments. initData
 * starts both requests. The reply request also stores the reply's postId, which openTopic needs
 * before it will open TopicDetailActivity. Comment paging uses the inherited pageNo, pageSize and
 * finishRefresh. Page 1 replaces the comment list and later pages append to it.
 */
package com.prinenix.sale.yimiaomanager.view.activity.topic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.topic.CommentTopicViewBinder;
import com.prinenix.sale.yimiaomanager.adapter.topic.TopicImageListViewBinder;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicCommentBean;
import com.prinenix.sale.yimiaomanager.bean.topic.TopicReplyDetailBean;
import com.prinenix.sale.yimiaomanager.service.TopicApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.GsonImageUrlUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 一条回帖的详情（话题消息进入，extra "replyId"）：回帖内容、图片与评论。点“查看话题”或回复一条评论时
 * 打开话题详情，这条回帖排在最前。
 */
public class TopicReplyDetailActivity extends BaseActivity {

    /**
     * Taken from the intent, sent with both requests, and passed on as "id" when the topic page
     * opens.
     */
    private int replyId;
    /**
     * Stays 0 until the reply details arrive; openTopic does nothing while it is 0.
     */
    private int postId;
    private YLCircleImageView ivHeader;
    private TextView tvReplyContent;
    private LinearLayout layoutNoData;
    /**
     * Both item lists live for the whole page, so a page-1 reload clears and refills the same list
     * the adapter holds.
     */
    private final Items imageItems = new Items();
    private final Items commentItems = new Items();
    private MultiTypeAdapter imageAdapter, commentAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_topic_reply_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("回帖详情");
        replyId = getIntent().getIntExtra("replyId", 0);
        ivHeader = findViewById(R.id.ivHeader);
        tvReplyContent = findViewById(R.id.tvReplyContent);
        layoutNoData = findViewById(R.id.layout_no_data);
        findViewById(R.id.tvOpenTopic).setOnClickListener(v -> openTopic());

        imageAdapter = new MultiTypeAdapter();
        // The image tap callback is empty, so tapping an attachment does nothing on this page.
        imageAdapter.register(TopicReplyDetailBean.PostReplyBean.AttachmentListBean.class, new TopicImageListViewBinder(index -> {
        }));
        RecyclerView imageRecycler = findViewById(R.id.imageRecycler);
        // Attachments are laid out three per row.
        imageRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        imageRecycler.setAdapter(imageAdapter);

        commentAdapter = new MultiTypeAdapter();
        // Replying to a comment does not reply in place; it opens the whole topic instead. The
        // binder's second callback re-runs initData, which refetches both the reply and the
        // current comment page.
        commentAdapter.register(TopicCommentBean.class, new CommentTopicViewBinder(this,
                (id, atUserId, atUserName, type) -> openTopic(), this::initData));
        RecyclerView commentRecycler = findViewById(R.id.recyclerComments);
        commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        commentRecycler.setAdapter(commentAdapter);
        refreshLayout = findViewById(R.id.refreshLayout);
    }

    private void openTopic() {
        // Until getReplyInfo has succeeded postId is still 0, so a tap on the open-topic view or
        // on a comment reply is ignored.
        if (postId == 0) {
            return;
        }
        Intent intent = new Intent(this, TopicDetailActivity.class);
        intent.putExtra("postId", postId);
        // TopicDetailActivity gets both ids: postId picks the topic and id names this reply.
        intent.putExtra("id", replyId);
        startActivity(intent);
    }

    @Override
    public void initData() {
        // The two requests run independently and may finish in either order; only the comment
        // request stops the refresh indicator.
        getReplyInfo();
        getComments();
    }

    private void getReplyInfo() {
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicReplyDetail(replyId).enqueue(new Callback<TopicReplyDetailBean>() {
            @Override
            public void onResponse(Call<TopicReplyDetailBean> call, Response<TopicReplyDetailBean> response) {
                // The isDestroyed check skips every view update when the page closed before the
                // reply arrived, since Glide.with throws for a destroyed activity.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus()) && !isDestroyed()) {
                    TopicReplyDetailBean.PostReplyBean reply = response.body().getPostReply();
                    // From here on, openTopic has a post to open.
                    postId = reply.getPostId();
                    Glide.with(TopicReplyDetailActivity.this).load(GsonImageUrlUtils.returnImageUrl(reply.getProfileImageUrl())).into(ivHeader);
                    tvReplyContent.setText(reply.getReplyContent());
                    imageItems.clear();
                    // A reply without attachments leaves the grid empty instead of failing on a
                    // null list.
                    if (reply.getAttachmentList() != null) {
                        imageItems.addAll(reply.getAttachmentList());
                    }
                    imageAdapter.setItems(imageItems);
                    imageAdapter.notifyDataSetChanged();
                }
            }

            // A failed reply request changes nothing: the page keeps its previous content and
            // postId.
            @Override
            public void onFailure(Call<TopicReplyDetailBean> call, Throwable t) {
            }
        });
    }

    private void getComments() {
        RetrofitClient.getInstance().create(TopicApiService.class).getTopicReplyCommentList(replyId, pageNo, pageSize)
                .enqueue(new Callback<BaseResponse<BasePagingBean<TopicCommentBean>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<BasePagingBean<TopicCommentBean>>> call, Response<BaseResponse<BasePagingBean<TopicCommentBean>>> response) {
                        // The indicator stops before the body is checked, so it also stops when
                        // the reply is unsuccessful.
                        finishRefresh();
                        if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                            // Page 1 replaces the list; a higher page appends its comments after
                            // those already shown.
                            if (pageNo == 1) {
                                commentItems.clear();
                            }
                            commentItems.addAll(response.body().getPaging().getPagedList());
                            commentAdapter.setItems(commentItems);
                            commentAdapter.notifyDataSetChanged();
                            // The empty-state view shows only when no comment has been loaded on
                            // any page so far.
                            layoutNoData.setVisibility(commentItems.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<BasePagingBean<TopicCommentBean>>> call, Throwable t) {
                        // On a network failure only the indicator stops, and the comments already
                        // shown stay.
                        finishRefresh();
                    }
                });
    }
}
