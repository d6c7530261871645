/*
 * Shows the detail screen for one course. On creation it reads the course id from the launching
 * intent and fetches the course; the response builds the three-tab pager, the title, the cover and
 * a buy button whose layout, label and action depend on the payment type and any limited-time
 * window. A paid or free course gets a video player for its first section, and later video URLs
 * arrive as strings on the RxBus and pass through the Handler to the same player setup. The paid
 * flag is cached in SPUtils under "paid" plus the id so those later events can check it, and the
 * lifecycle callbacks pause, resume and release the player.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.trello.rxlifecycle3.components.support.RxFragment;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.CourseApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.SnickerToast;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.view.fragment.CourseIntroFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.CourseScheduleFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.DatumFragment;

import java.text.ParseException;

import io.reactivex.disposables.Disposable;
import razerdp.basepopup.BasePopupWindow;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Activity that owns the player, the pager and the purchase flow; all network callbacks and
 * Handler messages update its fields and views.
 */
public class CourseDetailActivity extends BaseActivity {

    private StandardGSYVideoPlayer ivCoursePlayer;
    private ImageView ivCoursePhoto;
    private TextView tvCourseTitle;
    private ConstraintLayout freeLimitLayout;
    private TextView tvFreeTime;
    private TextView tvFreeLimit;
    /**
     * Provides the fragment for each of the sections.
     */
    private SectionsPagerAdapter mSectionsPagerAdapter;
    /**
     * The ViewPager that will host the section contents.
     */
    private CustomViewPager mViewPager;
    private LinearLayout buyLayout;
    /**
     * Id taken from the "courseId" intent extra, defaulting to 0; it is used for the first fetch,
     * for the reload after a purchase, and for the SPUtils "paid" lookups made by the Handler.
     */
    private int courseId;
    /**
     * Set in onPause and cleared in onResume so that rotation only drives fullscreen while the
     * activity is in the foreground.
     */
    private boolean isPause;
    /**
     * Becomes true once the player reports onPrepared; onDestroy only releases the player and
     * onConfigurationChanged only reacts when this is set.
     */
    private boolean isPlay;
    private OrientationUtils orientationUtils;
    /**
     * True for "free" courses and for "limited_free" courses still inside their window; it lets
     * the player start without a purchase and makes onPrepared register the course through
     * coursePay.
     */
    private boolean isFree = false;
    /**
     * Marks that a course response has been applied; onCreate only fetches while this is still
     * false.
     */
    private boolean haveLoad = false;
    /**
     * Points at whichever button the payment-type branch selected (freeBuyButton, limitBuyButton
     * or btnBuy), so it stays null until the first successful fetch.
     */
    private Button btnBuy;
    private TextView tvOriginPrice2;
    private TextView tvOriginPrice;
    private LinearLayout freeLayout;
    /**
     * Payment type from the server, rewritten to "pay" when a limited offer has already ended so
     * the click handler routes to the normal purchase screen.
     */
    private String payType;
    /**
     * Points-purchase popup, created only for "integral" courses; coursePay dismisses it after a
     * successful or failed points payment.
     */
    private IntegralBuyPopup buyPopup;
    /**
     * RxBus subscription made in registerRxBus and removed from RxSubscriptions in onDestroy.
     */
    private Disposable subscription;
    /**
     * "Not bought" dialog built in onCreate and shown by Handler message 16.
     */
    private AlertDialog unBuyDialog;
    private CourseInfoBean.CourseBean courseBean;
    /**
     * Course image URL, reused as the player thumbnail and as the share image.
     */
    private String imageUrl;
    /**
     * Set when the share action is used so that the next onResume can show the reward toast once.
     */
    private boolean shared = false;

    /**
     * Runs on the thread that creates the activity. Message 10010 carries a video URL in its "url"
     * extra and sets up the player using the cached paid flag; message 16 shows the "not bought"
     * dialog unless the cache says the course is paid.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10010:
                    String videoUrl = msg.getData().getString("url");
                    // The paid flag is read from SPUtils, written by getCourseInfo, because bus
                    // events carry only the URL.
                    boolean paid = SPUtils.getInstance().getBoolean("paid" + courseId);
                    initVideoPlayer(paid, true, videoUrl);
                    break;
                case 16:
                    // Checked again here because the message may be handled after a purchase has
                    // updated the cache.
                    if (!SPUtils.getInstance().getBoolean("paid" + courseId)) {
                        try {
                            // The isShow check keeps repeated messages from stacking the same
                            // dialog; the try/catch keeps a failing show from crashing the
                            // handler.
                            if (!unBuyDialog.isShow()) {
                                unBuyDialog.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Lock callback from the player; while the screen is locked, orientation following is turned
     * off so onConfigurationChanged does not switch the layout.
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            //配合下方的onConfigurationChanged
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * Switches to landscape through OrientationUtils first, then opens the player in window
     * fullscreen with the action bar and status bar hidden.
     */
    private void onFullscreenClick(View view) {
        orientationUtils.resolveByClick();

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        ivCoursePlayer.startWindowFullscreen(this, true, true);
    }

    /**
     * Wraps the URL in a Bundle under "url" and posts it as message 10010, so the player is always
     * set up from the Handler rather than from the bus callback.
     */
    private void sendVideoUrl(String url) throws Exception {
        Message msg = new Message();
        msg.what = 10010;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * Builds the player only when the course is paid or free; otherwise it posts message 16 so the
     * user is told the course is not bought. Each call creates a new thumbnail view and a new
     * OrientationUtils, so calling it again replaces the previous setup.
     */
    private void initVideoPlayer(boolean paid, boolean beforeAnything, String url) {
        try {
            //是否已经购买了课程
            if (paid || isFree) {
                ivCoursePlayer.setVisibility(View.VISIBLE);
                ivCoursePhoto.setVisibility(View.GONE);

                //设置缩略图
                ImageView imageView = new ImageView(this);
                // Glide loads the course image into this fresh thumbnail view; frame(1000000) asks
                // for the frame at one second (the value is in microseconds) when the source turns
                // out to be a video.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivCoursePlayer.setThumbImageView(imageView);
                RequestOptions requestOptions = new RequestOptions()
                        .frame(1000000)
                        .centerCrop();
                Glide.with(this).setDefaultRequestOptions(requestOptions).load(imageUrl).into(imageView);

                //设置返回键
                ivCoursePlayer.getBackButton().setVisibility(View.GONE);
                ivCoursePlayer.getTitleTextView().setTextSize(13);
                //设置旋转
                orientationUtils = new OrientationUtils(this, ivCoursePlayer);
                // Rotation stays off until onPrepared, so turning the device before the video is
                // ready does not enter fullscreen.
                orientationUtils.setEnable(false);

                // Touch gestures are on and automatic rotation is off; fullscreen is entered only
                // through the button or the configuration callback, and the lock button is
                // available in fullscreen.
                new GSYVideoOptionBuilder()
                        .setThumbImageView(imageView)
                        .setIsTouchWiget(true)
                        .setRotateViewAuto(false)
                        .setLockLand(false)
                        .setAutoFullWithSize(true)
                        .setShowFullAnimation(false)
                        .setNeedLockFull(true)
                        .setUrl(url)
                        .setCacheWithPlay(false)
                        .setVideoAllCallBack(new GSYSampleCallBack() {
                            @Override
                            public void onPrepared(String url, Object... objects) {
                                super.onPrepared(url, objects);
                                // A free course that has not been registered is registered on its
                                // first successful playback, so the server records it without any
                                // button press.
                                if (!paid && isFree) {
                                    coursePay(courseId, payType);
                                }
                                // From here rotation may switch the player to fullscreen, and
                                // isPlay lets onDestroy and onConfigurationChanged touch the
                                // player.
                                orientationUtils.setEnable(true);
                                isPlay = true;
                            }

                            @Override
                            public void onQuitFullscreen(String url, Object... objects) {
                                super.onQuitFullscreen(url, objects);
                                if (orientationUtils != null) {
                                    // Returns the screen to portrait when fullscreen is left by
                                    // the player's own controls.
                                    orientationUtils.backToProtVideo();
                                }
                            }
                        }).setLockClickListener((view, lock) -> onLockClick(view, lock)).build(ivCoursePlayer);

                //全屏点击及退出
                ivCoursePlayer.getFullscreenButton().setOnClickListener(view -> onFullscreenClick(view));
            } else {
                handler.sendEmptyMessage(16);
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a purchase request for the course; the payType argument only chooses how the UI
     * reacts, since the request itself passes null as its second argument.
     */
    public void coursePay(int courseId, String payType) {
        RetrofitClient.getInstance().create(CourseApiService.class)
                .coursePay(courseId, null).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // On success the button is relabelled and disabled for free, limited-free and
                // points types; "pay" courses get their button update through onActivityResult
                // instead.
                if (CommonUtil.isSuccess(response.body())) {
                    if (payType.equals("free") || payType.equals("limited_free")) {

                        btnBuy.setText("已购买");
                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.red47));
                        btnBuy.setClickable(false);
                    } else if (payType.equals("integral")) {
                        buyPopup.dismiss();
                        btnBuy.setText("已购买");
                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.red47));
                        btnBuy.setClickable(false);
                    }
                    // Only non-free purchases show the confirmation; its positive button calls
                    // getCourseInfo so the paid flag, the layout and the player are rebuilt from
                    // the server.
                    if (!isFree) {
                        new AlertDialog(CourseDetailActivity.this).init()
                                .setTitle("温馨提示")
                                .setMsg("您已经支付成功，现在可以立即观看课程了！")
                                .setPositiveButton("", v -> getCourseInfo(courseId))
                                .setCancelable(true)
                                .show();
                    }
                } else {
                    // Code 1011 on a points payment opens a prompt whose positive button starts
                    // RechargeActivity; other failure codes are ignored.
                    if (payType.equals("integral") && response.body() != null && response.body().getCode() == 1011) {
                        new AlertDialog(CourseDetailActivity.this).init()
                                .setTitle("温馨提示")
                                .setMsg("您的苗币余额不足，现在是否立即充值？")
                                .setPositiveButton("", v -> startActivity(new Intent(CourseDetailActivity.this, RechargeActivity.class))).setNegativeButton("", v -> {

                        }).setCancelable(true)
                                .show();
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The popup exists only for points courses, so the null check covers the other
                // payment types.
                if (buyPopup != null) {
                    buyPopup.dismiss();
                }
            }
        });
    }

    /**
     * Loads the course and lays out the whole screen from it; it runs on creation and again after
     * every purchase. Nothing happens on a network failure or a non-success status, so the screen
     * keeps whatever it showed before.
     */
    public void getCourseInfo(int courseId) {
        RetrofitClient.getInstance().create(CourseApiService.class).getCourseInfo(courseId).enqueue(new Callback<CourseInfoBean>() {
            @Override
            public void onResponse(Call<CourseInfoBean> call, Response<CourseInfoBean> response) {

                if ((response.body() != null) && CommonUtil.isSuccess(response.body().getStatus())) {
                    haveLoad = true;
                    courseBean = response.body().getCourse();
                    // Caches the paid flag for the Handler, keyed by the id returned in the
                    // response.
                    SPUtils.getInstance().put("paid" + courseBean.getId(), courseBean.isPaid());
                    // A new adapter is attached on every call, so a reload after purchase rebuilds
                    // the tabs with the fresh data.
                    mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(), response.body());
                    // Set up the ViewPager with the sections adapter.
                    mViewPager = findViewById(R.id.container);
                    mViewPager.setAdapter(mSectionsPagerAdapter);

                    TabLayout tabs = findViewById(R.id.tabs);
                    // The two listeners keep the tab strip and the pager in sync in both
                    // directions.
                    mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabs));
                    tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));

                    tvCourseTitle.setText(response.body().getCourse().getCourseTitle());
                    payType = response.body().getCourse().getPaymentType();
                    boolean paied = response.body().getCourse().isPaid();
                    // Each branch picks the button and layout for one payment type: "free" uses
                    // the free layout, "pay" and "integral" use the normal buy layout, and the
                    // limited types use the limited layout unless the offer has ended or the
                    // course is paid.
                    if (payType.equals("free")) {
                        btnBuy = findViewById(R.id.freeBuyButton);
                        freeLayout.setVisibility(View.VISIBLE);
                        buyLayout.setVisibility(View.GONE);
                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.colorPrimary));
                        isFree = true;
                    } else if (payType.equals("pay")) {
                        btnBuy = findViewById(R.id.btnBuy);
                        // The button shows the sale price and the strike-through line shows the
                        // list price, both formatted by CommonUtil.trimNum.
                        btnBuy.setText("立即购买\n（¥" + CommonUtil.trimNum(response.body().getCourse().getSalePrice()) + "）");
                        tvOriginPrice2.setText("原价：" + CommonUtil.trimNum(response.body().getCourse().getPrice()));
                        setTextViewDeleteLine(tvOriginPrice2);
                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.red47));
                    } else if (payType.equals("integral")) {
                        btnBuy = findViewById(R.id.btnBuy);
                        btnBuy.setText("立即购买");
                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.red47));
                        // The popup spans the screen width and sits at the bottom; its balance
                        // label is filled in later by initInfo.
                        buyPopup = new IntegralBuyPopup(CourseDetailActivity.this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        buyPopup.setAlignBackgroundGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                        buyPopup.getPopupWindow().setWidth(ScreenUtils.getScreenWidth());

                        TextView tvIntegral = buyPopup.getContentView().findViewById(R.id.textIntegral);
                        tvIntegral.setText(response.body().getCourse().getIntegral() + "苗币");
                        TextView tvIntegralLeft = buyPopup.getContentView().findViewById(R.id.tvIntegralLeft);
                        initInfo(tvIntegralLeft);
                        ImageView ivPopClose = buyPopup.getContentView().findViewById(R.id.ivPopClose);
                        ivPopClose.setOnClickListener(v -> buyPopup.dismiss());


                        Button btnIntegralBuy = buyPopup.getContentView().findViewById(R.id.btnBuy);
                        // The popup's own buy button, not the screen's button, sends the points
                        // payment.
                        btnIntegralBuy.setOnClickListener(v -> {
                            coursePay(response.body().getCourse().getId(), payType);
                        });

                        tvOriginPrice2.setTextSize(23);
                        tvOriginPrice2.setText(CommonUtil.addIntegral(CourseDetailActivity.this, response.body().getCourse().getIntegral()));
                    } else {
                        if (payType.equals("limited_free")) {

                            btnBuy = findViewById(R.id.limitBuyButton);
                            freeLimitLayout.setVisibility(View.VISIBLE);
                            buyLayout.setVisibility(View.GONE);
                            try {
                                // TimeUtil.getTime turns the server's end time into a millisecond
                                // string, which is compared with the current epoch time.
                                long end = Long.parseLong(TimeUtil.getTime(response.body().getCourse().getLimitedEnd()));
                                long now = System.currentTimeMillis();
                                if (end > now) {
                                    // A paid course still inside its window falls back to the
                                    // normal buy layout; the shared paid block below then marks
                                    // the button as bought.
                                    if (paied) {
                                        buyLayout.setVisibility(View.VISIBLE);
                                        freeLimitLayout.setVisibility(View.GONE);
                                        btnBuy = findViewById(R.id.btnBuy);
                                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.colorPrimary));
                                        setTextViewDeleteLine(tvOriginPrice2);
                                        tvOriginPrice2.setText("原价：¥" + CommonUtil.trimNum(response.body().getCourse().getPrice()));
                                    } else {
                                        long l = end - now;
                                        // Hours here are not reduced modulo 24, so for 25 hours
                                        // left, l = 90,000,000 ms, hours = 25 and minutes = (90000
                                        // % 3600) / 60 = 0, giving "特价还剩25小时0分钟".
                                        int hours = (int) (l / (60 * 60 * 1000));
                                        int minutes = (int) ((l / 1000) % 3600 / 60);
                                        tvFreeTime.setText("特价还剩" + hours + "小时" + minutes + "分钟");
                                        tvFreeLimit.setText("限时免费");
                                        tvFreeLimit.setTextColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.colorPrimary));
                                        tvFreeLimit.setBackground(ContextCompat.getDrawable(CourseDetailActivity.this, R.drawable.round_line_blue_bg));
                                        setTextViewDeleteLine(tvOriginPrice);
                                        tvOriginPrice.setText("原价：¥" + CommonUtil.trimNum(response.body().getCourse().getPrice()));
                                        // Marks the course as free so the player is built below
                                        // and onPrepared registers it.
                                        isFree = true;
                                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.colorPrimary));
                                    }
                                } else {
                                    // Once the offer has ended, the course is treated as an
                                    // ordinary paid course for both layout and click handling.
                                    payType = "pay";
                                    buyLayout.setVisibility(View.VISIBLE);
                                    freeLimitLayout.setVisibility(View.GONE);
                                    btnBuy = findViewById(R.id.btnBuy);
                                    btnBuy.setText("立即购买\n（¥" + CommonUtil.trimNum(response.body().getCourse().getSalePrice()) + "）");
                                    setTextViewDeleteLine(tvOriginPrice2);
                                    tvOriginPrice2.setText("原价：¥" + CommonUtil.trimNum(response.body().getCourse().getPrice()));
                                    btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.red47));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        } else if (payType.equals("limited_discount")) {


                            // The button shows the discount price; isFree stays false, so the
                            // player is only built for a course that has been paid.
                            btnBuy = findViewById(R.id.limitBuyButton);
                            btnBuy.setText("立即购买\n（¥" + CommonUtil.trimNum(response.body().getCourse().getDiscountPrice()) + "）");
                            freeLimitLayout.setVisibility(View.VISIBLE);
                            btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.red47));
                            buyLayout.setVisibility(View.GONE);
                            try {
                                long end = Long.parseLong(TimeUtil.getTime(response.body().getCourse().getLimitedEnd()));
                                long now = System.currentTimeMillis();
                                if (end > now) {
                                    if (paied) {
                                        buyLayout.setVisibility(View.VISIBLE);
                                        freeLimitLayout.setVisibility(View.GONE);
                                        btnBuy = findViewById(R.id.btnBuy);
                                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.colorPrimary));
                                        setTextViewDeleteLine(tvOriginPrice2);
                                        tvOriginPrice2.setText("原价：¥" + CommonUtil.trimNum(response.body().getCourse().getPrice()));
                                    } else {
                                        long l = end - now;
                                        // hours counts the whole hours left over after the days
                                        // part. For l = 9,000,000 ms, days =
                                        // 0, hours = 2 and minutes = (9000 % 3600) / 60 = 30,
                                        // giving "特价还剩2小时30分钟". Parts equal to zero are left out,
                                        // so with under a minute left only the prefix is shown.
                                        int days = (int) (l / (86400 * 1000));
                                        int hours = (int) (l / (60 * 60 * 1000) % 24);
                                        int minutes = (int) ((l / 1000) % 3600 / 60);
                                        String FreeTime = "特价还剩";
                                        if (days > 0) {
                                            FreeTime += days + "天";
                                        }
                                        if (hours > 0) {
                                            FreeTime += hours + "小时";
                                        }
                                        if (minutes > 0) {
                                            FreeTime += minutes + "分钟";
                                        }
                                        tvFreeTime.setText(FreeTime);
                                        tvFreeLimit.setText("限时优惠");
                                        tvFreeLimit.setTextColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.discount_color));
                                        tvFreeLimit.setBackground(ContextCompat.getDrawable(CourseDetailActivity.this, R.drawable.round_line_yellow_bg));
                                        setTextViewDeleteLine(tvOriginPrice);
                                        tvOriginPrice.setText("原价：¥" + CommonUtil.trimNum(response.body().getCourse().getPrice()));
                                    }
                                } else {
                                    payType = "pay";
                                    buyLayout.setVisibility(View.VISIBLE);
                                    freeLimitLayout.setVisibility(View.GONE);
                                    btnBuy = findViewById(R.id.btnBuy);
                                    btnBuy.setText("立即购买\n（¥" + CommonUtil.trimNum(response.body().getCourse().getSalePrice()) + "）");
                                    setTextViewDeleteLine(tvOriginPrice2);
                                    tvOriginPrice2.setText("原价：¥" + CommonUtil.trimNum(response.body().getCourse().getPrice()));
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Whatever branch ran, a paid course ends with a disabled "bought" button in
                    // the primary colour.
                    if (paied) {
                        btnBuy.setText("已购买");
                        btnBuy.setTextSize(17);
                        btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.colorPrimary));
                        btnBuy.setEnabled(false);
                    }

                    // Stores the free state globally in SPUtils for other screens to read.
                    SPUtils.getInstance().put("isFree", isFree);
                    initCourseCover(response.body().getCourse().getCourseImageUrl());
                    // imageUrl feeds both the player thumbnail and the share call.
                    imageUrl = response.body().getCourse().getCourseImageUrl();
                    // The player starts with the first section of the first chapter, and only when
                    // both lists are non-empty; otherwise the cover image stays visible.
                    if (response.body().getCourse().isPaid() || isFree) {
                        if (response.body().getChapterList().size() > 0
                                && response.body().getChapterList().get(0).getCourseSectionList().size() > 0)
                            initVideoPlayer(response.body().getCourse().isPaid(), false, response.body().getChapterList().get(0).getCourseSectionList().get(0).getVideoUrl());
                    }


                    // btnBuy can still be null when the payment type matched none of the branches,
                    // so no click handler is attached then.
                    if (btnBuy != null)
                        btnBuy.setOnClickListener(v -> {
                            // The handler reads the payType field when it is clicked, so an offer
                            // rewritten to "pay" above is routed to BuyCourseActivity.
                            if (payType.equals("free")) {
                                coursePay(response.body().getCourse().getId(), payType);
                            } else if (payType.equals("pay") || payType.equals("limited_discount")) {
                                Intent intent = new Intent(CourseDetailActivity.this, BuyCourseActivity.class);
                                intent.putExtra("courseInfo", response.body().getCourse());
                                // Request code 2 is matched in onActivityResult together with
                                // result code 3.
                                startActivityForResult(intent, 2);
                            } else if (payType.equals("integral")) {
                                buyPopup.showPopupWindow(buyLayout);
                            } else if (payType.equals("limited_free")) {
                                coursePay(response.body().getCourse().getId(), payType);
                            }

                        });

                    // The share action marks shared so that onResume can show the reward toast
                    // after the user returns.
                    setRightOnclickListener(v -> {
                        shared = true;
                        ShareUtils.share(CourseDetailActivity.this,
                                "【推荐课程】" + response.body().getCourse().getCourseTitle(),
                                response.body().getCourse().getCourseDesc(),
                                response.body().getCourse().getId(),
                                imageUrl, 7);
                    });
                }
            }

            @Override
            public void onFailure(Call<CourseInfoBean> call, Throwable t) {
            }
        });
    }

    /**
     * Loads the cover into the photo view; any exception from Glide is only logged.
     */
    public void initCourseCover(String url) {
        try {
            Glide.with(this).load(url).into(ivCoursePhoto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the user's profile through BaseModel and, on a success status, writes the points
     * balance into the given label; on error the label is left unchanged.
     */
    public void initInfo(TextView textView) {
        BaseModel<UserInfoBean> baseModel = new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(MineApiService.class).getUserInfo(), this, new BaseLoadListener<UserInfoBean>() {
            @Override
            public void loadSuccess(UserInfoBean result) {
                if (CommonUtil.isSuccess(result.getStatus())) {
                    textView.setText("您的苗币余额为" + result.getUser().getPersonalIntegral());
                }

            }

            @Override
            public void loadError(Throwable e) {

            }
        });

    }

    @Override
    public int initContentView() {
        return R.layout.activity_course_detail;
    }

    @Override
    public void initData() {

    }

    /**
     * Result code 3 for request 2 means BuyCourseActivity completed a purchase; the button is
     * marked bought at once and the course is reloaded to rebuild the layout and the player.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 2) && (resultCode == 3)) {
            //购买成功数据
            btnBuy.setText("已购买");
            btnBuy.setBackgroundColor(ContextCompat.getColor(CourseDetailActivity.this, R.color.red47));
            btnBuy.setClickable(false);
            getCourseInfo(courseId);
        }

    }

    /**
     * Portrait is restored first; if the player was in window fullscreen, leaving it consumes the
     * back press, otherwise the activity finishes as usual.
     */
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (com.shuyu.gsyvideoplayer.GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Rotation drives fullscreen only while a video has been prepared and the activity is not
     * paused.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            ivCoursePlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Binds the views, starts the course fetch, subscribes to the bus and builds the "not bought"
     * dialog; the fetch runs only while haveLoad is false.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("课程详情");
        setRightRes(R.drawable.ic_share);
        courseId = this.getIntent().getIntExtra("courseId", 0);
        ivCoursePlayer = findViewById(R.id.ivCoursePlayer);
        ivCoursePhoto = findViewById(R.id.ivCoursePhoto);
        tvCourseTitle = findViewById(R.id.tvCourseTitle);
        freeLimitLayout = findViewById(R.id.freeLimitLayout);
        buyLayout = findViewById(R.id.buyLayout);
        tvFreeTime = findViewById(R.id.tvFreeTime);
        tvFreeLimit = findViewById(R.id.tvFreeLimit);
        freeLayout = findViewById(R.id.freeLayout);
        tvOriginPrice2 = findViewById(R.id.tvOriginPrice2);
        tvOriginPrice = findViewById(R.id.tvOriginPrice);
        if (!haveLoad) getCourseInfo(courseId);
        registerRxBus();
        unBuyDialog = new AlertDialog(this).init()
                .setTitle("温馨提示")
                .setMsg("您还未购买课程")
                .setPositiveButton("", v -> {

                });
    }

    /**
     * The player is released only if it ever prepared, and the bus subscription is removed so no
     * further URLs reach the Handler.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isPlay) {
            ivCoursePlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        RxSubscriptions.remove(subscription);
    }

    /**
     * Pauses the current player before the activity pauses and records the paused state used by
     * onConfigurationChanged.
     */
    @Override
    protected void onPause() {
        ivCoursePlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    /**
     * Resumes the player without seeking, then shows the share reward once if a share was started
     * and the application-wide points value is non-zero.
     */
    @Override
    protected void onResume() {
        ivCoursePlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
        if (shared && SampleApplicationLike.integral != 0) {
            SnickerToast.showToast(this, SampleApplicationLike.integral);
            shared = false;
        }
    }


    /**
     * Pager adapter that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {
        private final CourseInfoBean courseBean;

        public SectionsPagerAdapter(FragmentManager fm, CourseInfoBean courseBean) {
            super(fm);
            this.courseBean = courseBean;
        }

        @Override
        public RxFragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            if (position == 0) {
                return CourseIntroFragment.newInstance(position + 1, courseBean.getCourse());
            } else if (position == 1) {
                return CourseScheduleFragment.newInstance(courseBean.getCourse().getId(), courseBean.getChapterList());
            } else {
                // A missing course source is passed as an empty string so the material page always
                // receives a non-null value.
                return DatumFragment.newInstance(courseBean.getCourse().getCourseSource() != null ? courseBean.getCourse().getCourseSource() : "");
            }

        }

        @Override
        public int getCount() {
            // Show 3 total pages.
            return 3;
        }
    }

    /**
     * Bottom popup for buying with points; both constructors set its content from the popup layout
     * that holds the price, balance, close button and buy button.
     */
    public class IntegralBuyPopup extends BasePopupWindow {

        public IntegralBuyPopup(Context context) {
            super(context);
            setContentView(onCreateContentView());
        }

        public IntegralBuyPopup(Context context, int width, int height) {
            super(context, width, height);
            setContentView(onCreateContentView());
        }

        public View onCreateContentView() {
            return createPopupById(R.layout.popup_bottom_integral_buy_course);
        }
    }

    /**
     * Every String posted on the default RxBus is treated as a video URL and handed to the
     * Handler; the subscription is also added to RxSubscriptions so onDestroy can remove it.
     */
    @Override
    public void registerRxBus() {
        subscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(s -> {
                    sendVideoUrl(s);
                });
        RxSubscriptions.add(subscription);
    }

    public void setTextViewDeleteLine(TextView textView) {
        // Strike-through is added to the existing paint flags, so flags set earlier, such as
        // anti-aliasing, are kept.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
