/*
 * Shows either the account balance or the 苗币 points total on one screen, chosen by the boolean
 * intent extra isBalance that onCreate reads. In balance mode it shows the passed amount, and a
 * click on the withdraw row opens the withdraw screen once the amount reaches 100. In points mode
 * it hides withdrawing, shows the recharge button and calls getTaskList. The asynchronous callback
 * of getTaskList fills four section containers with task rows inflated from task_integral_item and
 * bound through ViewHolder. Row buttons either open another activity or post an RxBus code and
 * finish; onActivityResult refreshes or zeroes the shown amount when the recharge or withdraw
 * screen returns.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.TaskStatListBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import me.jessyan.autosize.utils.AutoSizeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

public class AccountBalanceActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Mode flag taken from the intent in onCreate and not changed afterwards; it defaults to true
     * when the extra is absent, and onClick reads it again to choose between balance and points
     * behaviour.
     */
    private Boolean isBalance;
    private TextView tvAmount;
    /**
     * Balance shown in balance mode and assigned only there, so onClick compares it only behind
     * the isBalance check; it is reset to 0.0 when a withdraw returns result code 2.
     */
    private Double amount;
    /**
     * Points count from the intent, used once to fill tvAmount; getUserInfo later rewrites the
     * text without updating this field.
     */
    private int pointsNum;
    private LinearLayout layoutWithdraw;
    private TextView btnRecharge;

    /**
     * Summary lines of the four task sections, bound only in points mode and written by
     * getTaskList through changeColor.
     */
    private TextView textShareNum;
    private TextView textAnswerNum;
    private TextView textCompleteNum;
    private TextView textUploadNum;

    /**
     * Containers to which getTaskList appends inflated rows; nothing here clears them, so each
     * call adds another full set of rows.
     */
    private LinearLayout shareContainer;
    private LinearLayout answerContainer;
    private LinearLayout completeContainer;
    private LinearLayout uploadContainer;
    private ScrollView scrollView;

    /**
     * Posted through RxBus by task-row clicks. ACTION1 is used for both answering and sharing
     * questions, ACTION2 for sharing news and ACTION3 for sharing video.
     */
    public static final int MESSAGE_TRAVEL_ACTION1 = 1233;
    public static final int MESSAGE_TRAVEL_ACTION2 = 1234;
    public static final int MESSAGE_TRAVEL_ACTION3 = 1235;

    @Override
    public int initContentView() {
        return R.layout.activity_account_balance;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra means balance mode, so a caller must pass false explicitly to get the
        // points screen.
        isBalance = getIntent().getBooleanExtra("isBalance", true);

        // The toolbar's right text opens the detail list; setRightOnclickListener routes its
        // clicks to onClick, where the R.id.textRight case handles them.
        setRightTextVisible(true);
        setRightText("明细");
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_DARK);
        setRightOnclickListener(this);

        tvAmount = (TextView) findViewById(R.id.tvAmount);
        TextView tvAmountUnit = (TextView) findViewById(R.id.tvAmountUnit);
        layoutWithdraw = (LinearLayout) findViewById(R.id.layout_withdraw);
        TextView tvWithdraw = (TextView) findViewById(R.id.tvWithdraw);
        TextView tvRecommend1 = (TextView) findViewById(R.id.textView21);
        TextView tvRecommend2 = (TextView) findViewById(R.id.textView22);
        btnRecharge = (TextView) findViewById(R.id.btnRecharge);
        scrollView = findViewById(R.id.scrollView);
        ImageView icon = findViewById(R.id.icon);
        if (isBalance) {
            //账户余额
            setTitle("账户余额");
            // A missing extra yields 0.0, which keeps the withdraw click inactive because it needs
            // at least 100.
            amount = getIntent().getDoubleExtra("accountAmount", 0.00);
            //余额
            tvAmount.setText(String.valueOf(amount));
            //充值按钮
            btnRecharge.setVisibility(View.GONE);

        } else {
            //苗币
            setTitle("苗币");
            pointsNum = getIntent().getIntExtra("pointsNum", 0);
            //数量
            tvAmount.setText(String.valueOf(pointsNum));
            tvRecommend1.setText("我的苗币");
            tvRecommend2.setVisibility(View.GONE);
            tvAmountUnit.setVisibility(View.GONE);

            // These views are bound only in this branch, and getTaskList dereferences them, which
            // is why it is called at the end of the branch, after the binding.
            textShareNum = findViewById(R.id.textShareNum);
            textAnswerNum = findViewById(R.id.textAnswerNum);
            textCompleteNum = findViewById(R.id.textCompleteNum);
            textUploadNum = findViewById(R.id.textUploadNum);

            shareContainer = findViewById(R.id.shareContainer);
            answerContainer = findViewById(R.id.answerContainer);
            completeContainer = findViewById(R.id.completeContainer);
            uploadContainer = findViewById(R.id.uploadContainer);
            // Points mode has no withdraw action; the recharge button takes its place.
            layoutWithdraw.setVisibility(View.GONE);
            btnRecharge.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            getTaskList();
        }
        // Both listeners are set in either mode; the view hidden with GONE in each mode receives
        // no clicks.
        layoutWithdraw.setOnClickListener(this);
        btnRecharge.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Request code 2 marks the recharge screen and 3 the withdraw
        // screen, and onActivityResult matches on those codes.
        switch (v.getId()) {
            case R.id.layout_withdraw:
                if (isBalance) {
                    //账户余额提现
                    if (amount >= 100) {
                        //大于100元可以提现
                        Intent intent = new Intent(this, WithdrawActivity.class);
                        intent.putExtra("accountAmount", amount);
                        startActivityForResult(intent, 3);
                    }
                } else {
                    startActivityForResult(new Intent(this, RechargeActivity.class), 2);
                }
                break;
            case R.id.btnRecharge://充值苗币
                startActivityForResult(new Intent(this, RechargeActivity.class), 2);
                break;
            case R.id.textRight:
                //账户余额或苗币详细信息
                if (isBalance) {
                    startActivity(new Intent(this, AccountDetailActivity.class));
                } else {
                    startActivity(new Intent(this, PointsDetailActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A recharge (request 2) that returns result 3 with a non-null intent refreshes the shown
        // total from the server; with null data the refresh is skipped.
        if (requestCode == 2 && resultCode == 3) {
            if (data != null) {
                getUserInfo();
            }
        } else if (requestCode == 3 && resultCode == 2) {
            // A withdraw (request 3) that returns result 2 is taken to mean the whole balance was
            // withdrawn, so the amount is zeroed locally without asking the server.
            amount = 0.0;
            tvAmount.setText("0");
        }
    }

    /**
     * Fetches the user profile asynchronously and, on a success status, replaces tvAmount with the
     * personal integral. A null body, a non-success status or a failure leaves the old text;
     * failures are only printed. It writes only the text view and leaves amount and pointsNum as
     * they were.
     */
    public void getUserInfo() {
        RetrofitClient.getInstance().create(LoginAndRegisterApiService.class).getUserInfo().enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    tvAmount.setText(String.valueOf(response.body().getUser().getPersonalIntegral()));
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Requests the task statistics and, on a success status, builds each section whose stat object
     * is present; a missing section keeps its layout defaults, and its container stays empty.
     * Every row follows the same steps: inflate task_integral_item, bind it through ViewHolder,
     * set the title, reward and progress text, optionally disable the button via checkState,
     * attach the click handler and append the row to the section container.
     */
    public void getTaskList() {
        RetrofitClient.getInstance().create(MineApiService.class).getStatList().enqueue(new Callback<TaskStatListBean>() {
            @Override
            public void onResponse(Call<TaskStatListBean> call, Response<TaskStatListBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    scrollView.setVisibility(View.VISIBLE);

                    if (response.body().getStatResult().getShareStat() != null) {
                        //分享任务
                        TaskStatListBean.StatResultBean.ShareStatBean shareStatBean = response.body().getStatResult().getShareStat();
                        // The highlight starts at 4 because the prefix 今日已获 is four characters.
                        // For example, a daily total of 15 gives harvestNum 15苗币 of length 4, so
                        // characters 4 to 8 of 今日已获15苗币/上限… are colored.
                        String harvestNum = shareStatBean.getShareIntegralDaily() + "苗币";
                        String msg = "今日已获" + harvestNum + "/上限" + shareStatBean.getShareIntegralUpLimit() + "苗币";
                        changeColor(textShareNum, 4, harvestNum.length(), msg);
                        // Each share row appears only when its own daily counter is present, yet
                        // all the share rows show the same per-share reward,
                        // getWxSharePerIntegral.
                        if (shareStatBean.getShareNewsDailyNumber() != null) {
                            // Inflating with a null parent drops the layout_ attributes of the
                            // row's root; addView then gives the row the container's default
                            // LinearLayout params.
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("分享资讯");
                            holder.itemHarvest.setText("+" + shareStatBean.getWxSharePerIntegral() + "苗币/次");
                            holder.tvMsg.setText("今日已分享" + shareStatBean.getShareNewsDailyNumber() + "次");
                            // The done state compares the shared daily total with the shared upper
                            // limit, so all share rows are disabled together once the limit is
                            // reached, whatever each row's own count.
                            checkState(shareStatBean.getShareIntegralDaily() >= shareStatBean.getShareIntegralUpLimit(), holder);
                            holder.button.setOnClickListener(view1 -> onShareNewsClick(view1));
                            shareContainer.addView(view);
                        }

                        if (shareStatBean.getShareVideoCourseDailyNumber() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("分享视频");
                            holder.itemHarvest.setText("+" + shareStatBean.getWxSharePerIntegral() + "苗币/次");
                            holder.tvMsg.setText("今日已分享" + shareStatBean.getShareVideoCourseDailyNumber() + "次");
                            checkState(shareStatBean.getShareIntegralDaily() >= shareStatBean.getShareIntegralUpLimit(), holder);
                            holder.button.setOnClickListener(view1 -> onShareVideoClick(view1));
                            shareContainer.addView(view);
                        }

                        if (shareStatBean.getShareQuestionDailyNumber() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("分享问题");
                            holder.itemHarvest.setText("+" + shareStatBean.getWxSharePerIntegral() + "苗币/次");
                            holder.tvMsg.setText("今日已分享" + shareStatBean.getShareQuestionDailyNumber() + "次");
                            checkState(shareStatBean.getShareIntegralDaily() >= shareStatBean.getShareIntegralUpLimit(), holder);
                            holder.button.setOnClickListener(view1 -> onShareQuestionClick(view1));
                            shareContainer.addView(view);
                        }

                        if (shareStatBean.getShareDocumentDailyNumber() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("分享资料");
                            holder.itemHarvest.setText("+" + shareStatBean.getWxSharePerIntegral() + "苗币/次");
                            holder.tvMsg.setText("今日已分享" + shareStatBean.getShareDocumentDailyNumber() + "次");
                            checkState(shareStatBean.getShareIntegralDaily() >= shareStatBean.getShareIntegralUpLimit(), holder);
                            holder.button.setOnClickListener(view1 -> onShareDocumentClick(view1));
                            shareContainer.addView(view);
                        }

                        if (shareStatBean.getShareCourseDailyNumber() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("分享课程");
                            holder.itemHarvest.setText("+" + shareStatBean.getWxSharePerIntegral() + "苗币/次");
                            holder.tvMsg.setText("今日已分享" + shareStatBean.getShareCourseDailyNumber() + "次");
                            checkState(shareStatBean.getShareIntegralDaily() >= shareStatBean.getShareIntegralUpLimit(), holder);
                            holder.button.setOnClickListener(view1 -> onShareCourseClick(view1));
                            shareContainer.addView(view);
                        }

                    }

                    if (response.body().getStatResult().getAnswerStat() != null) {
                        //问答任务
                        TaskStatListBean.StatResultBean.AnswerStatBean answerStatBean = response.body().getStatResult().getAnswerStat();
                        // Uses the same offset rule with the four-character prefix 累计已获; this
                        // section has no limit, so its row never goes through checkState and stays
                        // enabled.
                        String answerHarvest = answerStatBean.getAnswerTotalIntegral() + "苗币";
                        String answerHarvestMsg = "累计已获" + answerHarvest + "/无上限";
                        changeColor(textAnswerNum, 4, answerHarvest.length(), answerHarvestMsg);
                        if (answerStatBean.getAnswerPerIntegral() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("回答问题");
                            holder.itemHarvest.setText("+" + answerStatBean.getAnswerPerIntegral() + "苗币/次");
                            holder.tvMsg.setText("累计已回答" + answerStatBean.getAnswerNumber() + "个问题");
                            holder.button.setOnClickListener(view1 -> onAnswerQuestionClick(view1));
                            answerContainer.addView(view);
                        }
                    }

                    if (response.body().getStatResult().getPersonalStat() != null) {
                        //成为认证专家任务
                        TaskStatListBean.StatResultBean.PersonalStatBean personalStat = response.body().getStatResult().getPersonalStat();
                        // The two int operands are added before the string is appended, because +
                        // evaluates left to right. For example, an expert integral of 50 and a
                        // personal-information integral of 20 give 70苗币, and a null expert
                        // integral counts as 0.
                        String completeNumber = (personalStat.getExpertAuditPassedIntegral() == null ? 0 : personalStat.getExpertAuditPassedIntegral().intValue()) + personalStat.getPersonalInformationIntegral().intValue() + "苗币";
                        String completeMsg = "已获得" + completeNumber;
                        // Offset 3 matches the three-character prefix 已获得.
                        changeColor(textCompleteNum, 3, completeNumber.length(), completeMsg);
                        Integer id = SampleApplicationLike.userTypeId;
                        // A null user type falls back to 1, which matches neither 124 nor 125, so
                        // the expert row then depends only on the expert integral being present.
                        if (id == null) id = 1;
                        // The expert row is skipped only when the identity audit status equals
                        // passed and the type id is 124 or 125; otherwise it is added whenever the
                        // expert integral is non-null.
                        if (!(SampleApplicationLike.identityAuditStatus.equals("passed") && (id == 124 || id == 125))) {
                            if (personalStat.getExpertAuditPassedIntegral() != null) {
                                View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                                ViewHolder holder = new ViewHolder(view);
                                holder.itemTitle.setText("申请认证专家");
                                holder.itemHarvest.setText("+" + personalStat.getExpertAuditPassedUpLimit() + "苗币");
                                holder.tvMsg.setText("首次申请认证专家并审核通过");
                                // Marked done once the earned expert integral reaches its upper
                                // limit.
                                checkState(personalStat.getExpertAuditPassedIntegral().intValue() >= personalStat.getExpertAuditPassedUpLimit().intValue(), holder);
                                holder.button.setOnClickListener(view1 -> onAuthExpertClick(view1));
                                completeContainer.addView(view);
                            }
                        }
                    }

                    if (response.body().getStatResult().getMediaStat() != null) {
                        //上传内容任务
                        TaskStatListBean.StatResultBean.MediaStatBean mediaStatBean = response.body().getStatResult().getMediaStat();
                        String uploadHarvest = mediaStatBean.getMediaIntegral() + "苗币";
                        String uploadMsg = "累计已获" + uploadHarvest + "/无上限";
                        // Same four-character offset as the answer section.
                        changeColor(textUploadNum, 4, uploadHarvest.length(), uploadMsg);
                        // Upload rows never call checkState; their buttons are relabelled 去完成 and
                        // stay enabled.
                        if (mediaStatBean.getNewsAuditPassedPerIntegral() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("上传资讯");
                            holder.itemHarvest.setText("+" + mediaStatBean.getNewsAuditPassedPerIntegral() + "苗币/篇");
                            changeTextSize(holder.tvMsg, "审核通过，另按阅读量有额外奖励", "累计已上传" + mediaStatBean.getNewsAuditPassedNumber() + "篇");
                            holder.button.setText("去完成");
                            holder.button.setOnClickListener(view1 -> onUploadNewsClick(view1));
                            uploadContainer.addView(view);
                        }

                        if (mediaStatBean.getVideoCourseAuditPassedPerIntegral() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("上传视频");
                            holder.itemHarvest.setText("+" + mediaStatBean.getVideoCourseAuditPassedPerIntegral() + "苗币");
                            changeTextSize(holder.tvMsg, "审核通过，另按观看人数有额外奖励", "累计已上传" + mediaStatBean.getVideoCourseAuditPassedNumber() + "个");
                            holder.button.setText("去完成");
                            holder.button.setOnClickListener(view1 -> onUploadVideoClick(view1));
                            uploadContainer.addView(view);
                        }

                        // Unlike the news and video rows, this row is gated on the uploaded count,
                        // not on a per-item reward. Its reward text shows the range from the first
                        // to the third document reward.
                        if (mediaStatBean.getDocumentAuditPassedNumber() != null) {
                            View view = LayoutInflater.from(AccountBalanceActivity.this).inflate(R.layout.task_integral_item, null);
                            ViewHolder holder = new ViewHolder(view);
                            holder.itemTitle.setText("上传资料");
                            holder.itemHarvest.setText("+" + mediaStatBean.getDocument1AuditPassedPerIntegral() + "~" + mediaStatBean.getDocument3AuditPassedPerIntegral() + "苗币/篇");
                            changeTextSize(holder.tvMsg, "审核通过，另按下载量有额外奖励", "累计已上传" + mediaStatBean.getDocumentAuditPassedNumber() + "篇");
                            holder.button.setText("去完成");
                            holder.button.setOnClickListener(view1 -> onUploadDocumentClick(view1));
                            uploadContainer.addView(view);
                        }
                    }
                }
            }

            // A network failure is ignored: the sections keep their layout defaults and no rows
            // are added.
            @Override
            public void onFailure(Call<TaskStatListBean> call, Throwable t) {

            }
        });
    }

    /**
     * The upload handlers open the matching upload or editor screen and leave this screen on the
     * back stack, so the task rows are not rebuilt on return.
     */
    private void onUploadDocumentClick(View view) {
        Intent intent = new Intent(this, UploadDatumActivity.class);
        startActivity(intent);
    }

    private void onUploadVideoClick(View view) {
        Intent intent = new Intent(this, UploadCourseActivity.class);
        startActivity(intent);
    }

    private void onUploadNewsClick(View view) {
        Intent intent = new Intent(this, EditorRichTextActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the expert application screen; this screen stays underneath, and its rows keep the
     * state they were built with.
     */
    private void onAuthExpertClick(View view) {
        Intent intent = new Intent(this, AuthExpertActivity.class);
        startActivity(intent);
    }

    private void onAnswerQuestionClick(View view) {
        // The event is posted before finish(), so bus subscribers receive it as this screen closes
        // and the user returns to the previous screen.
        RxBus.getDefault().post(MESSAGE_TRAVEL_ACTION1);
        finish();
    }

    private void onShareDocumentClick(View view) {
        // Opens the document list only when CommonUtil.passIdentityAuth returns true; otherwise
        // this handler does nothing further.
        if (CommonUtil.passIdentityAuth(this)) {
            Intent intent = new Intent(this, DatumActivity.class);
            startActivity(intent);
        }
    }

    private void onShareCourseClick(View view) {
        Intent intent = new Intent(this, CourseListActivity.class);
        // The course list opens with isCourse set to true for the course-sharing task.
        intent.putExtra("isCourse", true);
        startActivity(intent);
    }

    private void onShareVideoClick(View view) {
        RxBus.getDefault().post(MESSAGE_TRAVEL_ACTION3);
        finish();
    }

    private void onShareQuestionClick(View view) {
        RxBus.getDefault().post(MESSAGE_TRAVEL_ACTION1);
        finish();
    }

    private void onShareNewsClick(View view) {
        RxBus.getDefault().post(MESSAGE_TRAVEL_ACTION2);
        finish();
    }

    /**
     * Changes the button only when isDone is true: it relabels it, greys it and disables it. A
     * false value leaves the inflated defaults untouched, so this call never re-enables a button.
     */
    public void checkState(boolean isDone, ViewHolder holder) {
        if (isDone) {
            holder.button.setText("已完成");
            holder.button.setTextColor(ContextCompat.getColor(this, R.color.six_black));
            holder.button.setBackgroundResource(R.drawable.shape_light_gray_cornor_bg);
            holder.button.setEnabled(false);
        }
    }

    /**
     * Colors count characters from start in one fixed color. start + count must not exceed
     * msg.length(); the callers meet this by placing the measured substring directly after a
     * prefix whose length is start.
     */
    public void changeColor(TextView textView, int start, int count, String msg) {
        SpannableString spannableString = new SpannableString(msg);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F19C01"));
        spannableString.setSpan(foregroundColorSpan, start, start + count, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Joins the two lines with a newline and sizes the first line at 13dp and the rest, newline
     * included, at 12dp, converted to pixels by AutoSizeUtils.dp2px. For example, a msg1 of 15
     * characters gives the spans 0 to 15 and 15 to the end.
     */
    public void changeTextSize(TextView textView, String msg1, String msg2) {
        String text = msg1 + "\n" + msg2;
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(this, 13)), 0, msg1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AutoSizeUtils.dp2px(this, 12)), msg1.length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Extends RecyclerView.ViewHolder but is used without any adapter, only to look up the four
     * child views of one inflated task row once.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitle;
        TextView itemHarvest;
        TextView tvMsg;
        Button button;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            itemHarvest = itemView.findViewById(R.id.itemHarvest);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            button = itemView.findViewById(R.id.button);
        }
    }
}
