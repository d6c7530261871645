/*
 * Shows the signed-in user's profile tab: it fetches the user record, fills the header, balance,
 * points and badges, and picks one of five layout modes from the expert audit status. Each start
 * and each pull-to-refresh calls getUserInfo, and its response drives switchLoginState,
 * showShiming, the badge counts and the static fields on SampleApplicationLike. Clicks on menu
 * rows open other screens, most of them passed as actions to TestLoginUtils.testLogin, and several
 * targets depend on the last loaded userInfoBean. An RxBus subscription made in onViewCreated
 * either resets the view to the signed-out layout on the "clear" message or reloads the user for
 * any other string. The appointment entry posts the stored token and routes on the returned code,
 * and a bottom-sheet dialog lets the user send a new required-points value.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.AppointResponse;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.SimpleBaseModel;
import com.prinenix.sale.yimiaomanager.service.AppointApiService;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TestLoginUtils;
import com.prinenix.sale.yimiaomanager.view.activity.AccountBalanceActivity;
import com.prinenix.sale.yimiaomanager.view.activity.AuthExpertActivity;
import com.prinenix.sale.yimiaomanager.view.activity.AuthNameActivity;
import com.prinenix.sale.yimiaomanager.view.activity.BindingAppointmentActivity;
import com.prinenix.sale.yimiaomanager.view.activity.IdentitySelectActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InputPointsActivity;
import com.prinenix.sale.yimiaomanager.view.activity.InviteActivity;
import com.prinenix.sale.yimiaomanager.view.activity.LoginActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyAnswerActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyCollectionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyCommonPaymentQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyCoursesActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyDatumActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyNewsActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyNotificationActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyPaymentQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.MyVideoActivity;
import com.prinenix.sale.yimiaomanager.view.activity.OutpatientCenterActivity;
import com.prinenix.sale.yimiaomanager.view.activity.RegisterActivity;
import com.prinenix.sale.yimiaomanager.view.activity.SettingActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.MyCommonSystemQuestionActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.MySystemQuestionListActivity;
import com.prinenix.sale.yimiaomanager.view.base.AweBaseFragment;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class MineFragment extends AweBaseFragment {
    @BindView(R.id.textView20)
    TextView textView20;
    @BindView(R.id.tvPayAnswer)
    TextView tvPayAnswer;
    @BindView(R.id.notificationNum)
    TextView notificationNum;
    @BindView(R.id.tvSystemAnswer)
    TextView tvSystemAnswer;
    /**
     * Layout modes given to switchLoginState; getUserInfo maps "unaudited" to MOOD_LOGIN,
     * "pending" to MOOD_IN_AUDIT, "passed" to MOOD_PASSED, "not_passed" to MOOD_REJECT, and any
     * other status or a failed status check to MOOD_UNLOGIN.
     */
    private final int MOOD_UNLOGIN = 0;
    private final int MOOD_LOGIN = 1;
    private final int MOOD_IN_AUDIT = 2;
    private final int MOOD_PASSED = 3;
    private final int MOOD_REJECT = 4;
    @BindView(R.id.askQuesNum)
    TextView askQuesNum;
    @BindView(R.id.pointsLayout)
    ConstraintLayout pointsLayout;
    @BindView(R.id.iv_head2)
    YLCircleImageView ivHead2;
    @BindView(R.id.tvUserName1)
    TextView tvUserName1;
    @BindView(R.id.tvUserLevel)
    TextView tvUserLevel;
    @BindView(R.id.tvUserState)
    TextView tvUserState;
    @BindView(R.id.needRegisLayout)
    ConstraintLayout needRegisLayout;
    @BindView(R.id.ivSetup)
    ImageView ivSetup;
    @BindView(R.id.ivAppoint)
    ImageView ivAppoint;
    @BindView(R.id.tvBalance)
    TextView tvBalance;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvRegistor)
    TextView tvRegistor;
    @BindView(R.id.unLoginLayout)
    ConstraintLayout unLoginLayout;
    @BindView(R.id.textView19)
    TextView textView19;
    @BindView(R.id.tvAnswerNum)
    TextView tvAnswerNum;
    @BindView(R.id.tvCoin)
    TextView tvCoin;
    @BindView(R.id.haveAuthLayout)
    ConstraintLayout haveAuthLayout;
    @BindView(R.id.tvAskQues)
    TextView tvAskQues;
    @BindView(R.id.tvPersonalPoints)
    TextView tvPersonalPoints;
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ivHead)
    YLCircleImageView ivHead;
    @BindView(R.id.tvUserHospital)
    TextView tvUserHospital;
    @BindView(R.id.ivExpertSign)
    ImageView ivExpertSign;
    @BindView(R.id.ivExpert)
    ImageView ivExpert;
    @BindView(R.id.ivShiming)
    ImageView ivShiming;
    @BindView(R.id.ivShiming2)
    ImageView ivShiming2;
    @BindView(R.id.iv_head3)
    YLCircleImageView ivHead3;
    @BindView(R.id.tvUserName2)
    TextView tvUserName2;
    @BindView(R.id.tvNotification)
    TextView tvNotification;
    @BindView(R.id.tvRequirePoints)
    TextView tvRequirePoints;
    @BindView(R.id.layout_my_points)
    LinearLayout layoutMyPoints;
    @BindView(R.id.layout_my_need_points)
    LinearLayout layoutMyNeedPoints;
    @BindView(R.id.pointsDivider)
    View pointsDivider;
    @BindView(R.id.v_div)
    View vDiv;
    @BindView(R.id.viewDivider)
    View viewDivider;
    @BindView(R.id.appoint_divider)
    View appointDivider;
    @BindView(R.id.layout_my_question)
    LinearLayout layoutMyQuestion;
    @BindView(R.id.layout_my_answer)
    LinearLayout layoutMyAnswer;
    @BindView(R.id.layout_my_system_question)
    LinearLayout layoutMySystemQuestion;
    @BindView(R.id.layout_my_pay_question)
    LinearLayout layoutMyPayQuestion;
    @BindView(R.id.layout_my_collection)
    LinearLayout layoutMyCollection;
    @BindView(R.id.layout_my_news)
    LinearLayout layoutMyNews;
    @BindView(R.id.layout_my_course)
    LinearLayout layoutMyCourse;
    @BindView(R.id.layout_my_notification)
    LinearLayout layoutMyNotification;
    @BindView(R.id.layout_my_datum)
    LinearLayout layoutMyDatum;
    @BindView(R.id.layout_my_invite)
    LinearLayout layoutMyInvite;
    @BindView(R.id.layout_my_class)
    LinearLayout layoutMyClass;
    @BindView(R.id.layout_my_appointment)
    LinearLayout layoutMyAppointment;
    /**
     * Created in onViewCreated and bound to tvNotification and tvPayAnswer;
     * switchLoginState(MOOD_UNLOGIN) and getUserInfo write to them, so they must exist before
     * either runs.
     */
    private QBadgeView badgeNotify;
    private QBadgeView badgeAnswerNum;
    /**
     * Last body returned by getUserInfo, which may be null when the response had no body; the
     * click handlers read it to choose which screen to open.
     */
    private UserInfoBean userInfoBean;
    /**
     * Current RxBus subscription; registerRxBus replaces it and onDestroy removes it from
     * RxSubscriptions.
     */
    private Disposable disposable;
    /**
     * Set by showInputDialog and dismissed by updatePoints, so updatePoints expects
     * showInputDialog to have run first.
     */
    private BottomSheetDialog dialog;
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    public MineFragment() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Binding here, before onViewCreated and onStart, is what lets the later lifecycle methods
        // use the bound views.
        View view = inflater.inflate(R.layout.mine_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the RxBus subscription so events stop reaching this fragment once it is destroyed.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no token the settings icon is hidden; switchLoginState later sets its visibility
        // again once the user record arrives.
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            ivSetup.setVisibility(View.GONE);
        } else {
            ivSetup.setVisibility(View.VISIBLE);
            ivSetup.setOnClickListener(view -> openSettings(view));
        }
        // User data is reloaded every time the fragment starts, so returning from another screen
        // shows fresh balances and statuses.
        getUserInfo();
        layoutMyInvite.setOnClickListener(view -> openInvite(view));
        // Pull-to-refresh reuses getUserInfo, whose callbacks end the refresh animation on both
        // success and failure.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                getUserInfo();
            }
        });
        // Only pull-down refresh is used here; load-more is turned off.
        refreshLayout.setEnableLoadmore(false);
        // These four rows get fixed visibility on every start: the paid and system question rows
        // are shown and the plain question and answer rows are hidden, whatever the login mode.
        layoutMyPayQuestion.setVisibility(View.VISIBLE);
        layoutMySystemQuestion.setVisibility(View.VISIBLE);
        layoutMyAnswer.setVisibility(View.GONE);
        layoutMyQuestion.setVisibility(View.GONE);
    }

    /*退出登录后切换为未登录状态*/
    private void checkLogin() {
        // Only the layout changes here; userInfoBean and the static fields on
        // SampleApplicationLike keep their last values.
        switchLoginState(MOOD_UNLOGIN);
        LogUtils.dTag("LoginMood", "退出登录");
    }

    private void openSettings(View v) {
        startActivity(SettingActivity.class);
    }

    private void checkToken() {

        // The JSON body is built by string concatenation with the token, e.g. token abc gives
        // {"token":"abc"}.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json"), "{\"token\":\"" + SampleApplicationLike.getToken() + "\"}");
        RetrofitClient.getInstanceAppoint().create(AppointApiService.class)
                .loginByToken(requestBody)
                .enqueue(new Callback<AppointResponse>() {
                    @Override
                    public void onResponse(Call<AppointResponse> call, Response<AppointResponse> response) {
                        // A null body, any code other than 100400 or 0, and onFailure all leave
                        // the user on this screen with no message.
                        if (response.body() != null) {
                            if (response.body().getCode() == 100400) {
                                startActivity(BindingAppointmentActivity.class);
                            } else if (response.body().getCode() == 0) {
                                // On code 0 the returned data string is saved under the "SID" key
                                // in SPUtils before the outpatient screen opens, so that screen
                                // can read it.
                                String sid = response.body().getData();
                                SPUtils.getInstance().put("SID", sid);
                                startActivity(OutpatientCenterActivity.class);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AppointResponse> call, Throwable t) {
                    }
                });
    }

    private void openInvite(View view) {
        startActivity(new Intent(getActivity(), InviteActivity.class));
    }

    @OnClick({R.id.ivAppoint, R.id.textView19, R.id.textView20, R.id.tvCoin, R.id.tvBalance, R.id.layout_my_answer,
            R.id.tvRegistor, R.id.tvLogin, R.id.layout_my_question, R.id.layout_my_system_question,
            R.id.layout_my_pay_question, R.id.layout_my_collection, R.id.layout_my_appointment,
            R.id.layout_my_news, R.id.layout_my_course, R.id.layout_my_notification, R.id.layout_my_datum, R.id.layout_my_class, R.id.tvUserLevel,
            R.id.iv_head3, R.id.iv_head2, R.id.tvUserState})
    public void onViewClicked(View view) {
        // One Bundle serves every case; the cases that fill it clear it first and then put only
        // the keys their target screen reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Avatar taps and the status label are not opened directly but passed as an action to
            // TestLoginUtils.testLogin.
            case R.id.iv_head3:
                TestLoginUtils.testLogin(getActivity(), () -> personalInfoClick());
                break;
            case R.id.iv_head2:
                TestLoginUtils.testLogin(getActivity(), () -> personalInfoClick());
                break;
            // Reads userInfoBean without a null check; tvUserLevel is made visible only inside a
            // successful getUserInfo response, when userInfoBean has been set.
            case R.id.tvUserLevel:
                bundle.clear();
                bundle.putBoolean("isUpdate", false);
                bundle.putInt("expertId", userInfoBean.getUser().getId());
                startActivity(AuthExpertActivity.class, bundle);
                break;
            case R.id.textView19:
                bundle.clear();
                // Parses the text getUserInfo last wrote, which is the account amount or "0" when
                // the amount is empty, e.g. "12.50" gives 12.5.
                bundle.putDouble("accountAmount", Double.parseDouble(tvBalance.getText().toString()));
                bundle.putBoolean("isBalance", true);
                startActivity(AccountBalanceActivity.class, bundle);
                break;
            case R.id.textView20:
                bundle.clear();
                // Parses the personal integral that getUserInfo wrote through String.valueOf, e.g.
                // "30" gives 30.
                bundle.putInt("pointsNum", Integer.parseInt(textView20.getText().toString()));
                bundle.putBoolean("isBalance", false);
                startActivity(AccountBalanceActivity.class, bundle);
                break;
            case R.id.tvCoin:
                bundle.clear();
                bundle.putInt("pointsNum", Integer.parseInt(textView20.getText().toString()));
                bundle.putBoolean("isBalance", false);
                startActivity(AccountBalanceActivity.class, bundle);
                break;
            // Same launch as textView19: balance mode with the amount shown in tvBalance.
            case R.id.tvBalance:
                bundle.clear();
                bundle.putDouble("accountAmount", Double.parseDouble(tvBalance.getText().toString()));
                bundle.putBoolean("isBalance", true);
                startActivity(AccountBalanceActivity.class, bundle);
                break;
            case R.id.tvRegistor:
                startActivity(RegisterActivity.class);
                break;
            case R.id.tvLogin:
                startActivity(LoginActivity.class);
                break;
            case R.id.layout_my_question:
                startActivity(MyQuestionActivity.class);
                break;
            case R.id.tvUserState:
                TestLoginUtils.testLogin(getActivity(), () -> personalInfoClick());
                break;
            case R.id.layout_my_answer:
                startActivity(MyAnswerActivity.class);
                break;
            case R.id.layout_my_system_question:
                TestLoginUtils.testLogin(getActivity(), () -> openSystemQuestions());
                break;
            case R.id.layout_my_pay_question:
                TestLoginUtils.testLogin(getActivity(), () -> openPaymentQuestions());
                break;
            case R.id.layout_my_collection:
                TestLoginUtils.testLogin(getActivity(), () -> openCollection());
                break;
            case R.id.layout_my_news:
                TestLoginUtils.testLogin(getActivity(), () -> openNews());
                break;
            case R.id.layout_my_class:
                TestLoginUtils.testLogin(getActivity(), () -> openVideos());
                break;
            case R.id.layout_my_course:
                TestLoginUtils.testLogin(getActivity(), () -> openCourses());
                break;
            case R.id.layout_my_notification:
                TestLoginUtils.testLogin(getActivity(), () -> openNotifications());
                break;
            case R.id.layout_my_datum:
                TestLoginUtils.testLogin(getActivity(), () -> openDatum());
                break;
            // Both the appointment row and the appointment icon skip testLogin and go straight to
            // the token check.
            case R.id.layout_my_appointment:
            case R.id.ivAppoint:
                checkToken();
                break;
        }
    }

    /*切换登录状态*/
    private void switchLoginState(int loginMood) {
        // Every call first resets all sections to a baseline (points row and required-points row
        // shown, the rest hidden), so each mode only sets what differs and no earlier mode leaks
        // through.
        unLoginLayout.setVisibility(View.GONE);
        needRegisLayout.setVisibility(View.GONE);
        haveAuthLayout.setVisibility(View.GONE);
        pointsLayout.setVisibility(View.VISIBLE);
        layoutMyNeedPoints.setVisibility(View.VISIBLE);
        ivExpertSign.setVisibility(View.GONE);
        // Signed in but never audited: shows the registration prompt layout and hides the
        // required-points row.
        if (loginMood == MOOD_LOGIN) {
            needRegisLayout.setVisibility(View.VISIBLE);
            layoutMyNeedPoints.setVisibility(View.GONE);
            ivSetup.setVisibility(View.VISIBLE);
        } else if (loginMood == MOOD_UNLOGIN) {
            unLoginLayout.setVisibility(View.VISIBLE);
            pointsLayout.setVisibility(View.GONE);
            layoutMyNeedPoints.setVisibility(View.GONE);
            needRegisLayout.setVisibility(View.GONE);
            haveAuthLayout.setVisibility(View.GONE);
            badgeAnswerNum.setBadgeNumber(0);
            badgeNotify.setBadgeNumber(0);
            tvAskQues.setText("我的提问");
            tvAnswerNum.setText("我的回答");
            ivSetup.setVisibility(View.GONE);
        } else if (loginMood == MOOD_IN_AUDIT) {
            haveAuthLayout.setVisibility(View.VISIBLE);
            layoutMyNeedPoints.setVisibility(View.GONE);
            tvUserState.setText("审核中...");
            tvUserState.setVisibility(View.VISIBLE);
            tvUserHospital.setVisibility(View.GONE);
            ivExpertSign.setVisibility(View.GONE);
            tvUserState.setTextColor(ContextCompat.getColor(tvUserState.getContext(), R.color.nine_black));
            ivSetup.setVisibility(View.VISIBLE);
        } else if (loginMood == MOOD_PASSED) {
            haveAuthLayout.setVisibility(View.VISIBLE);
            tvUserState.setVisibility(View.GONE);
            tvUserHospital.setVisibility(View.VISIBLE);
            ivExpertSign.setVisibility(View.VISIBLE);
            ivSetup.setVisibility(View.VISIBLE);
            // requiredIntegral is read when the row is clicked, not when the listener is set, so
            // it sends the latest value stored by getUserInfo.
            layoutMyNeedPoints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("points", requiredIntegral);
                    startActivity(InputPointsActivity.class, bundle);
                }
            });
        } else if (loginMood == MOOD_REJECT) {
            layoutMyNeedPoints.setVisibility(View.GONE);
            haveAuthLayout.setVisibility(View.VISIBLE);
            tvUserState.setVisibility(View.VISIBLE);
            tvUserState.setText("未通过");
            tvUserHospital.setVisibility(View.GONE);
            ivSetup.setVisibility(View.VISIBLE);
        }
        // The settings listener is attached in every mode, even MOOD_UNLOGIN where the icon is
        // hidden.
        ivSetup.setOnClickListener(view -> onSettingsClick(view));
    }

    private void openCollection() {
        startActivity(MyCollectionActivity.class);
    }

    private void openPaymentQuestions() {
        // With no loaded user the condition fails, so a null userInfoBean opens
        // MyPaymentQuestionActivity, the same screen as a passed expert.
        if (userInfoBean != null && !userInfoBean.getUser().getExpertAuditStatus().equals("passed")) {
            startActivity(MyCommonPaymentQuestionActivity.class);
        } else {
            startActivity(MyPaymentQuestionActivity.class);
        }
    }

    private void openSystemQuestions() {
        // Here a null userInfoBean falls to the else branch and opens
        // MyCommonSystemQuestionActivity, so the two question rows treat an unloaded user in
        // opposite ways.
        if (userInfoBean != null && userInfoBean.getUser().getExpertAuditStatus().equals("passed")) {
            startActivity(MySystemQuestionListActivity.class);
        } else {
            startActivity(MyCommonSystemQuestionActivity.class);
        }
    }

    private void openNotifications() {
        Intent intent = new Intent(getActivity(), MyNotificationActivity.class);
        // Request code 2000 is what onActivityResult matches to reload user info, which refreshes
        // the unread notification badge.
        startActivityForResult(intent, 2000);
    }

    private void openVideos() {
        startActivity(MyVideoActivity.class);
    }

    private void openCourses() {
        startActivity(MyCoursesActivity.class);
    }

    private void openNews() {
        startActivity(MyNewsActivity.class);
    }

    private void openDatum() {
        startActivity(MyDatumActivity.class);
    }

    private void personalInfoClick() {
        // Does nothing if no user record has been loaded yet.
        if (userInfoBean != null) {
            // Any audit status other than "unaudited" ("pending", "passed", "not_passed" or an
            // unknown value) opens the expert form in update mode with the user's id and type id.
            if (!userInfoBean.getUser().getExpertAuditStatus().equals("unaudited")) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isUpdate", true);
                bundle.putInt("expertId", userInfoBean.getUser().getId());
                bundle.putInt("userTypeId", userInfoBean.getUser().getUserTypeId());
                startActivity(AuthExpertActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                // Maps userTypeId to an "index" extra: 128 gives 5, 127 gives 6, 124 gives 7, 125
                // gives 8, 1292 gives 9, and any other non-null id keeps the default 5.
                int index = 5;
                // The null check is required because the comparisons below unbox the id; with a
                // null id the bundle carries no "index" at all.
                if (userInfoBean.getUser().getUserTypeId() != null) {
                    if (userInfoBean.getUser().getUserTypeId() == 128) {
                        index = 5;
                    } else if (userInfoBean.getUser().getUserTypeId() == 127) {
                        index = 6;
                    } else if (userInfoBean.getUser().getUserTypeId() == 124) {
                        index = 7;
                    } else if (userInfoBean.getUser().getUserTypeId() == 125) {
                        index = 8;
                    } else if (userInfoBean.getUser().getUserTypeId() == 1292) {
                        index = 9;
                    }
                    bundle.putInt("index", index);
                }
                // A non-empty identity-passed timestamp sends the user to AuthNameActivity,
                // otherwise to IdentitySelectActivity, both with the same bundle.
                if (!TextUtils.isEmpty(userInfoBean.getUser().getIdentityAuditPassedAt())) {
                    startActivity(AuthNameActivity.class, bundle);
                } else {
                    startActivity(IdentitySelectActivity.class, bundle);
                }
            }
        }
    }

    private void onSettingsClick(View v) {
        startActivity(SettingActivity.class);
    }

    public void getUserInfo() {
        RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class)
                .getUserInfo()
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                        // The refresh animation stops before the body is checked, so it ends even
                        // when the body is null or the status fails.
                        refreshLayout.finishRefreshing();
                        // Overwritten on every response, including with null, which changes what
                        // the click handlers do afterwards.
                        userInfoBean = response.body();
                        if (userInfoBean != null) {
                            // Every view update below runs only for a successful status; a body
                            // with a failed status switches to MOOD_UNLOGIN, and a null body
                            // changes nothing on screen.
                            if (CommonUtil.isSuccess(userInfoBean.getStatus())) {
                                tvUserName1.setText(userInfoBean.getUser().getUserName());
                                tvUserName2.setText(userInfoBean.getUser().getUserName());
                                // An empty amount shows "0" so that the Double.parseDouble calls
                                // in onViewClicked get a number.
                                if (!TextUtils.isEmpty(userInfoBean.getUser().getAccountAmount()))
                                    tvBalance.setText(userInfoBean.getUser().getAccountAmount());
                                else
                                    tvBalance.setText("0");
                                textView20.setText(String.valueOf(userInfoBean.getUser().getPersonalIntegral()));
                                tvUserHospital.setText(userInfoBean.getUser().getCompany() + " " + userInfoBean.getUser().getDepartment());
                                // Runs before switchLoginState, and only ever shows one of the two
                                // verification icons.
                                showShiming(userInfoBean.getUser().getExpertAuditStatus(), userInfoBean.getUser().getIdentityAuditStatus());
                                // The status string chooses the layout mode; string comparison
                                // calls equals on it, so it is read from the response as-is.
                                if (userInfoBean.getUser().getExpertAuditStatus().equals("unaudited")) {
                                    switchLoginState(MOOD_LOGIN);
                                } else if (userInfoBean.getUser().getExpertAuditStatus().equals("pending")) {
                                    switchLoginState(MOOD_IN_AUDIT);
                                } else if (userInfoBean.getUser().getExpertAuditStatus().equals("passed")) {
                                    switchLoginState(MOOD_PASSED);
                                    // A passed expert whose required points are 0 gets a prompt
                                    // dialog whose button opens the points input screen; the
                                    // getActivity check skips it when the fragment is detached.
                                    if (userInfoBean.getUser().getRequiredIntegral() == 0 && getActivity() != null) {
                                        new com.prinenix.sale.yimiaomanager.view.custom.AlertDialog(getActivity())
                                                .init()
                                                .setTitle("温馨提示")
                                                .setMsg("您回答问题的苗币数，还没有设置，请设置！")
                                                .setPositiveButton("确定", view -> openInputPointsActivity(view))
                                                .setCancelable(true).show();
                                    }
                                } else if (userInfoBean.getUser().getExpertAuditStatus().equals("not_passed")) {
                                    switchLoginState(MOOD_REJECT);
                                } else {
                                    switchLoginState(MOOD_UNLOGIN);
                                }
                                if (getActivity() != null) {
                                    // Registers the push alias "jpush_user_alias_" plus the user
                                    // id, e.g. id 42 gives jpush_user_alias_42; 135 is passed as
                                    // JPush's sequence argument.
                                    JPushInterface.setAlias(getActivity(), 135, "jpush_user_alias_" + userInfoBean.getUser().getId());
                                }
                                try {

                                    // Both avatars load the profile URL, or the fixed default
                                    // image URL when it is empty; a NullPointerException from
                                    // either load is caught and printed so the rest of the update
                                    // still runs.
                                    Glide.with(MineFragment.this)
                                            .load(TextUtils.isEmpty(userInfoBean.getUser().getProfileImageUrl()) ? "http://knowledge-common.example/default_profile.png" : userInfoBean.getUser().getProfileImageUrl())
                                            .into(ivHead3);
                                    Glide.with(MineFragment.this)
                                            .load(!TextUtils.isEmpty(userInfoBean.getUser().getProfileImageUrl()) ? userInfoBean.getUser().getProfileImageUrl() : "http://knowledge-common.example/default_profile.png")
                                            .into(ivHead2);

                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                }
                                // Negative unread counts are clamped, e.g. -1 shows as 0, which
                                // hides the badge.
                                badgeNotify.setBadgeNumber(Math.max(userInfoBean.getUser().getNoticeUnreadNumber(), 0));
                                // Publishes the user's id, type and both audit statuses as static
                                // fields on SampleApplicationLike for use outside this fragment.
                                SampleApplicationLike.userId = userInfoBean.getUser().getId();
                                SampleApplicationLike.userTypeId = userInfoBean.getUser().getUserTypeId();
                                SampleApplicationLike.expertAuditStatus = userInfoBean.getUser().getExpertAuditStatus();
                                SampleApplicationLike.identityAuditStatus = userInfoBean.getUser().getIdentityAuditStatus();
                                // When the required points are 0 the label and requiredIntegral
                                // keep their earlier values, so a stale count can remain from a
                                // previous load.
                                if (userInfoBean.getUser().getRequiredIntegral() != 0) {
                                    String points = "（" + userInfoBean.getUser().getRequiredIntegral() + "）";
                                    SpannableString ss = new SpannableString("设置我回答问题时需要的苗币" + points);
                                    // The prefix string is 13 characters long, so the span starts
                                    // at index 13 and colors only the bracketed number, e.g.
                                    // "（20）".
                                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tvRequirePoints.getContext(), R.color.colorPrimary)), 13, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvRequirePoints.setText(ss);
                                    requiredIntegral = userInfoBean.getUser().getRequiredIntegral();
                                }
                                // A zero answer count leaves the label as it was, which is plain
                                // text after a reset from MOOD_UNLOGIN.
                                if (userInfoBean.getUser().getAnswerNumber() != 0) {
                                    String answerNum = "（" + userInfoBean.getUser().getAnswerNumber() + "个）";
                                    SpannableString ss = new SpannableString("我的回答" + answerNum);
                                    // "我的回答" is 4 characters, so the span from 4 to the end colors
                                    // only the bracketed count, e.g. "（3个）".
                                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(tvAnswerNum.getContext(), R.color.colorPrimary)), 4, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    tvAnswerNum.setText(ss);
                                }
                                // The level label is shown only when identity is passed and the
                                // type id is 127, 128 or 1292; all other cases hide it.
                                if (userInfoBean.getUser().getIdentityAuditStatus().equals("passed")) {
                                    if (userInfoBean.getUser().getUserTypeId() == 127 || userInfoBean.getUser().getUserTypeId() == 128 || userInfoBean.getUser().getUserTypeId() == 1292) {
                                        tvUserLevel.setVisibility(View.VISIBLE);
                                    } else {
                                        tvUserLevel.setVisibility(View.GONE);
                                    }
                                } else {
                                    tvUserLevel.setVisibility(View.GONE);
                                }
                                // Passed experts see the unanswered-question count on the paid row
                                // (0 when null or not positive) and the paid-question title;
                                // everyone else gets the expert-question title and their badge is
                                // left as it was.
                                if (userInfoBean != null && userInfoBean.getUser().getExpertAuditStatus().equals("passed")) {
                                    if (userInfoBean.getUser().getExpertUnansweredQuestionNumber() != null && userInfoBean.getUser().getExpertUnansweredQuestionNumber() > 0) {
                                        badgeAnswerNum.setBadgeNumber(userInfoBean.getUser().getExpertUnansweredQuestionNumber());
                                    } else {
                                        badgeAnswerNum.setBadgeNumber(0);
                                    }
                                    tvPayAnswer.setText("我的付费问题");
                                } else {
                                    tvPayAnswer.setText("我的专家问题");
                                }
                            } else {
                                // A body whose status is not a success is treated as signed out.
                                switchLoginState(MOOD_UNLOGIN);
                            }
                        }
                    }

                    // Sends the current requiredIntegral, the same extra used by the listener
                    // switchLoginState puts on the required-points row.
                    private void openInputPointsActivity(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("points", requiredIntegral);
                        startActivity(InputPointsActivity.class, bundle);
                    }

                    @Override
                    public void onFailure(Call<UserInfoBean> call, Throwable t) {
                        // On network failure the refresh is stopped through finishRefresh, the
                        // network error is reported, and userInfoBean and the views keep their
                        // previous state.
                        finishRefresh();
                        ErrorToastUtils.netConnectError();
                    }
                });
    }

    public void showShiming(String expert, String identify) {
        // Only turns icons on: with identity passed, ivShiming2 is shown for a passed expert and
        // ivShiming otherwise; neither icon is hidden here, so a shown icon stays visible on later
        // loads.
        if (identify.equals("passed")) {
            if (expert.equals("passed")) {
                ivShiming2.setVisibility(View.VISIBLE);
            } else {
                ivShiming.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both badges are built here with the same style (12sp text, red background, no shadow,
        // end and vertically centered), after the views are bound and before onStart starts the
        // first load.
        badgeNotify = new QBadgeView(getContext());
        badgeNotify.bindTarget(tvNotification);
        badgeNotify.setBadgeTextSize(12, true);
        badgeNotify.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.red47));
        badgeNotify.setBadgePadding(2, true);
        badgeNotify.setShowShadow(false);
        badgeNotify.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        // This badge is bound to the paid-question label and shows the unanswered count that
        // getUserInfo sets for passed experts.
        badgeAnswerNum = new QBadgeView(getContext());
        badgeAnswerNum.bindTarget(tvPayAnswer);
        badgeAnswerNum.setBadgeTextSize(12, true);
        badgeAnswerNum.setBadgeBackgroundColor(ContextCompat.getColor(getContext(), R.color.red47));
        badgeAnswerNum.setBadgePadding(2, true);
        badgeAnswerNum.setShowShadow(false);
        badgeAnswerNum.setBadgeGravity(Gravity.END | Gravity.CENTER_VERTICAL);

        // Subscribing after the view exists means an event cannot arrive before the badges and
        // bound views are ready.
        registerRxBus();
    }

    public void registerRxBus() {
        // Removing the old subscription first keeps one subscriber when the view is created again,
        // so each event triggers one reload, not several.
        if (disposable != null) {
            RxSubscriptions.remove(disposable);
        }
        // Listens to every String posted on the default RxBus; onRxBusEvent decides what each one
        // does.
        disposable = RxBus.getDefault().toObservable(String.class)
                .subscribe(event -> onRxBusEvent(event));
        RxSubscriptions.add(disposable);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the notification screen, whatever the resultCode, reloads the user to
        // refresh the unread count.
        if (requestCode == 2000) {
            getUserInfo();
        }
    }

    /**
     * 响应RxBus的消息
     */
    private void onRxBusEvent(String event) throws Exception {
        // "clear" switches to the signed-out layout, and any other non-null string reloads the
        // user record.
        if (event != null) {
            if (event.equals("clear")) {
                checkLogin();
            } else {
                getUserInfo();
            }
        }

    }

    public void showInputDialog() {
        // Each call builds a new dialog and stores it in the field, so updatePoints dismisses the
        // most recently shown one.
        dialog = new BottomSheetDialog(getActivity());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_input_points, null, false);
        dialog.setContentView(view);
        dialog.show();

        TextView tvSure = view.findViewById(R.id.tvSure);
        TextView editPoints = view.findViewById(R.id.editPoints);
        EditText editText = view.findViewById(R.id.editText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies each edit into the preview text, and the confirm button turns
                // primary-colored when there is input and grey when the field is empty.
                editPoints.setText(charSequence.toString());
                if (charSequence.length() > 0) {
                    tvSure.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
                } else {
                    tvSure.setTextColor(ContextCompat.getColor(getActivity(), R.color.nine_black));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input only shows a toast and keeps the dialog open; any non-empty text is
                // sent as-is without numeric checks.
                if (editText.getText().toString().length() == 0) {
                    ToastUtils.showShort("请输入苗币数");
                } else {
                    updatePoints(editText.getText().toString());
                }
            }
        });
    }

    private void updatePoints(String points) {
        // The raw string is passed to updateNeedPoints; the result is handled by the listener
        // below.
        SimpleBaseModel simpleBaseModel = new SimpleBaseModel<BaseResponse>();
        Observable observable = RetrofitClient.getInstance().create(MineApiService.class).updateNeedPoints(points);
        simpleBaseModel.loadData(observable, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadSuccess(BaseResponse data) {
                // The toast reports success or failure according to CommonUtil.isSuccess, and
                // nothing on this screen reloads afterwards.
                if (CommonUtil.isSuccess(data)) {
                    ToastUtils.showShort("设置成功");
                } else {
                    ToastUtils.showShort("苗币设置失败");
                }
                // The dialog closes on both success and failure, so a failed update means
                // reopening it to try again.
                dialog.dismiss();
            }

            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
                dialog.dismiss();
            }
        });
    }

    /**
     * Required points for answering, kept at 0 until getUserInfo sees a nonzero value, and read by
     * both launches of InputPointsActivity.
     */
    private int requiredIntegral = 0;

}
