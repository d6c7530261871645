/*
 * Expert consultation screen: a paged expert list under two recommended expert cards refilled from
 * a list passed in by the caller. onCreate gathers the two cards' views into parallel arrays, sets
 * up the list and its pull-to-refresh, observes viewModel.expertData, and starts the first request
 * behind a wait dialog. Refresh resets viewModel.pageNo to 1 and load more increments it;
 * onExpertDataLoaded clears items only for page 1. A CountDownTimer calls initRecomment on each
 * tick; it is cancelled in onPause and restarted in onResume.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.common.utils.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.ExpertListItem;
import com.prinenix.sale.yimiaomanager.adapter.ExpertListViewBinder;
import com.prinenix.sale.yimiaomanager.bean.ExpertBannerBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityAskExpertBinding;
import com.prinenix.sale.yimiaomanager.utils.ArrayRandom;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.view.activity.im.AskSystemActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.ShadowDrawable;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.AskExpertViewModel;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

//问专家
public class AskExpertActivity extends MBaseActivity<ActivityAskExpertBinding, AskExpertViewModel> {

    /**
     * These arrays run in parallel: index 0 holds the first recommended card's views and index 1
     * the second's.
     */
    private TextView[] expertNames;
    private TextView[] expertDescs;
    private YLCircleImageView[] expertHeaders;
    private TextView[] answerNums;
    private TextView[] tvScores;
    private TextView[] tvAskDoctors;
    private MaterialRatingBar[] ratingBars;
    private ConstraintLayout[] containers;
    private CountDownTimer countDownTimer;
    private MultiTypeAdapter adapter;
    private Items items;
    /**
     * Pool of candidates for the recommended cards, read from the intent bundle; it shrinks by two
     * per round while it holds more than three.
     */
    private ArrayList<ExpertBannerBean> list;
    /**
     * Kept so the stop-refresh callback is added to the view model only once, although
     * initRecomment runs on every tick and refresh.
     */
    private Observable.OnPropertyChangedCallback stopRefreshCallback;

    private void askExpert(List<ExpertBannerBean> twoBean, int j, View view) {
        // Asking yourself is refused by comparing the expert id with the logged-in user's id;
        // otherwise id, name and required points go to the quick-question screen.
        if (twoBean.get(j).getId() == SampleApplicationLike.userId) {
            ToastUtils.show(this, "不能向自己提问");
        } else {
            Intent intent = new Intent(this, QuickAskQuestionActivity.class);
            //快速提问

            intent.putExtra("isExpert", true);
            intent.putExtra("expertId", twoBean.get(j).getId());
            intent.putExtra("expertName", twoBean.get(j).getUserName());
            intent.putExtra("pointsNeed", twoBean.get(j).getRequiredIntegral());
            startActivity(intent);
        }
    }

    /**
     * 专家数据读取以后的回调
     */
    private void onExpertDataLoaded(BasePagingBean data) {
        //加载dialog取消
        DialogUtils.dismissWaitDialog();
        //对专家列表进行操作展示
        if (data != null && data.getPagedList().size() > 0) {
            // Page 1 replaces the list; later pages append. A null or empty page changes nothing,
            // so loading past the last page adds no rows.
            if (viewModel.pageNo == 1) items.clear();

            items.addAll(data.getPagedList());
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 恢复程序的时候，重新设置计时
     */
    @Override
    protected void onResume() {
        super.onResume();
        // start restarts the countdown from the full 24 hours, and CountDownTimer delivers its
        // first onTick right away, so coming back to the screen redraws the recommendations at
        // once.
        countDownTimer.start();
    }

    /**
     * 销毁问专家的activity
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the empty onFinish override directly; the ticks were already stopped by onPause,
        // which always runs before onDestroy.
        countDownTimer.onFinish();
    }

    /**
     * 问专家暂停activity，取消计时
     */

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling keeps ticks from changing the cards while the screen is not shown.
        countDownTimer.cancel();
    }

    /**
     * 打开AI系统聊天界面
     */
    private void openAskSystem(View view) {
        //用户点击了打开ai系统聊天聊天界面
        Intent intent = new Intent(this, AskSystemActivity.class);
        startActivity(intent);
    }

    /**
     * 推荐专家初始化
     */
    private void initRecomment() {
        // Only indexes[0] and indexes[1] are read, and list.get needs both inside list's range, so
        // list must hold at least two experts.
        int[] indexes = ArrayRandom.random(2, list.size());
        List<ExpertBannerBean> twoBean = new ArrayList<>();
        twoBean.add(list.get(indexes[0]));
        twoBean.add(list.get(indexes[1]));

        for (int i = 0; i < 2; i++) {
            expertHeaders[i].setVisibility(View.VISIBLE);
            expertNames[i].setVisibility(View.VISIBLE);
            expertDescs[i].setVisibility(View.VISIBLE);
            answerNums[i].setText(String.valueOf(twoBean.get(i).getAnswerNumber()));
            tvScores[i].setText(String.valueOf(twoBean.get(i).getScore()));

            // The numeric score feeds both the text above and the star rating, cast to float for
            // the rating bar.
            ratingBars[i].setRating((float) twoBean.get(i).getScore());

            // TextUtils.isEmpty is true for null or "", so the user name is shown whenever the
            // true name is missing.
            expertNames[i].setText(TextUtils.isEmpty(twoBean.get(i).getTrueName()) ?
                    twoBean.get(i).getUserName() : twoBean.get(i).getTrueName());

            // Department and position are joined by one space; a null value prints as the text
            // "null".
            expertDescs[i].setText(String.format("%s %s", twoBean.get(i).getDepartment(), twoBean.get(i).getPosition()));

            Glide.with(this)
                    .load(twoBean.get(i).getProfileImageUrl())
                    .into(expertHeaders[i]);

            // A final copy of the loop index is needed for capture by the listener and the lambda
            // below.
            int finalI = i;
            View.OnClickListener expertClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a card's avatar or its container opens that expert's question list.
                    Intent intent = new Intent(AskExpertActivity.this, ExpertQuestionListActivity.class);
                    intent.putExtra("expertId", twoBean.get(finalI).getId());
                    startActivity(intent);
                }
            };
            expertHeaders[i].setOnClickListener(expertClickListener);
            containers[i].setOnClickListener(expertClickListener);
            //设置问专家的按钮
            tvAskDoctors[i].setOnClickListener(view -> askExpert(twoBean, finalI, view));
        }

        if (twoBean.size() == 1) {
            binding.constraintLayout2.setVisibility(View.GONE);
            binding.expert2.setVisibility(View.GONE);
        }
        //开始随机推荐刷新，删除之前用掉的的数据
        if (list.size() > 3) {
            ExpertBannerBean bannerBean1 = list.get(indexes[0]);
            ExpertBannerBean bannerBean2 = list.get(indexes[1]);
            list.remove(bannerBean1);
            list.remove(bannerBean2);
        }
        if (stopRefreshCallback == null) {
            stopRefreshCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    binding.refreshLayout.finishRefreshing();
                    binding.refreshLayout.finishLoadmore();
                }
            };
            // The callback reacts to any change of stopRefresh by ending both the pull-down and
            // the load-more animation.
            viewModel.stopRefresh.addOnPropertyChangedCallback(stopRefreshCallback);
        }

    }

    /**
     * 打开搜索
     */
    private void openExpertSearch(View view) {
        startActivity(ExpertSearchActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MBaseActivity.MOOD_COLOR_BLUE);
        setTitle("问专家");
        items = new Items();
        expertNames = new TextView[]{
                binding.expertName1,
                binding.expertName2

        };

        expertDescs = new TextView[]{
                binding.expertDes1,
                binding.expertDes2
        };
        expertHeaders = new YLCircleImageView[]{
                binding.expert1,
                binding.expert2
        };
        answerNums = new TextView[]{
                binding.textView46,
                binding.textView47,
        };
        tvScores = new TextView[]{
                binding.tvScore1,
                binding.tvScore2,
        };
        tvAskDoctors = new TextView[]{
                binding.tvAskDoctor1,
                binding.tvAskDoctor2,
        };
        ratingBars = new MaterialRatingBar[]{
                binding.ratingBar1,
                binding.ratingBar2,
        };
        containers = new ConstraintLayout[]{
                binding.constraintLayout1,
                binding.constraintLayout2
        };
        // The adapter must exist before initList, which registers the row binder on it and
        // attaches it to the list.
        adapter = new MultiTypeAdapter();

        initList();
        // Both recommended cards get the same white background with a translucent dark shadow; the
        // sizes are given in dp and converted to pixels for this screen.
        ShadowDrawable.setShadowDrawable(binding.constraintLayout1, Color.parseColor("#ffffffff"),
                AutoSizeUtils.dp2px(this, 4),
                Color.parseColor("#20000000"),
                AutoSizeUtils.dp2px(this, 5), 0, 0);
        ShadowDrawable.setShadowDrawable(binding.constraintLayout2, Color.parseColor("#ffffffff"),
                AutoSizeUtils.dp2px(this, 4),
                Color.parseColor("#20000000"),
                AutoSizeUtils.dp2px(this, 5), 0, 0);

        //专家信息加载
        viewModel.expertData.observe(this, data -> onExpertDataLoaded(data));
        //ai聊天界面
        binding.floatButton.setOnClickListener(this::openAskSystem);

        //加载dialog
        DialogUtils.showWaitDialog(this);
        // Requests whatever page viewModel.pageNo currently holds; the result comes back through
        // the expertData observer registered above.
        viewModel.getExpertList();

        binding.editSearch.setOnClickListener(view -> openExpertSearch(view));
        //规定intent中传来的bundle

        // 获取intent
        Intent intent = getIntent();
        // 获取传递数据的bundle
        Bundle bundle = intent.getBundleExtra("bundle");

        //获取过来的数据是否为bundle
        if (bundle != null) {
            // 获取Bundle数据
            list =
                    bundle.getParcelableArrayList("list");
            LogUtils.dTag("listSize", list.size());
        }

        //重写计时器
        countDownTimer = new CountDownTimer(86400000, 3600000) {

            @Override
            public void onTick(long l) {
                initRecomment();
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ask_expert;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Sets up the expert list and binds pull-to-refresh to the view model's paging.
     */
    public void initList() {
        adapter.register(ExpertListItem.class, new ExpertListViewBinder(this));

        binding.expertList.setAdapter(adapter);

        // Vertical scrolling is disabled here, and nested scrolling is turned off below, so the
        // list scrolls with the surrounding refresh layout instead of on its own.
        binding.expertList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        binding.expertList.setHasFixedSize(true);
        binding.expertList.setNestedScrollingEnabled(false);
        binding.expertList.setFocusable(false);

        binding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Load more asks for the next page, which onExpertDataLoaded appends because
                // pageNo is no longer 1.
                viewModel.pageNo++;
                viewModel.getExpertList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                viewModel.pageNo = 1;
                viewModel.getExpertList();
                // A pull-down refresh also draws a fresh pair of recommended experts from the
                // remaining pool.
                initRecomment();
            }
        });
    }
}
