/*
 * Shows the settings screen and routes each tapped entry to its action. onCreate finds the views,
 * registers the activity as their click listener, and shows either the logout entry or the login
 * entry depending on whether the application token is empty. onClick switches on the view id: it
 * opens the password and agreement screens, shows confirm dialogs before dialing support or
 * logging out, starts an upgrade check, or opens a login dialog. Logging out is an asynchronous
 * request whose success callback clears the token, closes the screen and posts "clear" on the
 * event bus.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.bugly.beta.Beta;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener2;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import retrofit2.Call;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    TextView textChangePasswd;
    TextView textExit;
    TextView textLogin;
    TextView textAgreement;
    private TextView textConnectService;
    private TextView textCheckUpdate;

    /**
     * Both the dial-confirm message and the tel: URI read this one field, so they always show the
     * same number.
     */
    private String phoneNum = "010-55550100";

    /**
     * Positive-button target of the logout confirm dialog; the clicked view is ignored.
     */
    private void onLogoutClick(View v) {
        logout();
    }

    private void callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }

    /**
     * Called once the login dialog reports success, and matches the logged-in branch of onCreate.
     */
    private void showLoggedInState() {
        textExit.setVisibility(View.VISIBLE);
        textLogin.setVisibility(View.GONE);
    }

    private void onCallServiceClick(View v) {
        callPhone();
    }

    private void logout() {
        RetrofitClient retrofitClient = RetrofitClient.getInstance();
        MineApiService mineApiService = retrofitClient.create(MineApiService.class);
        // The request runs asynchronously, so onClick returns at once and the screen stays open
        // until a callback acts.
        mineApiService.logout().enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body or a body that fails isSuccess does nothing at all: no message
                // appears, the token is kept and the screen stays open. On success the token is
                // cleared before finish and the bus post.
                if (response.body() != null && CommonUtil.isSuccess(response.body())) {
                    SampleApplicationLike.clearToken();
                    finish();
                    RxBus.getDefault().post("clear");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached only when the request itself fails, such as on a network error, not when
                // the server answers with a failure.
                Toast.makeText(SettingActivity.this, "退出失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views whose ids are not listed fall through and do nothing.
        switch (v.getId()) {
            case R.id.textChangePasswd:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;

            case R.id.textAgreement:
                startActivity(new Intent(this, WebAgreementActivity.class));
                break;

            case R.id.textConnectService:
                new AlertDialog(this).init()
                        .setTitle("温馨提示")
                        .setMsg("是否拨打客服电话：" + phoneNum)
                        .setPositiveButton(this::onCallServiceClick)
                        .setNegativeButton(v13 -> {

                        })
                        .show();
                break;

            case R.id.textExit:
                new AlertDialog(this).init()
                        .setTitle("温馨提示")
                        .setMsg("退出后将不能提问、评论、观看课程，确定退出吗？")
                        .setPositiveButton(this::onLogoutClick)
                        .setNegativeButton(v12 -> {

                        }).show();
                break;

            case R.id.textCheckUpdate:
                Beta.checkUpgrade();
                break;

            case R.id.textLogin:
                // The cast fixes the target type of the method reference, so showLoggedInState
                // runs as the RefreshDialogListener2 callback.
                DialogUtils.showLoginDialog(this, (RefreshDialogListener2) this::showLoggedInState);
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("设置");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        textChangePasswd = (TextView) findViewById(R.id.textChangePasswd);
        textExit = (TextView) findViewById(R.id.textExit);
        textLogin = (TextView) findViewById(R.id.textLogin);
        textAgreement = (TextView) findViewById(R.id.textAgreement);
        textConnectService = findViewById(R.id.textConnectService);
        textCheckUpdate = findViewById(R.id.textCheckUpdate);

        textChangePasswd.setOnClickListener(this);
        textExit.setOnClickListener(this);
        textLogin.setOnClickListener(this);
        textAgreement.setOnClickListener(this);
        textCheckUpdate.setOnClickListener(this);
        // Passing this::onClick has the same effect as passing this, as the other entries do.
        textConnectService.setOnClickListener(this::onClick);

        // TextUtils.isEmpty treats both a null token and an empty token as logged out.
        if (TextUtils.isEmpty(SampleApplicationLike.token)) {
            textExit.setVisibility(View.GONE);
            textLogin.setVisibility(View.VISIBLE);
        } else {
            textExit.setVisibility(View.VISIBLE);
            textLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

}
