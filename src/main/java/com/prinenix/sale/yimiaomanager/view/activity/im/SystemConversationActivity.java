/*
 * Shows the chat for one question that the system assigns to a doctor, and changes the screen by
 * whether the viewer asked the question, was assigned to answer it, or is neither. onCreate reads
 * the question and expert ids and wires up the input, then calls getUserInfo, which starts a
 * chain: getUserInfo sets userId and resets the list, getQuestion puts the question's text and
 * images first and sets which panels show, and getMessageList adds the replies and counts the
 * asker's follow-ups left. Every step shares the single items list and adapter. A successful send,
 * a pull-to-refresh and the return from the rating screen all rerun that chain from getUserInfo.
 * Accepting or rejecting a question goes through the accept dialog and setExceptQuestion.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.ExpertInfoBean;
import com.prinenix.sale.yimiaomanager.bean.OtherAnswerItemBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.model.DoListener;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TestLoginUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BasePagingBean;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.DragFloatActionButton;

import java.io.File;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import com.blankj.utilcode.util.ToastUtils;

public class SystemConversationActivity extends BaseActivity {

    private static final int MAX_ROUND_NUM = 3;

    /**
     * Shared message list. It is cleared by initRecycler, getQuestion, onRxEvent and the rating
     * result, and filled in order by packQuestionMsg, getMessageList and getExpertInfo before
     * being handed to the adapter.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    private LayoutInflater inflater;

    /**
     * Read from the intent extra and 0 when the extra is missing. A value of 0 stops getUserInfo
     * and onRxEvent from calling getQuestion.
     */
    private int questionId;
    private int expertId;
    private String expertName;

    /**
     * Starts as the intent extra, but initRecycler overwrites it with the user's value, or with 0
     * when getUserInfo gets code 1008.
     */
    private int requiredIntegral;

    /**
     * Null until getUserInfo returns, and -1 after a code 1008 response. getQuestion compares it
     * with the question's questioner and answerer ids to pick which screen to show.
     */
    private Integer userId;
    /**
     * Event-bus subscription created in registerRxBus and removed in onDestroy.
     */
    private Disposable mSubscription;


    @BindView(R.id.editLayout)
    LinearLayout editLayout;
    @BindView(R.id.iv_pict)
    ImageView ivPict;
    @BindView(R.id.edit_request)
    EditText editRequest;
    @BindView(R.id.rc_notification_container)
    LinearLayout rcNotificationContainer;
    @BindView(R.id.rc_new_message_number)
    TextView rcNewMessageNumber;
    @BindView(R.id.rc_new_message_count)
    ImageButton rcNewMessageCount;
    @BindView(R.id.rc_unread_message_layout)
    LinearLayout rcUnreadMessageLayout;
    @BindView(R.id.rc_unread_message_count)
    TextView rcUnreadMessageCount;
    @BindView(R.id.rc_list)
    RecyclerView rcList;

    @BindView(R.id.tvTip)
    TextView tvTip;

    @BindView(R.id.btnHotAnswer)
    DragFloatActionButton btnHotAnswer;
    @BindView(R.id.tipLayout)
    LinearLayout tipLayout;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    /**
     * Shown when the accept dialog closes with no choice made. Tapping it hides it again and
     * reopens the dialog.
     */
    private ImageView ivSmallBell;

    /**
     * Lets the "please rate" dialog appear only once per activity instance, even though
     * getQuestion runs again on every refresh.
     */
    private boolean showScore = true;

    TextView tvSend;

    /**
     * Set by getQuestion when the asker's question is still open to follow-ups, so getMessageList
     * can put the remaining count into the tip.
     */
    private boolean changeTip = false;
    /**
     * True once the viewer is the asker and the doctor has replied at least once. It gates the
     * remaining-count tip and the limit-reached state in getMessageList.
     */
    private boolean isSelf = false;


    private final String TIP_UNEXCEPT = "您好，由于你在10分钟内，未点击接受，系统已经把订单分派给其他医生，请您关注其他订单！";
    private final String TIP_UNEVALUATE = "您还没有给医生评价呢，现在立即评价！";
    /**
     * Cleared when a dialog button is chosen, so closing the dialog does not bring the bell back.
     * setExceptQuestion sets it to true again if the request fails.
     */
    private boolean showBell = true;


    @Override
    public int initContentView() {
        return R.layout.activity_system_conversation;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before editRequest, ivPict and the other annotated views are used
        // below.
        ButterKnife.bind(this);
        setToolbarBackgroundMood(MOOD_COLOR_WHITE);
        setRightTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        requiredIntegral = getIntent().getIntExtra("requiredIntegral", 0);
        ivSmallBell = findViewById(R.id.ivSmallBell);
        setTitle("问题详情");
        refreshLayout = findViewById(R.id.refreshLayout);
        // Only pull-to-refresh is used. The refresh listener is attached in onStart.
        refreshLayout.setEnableLoadmore(false);

        tvSend = findViewById(R.id.tv_send);

        questionId = getIntent().getIntExtra("questionId", 0);
        expertId = getIntent().getIntExtra("expertId", 0);
        items = new Items();
        adapter = new MultiTypeAdapter();

        inflater = LayoutInflater.from(this);
        // The callback gets the soft keyboard's height, and toggleSendButton uses it to swap the
        // picture button for the send button.
        KeyboardUtils.registerSoftInputChangedListener(this, this::toggleSendButton);

        ivSmallBell.setOnClickListener(this::onSmallBellClick);

        editRequest.setOnEditorActionListener(this::onEditorAction);

        ivPict.setOnClickListener(this::onPictClick);

        tvSend.setOnClickListener(this::onSendClick);

        // The bus is subscribed before the first load, so a 999 event sent during loading still
        // triggers a reload.
        registerRxBus();
        // Starts the load chain. Its callback needs adapter and items, which are created above.
        getUserInfo();

    }


    private void onSmallBellClick(View v) {
        ivSmallBell.setVisibility(View.GONE);
        showExceptDialog("这是系统推荐您的咨询订单，咨询费20苗币，超过10分钟未选择是否接受，订单自动推荐给下一个医生", true);

    }

    /**
     * Returns false so the keyboard's own handling of the action still runs after the message is
     * sent.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendMsg();
        }
        return false;
    }

    private void onPictClick(View v) {
        seleteImage();
    }

    private void onSendClick(View v) {
        sendMsg();
    }


    /**
     * i is the keyboard height in pixels, and anything above 40 counts as open. For example, 800
     * shows the send text and hides the picture button, while a closed keyboard reports 0 and
     * brings the picture button back.
     */
    private void toggleSendButton(int i) {
        if (i > 40) {
            //显示发送按钮
            tvSend.setVisibility(View.VISIBLE);
            ivPict.setVisibility(View.GONE);
        } else {
            tvSend.setVisibility(View.GONE);
            ivPict.setVisibility(View.VISIBLE);
        }
    }





    /**
     * Called after each user-info response with the current userId and expertId, so the message
     * binder sees the viewer's identity. The binder's reload callback leads to reloadQuestion.
     * Clearing items here lets the getQuestion that follows rebuild the conversation from nothing.
     */
    private void initRecycler(int integral) {


        adapter.register(UIMessageBean.class, new SystemMessageItemAdapterViewBinder(userId, expertId, this::reloadQuestion, this));
        rcList.setAdapter(adapter);

        this.requiredIntegral = integral;


        rcList.setLayoutManager(new LinearLayoutManager(this));

        items.clear();

    }

    /**
     * The intent starts only inside the login check's callback, and carries the questionId.
     */
    private void openOther() {
        TestLoginUtils.testLogin(SystemConversationActivity.this, new DoListener() {
            @Override
            public void doSomething() {
                Intent intent = new Intent(SystemConversationActivity.this, OtherAnswerActivity.class);
                intent.putExtra("questionId", questionId);
                startActivity(intent);
            }
        });
    }

    private void onRejectClick(View v) {


        // Cleared before the request so that the dialog's dismiss listener leaves the bell hidden.
        showBell = false;
        setExceptQuestion(false);
    }

    private void onAcceptClick(View v) {


        showBell = false;
        setExceptQuestion(true);

    }

    /**
     * The bell comes back only if showBell is still true, which means neither button handler has
     * run.
     */
    private void onExceptDialogDismiss(DialogInterface dialogInterface) {
        if (showBell) {
            ivSmallBell.setVisibility(View.VISIBLE);
        }
    }

    private void sendMsg() {
        // Only zero-length text is rejected here, so text made only of spaces still gets sent.
        if (TextUtils.isEmpty(editRequest.getText().toString())) {
            ToastUtils.showShort("请输入回复内容");
        } else {
            KeyboardUtils.hideSoftInput(this);
            tvSend.setVisibility(View.GONE);
            ivPict.setVisibility(View.VISIBLE);
            // The wait dialog is closed in both callbacks of sendMsg(String).
            DialogUtils.showWaitDialog(this);
            sendMsg(editRequest.getText().toString());
        }
    }

    /**
     * The positive button accepts the question and the negative one rejects it. Both go through
     * setExceptQuestion.
     */
    private void showExceptDialog(final String msg, final boolean tag) {
        new AlertDialog(this).init().setTitle("温馨提示")
                .setMsg(msg)
                .setPositiveButton("确定", this::onAcceptClick)
                .setNegativeButton("不接受", this::onRejectClick)
                .setOnDismissListener(this::onExceptDialogDismiss)
                .show();
    }

    /**
     * The parameter hides the items field, so only the header list is built here, not the chat
     * list.
     */
    private void showOtherAnswer(List<OtherAnswerItemBean> items) {
        btnHotAnswer.setVisibility(View.GONE);
        View header = LayoutInflater.from(this).inflate(R.layout.layout_im_other_answer, null);
        RecyclerView headRecyclerView = header.findViewById(R.id.otherRecycler);
        final ConstraintLayout layoutItem = header.findViewById(R.id.layoutItem);
        ImageView ivRight = header.findViewById(R.id.ivRight);
        MultiTypeAdapter headAdapter = new MultiTypeAdapter();
        headAdapter.register(OtherAnswerItemBean.class, new OtherAnswerHeadViewBinder());
        headRecyclerView.setAdapter(headAdapter);
        headRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //使用set屏蔽同一用户的多次回复

        Items uiitems = new Items();
        // Keeps the first answer from each answerer id, in the order received. For example,
        // answers from ids 5, 7 and 5 show as 5 and 7.
        Set<String> set = new HashSet<>();
        for (int i = 0; i < items.size(); i++) {
            OtherAnswerItemBean bean = items.get(i);

            if (!set.contains(items.get(i).getAnswererId().toString())) {
                uiitems.add(bean);
                set.add(bean.getAnswererId().toString());
            }
        }

        headAdapter.setItems(uiitems);
        headAdapter.notifyDataSetChanged();
        frameLayout.setVisibility(View.VISIBLE);
        // The header replaces any earlier one in frameLayout each time this runs.
        frameLayout.removeAllViews();
        frameLayout.addView(header);

        ivRight.setOnClickListener(this::onOtherAnswerClick);
        layoutItem.setOnClickListener(this::onOtherGroupClick);

    }

    private void showSystemReply() {
        UIMessageBean bean = new UIMessageBean();

        bean.setQuestionerId(expertId);
        bean.setAnswererId(expertId);

        bean.setAnswerType("text");
        bean.setSystemHead(R.drawable.system_head);

    }


    private void showTipWindow(final String msg) {
        new AlertDialog(this).init().setTitle("提示")
                .setMsg(msg)
                .setPositiveButton("确定", v -> {
                })
                .show();
    }

    private void onOtherAnswerClick(View v) {
        openOther();
    }

    private void onOtherGroupClick(View v) {
        openOther();
    }


    /**
     * Request code 98 matches the onActivityResult branch, which reloads whatever the result code
     * is.
     */
    private void onScoreClick(View v) {
        Intent intent = new Intent(SystemConversationActivity.this, ImScoreActivity.class);

        intent.putExtra("questionId", questionId);
        intent.putExtra("isQa", true);
        startActivityForResult(intent,98);
    }




    /**
     * The new expert id is not used. The whole question is simply loaded again.
     */
    private void reloadQuestion(int newExpertId) {
        getQuestion();
    }

    private void onRxEvent(Integer aInteger) throws Exception {
        // Only event value 999 does anything. The list is emptied, and the reload is skipped when
        // either id came in as 0.
        if (aInteger == 999) {
            items.clear();
            if (questionId != 0 && expertId != 0) {
                getQuestion();
            }
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {

            // The picker is limited to one item in seleteImage, so only the first entry is read.
            List<LocalMedia> mSelected = PictureSelector.obtainMultipleResult(data);

            Uri uri = Uri.parse(mSelected.get(0).getPath());
            File file = AndroidFileUtil.uriConvertFile(this, uri);

            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);


            // Images are sent with empty text content, as a multipart file body.
            sendMsg("image", "", imageBody);

        }



        if (requestCode == 23&&resultCode == RESULT_OK){
            data.getIntExtra("integralRechargeId",0);

        }

        // Runs for any result code. It rebuilds from user info and hides the rating button, which
        // showTextRight adds back if there is still no score.
        if(requestCode == 98){
            items.clear();
            getUserInfo();
            setRightTextVisible(false);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching this activity after it is destroyed.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Set on every onStart. A refresh reruns the whole chain, starting with getUserInfo.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                System.out.println("正在刷新");
                getUserInfo();
            }


        });
    }

    /**
     * Each text field is wrapped as a multipart/form-data part. On success the screen is rebuilt
     * through getUserInfo.
     */
    public void sendMsg(String answerType, String content, RequestBody answerFile) {
        RequestBody questionId_body = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(questionId));
        RequestBody answerType_body = RequestBody.create(MediaType.parse("multipart/form-data"), answerType);
        RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), content);

        QAApisService QAApisService = RetrofitClient.getInstance().create(QAApisService.class);
        QAApisService.sendMsgSys(questionId_body, answerType_body, description, answerFile).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {
                    ToastUtils.showShort("消息发送成功");
                    getUserInfo();
                } else {
                    ToastUtils.showShort("消息发送失败");
                }
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                ToastUtils.showShort("消息发送失败");
            }
        });
    }

    /**
     * The input is cleared only on success, so text that failed to send stays there to be sent
     * again.
     */
    public void sendMsg(String content) {
        QAApisService QAApisService = RetrofitClient.getInstance().create(QAApisService.class);

        QAApisService.sendMsgSys(questionId, "text", content).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (CommonUtil.isSuccess(response.body())) {

                    getUserInfo();
                    editRequest.setText("");
                } else {
                    ToastUtils.showShort("消息发送失败");
                }

                DialogUtils.dismissWaitDialog();
            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                DialogUtils.dismissWaitDialog();
                ToastUtils.showShort("消息发送失败");
            }
        });
    }

    /**
     * With zero other answers, the draggable button is shown instead. Otherwise showOtherAnswer
     * builds the header from the first page, and network failures are ignored.
     */
    private void getOtherAnser() {
        QAApisService QAApisService = RetrofitClient.getInstance().create(QAApisService.class);
        QAApisService.otherAnswerList(questionId).enqueue(new Callback<BaseResponse<BasePagingBean<OtherAnswerItemBean>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> call, @NonNull Response<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> response) {


                if ((response.body() == null) || !CommonUtil.isSuccess(response.body())) {

                    return;
                } else {

                    if (response.body().getPaging().getTotalCount() == 0) {
                        btnHotAnswer.setVisibility(View.VISIBLE);
                        btnHotAnswer.setOnClickListener(v -> onOtherClick(v));
                    } else {
                        showOtherAnswer(response.body().getPaging().getPagedList());
                    }


                }

            }


            @Override
            public void onFailure(@NonNull Call<BaseResponse<BasePagingBean<OtherAnswerItemBean>>> call, @NonNull Throwable t) {

            }
        });
    }

    private void onOtherClick(View v) {

        openOther();

    }

    /**
     * 设置问题的接收与不接受
     *
     * @param isAccept true为接收，false为不接受
     */
    public void setExceptQuestion(boolean isAccept) {
        // Accepting shows the input area. Rejecting closes the activity. A missing or unsuccessful
        // response body leaves the screen as it is.
        QAApisService QAApisService = RetrofitClient.getInstance().create(QAApisService.class);
        QAApisService.acceptQuestionSystem(questionId, isAccept).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.body() == null || !CommonUtil.isSuccess(response.body())) {
                    return;
                }
                if (isAccept) {


                    frameLayout.setVisibility(View.GONE);
                    editLayout.setVisibility(View.VISIBLE);
                    editRequest.setVisibility(View.VISIBLE);


                } else {
                    finish();
                }

            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                // Puts the bell back so the doctor can choose again.
                showBell = true;
                ivSmallBell.setVisibility(View.VISIBLE);
                ToastUtils.showShort("操作失败");
            }
        });
    }

    /**
     * 打包成与系统消息匹配的格式，要识别是文字消息还是图片消息
     */
    public void packQuestionMsg(UIMessageBean questionBean, String answerType, int index) {

        UIMessageBean bean = new UIMessageBean();

        if (userId == questionBean.getQuestionerId()) {
            bean.setQuestionerId(questionBean.getQuestionerId());
            bean.setAnswererId(questionBean.getQuestionerId());
            bean.setSelf(false);
        } else if (userId.equals(questionBean.getAnswererId())) {//当为答者本人时
            bean.setQuestionerId(questionBean.getQuestionerId());
            bean.setAnswererId(questionBean.getQuestionerId());
        } else {
            bean.setQuestionerId(questionBean.getQuestionerId());
            bean.setAnswererId(questionBean.getQuestionerId());

        }


        bean.setAnswerType(answerType);
        bean.setAnswererProfileImageUrl(questionBean.getQuestionerProfileImageUrl());


        if (answerType.equals("text")) {
            bean.setContent(questionBean.getDescription());
        } else {
            List<UIMessageBean.ImageListBean> images = questionBean.getImageList();
            // Only non-text types reach here, and they read the image at index from the question's
            // list.
            bean.setAttachmentUrl(images.get(index).getImageUrl());
        }


        items.add(bean);

    }

    /**
     * Puts a rating action on the toolbar's right side that opens the score screen.
     */
    public void showTextRight() {
        setRightText("评价");
        setRightTextVisible(true);
        setRightOnclickListener(this::onScoreClick);

    }

    /**
     * 获取问题详情，并根据用户身份设置界面
     */
    public void getQuestion() {


        // The wait dialog stays open through getMessageList, which closes it, unless this call
        // fails or finds no question data.
        DialogUtils.showWaitDialog(this);
        QAApisService QAApisService = RetrofitClient.getInstance().create(QAApisService.class);
        QAApisService.getSystemQaInfo(questionId).enqueue(new Callback<MsgQuestionBean>() {
            @Override
            public void onResponse(@NonNull Call<MsgQuestionBean> call, @NonNull Response<MsgQuestionBean> response) {


                if (response.body() == null || !CommonUtil.isSuccess(response.body().getStatus())) {
                    DialogUtils.dismissWaitDialog();
                } else {


                    // The question has to be the first item, so earlier items are removed before
                    // packing.
                    items.clear();

                    System.out.println("标点0");
                    if (response.body().getPaging() == null) {
                        DialogUtils.dismissWaitDialog();
                        finishRefresh();
                        return;
                    }
                    UIMessageBean bean = response.body().getPaging();
                    System.out.println("标点1");

                    // The text goes first, then one item per image. For example, two images give
                    // three items: the text, image 0 and image 1.
                    if (bean.getImageList() != null && bean.getImageList().size() > 0) {
                        packQuestionMsg(bean, "text", 0);
                        for (int i = 0; i < bean.getImageList().size(); i++) {
                            packQuestionMsg(bean, "image", i);
                        }

                    } else {

                        packQuestionMsg(bean, "text", 0);

                    }
                    // An asker with replies gets the rating button while there is no score. If the
                    // question is also closed, a one-time prompt leads to the score screen.
                    if (userId == bean.getQuestionerId() && bean.getAnswererReplyNumber() > 0) {
                        isSelf = true;
                        if (bean.getScore() == null) {
                            showTextRight();
                        }

                        if (showScore && bean.getScore() == null && response.body().getPaging().isClosed()) {

                            showScore = false;

                            new AlertDialog(SystemConversationActivity.this).init()
                                    .setMsg(TIP_UNEVALUATE)
                                    .setTitle("温馨提示")
                                    .setPositiveButton("", SystemConversationActivity.this::onScoreClick)
                                    .setNegativeButton("", v -> {

                                    })
                                    .show();
                        }
                    }
                    tipLayout.setVisibility(View.VISIBLE);
                    if (userId == response.body().getPaging().getQuestionerId()) {

                        LogUtils.dTag("CONSTANT", "用户为提问者本人");

                        //用户为提问者本人
                        if (response.body().getPaging().isClosed() && response.body().getPaging().getAnswererReplyNumber() == 0) {

                            frameLayout.setVisibility(View.GONE);
                            editLayout.setVisibility(View.GONE);
                            tvTip.setText("您的咨询，医生没有回复，您的订单已关闭，咨询费已经退回您的支付账户了");
                            tipLayout.setVisibility(View.VISIBLE);
                            changeTip = false;
                        } else {
                            if (response.body().getPaging().getAnswererReplyNumber() == 0) {//医生没有一条回复
                                frameLayout.setVisibility(View.GONE);
                                editLayout.setVisibility(View.GONE);
                            } else {
                                frameLayout.setVisibility(View.GONE);
                                editLayout.setVisibility(View.VISIBLE);
                            }
                            changeTip = true;

                            // With no reply yet, a system notice about the assigned doctor is
                            // added. Both this call and getMessageList add to items, so where the
                            // notice lands depends on which response arrives first.
                            if (bean.getAnswererReplyNumber() == 0) {
                                getExpertInfo(bean.getAnswererId(), bean.getQuestionerId());
                            }
                            // Default tip, which getMessageList replaces with the actual remaining
                            // count.
                            tvTip.setText("24小时内针对同一个问题可以反复追问12次");
                            tipLayout.setVisibility(View.VISIBLE);
                            // Once closed, the asker can no longer follow up.
                            if (bean.isClosed()) {
                                editLayout.setVisibility(View.GONE);
                                tipLayout.setVisibility(View.GONE);

                            }
                        }

                    } else if (userId.equals(response.body().getPaging().getAnswererId())) {//对应答者而言

                        Boolean isaccpt = response.body().getPaging().isAccepted();
                        boolean isclose = response.body().getPaging().isClosed();


                        // A null accepted flag means the assigned doctor has not yet accepted or
                        // declined.
                        if (isaccpt == null) {//还未作选择时

                            if (response.body().getPaging().getAnswererId() == null || !response.body().getPaging().getAnswererId().equals(userId)) {

                                frameLayout.setVisibility(View.GONE);
                                editLayout.setVisibility(View.GONE);

                                new AlertDialog(SystemConversationActivity.this).init()
                                        .setTitle("温馨提示")
                                        .setMsg("由于您在10分钟内，未点击接受，系统已经把订单分派给其他医生，请您关注其它订单！")
                                        .setPositiveButton(v -> {
                                        })
                                        .show();
                            } else {

                                // An open, undecided question hides all panels and asks the doctor
                                // to accept or decline.
                                if (response.body().getPaging().getAnswererId().equals(userId) && !isclose) {
                                    frameLayout.setVisibility(View.GONE);
                                    editLayout.setVisibility(View.GONE);
                                    tipLayout.setVisibility(View.GONE);
                                    showExceptDialog("这是系统推荐您的咨询订单，咨询费20苗币，超过10分钟未选择是否接受，订单自动推荐给下一个医生", true);
                                }
                            }


                        } else {
                            // Accepted and open: the doctor can reply, and the tip explains when
                            // the fee is paid out.
                            if (isaccpt && !isclose) {
                                tvTip.setText("23小时内可以多次回复，问题关闭后，咨询费自动到您" + (AppUtils.getAppName()) + "APP的账户余额里");
                                tipLayout.setVisibility(View.VISIBLE);
                            }
                            if (isaccpt && isclose) {
                                tipLayout.setVisibility(View.GONE);
                            }
                            if (isclose) {
                                frameLayout.setVisibility(View.GONE);
                                editLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        LogUtils.dTag("CONSTANT", "用户为第三者");

                        // A viewer who neither asked nor was assigned sees the chat but cannot
                        // write.
                        editLayout.setVisibility(View.GONE);
                        tipLayout.setVisibility(View.GONE);

                    }
                    // A closed question with replies, whose privacy value is not 1, also shows
                    // other doctors' answers and offers no input.
                    if (bean.isClosed() && bean.getAnswererReplyNumber() > 0 && bean.getPrivacy() != 1) {
                        editLayout.setVisibility(View.GONE);
                        tipLayout.setVisibility(View.GONE);
                        getOtherAnser();
                    }

                    // Replies are loaded only after the question items are in the list, so they
                    // come after it.
                    getMessageList(bean.isClosed());

                }
                finishRefresh();
            }

            @Override
            public void onFailure(Call<MsgQuestionBean> call, Throwable t) {
                DialogUtils.dismissWaitDialog();
                finishRefresh();
            }
        });


    }


    /**
     * 通过一条消息，推出整个对话列表
     */
    public void getMessageList(boolean isclosed) {
        // Loads page 1 with up to 100 replies. The isclosed argument is not read.
        QAApisService QAApisService = RetrofitClient.getInstance().create(QAApisService.class);
        QAApisService.getSystemAnswerList(questionId, 1, 100).enqueue(new Callback<BaseResponse<BasePagingBean<UIMessageBean>>>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse<BasePagingBean<UIMessageBean>>> call, @NonNull Response<BaseResponse<BasePagingBean<UIMessageBean>>> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {

                    // Follow-ups start at 12, and each reply whose questioner and answerer ids
                    // match (the asker's own message) uses one up. For example, 5 replies of which
                    // 3 are from the asker leave 9.
                    int repeat = 12;

                    if (response.body().getPaging().getPagedList().size() > 0) {//针对有消息记录时


                        items.addAll(response.body().getPaging().getPagedList());

                        for (int i = 0; i < response.body().getPaging().getPagedList().size(); i++) {
                            UIMessageBean bean = response.body().getPaging().getPagedList().get(i);

                            if (bean.getQuestionerId() == bean.getAnswererId()) {
                                repeat--;
                            }
                        }

                    } else {

                        showSystemReply();

                    }


                    if (changeTip && isSelf) {
                        tvTip.setText(MessageFormat.format("24小时内针对同一个问题可以反复追问{0}次", repeat));
                    }

                    // When 12 or more asker messages have been used, the tip says the question has
                    // closed and input is hidden.
                    if (repeat <= 0 && isSelf) {//追问次数用完了

                        tvTip.setText("您的咨询问题已经达到条数限制，问题已经自动关闭了！");
                        editLayout.setVisibility(View.GONE);
                    }

                }
                // Runs even when the response fails, so whatever items already hold is still
                // displayed and scrolled to the end.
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
     * 获取用户名以及用户的苗币信息
     */
    public void getUserInfo() {

        LoginAndRegisterApiService service = RetrofitClient.getInstance().create(LoginAndRegisterApiService.class);
        service.getUserInfo().enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {

                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {


                    // The user's points go into a shared static field on SampleApplicationLike,
                    // not just this screen.
                    userId = response.body().getUser().getId();
                    SampleApplicationLike.leftPoints = response.body().getUser().getPersonalIntegral();


                    initRecycler(response.body().getUser().getRequiredIntegral());
                    if (questionId != 0) {
                        getQuestion();
                    }
                } else if (response.body() != null && response.body().getCode() == 1008) {
                    System.out.println("questionId-->" + questionId);
                    userId = -1;
                    initRecycler(0);
                    if (questionId != 0) {
                        getQuestion();
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable t) {
                t.printStackTrace();
                finishRefresh();
                ToastUtils.showShort("加载失败");
            }
        });
    }


    /**
     * The expertId parameter hides the field. The notice carries the questioner id as both ids,
     * the same as packQuestionMsg.
     */
    public void getExpertInfo(int expertId, int questionerId) {
        QAApisService QAApisService = RetrofitClient.getInstance().create(QAApisService.class);
        QAApisService.getExpertInfos(expertId).enqueue(new Callback<ExpertInfoBean>() {
            @Override
            public void onResponse(@NonNull Call<ExpertInfoBean> call, @NonNull Response<ExpertInfoBean> response) {

                ExpertInfoBean infoBean = response.body();


                if (infoBean != null && CommonUtil.isSuccess(infoBean.getStatus())) {

                    UIMessageBean bean = new UIMessageBean();

                    bean.setQuestionerId(questionerId);
                    bean.setAnswererId(questionerId);

                    bean.setAnswerType("text");


                    String doctor = infoBean.getExpert().getCompany() + "，" + infoBean.getExpert().getPosition() + infoBean.getExpert().getTrueName() + "医生";
                    String sys = "系统已经分派给" + doctor + "，医生待回复，医生回复了会给您推送微信消息。";
                    SpannableString string = new SpannableString(sys);
                    // The fixed prefix before the doctor's text is 7 characters long, so the color
                    // covers exactly the doctor part. For example, a 20-character doctor string
                    // colors characters 7 to 26.
                    string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SystemConversationActivity.this, R.color.color_new_blue)), 7, doctor.length() + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    bean.setContent(sys);
                    bean.setSystemContent(string);
                    bean.setSystemHead(R.drawable.system_head);


                    items.add(bean);

                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ExpertInfoBean> call, @NonNull Throwable t) {

            }
        });

    }


    /**
     * Opens a gallery limited to one image, and the result comes back through onActivityResult
     * with REQUEST_CODE_CHOOSE.
     */
    public void seleteImage() {

        PictureSelector.create(SystemConversationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(REQUEST_CODE_CHOOSE);
    }


    /**
     * Has to stay different from the 98 and 23 request codes checked in onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 1;

    @Override
    public void registerRxBus() {
        // Every Integer posted on the default bus reaches onRxEvent, which acts only on 999.
        mSubscription = RxBus.getDefault()
                .toObservable(Integer.class)
                .subscribe(this::onRxEvent);
        RxSubscriptions.add(mSubscription);
    }
}
