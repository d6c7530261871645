/*
 * Application object that holds the login session in static fields and registers a device code
 * with the backend once per install. onCreate sends or checks that code first, then sets up crash
 * handling, push, the web engine, the upgrade checker, analytics and the video player, and loads
 * the saved token into memory. The token lives in two places: the static field, which isLogin
 * reads, and the "token" preference, which getToken reads. saveToken writes only the preference
 * and setToken writes only the field, so both calls are needed to keep them in step; clearToken
 * resets both. A list of started activities lets callers finish them together.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.service.HomeApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.GetDeviceId;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.LoginActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.crash.CaocConfig;

import retrofit2.Call;
import retrofit2.Callback;

import me.goldze.mvvmhabit.utils.KLog;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

public class MApplication extends BaseApplication {
    private static final String TAG = "Tinker.SampleApppatch";

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed before any class from a secondary dex file is loaded, which
        // is why it runs here, ahead of onCreate.
        MultiDex.install(MApplication.this);
    }

    /**
     * 记录 用户id
     */
    public static int userId;
    /**
     * Null until onCreate copies the stored value in; after that it is the stored token, or ""
     * when none was saved. isLogin treats null and "" alike as logged out.
     */
    public static String token = null;
    //用户的身份
    public static String identityAuditStatus = "unaudited";
    //专家的身份
    public static String expertAuditStatus = "unaudited";

    //积分
    public static int integral;
    //剩余积分
    public static int leftPoints;
    //是否已分享
    public static boolean shared = false;

    public MApplication() {
    }

    //用户类型id
    public static Integer userTypeId = 0;

    /**
     * 清除token
     */
    public static void clearToken() {
        // Writes "" instead of removing the key; getToken also defaults to "", so both cases read
        // back the same.
        SPUtils.getInstance().put("token", "");
        token = "";
    }

    /**
     * 读取token
     */
    public static String getToken() {

        // Reads the preference on every call, not the static field, so it can differ from token
        // after setToken or saveToken.
        return SPUtils.getInstance().getString("token", "");
    }

    public static void saveUserInfo(UserInfoBean bean) {
    }


    /**
     * 保存token
     */
    public static void saveToken(String newToken) {
        // The static field is not updated here, so isLogin keeps its previous answer until
        // setToken is called or the app restarts.
        SPUtils.getInstance().put("token", newToken);
    }

    /**
     * 刷新token
     */
    public static String refreshToken() {
        // Returns the in-memory token as it is, without contacting the server.
        return token;
    }

    public static void setToken(String token) {
        MApplication.token = token;
    }

    /**
     * 登录状态判断
     */
    public static boolean isLogin(Context context) {
        // Opening the login screen is a side effect of a failed check; the no-argument overload
        // below only answers.
        if (TextUtils.isEmpty(MApplication.token)) {
            context.startActivity(new Intent(context, LoginActivity.class));
            return false;
        }
        return true;
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(MApplication.token);
    }

    public static boolean isSuccess(String status) {
        // TextUtils.equals accepts null, so a null status gives false instead of throwing.
        return TextUtils.equals(status, "success");
    }

    /**
     * 判断是否已经注册唯一编码，未注册则重新注册
     */
    private void checkUniqueCode(final String uniqueCode) {
        // Re-registers only when the request succeeds and the server reports the code as unknown;
        // a failed request changes nothing, and the next launch checks again.
        RetrofitClient.getInstance().create(HomeApiService.class).checkUniqueCode(uniqueCode).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {

                if (null != response.body() && CommonUtil.isSuccess(response.body())) {

                    boolean uniqueCodeRegistered = response.body().isExist();
                    if (!uniqueCodeRegistered) {

                        uploadUniqueCode(uniqueCode);
                    }
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

            }
        });
    }

    /**
     * 注册唯一编码
     */
    private void uploadUniqueCode(final String uniqueCode) {
        RetrofitClient.getInstance().create(HomeApiService.class).registerUniqueCode(uniqueCode).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
            }

            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {

                if (null != response.body()) {

                    if (CommonUtil.isSuccess(response.body().getStatus())) {

                        // needRegister is cleared only on a success status, so a failed or
                        // rejected upload leaves it true, and the next launch uploads again rather
                        // than checking.
                        SPUtils.getInstance().put("needRegister", false);
                    }
                }
            }
        });
    }

    /**
     * Created in onCreate, which runs before any activity, so the methods below can rely on it
     * being non-null.
     */
    private List<Activity> oList;// 用于存放所有启动的Activity的集合

    public void addActivity_(Activity activity) {// 添加Activity方法
        // The contains check keeps each activity in the list at most once, even if it registers
        // itself twice.
        if (!oList.contains(activity)) {
            oList.add(activity);

        }
    }

    //遍历所有Activity并finish
    public void removeALLActivity_() {

        // Finishes every listed activity but leaves them all in the list; only removeActivity_
        // drops entries.
        for (Activity activity : oList) {
            activity.finish();
        }

    }


    public void removeActivity_(Activity activity) {// 移除Activity方法
        if (oList.contains(activity)) {

            oList.remove(activity);
            activity.finish();

        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // When no device id is available, the registration step below is skipped for this launch.
        String deviceId = GetDeviceId.getDeviceId(this);
        oList = new ArrayList<>();
        LogUtils.d(deviceId);

        // Defaults to true, so the first launch uploads the code. After a successful upload the
        // flag is false, and later launches only ask whether the server still knows the code.
        boolean needRegister = SPUtils.getInstance().getBoolean("needRegister", true);

        if (null != deviceId) {
            if (needRegister) {
                uploadUniqueCode(deviceId);
                LogUtils.d(deviceId);

            } else {
                checkUniqueCode(deviceId);
            }
        }

        KLog.init(true);
        // enabled(false) keeps the library's crash screen off; the remaining options describe how
        // it would behave if it were turned on.
        CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .enabled(false)
                .showErrorDetails(false)
                .showRestartButton(false)
                .trackActivities(false)
                .minTimeBetweenCrashesMs(2000)
                .errorDrawable(R.mipmap.logo)
                .restartActivity(MainActivity.class)
                .apply();
        JPushInterface.setDebugMode(false); // 设置开启日志,发布时请关闭日志
        JPushInterface.init(this);    // 初始化 JPush

        //x5内核初始化接口
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean is_x5) {
                Log.d("app", " onViewInitFinished is " + is_x5);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(),  cb);

        // The callback supplies extra fields for a crash report, here the web engine's own crash
        // message under the key "x5crashInfo".
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                // X5内核的crash信息
                String x5CrashInfo = WebView.getCrashExtraMessage(MApplication.this);
                map.put("x5crashInfo", x5CrashInfo);
                return map;
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    return "Extra data.".getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    return null;
                }
            }
        });


        // Runs before the token is loaded, so nothing in the upgrade setup can depend on the
        // session.
        initUpgrade();
        //初始化token

        token = SPUtils.getInstance().getString("token", "");

        // Sets the header for every TwinklingRefreshLayout created afterwards, including the
        // fragments' refreshLayout.
        TwinklingRefreshLayout.setDefaultHeader(SinaRefreshView.class.getName());

        //初始化Umeng
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APPID", "YOUR_WEIXIN_APPSECRET");

        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APPKEY",
                "YOUR_WEIBO_APPSECRET",
                "http://sns.whalecloud.com");
        PlatformConfig.setQQZone("YOUR_QQ_APPID", "YOUR_QQ_APPKEY");

        //播放管理器
        PlayerFactory.setPlayManager(SystemPlayerManager.class);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        initTinkerPatch();
    }

    /**
     * 初始化升级
     */

    private void initUpgrade() {
        // 是否自动初始化升级模块
        Beta.autoInit = true;

        // 是否自动检查应用的更新
        Beta.autoCheckUpgrade = true;

        // 设置应用每次升级检测的时间间隔（毫秒）
        Beta.upgradeCheckPeriod = 5 * 1000;

        // 设置应用启动后, 自动检查应用升级的延迟时间（毫秒）
        Beta.initDelay = 1 * 1000;

        // 设置更新弹窗默认展示的banner
        Beta.defaultBannerId = R.drawable.default_upgrade_banner;

        // 用于设置sd卡的Download为更新资源保存目录
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        Beta.showInterruptedStrategy = true;//是否显示更新策略供用户选
        // Even on Wi-Fi, an available update is not downloaded in the background.
        Beta.autoDownloadOnWifi = false;

        // 初始化Bugly
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APPID", false);

    }

    private void initTinkerPatch() {
    }

}
