/*
 * Collects an expert's profile for review: their photo and certificate images, personal and
 * workplace details, and the consultation categories they cover, then hands them to
 * AuthExpertViewModel for upload. onCreate reads the intent extras and chooses a mode. With
 * isUpdate the form opens read-only and offers an edit action; otherwise it stays editable. A
 * non-zero expertId loads the current profile into the views and the view model. Taps go through
 * onClick, which opens permission-gated image picking, bottom sheets, the address picker, the date
 * picker, or confirm. confirm validates, then uploads; a change of the view model's showTipDialog
 * leads to a success dialog and a binding check that closes the screen.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.CheckBindBean;
import com.prinenix.sale.yimiaomanager.bean.City;
import com.prinenix.sale.yimiaomanager.bean.County;
import com.prinenix.sale.yimiaomanager.bean.Province;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityAuthExpertBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse2;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AddressPicker;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.AuthExpertViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.blankj.utilcode.util.ImageUtils;

/**
 * Binds activity_auth_expert to AuthExpertViewModel through MBaseActivity and is the one click
 * listener for the form's tappable views. Form state is split between the binding's views, the
 * view model's fields and a few local fields such as quCaIdList and isUpdate.
 */
public class AuthExpertActivity extends MBaseActivity<ActivityAuthExpertBinding, AuthExpertViewModel> implements View.OnClickListener {

    /**
     * Supplies the layout that MBaseActivity inflates into binding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auth_expert;
    }

    /**
     * Names the data-binding variable in the layout that receives the view model.
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Counts the permissions granted in the current request round. It is reset to 0 at the start
     * of each requestPermissions call and again after the gallery opens, so all three grants must
     * arrive in one round.
     */
    private int permissionNum = 0;

    // 选择图片的请求码
    private static final int[] REQUEST_CODE_CHOOSE = new int[]{
            15,// 头像
            16,// 身份证正面
            17,
            18,// 医师资格证
            19 // 专业资格证
    };

    /**
     * 设置这些view是否能够使用
     */
    public void setViewEnable(boolean viewEnable){
        //1.头像、身份证正面、医师资格证、专业资格证
        binding.layoutHead.setEnabled(viewEnable);//头像
        binding.ivFrontCert.setEnabled(viewEnable);//身份证正面
        binding.ivWorkCert.setEnabled(viewEnable);//医师资格证
        binding.ivProfessionCert.setEnabled(viewEnable);//专业资格证
        //2.单位、姓名、职称、地区等
        binding.layoutArea.setEnabled(viewEnable);//所在单位位置
        binding.textName.setEnabled(viewEnable);//姓名
        binding.textUnit.setEnabled(viewEnable);//单位
        binding.textIntroduction.setEnabled(viewEnable);//个人介绍
        binding.layoutGender.setEnabled(viewEnable);//性别
        binding.layoutBirth.setEnabled(viewEnable);//生日
        binding.layoutPosition.setEnabled(viewEnable);//职称
        binding.layoutOffice.setEnabled(viewEnable);//所在科室
        binding.identityLayout.setEnabled(viewEnable);//身份
        binding.textPosition.setEnabled(viewEnable);//职称
        binding.textOffice.setEnabled(viewEnable);//所在科室
        binding.textNickName.setEnabled(viewEnable);//昵称
        // The category row and its three checkboxes are locked too. In read-only mode the
        // categories that getExpertInfo checked cannot be toggled, so quCaIdList stays as loaded.
        binding.layoutDog.setEnabled(viewEnable);
        binding.textCoin.setEnabled(viewEnable);//向您咨询所需苗币
        binding.cbChild.setEnabled(viewEnable);
        binding.cbAdult.setEnabled(viewEnable);
        binding.cbDog.setEnabled(viewEnable);
        // 不可编辑时隐藏这些图标
        binding.imageView.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        // Hiding these icons together with disabling the rows is how read-only mode is shown.
        // onBackClick2 calls this method with true to bring them all back.
        binding.imageView1.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView2.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView3.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView4.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView5.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView13.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView14.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView15.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView16.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageView17.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.ivNickName.setVisibility(viewEnable?View.VISIBLE:View.GONE);
        binding.imageCoin.setVisibility(viewEnable?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three labels are marked by greying everything after their first character with
        // changeTextColor. The labels below are marked with TextAddStarUtils instead.
        binding.tvName.setText(changeTextColor(binding.tvName.getText().toString()));
        binding.tvUnit.setText(changeTextColor(binding.tvUnit.getText().toString()));
        binding.tvArea.setText(changeTextColor(binding.tvArea.getText().toString()));
        // TextAddStarUtils.addStar rewrites each label text as required-field text, using this
        // activity as the context.
        binding.tvPosition.setText(TextAddStarUtils.addStar(this, binding.tvPosition.getText().toString()));
        binding.tvOffice.setText(TextAddStarUtils.addStar(this, binding.tvOffice.getText().toString()));
        binding.tvIdentity.setText(TextAddStarUtils.addStar(this, binding.tvIdentity.getText().toString()));
        binding.tvDog.setText(TextAddStarUtils.addStar(this, binding.tvDog.getText().toString()));
        binding.tvCoin.setText(TextAddStarUtils.addStar(this, binding.tvCoin.getText().toString()));
        binding.uploadCertificate.setText(TextAddStarUtils.addStar(this, binding.uploadCertificate.getText().toString()));
        binding.tvCompanyProperty.setText(TextAddStarUtils.addStar(this, binding.tvCompanyProperty.getText().toString()));
        binding.tvIsLeader.setText(TextAddStarUtils.addStar(this, binding.tvIsLeader.getText().toString()));
        // userTypeId falls back to 0 when the extra is missing. The type actually uploaded is
        // viewModel.userTypeId, which is set from the server profile or from the identity sheet.
        userTypeId = getIntent().getIntExtra("userTypeId",0);
        setTitle("认证为专家");
        setToolbarBackgroundMood(MBaseActivity.MOOD_COLOR_BLUE);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        // Update mode starts read-only. The submit button is hidden, inputs are disabled, and the
        // toolbar's right text becomes the edit action handled by onBackClick2.
        if (isUpdate) {
            binding.btnConfirm.setVisibility(View.GONE);
            //其他的view是不可用的
            setViewEnable(false);
            // An expertId of 0, which is also what a missing extra gives, skips loading and leaves
            // the form empty.
            expertId = getIntent().getIntExtra("expertId",0);
            if (expertId!=0){
                getExpertInfo();
            }
            setRightText("编辑");
            setRightTextClickListener(view -> onBackClick2(view));
        } else {
            // 通过getIntent获取expertId
            expertId = getIntent().getIntExtra("expertId",0);
            if (expertId!=0){
                getExpertInfo();
            }
        }
        initClick();
        // Only builds the date picker here. It is shown later from onClick on layoutBirth, which
        // relies on datePicker already being non-null.
        showDatePickerDialog();
        // 设置选择所属问题类别的选择
        binding.cbChild.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Each checkbox adds its category id string to quCaIdList when checked and removes it
            // when unchecked; confirm later joins this list. The listener fires only on a real
            // state change, so checking a box that is already checked never adds a duplicate.
            if (isChecked) {
                quCaIdList.add("1256");
            } else {
                quCaIdList.remove("1256");
            }
            // The text colour follows the checked state: three_black when checked, nine_black
            // otherwise.
            changeCbColor(binding.cbChild);
        });
        binding.cbAdult.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                quCaIdList.add("1257");
            } else {
                quCaIdList.remove("1257");
            }
            changeCbColor(binding.cbAdult);
        });
        binding.cbDog.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                quCaIdList.add("1258");
            } else {
                quCaIdList.remove("1258");
            }
            changeCbColor(binding.cbDog);
        });
    }

    /**
     * 更改cb被选中时的颜色
     */
    private void changeCbColor(CheckBox cb){
        if (cb.isChecked()) {
            cb.setTextColor(ContextCompat.getColor(this,R.color.three_black));
        }else{
            cb.setTextColor(ContextCompat.getColor(this,R.color.nine_black));
        }
    }

    /**
     * 点击编辑后开启编辑并显示提交按钮
     *
     * @param view
     */
    private void onBackClick2(View view) {
        // Leaves read-only mode: hides the edit action, enables the inputs and shows the submit
        // button. isUpdate stays true, so confirm still goes through the re-review dialog.
        setRightTextVisible(false);
        setViewEnable(true);
        binding.btnConfirm.setVisibility(View.VISIBLE);
    }


    /**
     * 将第一个字符之后的文字设为灰色
     */
    public SpannableString changeTextColor(String text) {
        // The span runs from index 1 to the end, so the first character keeps its colour, e.g. a
        // four-character label gets grey on indices 1 to 3. Text must have at least one character:
        // with an empty string the span start lies past its end, and setSpan throws.
        SpannableString spanString = new SpannableString(text);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.nine_black));
        spanString.setSpan(span, 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanString;
    }

    /**
     * 上传头像、图片
     */
    public void requestPermissions(int REQUEST_CODE) {
        // A new RxPermissions is built for each request. requestEach emits one Permission per
        // name, three in all, and each one is passed to onPermissionResult with the same request
        // code.
        RxPermissions rxPermissions = new RxPermissions(this);
        // Reset before subscribing, so grants left from an earlier, partly denied round cannot
        // count toward this one.
        permissionNum = 0;
        rxPermissions.requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(permission -> onPermissionResult(REQUEST_CODE, permission));
    }

    /**
     * 选择图片
     */
    public void chooseImage(int requestCode) {
        // Opens the gallery for images only, with a limit of one, so onActivityResult reads just
        // the first entry. The request code comes back unchanged and tells which slot the picture
        // fills.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .forResult(requestCode);
    }

    /**
     * 图片选择之后，点击确定触发
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only RESULT_OK is handled. A cancelled picker leaves both the image and the view model
        // field as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == REQUEST_CODE_CHOOSE[0]) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Below API 29 the picker path is a plain file path and is loaded as a File. From
                // API 29 on it is parsed as a Uri string. In both cases the stored File comes from
                // AndroidFileUtil.uriConvertFile on the parsed path.
                if (Build.VERSION.SDK_INT < 29) {
                    // Android10以下
                    Glide.with(this).load(new File(selectList.get(0).getPath())).into(binding.ivHead);
                } else {
                    // Android10及以上
                    Glide.with(this).load(Uri.parse(selectList.get(0).getPath())).into(binding.ivHead);
                }
                // This File is what the upload uses for the avatar. It replaces any file that
                // downloadImage stored from the server profile.
                viewModel.profile = AndroidFileUtil.uriConvertFile(this,Uri.parse(selectList.get(0).getPath()));
            } else if (requestCode == REQUEST_CODE_CHOOSE[1]) {
                // FIT_XY is set before loading, so the chosen picture fills the certificate slot
                // instead of keeping the placeholder's scaling.
                binding.ivFrontCert.setScaleType(ImageView.ScaleType.FIT_XY);
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (Build.VERSION.SDK_INT < 29) {
                    Glide.with(this).load(new File(selectList.get(0).getPath())).into(binding.ivFrontCert);
                } else {
                    Glide.with(this).load(Uri.parse(selectList.get(0).getPath())).into(binding.ivFrontCert);
                }
                // idFront is the only picked image that confirm requires before uploading.
                viewModel.idFront = AndroidFileUtil.uriConvertFile(this,Uri.parse(selectList.get(0).getPath()));
            } else if (requestCode == REQUEST_CODE_CHOOSE[3]) {
                binding.ivWorkCert.setScaleType(ImageView.ScaleType.FIT_XY);
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (Build.VERSION.SDK_INT < 29) {
                    Glide.with(this).load(new File(selectList.get(0).getPath())).into(binding.ivWorkCert);
                } else {
                    Glide.with(this).load(Uri.parse(selectList.get(0).getPath())).into(binding.ivWorkCert);
                }
                viewModel.workPermit = AndroidFileUtil.uriConvertFile(this,Uri.parse(selectList.get(0).getPath()));
            } else if (requestCode == REQUEST_CODE_CHOOSE[4]){
                binding.ivProfessionCert.setScaleType(ImageView.ScaleType.FIT_XY);
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (Build.VERSION.SDK_INT < 29) {
                    Glide.with(this).load(new File(selectList.get(0).getPath())).into(binding.ivProfessionCert);
                } else {
                    Glide.with(this).load(Uri.parse(selectList.get(0).getPath())).into(binding.ivProfessionCert);
                }
                viewModel.certified = AndroidFileUtil.uriConvertFile(this,Uri.parse(selectList.get(0).getPath()));
            }

        }
    }

    /**
     * Warns that edited data goes back to review. The positive button calls onUploadDialogResult
     * with isUpload; the negative button only closes the dialog.
     */
    public void showDialog(boolean isUpload) {
        AlertDialog alertDialog = new AlertDialog(this).init()
                .setTitle("温馨提示")
                .setMsg("修改资料后，账号需要重新审核， \n需要一到两个工作日")
                .setPositiveButton("", (view) -> onUploadDialogResult(isUpload, view))
                .setNegativeButton("", (view) -> {
                });
        alertDialog.show();
    }

    /**
     * 确认后上传资料，否则关闭界面
     *
     * @param isUpload
     * @param view
     */
    private void onUploadDialogResult(boolean isUpload, View view) {
        // With true the form is uploaded through the view model; with false the screen finishes
        // without saving.
        if (isUpload) {
            viewModel.upload();
        } else {
            finish();
        }
    }

    private DatePickerDialog datePickerDialog;
    private DatePicker datePicker;

    public void showDatePickerDialog() {

        // Builds the year-month-day picker once, and it is reused every time the birth row is
        // tapped.
        datePicker = new DatePicker(this, 0);
        datePicker.setRangeStart(1900, 10, 1);//开始日期
        // Calendar.MONTH is zero-based, so adding 1 gives the one-based month the picker expects.
        // The range ends today and today is preselected, so no future birthday can be picked.
        datePicker.setRangeEnd(CommonUtil.getYearNow(), Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePicker.setSelectedItem(CommonUtil.getYearNow(), Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener)
                (year, month, day) -> {
                    // The picker hands back year, month and day as strings, which updateBirthday
                    // formats.
                    updateBirthday(year, month, day);

                });

    }

    /**
     * Log tag for the permission results written in onPermissionResult.
     */
    private String TAG = "Permission";

    /**
     * 更新日期
     *
     * @param year
     * @param month
     * @param day
     */
    private void updateBirthday(String year, String month, String day) {
        // Month and day are zero-padded to two digits, so the text reads year-MM-dd; for example,
        // month "3" and day "15" give "03" and "15". parseInt expects the picker to send digits
        // only.
        int monthInt = Integer.parseInt(month);
        int dayInt = Integer.parseInt(day);
        String finalMonth;
        String finalDay;
        if (monthInt > 9) {
            finalMonth = String.valueOf(monthInt);
        } else {
            finalMonth = "0" + monthInt;
        }
        if (dayInt > 9) {
            finalDay = String.valueOf(dayInt);
        } else {
            finalDay = "0" + dayInt;
        }
        // The view and the view model get the same string, and viewModel.birthday is the value
        // that gets uploaded.
        binding.textBirth.setText(year + "-" + finalMonth + "-" + finalDay);
        viewModel.birthday = year + "-" + finalMonth + "-" + finalDay;
    }

    private boolean isEdit = false;
    private int leader; //部门负责人 是/否
    /**
     * Holds the ids of the checked category boxes, in the order they were checked. Only the
     * checkbox listeners fill it, and confirm reads it.
     */
    private List<String> quCaIdList = new ArrayList<>();
    private int userTypeId;
    /**
     * Decides only whether getExpertInfo runs. The profile request itself takes no id.
     */
    private int expertId;
    private int cdcDepartmentId = 0;
    private int cdcPositionId = 0;
    private int clinicDepartmentId = 0;
    private int clinicPositionId = 0;

    /**
     * Registers this activity for every row and image that onClick handles, and subscribes to the
     * view model's showTipDialog.
     */
    private void initClick() {
        // 设置所有可点击事件

        binding.layoutHead.setOnClickListener(this);//上传头像-相册
        binding.ivFrontCert.setOnClickListener(this);//上传身份证正面-相册
        binding.ivWorkCert.setOnClickListener(this);//上传医师资格证-相册
        binding.ivProfessionCert.setOnClickListener(this);//上传专业职称证-相册
        binding.layoutArea.setOnClickListener(this);//所在单位位置
        binding.btnConfirm.setOnClickListener(this);//提交审核
        binding.layoutBirth.setOnClickListener(this);//出生日期
        binding.layoutGender.setOnClickListener(this);//性别
        binding.identityLayout.setOnClickListener(this);//身份
        binding.layoutIsLeader.setOnClickListener(this);//部门负责人 是/否
        // Any change of showTipDialog opens the success dialog, whatever the new value.
        // runOnUiThread lets the view model fire the change from any thread, while the dialog is
        // still built on the main thread.
        viewModel.showTipDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                runOnUiThread(() -> showSubmitDialog());
            }
        });
    }


    /**
     * 提交资料审核成功弹窗
     */
    private void showSubmitDialog() {
        // The positive button leads to onConfirm, so after a successful submission the screen
        // closes only through the binding check.
        AlertDialog alertDialog = new AlertDialog(AuthExpertActivity.this).init()
                .setTitle("温馨提示")
                .setMsg("您的专家认证资料已经提交成功，我们在1-3个工作日内审核通过！")
                .setPositiveButton("", (view) -> onConfirm(view));
        alertDialog.show();
    }

    /**
     * 确认后检查绑定情况
     */
    private void onConfirm(View view) {
        // Runs the binding check instead of finishing at once; checkYsyn decides between the bind
        // dialog and finishing.
        checkYsyn();
    }


    private void checkYsyn() {
        // Asks the server whether a bind attachment exists. A success status with a non-empty URL
        // shows the bind dialog; a success status with an empty URL finishes the screen. A null
        // body, a non-success status or a network failure leave the screen open with nothing
        // shown.
        final MineApiService apiService =
                RetrofitClient.getInstance().create(MineApiService.class);
        apiService.checkYsyn().enqueue(new Callback<CheckBindBean>() {
            @Override
            public void onResponse(Call<CheckBindBean> call, Response<CheckBindBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (CommonUtil.isSuccess(response.body().getStatus())) {
                    if (!TextUtils.isEmpty(response.body().getYsynExpertBindAttachmentUrl())) {
                        showBindDialog(response.body().getYsynExpertBindAttachmentUrl());
                    } else {
                        finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckBindBean> call, Throwable t) {

            }
        });
    }

    private void showBindDialog(String bindImgUrl) {
        // Inflates layout_bind_dialog and wires its views in setupBindDialog. The dialog is
        // cancelable, and closing it that way runs none of the finish calls below.
        CustomDialog.show(this, R.layout.layout_bind_dialog, (dialog, v) -> {
            setupBindDialog(bindImgUrl, dialog, v);
        }).setAlign(BaseDialog.ALIGN.DEFAULT).setCancelable(true).show();
    }

    /**
     * 初始化绑定提示的弹窗
     *
     * @param bindImgUrl
     * @param dialog
     * @param view
     */
    private void setupBindDialog(String bindImgUrl, CustomDialog dialog, View view) {
        // The close icon dismisses the dialog and finishes the screen. A long press on the image
        // shares it by its URL, then dismisses and finishes as well.
        ImageView ivClose = view.findViewById(R.id.close);
        YLCircleImageView divImg = view.findViewById(R.id.bindImg);
        ivClose.setOnClickListener(p -> closeDialogAndFinish(dialog, p));
        Glide.with(this).load(bindImgUrl).into(divImg);
        divImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareUtils.shareImageNoBoard(AuthExpertActivity.this, bindImgUrl);
                dialog.doDismiss();
                AuthExpertActivity.this.finish();
                // Returning false leaves the long click unconsumed, so the view's default
                // long-click handling can still run.
                return false;
            }
        });
    }

    /**
     * 关闭弹窗，并且关闭当前界面
     *
     * @param dialog
     * @param p
     */
    private void closeDialogAndFinish(CustomDialog dialog, View p) {
        // Dismisses the dialog before finishing the activity that hosts it.
        dialog.doDismiss();
        finish();
    }


    private AddressPicker pickerView;

    /**
     * 获取专家的用户信息
     */
    public void getExpertInfo() {
        // Loads the current user's profile through BaseModel and copies it into the views and the
        // view model. A load error only shows the network-error toast, and a non-success status
        // changes nothing.
        new BaseModel<UserInfoBean>().loadData(RetrofitClient.getInstance().create(MineApiService.class)
                        .getUserInfo(),
                this,
                new BaseLoadListener<UserInfoBean>() {
                    @Override
                    public void loadError(Throwable e) {
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(UserInfoBean userInfoBean) {
                        // Name, unit and introduction are set as returned. Most other fields are
                        // guarded, so a missing value leaves the view as it was. The avatar goes
                        // through downloadImage, so viewModel.profile holds a File for re-upload.
                        if (CommonUtil.isSuccess(userInfoBean.getStatus())) {
                            // 头像
                            downloadImage(userInfoBean.getUser().getProfileImageUrl(),0,binding.ivHead);
                            // 真实姓名
                            binding.textName.setText(userInfoBean.getUser().getTrueName());
                            // 所在单位
                            binding.textUnit.setText(userInfoBean.getUser().getCompany());
                            // 所在位置
                            if (userInfoBean.getUser().getProvinceName() != null && userInfoBean.getUser().getCityName() != null) {
                                // The area text is filled only when the province and city names
                                // are present. The three region ids go to the view model together,
                                // so an upload sends them as one set.
                                binding.textArea.setText(String.format("%s%s%s", userInfoBean.getUser().getProvinceName(),
                                        userInfoBean.getUser().getCityName(), userInfoBean.getUser().getAreaName()));
                                viewModel.provinceId = userInfoBean.getUser().getProvinceId();
                                viewModel.cityId = userInfoBean.getUser().getCityId();
                                viewModel.areaId = userInfoBean.getUser().getAreaId();
                            }
                            // 所在单位类型
                            if (userInfoBean.getUser().getUserTypeId() != null && (userInfoBean.getUser().getUserTypeId() == 127 || userInfoBean.getUser().getUserTypeId() == 128 || userInfoBean.getUser().getUserTypeId() == 1292)) {
                                // Only the three types this form offers (127, 128 and 1292, the
                                // same filter the identity sheet uses) are shown as the identity
                                // and kept as viewModel.userTypeId. Any other type leaves both
                                // untouched.
                                binding.textIdentity.setText(userInfoBean.getUser().getUserType());
                                viewModel.userTypeId = userInfoBean.getUser().getUserTypeId();
                            }
                            if (userInfoBean.getUser().getUserTypeId() != null) {
                                // Each accepted type also sets the company-property label, with
                                // the same mapping as onUserTypeSelected.
                                if (userInfoBean.getUser().getUserTypeId() == 127) {
                                    viewModel.userTypeId = 127;
                                    binding.textCompanyProperty.setText("疫苗接种门诊");
                                } else if (userInfoBean.getUser().getUserTypeId() == 128) {
                                    viewModel.userTypeId = 128;
                                    binding.textCompanyProperty.setText("疾病预防控制中心");
                                }else if (userInfoBean.getUser().getUserTypeId() == 1292) {
                                    viewModel.userTypeId = 1292;
                                    binding.textCompanyProperty.setText("医院");
                                }
                            }
                            // 向您咨询所需苗币
                            if (userInfoBean.getUser().getRequiredIntegral() != null && userInfoBean.getUser().getRequiredIntegral() > 0) {
                                // A missing or non-positive coin amount shows 100, which is the
                                // lowest value confirm accepts.
                                binding.textCoin.setText(String.valueOf(userInfoBean.getUser().getRequiredIntegral()));
                            } else {
                                binding.textCoin.setText(String.valueOf(100));
                            }
                            // 个人简介
                            binding.textIntroduction.setText(userInfoBean.getUser().getDescription());

                            // 职称
                            if (!TextUtils.isEmpty(userInfoBean.getUser().getPosition())) {
                                // Position and office go through observable fields, so the bound
                                // views update from the view model.
                                viewModel.textPosition.set(userInfoBean.getUser().getPosition());
                            }
                            // 所在部门
                            if (!TextUtils.isEmpty(userInfoBean.getUser().getDepartment())) {
                                viewModel.textOffice.set(userInfoBean.getUser().getDepartment());
                            }
                            // 部门负责人
                            if (userInfoBean.getUser().getLeader() != null) {
                                // isLeader is copied as sent, and only 0 and 1 get label text.
                                // confirm treats -1 as not yet chosen.
                                viewModel.isLeader = userInfoBean.getUser().getLeader();
                                if (viewModel.isLeader == 0) {
                                    binding.textIsLeader.setText("否");
                                }else if (viewModel.isLeader == 1) {
                                    binding.textIsLeader.setText("是");
                                }
                            }
                            // 单位的级别
                            if (userInfoBean.getUser().getCdcCompanyLevelId() != null) {
                                viewModel.cdcCompanyLevelId = userInfoBean.getUser().getCdcCompanyLevelId();
                            }
                            // 生日
                            if (!TextUtils.isEmpty(userInfoBean.getUser().getBirthday())) {
                                // Removing "00:00:00" drops the time part of the returned
                                // birthday, so it reads like the picker's format. Any space before
                                // the time stays in the text.
                                binding.textBirth.setText(userInfoBean.getUser().getBirthday().replace("00:00:00", ""));
                                viewModel.birthday = userInfoBean.getUser().getBirthday().replace("00:00:00", "");
                            }
                            // 昵称
                            if (!TextUtils.isEmpty(userInfoBean.getUser().getUserName())) {
                                viewModel.textNickName.set(userInfoBean.getUser().getUserName());
                            }
                            // 性别
                            if (!TextUtils.isEmpty(userInfoBean.getUser().getSex())) {
                                // Only "male" and "female" get a label, but the raw value is
                                // stored either way, in the same form selectMale and selectFemale
                                // store.
                                if (userInfoBean.getUser().getSex().equals("male")) {
                                    binding.textGender.setText("男");
                                } else if (userInfoBean.getUser().getSex().equals("female")) {
                                    binding.textGender.setText("女");
                                }
                                viewModel.gender = userInfoBean.getUser().getSex();
                            }
                            // 认证信息
                            // 身份证
                            if (userInfoBean.getUser().getIdFrontUrl() != null) {
                                // Each certificate slot passes its own REQUEST_CODE_CHOOSE index
                                // as imageType. The download therefore lands in the same view
                                // model field the picker would fill, and FIT_XY matches how a
                                // picked image is shown.
                                downloadImage(userInfoBean.getUser().getIdFrontUrl(),1,binding.ivFrontCert);
                                binding.ivFrontCert.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            // 医师资格证
                            if (userInfoBean.getUser().getWorkPermitUrl() != null) {
                                downloadImage(userInfoBean.getUser().getWorkPermitUrl(),3,binding.ivWorkCert);
                                binding.ivWorkCert.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            // 专业职称证
                            if (userInfoBean.getUser().getCertifiedUrl() != null) {
                                downloadImage(userInfoBean.getUser().getCertifiedUrl(),4,binding.ivProfessionCert);
                                binding.ivProfessionCert.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            // 擅长领域
                            if (userInfoBean.getUser().getQuestionCategoryList() != null && userInfoBean.getUser().getQuestionCategoryList().size() > 0) {
                                // Checking a box fires its listener, which adds the id to
                                // quCaIdList. Loaded categories therefore count toward confirm
                                // without a separate copy.
                                for (int i = 0; i < userInfoBean.getUser().getQuestionCategoryList().size(); i++) {
                                    if (userInfoBean.getUser().getQuestionCategoryList().get(i).getQuestionCategoryId().equals("1256")) {
                                        binding.cbChild.setChecked(true);
                                    }
                                    if (userInfoBean.getUser().getQuestionCategoryList().get(i).getQuestionCategoryId().equals("1257")) {
                                        binding.cbAdult.setChecked(true);
                                    }
                                    if (userInfoBean.getUser().getQuestionCategoryList().get(i).getQuestionCategoryId().equals("1258")) {
                                        binding.cbDog.setChecked(true);
                                    }
                                }
                            }

                        }
                    }
                }
        );
    }

    /**
     * 按字典类型弹出选择列表
     */
    public void getUserType(String userType) {
        // Fetches the dictionary list for the given type and offers each entry in a bottom sheet.
        // A choice is stored only for the identity_cdc_company_level type, as
        // viewModel.cdcCompanyLevelId.
        final LoginAndRegisterApiService apiService =
                RetrofitClient.getInstance().create(LoginAndRegisterApiService.class);
        apiService.userTypePost(userType).enqueue(new Callback<UserTypeListBean>() {
            @Override
            public void onResponse(Call<UserTypeListBean> call, Response<UserTypeListBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(AuthExpertActivity.this).init();
                    final List<UserTypeListBean.DictListBean> items = response.body().getDictList();
                    for (int i = 0; i < items.size(); i++) {
                        bottomSheetDialog.addSheetItem(new BottomSheetDialog.SheetItem(items.get(i).getDictName(),
                                position -> onDictSelected(userType, items, position)));
                    }
                    bottomSheetDialog.show();
                }
            }

            @Override
            public void onFailure(Call<UserTypeListBean> call, Throwable t) {

            }

            private void onDictSelected(String userType, List<UserTypeListBean.DictListBean> items, int position) {
                // Sheet positions are one-based here, so position - 1 is the list index; for
                // example, the first row, position 1, picks items.get(0).
                if (userType.equals("identity_cdc_company_level")) {
                    viewModel.cdcCompanyLevelId = items.get(position - 1).getId();
                }
            }
        });
    }

    /**
     * 根据url从网络上下载图片的帮助类
     *
     * @param imgUrl    图片url
     * @param imageType 下载的是哪种图片
     */
    private void downloadImage(String imgUrl, int imageType, ImageView imageView) {
        // Glide's submit().get() blocks until the file is ready, so the download runs on a new
        // thread. loadCertificateFile then shows the result back on the UI thread.
        new Thread(() -> loadCertificateFile(imgUrl, imageType, imageView)).start();
    }

    /**
     * 从网络上下载图片并转成File对象，然后在主线程中显示
     */
    private void loadCertificateFile(String imgUrl, int imageType, ImageView imageView) {
        // downloadOnly gives the downloaded File itself. It is stored in the view model field for
        // imageType, so confirm and the upload treat it as if the user had picked it.
        final RequestBuilder<File> load = Glide.with(this).downloadOnly().load(imgUrl);
        try {
            switch (imageType) {
                case 0://头像
                    viewModel.profile = load.submit().get();
                    break;
                case 1://身份证正面
                    viewModel.idFront = load.submit().get();
                // Case 1 has no break of its own and ends at case 2's break, so nothing else runs
                // after idFront is set.
                case 2:
                    break;
                case 3://医师资格证
                    viewModel.workPermit = load.submit().get();
                    break;
                case 4://专业职称证
                    viewModel.certified = load.submit().get();
                    break;
            }
            // The UI update is posted only after the download succeeded. On an execution or
            // interrupt error the stack trace is printed and the view keeps its previous image.
            runOnUiThread(() -> {
                showCertificateImage(imageType, imageView);
            });
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将几张主要的图片文件转换成Bitmap放入imageView中进行显示
     *
     * @param imageType 下载的是哪种图片
     */
    private void showCertificateImage(int imageType, ImageView imageView) {
        // Decodes the stored File for the given slot into a Bitmap. Type 2 has no field and does
        // nothing.
        switch (imageType) {
            case 0://头像
                imageView.setImageBitmap(ImageUtils.getBitmap(viewModel.profile));
                break;
            case 1://身份证正面
                imageView.setImageBitmap(ImageUtils.getBitmap(viewModel.idFront));
                break;
            case 2:
                break;
            case 3://医师资格证
                imageView.setImageBitmap(ImageUtils.getBitmap(viewModel.workPermit));
                break;
            case 4://专业职称证
                imageView.setImageBitmap(ImageUtils.getBitmap(viewModel.certified));
                break;
        }
    }


    private void openAddressPicker() {

        // This uses its own Retrofit instance, on RetrofitClient's base URL, instead of RetrofitClient.
        MineApiService apiService =
                new Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .baseUrl(RetrofitClient.baseUrl()).callbackExecutor(RetrofitClient.mainThread()).build().create(MineApiService.class);
        // callbackExecutor with RetrofitClient.mainThread() delivers onResponse on the main
        // thread, so the picker can be created and shown there. A null body or a failure shows
        // nothing.
        apiService.getCityList().enqueue(new Callback<BaseResponse2>() {
            @Override
            public void onResponse(Call<BaseResponse2> call, Response<BaseResponse2> response) {
                if (response.body() == null) {
                    return;
                }
                // Each tap builds a new picker from the paging data and replaces the one held in
                // the picker field.
                picker = new AddressPicker(AuthExpertActivity.this, response.body().getPaging());
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(Province province, City city, County county) {
                        // The combined name goes both to the view and to viewModel.textArea, which
                        // confirm checks. The three ids go to the view model for the upload.
                        binding.textArea.setText(String.format("%s%s%s", province.getName(), city.getName(), county.getName()));
                        viewModel.textArea.set(String.format("%s%s%s", province.getName(), city.getName(), county.getName()));
                        viewModel.provinceId = province.getId();
                        viewModel.cityId = city.getId();
                        viewModel.areaId = county.getId();
                    }
                });

                picker.show();

            }

            @Override
            public void onFailure(Call<BaseResponse2> call, Throwable t) {

            }
        });


    }

    AddressPicker picker;

    /**
     * 确认按钮
     */
    public void confirm() {
        // Checks run top to bottom, and only the first failing one shows a toast; nothing is
        // uploaded until all of them pass. Text is read from the view model's observables, and
        // photos from its File fields.
        if (TextUtils.isEmpty(viewModel.textName.get())) {
            ToastUtils.showShort("请输入姓名");
        } else if (viewModel.idFront == null) {
            ToastUtils.showShort("请选择身份证正面");
        } else if (TextUtils.isEmpty(viewModel.textUnit.get())) {
            ToastUtils.showShort("请输入单位名称");
        } else if (TextUtils.isEmpty(viewModel.textArea.get())) {
            ToastUtils.showShort("请选择所在单位位置");
        } else if (TextUtils.isEmpty(viewModel.textPosition.get())) {
            ToastUtils.showShort("请输入职称");
        } else if (TextUtils.isEmpty(viewModel.textOffice.get())) {
            ToastUtils.showShort("请输入所在科室");
        } else if (TextUtils.isEmpty(viewModel.textIdentity.get())) {
            ToastUtils.showShort("请选择身份");
        } else if (TextUtils.isEmpty(viewModel.textIntroduction.get())) {
            ToastUtils.showShort("请输入个人介绍");
        } else if (viewModel.isLeader == -1) {
            ToastUtils.showShort("请选择是否是部门负责人");
        } else if (TextUtils.isEmpty(viewModel.textNeedCoin.get())) {
            ToastUtils.showShort("请输入向您咨询所需苗币");
        } else if (Integer.parseInt(viewModel.textNeedCoin.get())<100) {
            // parseInt needs digits only; the check above has already ruled out empty text. The
            // minimum of 100 is the same default that getExpertInfo shows.
            ToastUtils.showShort("向您咨询所需苗币不能低于100");
        } else if (viewModel.textIntroduction.get().length()<20) {
            // The introduction is checked for length only after its emptiness check, and it needs
            // at least 20 characters.
            ToastUtils.showShort("个人介绍至少输入20字");
        } else if (quCaIdList.size() == 0) {
            ToastUtils.showShort("请选择擅长领域");
        } else {
            // This joins the ids with commas into questionCategoryIds. For
            // example, [1256, 1258] gives "1256,1258".
            viewModel.questionCategoryIds = "";
            for (int i = 0; i < quCaIdList.size(); i++) {
                LogUtils.d(quCaIdList.get(i));
                if (i < quCaIdList.size() - 1) {
                    viewModel.questionCategoryIds = viewModel.questionCategoryIds + quCaIdList.get(i) + ",";
                } else {
                    viewModel.questionCategoryIds = viewModel.questionCategoryIds + quCaIdList.get(i);
                }
            }
            LogUtils.d(viewModel.questionCategoryIds);

            // In update mode the re-review warning comes first and uploads on confirmation, while
            // a new application uploads directly.
            if (isUpdate) {
                showDialog(true);
            } else {
                viewModel.upload();
            }
        }
    }

    /**
     * Loads the user_type dictionary and offers only ids 127, 128 and 1292. strings and integers
     * are filled in the same order as the sheet rows, so a row position maps to an entry in both
     * lists.
     */
    public void getUserType() {
        final LoginAndRegisterApiService apiService =
                RetrofitClient.getInstance().create(LoginAndRegisterApiService.class);
        apiService.userTypePost("user_type").enqueue(new Callback<UserTypeListBean>() {
            @Override
            public void onResponse(Call<UserTypeListBean> call, Response<UserTypeListBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(AuthExpertActivity.this).init();
                    List<String> strings = new ArrayList<>();
                    List<Integer> integers = new ArrayList<>();

                    for (int i = 0; i < response.body().getDictList().size(); i++) {
                        int id = response.body().getDictList().get(i).getId();
                        if (id == 127 || id == 128 || id == 1292) {
                            strings.add(response.body().getDictList().get(i).getDictName());
                            integers.add(response.body().getDictList().get(i).getId());
                            bottomSheetDialog.addSheetItem(new BottomSheetDialog.SheetItem(response.body().getDictList().get(i).getDictName(),
                                    position -> onUserTypeSelected(integers, strings, position)));
                        }
                    }
                    // The sheet is shown even when no entry passed the filter, in which case it
                    // has no rows.
                    bottomSheetDialog.show();
                }
            }

            @Override
            public void onFailure(Call<UserTypeListBean> call, Throwable t) {
                t.printStackTrace();
            }

            private void onUserTypeSelected(List<Integer> integers, List<String> strings, int position) {
                // Positions are one-based: the second offered row, position 2, reads
                // integers.get(1) and strings.get(1). The choice sets the company-property label,
                // the identity text and viewModel.userTypeId.
                if (integers.get(position - 1) == 127) {
                    binding.textCompanyProperty.setText("疫苗接种门诊");
                } else if (integers.get(position - 1) == 128) {
                    binding.textCompanyProperty.setText("疾病预防控制中心");
                }else if (integers.get(position - 1) == 1292) {
                    binding.textCompanyProperty.setText("医院");
                }
                binding.textIdentity.setText(strings.get(position - 1));
                viewModel.userTypeId = integers.get(position - 1);
            }
        });
    }

    /**
     * Set once from the intent in onCreate. When true, confirm goes through showDialog(true).
     */
    private boolean isUpdate;

    @Override
    public void onClick(View v) {
        // Image slots go through requestPermissions with the request code at their
        // REQUEST_CODE_CHOOSE index, and that code comes back in onActivityResult. The other rows
        // open bottom sheets, the address or date picker, or confirm.
        switch (v.getId()) {
            // 添加头像、图片
            case R.id.ivProfessionCert:
                this.requestPermissions(REQUEST_CODE_CHOOSE[4]);
                break;
            case R.id.ivFrontCert:
                this.requestPermissions(REQUEST_CODE_CHOOSE[1]);
                break;
            case R.id.ivWorkCert:
                this.requestPermissions(REQUEST_CODE_CHOOSE[3]);
                break;
            case 2131297754:
                this.requestPermissions(REQUEST_CODE_CHOOSE[2]);
                break;
            case R.id.layoutHead:
                this.requestPermissions(REQUEST_CODE_CHOOSE[0]);
                break;
            // 弹出一个底部菜单作为输入
            case R.id.identityLayout:
                getUserType();
                break;
            case R.id.layoutIsLeader:
                // The leader choice sets both the label and viewModel.isLeader to 1 or 0, which
                // clears the -1 state that confirm rejects.
                new BottomSheetDialog(this)
                        .init()
                        .addSheetItem("是", position -> selectLeaderYes(position))
                        .addSheetItem("否", position -> selectLeaderNo(position))
                        .show();
                break;
            case R.id.layoutGender:
                // The gender choice stores "male" or "female" in the view model and shows the
                // matching Chinese label.
                new BottomSheetDialog(this)
                        .init()
                        .setTitle("请选择性别")
                        .addSheetItem("男", position -> selectMale(position))
                        .addSheetItem("女", position -> selectFemale(position))
                        .show();
                break;
            // 选择地址模块
            case R.id.layoutArea:
                openAddressPicker();
                break;
            // 弹出一个日期选择器
            case R.id.layoutBirth:
                // datePicker was built in onCreate by showDatePickerDialog, so it is ready by the
                // first tap.
                datePicker.show();
                break;
            case R.id.btnConfirm:
                this.confirm();
                break;
        }
    }


    /**
     * 选择部门负责人-是
     *
     * @param position
     */
    private void selectLeaderYes(int position) {
        binding.textIsLeader.setText("是");
        viewModel.isLeader = 1;
    }

    /**
     * 选择部门负责人-否
     *
     * @param position
     */
    private void selectLeaderNo(int position) {
        binding.textIsLeader.setText("否");
        viewModel.isLeader = 0;
    }

    /**
     * 选择性别-男
     *
     * @param position
     */
    private void selectMale(int position) {
        binding.textGender.setText("男");
        viewModel.gender = "male";
    }

    /**
     * 选择性别-女
     *
     * @param position
     */
    private void selectFemale(int position) {
        binding.textGender.setText("女");
        viewModel.gender = "female";
    }

    /**
     * 处理权限申请结果，三个权限都通过后打开相册
     *
     * @param requestCode
     * @param permission
     * @throws Exception
     */
    private void onPermissionResult(int requestCode, Permission permission) throws Exception {
        // Each granted permission adds one to permissionNum, and the gallery opens only when the
        // third grant of the round arrives, after which the counter resets. A denial leaves the
        // counter short, so the gallery stays closed for that round. Only a permanent denial shows
        // the toast that points to the settings.
        if (permission.granted) {
            Log.d(TAG, permission.name + " is granted.");
            permissionNum += 1;
            if (permissionNum == 3) {
                this.chooseImage(requestCode);
                permissionNum = 0;
            }
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            Log.d(TAG, permission.name + " is denied. More info should be provided.");
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            Log.d(TAG, permission.name + " is denied.");
            ToastUtils.showShort("权限已被拒绝，请前往设置开启权限！");
        }
    }
}
