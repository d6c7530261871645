/*
 * Binds a bank card after a verification code is requested for the phone number. vertifyClick
 * checks the number and calls requestCode. A successful request starts a 60-second countdown that
 * disables the code button and shows the seconds left, then restores it. btnConfirmClick checks
 * that every form field is filled before bindingBankCard sends them, and finishWithResult goes
 * true once the server reports success. The countdown subscription is held in mDisposable and
 * disposed in onCleared.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.PayApiService;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BindingCardViewModel extends BaseViewModel {
  public ObservableField<String> editCardHolder = new ObservableField<>();
  public ObservableField<String> editCardNum = new ObservableField<>();
  public ObservableField<String> editOpenBank = new ObservableField<>();
  public ObservableField<String> phoneNum = new ObservableField<>();
  public ObservableField<String> btnCodeStr = new ObservableField<>("获取验证码");
  /**
   * False while the countdown runs, so the code button cannot request again until the countdown
   * ends.
   */
  public ObservableBoolean codeEnable = new ObservableBoolean(true);
  public ObservableField<String> codeStr = new ObservableField<>("");
  /**
   * Set false when a code request succeeds and true when the countdown completes; the view
   * observes both changes.
   */
  public MutableLiveData<Boolean> changeActivated = new MutableLiveData<>();
  /**
   * Only ever set to true, so it notifies at most once per instance.
   */
  public ObservableBoolean finishWithResult = new ObservableBoolean(false);

  public BindingCardViewModel(@NonNull Application application) {
    super(application);
  }

  //获取验证码
  public BindingCommand vertifyClick = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      String phone = phoneNum.get();
      // Checks run in order: empty, then length not 11, then the exact mobile pattern. A 10-digit
      // number therefore gets the length message, not the format one.
      if (TextUtils.isEmpty(phone)) {
        ToastUtils.showShort("手机号不能为空");
      } else {
        if (phone.length() != 11) {
          ToastUtils.showShort("请输入位数正确的手机号");
        } else {
          if (RegexUtils.isMobileExact(phone)) {
            requestCode();
          } else {
            ToastUtils.showShort("请输入格式正确的手机号");
          }
        }
      }
    }
  });

  //确定绑定
  public BindingCommand btnConfirmClick = new BindingCommand<>(new BindingAction() {
    @Override
    public void call() {
      // Fields are checked in form order, and only the first empty one is reported.
      if (TextUtils.isEmpty(editCardHolder.get())) {
        ToastUtils.showShort("请输入持卡人签名");
      } else if (TextUtils.isEmpty(editCardNum.get())) {
        ToastUtils.showShort("请输入银行卡号");
      } else if (TextUtils.isEmpty(editOpenBank.get())) {
        ToastUtils.showShort("请输入开户银行");
      } else if (TextUtils.isEmpty(phoneNum.get())) {
        ToastUtils.showShort("请输入银行预留手机号");
      } else if (TextUtils.isEmpty(codeStr.get())) {
        ToastUtils.showShort("请输入验证码");
      } else {
        bindingBankCard();
      }
    }
  });

  /**
   * Sends the five form values as read at call time. No dialog is shown, and a non-success status
   * produces no message.
   */
  public void bindingBankCard() {
    BaseModel<BaseResponse> model = new BaseModel<BaseResponse>();
    PayApiService service = RetrofitClient.getInstance().create(PayApiService.class);
    model.loadData(
        service.bindingBankCard(editCardHolder.get(), editCardNum.get(), editOpenBank.get(),
            phoneNum.get(), codeStr.get()), getLifecycleProvider(),
        new BaseLoadListener<BaseResponse>() {
          @Override
          public void loadError(Throwable throwable) {
            ErrorToastUtils.netConnectError();
          }

          @Override
          public void loadSuccess(BaseResponse baseResponse) {
            if (baseResponse.getStatus().equals("success")) {
              ToastUtils.showShort("绑定银行卡成功");
              finishWithResult.set(true);
            }
          }
        });
  }

  //60s的倒计时
  private Disposable mDisposable;

  @Override
  protected void onCleared() {
    super.onCleared();
    // Stops a countdown still running when the ViewModel is cleared, so its callbacks no longer
    // update the fields.
    if (mDisposable != null && !mDisposable.isDisposed()) {
      mDisposable.dispose();
    }
  }

  public void countDown() {

    codeEnable.set(false);

    // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, one per second, starting at once,
    // then completes. Results are observed on the main thread, where LiveData.setValue must run.
    mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Consumer<Long>() {
          @Override
          public void accept(Long aLong) {
            // Shows the seconds left: tick 0 gives "59s", and the last tick, 59, gives "0s".
            btnCodeStr.set((59 - aLong) + "s");
          }
        })
        .doOnComplete(new Action() {
          @Override
          public void run() {
            changeActivated.setValue(true);

            codeEnable.set(true);
            btnCodeStr.set(getApplication().getResources().getString(R.string.get_verification_code));
          }
        })
        .subscribe();
  }

  public void requestCode() {
    // The countdown starts only when the body is present and its status is "success"; a null body
    // or any other status changes nothing.
    RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class).getCode(phoneNum.get()).enqueue(new Callback<BaseResponse>() {
      @Override public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        BaseResponse baseResponse = response.body();
        if (baseResponse != null) {
          if (TextUtils.equals(baseResponse.getStatus(), "success")) {
            changeActivated.setValue(false);
            countDown();
          }
        }
      }

      // A transport failure shows the network error toast and leaves the button enabled.
      @Override public void onFailure(Call<BaseResponse> call, Throwable t) {
        ErrorToastUtils.netConnectError();
      }
    });
  }
}
