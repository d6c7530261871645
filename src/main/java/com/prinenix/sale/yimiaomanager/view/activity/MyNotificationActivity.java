/*
 * Shows the notifications returned by getMyNotifice as a swipeable list and opens the screen each
 * notification points to. It also lets the user delete one notification or mark all of them read.
 * initData fetches one page and fills the shared items list that backs the MultiTypeAdapter: the
 * first page replaces the list and toggles the empty-state layout, and later pages append. A
 * successful delete or read-all sets result code 2000 and reloads through initData. Tapping a row
 * reloads the list and then hands the tapped notice to noticeClick, which routes by its type
 * string.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.NotificationViewBinder;
import com.prinenix.sale.yimiaomanager.bean.NotificationBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.im.ConversationActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Relies on members inherited from BaseActivity that are not declared here: pageNo, pageSize,
 * refreshLayout, imageView and the toolbar helpers.
 */
public class MyNotificationActivity extends BaseActivity {

    /**
     * Receives the same items instance on every load, so row positions in the adapter match
     * indexes into items.
     */
    private MultiTypeAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Shared backing list: initData clears and refills it, and onDeleteMenuClick reads a notice id
     * from it by adapter position.
     */
    private Items items;
    /**
     * Made visible only when a first-page load returns an empty list, and hidden when it returns
     * at least one row.
     */
    private LinearLayout layoutNoData;


    /**
     * Registered in onCreate as the listener for the toolbar's right text; the view argument is
     * ignored.
     */
    private void onReadAllClick(View view) {
        readAll();
    }

    /**
     * Registered in onCreate on the inherited imageView.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sends a delete request for one notice id. A non-success status or a missing body leaves the
     * screen unchanged, so the row stays until the next reload.
     */
    private void deleteItem(int noticeId) {
        RetrofitClient.getInstance().create(MineApiService.class).deleteNotice(noticeId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // The list reloads only when the status counts as success. The integer 2000 goes
                // both to the default RxBus and into the result code, so listeners and callers
                // that match on it must change together with these lines.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    RxBus.getDefault().post(2000);
                    setResult(2000);
                    initData();
                }
            }

            // A network failure is dropped with no toast and no reload.
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Called by SwipeRecyclerView for each row. Adds a single red button labelled 删除 (delete) to
     * the right-hand menu whatever the position, and leaves the left menu empty.
     */
    private void createSwipeMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int position) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(this);

        // Width is given in dp and converted to pixels by AutoSizeUtils.dp2px; the height fills
        // the whole row.
        int dp = 46;
        deleteItem.setBackgroundColor(ContextCompat.getColor(this, R.color.red47));
        deleteItem.setText("删除");
        deleteItem.setTextColor(ContextCompat.getColor(this, R.color.white));
        deleteItem.setTextSize(13);
        deleteItem.setWidth(AutoSizeUtils.dp2px(this, dp));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        swipeRightMenu.addMenuItem(deleteItem);
    }


    /**
     * The menu holds only one item, so any menu click means delete. adapterPosition indexes items
     * directly, which holds because the adapter was given that same list.
     */
    private void onDeleteMenuClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        menuBridge.closeMenu();
        deleteItem(((NotificationBean) items.get(adapterPosition)).getId());
    }

    /**
     * Ends the screen directly rather than calling the superclass handler.
     */
    @Override
    public void onBackPressed() {
        finish();

    }

    /**
     * getExtra() must be non-null. objectId is passed as questionId, answererId as expertId, and
     * questionerName under the key expertName.
     */
    private void jumpConversation(NotificationBean notificationBean) {
        Intent intent = new Intent(this, ConversationActivity.class);
        intent.putExtra("questionId", notificationBean.getObjectId());
        intent.putExtra("expertId", notificationBean.getExtra().getAnswererId());
        intent.putExtra("expertName", notificationBean.getExtra().getQuestionerName());
        startActivity(intent);
    }

    /**
     * Marks every notice read on the server. As in deleteItem, a failure or non-success status
     * changes nothing.
     */
    private void readAll() {
        RetrofitClient.getInstance().create(MineApiService.class).readAllNotice().enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Unlike deleteItem, a successful read-all sets result 2000 but posts no RxBus
                // event.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    initData();
                    setResult(2000);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The initData callback dereferences items, adapter and layoutNoData, so all three must be
     * assigned here before any load completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的通知");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightText("全部已读");
        setRightTextVisible(true);
        setRightOnclickListener(this::onReadAllClick);
        adapter = new MultiTypeAdapter();
        layoutNoData = findViewById(R.id.layout_no_data);
        refreshLayout = findViewById(R.id.refreshLayout);
        // A row tap starts an asynchronous reload first and then navigates, so noticeClick
        // receives the tapped object, not a refreshed copy.
        adapter.register(NotificationBean.class, new NotificationViewBinder(new NotificationViewBinder.NoticeClickListener() {
            @Override
            public void itemClick(NotificationBean notificationBean) {
                initData();
                noticeClick(notificationBean);
            }
        }));
        items = new Items();
        // The swipe menu creator and the item menu listener are installed before setAdapter, the
        // order SwipeRecyclerView expects.
        SwipeRecyclerView swipeRecyclerView = findViewById(R.id.recycler_view);
        imageView.setOnClickListener(this::onBackClick);
        swipeRecyclerView.setSwipeMenuCreator(this::createSwipeMenu);
        swipeRecyclerView.setOnItemMenuClickListener(this::onDeleteMenuClick);
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_notification;
    }

    /**
     * Requests page pageNo of size pageSize with null as the first argument. For example, pageNo 1
     * returning 10 notices clears items and adds 10, while pageNo 2 appends its rows after those.
     * The refresh indicator is stopped on both error and success. A non-success status leaves the
     * list as it was, and pageNo is not changed on error.
     */
    @Override
    public void initData() {
        new BaseModel<BaseResponse<BasePagingBean<NotificationBean>>>()
                .loadData(RetrofitClient.getInstance().create(MineApiService.class).getMyNotifice(null, pageNo, pageSize),
                        this,
                        new BaseLoadListener<BaseResponse<BasePagingBean<NotificationBean>>>() {
                            @Override
                            public void loadError(Throwable t) {
                                //链接失败
                                ErrorToastUtils.netConnectError();
                                finishRefresh();
                            }

                            @Override
                            public void loadSuccess(BaseResponse<BasePagingBean<NotificationBean>> data) {
                                finishRefresh();
                                if (CommonUtil.isSuccess(data)) {
                                    if (pageNo == 1) {
                                        items.clear();
                                        // getPaging().getPagedList() is read without null checks,
                                        // so a successful response must carry a paging list.
                                        if (data.getPaging().getPagedList().size() > 0) {
                                            layoutNoData.setVisibility(View.GONE);
                                        } else {
                                            layoutNoData.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    items.addAll(data.getPaging().getPagedList());
                                    // Passes the same list instance back and redraws every row,
                                    // because rows may have been removed as well as added.
                                    adapter.setItems(items);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        });
    }


    /**
     * Dispatches on getNoticeType(), which must be non-null because equals is called on it. A type
     * not listed here opens nothing. Most branches also read getExtra(), so it must be non-null
     * for those types.
     */
    public void noticeClick(NotificationBean noticeBean) {
        if (noticeBean.getNoticeType().equals("new_answer")) {//问题有新回答
            Intent intent = new Intent(this, QuestionDetailActivity.class);
            intent.putExtra("questionId", noticeBean.getExtra().getQuestionId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("choose_best")) {//最佳答案
            Intent intent = new Intent(this, QuestionDetailActivity.class);
            intent.putExtra("questionId", noticeBean.getExtra().getQuestionId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("new_question")) {//新问题
            Intent intent = new Intent(this, QuestionDetailActivity.class);
            intent.putExtra("questionId", noticeBean.getExtra().getQuestionId());
            intent.putExtra("expertId", noticeBean.getExtra().getAnswererId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("expert_audit_passed")) {//专家审核
            Intent intent = new Intent(this, InputPointsActivity.class);
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("document_audit_not_passed")) {//文档审核失败
            // Only "doc" and "aefi" open a screen for a rejected document; any other document type
            // does nothing. canEdit is true here and false in the passed branch below.
            if (noticeBean.getExtra().getDocumentType().equals("doc")) {
                Intent intent = new Intent(this, DatumDetailActivity.class);
                intent.putExtra("documentId", noticeBean.getExtra().getDocumentId());
                intent.putExtra("canEdit", true);
                startActivity(intent);
            } else if (noticeBean.getExtra().getDocumentType().equals("aefi")) {
                Intent intent = new Intent(this, DatumAefiDetailActivity.class);
                intent.putExtra("isMine", true);
                intent.putExtra("documentId", noticeBean.getExtra().getDocumentId());
                startActivity(intent);
            }

        } else if (noticeBean.getNoticeType().equals("document_audit_passed")) {
            // Unlike the rejected branch, every document type other than "doc" opens
            // DatumAefiDetailActivity.
            if (noticeBean.getExtra().getDocumentType().equals("doc")) {
                Intent intent = new Intent(this, DatumDetailActivity.class);
                intent.putExtra("documentId", noticeBean.getExtra().getDocumentId());
                intent.putExtra("canEdit", false);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, DatumAefiDetailActivity.class);
                intent.putExtra("isMine", true);
                intent.putExtra("documentId", noticeBean.getExtra().getDocumentId());
                startActivity(intent);
            }
        }
        //新闻
        else if (noticeBean.getNoticeType().equals("news_audit_not_passed")) {//新闻审核失败
            // A rejected news item opens EditorRichTextActivity with its news id, and a passed one
            // opens NewsDetailActivity.
            Intent intent = new Intent(this, EditorRichTextActivity.class);
            intent.putExtra("id", noticeBean.getExtra().getNewsId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("news_audit_passed")) {//新闻审核成功
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("id", noticeBean.getExtra().getNewsId());
            startActivity(intent);
        }
        //课程
        else if (noticeBean.getNoticeType().equals("video_course_audit_not_passed")) {//课程审核失败
            Intent intent = new Intent(this, UploadCourseActivity.class);
            intent.putExtra("videoCourseId", noticeBean.getExtra().getVideoCourseId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("video_course_audit_passed")) {//课程审核成功
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("videoCourseId", noticeBean.getExtra().getVideoCourseId());
            startActivity(intent);
        }
        //问答
        else if (noticeBean.getNoticeType().equals("expert_question_unanswered_overdue_1_hour")) {//问题超过一个小时未回复
            // All three overdue notices and the expert-reply notice open the same conversation
            // screen through jumpConversation.
            jumpConversation(noticeBean);
        } else if (noticeBean.getNoticeType().equals("expert_question_unanswered_overdue_6_hours")) {//问题超过6个小时未回复
            jumpConversation(noticeBean);
        } else if (noticeBean.getNoticeType().equals("expert_question_unanswered_overdue_20_hours")) {//问题超过20个小时未回复
            jumpConversation(noticeBean);
        } else if (noticeBean.getNoticeType().equals("expert_reply_question")) {//专家回复问题
            jumpConversation(noticeBean);
        }

        //评论
        else if (noticeBean.getNoticeType().equals("new_news_comment")) {//新的新闻评论
            // Comment, reward and batch-send notices reuse two destinations: news ids open
            // NewsDetailActivity under the key "id", and course ids open VideoPlayActivity under
            // "videoCourseId".
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("id", noticeBean.getExtra().getNewsId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("new_video_course_comment")) {//新的课程评论
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("videoCourseId", noticeBean.getExtra().getVideoCourseId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("news_view_accumulated_reward")) {//文章阅读量奖励
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("id", noticeBean.getExtra().getNewsId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("video_course_play_accumulated_reward")) {//课程播放量奖励
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("videoCourseId", noticeBean.getExtra().getVideoCourseId());
            startActivity(intent);
        }
        else if (noticeBean.getNoticeType().equals("news_batch_send")) {//批量发文章
            Intent intent = new Intent(this, NewsDetailActivity.class);
            intent.putExtra("id", noticeBean.getExtra().getNewsId());
            startActivity(intent);
        } else if (noticeBean.getNoticeType().equals("video_course_batch_send")) {//批量发课程
            Intent intent = new Intent(this, VideoPlayActivity.class);
            intent.putExtra("videoCourseId", noticeBean.getExtra().getVideoCourseId());
            startActivity(intent);
        }
    }
}
