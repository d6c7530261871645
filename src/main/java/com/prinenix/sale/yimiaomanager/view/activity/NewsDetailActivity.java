/*
 * Shows one news article picked by the "id" intent extra. getNewsDetail fetches the article,
 * renders its HTML body in the web view, and fills the header, the like state and the comment
 * badge; after an 800 ms delay it builds the related-news rows. Once the detail response arrives,
 * handler message 10086 loads the first comment page into the MultiTypeAdapter through the shared
 * items list, and load-more pages it through pageNo. A reply or a new comment first sets
 * commentId, atUserId and commentType, then passes through CommentDialog, submitComment and
 * answerCommon, which posts the comment, reloads page 1 and bumps the badge. Liking goes through
 * LikeUtils, and sharing sets shared so that onResume can show the points toast.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.interfaces.OnBackClickListener;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder1;
import com.prinenix.sale.yimiaomanager.adapter.AllNewsItemViewBinder2;
import com.prinenix.sale.yimiaomanager.adapter.CommentNewsViewBinder;
import com.prinenix.sale.yimiaomanager.bean.NewsBean;
import com.prinenix.sale.yimiaomanager.bean.NewsCommentBean;
import com.prinenix.sale.yimiaomanager.bean.NewsDetailBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityNewsDetailBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.AntiShakeUtils;
import com.prinenix.sale.yimiaomanager.utils.BitmapProviderFactory;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.LikeUtils;
import com.prinenix.sale.yimiaomanager.utils.RegexUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.SuperLikeUtils;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.ArticlePostItemView;
import com.prinenix.sale.yimiaomanager.view.custom.CommentDialog;
import com.prinenix.sale.yimiaomanager.viewmodel.NewsDetailViewModel;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * Binds the activity_news_detail layout to NewsDetailViewModel; the lint suppression covers the
 * whole class, including the web view settings touched in onDestroy.
 */
@SuppressLint("SetJavaScriptEnabled")
public class NewsDetailActivity extends MBaseActivity<ActivityNewsDetailBinding, NewsDetailViewModel> {
    private static final String TAG = "NewsDetail";

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * The view model is handed to the layout through the data-binding variable BR.viewModel.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 代表回复对象的id，如果为空则发出评论，否则回复对应评论
     * 我回复别人评论的时候这个不是空的
     */
    private String commentId;
    /**
     * User being replied to, sent with commentId to publishNewsComment; showCommentDialog resets
     * it to null for a top-level comment.
     */
    private Integer atUserId;
    /**
     * 标识评论的类型
     * 值为comment的时候代表回复，默认为comment
     */
    private String commentType = "comment";
    /**
     * Single list that backs the comment adapter: page 1 clears and refills it, and later pages
     * append to it.
     */
    private Items items;
    private CommentDialog commentDialog;
    private FragmentManager fragmentManager;
    private MultiTypeAdapter adapter;

    /**
     * Author id of the news, read from the detail response; onLikeClick compares it with the
     * current user to decide whether to show the extra toast.
     */
    private Integer userId;
    private Context context;
    private String desc;

    private String title;
    /**
     * News id from the intent, 0 when absent; every request in this class (detail, comments,
     * likes, comment posting, share) is keyed by it.
     */
    private int id;

    private int viewPortWidth;
    private int viewPortHeight;
    /**
     * Created only after a successful detail response, so until then it is null, which is why the
     * badge updates check for null.
     */
    private QBadgeView badgeView;
    /**
     * True when the server reported likeStatus 1; flipped locally after each successful like
     * request, so it decides whether the count goes up or down.
     */
    private boolean isLike;
    /**
     * Built during activity construction on the main thread, so it runs on the main looper. Only
     * what == 10086 triggers a comment reload; any other value, such as the 10010 sent after
     * comments load, matches no case and does nothing.
     */
    private final Handler handler = new Handler(message -> {
        switch (message.what){
            case 10086:
                getCommentList();
                break;
        }
        return false;
    });
    /**
     * First attachment URL of the article; it stays null when the article has no attachments and
     * is passed as-is to the share calls.
     */
    private String imageUrl;
    /**
     * Set when the share board is opened and cleared in onResume only once a nonzero integral has
     * been shown.
     */
    private boolean shared = false;

    /**
     * Returns {widthPixels, heightPixels} from the current display metrics, e.g. {1080, 2340}.
     */
    public static int[] getScreenSize(Resources resources){
        int viewportWidth = resources.getDisplayMetrics().widthPixels;
        int viewportHeight = resources.getDisplayMetrics().heightPixels;
        int[] intS = new int[2];
        intS[0] = viewportWidth;
        intS[1] = viewportHeight;
        return intS;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("资讯详情");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightRes(R.drawable.ic_share);
        setRightOnclickListener(this::onBackClick2);
        // The share icon is shown unless the caller passes showShare = false.
        setRightVisible(getIntent().getBooleanExtra("showShare",true));

        context = this;

        int[] screenSize = getScreenSize(getResources());
        viewPortWidth = screenSize[0];
        viewPortHeight = screenSize[1];

        // Read before getNewsDetail because the request URL uses it.
        id = getIntent().getIntExtra("id", 0);
        items = new Items();
        // Started before the adapter and dialog are built; this is only fine because the response
        // is delivered to the main thread after onCreate has returned, by which time adapter and
        // commentDialog exist.
        getNewsDetail();
        binding.superLikeLayout.setProvider(BitmapProviderFactory.getHDProvider(this));
        adapter = new MultiTypeAdapter();
        // The comment binder reports a reply tap with (comment id, user to @, nickname, type) and
        // a deletion with a boolean flag; both are routed back into this activity.
        adapter.register(NewsCommentBean.class, new CommentNewsViewBinder(this, (id1, atUserId1, nickName, commentType1) -> {
            openReplyDialog(id1, atUserId1, nickName, commentType1);
        } ,deleted -> {
            refreshAfterCommentDelete(deleted);
        }));
        // Vertical scrolling is turned off so the outer scrollableLayout scrolls the article and
        // the comments as one page.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // Must run before any comment or reply tap, because it creates commentDialog and
        // fragmentManager.
        initBottomEditWindow();
        initView();
    }

    /**
     * Reloads from page 1 so the deleted comment disappears. The badge drops by one only when the
     * flag is false and the count is above zero: 3 becomes 2, and 0 stays 0.
     */
    private void refreshAfterCommentDelete(boolean deleted) {
        pageNo = 1;
        if (!deleted && badgeView != null && badgeView.getBadgeNumber()>0)
            badgeView.setBadgeNumber(badgeView.getBadgeNumber() - 1);
        getCommentList();
    }

    /**
     * Needs a non-empty login token; without one it opens LoginActivity and leaves the reply
     * target unchanged. The stored fields are read later by answerCommon when the text is sent.
     */
    private void openReplyDialog(String id, Integer atUserId1, String nick, String commentType1) {
        if (!StringUtils.isEmpty(SampleApplicationLike.token)) {
            commentId = id;
            atUserId = atUserId1;
            commentType = commentType1;
            commentDialog.show(fragmentManager, "commentDialog");
            if (!TextUtils.isEmpty(nick)) {
                commentDialog.setEditHint("回复 " + nick + "：");
            } else {
                commentDialog.setEditHint("请输入回复");
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void showTopLimitDo() {
        int scrollViewHeight = binding.scrollableLayout.getMeasuredHeight();
        int CollapsingToolbarLayoutMaxHeight = binding.topHead.getHeight();
        int listpagerHeight = mearsureRecycleHeight();
        int floatingHeaderHeight = AutoSizeUtils.dp2px(context, 100);

    }

    /**
     * Returns the summed item heights recorded by measureCallBack.
     */
    private int mearsureRecycleHeight(){
        return getItemMaxHeight();
    }

    public void getNewsDetail() {
        binding.indicator.start();
        RetrofitClient.getInstance().create(QAApisService.class)
                .getNewsDetail(id)
                .enqueue(new Callback<NewsDetailBean>() {
                    @Override
                    public void onResponse(Call<NewsDetailBean> call, Response<NewsDetailBean> response) {
                        // The loading indicator is stopped before anything else, whether or not
                        // the body is usable.
                        binding.indicator.complete();
                        NewsDetailBean body = response.body();
                        // The header, like state, badge and share fields are filled only for a
                        // non-null body with a success status; otherwise the layout keeps its
                        // defaults.
                        if (body != null && CommonUtil.isSuccess(body.getStatus())) {
                            if (body.getRelativeNewsList().size() > 0) {
                                // The delayed block already runs on the main looper, so the inner
                                // runOnUiThread executes the rows at once rather than posting them
                                // again.
                                handler.postDelayed(() -> {
                                    runOnUiThread(()->{
                                        addReleatedNews(body.getRelativeNewsList());
                                    });
                                }, 800);
                            } else {
                                // With no related news, both the section label and its container
                                // are hidden; addReleatedNews shows the label again.
                                binding.textView33.setVisibility(View.GONE);
                                binding.container.setVisibility(View.GONE);
                            }
                            // likeStatus 1 means the current user has already liked the article;
                            // the same test drives the icon, the text colour and the selected
                            // state below.
                            isLike = body.getNews().getLikeStatus() == 1;
                            userId = body.getNews().getUserId();
                            //使用webView显示html代码
                            initWeb(body.getNews().getNewsContent());
                            ((TextView) binding.headView.findViewById(R.id.title)).setText(body.getNews().getNewsTitle());
                            ((TextView) binding.headView.findViewById(R.id.newsUserName)).setText(body.getNews().getAuthor());
                            ((TextView) binding.headView.findViewById(R.id.textUpdateTime)).setText("·" + TimeUtil.getTimeFormatText(body.getNews().getUpdatedAt()));
                            ((TextView) binding.headView.findViewById(R.id.textPraise)).setText(String.valueOf(body.getNews().getLikeNumber()));
                            binding.ivGreat.setImageResource(body.getNews().getLikeStatus() == 1 ? R.drawable.ic_praise_nav_on : R.drawable.ic_praise_nav);
                            binding.tvLikeNum.setText(String.valueOf(body.getNews().getLikeNumber()));
                            if (body.getNews().getLikeStatus() == 1) {
                                binding.tvLikeNum.setSelected(true);
                                binding.tvLikeNum.setTextColor(ContextCompat.getColor(NewsDetailActivity.this, R.color.colorPrimary));
                            } else {
                                binding.tvLikeNum.setTextColor(ContextCompat.getColor(NewsDetailActivity.this, R.color.six_black));
                                binding.tvLikeNum.setSelected(false);
                            }
                            // A fresh badge is bound to the message icon, showing the server's
                            // comment count, e.g. 7.
                            badgeView = new QBadgeView(NewsDetailActivity.this);
                            badgeView.bindTarget(binding.ivMsg).setBadgeNumber(body.getNews().getCommentNumber());
                            badgeView.setBadgeBackgroundColor(ContextCompat.getColor(NewsDetailActivity.this, R.color.colorPrimary));
                            badgeView.setBadgeGravity(Gravity.END|Gravity.TOP);
                            badgeView.setBadgeTextSize(10, true);
                            badgeView.setShowShadow(false);

                            // Any exception here, such as an empty attachment list, is only
                            // printed and leaves imageUrl as it was.
                            try {
                                imageUrl = body.getNews().getAttachmentList().get(0).getAttachmentUrl();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                            title = body.getNews().getNewsTitle();
                            // The share description is the article content with its HTML tags
                            // removed.
                            desc = RegexUtil.delHTMLTag(body.getNews().getNewsContent());
                            binding.headView.findViewById(R.id.textPraise).setSelected(body.getNews().getLikeStatus() == 1);
                        }
                        // Sent outside the success check, so comments load after any HTTP
                        // response; a network failure goes to onFailure and loads no comments.
                        handler.sendEmptyMessage(10086);
                    }

                    @Override
                    public void onFailure(Call<NewsDetailBean> call, Throwable t) {
                        ErrorToastUtils.netConnectError();
                        t.printStackTrace();
                        binding.indicator.complete();
                    }
                });
    }

    /**
     * Rebuilds the related-news rows; removeAllViews first keeps a repeated call from duplicating
     * them. Items with at most two attachments use layout 1 with only the first image (hidden when
     * there are none), and three or more use layout 2 with the first three images: 0 attachments
     * gives no image, 2 gives layout 1 with one image, 5 gives layout 2 with three.
     */
    private void addReleatedNews(List<NewsBean.PagingBean.PagedListBean> list) {
        binding.textView33.setVisibility(View.VISIBLE);
        binding.container.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View view;
            // 三张图的样式至少需要三张图片
            if (list.get(i).getAttachmentList().size() <= 2) {
                view = View.inflate(this, R.layout.item_home_newquestion_1, null);
                AllNewsItemViewBinder1.ViewHolder holder = new AllNewsItemViewBinder1.ViewHolder(view);
                NewsBean.PagingBean.PagedListBean pagedListBean = list.get(i);
                if (pagedListBean.getAttachmentList().size() == 0) {
                    holder.image1.setVisibility(View.GONE);
                } else {
                    holder.image1.setVisibility(View.VISIBLE);
                    Glide.with(holder.image1.getContext()).load(pagedListBean.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
                }
                holder.title.setText(pagedListBean.getNewsTitle());
                try {
                    // getTime turns the update time into a millisecond string, which is parsed
                    // into a Date for relative formatting; a ParseException leaves both the author
                    // and the time text unset.
                    String time = TimeUtil.getTime(pagedListBean.getUpdatedAt());
                    String timeFormatText = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
                    holder.textNameTime.setText(pagedListBean.getAuthor());
                    holder.textTime.setText(String.format("·%s", timeFormatText));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.textReplyNum.setText(String.valueOf(pagedListBean.getCommentNumber()));
                // A like count of 0 shows the word "赞" instead of a number.
                holder.textPraise.setText(pagedListBean.getLikeNumber() == 0 ? "赞" : String.valueOf(pagedListBean.getLikeNumber()));
                // Tapping a row starts another NewsDetailActivity for that item's id on top of
                // this one.
                holder.layout.setOnClickListener(v -> {
                    Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
                    intent.putExtra("id", pagedListBean.getId());
                    holder.layout.getContext().startActivity(intent);
                });
                holder.textPraise.setVisibility(View.VISIBLE);
            } else {
                view = View.inflate(this, R.layout.item_home_newquestion_2, null);
                AllNewsItemViewBinder2.ViewHolder holder = new AllNewsItemViewBinder2.ViewHolder(view);
                NewsBean.PagingBean.PagedListBean pagedListBean = list.get(i);
                Glide.with(holder.image1.getContext()).load(pagedListBean.getAttachmentList().get(0).getAttachmentUrl()).into(holder.image1);
                Glide.with(holder.image2.getContext()).load(pagedListBean.getAttachmentList().get(1).getAttachmentUrl()).into(holder.image2);
                Glide.with(holder.image3.getContext()).load(pagedListBean.getAttachmentList().get(2).getAttachmentUrl()).into(holder.image3);
                holder.title.setText(pagedListBean.getNewsTitle());
                // The image-count label of the three-image layout is never shown here.
                holder.imageCount.setVisibility(View.GONE);
                try {
                    String time = TimeUtil.getTime(pagedListBean.getUpdatedAt());
                    String timeFormatText = TimeUtil.getTimeFormatText(new Date(Long.parseLong(time)));
                    holder.textNameTime.setText(pagedListBean.getAuthor());
                    holder.textTime.setText(String.format("·%s", timeFormatText));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                holder.textReplyNum.setText(String.valueOf(pagedListBean.getCommentNumber()));
                holder.textPraise.setText(pagedListBean.getLikeNumber() == 0 ? "赞" : String.valueOf(pagedListBean.getLikeNumber()));
                holder.layout.setOnClickListener(v -> {
                    Intent intent = new Intent(holder.layout.getContext(), NewsDetailActivity.class);
                    intent.putExtra("id", pagedListBean.getId());
                    holder.layout.getContext().startActivity(intent);
                });
                holder.textPraise.setVisibility(View.VISIBLE);
            }
            binding.container.addView(view);
        }
    }


    /**
     * 加载评论列表
     */
    public void getCommentList() {
        // Requests page pageNo of size pageSize for this news id; both counters are inherited from
        // the base activity and set by the callers before this runs.
        new BaseModel<BaseResponse<BasePagingBean<NewsCommentBean>>>().loadData(
                RetrofitClient.getInstance()
                        .create(QAApisService.class)
                        .getNewsCommentsList2(id, pageNo, pageSize), this,
                new BaseLoadListener<BaseResponse<BasePagingBean<NewsCommentBean>>>() {
                    @Override
                    public void loadError(Throwable e) {
                        ErrorToastUtils.netConnectError();
                        binding.refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void loadSuccess(BaseResponse<BasePagingBean<NewsCommentBean>> response) {
                        if (CommonUtil.isSuccess(response)) {
                            // Positions are indexes within the current page, so each page's items
                            // start again at 0.
                            if (response.getPaging().getPagedList().size()>0){
                                for (int i = 0; i < response.getPaging().getPagedList().size(); i++) {
                                    response.getPaging().getPagedList().get(i).setPosition(i);
                                }
                            }
                            // Page 1 replaces the list and shows the comment heading only when the
                            // page has items; later pages only append.
                            if (pageNo == 1) {
                                items.clear();
                                if (response.getPaging().getPagedList().size()>0){
                                    binding.tvComment.setVisibility(View.VISIBLE);
                                }else {
                                    binding.tvComment.setVisibility(View.GONE);
                                }
                            }
                            items.addAll(response.getPaging().getPagedList());
                            adapter.setItems(items);
                            adapter.notifyDataSetChanged();
                        }
                        handler.sendEmptyMessage(10010);
                        // finishLoadmore is called on success and on error, so the load-more
                        // footer never stays spinning.
                        binding.refreshLayout.finishLoadmore();
                    }
                });
    }

    /**
     * Registers the one-to-many binders for related-news items with the same threshold as
     * addReleatedNews: more than two attachments use binder 2, and zero to two use binder 1.
     */
    public void initNews() {
        // 给Item绑定多类型：根据图片的数量展示不同的样式
        adapter.register(NewsBean.PagingBean.PagedListBean.class)
                .to(new AllNewsItemViewBinder1(), new AllNewsItemViewBinder2())
                // 根据图片数量返回对应的ItemViewBinder
                .withClassLinker((position, item) -> {
                    if (item.getAttachmentList().size() > 2) {
                        //  图片数大于2展示模板2
                        return AllNewsItemViewBinder2.class;
                    } else {
                        //  图片数小于等于2展示模板1
                        return AllNewsItemViewBinder1.class;
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the clients, turns JavaScript off and clears the cache before destroy, so no
        // callbacks reach the finished activity.
        if (binding.webView != null) {
            binding.webView.setWebChromeClient(null);
            binding.webView.setWebViewClient(null);
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearCache(true);
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }

    /**
     * Prepends a doctype to the HTML fragment and loads it with a null base URL in UTF-8; the
     * share bar becomes visible only once content has been handed to the web view.
     */
    public void initWeb(String data){
        LogUtils.d(data);
        binding.webView.setLoadImgError();
        String s = "<!doctype html>";
        s+=data;
        binding.webView.loadDataWithBaseURL(null, s, "text/html", "UTF-8", null);
        binding.shareLayout.setVisibility(View.VISIBLE);
    }



    /**
     * Posts the text with the current reply target: a null commentId and atUserId after
     * showCommentDialog, or the values stored by openReplyDialog. The wait dialog's back-click
     * listener returns true.
     */
    public void answerCommon(String content ){
        WaitDialog.show(this,"请稍后").setOnBackClickListener(new OnBackClickListener() {
            @Override
            public boolean onBackClick() {
                return true;
            }
        });
        new BaseModel<BaseResponse>().loadData(RetrofitClient.getInstance().create(QAApisService.class).publishNewsComment(
                id,
                commentId,
                atUserId,
                content, commentType), this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable e) {
                // The waiting dialog is closed through TipDialog.dismiss with a 500 ms delay on
                // both the error path and the success path.
                TipDialog.dismiss(500);
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse response) {
                TipDialog.dismiss(500);
                if (response.getStatus().equals("success")) {
                    // On success it reloads from page 1 so the new comment appears, posts 2000 on
                    // RxBus for other subscribers, and adds one to the badge. The text is cleared
                    // and the dialog closed only on success, so a failed post keeps what was
                    // typed.
                    pageNo = 1;
                    RxBus.getDefault().post(2000);
                    getCommentList();
                    commentDialog.clearText();
                    if (badgeView != null)
                        badgeView.setBadgeNumber(badgeView.getBadgeNumber()+1);
                    commentDialog.dismiss();
                } else {
                    ToastUtils.showShort("回复失败，请重试");
                }
            }
        });
    }

    /**
     * Load-more is the only gesture on the refresh layout; each one advances pageNo by one and
     * fetches that page, which getCommentList appends.
     */
    public void initView(){
        binding.tvEditAnswer.setOnClickListener(this::showCommentDialog);
        binding.ivMsg.setOnClickListener(this::toggleScrollToBottom);
        binding.ivGreat.setOnClickListener(this::onLikeClick);
        binding.tvShareWX.setOnClickListener(this::shareToWeChat);
        binding.tvShareCircle.setOnClickListener(this::shareToCircle);
        binding.tvShareSina.setOnClickListener(this::shareToSina);
        binding.refreshLayout.setEnableLoadmore(true);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNo++;
                getCommentList();
            }
        });

    }

    /**
     * Resets the reply target so the next submission is a top-level comment. No login check
     * happens here; it happens in submitComment.
     */
    private void showCommentDialog(View view) {
        //初始化回复对象
        commentId = null;
        atUserId = null;
        commentType = "comment";
        commentDialog.setEditHint("请输入回复");
        commentDialog.show(fragmentManager, "commentDialog");
    }




    /**
     * 滚动到底部|顶部
     * @param view
     */
    private void toggleScrollToBottom(View view) {
        // Alternates on each tap: starting from false, the first tap scrolls to the bottom and the
        // second back to the top. The flag is not updated by manual scrolling.
        if (binding.textView33.getVisibility() == View.VISIBLE) {
            if (isAtBottom){
                binding.scrollableLayout.fullScroll(ScrollView.FOCUS_UP);
                isAtBottom = false;
            }else {
                isAtBottom = true;
                binding.scrollableLayout.fullScroll(ScrollView.FOCUS_DOWN);
            }
        } else {
            if (isAtBottom){
                binding.scrollableLayout.fullScroll(ScrollView.FOCUS_UP);
                isAtBottom = false;
            }else {
                isAtBottom = true;
                binding.scrollableLayout.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }
    }
    private boolean isAtBottom;

    /**
     * After returning from the share board, a nonzero SampleApplicationLike.integral is shown as a
     * toast and the flag cleared; if it is still 0, shared stays true and a later resume checks
     * again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (shared) {
            int integral = SampleApplicationLike.integral;
            if (integral != 0) {
                SnickerToast.showToast(this, integral);
                shared = false;
            }
        }
    }

    /**
     * Marks the share as pending before opening the share board, so the next onResume can report
     * the points.
     */
    private void onBackClick2(View v) {
        shared = true;
        ShareUtils.share(this,title,desc,id,imageUrl, 3);
    }

    /**
     * 初始化编辑回复菜单
     */
    public void initBottomEditWindow(){
        // The dialog is created once and reused; its release button sends the EditText to
        // submitComment.
        fragmentManager = getSupportFragmentManager();
        commentDialog = new CommentDialog();
        commentDialog.setEditHint("请输入内容");
        commentDialog.setReleaseClickListener((view, edit) -> {
            submitComment(view, edit);
        });
    }

    /**
     * Login is judged here by the "token" preference, while openReplyDialog checks
     * SampleApplicationLike.token. Only an empty string is rejected, so whitespace-only text is
     * still sent.
     */
    private void submitComment(View view, EditText edit) {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("token", ""))) {
            if (edit.getText().toString().length() < 1){
                ToastUtils.showShort("请输入评论内容");
            }else
                answerCommon(edit.getText().toString());
        }else startActivity(LoginActivity.class);
    }

    /**
     * A click flagged by AntiShakeUtils only plays the like animation and sends no request.
     * Otherwise the like request toggles the state, and on success the count is read back from
     * tvLikeNum and adjusted, e.g. "12" becomes "13" when liking and "11" when unliking.
     */
    private void onLikeClick(View v) {
        if (AntiShakeUtils.isInvalidClick(binding.ivGreat)) {
            SuperLikeUtils.showLikeLayout(this, binding.superLikeLayout,binding.ivGreat.getLeft(),binding.frameLayout.getHeight());
        } else {
            LikeUtils.giveLike(id, "news", this, new BaseLoadListener<BaseResponse>() {
                @Override
                public void loadError(Throwable e) {
                    ErrorToastUtils.netConnectError();
                }

                @Override
                public void loadSuccess(BaseResponse object) {
                    if (CommonUtil.isSuccess(object)) {
                        if (isLike) {
                            isLike = false;
                            binding.ivGreat.setSelected(false);
                            int i = Integer.parseInt(binding.tvLikeNum.getText().toString());
                            i--;
                            binding.tvLikeNum.setText(String.valueOf(i));
                            binding.tvLikeNum.setSelected(false);
                            binding.tvLikeNum.setTextColor(ContextCompat.getColor(NewsDetailActivity.this, R.color.six_black));
                        } else {
                            isLike = true;
                            binding.ivGreat.setSelected(true);
                            int i = Integer.parseInt(binding.tvLikeNum.getText().toString());
                            i++;
                            binding.tvLikeNum.setText(String.valueOf(i));
                            binding.tvLikeNum.setSelected(true);
                            binding.tvLikeNum.setTextColor(ContextCompat.getColor(NewsDetailActivity.this, R.color.colorPrimary));

                            // The animation and the author toast run only on the transition to
                            // liked.
                            SuperLikeUtils.showLikeLayout(NewsDetailActivity.this, binding.superLikeLayout,binding.ivGreat.getLeft(),binding.frameLayout.getHeight());

                            if (userId !=null && userId ==SampleApplicationLike.userId)
                                SnickerToast.showToast(NewsDetailActivity.this);
                        }
                        binding.ivGreat.setImageResource(isLike ? R.drawable.ic_praise_nav_on : R.drawable.ic_praise_nav);
                    }
                }
            });
        }
    }


    /**
     * The three direct-share buttons differ only in the last argument: 3 for shareToSina, 2 for
     * shareToCircle and 1 for shareToWeChat.
     */
    private void shareToSina(View view) {
        ShareUtils.shareWithoutBoard(this,title,desc,id,imageUrl, 3);
    }

    private void shareToCircle(View view) {
        ShareUtils.shareWithoutBoard(this,title,desc,id,imageUrl, 2);
    }

    private void shareToWeChat(View view) {
        ShareUtils.shareWithoutBoard(this,title,desc,id,imageUrl, 1);
    }

    private final static int ITEM_VIEW_COUNT = 2;
    private final static int ITEM_TYPE_WEB_VIEW = 2;
    private final static int ITEM_TYPE_TEXT_VIEW = 1;
    /**
     * Heights reported by ArticlePostItemView, keyed by item position.
     */
    private SparseArray<Integer> itemHeights = new SparseArray<>();
    /**
     * Positions above 5 are ignored, so at most positions 0 to 5 are stored; the sum computed
     * after each store is discarded.
     */
    ArticlePostItemView.ItemMeasureCallBack measureCallBack = new ArticlePostItemView.ItemMeasureCallBack() {

        @Override
        public void measureItem(int position, int height) {
            if (position > 5){
                return;
            }
            itemHeights.put(position, height);
            getItemMaxHeight();
        }
    };

    /**
     * Looks up keys 0 to size-1, not the stored keys, so the stored heights add up only when
     * positions are contiguous from 0. With heights stored at keys 0, 1 and 3 (size 3), it reads
     * keys 0, 1 and 2, and key 3 is left out.
     */
    public int getItemMaxHeight() {
        int h = 0;
        for (int i = 0; i < itemHeights.size(); i++) {
            Integer integer = itemHeights.get(i);
            if (integer != null)
                h += integer;
        }
        return h;
    }
}
