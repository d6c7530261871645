/*
 * Shows a paid question-and-answer conversation between the current user and an expert, and lets
 * either side post text or a single image. On create it loads the user's profile, and that
 * callback sets up the list and calls getQuestion. getQuestion rebuilds the list from the original
 * question and picks the tip, input bar and action panel from the user's role and the question's
 * closed, accepted and expiry state. It then chains getMessageList to append replies and count the
 * current round's follow-ups. Sending, renewing after a purchase, returning from rating and bus
 * value 999 all reload through getQuestion. Fields such as userId, replyRound, roundIndex, isSelf
 * and changeTip are shared across these callbacks, so the first load waits until the user id is
 * known.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ExpertInfoBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import java.io.File;
import java.util.List;

import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import androidx.annotation.NonNull;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import com.blankj.utilcode.util.ToastUtils;

public class ConversationActivity extends BaseActivity {
    /**
     * Id of the logged-in user, filled by initUserInfo; it stays 0 if that call fails. It is
     * compared with the question's questioner and answerer ids to decide which role's UI to show.
     */
    private int userId;
    private int questionId;
    private int expertId;
    /**
     * Starts from the intent extra and is replaced by the expert's value when getExpertInfo
     * succeeds; startBuyActivity passes it on to the purchase screen.
     */
    private int requiredIntegral;
    private String expertName;
    /**
     * Cleared the first time the evaluation prompt is shown, so repeated reloads (after each send
     * or refresh) pop that dialog at most once per activity instance.
     */
    private boolean showScore = true;
    /**
     * True only while the current user is the questioner and the question is still open;
     * getMessageList then writes the remaining follow-up count into the tip.
     */
    private boolean changeTip = false;
    /**
     * Guards setRecycler so binder registration and the first load happen once, even though
     * initUserInfo runs again after a renewal.
     */
    private boolean hasSetRecy = false;

    /**
     * Personal points from the latest user-info response, forwarded to the purchase screen and
     * mirrored into the application-wide static.
     */
    private int leftPoints;

    private String TIP_UNEXCEPT = "您好，由于你在10分钟内，未点击接受，系统已经把订单分派给其他医生，请您关注其他订单！";
    private String TIP_UNEVALUATE = "您还没有给医生评价呢，现在立即评价！";
    /**
     * Number of answerer messages in the current reply round; getQuestion resets it to 0 before
     * getMessageList counts, so it reflects only the latest load.
     */
    private int roundIndex = 0;
    /**
     * Once roundIndex reaches this count, getMessageList marks the question closed and removes the
     * re-ask button.
     */
    private static int MAX_ROUND_NUM = 100;

    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Current reply round reported by the question; getMessageList compares each message's round
     * to it with equals, and it also gates the accept panel (round 1) and re-ask offer (below 3).
     */
    private Integer replyRound;

    private LayoutInflater inflater;

    /**
     * Set to true when the user is found to be the questioner and never set back in this class;
     * getMessageList uses it to apply the follow-up limit only to the asker.
     */
    private boolean isSelf = false;

    /**
     * Bus subscription created in registerRxBus and removed in onDestroy.
     */
    private Disposable mSubscription;

    /**
     * Request code for the image picker, matched in onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 1;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.rc_new_message_count)
    ImageButton rcNewMessageCount;
    @BindView(R.id.rc_new_message_number)
    TextView rcNewMessageNumber;
    @BindView(R.id.rc_unread_message_count)
    TextView rcUnreadMessageCount;
    @BindView(R.id.rc_unread_message_layout)
    LinearLayout rcUnreadMessageLayout;
    @BindView(R.id.rc_notification_container)
    LinearLayout rcNotificationContainer;
    @BindView(R.id.editLayout)
    LinearLayout editLayout;
    @BindView(R.id.edit_request)
    EditText editRequest;
    @BindView(R.id.tipLayout)
    LinearLayout tipLayout;
    @BindView(R.id.tvTip)
    TextView tvTip;
    /**
     * Not bound by annotation; onCreate looks it up before any listener that toggles it can fire.
     */
    TextView tvSend;

    @BindView(R.id.iv_pict)
    ImageView ivPict;

    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;

    @Override
    public int initContentView() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initData() {

    }

    /**
     * The soft-input listener reports the keyboard height. Any height above 40 counts as open and
     * swaps the picture button for the send button. For example, a height of 0 when the keyboard
     * closes brings the picture button back.
     */
    private void updateSendButton(int keyboardHeight) {
        if (keyboardHeight > 40) {
            tvSend.setVisibility(View.VISIBLE);
            ivPict.setVisibility(View.GONE);
        } else {
            tvSend.setVisibility(View.GONE);
            ivPict.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            LocalMedia media = selectList.get(0);
            Uri uri = Uri.parse(media.getPath());
            File file = AndroidFileUtil.uriConvertFile(this, uri);
            sendMsg("image", "",
                    RequestBody.create(MediaType.parse("image/*"), file));

        }
        // Code 23 comes back from startBuyActivity. A missing integralRechargeId reads as 0, which
        // renewQuestion turns into null.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            renewQuestion(data.getIntExtra("integralRechargeId", 0));
        }
        // Code 98 comes back from the score screen. The list reloads whatever the result code, and
        // the toolbar rate button is hidden until getQuestion decides again.
        if (requestCode == 98) {
            items.clear();
            roundIndex = 0;
            getQuestion();
            setRightTextVisible(false);
        }
    }

    /**
     * Order matters: views must be bound before listeners are attached, and initUserInfo must run
     * to reach setRecycler, which registers the message binder and makes the first getQuestion
     * call.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setToolbarBackgroundMood(MOOD_COLOR_WHITE);
        setRightTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        expertName = getIntent().getStringExtra("expertName");
        requiredIntegral = getIntent().getIntExtra("requiredIntegral", 0);
        setTitle(expertName);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadmore(false);
        tvSend = findViewById(R.id.tv_send);
        questionId = getIntent().getIntExtra("questionId", 0);
        expertId = getIntent().getIntExtra("expertId", 0);
        items = new Items();
        adapter = new MultiTypeAdapter();
        inflater = LayoutInflater.from(this);
        adapter.register(TipItemView.class, new TipItemViewViewBinder());
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                updateSendButton(height);
            }
        });
        // Only the IME send action posts the text; returning false leaves the rest of the editor's
        // handling to the system.
        editRequest.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMsg();
            }
            return false;
        });
        ivPict.setOnClickListener(this::onPictClick);
        tvSend.setOnClickListener(this::onSendClick);
        registerRxBus();
        initUserInfo();
        getExpertInfo();
    }

    private void onPictClick(View v) {
        seleteImage();
    }

    /**
     * Refreshes the points an extra ask costs. On failure or a bad status, the value from the
     * intent is kept.
     */
    private void getExpertInfo() {
        RetrofitClient.getInstance().create(QAApisService.class)
                .getExpertInformation(expertId)
                .enqueue(new Callback<ExpertInfoBean>() {
                    @Override
                    public void onResponse(Call<ExpertInfoBean> call, Response<ExpertInfoBean> response) {
                        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                            requiredIntegral = response.body().getExpert().getRequiredIntegral();
                        }
                    }

                    @Override
                    public void onFailure(Call<ExpertInfoBean> call, Throwable t) {

                    }
                });
    }

    private void onSendClick(View v) {
        sendMsg();
    }

    /**
     * Only bus value 999 is handled: it empties the list, resets the round counter and reloads,
     * provided both the question and expert ids are set.
     */
    private void onBusEvent(Integer event) throws Exception {
        if (event == 999) {
            items.clear();
            roundIndex = 0;
            if (questionId != 0 && expertId != 0) {
                getQuestion();
            }
        }
    }

    private void onNoClick(View v) {
        setExceptQuestion(false);
    }

    private void onYesClick(View v) {
        setExceptQuestion(true);
    }

    private void onBuyClick(View view) {
        startBuyActivity(requiredIntegral);
    }

    /**
     * Empty input only shows a toast. Otherwise the keyboard is hidden and the buttons are reset
     * directly, without waiting for the keyboard callback. The wait dialog opened here is closed
     * by sendMsg(String)'s callback.
     */
    private void sendMsg() {
        if (TextUtils.isEmpty(editRequest.getText().toString())) {
            ToastUtils.showShort("请输入回复内容");
        } else {
            KeyboardUtils.hideSoftInput(this);
            tvSend.setVisibility(View.GONE);
            ivPict.setVisibility(View.VISIBLE);
            DialogUtils.showWaitDialog(this);
            DialogUtils.showWaitDialog(this);
            sendMsg(editRequest.getText().toString());
        }
    }

    /**
     * The message binder is built with userId, so it is registered here, after the user-info call
     * has answered, rather than in onCreate. The layout manager is set after the adapter, and the
     * first load only runs when both ids are non-zero.
     */
    private void setRecycler() {
        hasSetRecy = true;
        adapter.register(UIMessageBean.class, new MessageItemAdapterViewBinder(this, userId, expertId));
        rcList.setAdapter(adapter);
        rcList.setLayoutManager(new LinearLayoutManager(this));
        items.clear();
        if (questionId != 0 && expertId != 0) {
            getQuestion();
        }
    }

    /**
     * Accept/decline panel for the answerer on a new question. It hides the input bar and adds the
     * inflated panel to frameLayout without clearing views already in it.
     */
    private void setRequest(LayoutInflater inflater) {
        editLayout.setVisibility(View.GONE);
        View view = inflater.inflate(R.layout.layout_im_except_dialog, null);
        Button btnNo = view.findViewById(R.id.btnNo);
        Button btnYes = view.findViewById(R.id.btnYes);
        btnNo.setOnClickListener(this::onNoClick);
        btnYes.setOnClickListener(this::onYesClick);
        TextView tvTip = view.findViewById(R.id.tvTip);
        tvTip.setText("咨询问题在您接受的24小时内必须回复，不回复问题会自动关闭，咨询费退回给客户！");
        frameLayout.addView(view);
        frameLayout.setVisibility(View.VISIBLE);
    }

    private void showExceptDialog(String msg, boolean showPos) {
        CustomDialog.show(this, R.layout.view_alertdialog2, (dialog, v) -> {
            TextView title = v.findViewById(R.id.txt_title);
            TextView msgTv = v.findViewById(R.id.txt_msg);
            Button neg = v.findViewById(R.id.btn_neg);
            Button pos = v.findViewById(R.id.btn_pos);
            title.setText("温馨提示");
            msgTv.setText(msg);
            if (!showPos) {
                neg.setVisibility(View.GONE);
            }
            neg.setOnClickListener(v1 -> dialog.doDismiss());
            pos.setOnClickListener(v1 -> dialog.doDismiss());

        }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).setOnDismissListener(() -> {

        });
    }

    /**
     * Replaces whatever frameLayout holds with a single button that opens the purchase screen to
     * ask again.
     */
    private void showReAsk() {
        Button button = (Button) inflater.inflate(R.layout.layout_im_ask_again, null);
        frameLayout.removeAllViews();
        frameLayout.addView(button);
        frameLayout.setVisibility(View.VISIBLE);
        button.setOnClickListener(this::onBuyClick);

    }

    /**
     * Empties and hides frameLayout, removing the re-ask button or the accept panel.
     */
    private void dismissReAsk() {
        frameLayout.removeAllViews();
        frameLayout.setVisibility(View.GONE);
    }

    private void showSystemReply() {
        UIMessageBean answerBean = new UIMessageBean();
        answerBean.setQuestionerId(expertId);
        answerBean.setAnswererId(expertId);
        answerBean.setAnswerType("text");
        answerBean.setSystemHead(R.drawable.system_head);
    }


    private void showTipWindow(String title) {
        new AlertDialog(ConversationActivity.this).init().setTitle("提示").setMsg(title)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    /**
     * The result returns with request code 23, which onActivityResult passes to renewQuestion.
     * leftPoints is whatever the last user-info response set.
     */
    private void startBuyActivity(int mintegral) {
        LogUtils.dTag("requireIntegral -------->  ", mintegral);
        Intent intent = new Intent(this, BuyServiceActivity.class);
        intent.putExtra("requiredIntegral", mintegral);
        intent.putExtra("expertName", expertName);
        intent.putExtra("openConversation", true);
        intent.putExtra("leftPoints", leftPoints);
        intent.putExtra("systemDistribution", false);
        startActivityForResult(intent, 23);
    }

    /**
     * Opens the rating screen with request code 98, so returning from it triggers a reload.
     */
    private void onScoreClick(View view) {
        Intent intent = new Intent(ConversationActivity.this, ImScoreActivity.class);
        intent.putExtra("questionId", questionId);
        startActivityForResult(intent, 98);
    }

    /**
     * The listener is set again on every start. A pull-down reloads the whole conversation through
     * getQuestion, which ends the refresh on every path.
     */
    @Override
    protected void onStart() {
        super.onStart();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                System.out.println("正在刷新");
                getQuestion();
            }
        });
    }

    public void getQuestion() {
        DialogUtils.showWaitDialog(this);
        // Loads the original question. Everything below decides the UI from it and then chains
        // getMessageList, which appends the replies.
        RetrofitClient.getInstance().create(QAApisService.class).getFirstMsg(questionId).enqueue(new Callback<MsgQuestionBean>() {
            // Same behaviour as onScoreClick, used by the evaluation prompt's confirm button.
            private void openScoreActivity(View view) {
                Intent intent = new Intent(ConversationActivity.this, ImScoreActivity.class);
                intent.putExtra("questionId", questionId);
                startActivityForResult(intent, 98);
            }

            @Override
            public void onResponse(Call<MsgQuestionBean> call, Response<MsgQuestionBean> response) {
                // On a missing body or failed status only the wait dialog is closed; the current
                // list and UI stay as they were.
                if (response.body() == null || !CommonUtil.isSuccess(response.body().getStatus())) {
                    DialogUtils.dismissWaitDialog();

                } else {
                    // The list is rebuilt from scratch on each load, so reloads never duplicate
                    // entries.
                    items.clear();
                    if (response.body().getPaging() != null) {
                        UIMessageBean questionBean = response.body().getPaging();
                        // The question becomes one text item followed by one item per image. For
                        // example, a description with 2 images yields 3 items: text, image 0,
                        // image 1.
                        if (questionBean.getImageList() != null && questionBean.getImageList().size() > 0) {
                            packQuestionMsg(questionBean, "text", 0);
                            for (int i = 0; i < questionBean.getImageList().size(); i++) {
                                packQuestionMsg(questionBean, "image", i);
                            }
                        } else {
                            packQuestionMsg(questionBean, "text", 0);
                        }
                        // The difference counts answers not written by the asker. For example,
                        // answerNumber 5 and ownAnswerNumber 2 leave 3 expert answers, so an
                        // unrated question gets the rate button.
                        if (userId == questionBean.getQuestionerId() && questionBean.getAnswerNumber() - questionBean.getOwnAnswerNumber() > 0) {
                            if (questionBean.getScore() == null) {
                                showTextRight();
                            }
                            if (showScore) {
                                // Prompts for a rating only when the question is closed and still
                                // unscored. The confirm button opens the score screen; the other
                                // button just closes the dialog.
                                if (questionBean.getScore() == null && response.body().getPaging().isClosed()) {
                                    showScore = false;
                                    new AlertDialog(ConversationActivity.this).init().setMsg(TIP_UNEVALUATE).setTitle("温馨提示").setPositiveButton("", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            openScoreActivity(v);
                                        }
                                    }).setNegativeButton("", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                        }
                                    })
                                            .show();
                                }
                            }

                        }
                        tipLayout.setVisibility(View.VISIBLE);
                        // Stored for getMessageList's round filter; roundIndex is reset here
                        // because getMessageList only ever increments it.
                        replyRound = response.body().getPaging().getReplyRound();
                        roundIndex = 0;
                        // Questioner branch: a null expiry is treated as closed, a closed question
                        // may offer a re-ask, and an open one turns on the follow-up counter.
                        if (userId == response.body().getPaging().getQuestionerId()) {
                            isSelf = true;
                            if (response.body().getPaging().getExpiredAt() == null) {
                                tvTip.setText("问题已经关闭");
                                editLayout.setVisibility(View.GONE);
                                frameLayout.setVisibility(View.GONE);
                            } else if (response.body().getPaging().isClosed()) {
                                frameLayout.setVisibility(View.GONE);
                                editLayout.setVisibility(View.GONE);
                                showReAsk();
                                // On a closed question the tip depends on isAccepted. Null means
                                // the expert never acted within the window and the fee was
                                // refunded. True just reports the question closed. False means it
                                // was declined, and the re-ask button is taken away.
                                if (response.body().getPaging().isAccepted() == null) {
                                    tvTip.setText("您的咨询医生未在24小时内操作，您的订单已关闭，咨询费已经退回您的支付账户了！");
                                } else {
                                    if (response.body().getPaging().isAccepted()) {
                                        tvTip.setText("问题已经关闭");
                                    } else {
                                        tvTip.setText("医生选择了拒绝回复您这个问题，咨询费已经给您退回，您可以提问其他专家");
                                        dismissReAsk();
                                    }
                                }
                                // From reply round 3 on, a closed question no longer offers the
                                // re-ask button, whatever its acceptance state.
                                if(response.body().getPaging().getReplyRound()>=3)dismissReAsk();

                                tipLayout.setVisibility(View.VISIBLE);
                                changeTip = false;
                            } else {
                                // Open question: getMessageList will show the remaining
                                // follow-ups. The input bar appears only once at least one answer
                                // exists, and a tip item is inserted at the top of the list.
                                changeTip = true;

                                if (response.body().getPaging().getAnswerNumber() <= 0) {
                                    editLayout.setVisibility(View.GONE);
                                } else {
                                    editLayout.setVisibility(View.VISIBLE);
                                }
                               items.add(0, new TipItemView());

                            }
                        } else if (userId == response.body().getPaging().getAnswererId()) {
                            Boolean isAccepted = response.body().getPaging().isAccepted();
                            Boolean isClosed = response.body().getPaging().isClosed();
                            String expireTime = response.body().getPaging().getExpiredAt();
                            LogUtils.d(isClosed + " " + isAccepted);
                            if (expireTime == null) {
                                tvTip.setText("问题已经关闭");
                                tipLayout.setVisibility(View.VISIBLE);
                                editLayout.setVisibility(View.GONE);

                            } else {
                                // Not yet accepted or declined. If closed, the expert timed out;
                                // if open, the tip is hidden and the accept panel appears only in
                                // reply round 1.
                                if (isAccepted == null) {
                                    if (isClosed) {
                                        tvTip.setText("此咨询问题，您未在24小时内操作，订单已经关闭，咨询费已经退回客户");
                                        tipLayout.setVisibility(View.VISIBLE);
                                        editLayout.setVisibility(View.GONE);
                                    } else {
                                        frameLayout.setVisibility(View.GONE);
                                        tipLayout.setVisibility(View.GONE);
                                        if (replyRound == 1) {
                                            setRequest(inflater);
                                        }
                                    }

                                } else {
                                    // Declined and closed, or accepted and closed, each get a
                                    // closing tip. An accepted, closed question with expert
                                    // answers still lets the expert add more. Accepted and open
                                    // shows the reply-window tip with the app's name. Declined but
                                    // open leaves the tip text unchanged.
                                    if ((!isAccepted) && isClosed) {
                                        tvTip.setText("您点击拒绝回复这个问题，问题已关闭");
                                    } else if (isAccepted && isClosed) {
                                        if (questionBean.getAnswerNumber() - questionBean.getOwnAnswerNumber() > 0) {
                                            tvTip.setText("问题已经关闭，用户不能继续提问，您可以继续补充");
                                        } else {
                                            tvTip.setText("此咨询问题，您未在24小时内操作，订单已经关闭，咨询费已经退回客户");
                                        }
                                    } else if (isAccepted) {
                                        tvTip.setText("23小时内可以多次回复，问题关闭后，咨询费自动到您" + AppUtils.getAppName() + "APP的账户余额里");
                                    }
                                    tipLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // Anyone who is neither questioner nor answerer sees the thread
                            // read-only, with no tip and no input.
                            editLayout.setVisibility(View.GONE);
                            tipLayout.setVisibility(View.GONE);
                        }
                        // Always chained on success; getMessageList dismisses the wait dialog
                        // opened at the start of this method.
                        getMessageList(response.body().getPaging().getReplyRound());
                    }

                }
                // Ends the pull-to-refresh on both the success and the bad-status path.
                finishRefresh();
            }

            @Override
            public void onFailure(Call<MsgQuestionBean> call, Throwable t) {
                finishRefresh();
                DialogUtils.dismissWaitDialog();
            }
        });
    }

    /**
     * Both the success and failure callbacks reach setRecycler once, so the conversation loads
     * even when the profile can't be fetched (with userId left as it was).
     */
    public void initUserInfo() {
        RetrofitClient.getInstance().create(LoginAndRegisterApiService.class).getUserInfo().enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable t) {
                t.printStackTrace();
                if (!hasSetRecy) {
                    setRecycler();
                }
            }

            @Override
            public void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    UserInfoBean userInfo = response.body();
                    userId = userInfo.getUser().getId();
                    leftPoints = userInfo.getUser().getPersonalIntegral();
                    SampleApplicationLike.leftPoints = leftPoints;
                }
                if (!hasSetRecy) {
                    setRecycler();
                }
            }
        });
    }

    /**
     * Opens the gallery for a single image; the choice arrives in onActivityResult under
     * REQUEST_CODE_CHOOSE.
     */
    public void seleteImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    /**
     * Every entry gets answererId equal to questionerId, the same pattern getMessageList treats as
     * the asker's own message, and uses the asker's avatar. Text entries carry the description;
     * other types carry the image URL at the given index.
     */
    public void packQuestionMsg(UIMessageBean questionBean, String type, int index) {
        UIMessageBean messageBean = new UIMessageBean();
        if (userId == questionBean.getQuestionerId()) {
            messageBean.setQuestionerId(questionBean.getQuestionerId());
            messageBean.setAnswererId(questionBean.getQuestionerId());
            messageBean.setSelf(false);
        } else if (userId == questionBean.getAnswererId()) {
            messageBean.setQuestionerId(questionBean.getQuestionerId());
            messageBean.setAnswererId(questionBean.getQuestionerId());
        } else {
            messageBean.setQuestionerId(questionBean.getQuestionerId());
            messageBean.setAnswererId(questionBean.getQuestionerId());
        }
        messageBean.setAnswerType(type);
        messageBean.setAnswererProfileImageUrl(questionBean.getQuestionerProfileImageUrl());
        if (type.equals("text")) {
            messageBean.setContent(questionBean.getDescription());
        } else {
            messageBean.setAttachmentUrl(questionBean.getImageList().get(index).getImageUrl());
        }
        items.add(messageBean);
    }

    /**
     * Fetches up to 100 messages for pageNo. For each message in the current reply round, those
     * whose questioner and answerer ids differ are answers and raise roundIndex. Those whose ids
     * are equal are the asker's follow-ups and lower the remaining count. For example, 3
     * follow-ups in the round leave 12 - 3 = 9.
     */
    public void getMessageList(Integer replyRound) {
        RetrofitClient.getInstance().create(QAApisService.class).getMessage(this.questionId, null, pageNo, 100).enqueue(new Callback<BaseResponse<BasePagingBean<UIMessageBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<BasePagingBean<UIMessageBean>>> call, Response<BaseResponse<BasePagingBean<UIMessageBean>>> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    // follow-up questions still allowed in the current round
                    int remainingAsks = 12;
                    if (response.body().getPaging().getPagedList().size() > 0) {
                        items.addAll(response.body().getPaging().getPagedList());
                        for (int i = 0; i < response.body().getPaging().getPagedList().size(); i++) {
                            UIMessageBean messageBean = response.body().getPaging().getPagedList().get(i);
                            if (messageBean.getReplyRound() != null) {
                                if (messageBean.getReplyRound().equals(ConversationActivity.this.replyRound) && messageBean.getQuestionerId() != messageBean.getAnswererId()) {
                                    roundIndex++;
                                }
                                if (messageBean.getReplyRound().equals(ConversationActivity.this.replyRound) && messageBean.getQuestionerId() == messageBean.getAnswererId()) {
                                    remainingAsks--;
                                }
                            }
                        }
                    } else {
                        showSystemReply();
                    }
                    if (changeTip) {
                        tvTip.setText("24小时内针对同一个问题可以反复追问" + remainingAsks + "次");
                    }
                    // Reaching the answer cap overrides the tip and removes the re-ask button.
                    if (roundIndex >= MAX_ROUND_NUM) {
                        tvTip.setText("问题已关闭！");
                        dismissReAsk();
                    }
                    // Only the questioner is limited. With no asks left the input bar is hidden,
                    // and a re-ask is offered while the round is below 3, matching the round-3
                    // cutoff in getQuestion.
                    if (remainingAsks <= 0 && isSelf) {
                        tvTip.setText("您的咨询问题已经达到条数限制，问题已经自动关闭了！");
                        editLayout.setVisibility(View.GONE);
                        if (replyRound < 3) {
                            showReAsk();
                        }
                    } else {
                        if (changeTip) {
                            tvTip.setText("24小时内针对同一个问题可以反复追问" + remainingAsks + "次");
                        }
                    }
                }
                // Runs even when the body failed, so the question items added by getQuestion still
                // appear. The list then scrolls to the newest entry and both the refresh and wait
                // dialog are closed.
                adapter.setItems(items);
                adapter.notifyDataSetChanged();
                rcList.scrollToPosition(adapter.getItemCount() - 1);
                finishRefresh();
                DialogUtils.dismissWaitDialog();
            }

            @Override
            public void onFailure(Call<BaseResponse<BasePagingBean<UIMessageBean>>> call, Throwable t) {
                finishRefresh();
                DialogUtils.dismissWaitDialog();
            }
        });
    }

    /**
     * On success, accepting hides the panel and reveals the input field, and declining closes the
     * screen. A failed status or network error leaves the panel in place.
     */
    public void setExceptQuestion(boolean isExcept) {
        RetrofitClient.getInstance().create(QAApisService.class).acceptQuestion(questionId, isExcept).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {
                    if (isExcept) {
                        frameLayout.setVisibility(View.GONE);
                        editLayout.setVisibility(View.VISIBLE);
                        editRequest.setVisibility(View.VISIBLE);
                    } else {
                        finish();
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * A successful send reloads the conversation and clears the input. Either outcome closes the
     * wait dialog that sendMsg() opened.
     */
    public void sendMsg(String content) {
        RetrofitClient.getInstance().create(QAApisService.class).sendMsg(this.questionId, "text",
                content).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {
                    getQuestion();
                    editRequest.setText("");
                } else {
                    ToastUtils.showShort("消息发送失败");
                }
                DialogUtils.dismissWaitDialog();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                DialogUtils.dismissWaitDialog();
                ToastUtils.showShort("消息发送失败");
            }
        });
    }

    /**
     * Multipart upload: question id, answer type and description each become a form-data part next
     * to the image body. Success reloads the list; network failure is not reported.
     */
    public void sendMsg(String type, String description, RequestBody image) {
        RequestBody questionId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(this.questionId));
        RequestBody answerType = RequestBody.create(MediaType.parse("multipart/form-data"), type);
        RequestBody answererDescription = RequestBody.create(MediaType.parse("multipart/form-data"), description);
        RetrofitClient.getInstance().create(QAApisService.class).sendMsg(questionId, answerType, answererDescription, image).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {
                    ToastUtils.showShort("消息发送成功");
                    getQuestion();
                } else {
                    ToastUtils.showShort("消息发送失败");
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    /**
     * A recharge id of 0 is sent as null. On success the list is reloaded, the input bar returns
     * and user info is refetched to update leftPoints; setRecycler is not repeated because
     * hasSetRecy is already set.
     */
    public void renewQuestion(int integralRechargeId) {
        RetrofitClient.getInstance().create(QAApisService.class).renewQuestion(questionId, integralRechargeId == 0 ? null : integralRechargeId)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                            items.clear();
                            roundIndex = 0;
                            if (questionId != 0 && expertId != 0) {
                                getQuestion();
                            }
                            editLayout.setVisibility(View.VISIBLE);
                            frameLayout.setVisibility(View.GONE);
                            initUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * Puts a rate action on the toolbar that opens the score screen with request code 98.
     */
    public void showTextRight() {
        setRightText("评价");
        setRightTextVisible(true);
        setRightOnclickListener(this::onScoreClick);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the bus subscription so no more events reach this activity after it is gone.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    public void registerRxBus() {
        // Receives every Integer posted on the default bus; onBusEvent ignores values other than
        // 999.
        mSubscription =  RxBus.getDefault().toObservable(Integer.class)
                .subscribe(integer -> onBusEvent(integer));
        RxSubscriptions.add(mSubscription);
    }

}
