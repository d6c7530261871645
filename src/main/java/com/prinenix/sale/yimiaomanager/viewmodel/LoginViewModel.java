/*
 * Backs a login screen where one input field holds either a password or an SMS code, depending on
 * isPasswordLogin. The screen also offers WeChat authorization. switchLoginWays flips the mode and
 * retunes the hint, the max length and which button is visible. login() validates the phone number
 * and the input, then posts to the password or dynamic endpoint. On success it stores the token,
 * broadcasts it on RxBus and opens MainActivity. requestCode() starts a countdown whose Disposable
 * is released in onDestroy. wxapi is created in onCreate, so the WeChat command needs onCreate to
 * have run first.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.bean.TokenBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.CountDownUtils;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.activity.ForgetPasswordActivity;
import com.prinenix.sale.yimiaomanager.view.activity.RegisterActivity;
import com.prinenix.sale.yimiaomanager.view.activity.SetPasswordActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.wxapi.WXEntryActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> userName=new ObservableField<>("");
    public ObservableField<String> textLoginWay=new ObservableField<>("动态密码登录");
    public ObservableField<String> password=new ObservableField<>("");
    /**
     * ObservableInt defaults to 0, which equals View.VISIBLE, so the clear button shows until the
     * first focus change.
     */
    public ObservableInt clearBtnVisibility=new ObservableInt();
     public ObservableInt showPwBtnVisibility=new ObservableInt(View.VISIBLE);
    public ObservableInt getCodeBtnVisibility=new ObservableInt(View.INVISIBLE);
     /**
      * True means the password field holds a password; false means it holds the SMS code.
      */
     public boolean isPasswordLogin=true;
    /**
     * codeEnable, btnCodeStr and changeActivated are handed to CountDownUtils.countDown, which
     * drives them during the resend countdown.
     */
    public ObservableField<Boolean> codeEnable=new ObservableField<Boolean>(true);
    public MutableLiveData<Boolean> changeActivated=new MutableLiveData<>();
    public ObservableField<String> btnCodeStr=new ObservableField<>("获取验证码");
    private Disposable mDisposable;
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> hintPasswordBtn=new ObservableField<>("请输入密码（6-24个字符）");
    /**
     * 24 in password mode and 6 in code mode; switchLoginWays keeps this in step with the hint
     * text.
     */
    public ObservableInt maxLength=new ObservableInt(24);
    LoginAndRegisterApiService service= RetrofitClient.getInstance().create(LoginAndRegisterApiService.class);
    private IWXAPI wxapi;
    /**
     * clearUserNameOnClickCommand按钮点击事件
     * 用户名后面的删除按钮
     */
    public BindingCommand clearUserNameOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            userName.set("");
        }
    });

    /**
     * passwordShowSwitchOnClickCommand按钮点击事件
     */
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //让观察者的数值取反,通知View视图改变
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });
    public BindingCommand<Boolean> onFocusChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            if(aBoolean){
                clearBtnVisibility.set(View.VISIBLE);
            }else{
                clearBtnVisibility.set(View.INVISIBLE);
            }
        }
    });
   public BindingCommand switchLoginWays=new BindingCommand<>(new BindingAction() {
       @Override
       public void call() {
           // pInputObservable receives the mode being left, so it becomes true when switching into
           // code mode. The show-password switch is reset to off on every change.
           uc.pInputObservable.set(isPasswordLogin);
           uc.pSwitchObservable.set(false);
           if (isPasswordLogin) {
               textLoginWay.set("账号密码登录");
               showPwBtnVisibility.set(View.INVISIBLE);
               getCodeBtnVisibility.set(View.VISIBLE);
               hintPasswordBtn.set("请输入验证码（6位）");
               maxLength.set(6);
           }else{
               textLoginWay.set("动态密码登录");
               showPwBtnVisibility.set(View.VISIBLE);
               getCodeBtnVisibility.set(View.INVISIBLE);
               hintPasswordBtn.set("请输入密码（6-24个字符）");
               maxLength.set(24);
           }
           // The flip comes last so that both branches above test the mode being left; moving it
           // earlier would swap every UI setting.
           isPasswordLogin=!isPasswordLogin;
       }
   });
   public BindingCommand loginOnClickCommand=new BindingCommand<>(new BindingAction() {
       @Override
       public void call() {
           login();
       }
   });
     public BindingCommand registerClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(RegisterActivity.class);
        }
    });
     public BindingCommand vertifyClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            String phone_number=userName.get();
            if(TextUtils.isEmpty(phone_number)){
                ToastUtils.showShort("手机号不能为空");
            }else if(phone_number.length()!=11){
                ToastUtils.showShort("请输入位数正确的手机号");
            }else if(!RegexUtils.isMobileExact(phone_number)){
                ToastUtils.showShort("请输入格式正确的手机号");
            }else{
                requestCode();
            }
        }
    });
    public BindingCommand  fogetPassword=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           startActivity(ForgetPasswordActivity.class);
        }
    });
    public BindingCommand wxLoginClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Without WeChat installed the user gets a toast and WXEntryActivity is opened instead
            // of sending an auth request.
            if (!wxapi.isWXAppInstalled()) {
                ToastUtils.showShort("您当前没有安装微信");
                startActivity(WXEntryActivity.class);
                return;
            }else{
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo" ;
                // The WeChat SDK returns state unchanged in the auth response; scope asks for
                // user-info authorization.
                req.state = "wechat_sdk_demo_test" ;
                wxapi.sendReq(req);
            }
        }
    });
    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Repeats vertifyClick's phone checks, then requires non-empty input for the current mode. No
     * length check is applied to the password or the code here.
     */
    private void login() {
        final String user_phone=userName.get();
      if(TextUtils.isEmpty(user_phone)){
          ToastUtils.showShort("手机号不能为空");
          return;
      }else if(user_phone.length()!=11){
          ToastUtils.showShort("请输入位数正确的手机号");
          return;
      }else if(!RegexUtils.isMobileExact(user_phone)){
          ToastUtils.showShort("请输入格式正确的手机号");
          return;
      }else if(isPasswordLogin){
          if(TextUtils.isEmpty(password.get())){
              ToastUtils.showShort("请输入密码！");
              return;
          }
      }else if(TextUtils.isEmpty(password.get())){
          ToastUtils.showShort("请输入验证码！");
          return;
      }
      // The progress dialog opens only after validation passes, and both callbacks dismiss it.
      showDialog();
        Call<TokenBean> call=null;
      // The mode at click time picks the endpoint. The callback later reads isPasswordLogin again,
      // so switching modes mid-request changes the 1005 check.
      if(isPasswordLogin){
          call=service.loginPost(user_phone,password.get());
      }else{
          call=service.loginDynamicPost(user_phone,password.get());
      }
      call.enqueue(new Callback<TokenBean>() {
          @Override
          public void onResponse(Call<TokenBean> call, Response<TokenBean> response) {
              // Retrofit gives a null body for non-2xx HTTP responses; in that case the dialog
              // closes without any message.
              if(response.body()!=null){
                  if(CommonUtil.isSuccess(response.body().getStatus())){
                      // The token goes to both SampleApplicationLike calls, and its raw string is
                      // posted on the default RxBus for any subscriber before navigation.
                      SampleApplicationLike.saveToken(response.body().getAccessToken());
                      SampleApplicationLike.setToken(response.body().getAccessToken());
                      RxBus.getDefault().post(response.body().getAccessToken());
                      startActivity(MainActivity.class);
                  }else if(response.body().getCode()==1005&&!isPasswordLogin){
                      Bundle bundle=new Bundle();
                      bundle.putString("accountNumber",user_phone);
                      startActivity(SetPasswordActivity.class,bundle);
                  }
              }
              dismissDialog();
          }

          @Override
          public void onFailure(Call<TokenBean> call, Throwable t) {
              ErrorToastUtils.netConnectError();
              dismissDialog();
          }
      });
    }
    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //密码开关观察者
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);
        //密码输入方式观察者
        public ObservableBoolean pInputObservable = new ObservableBoolean(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wxapi= WXAPIFactory.createWXAPI(getApplication(), "YOUR_WECHAT_APP_ID", true);
        // The same app id is used to create the API and to register it; wxLoginClick depends on
        // wxapi being non-null.
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a running countdown from updating the bound fields after the view model
        // is gone.
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Sends the current userName. Only a body whose status equals "success" starts the countdown.
     * The old mDisposable is passed in and the returned one stored back, so only the latest
     * countdown is tracked.
     */
    public void requestCode(){
        service.getCode(userName.get())
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        if(response.body()!=null&&TextUtils.equals(response.body().getStatus(),"success"))
                        //验证码请求成功
                         {
                            // Set before the countdown starts so observers deactivate the code
                            // button right away.
                            changeActivated.setValue(false);
                            mDisposable = CountDownUtils.countDown(codeEnable,mDisposable,btnCodeStr,changeActivated);
                        }

                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // On failure only a toast appears; no countdown starts.
                        ErrorToastUtils.netConnectError();
                    }
                });

    }
}
