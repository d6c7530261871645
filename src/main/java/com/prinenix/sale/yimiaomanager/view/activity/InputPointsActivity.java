/*
 * Lets the user set a points value, pre-filled from the "points" intent extra, and shows the
 * exchange ratio read from the recharge config. Saving checks the text locally, sends it through
 * MineApiService.updateNeedPoints, and on a successful response closes the screen and posts
 * "refresh" on RxBus for other subscribers. The config request and the save request run
 * independently, and the ratio label is written only when the config call returns a successful
 * body.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.RechargeConfigBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.service.PayApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.text.MessageFormat;

import retrofit2.Call;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;

public class InputPointsActivity extends BaseActivity {


    private EditText editPoints;
    private TextView tvExchangeRatio;

    public void getRechargeConfig() {
        RetrofitClient.getInstance().create(PayApiService.class).getConfig().enqueue(new retrofit2.Callback<RechargeConfigBean>() {
            @Override
            public void onResponse(Call<RechargeConfigBean> call, Response<RechargeConfigBean> response) {

                // A missing body or a non-success status leaves the label untouched; e.g. a ratio
                // of 10 shows "(¥1=10)".
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    tvExchangeRatio.setText(MessageFormat.format("(¥1={0})", response.body().getExchangeRatio()));

                }

            }

            // Network failures are ignored, so the label keeps its layout text.
            @Override
            public void onFailure(Call<RechargeConfigBean> call, Throwable t) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("苗币设置");
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);
        // Falls back to 0 when the caller passed no "points" extra.
        int point = getIntent().getIntExtra("points", 0);
        editPoints = findViewById(R.id.editPoints);
        editPoints.setText(String.valueOf(point));
        Button button = findViewById(R.id.btn_save);
        tvExchangeRatio = findViewById(R.id.tvExchangeRatio);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input shows the prompt and sends nothing.
                if (editPoints.getText().toString().length() == 0) {
                    ToastUtils.showShort("请输入苗币数");
                } else {
                    int value;
                    try {
                        // Text that is not a whole number, or exceeds int range, e.g. "abc" or
                        // "99999999999", throws and gets the same prompt.
                        value = Integer.parseInt(editPoints.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入苗币数");
                        return;
                    }
                    // 99 is rejected with the minimum message; 100 and above go to the server.
                    if (value < 100) {
                        ToastUtils.showShort("苗币数最低为100个");

                    } else {
                        // The text is sent as typed, not the parsed int, so "0100" passes the
                        // check and goes out as "0100".
                        updatePoints(editPoints.getText().toString());
                    }

                }
            }
        });
        getRechargeConfig();
    }

    public void updatePoints(String points) {
        new BaseModel<BaseResponse>().loadData(RetrofitClient.getInstance().create(MineApiService.class).updateNeedPoints(points), this, new BaseLoadListener<BaseResponse>() {
            @Override
            public void loadError(Throwable e) {
                // Every load error gets the same generic network toast.
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(BaseResponse bean) {

                // A non-success response shows nothing and the screen stays open.
                if (CommonUtil.isSuccess(bean)) {
                    ToastUtils.showShort("设置成功");

                    // The screen closes first, then the "refresh" event lets subscribers reload
                    // the new value.
                    finish();
                    RxBus.getDefault().post("refresh");
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_input_points;
    }

    @Override
    public void initData() {

    }
}
