/*
 * Shows what a consultation costs in coins against the user's balance and, when the balance is
 * short, charges the shortfall in money through WeChat Pay or Alipay before going on. setPrice,
 * run once at the end of onCreate, picks the path: with enough coins the buy button calls
 * payIntegral directly; otherwise it calls startPay, which asks the server for a signed order for
 * the checked channel. Alipay results come back from a worker thread through mHandler, and any
 * Integer 0 posted on the default RxBus also triggers payIntegral. payIntegral runs checkYsyn,
 * which either returns integralRechargeId to the caller with RESULT_OK or shows an image dialog
 * whose handlers end the screen the same way.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CheckBindBean;
import com.prinenix.sale.yimiaomanager.bean.WxSignBean;
import com.prinenix.sale.yimiaomanager.bean.ZfbSignBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.service.PayApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.PayResult;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

/**
 * Acts as its own listener for the payment-channel RadioGroup, so onCheckedChanged keeps PAY_MOOD
 * in step with the checked button.
 */
public class BuyServiceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tvIntegral)
    TextView tvIntegral;
    @BindView(R.id.rbtnWx)
    RadioButton rbtnWx;
    @BindView(R.id.rbtnZfb)
    RadioButton rbtnZfb;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.tvNeedBuy)
    TextView tvNeedBuy;
    @BindView(R.id.tvMoney)
    TextView tvMoney;
    TextView tvName;
    private TextView btnBuy;
    private int integralId;
    /**
     * Created and registered in onCreate; getWXSign sends through it, so a WeChat order must not
     * be requested before onCreate has run.
     */
    private IWXAPI api;
    private int questionId;
    private int requiredIntegral;
    /**
     * Filled from the sign response of either channel and 0 until then; every path that finishes
     * this screen puts it in the result intent.
     */
    private int integralRechargeId;
    /**
     * 0 selects WeChat and 1 selects Alipay, so WeChat is used until the Alipay button is checked;
     * startPay does nothing for any other value.
     */
    private int PAY_MOOD = 0;
    private boolean openConversation;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Copied once in onCreate from SampleApplicationLike.leftPoints and not read again, so the
     * shown balance and price do not follow later changes.
     */
    private int leftPoints;

    @BindView(R.id.coinsLayout)
    LinearLayout coinsLayout;
    @BindView(R.id.ivPointsIcon)
    ImageView ivPointsIcon;
    @BindView(R.id.tvRmb)
    TextView tvRmb;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map that authAlipay got from authTask.authV2; the cast is
                    // unchecked.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Any status other than "9000" is dropped here without a message to the
                        // user.
                        payIntegral();
                    }
                    break;
                }

            }
        }
    };


    @Override
    public int initContentView() {
        return R.layout.activity_buy_service;
    }

    /**
     * Close-button handler for the bind dialog: hands integralRechargeId back with RESULT_OK,
     * dismisses the dialog, then finishes.
     */
    private void finishWithResult(CustomDialog customDialog, View v) {
        Intent intent = new Intent();
        intent.putExtra("integralRechargeId", integralRechargeId);
        setResult(RESULT_OK, intent);
        customDialog.doDismiss();
        finish();
    }

    /**
     * Long-press handler for the bind image: shares the image via ShareUtils, then ends like
     * finishWithResult. Returning false tells Android the long click was not consumed.
     */
    private boolean shareBindImage(String url, CustomDialog customDialog, View v) {
        ShareUtils.shareImageNoBoard(this, url);
        Intent intent = new Intent();
        intent.putExtra("integralRechargeId", integralRechargeId);
        setResult(RESULT_OK, intent);
        customDialog.doDismiss();
        finish();
        return false;
    }

    /**
     * Asks the server for a binding state and branches on the numeric code: 1024 finishes with the
     * recharge id, 1023 shows the bind dialog with the returned image URL. Any other code, a
     * non-success status, a null body or a network failure leaves the user on this screen with no
     * feedback.
     */
    private void checkYsyn() {
        MineApiService mineApiService = RetrofitClient.getInstance().create(MineApiService.class);
        Call<CheckBindBean> call = mineApiService.checkYsyn();
        call.enqueue(new Callback<CheckBindBean>() {
            @Override
            public void onResponse(Call<CheckBindBean> call, Response<CheckBindBean> response) {
                if (response.body() != null) {
                    if (CommonUtil.isSuccess(response.body().getStatus())) {
                        if (response.body().getCode() == 1024) {
                            Intent intent = new Intent();
                            intent.putExtra("integralRechargeId", integralRechargeId);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (response.body().getCode() == 1023) {
                            showBindDialog(response.body().getYsynExpertBindAttachmentUrl());
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<CheckBindBean> call, Throwable t) {

            }
        });
    }

    /**
     * authV2 blocks until the Alipay flow returns, so this must run off the main thread; runAlipay
     * provides that. The result is tagged SDK_PAY_FLAG so mHandler treats it as a payment result.
     */
    private void authAlipay(String result) {
        // 构造AuthTask 对象
        AuthTask authTask = new AuthTask(BuyServiceActivity.this);
        // 调用授权接口，获取授权结果
        Map<String, String> result1 = authTask.authV2(result, true);
        Message msg = new Message();
        msg.what = SDK_PAY_FLAG;
        msg.obj = result1;
        mHandler.sendMessage(msg);
    }

    /**
     * total is the money shortfall computed in setPrice; the channel comes from PAY_MOOD at click
     * time.
     */
    private void startPay(double total, View view) {
        if (PAY_MOOD == 0) {
            getWXSign(total);
        } else if (PAY_MOOD == 1) {
            getZFBSign(total);
        }
    }

    /**
     * The amount goes to the server as a one-decimal string, e.g. 3.5 becomes "3.5". On a
     * "success" status the recharge id is kept and a PayReq is filled field by field from the
     * server's signed result.
     */
    private void getWXSign(double money) {
        BaseModel<WxSignBean> baseModel = new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(PayApiService.class).getWxSign(String.format("%.1f", money)), this, new BaseLoadListener<WxSignBean>() {
            @Override
            public void loadSuccess(WxSignBean wxSignBean) {
                if (wxSignBean.getStatus().equals("success")) {
                    //创建支付请求对象
                    integralRechargeId = wxSignBean.getIntegralRechargeId();
                    PayReq request = new PayReq();
                    request.appId = wxSignBean.getResult().getAppid();
                    request.partnerId = wxSignBean.getResult().getPartnerid();
                    request.prepayId = wxSignBean.getResult().getPrepayid();
                    request.packageValue = wxSignBean.getResult().getPackageX();
                    request.nonceStr = wxSignBean.getResult().getNoncestr();
                    request.timeStamp = wxSignBean.getResult().getTimestamp();
                    request.sign = wxSignBean.getResult().getSign();

                    // sendReq only hands the request to the WeChat app; no code in this class
                    // reads the payment outcome directly.
                    api.sendReq(request);
                } else {
                    ToastUtils.showShort("调起微信失败");
                }
            }

            @Override
            public void loadError(Throwable throwable) {

            }
        });
    }

    /**
     * Same flow as getWXSign, but the signed result is a single string passed to runAlipay, and a
     * load error shows a network toast.
     */
    private void getZFBSign(double money) {
        BaseModel<ZfbSignBean> baseModel = new BaseModel<>();
        baseModel.loadData(RetrofitClient.getInstance().create(PayApiService.class).getZfbSign(String.format("%.1f", money)), this, new BaseLoadListener<ZfbSignBean>() {

            @Override
            public void loadError(Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(ZfbSignBean zfbSignBean) {
                if (zfbSignBean.getStatus().equals("success")) {
                    integralRechargeId = zfbSignBean.getIntegralRechargeId();
                    runAlipay(zfbSignBean.getResult());
                } else {
                    ToastUtils.showShort("调取支付宝失败");
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Enough-coin path: no money is charged, the flow goes straight to payIntegral.
     */
    private void onCoinsBuyClick(View view) {
        payIntegral();
    }

    /**
     * Wires the dialog views: the image is loaded from url with Glide, close finishes with the
     * result, and a long press shares then finishes. Since showBindDialog makes the dialog
     * non-cancelable, these two handlers are the ways this code offers out of it.
     */
    private void initBindDialog(String url, CustomDialog customDialog, View v) {
        ImageView close = v.findViewById(R.id.close);
        YLCircleImageView bindImage = v.findViewById(R.id.bindImg);
        LogUtils.d(integralRechargeId + "");
        close.setOnClickListener(v1 -> finishWithResult(customDialog, v1));
        Glide.with(this).load(url).into(bindImage);
        bindImage.setOnLongClickListener(v12 -> shareBindImage(url, customDialog, v12));
    }

    private void showBindDialog(String url) {
        CustomDialog.show(this, R.layout.layout_bind_dialog, (CustomDialog.OnBindView) (customDialog, v) ->
                initBindDialog(url, customDialog, v)).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(false).show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Ids other than the two buttons leave PAY_MOOD unchanged.
        switch (checkedId) {
            case R.id.rbtnWx:
                PAY_MOOD = 0;
                break;
            case R.id.rbtnZfb:
                PAY_MOOD = 1;
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any use of the @BindView fields, which setPrice below relies on.
        ButterKnife.bind(this);
        setTitle("购买服务");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        btnBuy = (TextView) findViewById(R.id.btnBuy);
        tvName = (TextView) findViewById(R.id.tvName);
        // A missing extra gives 0, which sends setPrice down the coin path whenever leftPoints is
        // not negative.
        requiredIntegral = getIntent().getIntExtra("requiredIntegral", 0);
        openConversation = getIntent().getBooleanExtra("openConversation", false);
        String expertName = getIntent().getStringExtra("expertName");
        boolean systemDistribution = getIntent().getBooleanExtra("systemDistribution", false);
        questionId = getIntent().getIntExtra("questionId", 0);
        leftPoints = SampleApplicationLike.leftPoints;
        if (systemDistribution) {
            tvName.setText("系统指派医生");
        } else {
            tvName.setText(expertName + "医生");
        }
        radioGroup.setOnCheckedChangeListener(this);
        // Last, because it needs the bound views, btnBuy, requiredIntegral and leftPoints set
        // above.
        setPrice();

    }

    // 在后台线程中调起支付宝授权，结果经 mHandler 回到主线程
    public void runAlipay(String result) {
        Runnable payRunnable = () -> {
            authAlipay(result);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Reached from the coin button, from an Alipay "9000" result and from RxBus value 0; it only
     * runs the binding check in checkYsyn.
     */
    public void payIntegral() {
        checkYsyn();

    }

    @Override
    public void registerRxBus() {
        // Receives every Integer on the default bus, but only 0 acts; the subscription is kept in
        // mSubscription and registered with RxSubscriptions.
        mSubscription = RxBus.getDefault().toObservable(Integer.class).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                if (integer == 0) {
                    payIntegral();
                }
            }
        });
        RxSubscriptions.add(mSubscription);

    }

    /**
     * Ten coins count as one unit of money. Example: requiredIntegral 50 and leftPoints 15 give a
     * shortfall of 35, money 3.5, tvMoney "3.5", tvNeedBuy "¥3.5", and the button calls
     * startPay(3.5). An equal balance counts as enough and takes the coin path.
     */
    public void setPrice() {
        tvIntegral.setText(requiredIntegral + "苗币（剩余" + leftPoints + "苗币）");
        if (leftPoints < requiredIntegral) {
            ivPointsIcon.setVisibility(View.GONE);
            tvRmb.setVisibility(View.VISIBLE);
            // Held as a double so the division below keeps the fraction: 35 / 10 gives 3.5, where
            // int division would give 3.
            double needBuy = requiredIntegral - leftPoints;
            double money = needBuy / 10;
            tvMoney.setText(String.format("%.1f", money));
            tvNeedBuy.setText("¥" + String.format("%.1f", money));
            // The lambda captures money as computed now; since setPrice runs once, the charged
            // amount never changes while the screen is open.
            btnBuy.setOnClickListener(v -> startPay(money, v));
        } else {
            ivPointsIcon.setVisibility(View.VISIBLE);
            tvRmb.setVisibility(View.GONE);
            coinsLayout.setVisibility(View.GONE);
            tvIntegral.setText(requiredIntegral + "苗币（剩余" + leftPoints + "苗币）");
            tvRmb.setVisibility(View.GONE);
            ivPointsIcon.setVisibility(View.VISIBLE);
            // In the coin path tvMoney shows the coin count, in yellow, instead of a money amount.
            tvMoney.setText("" + requiredIntegral);
            tvMoney.setTextColor(Color.parseColor("#FFD400"));
            btnBuy.setOnClickListener(this::onCoinsBuyClick);

        }

    }

}
