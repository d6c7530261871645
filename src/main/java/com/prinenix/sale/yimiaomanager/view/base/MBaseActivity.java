/*
 * Abstract base activity that puts a shared toolbar, a login-required prompt and analytics page
 * tracking on top of the MVVM base activity. onCreate finds the toolbar views by fixed ids;
 * iv_back is used right away, and the other views are used only by their setters. Integer events
 * from RxBus with code 1008 are passed through a Handler while the activity is in front, and each
 * onCreate shows the login dialog at most once. On Android 8.0, with a translucent or floating
 * window, the platform rejects a fixed orientation, so the requested orientation is cleared by
 * reflection and later setRequestedOrientation calls are ignored.
 */
package com.prinenix.sale.yimiaomanager.view.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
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
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.StatusBarMode;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

public abstract class MBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends me.goldze.mvvmhabit.base.BaseActivity<V, VM> {
    /**
     * setToolbarBackgroundMood matches WHITE, BLUE and TRANSPARENT; any other value, DARK
     * included, leaves the toolbar unchanged.
     */
    public static int MOOD_COLOR_WHITE = 0;
    public static int MOOD_COLOR_BLUE = 0x0001;
    public static int MOOD_COLOR_DARK = 0x0002;
    public static int MOOD_COLOR_TRANSPARENT = 0x0003;
    public int pageNo = 1;
    public int pageSize = 10;
    private TextView titleView;
    private ImageView imageView;
    private ImageView ivRight;
    private TextView textRight;
    public ConstraintLayout constraintLayout;
    private Disposable mSubscription;
    /**
     * Counts login-required events since the last onCreate, and only the first one opens the
     * dialog. For example, three events in a row give one dialog and a count of 3.
     */
    private int showCount = 0;
    /**
     * Created during construction on the main thread, so its messages run there, where the dialog
     * can be shown.
     */
    private Handler handler = new Handler(){

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){

                // 需要登录
                case 1008:

                    if(0 == showCount){
                        // Closing the dialog through this callback finishes the current activity.
                        DialogUtils.showLoginDialog(MBaseActivity.this, () -> closeActivity());
                    }
                    showCount++;

                    break;

                default:

                    break;
            }
        }

        private void closeActivity() {

            finish();
        }
    };
    private void onBackClick2(View view) {
        finish();
    }

    /**
     * Sets the private mActivityInfo.screenOrientation to -1, the unspecified orientation. It
     * returns false if the field is missing or cannot be read, and the activity then keeps its
     * declared orientation.
     */
    private boolean fixOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the internal Window styleable array and calls the hidden
     * ActivityInfo.isTranslucentOrFloating with this activity's theme. Any reflection failure
     * leaves the result false, so the normal orientation path runs.
     */
    private boolean isTranslucentOrFloating() {
        boolean result = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This has to happen before super.onCreate, so the orientation is already cleared when the
        // platform's onCreate runs.
        if (android.os.Build.VERSION.SDK_INT== android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            LogUtils.i("onCreate fix Orientation when Oreo, result = " + result);

        }

        super.onCreate(savedInstanceState);
        titleView = findViewById(R.id.tv_title);
        imageView = findViewById(R.id.iv_back);
        ivRight = findViewById(R.id.iv_right);
        textRight = findViewById(R.id.textRight);
        constraintLayout = findViewById(R.id.constraint_layout);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // iv_back is dereferenced here without a check, so every subclass layout needs a view with
        // that id.
        imageView.setOnClickListener(this::onBackClick2);
        // A new onCreate, such as after a configuration change, allows one more login dialog.
        showCount = 0;
        registerRxBus();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this activity's subscription so events stop reaching a destroyed activity.
        RxSubscriptions.remove(mSubscription);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While paused the flag is false, so login events are dropped, not queued. Only the
        // activity that is currently resumed reacts.
        isFront = false;
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    /**
     * Each Integer posted on the bus arrives here, and only 1008 is handled. Going through the
     * handler puts the dialog on the main thread, whatever thread posted the event.
     */
    public void registerRxBus() {
        mSubscription = RxBus.getDefault()
                .toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer eventCode) {

                        // 1008: 需要登录
                        if(eventCode == 1008){

                            if(isFront){
                                handler.sendEmptyMessage(eventCode);
                            }
                        }
                    }

                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Uses the same check as onCreate, so on Android 8.0 translucent or floating activities
        // never pass a fixed orientation to the platform.
        if (android.os.Build.VERSION.SDK_INT== android.os.Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogUtils.i("avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    private boolean isFront = false;

    /*
     * 设置右侧图标点击事件
     */
    public void setRightOnclickListener(View.OnClickListener onClickListener) {
        ivRight.setOnClickListener(onClickListener);
    }

    /*
     * 设置右侧图标
     */
    public void setRightRes(int resId) {
        // Setting an icon also makes it visible, so callers need not call setRightVisible.
        ivRight.setImageResource(resId);
        setRightVisible(true);
    }

    /*
     * 设置Right title
     */
    public void setRightText(String text) {
        textRight.setVisibility(View.VISIBLE);
        textRight.setText(text);
    }

    /*
     * 设置Right title点击事件
     */
    public void setRightTextClickListener(View.OnClickListener onClickListener) {
        textRight.setOnClickListener(onClickListener);
    }

    /*
     * 设置Right title可见
     */
    public void setRightTextVisible(boolean visibility) {
        if (visibility) {
            textRight.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space in the layout, so the title does not shift when it
            // is hidden.
            textRight.setVisibility(View.INVISIBLE);
        }
    }

    /*
     * 设置右侧图标可见
     */
    public void setRightVisible(boolean visibility) {
        if (visibility) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.INVISIBLE);
        }
    }

    public void setToolbarBackgroundMood(int mood) {
        if (mood == MOOD_COLOR_WHITE) {
            imageView.setImageResource(R.mipmap.arrow_left);
            titleView.setTextColor(ContextCompat.getColor(this, R.color.three_black));
            constraintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
            StatusBarMode.setStatusModeGray(this);
        } else if (mood == MOOD_COLOR_BLUE) {
            imageView.setImageResource(R.mipmap.arrow_left_white);
            titleView.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            constraintLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            StatusBarMode.setStatusModeBlue(this);
        } else if (mood == MOOD_COLOR_TRANSPARENT) {
            imageView.setImageResource(R.mipmap.arrow_left_white);
            titleView.setTextColor(ContextCompat.getColor(this, R.color.color_white));
            StatusBarMode.setStatusModeBlue(this);
        }
    }

    /*
     * 设置Title
     */
    public void setTitle(String text) {
        titleView.setText(text);
    }

    /*
     * 设置Title
     */
    public void setTitle(SpannableString consultNum_) {
        titleView.setText(consultNum_);
    }


}
