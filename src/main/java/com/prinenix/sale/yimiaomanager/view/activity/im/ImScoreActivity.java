/*
 * Collects a star rating and a text review for a question and sends them to one of two endpoints
 * chosen by the isQa extra. The commit button checks the text first, then the rating, and calls
 * score only when both are set. On a success status the screen finishes with result code 99; a
 * network failure shows a toast and keeps the user's input.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.blankj.utilcode.util.ToastUtils;

public class ImScoreActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.expertName)
    TextView expertName;
    @BindView(R.id.tvMiddle)
    TextView tvMiddle;
    @BindView(R.id.expertTitle)
    TextView expertTitle;
    @BindView(R.id.setScore)
    TextView setScore;
    @BindView(R.id.ratingBar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.editScore)
    EditText editScore;
    @BindView(R.id.container)
    ConstraintLayout container;
    /**
     * Defaults to 0 when the caller passes no extra, and is sent to the server as is.
     */
    private int questionId;
    /**
     * true sends the review through scoreQa, false through score; nothing else differs between the
     * two branches.
     */
    private boolean isQa;
    @BindView(R.id.btnCommit)
    TextView btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        questionId = getIntent().getIntExtra("questionId", 0);

        setTitle("评价");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        isQa = getIntent().getBooleanExtra("isQa", false);
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before the rating, so with both missing only the text prompt appears;
                // isEmpty accepts text made only of spaces.
                if (TextUtils.isEmpty(editScore.getText().toString())){
                    ToastUtils.showShort("请输入评价内容");
                }else {
                    // A rating of 0 means no star was chosen.
                    if (ratingBar.getRating()<=0){
                        ToastUtils.showShort("请选择评分");
                    }else {
                        score();
                    }
                }

            }
        });

    }

    /**
     * The rating is cast to int before sending, so a fractional rating such as 3.5 becomes 3. A
     * null body or a non-success status leaves the screen open with no message.
     */
    public void score() {

        if (isQa) {
            RetrofitClient.getInstance().create(QAApisService.class)
                    .scoreQa(questionId, (int) ratingBar.getRating(), editScore.getText().toString())
                    .enqueue(new Callback<BaseResponse>() {
                        @Override
                        public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                            if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                                // 99 is the result code the caller receives after a saved review.
                                setResult(99);
                                finish();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseResponse> call, Throwable t) {
                            ToastUtils.showShort("评价提交失败，请检查网络后重试");

                        }
                    });
        } else {
            RetrofitClient.getInstance().create(QAApisService.class).score(questionId, (int) ratingBar.getRating(), editScore.getText().toString()).enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                        setResult(99);
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    ToastUtils.showShort("评价提交失败，请检查网络后重试");

                }
            });
        }

    }


    @Override
    public int initContentView() {
        return R.layout.activity_im_score;
    }

    @Override
    public void initData() {

    }
}
