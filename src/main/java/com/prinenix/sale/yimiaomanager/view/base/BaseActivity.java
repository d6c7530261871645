/*
 * Base for the app's activities. It inflates the subclass layout, wires a shared toolbar (back
 * arrow, title, and a right icon or text) and drives paged loading through a
 * TwinklingRefreshLayout. Each onStart resets pageNo to 1, calls the subclass's initData, then
 * attaches refresh and load-more listeners that change pageNo before calling initData again. A bus
 * subscription listens for the integer 1008. While the activity is in front, it passes that value
 * to a Handler, which shows a login dialog once per creation and finishes the activity when the
 * dialog reports refresh.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.RefreshDialogListener;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.utils.StatusBarMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import com.blankj.utilcode.util.ToastUtils;
import io.reactivex.functions.Consumer;

/**
 * description :所有Activity基类
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    public static final int CLICK_INTERVAL = 1;//默认点击间隔
    /**
     * Values accepted by setToolbarBackgroundMood; any other value leaves the toolbar as it is.
     */
    public static int MOOD_COLOR_WHITE = 0;

    public static int MOOD_COLOR_BLUE = 1;

    public static int MOOD_COLOR_DARK = 2;

    public static int MOOD_COLOR_TRANSPARENT = 3;

    /**
     * Toolbar views are looked up in onCreate from the subclass layout. Any view absent from that
     * layout stays null, and the setters below that use it would then throw.
     */
    public ImageView ivRight;
    public ImageView imageView;
    public TextView titleView;
    /**
     * Created in registerRxBus and removed from RxSubscriptions again in onDestroy.
     */
    public Disposable mSubscription;
    private ConstraintLayout constraintLayout;
    private TextView rightText;
    //刷新控件
    public TwinklingRefreshLayout refreshLayout;

    public int currentPage = 0;//当前页
    //加载下一页
    public  int pageNo = 1; // 基础加载的页码
    public int pageSize = 10; // 基础加载的分页数量

    /**
     * Counts the 1008 messages handled since onCreate. The login dialog opens only while the count
     * is 0, so one creation of the activity shows it at most once.
     */
    private int showCount = 0;

    /**
     * Built during construction, so it is tied to the looper of the thread that created the
     * activity. That lets the dialog open there even if the bus delivers its event on another
     * thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1008: 登录失效
            if (msg.what == 1008){
                if (showCount == 0){
                    // The dialog's refresh callback closes this activity instead of reloading its
                    // data.
                    DialogUtils.showLoginDialog(BaseActivity.this, new RefreshDialogListener() {
                        @Override
                        public void refresh() {
                            BaseActivity.this.finish();
                        }
                    });
                }
                showCount++;
            }
        }
    };

    /**
     * 初始化布局
     */
    public abstract int initContentView();

    /**
     * 初始化数据
     */
    public abstract void initData();


    //通过反射把 mActivityInfo 的屏幕方向改为未指定
    private boolean fixOrientation() {
        try {
            // Changes the ActivityInfo object held in place by the activity, so the platform sees
            // the new orientation. Any reflection failure is caught, printed and reported as
            // false.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            // Gets the internal Window styleable array and the hidden static
            // ActivityInfo.isTranslucentOrFloating by reflection, then tests the activity theme's
            // attributes with them. Any exception leaves the result false, which turns the Oreo
            // workaround off.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Stops both the refresh and load-more indicators, for subclasses to call once data has
     * arrived. refreshLayout must already be set, because it is not null-checked here.
     */
    public void finishRefresh(){
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
    }


    /**
     * Does nothing when no refreshLayout has been assigned.
     */
    public void loadMore(){
        if (refreshLayout != null){
            refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    super.onRefresh(refreshLayout);
                    // Pull-to-refresh goes back to the first page before asking the subclass for
                    // data.
                    pageNo = 1;
                    initData();
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    super.onLoadMore(refreshLayout);
                    // pageNo is advanced before the check, so it stays advanced even when the
                    // toast returns early. currentPage holds the total page count where a
                    // subclass sets it; 0 (not set) means no last page is known.
                    pageNo++;
                    // With currentPage 3, two pulls raise pageNo to 2 and then 3 and both load.
                    // The third pull makes it 4, shows the toast and loads nothing.
                    if (currentPage > 0 && pageNo > currentPage){
                        ToastUtils.showShort("已翻到最后一页");
                        refreshLayout.finishLoadmore();
                        return;
                    }
                    initData();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Android 8.0 throws when a translucent or floating activity has a fixed orientation. The
        // orientation is therefore cleared before super.onCreate, where the platform runs that
        // check.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            LogUtils.i("onCreate fixOrientation when Oreo, result = " + result);
        }

        super.onCreate(savedInstanceState);
        // The layout is set before any toolbar lookup, so the layout returned by initContentView
        // decides which toolbar views exist.
        setContentView(initContentView());
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_back);
        ivRight = findViewById(R.id.iv_right);
        rightText = findViewById(R.id.textRight);
        constraintLayout = findViewById(R.id.constraint_layout);


        // The layout must contain iv_back, since the listener is attached without a null check;
        // tapping the arrow closes the activity.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A new subscription is made on each creation, and onDestroy removes it again.
        registerRxBus();
        showCount = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Rxbus解除绑定
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isFront stops 1008 events from reaching the handler while another screen is on
        // top.
        isFront = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        // Pairs with the onPause call so the analytics agent can track this page's sessions.
        MobclickAgent.onResume(this);
    }

    /**
     * initData runs on every start, so data reloads from page 1 each time the activity becomes
     * visible again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        pageNo = 1;
        initData();
        // Runs after initData, so a refreshLayout that the subclass assigns inside initData is
        // already set when the listeners are attached.
        loadMore();
    }

    /**
     * True only between onResume and onPause.
     */
    private boolean isFront = false;

    public void registerRxBus() {
        // Every Integer posted to the bus reaches this consumer. Only 1008, and only while isFront
        // is true, is passed on, as an empty message whose what field is 1008.
        mSubscription = RxBus.getDefault().toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (integer == 1008 && isFront){
                            handler.sendEmptyMessage(integer);
                        }
                    }
                });
        RxSubscriptions.add(mSubscription);
    }


    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Uses the same condition as onCreate. Matching requests are logged and dropped, so a
        // translucent or floating activity on Android 8.0 never asks the platform for a fixed
        // orientation.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtils.i("avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Enables or disables both right-side controls together, whether or not they are visible.
     */
    public void setRightEnable(boolean status){
        ivRight.setEnabled(status);
        rightText.setEnabled(status);
    }

    /**
     * 设置右侧点击事件
     */
    public void setRightOnclickListener(View.OnClickListener onClickListener) {
        // Only controls that are visible when this is called get the listener, so call it after
        // setRightRes or setRightTextVisible(true).
        if (ivRight.getVisibility() == View.VISIBLE) {
            RxViewUtils.setViewClick(ivRight, onClickListener);
        }

        if (rightText.getVisibility() == View.VISIBLE)
        RxViewUtils.setViewClick(rightText,onClickListener);
    }

    /**
     * Also makes the icon visible, so callers need not call setRightVisible separately.
     */
    public void setRightRes(int res){
        ivRight.setImageResource(res);
        setRightVisible(true);

    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setRightTextColor(int color) {
        rightText.setTextColor(color);
    }

    /**
     * Hidden text uses GONE and frees its space, whereas setRightVisible hides the icon with
     * INVISIBLE, which keeps its space.
     */
    public void setRightTextVisible(boolean isVisibleText){
        if (isVisibleText) {
            rightText.setVisibility(View.VISIBLE);
        }else{
            rightText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧图标可见
     */
    public void setRightVisible(boolean isVisible) {
        if (isVisible) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A String argument resolves to this overload rather than Activity.setTitle(CharSequence), so
     * the text goes to the toolbar's title view.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setToolbarBackgroundMood(int mood) {
        // WHITE and BLUE also repaint the toolbar background. DARK and TRANSPARENT change only the
        // arrow, the title colour and the status bar mode, leaving the background untouched.
        if (mood == MOOD_COLOR_WHITE) {
            imageView.setImageResource(R.mipmap.arrow_left);
            titleView.setTextColor(ContextCompat.getColor(BaseActivity.this,R.color.three_black));
            constraintLayout.setBackgroundColor(ContextCompat.getColor(BaseActivity.this,R.color.color_white));
            StatusBarMode.setStatusModeGray(BaseActivity.this);
        }else if (mood == MOOD_COLOR_BLUE) {
            imageView.setImageResource(R.mipmap.arrow_left_white);
            titleView.setTextColor(ContextCompat.getColor(BaseActivity.this,R.color.color_white));
            constraintLayout.setBackgroundColor(ContextCompat.getColor(BaseActivity.this,R.color.colorPrimary));
            StatusBarMode.setStatusModeBlue(BaseActivity.this);
        }else  if (mood == MOOD_COLOR_DARK) {
            imageView.setImageResource(R.mipmap.arrow_left_white);
            titleView.setTextColor(ContextCompat.getColor(BaseActivity.this,R.color.color_white));
            StatusBarMode.setStatusModeDarkBlue(BaseActivity.this);
        }else if (mood == MOOD_COLOR_TRANSPARENT){
            imageView.setImageResource(R.mipmap.arrow_left_white);
            titleView.setTextColor(ContextCompat.getColor(BaseActivity.this,R.color.color_white));
            StatusBarMode.setStatusModeBlue(BaseActivity.this);
        }
    }

    /**
     * A SpannableString argument resolves to this overload rather than
     * Activity.setTitle(CharSequence), so styled text goes to the toolbar's title view.
     */
    public void setTitle(SpannableString spannableString) {
        titleView.setText(spannableString);
    }
}
