/*
 * Drives a password-reset form whose phone, code and two password fields are bound through
 * observable fields. vertifyClick validates the phone number and requests a verification code. On
 * a "success" reply it posts false to changeActivated and hands codeEnable, btnCodeStr and
 * changeActivated to CountDownUtils.countDown, keeping the returned Disposable so onDestroy can
 * dispose it. btnCompleteClick validates every field in a fixed order and then calls register,
 * which posts the reset and closes the screen on success. A network failure in either request
 * shows the generic connection-error toast.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.bean.TokenBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.utils.CountDownUtils;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgetPasswordViewModel extends BaseViewModel {
    public ObservableField<String> phoneNum=new ObservableField<>("");
    /**
     * Holds the most recent countdown subscription. It is replaced each time a code is sent
     * successfully.
     */
    private Disposable mDisposable;
    public ObservableField<String> codeStr=new ObservableField<>("");
    public ObservableField<String> btnCodeStr=new ObservableField<>("获取验证码");
    public ObservableField<Boolean> codeEnable=new ObservableField<>(true);
    public ObservableField<String> password1=new ObservableField<>("");
    public ObservableField<String> password2=new ObservableField<>("");
    public MutableLiveData<Boolean> changeActivated=new MutableLiveData<>();

    //登录接口
    LoginAndRegisterApiService service=RetrofitClient.getInstance().create(LoginAndRegisterApiService.class);
    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until a code request has succeeded at least once.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public View.OnClickListener vertifyClick =new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            String username = phoneNum.get();
            // The checks run in order (empty, then exactly 11 characters, then the mobile-number
            // pattern), and the first one that fails toasts and stops.
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            } else if (username.length() != 11) {
                ToastUtils.showShort("请输入位数正确的手机号");
                return;
            } else if (!RegexUtils.isMobileExact(username)) {
                ToastUtils.showShort("请输入格式正确的手机号");
                return;
            }
            requestCode();
        }
    };

    public View.OnClickListener btnCompleteClick=new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            String username = phoneNum.get();//获取住输入框信息
            String code = codeStr.get();
            String psw = password1.get();
            String psw2 = password2.get();
            // The phone checks match vertifyClick's. After them come a non-empty code, a non-empty
            // password of at least 6 characters, and equal passwords. For example, "abc123" and
            // "abc124" pass the length check but stop at the match check.
            if (TextUtils.isEmpty(username)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            } else if (username.length() != 11) {
                ToastUtils.showShort("请输入位数正确的手机号");
                return;
            } else if (!RegexUtils.isMobileExact(username)) {
                ToastUtils.showShort("请输入格式正确的手机号");
                return;
            }  else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码不能为空哦");
                return;
            } else if (TextUtils.isEmpty(psw)) {
                ToastUtils.showShort("密码不能为空哦!");
                return;

            } else if (psw.length() < 6) {
                ToastUtils.showShort("6-8位数字或者数字+字母");
                return;
            } else if (!psw.equals(psw2)) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }


            // register reads the observable fields again rather than these locals; they hold the
            // same values at this point.
            register();


        }
    };

    /**
     * Posts the phone number, code and first password to resetPasswordPost.
     */
    public void register(){

        service.resetPasswordPost(phoneNum.get(),codeStr.get(),password1.get()).enqueue(new Callback<TokenBean>() {
            @Override
            public void onResponse(@NonNull Call<TokenBean> call, @NonNull Response<TokenBean> response) {
                // Only an exact "success" status counts. Any other status or a null body does
                // nothing and shows no message.
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "success")) {
                    ToastUtils.showShort("重置密码成功");
                    // finish comes from BaseViewModel and closes the hosting screen.
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<TokenBean> call, @NonNull Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    public void requestCode() {


        service.getCode(phoneNum.get()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "success")) {
                    // Posted before the countdown starts, so observers see the deactivation first.
                    changeActivated.setValue(false);
                    // The previous Disposable is passed in, and the returned one replaces it, so
                    // onDestroy disposes the latest countdown.
                    mDisposable = CountDownUtils.countDown(codeEnable, mDisposable, btnCodeStr, changeActivated);
                }

            }

            @Override
            public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });



    }
}
