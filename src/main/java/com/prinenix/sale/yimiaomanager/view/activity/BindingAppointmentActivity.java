/*
 * Binds the user's app session to a hospital appointment account. bind() checks the two fields,
 * then posts the app token, the e-mail as username and the password as JSON. On code 0 it stores
 * the returned data under "SID", opens the outpatient centre and closes itself. Every other
 * outcome ends in a toast and keeps the screen open for another try.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.AppointResponse;
import com.prinenix.sale.yimiaomanager.service.AppointApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Binds the signed-in user to a hospital's appointment account (the hospital's email and password).
 * MineFragment opens it when the token log-in answers 100400; on success the session id is stored
 * under "SID", as MineFragment does, and the outpatient centre opens.
 */
public class BindingAppointmentActivity extends BaseActivity {

    private EditText editEmail;
    private EditText editPassword;

    @Override
    public int initContentView() {
        return R.layout.activity_binding_appointment;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("绑定预约账号");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        editEmail = findViewById(R.id.editEmail);
        editPassword = findViewById(R.id.editPassword);
        Button btnBind = findViewById(R.id.btnBind);
        btnBind.setOnClickListener(v -> bind());
        // A hospital without an account registers first; registration ends with its email and password.
        TextView tvHospitalEnter = findViewById(R.id.tvHospitalEnter);
        // HospitalEnterActivity is started without finishing this screen, so back from
        // registration returns here.
        tvHospitalEnter.setOnClickListener(v -> startActivity(new Intent(this, HospitalEnterActivity.class)));
    }

    /** Nothing to load: BaseActivity calls this on every start. */
    @Override
    public void initData() {
    }

    private void bind() {
        // The e-mail is trimmed but the password is sent exactly as typed, so leading or trailing
        // spaces count as part of it.
        String email = editEmail.getText().toString().trim();
        String password = editPassword.getText().toString();
        // The empty checks run in order, so with both fields empty only the e-mail prompt shows
        // and no request is made.
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请输入邮箱");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        JsonObject json = new JsonObject();
        json.addProperty("token", SampleApplicationLike.getToken());
        json.addProperty("username", email);
        json.addProperty("password", password);
        // The body is the JsonObject's JSON text, so Gson escapes the e-mail and password instead
        // of pasting them raw into the text.
        RequestBody requestBody = RequestBody.create(okhttp3.MediaType.parse("application/json"), json.toString());
        RetrofitClient.getInstanceAppoint().create(AppointApiService.class)
                .loginAndBind(requestBody)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The reply comes as text; it carries the AppointResponse shape.
                        AppointResponse result = null;
                        try {
                            // Gson returns null for a null or empty body and throws a
                            // RuntimeException for text that isn't valid JSON; both cases reach
                            // the "绑定失败" toast below.
                            result = new Gson().fromJson(response.body(), AppointResponse.class);
                        } catch (RuntimeException e) {
                            result = null;
                        }
                        if (result == null) {
                            ToastUtils.showShort("绑定失败");
                            return;
                        }
                        if (result.getCode() == 0) {
                            // The SID is saved before the centre opens, because the appointment
                            // client sends the stored SID with the centre's calls.
                            SPUtils.getInstance().put("SID", result.getData());
                            startActivity(new Intent(BindingAppointmentActivity.this, OutpatientCenterActivity.class));
                            // finish() after startActivity keeps the form off the back stack, so
                            // back from the centre doesn't return to it.
                            finish();
                        } else {
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // The fields keep their text, so the user can tap bind again.
                        ToastUtils.showShort("网络连接失败");
                    }
                });
    }
}
