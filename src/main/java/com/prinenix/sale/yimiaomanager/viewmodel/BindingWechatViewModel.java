/*
 * Drives a phone-binding screen: it validates the phone number, verification code and passwords
 * typed into the bound fields, requests a verification code, and submits everything together with
 * the uid, name, gender, iconurl, type and type_id fields to LoginAndRegisterApiService. onCreate
 * fetches the user type list, which seeds type_id and identityStr with its first entry, and
 * creates uc, which binding() toggles on success. Every request is enqueued asynchronously, and
 * the countdown started after a code request is held in mDisposable and disposed in onDestroy.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.prinenix.sale.yimiaomanager.bean.TokenBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.utils.CountDownUtils;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class BindingWechatViewModel extends BaseViewModel {
    //获取验证码倒计时。
    private Disposable mDisposable;
    public ObservableField<String> phoneNum = new ObservableField<>("");
    public ObservableField<String> codeStr = new ObservableField<>("");
    /**
     * btnCodeStr and codeEnable are the code button's label and enabled flag; both are handed to
     * CountDownUtils.countDown in requestCode, which drives them while the countdown runs.
     */
    public ObservableField<String> btnCodeStr = new ObservableField<>("获取验证码");
    public ObservableField<Boolean> codeEnable = new ObservableField<>(true);
    public ObservableField<String> password1 = new ObservableField<>("");
    public ObservableField<String> password2 = new ObservableField<>("");
    public ObservableField<String> identityStr = new ObservableField<>("");
    /**
     * checkedState only mirrors the checkbox through onCheckedChangeCommand; the completion check
     * reads isAgree instead.
     */
    public MutableLiveData<Boolean> checkedState = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeActivated = new MutableLiveData<>();
    public MutableLiveData<UserTypeListBean> getUserType = new MutableLiveData<>();

    public ObservableBoolean isAgree = new ObservableBoolean(false);
    /**
     * uid, name, gender, iconurl and type start empty and are sent unchanged by binding(), so
     * whatever is assigned to them before submission is what the server receives.
     */
    public String uid = "";
    public String name = "";
    public String gender = "";
    public String iconurl = "";
    public String type = "";
    /**
     * Stays 0 unless getUserType() gets a successful, non-empty list, in which case it takes the
     * first entry's id.
     */
    public long type_id = 0;
    public UIChangeObservable uc;

    /**
     * The callbacks below call LiveData.setValue, which is only allowed on the main thread, so the
     * executor from RetrofitClient.mainThread() must deliver there.
     */
    private Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(RetrofitClient.baseUrl()).callbackExecutor(RetrofitClient.mainThread())//设置网络请求的Url地址
            .addConverterFactory(GsonConverterFactory.create())//设置数据解析器
            .build();
    private LoginAndRegisterApiService service = retrofit.create(LoginAndRegisterApiService.class);
    //完成
    public View.OnClickListener btnCompleteClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in order and only the first failing one shows a toast; for example a
            // ten-digit number fails the length check before the regex is tried, and a
            // five-character password fails the minimum-length check before the two passwords are
            // compared.
            String phone_num = phoneNum.get();
            String code = codeStr.get();
            String password = password1.get();
            String password3 = password2.get();
            if (TextUtils.isEmpty(phone_num)) {
                ToastUtils.showShort("手机号不能为空");
            } else if (phone_num.length() != 11) {
                ToastUtils.showShort("请输入位数正确的手机号");
            } else if (!RegexUtils.isMobileExact(phone_num)) {
                ToastUtils.showShort("请输入格式正确的手机号");
            } else if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码不能为空哦");
            } else if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("密码不能为空哦!");
            } else if (password.length() < 6) {
                ToastUtils.showShort("6-8位数字或者数字+字母");
            } else if (!password.equals(password3)) {
                ToastUtils.showShort("两次输入的密码不一致");
            } else if (!isAgree.get()) {
                ToastUtils.showShort("请勾选用户服务协议");
            } else {
                binding();
            }
        }
    };
    //获取验证码
    public View.OnClickListener vertifyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Repeats the three phone checks of the completion handler, so a code is only
            // requested for an eleven-digit number that passes RegexUtils.isMobileExact.
            String phone_num = phoneNum.get();
            if (TextUtils.isEmpty(phone_num)) {
                ToastUtils.showShort("手机号不能为空");
            } else if (phone_num.length() != 11) {
                ToastUtils.showShort("请输入位数正确的手机号");
            } else if (!RegexUtils.isMobileExact(phone_num)) {
                ToastUtils.showShort("请输入格式正确的手机号");
            } else {
                requestCode();
            }
        }
    };
    //点击是否同意协议
    public BindingCommand<Boolean> onCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            checkedState.setValue(aBoolean);
        }
    });


    public BindingWechatViewModel(@NonNull Application application) {
        super(application);
    }

    //提交用户绑定的手机号，验证码，密码
    public void binding() {
        // Only the first password is sent; the confirmation was already compared in
        // btnCompleteClick.
        Call<TokenBean> bindCall = service.bindingPhonePost(
                uid, name, gender, iconurl, type, phoneNum.get(), codeStr.get(), password1.get(), type_id);
        bindCall.enqueue(new Callback<TokenBean>() {
            @Override
            public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                // Success needs a non-null body whose status is success; a non-2xx response has a
                // null body in Retrofit and ends in the failure toast.
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "success")) {
                    // The access token is both persisted and set as current before the UI is
                    // signalled.
                    SampleApplicationLike.saveToken(response.body().getAccessToken());
                    SampleApplicationLike.setToken(response.body().getAccessToken());
                    // Flips the flag instead of setting true, because ObservableBoolean only
                    // notifies on a changed value; each successful binding therefore fires exactly
                    // one change.
                    uc.showDateDialogObservable.set(!uc.showDateDialogObservable.get());
                } else {
                    ToastUtils.showShort("绑定手机号码失败");
                }
            }

            @Override
            public void onFailure(Call<TokenBean> call, Throwable t) {
                // Reached on transport or parsing errors, not on server-side rejections, which
                // arrive in onResponse.
                ErrorToastUtils.netConnectError();
            }
        });
    }

    //用户类型
    public void getUserType() {
        Call<UserTypeListBean> call = service.userTypePost("user_type");
        call.enqueue(new Callback<UserTypeListBean>() {
            @Override
            public void onResponse(Call<UserTypeListBean> call, Response<UserTypeListBean> response) {
                // The first dictionary entry becomes the default identity; an empty list or a
                // non-success status leaves type_id and identityStr as they were and shows
                // nothing.
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "success")
                        && !response.body().getDictList().isEmpty()) {
                    type_id = response.body().getDictList().get(0).getId();
                    identityStr.set(response.body().getDictList().get(0).getDictName());
                    getUserType.setValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserTypeListBean> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getUserType();
        // uc is created after the user type request is enqueued; that request's callback never
        // reads uc.
        uc = new UIChangeObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the first successful code request starts a countdown.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    //获取验证码
    public void requestCode() {
        Call<BaseResponse> call = service.getCode(phoneNum.get());
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A null body is reported as a network error, while any non-success status is
                // treated as the number already being bound.
                if (response.body() == null) {
                    ErrorToastUtils.netConnectError();
                } else if (TextUtils.equals(response.body().getStatus(), "success")) {
                    // changeActivated goes false before the countdown starts; CountDownUtils gets
                    // it plus the previous disposable, and its returned subscription replaces
                    // mDisposable.
                    changeActivated.setValue(false);
                    mDisposable = CountDownUtils.countDown(codeEnable, mDisposable, btnCodeStr, changeActivated);
                } else {
                    ToastUtils.showShort("手机号码已被绑定，请更换号码！");
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    /**
     * Holds UI signals; showDateDialogObservable is toggled by binding() after a successful bind.
     */
    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }
}
