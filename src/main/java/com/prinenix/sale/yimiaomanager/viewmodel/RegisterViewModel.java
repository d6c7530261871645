/*
 * Runs the phone registration flow. onCreate loads user types, picks the first one as the default
 * identity, and creates uc, whose two flags the view watches. vertifyClick validates the phone and
 * calls requestCode. On success requestCode starts a 60-second countdown on the code button;
 * otherwise it flips uc.showHaveRegisterDialog. btnRegisterClick validates every field and the
 * agreement box before register posts phone, code, password and type_id. On success register saves
 * the returned token and flips uc.showDateDialogObservable.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.TokenBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import io.reactivex.functions.Action;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import io.reactivex.functions.Consumer;

public class RegisterViewModel extends BaseViewModel {

    public ObservableField<String> phoneNum   = new ObservableField<>("");
    public ObservableField<String> codeStr    = new ObservableField<>("");
    public ObservableField<String> btnCodeStr = new ObservableField<>("获取验证码");
    /**
     * Gate for the code button: cleared while the countdown runs or when checkPhoneState gets a
     * non-success status, and set again when the countdown completes or the phone check succeeds.
     */
    public ObservableField<Boolean> codeEnable = new ObservableField<>(true);
    public ObservableField<String> password1      = new ObservableField<>("");
    public ObservableField<String> password2      = new ObservableField<>("");
    public ObservableField<String> identityStr      = new ObservableField<>("");
    public MutableLiveData<Boolean> checkedState         = new MutableLiveData<>();
    public MutableLiveData<Boolean> changeActivated         = new MutableLiveData<>();
    public MutableLiveData<UserTypeListBean> getUserType         = new MutableLiveData<>();
    public ObservableField<Integer> showTip = new ObservableField<>(View.GONE);
    /**
     * Must be true before checkAndRegister will call register; nothing in this class sets it, so
     * only the view can change it.
     */
    public ObservableBoolean isAgree = new ObservableBoolean(false);

    private Disposable mDisposable;
    Retrofit retrofit;
    LoginAndRegisterApiService service;
    /**
     * User type sent with register; stays 0 until getUserType succeeds and takes the id of the
     * first dictionary entry.
     */
    public long type_id = 0;
    public RegisterViewModel(@NonNull Application application) {
        super(application);
        // A separate Retrofit instance built from RetrofitClient's base URL, with callbacks on the
        // main thread and Gson conversion; service serves getUserType and requestCode, while
        // register and checkPhoneState go through RetrofitClient directly.
        retrofit = new Retrofit.Builder().baseUrl(RetrofitClient.baseUrl()).callbackExecutor(RetrofitClient.mainThread()).addConverterFactory(GsonConverterFactory.create

                ()).build();
        service = retrofit.create(LoginAndRegisterApiService.class);
    }

    public View.OnClickListener btnRegisterClick = ((view)-> {
        checkAndRegister(view);
    });

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: phone present,
     * exactly 11 characters, accepted by RegexUtils.isMobileExact, code present, password present
     * and at least 6 characters, both passwords equal, agreement checked. Example: a 10-digit
     * phone stops at the length check and never reaches the regex.
     */
    private void checkAndRegister(View view) {
        String phone = phoneNum.get();
        String code = codeStr.get();
        String password = this.password1.get();
        String password2 = this.password2.get();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (phone.length() != 11) {
            ToastUtils.showShort("请输入位数正确的手机号");
            return;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showShort("请输入格式正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空哦");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空哦!");
            return;
        }
        if (password.length() < 6) {
            ToastUtils.showShort("6-8位数字或者数字+字母");
            return;
        }
        // equals is called on password, which is non-empty here, so a null password2 simply counts
        // as a mismatch.
        if (!password.equals(password2)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        if (!isAgree.get()) {
            ToastUtils.showShort("请勾选用户服务协议");
            return;
        }
        register();
    }

    /**
     * A success status enables the code button and hides the tip; any other status shows the tip
     * and disables the button. A null body or network failure leaves both unchanged.
     */
    public void checkPhoneState(String phone) {
        RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class).checkPhone(phone).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse body = response.body();
                if (body == null) {
                    return;
                }
                String status = body.getStatus();
                if (CommonUtil.isSuccess(status)) {
                    codeEnable.set(true);
                    showTip.set(View.GONE);
                } else {
                    showTip.set(View.VISIBLE);
                    codeEnable.set(false);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
            }
        });
    }

    public void countDown() {
        // The button is disabled first, and any earlier timer is disposed, so two timers never
        // write the label at once.
        codeEnable.set(false);
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one
        // per second, observed on the main thread; the label therefore reads 59s, 58s, down to 0s,
        // and completion follows the last tick.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers
                .mainThread()).doOnNext(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) {
                btnCodeStr.set((59 - aLong) + "s");
            }
        }).doOnComplete(new Action() {
            @Override
            public void run() {
                changeActivated.setValue(true);
                codeEnable.set(true);
                btnCodeStr.set(getApplication().getResources().getString(R.string
                        .get_verification_code));
            }
        }).subscribe();
    }

    public void getUserType(){
        service.userTypePost("user_type").enqueue(new Callback<UserTypeListBean>() {
            @Override
            public void onResponse(Call<UserTypeListBean> call, Response<UserTypeListBean> response) {
                UserTypeListBean body = response.body();
                // Success here is the literal status "success", and an empty list is skipped, so
                // get(0) below always has an entry.
                if (body != null && TextUtils.equals(body.getStatus(), "success")
                        && body.getDictList() != null && !body.getDictList().isEmpty()){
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
        // uc is created here; the register and requestCode callbacks dereference uc, so they
        // depend on onCreate having run.
        uc = new UIChangeObservable();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    public BindingCommand<Boolean> onCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            checkedState.setValue(aBoolean);
        }
    });

    public void register(){
        // Sends the field values as they are at call time, together with type_id; register
        // performs no validation itself.
        RetrofitClient.getInstance().create(LoginAndRegisterApiService.class).registerPost(phoneNum.get(),codeStr.get(),password1.get(),type_id).enqueue(new Callback<TokenBean>() {
            @Override
            public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                if (response.body() != null && TextUtils.equals(response.body().getStatus(),"success")){
                    // The token is saved before the flag flips; flipping rather than setting true
                    // makes each success notify observers.
                    SampleApplicationLike.saveToken(response.body().getAccessToken());
                            uc.showDateDialogObservable.set(!uc.showDateDialogObservable
                            .get());
                }
            }

            @Override
            public void onFailure(Call<TokenBean> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    public void requestCode(){
        service.getCode(phoneNum.get()).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() == null) {
                    return;
                }
                if (TextUtils.equals(response.body().getStatus(),"success")) {
                    changeActivated.setValue(false);
                    countDown();
                }else{
                    // Any non-success status flips this flag and starts no countdown; a null body
                    // has already returned with no change.
                    uc.showHaveRegisterDialog.set(!uc.showHaveRegisterDialog.get());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    public UIChangeObservable uc;


    public class UIChangeObservable {
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
        public ObservableBoolean showHaveRegisterDialog = new ObservableBoolean(false);

    }

    public View.OnClickListener vertifyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same three phone checks as checkAndRegister, so a code is requested only for an
            // 11-character number accepted by RegexUtils.isMobileExact.
            String phone = phoneNum.get();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (phone.length() != 11) {
                ToastUtils.showShort("请输入位数正确的手机号");
                return;
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("请输入格式正确的手机号");
                return;
            }
            requestCode();
        }
    };


}
