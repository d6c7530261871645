/*
 * Shows the signed-in user's profile and lets them edit name, gender, birthday, area, identity
 * type and avatar. onCreate loads the current values through initInfo and builds the gender sheet
 * and birthday picker ahead of time. The toolbar's right text turns on edit mode, and each row's
 * tap handler acts only while isEditState is true. Picks land in shared fields (sex, the ids,
 * file) and labels, and the save button turns them into request parts for one update call. After a
 * successful save, the screen returns to read-only and posts "refresh" on RxBus.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.picker.DatePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityMyPersonalInfoBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse2;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AddressPicker;
import com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog;
import com.prinenix.sale.yimiaomanager.viewmodel.PersonalInfoViewModel;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import me.goldze.mvvmhabit.bus.RxBus;

public class MyPersonalInfoActivity extends MBaseActivity<ActivityMyPersonalInfoBinding, PersonalInfoViewModel> implements View.OnClickListener {

    private DatePickerDialog datePickerDialog;
    private DatePicker datePicker;
    private com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog dialog;
    private com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog dialog2;
    /**
     * Gates every row tap except save; set by the toolbar edit text and cleared after a successful
     * save.
     */
    private boolean isEditState = false;
    private final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Local copy of the avatar chosen in the gallery; null means no new avatar, so updateUserInfo
     * sends no image part.
     */
    private File file;
    /**
     * Zero means "not chosen": updateUserInfo builds a part for each of these ids only when it is
     * non-zero. initInfo overwrites them with the server's values.
     */
    private int identityId = 0, provinceId = 0, cityId = 0, areaId = 0;
    /**
     * Holds the wire value "male" or "female", not the Chinese label shown in tvUserGender.
     */
    private String sex = "male";
    AddressPicker picker;
    /**
     * These parts are fields, not locals, so a part not rebuilt on a later save keeps its earlier
     * value; each starts null.
     */
    private RequestBody paramsProvince = null;
    private RequestBody paramscityId = null;
    private RequestBody paramsareaId = null;
    private RequestBody paramsSex = null;
    private RequestBody paramsBirth = null;
    private RequestBody paramsName = null;
    private RequestBody identityBody;
    private RequestBody profile = null;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_personal_info;
    }

    @Override
    public int initVariableId() {
        // 数据绑定的 BR 变量 id
        return BR.viewModel;
    }

    /**
     * Flips the flag, then hides the edit text so it cannot be tapped again until a successful
     * save shows it. Only the name field and save button are enabled here; the other rows react
     * through the isEditState check in onClick.
     */
    private void onBackClick2(View view) {
        //编辑状态取反
        isEditState = !isEditState;
        setRightTextVisible(false);
        binding.editUserName.setEnabled(true);
        binding.btnSave.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("我的个人资料");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        setRightText("编辑");
        setRightTextClickListener(v -> onBackClick2(v));
        binding.headLayout.setOnClickListener(this);
        binding.genderLayout.setOnClickListener(this);
        binding.birthLayout.setOnClickListener(this);
        binding.areaLayout.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        binding.identityLayout.setOnClickListener(this);
        // The gender sheet and date picker are built here, before any tap, so onClick can show
        // them directly; onClick still null-checks both.
        initInfo();
        openBottom();
        showDatePickerDialog();
    }
    /**
     * 控制权限
     */
    private int permissionNum = 0;
    private final String TAG = "Permission";
    /**
     * requestEach emits one Permission per requested name, so permissionNum counts grants in this
     * round; the gallery opens only when all three are granted. The counter is reset at the start
     * so a denied round does not carry over.
     */
    public void requestPermissions() {
        permissionNum = 0;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    //这里返回权限情况
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            Log.d(TAG, permission.name + " is granted.");
                            permissionNum++;
                            // Reset after opening so a later emission in the same round cannot
                            // reach 3 again by counting past it.
                            if (permissionNum == 3){
                                seleteImage();
                                permissionNum = 0;
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });

    }
    /**
     * 用户选择头像
     */
    public void seleteImage() {
        // At most one image can be picked; the result comes back to onActivityResult under
        // REQUEST_CODE_CHOOSE.
        PictureSelector.create(MyPersonalInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())// 图片加载引擎
        .maxSelectNum(1).forResult(REQUEST_CODE_CHOOSE);

    }
    /**
     * 日期选择器
     */
    public void showDatePickerDialog() {
        // Built once in onCreate and reused on every birthday tap, so the upper bound stays the
        // day the screen opened.
        datePicker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        datePicker.setRangeStart(1900, 10, 1);
        // Calendar.MONTH is zero-based, so +1 gives 1–12; the range ends and the initial selection
        // sits on today.
        datePicker.setRangeEnd(CommonUtil.getYearNow(),
                Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        );
        datePicker.setSelectedItem(CommonUtil.getYearNow(),
                Calendar.getInstance().get(Calendar.MONTH) + 1,
                Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        );
        datePicker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> setBirthDate(year, month, day));
    }
    /**
     * 更新用户信息
     */
    public void updateUserInfo() {
        // A part is built only for a non-zero id; otherwise the field keeps what it held before,
        // which is null on the first save.
        if (provinceId != 0){
            paramsProvince = RequestBody
                    .create(MediaType.parse("multipart/form-data"), String.valueOf(provinceId));
        }
        if (cityId != 0){
            paramscityId = RequestBody
                    .create(MediaType.parse("multipart/form-data"), String.valueOf(cityId));
        }
        if (areaId !=0){
            paramsareaId = RequestBody
                    .create(MediaType.parse("multipart/form-data"), String.valueOf(areaId));
        }
        // Gender and birthday are sent on every save: sex always has a value, and the birthday is
        // whatever tvUserBirth shows.
        paramsSex = RequestBody
                .create(MediaType.parse("multipart/form-data"), String.valueOf(sex));
        paramsBirth = RequestBody
                .create(MediaType.parse("multipart/form-data"), binding.tvUserBirth.getText().toString());
        // An empty name leaves paramsName unchanged, so it is not rebuilt from a blank field.
        if (!TextUtils.isEmpty(binding.editUserName.getText().toString())){
            paramsName = RequestBody.create(MediaType.parse("multipart/form-data"), binding.editUserName.getText().toString());
        }
        if (identityId != 0){
            identityBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(identityId));
        }
        if (file != null){
            try {
                // The chosen image is compressed to a bitmap and saved as a PNG named from the MD5
                // hex of the original file name, so the same source name always gives the same
                // output name.
                File imgFile = SaveImageUtils.saveFile(this, BitmapCompressUtils.getBitmapFormUri(this, Uri.fromFile(file)), MD5.hexdigest(file.getName()) + ".png");
                profile = RequestBody.create(MediaType.parse("image/*"), imgFile);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showShort("头像处理失败");
                // A failed compression aborts the whole save; no request is sent and the edit
                // state is left as it was.
                return;
            }
        }
        // All eight parts are passed in this order, with any that were never built still null.
        new BaseModel<BaseResponse>().loadData(RetrofitClient.getInstance().create(MineApiService.class)
                        .updateUserInfo(paramsName,paramsSex,paramsBirth,paramsProvince,paramscityId,paramsareaId,identityBody,profile), this,
                new BaseLoadListener<BaseResponse>() {
                    @Override
                    public void loadError(Throwable throwable) {
                        ErrorToastUtils.netConnectError();
                    }

                    @Override
                    public void loadSuccess(BaseResponse baseResponse) {
                        // A response that is not a success status leaves the screen in edit mode
                        // with no message.
                        if (CommonUtil.isSuccess(baseResponse)){
                            binding.btnSave.setVisibility(View.GONE);
                            binding.nameLayout.setEnabled(false);
                            binding.identityLayout.setEnabled(false);
                            binding.genderLayout.setEnabled(false);
                            binding.areaLayout.setEnabled(false);
                            binding.editUserName.setEnabled(false);
                            // Disabling the rows and clearing the flag returns the screen to
                            // read-only; showing the right text again lets the user re-enter edit
                            // mode.
                            isEditState = false;
                            ToastUtils.showShort("个人信息修改成功");
                            // Posts the plain string "refresh" on the default RxBus for any
                            // subscriber listening for it.
                            RxBus.getDefault().post("refresh");
                            setRightTextVisible(true);
                        }
                    }
                });
    }

    /**
     * 处理选择的头像
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code is ignored, leaving file as it was.
        if (requestCode == REQUEST_CODE_CHOOSE  && resultCode == RESULT_OK) {
            String str;
            List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
            // Only the first entry is used, matching maxSelectNum(1) in seleteImage.
            str = localMediaList.get(0).getPath();
            // The picked path is parsed as a Uri and converted to a File kept for the next save;
            // the preview below loads from the same Uri.
            file = AndroidFileUtil.uriConvertFile(MyPersonalInfoActivity.this,Uri.parse(str));
            Glide.with(this).load(Uri.parse(str))
                    .into(binding.ivHeader);
        }
    }

    /**
     * Treats which as 1-based: which = 1 selects data[0].
     */
    private void selectIdentity(List<UserTypeListBean.DictListBean> data, int which) {
        binding.tvUserIdentity.setText(data.get(which-1).getDictName());
        identityId = data.get(which-1).getId();
    }

    /**
     * Builds a sheet with one item per entry, in list order, each routed to selectIdentity.
     */
    private void openBottom(List<UserTypeListBean.DictListBean> data) {
        BottomSheetDialog dialog = new BottomSheetDialog(this).init();
        for (int i = 0; i < data.size(); i++) {
            dialog.addSheetItem(new BottomSheetDialog.SheetItem(data.get(i).getDictName(), which -> selectIdentity(data, which)));
        }
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Every row except save is ignored outside edit mode; save always runs updateUserInfo.
        switch (v.getId()){
            case R.id.identityLayout:
                if (isEditState)
                    getUserType();
                break;
            case R.id.genderLayout:
                if (isEditState){
                    if (null != dialog2){
                        dialog2.show();
                    }
                }
                break;
            case R.id.birthLayout:
                if (isEditState){
                    if (null != datePicker){
                        datePicker.show();
                    }
                }
                break;
            case R.id.areaLayout:
                if (isEditState){
                    //修改
                    openAddressPicker();
                }
                break;
            case R.id.btnSave:
                updateUserInfo();
                break;
            case R.id.headLayout:
                if (isEditState){
                    requestPermissions();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pads month and day to two digits: month "3" becomes "03", while "12" stays "12"; the year is
     * used as given, giving year-MM-dd.
     */
    private void setBirthDate(String year, String monthOfYear, String dayOfMonth) {
        int monthValue = Integer.parseInt(monthOfYear);
        int dayValue = Integer.parseInt(dayOfMonth);
        String month = monthValue>9?String.valueOf(monthValue):"0"+monthValue;
        String day = dayValue>9?String.valueOf(dayValue):"0"+dayValue;
        binding.tvUserBirth.setText(year+"-"+month+"-"+day);
    }

    /**
     * 地址选择器
     */
    private void openAddressPicker(){
        // Addresses come from their own Retrofit instance on RetrofitClient's base URL, not from
        // RetrofitClient. The list is fetched again on every tap of the area row.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(RetrofitClient.baseUrl()).callbackExecutor(RetrofitClient.mainThread())
                .build();
        MineApiService apiStore = retrofit.create(MineApiService.class);
        Call<BaseResponse2> call = apiStore.getCityList();
        call.enqueue(new Callback<BaseResponse2>() {
            @Override
            public void onResponse(Call<BaseResponse2> call, Response<BaseResponse2> response) {
                // A missing body is treated as a network error and no picker is shown.
                if (response.body() == null) {
                    ErrorToastUtils.netConnectError();
                    return;
                }
                picker = new AddressPicker(MyPersonalInfoActivity.this,
                        response.body().getPaging());
                // Picking sets the label and all three ids together, so updateUserInfo later sends
                // a matching province, city and area.
                picker.setOnAddressPickListener((province, city, county) -> {
                    binding.tvUserArea.setText(String.format("%s %s %s",province.getName(),city.getName(),county.getName()));
                    provinceId = province.getId();
                    cityId = city.getId();
                    areaId = county.getId();
                });
                picker.show();
            }

            @Override
            public void onFailure(Call<BaseResponse2> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }
        });
    }
    /**
     * Builds the gender sheet once; genderLayout shows it in edit mode, and each choice sets the
     * label and the sex value, then dismisses the sheet.
     */
    private void openBottom(){
        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_sex, null);
        TextView tv_male = view.findViewById(R.id.itemMale);
        TextView tv_female = view.findViewById(R.id.itemFemale);
        tv_male.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvUserGender.setText("男");
                sex = "male";
                dialog2.dismiss();
            }
        });
        tv_female.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvUserGender.setText("女");
                sex = "female";
                dialog2.dismiss();
            }
        });
        dialog2 = new com.prinenix.sale.yimiaomanager.view.custom.BottomSheetDialog(this);
        dialog2.setContentView(view);

    }

    public void getUserType() {
        // Fetches the "user_type" dictionary anew on each identity tap; no list is cached between
        // taps.
        RetrofitClient.getInstance().create(LoginAndRegisterApiService.class).userTypePost("user_type").enqueue(new Callback<UserTypeListBean>() {
            @Override
            public void onResponse(Call<UserTypeListBean> call, Response<UserTypeListBean> response) {
                // Both a body and a success status are needed; otherwise nothing is shown and the
                // user gets no message.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())){
                    BottomSheetDialog dialog = new BottomSheetDialog(MyPersonalInfoActivity.this).init();
                    for (int i = 0; i < response.body().getDictList().size(); i++) {
                        // As in selectIdentity, which is 1-based, so which-1 indexes the list; the
                        // id chosen here is sent only if non-zero.
                        dialog.addSheetItem(new BottomSheetDialog.SheetItem(response.body().getDictList().get(i).getDictName(), which -> {
                            binding.tvUserIdentity.setText(response.body().getDictList().get(which-1).getDictName());
                            identityId = response.body().getDictList().get(which-1).getId();
                        }));
                    }
                    dialog.show();
                }
            }

            @Override
            public void onFailure(Call<UserTypeListBean> call, Throwable t) {
                 // A failed fetch is only logged; the user sees no message.
                 t.printStackTrace();
            }
        });
    }

    public void initInfo() {
        BaseModel<UserInfoBean> model = new BaseModel<>();
        model.loadData(RetrofitClient.getInstance().create(MineApiService.class).getUserInfo(), this, new BaseLoadListener<UserInfoBean>() {
            @Override
            public void loadError(Throwable throwable) {
                throwable.printStackTrace();
            }

            @Override
            public void loadSuccess(UserInfoBean baseResponse) {
                // Fields are filled only on a success status; on any other status the screen keeps
                // its layout defaults.
                if (CommonUtil.isSuccess(baseResponse.getStatus())){
                    binding.editUserName.setText(baseResponse.getUser().getUserName());
                    if (!TextUtils.isEmpty(baseResponse.getUser().getSex())){
                        // Any non-empty sex other than "male" is shown as "女", and the raw value
                        // is kept in sex for the next save.
                        binding.tvUserGender.setText(baseResponse.getUser().getSex().equals("male") ? "男" : "女");
                        sex = baseResponse.getUser().getSex();
                        binding.tvUserGender.setTextColor(ContextCompat.getColor(MyPersonalInfoActivity.this,R.color.three_black));
                    }
                    // The ids are copied even when zero, and a zero id is then skipped on save as
                    // "not chosen".
                    provinceId = baseResponse.getUser().getProvinceId();
                    binding.tvUserArea.setTextColor(ContextCompat.getColor(MyPersonalInfoActivity.this,R.color.three_black));
                    cityId = baseResponse.getUser().getCityId();
                    areaId = baseResponse.getUser().getAreaId();
                    if (!TextUtils.isEmpty(baseResponse.getUser().getUserType())) {
                        binding.tvUserIdentity.setText(baseResponse.getUser().getUserType());
                    }
                    // The area label is filled only when all three names are present; the ids
                    // above are set either way.
                    if (baseResponse.getUser().getProvinceName()!=null && baseResponse.getUser().getCityName()!= null && baseResponse.getUser().getAreaName() != null)
                        binding.tvUserArea.setText(baseResponse.getUser().getProvinceName()+" "+baseResponse.getUser().getCityName()+" "+baseResponse.getUser().getAreaName());
                    if (!TextUtils.isEmpty(baseResponse.getUser().getBirthday())) {
                        // Removes the literal "00:00:00" text from the server's birthday, so a
                        // value with any other time keeps it.
                        binding.tvUserBirth.setText(baseResponse.getUser().getBirthday().replace("00:00:00",""));
                        binding.tvUserBirth.setTextColor(ContextCompat.getColor(MyPersonalInfoActivity.this,R.color.three_black));
                    }
                    // The stored avatar URL is shown only when non-empty; file stays null until
                    // the user picks a new image.
                    if (!TextUtils.isEmpty(baseResponse.getUser().getProfileImageUrl())){
                        Glide.with(MyPersonalInfoActivity.this).load(baseResponse.getUser().getProfileImageUrl()).into(binding.ivHeader);
                    }
                }
            }
        });
    }
}
