/*
 * Edits the order limits of one clinic day. onCreate shows the date from the "date" extra and
 * pre-fills both limits from the "convert" row when one is passed. The commit button posts
 * workDate and the two limits to setSpecialDay. Code 0 closes the screen; any other code shows the
 * server's msg and keeps the form.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.aliyun.svideo.common.utils.DateTimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.AppointResponse;
import com.prinenix.sale.yimiaomanager.bean.ConvertWorkRestBean;
import com.prinenix.sale.yimiaomanager.service.AppointApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes one work day of the clinic (a special day): the most orders of the morning and of the afternoon.
 * OutpatientManageDayItemViewBinder opens it with the day's "date" and the whole row as "convert".
 */
public class OutpatientDayModifyActivity extends BaseActivity {

    @Override
    public int initContentView() {
        return R.layout.activity_outpatient_day_modify;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改门诊日");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // The date extra is a millisecond count in text: it is parsed here for display, and the
        // same text is later sent unchanged as workDate.
        String date = getIntent().getStringExtra("date");
        ConvertWorkRestBean day = getIntent().getParcelableExtra("convert");
        TextView tvDate = findViewById(R.id.tvDate);
        EditText editAmCount = findViewById(R.id.editAmCount);
        EditText editPmCount = findViewById(R.id.editPmCount);
        tvDate.setText(DateTimeUtils.getDateTimeFromMillisecond(Long.parseLong(date)));
        // Without a row the fields are not pre-filled.
        if (day != null) {
            // The limits are shown as plain integers, so an unchanged form posts the same values
            // back.
            editAmCount.setText(String.valueOf(day.getMaxAmOrderCount()));
            editPmCount.setText(String.valueOf(day.getMaxPmOrderCount()));
        }
        Button btnCommit = findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(v -> {
            String am = editAmCount.getText().toString().trim();
            String pm = editPmCount.getText().toString().trim();
            // Only emptiness is checked; the values are not parsed on the device.
            if (TextUtils.isEmpty(am) || TextUtils.isEmpty(pm)) {
                ToastUtils.showShort("请输入上午和下午的预约人数");
                return;
            }
            // The JSON is built by hand, with the date as a string and the counts as numbers in
            // the text typed. For example, am "20" and pm "15" give
            // {"workDate":"<date>","maxAmOrderCount":20,"maxPmOrderCount":15}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), "{\"workDate\":\"" + date
                    + "\",\"maxAmOrderCount\":" + am + ",\"maxPmOrderCount\":" + pm + "}");
            RetrofitClient.getInstanceAppoint().create(AppointApiService.class).setSpecialDay(body)
                    .enqueue(new Callback<AppointResponse>() {
                        @Override
                        public void onResponse(Call<AppointResponse> call, Response<AppointResponse> response) {
                            // A reply without a body shows nothing and leaves the form open.
                            if (response.body() == null) {
                                return;
                            }
                            if (response.body().getCode() == 0) {
                                ToastUtils.showShort("已保存");
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<AppointResponse> call, Throwable t) {
                            // The form keeps its values, so the user can tap commit again.
                            ToastUtils.showShort("网络连接失败");
                        }
                    });
        });
    }
}
