/*
 * Sets a password for the account number supplied by the view and registers it with the selected
 * user type. On creation it loads the user-type dictionary, whose first entry becomes the default
 * type_id and identity label. The complete button validates both password fields, then calls
 * binding. On success, binding stores the returned access token, posts it on RxBus and flips
 * uc.showDateDialogObservable so the view can move on. All HTTP goes through a Retrofit instance
 * this class builds itself.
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
import com.prinenix.sale.yimiaomanager.bean.TokenBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;

public class SetPasswordViewModel extends BaseViewModel {

    /**
     * Routes the bound button click to the validation in onCompleteClick.
     */
    public View.OnClickListener btnCompleteClick = v -> onCompleteClick(v);

    public ObservableField<String> password1 = new ObservableField("");
    public ObservableField<String> password2 = new ObservableField("");
    public ObservableField<String> identityStr = new ObservableField("");

    /**
     * Receives the checkbox state pushed by onCheckedChangeCommand.
     */
    public MutableLiveData<Boolean> checkedState = new MutableLiveData();
    public MutableLiveData<UserTypeListBean> getUserType = new MutableLiveData<>();
    public String name = "", type = "";
    /**
     * Registration sends this as the user type; it stays 0 until getUserType gets a non-empty list
     * or the view changes it.
     */
    public long type_id = 0L;
    /**
     * Must be set by the view before the complete button is used, since binding sends it as the
     * mobile value.
     */
    public String accountNumber;
    /**
     * Field initializers and the instance block run in source order, so this is built in the block
     * below before service calls retrofit.create.
     */
    private Retrofit retrofit;
    {
        //在new对象初始化时，初始化Retrofit
        retrofit = new Retrofit.Builder()
                .baseUrl(RetrofitClient.baseUrl()).callbackExecutor(RetrofitClient.mainThread())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }
    /**
     * Depends on retrofit already being assigned by the initializer block above; moving it earlier
     * would dereference null.
     */
    private LoginAndRegisterApiService service = retrofit.create(LoginAndRegisterApiService.class);
    /**
     * Checks run in order and stop at the first failure: empty, then fewer than six characters,
     * then a mismatch. For example "12345" stops at length, while "123456" against "123457" stops
     * at mismatch.
     */
    private void onCompleteClick(View view) {
        String pwd1 = password1.get();
        String pwd2 = password2.get();
        if (TextUtils.isEmpty(pwd1)) {
            ToastUtils.showShort("密码不能为空哦!");
            return;
        } else if (pwd1.length() < 6) {
            ToastUtils.showShort("6-8位数字或者数字+字母");
            return;
        } else if (!pwd1.equals(pwd2)) {
            ToastUtils.showShort("两次输入的密码不一致");
            return;
        }
        binding(accountNumber);
    }

    /**
     * Uses the current password1 and type_id values. On success it dereferences uc, so onCreate
     * must already have run.
     */
    public void binding(String mobile) {
        Call<TokenBean> call = service.registerDynamic(mobile, password1.get(), type_id);
        call.enqueue(new Callback<TokenBean>() {
            @Override
            public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
                //操作成功跳转第一个页面
                if (response.body() == null) {
                    ErrorToastUtils.netConnectError();
                    return;
                }
                if (TextUtils.equals(response.body().getStatus(), "success")) {
                    // The token is both persisted and set as the in-memory token, then broadcast
                    // so other subscribers can pick it up.
                    SampleApplicationLike.saveToken(response.body().getAccessToken());
                    SampleApplicationLike.setToken(response.body().getAccessToken());
                    RxBus.getDefault().post(response.body().getAccessToken());
                    // Flipped rather than set so every successful registration notifies the view,
                    // even a repeat one.
                    uc.showDateDialogObservable.set(!uc.showDateDialogObservable.get());
                }
            }
            @Override
            public void onFailure(Call<TokenBean> call, Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    /**
     * Requests the "user_type" dictionary; failures and null bodies only toast and leave type_id
     * and identityStr unchanged.
     */
    public void getUserType(){
        Call<UserTypeListBean> call=service.userTypePost("user_type");
        call.enqueue(new Callback<UserTypeListBean>() {
            @Override
            public void onResponse(Call<UserTypeListBean> call, Response<UserTypeListBean> response) {
                if (response.body() == null) {
                    ErrorToastUtils.netConnectError();
                    return;
                }
                if (TextUtils.equals(response.body().getStatus(), "success")
                        && response.body().getDictList() != null
                        && !response.body().getDictList().isEmpty()) {
                    // The first dictionary entry becomes the default identity. An empty list is
                    // skipped.
                    type_id=response.body().getDictList().get(0).getId();
                    identityStr.set(response.body().getDictList().get(0).getDictName());
                    // Published after the defaults are applied, so observers see type_id and
                    // identityStr already filled.
                    getUserType.setValue(response.body());
                }
            }
            @Override
            public void onFailure(Call<UserTypeListBean> call, Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }
        });

    }

    public SetPasswordViewModel(@NonNull Application application) {
        super(application);
    }

    //密码选择事件
    public BindingCommand<Boolean> onCheckedChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            // Forwards the bound checked state unchanged to checkedState.
            checkedState.setValue(aBoolean);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The request is only enqueued here; uc is assigned right after, before any callback can
        // run on the main-thread executor.
        getUserType();
        uc = new UIChangeObservable();
    }

    public UIChangeObservable uc;

    //这里没数据只是为了勉强能跳转activity
    public class UIChangeObservable {

        /**
         * Flipped by binding after a successful registration.
         */
        public ObservableBoolean showDateDialogObservable = new ObservableBoolean(false);
    }

}
