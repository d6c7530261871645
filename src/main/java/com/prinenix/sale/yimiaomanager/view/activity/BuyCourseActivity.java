/*
 * Course purchase screen: onCreate reads the course Parcelable from the intent and fills the
 * cover, title, lecturer and prices. It also registers the WeChat API and subscribes to String
 * events on RxBus. Pressing pay picks WeChat or Alipay from PAY_MOOD, which the radio group keeps
 * current. The choice asks the server for a signed order through CourseApiService: the WeChat
 * signature is sent as a PayReq, while the Alipay order string runs on a worker thread whose
 * result reaches mHandler. mHandler shows the success dialog, whose button posts "refresh" on
 * RxBus, sets result 3 with pointsPlus 5 and finishes. Back presses go through a leave dialog
 * instead of closing at once.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CourseInfoBean;
import com.prinenix.sale.yimiaomanager.bean.WxSignBean;
import com.prinenix.sale.yimiaomanager.bean.ZfbSignBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.CourseApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.PayResult;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TimeUtil;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import java.text.ParseException;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 购买课程
 */
public class BuyCourseActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Created and registered in onCreate; getWXSign uses it to send the PayReq, so onCreate must
     * run before any pay click.
     */
    private IWXAPI api;
    private CourseInfoBean.CourseBean courseBean;
    private String payChannel;
    private RadioGroup radioGroup;
    private RadioButton rbtnWx;
    private RadioButton rbtnZfb;
    /**
     * Subscription to RxBus String events, stored so onDestroy can remove it from RxSubscriptions.
     */
    private Disposable mSubscription;

    /**
     * Listens for String events on the shared RxBus. The subscription is kept in
     * RxSubscriptions and removed again in onDestroy.
     */
    public void initRxBus(){
        mSubscription = RxBus.getDefault().toObservable(String.class).subscribe(event -> {
            this.handlePayEvent(event);
        });
        RxSubscriptions.add(mSubscription);
    }

    /**
     * Only the "0" event acts: it sends message 15 to mHandler, which shows the same success
     * dialog as an Alipay result of "9000". Other strings, including the "refresh" this class
     * posts itself, fall through.
     */
    private void handlePayEvent(String event) throws Exception{
        if (TextUtils.equals(event, "0")){
            LogUtils.dTag("BuyCourse: ---->", event);
            mHandler.sendEmptyMessage(15);
        }else if (TextUtils.equals(event, "-1")){

        }else if (TextUtils.equals(event, "-2")){

        }
    }

    /**
     * 选择支付方式
     * @param group
     * @param checkedId
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Keeps PAY_MOOD in step with the selected radio button; ids other than the two buttons
        // leave it unchanged.
        switch (checkedId){
            case R.id.rbtnWx:

                PAY_MOOD = MOOD_PAY_WX;
                break;
            case R.id.rbtnZfb:

                PAY_MOOD = MOOD_PAY_ZFB;
                break;
            default:
                break;
        }
    }

    /**
     * 去支付
     * @param view
     */
    private void onPayClick(View view) {
        if (rbtnWx.isChecked()) {
            payChannel = "wx";
        } else if (rbtnZfb.isChecked()) {
            payChannel = "alipay";
        }
        // Dispatches on PAY_MOOD, which starts as MOOD_PAY_WX, so paying with no radio change goes
        // through WeChat.
        switch (PAY_MOOD){
            case MOOD_PAY_WX:
                getWXSign();
                break;
            case MOOD_PAY_ZFB:
                getZFBSign();
                break;
            default:
                break;
        }
    }

    /**
     * Constants for PAY_MOOD: 0 selects WeChat signing and 1 selects Alipay signing in onPayClick
     * and onContinuePayClick.
     */
    private static final int MOOD_PAY_WX = 0;
    private static final int MOOD_PAY_ZFB = 1;
    private int PAY_MOOD =MOOD_PAY_WX;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setTitle("购买课程");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // 初始化wxapi
        api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // 获取传过来的课程信息对象
        Intent intent = getIntent();
        // The course bean must be present; every later line of onCreate reads from it.
        courseBean = intent.getParcelableExtra("courseInfo");
        // 课程封面照片
        ImageView ivCoursePhoto = findViewById(R.id.ivCoursePhoto);
        Glide.with(this).load(courseBean.getCourseImageUrl()).into(ivCoursePhoto);
        // 课程标签view
        TextView tvTag = findViewById(R.id.tvDiscountPrice);
        // 课程标题view
        TextView tvTitle = findViewById(R.id.tvCourseTitle);
        tvTitle.setText(courseBean.getCourseTitle());
        // 老师名字
        TextView tvLecturerName = findViewById(R.id.tvLecturerName);
        tvLecturerName.setText("讲师：" + courseBean.getTalkerName());
        // 原价
        TextView oriPrice = findViewById(R.id.textOriginPrice);
        // Original price, shown with a yen sign and passed through CommonUtil.trimNum.
        oriPrice.setText("\u00A5" + CommonUtil.trimNum(courseBean.getPrice()));
        // 优惠
        TextView saveMoney = findViewById(R.id.textDiscountPrice);
        // 实价
        TextView realPrice = findViewById(R.id.textRealPrice);





        // 判断课程价格以及是否在限时优惠期间显示不同的价格
        if (courseBean.getPaymentType().equals("limited_discount")){
            try {
                if (Long.parseLong(TimeUtil.getTime(courseBean.getLimitedEnd())) > System.currentTimeMillis()) {
                    realPrice.setText(CommonUtil.addRmbPrice(this, courseBean.getDiscountPrice(), 13, 23));
                    // The saving is price minus discount price at two decimals. For example, price
                    // 199 with discount 99 shows "-¥100.00".
                    saveMoney.setText("-\u00A5" + String.format("%.2f", courseBean.getPrice() - courseBean.getDiscountPrice()));
                    tvTag.setText("限时优惠");
                } else {
                    // After the limited period ends, the sale price is used instead, and the
                    // saving is price minus sale price.
                    realPrice.setText(CommonUtil.addRmbPrice(this, courseBean.getSalePrice(), 13, 23));
                    saveMoney.setText("-\u00A5" + String.format("%.2f",  courseBean.getPrice() - courseBean.getSalePrice()));
                    tvTag.setText("优惠");
                }
            } catch (ParseException e) {
                // A parse failure only prints the stack trace, leaving the real price, saving and
                // tag views as the layout set them.
                e.printStackTrace();
            }
        } else if (courseBean.getPaymentType().equals("pay")){
            realPrice.setText("\u00A5" + CommonUtil.trimNum(courseBean.getSalePrice()));
            tvTag.setText("优惠");

        }

        radioGroup = findViewById(R.id.radioGroup);
        rbtnWx = findViewById(R.id.rbtnWx);
        rbtnZfb = findViewById(R.id.rbtnZfb);
        radioGroup.setOnCheckedChangeListener(this);

        // 支付按钮
        Button btnPay = findViewById(R.id.btnPay);
        btnPay.setOnClickListener(v-> onPayClick(v));



        // imageView comes from BaseActivity; its click goes to the same leave dialog as the
        // hardware back key.
        imageView.setOnClickListener(v->onBackClick(v));

        // Subscribed last, after the views it leads to are set up.
        initRxBus();
    }



    /**
     * 支付点击返回键
     * @param view
     */
    private void onBackClick(View view){
        showLeaveDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_buy_course;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the subscription added in initRxBus so the bus no longer delivers events to this
        // finished activity.
        RxSubscriptions.remove(mSubscription);
    }

    /**
     * 支付宝支付业务
     */
    public void runAlipay(String orderInfo) {

        // authV2 blocks until the Alipay flow returns, so it runs on a new thread, and the result
        // map is handed to mHandler as an SDK_PAY_FLAG message.
        Runnable payRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(BuyCourseActivity.this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(orderInfo, true);

            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        Thread authThread = new Thread(payRunnable);
        authThread.start();
    }

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000为支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showCommonDialog(BuyCourseActivity.this);

                    }
                    break;
                }
                // Message 15 comes from handlePayEvent when the RxBus event is "0".
                case 15:
                    showCommonDialog(BuyCourseActivity.this);
                    break;
                default:
                    break;
            }
        }
    };

    private void getWXSign(){
        CourseApiService service = RetrofitClient.getInstance().create(CourseApiService.class);
        service.courseWxPay(courseBean.getId(), "wx")
                .enqueue(new Callback<WxSignBean>() {
                    @Override
                    public void onResponse(Call<WxSignBean> call, Response<WxSignBean> response) {
                        WxSignBean wxSignBean = response.body();
                        // A missing body or a status other than "success" shows a toast instead of
                        // opening WeChat.
                        if (wxSignBean != null && wxSignBean.getStatus().equals("success")) {
                            PayReq req = new PayReq();
                            // Every PayReq field is copied from the server's signed result;
                            // api.sendReq then hands the request to the WeChat app.
                            req.appId = wxSignBean.getResult().getAppid();
                            req.partnerId = wxSignBean.getResult().getPartnerid();
                            req.prepayId = wxSignBean.getResult().getPrepayid();
                            req.packageValue = wxSignBean.getResult().getPackageX();
                            req.nonceStr = wxSignBean.getResult().getNoncestr();
                            req.timeStamp = wxSignBean.getResult().getTimestamp();
                            req.sign = wxSignBean.getResult().getSign();
                            api.sendReq(req);
                        } else {
                            ToastUtils.showShort("调起微信失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<WxSignBean> call, Throwable t) {

                    }
                });
    }

    /**
     * 调取支付宝签名
     */
    private void getZFBSign() {
        BaseModel baseModel = new BaseModel();
        CourseApiService service = RetrofitClient.getInstance().create(CourseApiService.class);
        // BaseModel.loadData runs the Alipay sign request and reports back through loadError or
        // loadSuccess.
        baseModel.loadData(service.courseZfbPay(courseBean.getId(), "alipay"), BuyCourseActivity.this, new BaseLoadListener<ZfbSignBean>() {
            @Override
            public void loadError(Throwable e) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void loadSuccess(ZfbSignBean data) {
                if (data.getStatus().equals("success")) {
                    // On "success" the result string is the order info passed to runAlipay.
                    runAlipay(data.getResult());
                } else {
                    ToastUtils.showShort("调取支付宝失败");
                }
            }
        });
    }


    public void showCommonDialog(Context context){

        LogUtils.dTag("BuyCourse", "showDialog");
        // Built with the AlertDialogStyle theme; this is the AndroidX dialog, distinct from the
        // custom AlertDialog imported for the leave prompt.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AlertDialogStyle);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_pay_succes, null, false);


        final androidx.appcompat.app.AlertDialog dialog =builder.create();


        dialog.setView(view);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        dialog.getWindow().setLayout(-1, -2);
        // Touches outside do not close it, so the btn_sure button is the way through to
        // finishWithPoints.
        dialog.setCanceledOnTouchOutside(false);
        view.findViewById(R.id.btn_sure).setOnClickListener(v-> finishWithPoints(dialog, v));
        dialog.show();
    }

    /**
     * 关闭支付成功对话框，通知刷新并带积分结果返回
     * @param dialog
     * @param view
     */
    private void finishWithPoints(androidx.appcompat.app.AlertDialog dialog, View view) {
        dialog.dismiss();

        // Posts "refresh" for other RxBus subscribers; this activity's own handler ignores that
        // string.
        RxBus.getDefault().post("refresh");

        Intent intent = new Intent();
        intent.putExtra("pointsPlus", 5);
        // The caller receives result code 3 with pointsPlus 5 in the data intent when it reads
        // this screen's result.
        setResult(3, intent);
        finish();
    }

    /**
     * 支付时返回的dialog
     */
    public void showLeaveDialog() {
        // The negative button "确定" leaves the screen and the positive "继续支付" starts payment again
        // with the current selection.
        AlertDialog alertDialog = new AlertDialog(this).init()
                .setTitle("温馨提示")
                .setMsg("您确定要空手离开？")
                .setNegativeButton("确定", v -> onLeaveCancelClick(v))
                .setPositiveButton("继续支付", v -> onContinuePayClick(v));
        alertDialog.show();
    }

    /**
     * 返回键直接finish
     * @param view
     */
    private void onLeaveCancelClick(View view) {
        finish();
    }

    /**
     * 继续支付
     * @param view
     */
    private void onContinuePayClick(View view) {
        // Repeats onPayClick's logic so "continue paying" runs the same channel that PAY_MOOD
        // selects.
        if (rbtnWx.isChecked()) {
            payChannel = "wx";
        } else if (rbtnZfb.isChecked()) {
            payChannel = "alipay";
        }
        switch (PAY_MOOD){
            case MOOD_PAY_WX:
                getWXSign();
                break;
            case MOOD_PAY_ZFB:
                getZFBSign();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showLeaveDialog();
            // Returning without calling super keeps the default back handling from closing the
            // screen; the leave dialog decides instead.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
