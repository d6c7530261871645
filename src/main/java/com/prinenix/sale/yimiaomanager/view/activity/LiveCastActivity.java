/*
 * Shows one live broadcast. onCreate reads "liveId" and finds the views, initData fetches the live
 * info, and showLive fills the title, time range and cover. It also sets a state text chosen by
 * comparing the current time with the start and end times.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.LiveBean;
import com.prinenix.sale.yimiaomanager.bean.LiveInfoBean;
import com.prinenix.sale.yimiaomanager.service.HomeApiService;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import java.text.ParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直播：由直播列表进入（extra "liveId"），按 live_info 显示封面、标题、时间与状态：
 * 开始前为预告，开始（含）到结束（不含）之间为直播中，结束后为回放（与 LiveViewBinder 同一规则）。
 */
public class LiveCastActivity extends BaseActivity {

    private ImageView ivLivePhoto;
    private TextView tvLiveTitle, tvLiveTime, tvLiveState;
    private int liveId;

    @Override
    public int initContentView() {
        return R.layout.activity_live_cast;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setTitle("直播");
        // Without the extra the id is 0; the request is still made and the server's reply decides
        // what shows.
        liveId = getIntent().getIntExtra("liveId", 0);
        ivLivePhoto = findViewById(R.id.ivLivePhoto);
        tvLiveTitle = findViewById(R.id.tvLiveTitle);
        tvLiveTime = findViewById(R.id.tvLiveTime);
        tvLiveState = findViewById(R.id.tvLiveState);
    }

    @Override
    public void initData() {
        RetrofitClient.getInstance().create(HomeApiService.class).getLiveInfo(liveId).enqueue(new Callback<LiveInfoBean>() {
            @Override
            public void onResponse(Call<LiveInfoBean> call, Response<LiveInfoBean> response) {
                // Only a body with status "success" and a live object counts; anything else, an
                // error body included, gets the same "not found" toast.
                if (response.body() != null && "success".equals(response.body().getStatus()) && response.body().getLive() != null) {
                    showLive(response.body().getLive());
                } else {
                    ToastUtils.showShort("直播不存在");
                }
            }

            @Override
            public void onFailure(Call<LiveInfoBean> call, Throwable t) {
                ToastUtils.showShort("加载失败，请检查网络后重试");
            }
        });
    }

    private void showLive(LiveBean live) {
        // The reply can arrive after the screen is closed; returning here keeps it from touching
        // the views or starting a Glide load for a destroyed activity.
        if (isDestroyed()) {
            return;
        }
        tvLiveTitle.setText(live.getLiveTitle());
        // getMonthTime returns text it can't read unchanged, so a malformed time still shows as
        // the server sent it.
        tvLiveTime.setText(TimeUtil.getMonthTime(live.getLiveStartAt()) + " - " + TimeUtil.getMonthTime(live.getLiveEndAt()));
        Glide.with(this).load(live.getImageUrl()).into(ivLivePhoto);
        try {
            // getTime gives milliseconds as text, hence parseLong. If either time can't be read,
            // the ParseException skips the whole state choice and the state text is left
            // unchanged.
            long startTime = Long.parseLong(TimeUtil.getTime(live.getLiveStartAt()));
            long endTime = Long.parseLong(TimeUtil.getTime(live.getLiveEndAt()));
            long nowTime = System.currentTimeMillis();
            // For a start at 10:00 and an end at 12:00 on the same day, 11:59 gives "正在直播", while
            // 12:00 exactly already gives the replay text.
            if (nowTime < startTime) {
                tvLiveState.setText("直播预告：尚未开始");
            } else if (nowTime < endTime) {
                tvLiveState.setText("正在直播");
            } else {
                tvLiveState.setText("直播已结束，观看回放");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
