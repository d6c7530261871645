/*
 * Lets a user top up a balance in 苗币 by entering a yuan amount and paying through WeChat Pay or
 * Alipay. onCreate registers the WeChat API, loads the recharge config (minimum amount and
 * exchange ratio) and subscribes to String events on RxBus. The config response installs a
 * TextWatcher that previews the points and limits the decimals. The recharge button validates the
 * amount and, by the radio choice kept in PAY_MOOD, asks the server for a signed order: WeChat
 * orders go to the WeChat app through sendReq, while Alipay runs on a worker thread and reports
 * back to mHandler. A 9000 Alipay status or an RxBus "0" opens a dialog that posts "refresh", sets
 * a result and finishes.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.RechargeConfigBean;
import com.prinenix.sale.yimiaomanager.bean.WxSignBean;
import com.prinenix.sale.yimiaomanager.bean.ZfbSignBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.PayApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.PayResult;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

import java.text.MessageFormat;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

public class RechargeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    private EditText editRecharge;
    private TextView textGetPoints,tvExchangeRadio;
    private RadioGroup radioGroup;
    /**
     * Chosen payment channel: 0 (the default) sends the order through WeChat and 1 through Alipay;
     * onCheckedChanged keeps it in step with rbtnWx and rbtnZfb.
     */
    private int PAY_MOOD = 0;
    private TextWatcher textWatcher;
    private IWXAPI api;
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Both start at 0 and are replaced only by a successful config response; until then any
     * parsable amount that is not negative, 0 included, passes the minimum check.
     */
    private double rechargeMinAmount  = 0;
    private double exchangeRatio = 0;

    @Override
    public void initData() {

    }

    /**
     * Built while the activity is constructed, so it handles messages on the main thread; it turns
     * the Alipay result that runAlipay posts from its worker thread into UI work. Only
     * SDK_PAY_FLAG is handled and other what values fall through.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that authV2 returns in runAlipay, the only place in this
                    // class that sends this flag.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showCommonDialog(RechargeActivity.this);
                    }
                    // Any other status leaves the screen as it is, with no message.
                    break;
                }

            }
        }
    };

    private void onRechargeClicked(View view) {
        // The empty and format checks come first so that parseDouble never sees unparsable text.
        if (TextUtils.isEmpty(editRecharge.getText()) || !isAmount(editRecharge.getText().toString())) {
            ToastUtils.showShort("请输入充值金额");
        } else if(Double.parseDouble(editRecharge.getText().toString()) <rechargeMinAmount){
            ToastUtils.showShort("最小充值金额不能小于" + rechargeMinAmount +"元");
        } else {
            // onCheckedChanged only ever sets 0 or 1, so each valid click sends exactly one
            // signing request.
            if(PAY_MOOD == 0 ) {
                getWXSign();
            } else if(PAY_MOOD == 1) {
                getZFBSign();
            }
        }
    }

    /**
     * Any text that Double.parseDouble accepts counts, which besides plain decimals includes forms
     * such as "1e2" or text with surrounding spaces; the same check guards both the button and the
     * points preview.
     */
    private static boolean isAmount(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Asks the server to sign a WeChat order for the amount exactly as typed. A network error
     * shows the shared connection toast; a "success" status copies the seven signed fields into a
     * PayReq and hands it to the WeChat app through api; any other status shows a failure toast.
     */
    private void getWXSign() {
        BaseModel<WxSignBean> wxSignBeanBaseModel = new BaseModel<>();
        wxSignBeanBaseModel.loadData(RetrofitClient.getInstance().create(PayApiService.class).getWxSign(editRecharge.getText().toString()), this, new BaseLoadListener<WxSignBean>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(WxSignBean bean) {
                if (bean.getStatus().equals("success")) {
                    PayReq req = new PayReq();
                    req.appId = bean.getResult().getAppid();
                    req.partnerId = bean.getResult().getPartnerid();
                    req.prepayId = bean.getResult().getPrepayid();
                    req.packageValue = bean.getResult().getPackageX();
                    req.nonceStr = bean.getResult().getNoncestr();
                    req.timeStamp = bean.getResult().getTimestamp();
                    req.sign = bean.getResult().getSign();
                    // api has been created and registered in onCreate before the button listener
                    // is set, so it is ready by any click.
                    api.sendReq(req);
                } else {
                    ToastUtils.showShort("调起微信失败");
                }
            }
        });

    }

    /**
     * Same flow as getWXSign, except that the signed string in the result goes to runAlipay
     * instead of into a PayReq.
     */
    private void getZFBSign() {
        BaseModel<ZfbSignBean> zfbSignBeanBaseModel = new BaseModel<>();
        zfbSignBeanBaseModel.loadData(RetrofitClient.getInstance().create(PayApiService.class).getZfbSign(editRecharge.getText().toString()), this, new BaseLoadListener<ZfbSignBean>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(ZfbSignBean bean) {
                if (bean.getStatus().equals("success")) {
                    runAlipay(bean.getResult());
                } else {
                    ToastUtils.showShort("调取支付宝失败");
                }
            }
        });
    }

    /**
     * Runs once, from onCreate. Retrofit delivers these callbacks on the main thread, so views are
     * updated directly. A null body, a non-success status or a failed call leaves both values at 0
     * and installs no watcher.
     */
    public void getRechargeConfig(){
        RetrofitClient.getInstance().create(PayApiService.class).getConfig().enqueue(new Callback<RechargeConfigBean>() {
            @Override
            public void onResponse(Call<RechargeConfigBean> call, Response<RechargeConfigBean> response) {
                RechargeConfigBean info = response.body();
                if (info!=null&&CommonUtil.isSuccess(info.getStatus())) {
                    // The watcher takes the ratio as a parameter and captures it, so its preview
                    // uses the value from this response.
                    watchEdit(info.getExchangeRatio());
                    rechargeMinAmount = info.getRechargeMinAmount();
                    exchangeRatio = info.getExchangeRatio();
                    // Example: a ratio of 10 shows "¥1.00=10个苗币".
                    tvExchangeRadio.setText(MessageFormat.format("¥1.00={0}个苗币",info.getExchangeRatio()));
                }
            }

            @Override
            public void onFailure(Call<RechargeConfigBean> call, Throwable t) {

            }
        });
    }
    /**
     * Kept so that onDestroy can remove the subscription from RxSubscriptions.
     */
    private Disposable mSubscription;

    /**
     * 订阅事件RxBus
     */
    public void initRxBus(){
        // Receives every String posted on the default bus while subscribed, including the
        // "refresh" that showCommonDialog posts, which matches no branch. Only "0" has an effect,
        // opening the success dialog; "-1" and "-2" are matched but do nothing.
        mSubscription = RxBus.getDefault().toObservable( String.class)
                .subscribe(new Consumer<String>() {
                       @Override
                        public void accept( String s) throws Exception {
                        if(TextUtils.equals(s, "0")) {
                            showCommonDialog(RechargeActivity.this);

                   }else if(TextUtils.equals(s, "-1")) {

                   }else if(TextUtils.equals(s, "-2")){

                   }

                        }
                    });
       RxSubscriptions.add(mSubscription);
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves PAY_MOOD unchanged.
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
    public int initContentView() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        setTitle("充值");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        editRecharge = findViewById(R.id.editRecharge);
        textGetPoints = findViewById(R.id.textGetPoints);
        radioGroup = findViewById(R.id.radioGroup);
        Button buttonRecharge = findViewById(R.id.buttonRecharge);
        tvExchangeRadio = findViewById(R.id.textView23);
        radioGroup.setOnCheckedChangeListener(this);
        // Must follow the findViewById calls, because the config callback writes tvExchangeRadio
        // and attaches the watcher to editRecharge.
        getRechargeConfig();
        buttonRecharge.setOnClickListener(view -> onRechargeClicked(view));
        initRxBus();
    }

    /**
     * 销毁时，取消订阅事件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消订阅
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 支付宝支付业务
     *
     */
    public void runAlipay(final String orderInfo) {
        // authV2 blocks until the Alipay flow returns, so it runs off the UI thread and its result
        // map goes to mHandler under SDK_PAY_FLAG instead of touching views here.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                com.alipay.sdk.app.AuthTask alipay = new com.alipay.sdk.app.AuthTask(RechargeActivity.this);
                Map<String, String> result = alipay.authV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Width is set to MATCH_PARENT and height to WRAP_CONTENT (-1 and -2), and touches outside the
     * dialog do not close it.
     */
    public void showCommonDialog(final Context context) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_succes, null,false);

        final androidx.appcompat.app.AlertDialog dialog = builder.create();
        dialog.setView(view);
        dialog.show();
        dialog.getWindow().setLayout(-1,-2);
        dialog.setCanceledOnTouchOutside(false);
        View buttonSure = view.findViewById(R.id.btn_sure);
        // Confirming ends the recharge: it posts "refresh" on RxBus, returns result code 3 with
        // the extra pointsPlus=5 to the caller, then finishes.
        buttonSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                RxBus.getDefault().post("refresh");
                Intent intent=new Intent();
                intent.putExtra("pointsPlus",5);
                setResult(3,intent);
                finish();
            }
        });

    }

    /**
     * Installs the live points preview and the decimal limit on editRecharge. Each call adds a new
     * watcher and overwrites textWatcher; it is called once per successful config response.
     */
    public void watchEdit(double exchangeRatio){
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Points are the amount times the ratio, cast to int, so fractions are dropped:
                // with a ratio of 3, "2.5" gives 7.5 and shows 7. Empty or unparsable text hides
                // the preview.
                if(!TextUtils.isEmpty(s) && isAmount(s.toString())){
                    textGetPoints.setText("可获得"+(int) (Double.parseDouble(s.toString()) * exchangeRatio)+"个苗币");
                    textGetPoints.setVisibility(View.VISIBLE);
                } else {
                    textGetPoints.setVisibility(View.GONE);
                }
            }

            // Keeps at most two decimal places (fen): a third digit after the '.' is removed, so
            // "12.345" turns back into "12.34". The delete fires the watcher again, which then returns.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                int a = str.indexOf(".");
                // Returns both when there is no '.' (index -1) and when the text starts with '.'
                // (index 0).
                if (a <= 0) {
                    return;
                }
                // b counts the characters after the '.': for "1.234", a is 1 and b is 3, so the
                // '4' at index 4 is deleted.
                int b = str.length() - a - 1;
                if (b > 2) {
                    s.delete(a + 3, a + 4);
                }
            }
        };
        editRecharge.addTextChangedListener(textWatcher);
    }

}
