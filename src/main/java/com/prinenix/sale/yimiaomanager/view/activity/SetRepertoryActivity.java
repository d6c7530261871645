/*
 * Reads the record id from the launching intent. On commit it posts the trimmed stock text with
 * that id as a JSON body to the appointment service's addStore call. A reply with code 0 closes
 * the page, and any other code shows the server's message as a toast.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.AppointResponse;
import com.prinenix.sale.yimiaomanager.service.AppointApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets the stock of one of the clinic's vaccines; RepertoryItemViewBinder opens it with the record's "id".
 */
public class SetRepertoryActivity extends BaseActivity {

    private EditText editStock;

    @Override
    public int initContentView() {
        return R.layout.activity_set_repertory;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("调整库存");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // A missing "id" extra falls back to 0, and that 0 is still sent as the record id.
        int id = getIntent().getIntExtra("id", 0);
        editStock = findViewById(R.id.editStock);
        Button btnCommit = findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(v -> {
            String stock = editStock.getText().toString().trim();
            // The text was trimmed first, so input made only of spaces counts as empty here and no
            // request is made.
            if (TextUtils.isEmpty(stock)) {
                ToastUtils.showShort("请输入库存数量");
                return;
            }
            // The stock text goes into the JSON unquoted, so id 12 with input "30" sends
            // {"id":12,"stockAmount":30}.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                    "{\"id\":" + id + ",\"stockAmount\":" + stock + "}");
            RetrofitClient.getInstanceAppoint().create(AppointApiService.class).addStore(body)
                    .enqueue(new Callback<AppointResponse>() {
                        @Override
                        public void onResponse(Call<AppointResponse> call, Response<AppointResponse> response) {
                            // A reply without a parsed body, as Retrofit gives for a non-2xx HTTP
                            // status, ends here with no message shown.
                            if (response.body() == null) {
                                return;
                            }
                            // Only code 0 counts as success; the page then finishes and the user
                            // returns to the screen that opened it.
                            if (response.body().getCode() == 0) {
                                ToastUtils.showShort("库存已更新");
                                finish();
                            } else {
                                ToastUtils.showShort(response.body().getMsg());
                            }
                        }

                        @Override
                        public void onFailure(Call<AppointResponse> call, Throwable t) {
                            ToastUtils.showShort("网络连接失败");
                        }
                    });
        });
    }
}
