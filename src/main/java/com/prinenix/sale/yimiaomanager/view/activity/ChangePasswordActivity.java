/*
 * Password change screen: the toolbar's "保存" text runs a chain of checks on the two password
 * fields, in order. When they pass, it sends the new password through
 * MineApiService.updatePassword. The screen closes only when the response body is present and
 * CommonUtil.isSuccess accepts its status.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends BaseActivity {
    EditText editPassword;
    EditText editPassword2;

    public void changePassword(String password){
        MineApiService service = RetrofitClient.getInstance().create(MineApiService.class);
        service.updatePassword(password).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body or a non-success status leaves the screen open with no message.
                if(response.body() != null && CommonUtil.isSuccess(response.body().getStatus())){
                    ToastUtils.showShort("密码修改成功");
                    // finish() runs on the main thread, where Retrofit's enqueue delivers this
                    // callback on Android.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle("修改密码");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightText("保存");
        setRightTextVisible(true);

        editPassword = findViewById(R.id.editPassword);
        editPassword2 = findViewById(R.id.editPassword2);

        setRightOnclickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, each with its own toast.
                if(TextUtils.isEmpty(editPassword.getText().toString())){
                    ToastUtils.showShort("请输入密码");
                }else if(TextUtils.isEmpty(editPassword2.getText().toString())){
                    ToastUtils.showShort("请输入确认密码");
                }else if(!editPassword.getText().toString().equals(editPassword2.getText().toString())){
                    ToastUtils.showShort("两次输入密码不一致");
                }else if(editPassword.getText().toString().length()<6){
                    ToastUtils.showShort("密码长度不能小于6位");
                }
                else{
                    changePassword(editPassword.getText().toString());
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_change_password;
    }

    @Override
    public void initData() {

    }
}
