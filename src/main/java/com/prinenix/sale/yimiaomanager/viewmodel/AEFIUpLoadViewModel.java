/*
 * Sends a form, with multipart parts the caller builds, through AEFIUpLoadModel, either as a new
 * entry (upLoad) or as a change to an existing entry by id (update), and reports the outcome to
 * the bound view. Both paths read documentName and paradoxicalReaction at call time, show a
 * loading dialog and close it in either callback. editString2 carries a length counter for an
 * input field, and uc flips after each successful save.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.model.AEFIUpLoadModel;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.RequestBody;

public class AEFIUpLoadViewModel extends BaseViewModel {
  /**
   * Counter text for the bound input, rewritten after every edit as the current length over 200.
   */
  public ObservableField<String> editString2 = new ObservableField<>();
  public ObservableField<String> documentName = new ObservableField<>();
  public ObservableField<String> paradoxicalReaction = new ObservableField<>();
  /**
   * Flipped on each success rather than set to true, because ObservableBoolean notifies only when
   * its value changes; flipping makes every success reach the observer.
   */
  public ObservableBoolean uc = new ObservableBoolean(false);

  public AEFIUpLoadViewModel(@NonNull Application application) {
    super(application);

  }

  public TextWatcher textWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    // Counts every character after each edit, so 37 characters give "37/200"; nothing here limits
    // input to 200.
    @Override public void afterTextChanged(Editable s) {
      int length = s.length();
      editString2.set(length + "/" + "200");
    }
  };

  /**
   * Closes a loading dialog that a pending request callback has not yet closed.
   */
  @Override public void onDestroy() {
    super.onDestroy();
    dismissDialog();
  }

  public void upLoad(Map<String, RequestBody> map) {
    showDialog();
    AEFIUpLoadModel aefiUpLoadModel = new AEFIUpLoadModel();
    // The literal values are passed to the model unchanged, and update passes the same ones, so
    // change both calls together.
    aefiUpLoadModel.upLoad("53", "68", documentName.get(), 1, paradoxicalReaction.get(), map,
        getLifecycleProvider(), new BaseLoadListener<BaseResponse>() {
          @Override public void loadError(Throwable throwable) {
            dismissDialog();
            ErrorToastUtils.netConnectError();
          }

          @Override public void loadSuccess(BaseResponse baseResponse) {
            dismissDialog();
            // TextUtils.equals is false for a null status, so a missing status takes the failure
            // branch.
            if (TextUtils.equals(baseResponse.getStatus(), "success")) {
              ToastUtils.showShort("上传成功");
              uc.set(!uc.get());
            } else {
              ToastUtils.showShort("上传失败");
            }
          }
        }, getApplication());
  }

  public void update(int id, Map<String, RequestBody> map) {
    showDialog();
    AEFIUpLoadModel aefi_upLoad_model = new AEFIUpLoadModel();
    aefi_upLoad_model.update(id, "53", "68", documentName.get(), 1, paradoxicalReaction.get(), map,
        getLifecycleProvider(), new BaseLoadListener<BaseResponse>() {
          @Override public void loadError(Throwable throwable) {
            dismissDialog();
            ErrorToastUtils.netConnectError();
          }

          @Override public void loadSuccess(BaseResponse baseResponse) {
            dismissDialog();
            if (TextUtils.equals(baseResponse.getStatus(), "success")) {
              ToastUtils.showShort("上传成功");
              uc.set(!uc.get());
            } else {
              ToastUtils.showShort("上传失败");
            }
          }
        }, getApplication());
  }
}
