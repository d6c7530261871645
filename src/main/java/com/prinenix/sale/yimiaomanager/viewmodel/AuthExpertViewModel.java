/*
 * Collects an expert's profile from bound fields and chosen files, turns each present value into
 * an OkHttp RequestBody, and submits them all in one updateExpertInfo call. update and upload
 * build nearly the same set of parts and handle the outcome the same way: show a dialog, then flip
 * showTipDialog and post "refresh" on RxBus on success, or toast on failure. Many parts are fields
 * rather than locals. A part built by one call is therefore sent again by a later call whose input
 * is now empty or zero, unless the code clears it explicitly.
 */
package com.prinenix.sale.yimiaomanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import me.goldze.mvvmhabit.bus.RxBus;

public class AuthExpertViewModel extends BaseViewModel {
  public ObservableField<String> textName = new ObservableField<>();
  //性别
  public String gender;
  /**
   * Sent as plain text only when non-null; no format is checked here.
   */
  public String birthday;

  public ObservableField<String> textUnit = new ObservableField<>();
  public ObservableField<String> textArea = new ObservableField<>();
  // 头像
  public File profile;
  // 身份证
  public File idFront;
  // 资格证
  public File workPermit;
  // 合格证
  public File certified;
  // 专家身份
  public ObservableField<String> textIdentity = new ObservableField<>();
  // 专家介绍
  public ObservableField<String> textIntroduction = new ObservableField<>();
  //被狗咬过情况
  public int dogInjury = 0;
  //昵称
  public ObservableField<String> textNickName = new ObservableField<>();
  //咨询所需要的金币
  public ObservableField<String> textNeedCoin = new ObservableField<>();
  //职位
  public ObservableField<String> textPosition = new ObservableField<>();
  //科室
  public ObservableField<String> textOffice = new ObservableField<>();
  //选择专家身份 默认为0
  public int userTypeId = 0;
  //提交成功后切换，用于显示提示弹窗
  public ObservableBoolean showTipDialog = new ObservableBoolean(false);
  //公司类别ID
  public int cdcCompanyLevelId = -1;
  //是否是领导
  public int isLeader = -1;


  /**
   * Region ids; 0 means not chosen, and no part is built for it, so 0 is never sent as an id.
   */
  public int provinceId = 0;
  public int cityId = 0;
  public int areaId = 0;

  /**
   * Parts kept across calls: each is replaced only when its input is present. Only the
   * introduction and the two certificate files are set back to null when their input is missing.
   */
  private RequestBody params8 = null;
  private RequestBody params9 = null;
  private RequestBody params10 = null;
  private RequestBody work = null;
  private RequestBody cert = null;
  private RequestBody pro = null;
  private RequestBody front = null;
  private RequestBody params4 = null;
  private RequestBody params6 = null;
  private RequestBody params5 = null;
  private RequestBody params1 = null;
  private RequestBody positionBody;
  private RequestBody officeBody;
  private RequestBody typeIdBody;
  private RequestBody dogBody;
  private RequestBody nickNameBody;
  private RequestBody coinBody;
  /**
   * Sent by upload only, always as plain text, even when empty.
   */
  public String questionCategoryIds = "";


  public AuthExpertViewModel(@NonNull Application application) {
    super(application);
  }

  /**
   * Builds and sends an edit. Unlike upload, the name part is skipped when the name is empty and
   * no category ids are sent. Position and office are not rebuilt here, so they go out only if an
   * earlier upload on this instance set them.
   */
  public void update() {

    if (!TextUtils.isEmpty(textName.get())) {
      params1 =
          RequestBody.create(MediaType.parse("multipart/form-data"), textName.get());
    }


    RequestBody params2 = null;
    if (gender != null) {
      params2 = RequestBody.create(MediaType.parse("text/plain"), gender);
    }

    RequestBody params3 = null;
    if (birthday != null) {
      params3 = RequestBody.create(MediaType.parse("text/plain"), birthday);
    }

    if (provinceId != 0) {
      params4 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(provinceId));
    }

    if (cityId != 0) {
      params5 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(cityId));
    }

    if (areaId != 0) {
      params6 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(areaId));
    }

    // The stored token is read on every call and passed as the first argument.
    String token = SPUtils.getInstance().getString("token");

    RequestBody params7 =
        RequestBody.create(MediaType.parse("multipart/form-data"), token);

    RequestBody params13 = null;
    if (!TextUtils.isEmpty(textUnit.get())) {
      params13 = RequestBody.create(MediaType.parse("multipart/form-data"), textUnit.get());
    }

    if (!TextUtils.isEmpty(textNickName.get())) {
      nickNameBody = RequestBody.create(MediaType.parse("text/plain"), textNickName.get());
    }

    if (!TextUtils.isEmpty(textNeedCoin.get())) {
      coinBody = RequestBody.create(MediaType.parse("text/plain"), textNeedCoin.get());
    }
    // Always sent, so the default 0 goes out when nothing was chosen.
    dogBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(dogInjury));


    if (!TextUtils.isEmpty(textArea.get())) {
      params8 = RequestBody.create(MediaType.parse("multipart/form-data"), textArea.get());
    }



    // Nulled when empty so an introduction from an earlier call is not resent.
    if (TextUtils.isEmpty(textIntroduction.get())) {
      params10 = null;
    } else {
      params10 = RequestBody.create(MediaType.parse("multipart/form-data"), textIntroduction.get());
    }

    // Files are sent as octet-stream. profile and idFront keep an older part when now null, while
    // workPermit and certified are cleared.
    if (profile != null) {
      pro = RequestBody.create(MediaType.parse("application/octet-stream"), profile);
    }

    if (idFront != null) {
      front = RequestBody.create(MediaType.parse("application/octet-stream"), idFront);
    }

    if (workPermit == null) {
      work = null;
    } else {
      work = RequestBody.create(MediaType.parse("application/octet-stream"), workPermit);
    }

    if (certified == null) {
      cert = null;
    } else {
      cert = RequestBody.create(MediaType.parse("application/octet-stream"), certified);
    }

    // isLeader and cdcCompanyLevelId are always sent; their unset default goes out as "-1".
    RequestBody parmas20 =
        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isLeader));

    RequestBody parmas21 =
        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cdcCompanyLevelId));

    // A type id of 0 means none was chosen; typeIdBody then keeps an earlier value or stays null.
    if (userTypeId != 0) {
      typeIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userTypeId));
    }


    showDialog();
    BaseModel<BaseResponse> baseModel =
        new BaseModel<BaseResponse>();
    // Every part is positional, so the argument order must match updateExpertInfo's parameter list
    // exactly.
    baseModel.loadData(RetrofitClient.getInstance().create(MineApiService.class)
            .updateExpertInfo(params7, params1, nickNameBody, params2, params3, params4, params5,
                params6, typeIdBody, params13, params8, params9, params10, positionBody, officeBody,
                parmas20, parmas21, dogBody,coinBody,pro, front, work, cert),
        getLifecycleProvider(), new BaseLoadListener<BaseResponse>() {
          @Override
          public void loadError(Throwable throwable) {
            ErrorToastUtils.netConnectError();
            dismissDialog();
          }

          @Override
          public void loadSuccess(BaseResponse baseResponse) {
            // Only "success" counts. showTipDialog is flipped, not set, so observers hear every
            // success, and the "refresh" event lets other RxBus subscribers reload. The dialog
            // closes in both branches.
            if (baseResponse.getStatus().equals("success")) {
              showTipDialog.set(!showTipDialog.get());
              RxBus.getDefault().post("refresh");
            } else {
              ToastUtils.showShort("信息修改失败");
            }
            dismissDialog();
          }
        });
  }

  /**
   * Builds and sends the first submission. The name part is always built here, and the position,
   * office and category-id parts are included.
   */
  public void upload() {
    RequestBody params1 =
        RequestBody.create(MediaType.parse("multipart/form-data"), textName.get());

    RequestBody params2 = null;
    if (gender != null) {
      params2 = RequestBody.create(MediaType.parse("text/plain"), gender);
    }

    RequestBody params3 = null;
    if (birthday != null) {
      params3 = RequestBody.create(MediaType.parse("text/plain"), birthday);
    }

    if (provinceId != 0) {
      params4 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(provinceId));
    }

    if (cityId != 0) {
      params5 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(cityId));
    }

    if (areaId != 0) {
      params6 = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(areaId));
    }

    String token = SPUtils.getInstance().getString("token");

    RequestBody params7 =
        RequestBody.create(MediaType.parse("multipart/form-data"), token);

    RequestBody params13 = null;
    if (!(TextUtils.isEmpty(textUnit.get()))) {
      params13 = RequestBody.create(MediaType.parse("multipart/form-data"), textUnit.get());
    }


    // Position and office are built only in this method; update reuses whatever these fields
    // already hold.
    if (!TextUtils.isEmpty(textPosition.get())) {
      positionBody=RequestBody.create(MediaType.parse("text/plain"), textPosition.get());
    }

    if (!TextUtils.isEmpty(textOffice.get())) {
      officeBody=RequestBody.create(MediaType.parse("text/plain"), textOffice.get());
    }


    if (!TextUtils.isEmpty(textArea.get())) {
      params8=RequestBody.create(MediaType.parse("multipart/form-data"), textArea.get());
    }

    if (!TextUtils.isEmpty(textNickName.get())) {
      nickNameBody=RequestBody.create(MediaType.parse("text/plain"), textNickName.get());
    }

    if (!TextUtils.isEmpty(textNeedCoin.get())) {
      coinBody=RequestBody.create(MediaType.parse("text/plain"), textNeedCoin.get());
    }
    dogBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(dogInjury));


    if (TextUtils.isEmpty(textIntroduction.get())) {
      params10 = null;
    } else {
      params10 = RequestBody.create(MediaType.parse("multipart/form-data"), textIntroduction.get());
    }

    if (profile != null) {
      pro = RequestBody.create(MediaType.parse("application/octet-stream"), profile);
    }

    if (idFront != null) {
      front = RequestBody.create(MediaType.parse("application/octet-stream"), idFront);
    }

    if (workPermit == null) {
      work = null;
    } else {
      work = RequestBody.create(MediaType.parse("application/octet-stream"), workPermit);
    }

    if (certified == null) {
      cert = null;
    } else {
      cert = RequestBody.create(MediaType.parse("application/octet-stream"), certified);
    }

    if (userTypeId != 0) {
      typeIdBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(userTypeId));
    }

    RequestBody parmas20 =
        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(isLeader));

    RequestBody parmas21 =
        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(cdcCompanyLevelId));

    RequestBody parmas22 =
        RequestBody.create(MediaType.parse("text/plain"), questionCategoryIds);

    showDialog();
    BaseModel<BaseResponse> baseModel =
        new BaseModel<BaseResponse>();
    baseModel.loadData(RetrofitClient.getInstance().create(MineApiService.class)
            .updateExpertInfo(params7, params1, nickNameBody, params2, params3, params4, params5,
                params6, typeIdBody, params13, params8, params9, params10, positionBody, officeBody,
                parmas20, parmas21, parmas22,coinBody,pro, front, work, cert),
        getLifecycleProvider(), new BaseLoadListener<BaseResponse>() {
          @Override
          public void loadError(Throwable throwable) {
            ErrorToastUtils.netConnectError();
            dismissDialog();
          }

          @Override
          public void loadSuccess(BaseResponse baseResponse) {
            // Same handling as update, except that the failure toast stays up longer.
            if (baseResponse.getStatus().equals("success")) {
              showTipDialog.set(!showTipDialog.get());
              RxBus.getDefault().post("refresh");
            } else {
              ToastUtils.showLong("上传失败");
            }
            dismissDialog();
          }
        });
  }
}
