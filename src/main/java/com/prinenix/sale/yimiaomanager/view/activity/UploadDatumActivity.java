/*
 * Lets a user publish a new document or edit an existing one, then sends the form as one multipart
 * request. onCreate reads "documentId" from the intent, where 0 means create and any other value
 * means update, and starts the vaccine list and level list requests that fill two spinners. Each
 * onStart runs initView, which wires the date picker, the file picker and the send button, and
 * builds the two-level category DictSpinner. The file path runs through requestStorage,
 * showFileChooser and onActivityResult, which sets documentFile. In edit mode the form is filled
 * by getDocumentDetail only after an RxBus Integer event equal to GET_DICT_DATA_CODE arrives.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.FilePicker;

import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.vincent.filepicker.filter.entity.NormalFile;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownDocumentLevelAdapter;
import com.prinenix.sale.yimiaomanager.adapter.isuue.DropDownVaccineAdapter;
import com.prinenix.sale.yimiaomanager.bean.DocumentDetailBean;
import com.prinenix.sale.yimiaomanager.bean.UserTypeListBean;
import com.prinenix.sale.yimiaomanager.bean.VaccineListBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityPublishDatumBinding;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.model.DatumDetailModel;
import com.prinenix.sale.yimiaomanager.service.DatumApiService;
import com.prinenix.sale.yimiaomanager.service.InfectiousDiseaseApiService;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.DictSpinner;
import com.prinenix.sale.yimiaomanager.view.custom.MyNormalFilePickActivity;
import com.prinenix.sale.yimiaomanager.viewmodel.DictSpinnerViewModel;
import com.prinenix.sale.yimiaomanager.viewmodel.PublishDatumViewModel;

import java.io.File;
import java.math.BigDecimal;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import io.reactivex.functions.Consumer;

/**
 * PS: 针对发布资料
 */
public class UploadDatumActivity extends MBaseActivity<ActivityPublishDatumBinding, PublishDatumViewModel> {
    /**
     * Holds the picker's result list; it is cleared and refilled on each pick, so index 0 is
     * always the latest chosen file.
     */
    private ArrayList<NormalFile> filePaths;//上传文件的数据源
    private ArrayList<String> filePathList;//上传文件路径
    /**
     * Stays null until a file is picked. In create mode a null value blocks sending, and in any
     * mode it decides whether createDoc adds an attachment part. Edit mode never sets it from the
     * detail, so an update carries no file unless a new one is picked.
     */
    private File documentFile;//上传文件
    /**
     * Starts at 0 and is set by the vaccine spinner or by the loaded detail; onSendOutClick does
     * not check it, so 0 is sent when nothing was chosen.
     */
    private int vaccineCategoryId;//疫苗种类Id
    /**
     * 0 means no level chosen; onSendOutClick rejects 0 only in create mode.
     */
    private int levelId;//发布资料级别Id
    private static final int FILE_SELECT_CODE = 0;
    private static final int CUSTOM_REQUEST_CODE = 10;
    private static final int STORAGE_REQUEST = 11;
    /**
     * Shared by the runtime permission request and the file-picker activity; each arrives in a
     * different callback, so the two uses do not collide.
     */
    private static final int REQUEST_CODE = 0x00000400;
    /**
     * Created by the first initDialog call and reused after that, so it is null until the first
     * send.
     */
    private ProgressDialog dialog;
    /**
     * 0 selects create mode; any other value is the id of the document being edited, and it
     * selects updateDoc and the detail load.
     */
    private int documentId;//资料详情接口的id
    /**
     * Both fields are reassigned on every createDoc call, set to null when the matching text field
     * is empty.
     */
    private RequestBody bodydocumentDesc, bodyauthor;
    /**
     * Stays true until the GET_DICT_DATA_CODE event; while true, every onStart builds a new
     * DictSpinner.
     */
    private boolean needRequest = true;
    /**
     * The RxBus subscription from registerRxBus, kept so onDestroy can remove it.
     */
    private Disposable disposable;
    private DictSpinner dictSpinner;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_datum;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void onDatePickerClick(View v) {
        onYearMonthPicker(v);
    }

    private void onSendOutClick(View v) {
        // Validation runs only in create mode, and the first failing check shows the only toast.
        // For example, a missing level with a filled name shows the level message. Author and
        // release date are never checked. Edit mode skips every check and sends at once.
        if (documentId == 0) {
            if (TextUtils.isEmpty(binding.getViewModel().dictModel.categoryId))
                ToastUtils.showShort("请选择分类一");
            else if (TextUtils.isEmpty(binding.getViewModel().dictModel.nameId))
                ToastUtils.showShort("请选择分类二");
            else if (levelId == 0)
                ToastUtils.showShort("请选择级别");
            else if (TextUtils.isEmpty(binding.editDatumName.getText().toString()))
                ToastUtils.showShort("请输入文档名称");
            else if (TextUtils.isEmpty(binding.editPrice.getText().toString()))
                ToastUtils.showShort("请设置下载资料所需的苗币");
            else if (TextUtils.isEmpty(binding.editDatumIntroduction.getText().toString()))
                ToastUtils.showShort("请输入资料简介");
            else if (documentFile == null)
                ToastUtils.showShort("请选择文档附件");
            else
                createDoc(documentId);
        } else {
            createDoc(documentId);
        }
    }

    /**
     * Shows a file picked by path. The title is the text after the last "/", so "/x/y/report.pdf"
     * shows "report.pdf". The size is shown in megabytes with two decimals, so 1572864 bytes shows
     * "1.50M".
     */
    private void showSelectedFile(String filePath) {
        binding.ivFile.setVisibility(View.GONE);
        binding.fileItem.setVisibility(View.VISIBLE);
        binding.ivHeader.setImageResource(CommonUtil.getFileImage(filePath));
        binding.fileTitle.setText(filePath.substring(filePath.lastIndexOf("/") + 1));
        documentFile = new File(filePath);
        binding.fileSize.setText(String.format("%.2f", documentFile.length() / (1024.0 * 1024)) + "M");
    }

    /**
     * Picks a unit by byte count. 500 gives "500B". 1536 is divided to 1.5 and cast to int, giving
     * "1KB". 3407872 gives 3.25, shown as "3.25M".
     */
    private String getFileSize(double fileSize) {
        String size;
        if (fileSize < 1024) {
            size = String.format("%sB", (int) fileSize);
        } else if (fileSize >= 1024 && fileSize < 1024 * 1024) {
            fileSize /= 1024;
            size = String.format("%sKB", (int) fileSize);
        } else {
            // Rounds half up to two places and then goes through doubleValue, so trailing zeros
            // are dropped: 2097152 bytes becomes "2.0M", not "2.00M".
            size = new BigDecimal(fileSize / (1024 * 1024)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "M";
        }
        return size;
    }

    private void showDate(String year, String month) {
        // Both arguments are strings, so MessageFormat inserts them as they are, without number
        // grouping. createDoc later sends this text unchanged as the release date.
        binding.chooseDate.setText(MessageFormat.format("{0}-{1}", year, month));
    }

    //自定义文件选择器
    private void onFilePicker(View view) {
        // Builds an in-app file browser. The chosen path goes straight to showSelectedFile, which
        // sets documentFile without going through the permission flow.
        FilePicker filePicker = new FilePicker(this, 1);
        filePicker.setShowHideDir(false);
        filePicker.setAllowExtensions(new String[]{".pdf", ".doc", ".docx", ".xlsx", ".xls", "ppt", "pptx"});
        filePicker.setFileIcon(getResources().getDrawable(android.R.drawable.ic_menu_agenda));
        filePicker.setFolderIcon(getResources().getDrawable(android.R.drawable.ic_menu_upload_you_tube));
        filePicker.setOnFilePickListener(currentPath -> {
            showSelectedFile(currentPath);
        });
        filePicker.show();
    }

    /**
     * Chooses the storage access path by API level. Android 11 and later need all-files access.
     * Android 6 to 10 need runtime read and write permissions. Older versions grant these at
     * install time, so the chooser opens directly.
     */
    private void requestStorage() {
        //6.0之上动态申请权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                //允许访问所有文件，直接选择文件即可
                showFileChooser();
            } else {
                //不允许访问所有文件，去申请
                XXPermissions.with(this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Opens the chooser only when every requested permission was
                                // granted; a partial grant does nothing.
                                if (all) {
                                    showFileChooser();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial cannot be asked again in a dialog, so the app
                                // settings page is opened. A temporary denial only shows a toast.
                                if (never) {
                                    ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(UploadDatumActivity.this, permissions);
                                } else {
                                    ToastUtils.showShort("获取存储权限失败");
                                }
                            }
                        });
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(UploadDatumActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(UploadDatumActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                showFileChooser();
            } else {
                // The answer arrives in onRequestPermissionsResult under REQUEST_CODE, which
                // checks both permissions again.
                ActivityCompat.requestPermissions(this,
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        },
                        REQUEST_CODE);
            }
        } else {
            showFileChooser();
        }
    }

    private void showFileChooser() {
        // Requests a single file with no folder list and a suffix filter. The result comes back to
        // onActivityResult under REQUEST_CODE in the "ResultPickFILE" extra.
        Intent intent = new Intent(this, MyNormalFilePickActivity.class);
        intent.putExtra("MaxNumber", 1);
        intent.putExtra("isNeedFolderList", false);
        intent.putExtra("Suffix",
                new String[]{"xlsx", "xls", "doc", "docx", "ppt", "pptx", "pdf"});
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Sends the form as text/plain parts plus an optional file part, then uses the response to
     * show a confirmation or an error. It reads the current view and view model values at call
     * time, so edits made after a failed send are included in the retry.
     */
    public void createDoc(int documentId) {
        initDialog();
        RequestBody bodyfile = null;
        Map<String, RequestBody> params = new HashMap<>();
        if (documentFile != null) {
            bodyfile = RequestBody.create(MediaType.parse("application/octet-stream"), documentFile);
            // The quotes in the key close the part name and add a filename attribute. When the key
            // is used as the part name, a file "a.pdf" yields name="attachments";filename="a.pdf".
            params.put("attachments\";filename=\"" + documentFile.getName(), bodyfile);
        }

        // Built in both modes but passed only to updateDoc.
        RequestBody bodyDocumentId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(documentId));
        // In create mode these ids are non-empty because onSendOutClick checked them; in edit mode
        // getDocumentDetail wrote them from the stored document.
        RequestBody bodyCategory1 = RequestBody.create(MediaType.parse("text/plain"), viewModel.dictModel.categoryId);
        RequestBody bodyCategory2 = RequestBody.create(MediaType.parse("text/plain"), viewModel.dictModel.nameId);
        RequestBody bodyvaccineCategoryId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(vaccineCategoryId));
        RequestBody bodyEnterpriseLevel = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(levelId));
        RequestBody bodydocumentName = RequestBody.create(MediaType.parse("text/plain"), binding.editDatumName.getText().toString());
        // Optional texts become null arguments rather than empty parts; price and release date
        // below follow the same rule.
        if (TextUtils.isEmpty(binding.editDatumIntroduction.getText().toString()))
            bodydocumentDesc = null;
        else
            bodydocumentDesc = RequestBody.create(MediaType.parse("text/plain"), binding.editDatumIntroduction.getText().toString());
        RequestBody bodypayPrice = null;
        if (!TextUtils.isEmpty(binding.editPrice.getText().toString()))
            bodypayPrice = RequestBody.create(MediaType.parse("text/plain"), binding.editPrice.getText().toString());

        if (TextUtils.isEmpty(binding.editAuthor.getText().toString()))
            bodyauthor = null;
        else
            bodyauthor = RequestBody.create(MediaType.parse("text/plain"), binding.editAuthor.getText().toString());

        RequestBody bodyReleaseDate = null;
        if (!TextUtils.isEmpty(binding.chooseDate.getText().toString()))
            bodyReleaseDate = RequestBody.create(MediaType.parse("text/plain"), binding.chooseDate.getText().toString());

        DatumApiService service = RetrofitClient.getInstance().create(DatumApiService.class);
        Call<BaseResponse> publishCall;
        // documentId 0 calls createDoc without an id; any other value calls updateDoc with the id
        // as the first part.
        if (documentId == 0) {
            publishCall = service.createDoc(bodyCategory1, bodyCategory2, bodyvaccineCategoryId, bodyEnterpriseLevel, bodydocumentName, bodydocumentDesc, bodypayPrice, bodyauthor, bodyReleaseDate, params);
        } else {
            publishCall = service.updateDoc(bodyDocumentId, bodyCategory1, bodyCategory2, bodyvaccineCategoryId, bodyEnterpriseLevel, bodydocumentName, bodydocumentDesc, bodypayPrice, bodyauthor, bodyReleaseDate, params);
        }

        publishCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                dimissDialog();
                // Only a non-null body with a success status shows a confirmation. Any other
                // response just closes the progress dialog and leaves the form as it is.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus()))
                    try {
                        new AlertDialog(UploadDatumActivity.this).init().setTitle("提示")
                                .setMsg(documentId == 0 ? "您发布的资料已经上传成功，系统正在审核中！" : "您发布的资料已经更新成功，系统正在审核中！")
                                .setNegativeButton("确定", v -> {
                                    finishActivity(v);
                                }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(UploadDatumActivity.this)
                                .setTitle("温馨提示")
                                .setMessage(documentId != 0 ? "您发布的资料已经更新成功，系统正在审核中！" : "您发布的资料已经上传成功，系统正在审核中！")
                                .setPositiveButton("确定", (dialog, which) -> finishOnConfirm(dialog, which))
                                .show();
                    }
            }

            private void finishOnConfirm(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A transport failure shows the network error toast and keeps the screen open, so
                // the user can press send again.
                dimissDialog();
                t.printStackTrace();
                ErrorToastUtils.netConnectError();
            }

            private void finishActivity(View v) {
                finish();
            }
        });
    }

    public void dimissDialog() {
        // The null check covers the case where no dialog was created yet, because dialog is built
        // only on the first initDialog call.
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Fills the form from the stored document. Each id goes into both the view model or a field
     * and the matching label, so an unchanged update sends back the same ids createDoc reads.
     */
    public void getDocumentDetail() {
        //获取资料详情
        DatumDetailModel datumDetailModel = new DatumDetailModel();
        datumDetailModel.initData(this, documentId, this, new BaseLoadListener<DocumentDetailBean>() {
            @Override
            public void loadSuccess(DocumentDetailBean documentDetailBean) {
                if (CommonUtil.isSuccess(documentDetailBean.getStatus())) {
                    // The loaded values get the same color that the spinner selection listeners
                    // apply to chosen items.
                    int color = ContextCompat.getColor(UploadDatumActivity.this, R.color.three_black);
                    viewModel.dictModel.categoryId = String.valueOf(documentDetailBean.getDocument().getCategory1Id());
                    binding.levelClassify.textChooseType.setText(documentDetailBean.getDocument().getCategory1());
                    binding.levelClassify.textChooseDisease.setTextColor(color);
                    viewModel.dictModel.nameId = String.valueOf(documentDetailBean.getDocument().getCategory2Id());
                    binding.levelClassify.textChooseDisease.setText(documentDetailBean.getDocument().getCategory2());
                    binding.levelClassify.textChooseType.setTextColor(color);
                    vaccineCategoryId = documentDetailBean.getDocument().getVaccineCategoryId();
                    binding.textVaccineSpecies.setText(documentDetailBean.getDocument().getVaccineCategory());
                    binding.textVaccineSpecies.setTextColor(color);
                    levelId = documentDetailBean.getDocument().getLevelId();
                    binding.spinnerLevel.setText(documentDetailBean.getDocument().getDocumentLevel());
                    binding.spinnerLevel.setTextColor(color);
                    binding.editDatumName.setText(documentDetailBean.getDocument().getDocumentName());
                    binding.editDatumName.setTextColor(color);
                    // A null description or author leaves its field empty, so createDoc later
                    // sends a null part for it.
                    if (documentDetailBean.getDocument().getDocumentDesc() != null) {
                        binding.editDatumIntroduction.setText(documentDetailBean.getDocument().getDocumentDesc());
                        binding.editDatumIntroduction.setTextColor(color);
                    }
                    if (documentDetailBean.getDocument().getAuthor() != null) {
                        binding.editAuthor.setText(documentDetailBean.getDocument().getAuthor());
                        binding.editAuthor.setTextColor(color);
                    }
                    binding.chooseDate.setText(documentDetailBean.getDocument().getReleaseDate());
                    binding.chooseDate.setTextColor(color);

                    // The attachment row is shown only when the count is positive and the list is
                    // non-empty. Its icon comes from the first attachment path and its size from
                    // the server's display size. documentFile stays null here.
                    if (documentDetailBean.getDocument().getAttachmentNumber() > 0 && documentDetailBean.getDocument().getAttachments().size() > 0) {
                        binding.ivFile.setVisibility(View.GONE);
                        binding.fileItem.setVisibility(View.VISIBLE);
                        binding.ivHeader.setImageResource(CommonUtil.getFileImage(
                                documentDetailBean.getDocument().getAttachments().get(0).getAttachmentPath()));
                        binding.fileTitle.setText(documentDetailBean.getDocument().getDocumentName());
                        binding.fileSize.setText(documentDetailBean.getDocument().getAttachments().get(0).getDisplaySize());
                    }
                }
            }

            @Override
            public void loadError(Throwable throwable) {
                ErrorToastUtils.netConnectError();
            }
        });
    }

    /**
     * Loads the dictionary of type "document_level". On failure nothing happens, so the level
     * spinner stays empty and levelId can come only from a loaded detail.
     */
    public void getDocumentLevel() {
        LoginAndRegisterApiService loginAndRegisterApiService =
                RetrofitClient.getInstance().create(LoginAndRegisterApiService.class);
        Call<UserTypeListBean> call = loginAndRegisterApiService.userTypePost("document_level");
        call.enqueue(new Callback<UserTypeListBean>() {
            @Override
            public void onResponse(Call<UserTypeListBean> call, Response<UserTypeListBean> response) {
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    binding.spinnerLevel.setAdapter(new DropDownDocumentLevelAdapter(UploadDatumActivity.this, response.body().getDictList()));
                    binding.spinnerLevel.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                            view.setTextColor(ContextCompat.getColor(UploadDatumActivity.this, R.color.three_black));
                            // The listener captures the response and uses position to index the
                            // same dict list given to the adapter, so the shown name and the
                            // stored id come from one entry.
                            view.setText(response.body().getDictList().get(position).getDictName());
                            levelId = response.body().getDictList().get(position).getId();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<UserTypeListBean> call, Throwable t) {

            }
        });

    }

    public void getVaccineList() {
        // Loads the vaccine categories through BaseModel. A selection shows the item's
        // abbreviation and stores its id in vaccineCategoryId. Errors are ignored and leave the
        // spinner empty.
        new BaseModel<VaccineListBean>().loadData(
                RetrofitClient.getInstance().create(InfectiousDiseaseApiService.class).getVaccineList(),
                UploadDatumActivity.this, new BaseLoadListener<VaccineListBean>() {
                    @Override
                    public void loadSuccess(VaccineListBean vaccineListBean) {
                        if (CommonUtil.isSuccess(vaccineListBean.getStatus())) {
                            binding.textVaccineSpecies.setAdapter(new DropDownVaccineAdapter(
                                    UploadDatumActivity.this, vaccineListBean.getVaccineCategoryList()));
                            binding.textVaccineSpecies.setOnItemSelectedListener(new MaterialSpinner.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
                                    view.setTextColor(ContextCompat.getColor(UploadDatumActivity.this, R.color.three_black));
                                    view.setText(vaccineListBean.getVaccineCategoryList().get(position).getAbbr());
                                    vaccineCategoryId = vaccineListBean.getVaccineCategoryList().get(position).getId();
                                }
                            });
                        }
                    }

                    @Override
                    public void loadError(Throwable throwable) {

                    }
                });
    }

    public void initDialog() {
        // The dialog is indeterminate with an empty title. Both enqueue callbacks dismiss it, so a
        // later send can show it again.
        if (dialog == null)
            dialog = ProgressDialog.show(UploadDatumActivity.this, "", "正在上传，请稍后...", true);
        else
            dialog.show();
    }

    public void initView() {
        // initView runs on every onStart. The click listeners are simply replaced, but a new
        // DictSpinner is built each time until needRequest becomes false.
        if (needRequest) {
            dictSpinner = new DictSpinner(
                    this,
                    UploadDatumActivity.this,
                    binding.levelClassify.textChooseType,
                    binding.levelClassify.textChooseDisease,
                    viewModel.dictModel);
            dictSpinner.setItemSelectListener(new DictSpinner.SelectItemListener() {
                @Override
                public void clickItemOne(Integer id, String title) {
                    // Choosing the placeholder entry clears the label instead of showing the
                    // placeholder as a value; the second level follows the same rule.
                    if (!title.equals("请选择分类一"))
                        binding.levelClassify.textChooseType.setText(title);
                    else
                        binding.levelClassify.textChooseType.setText("");
                }

                @Override
                public void clickItemTwo(Integer id, String title) {
                    if (!title.equals("请选择分类二"))
                        binding.levelClassify.textChooseDisease.setText(title);
                    else
                        binding.levelClassify.textChooseDisease.setText("");
                }
            });
        }

        binding.chooseDate.setOnClickListener(v -> onDatePickerClick(v));

        // The same listener is on the empty upload icon and on the shown file row, so tapping a
        // chosen file starts a replacement pick.
        View.OnClickListener fileClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestStorage();
            }
        };
        binding.ivFile.setOnClickListener(fileClickListener);
        binding.fileItem.setOnClickListener(fileClickListener);
        binding.btnSendOut.setOnClickListener(v -> onSendOutClick(v));


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    // Clearing first keeps only the newest pick; the chooser was asked for one
                    // file, so index 0 is that file.
                    filePaths.clear();
                    filePaths.addAll(data.getParcelableArrayListExtra("ResultPickFILE"));
                    documentFile = new File(filePaths.get(0).getPath());
                    binding.ivFile.setVisibility(View.GONE);
                    binding.fileItem.setVisibility(View.VISIBLE);
                    binding.ivHeader.setImageResource(CommonUtil.getFileImage(documentFile.getPath()));
                    binding.fileTitle.setText(documentFile.getName());
                    // The size comes from the picker's byte count through getFileSize, so 1536
                    // bytes shows "1KB". showSelectedFile instead divides the file length itself.
                    binding.fileSize.setText(getFileSize(filePaths.get(0).getSize()));
                }
                break;
            case STORAGE_REQUEST:
                // After a successful return the chooser opens again, so the user does not need to
                // tap once more.
                if (resultCode == RESULT_OK) {
                    //允许访问所有文件之后再选择文件
                    showFileChooser();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("发布资料");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // A missing extra defaults to 0, which means create mode.
        documentId = getIntent().getIntExtra("documentId", 0);
        int blueColor = ContextCompat.getColor(UploadDatumActivity.this, R.color.colorPrimary);
        binding.textVaccineSpecies.setArrowColor(blueColor);
        binding.spinnerLevel.setArrowColor(blueColor);
        // Both requests run independently, and each one attaches its spinner adapter when it
        // returns.
        getVaccineList();
        getDocumentLevel();
        // Adds a required-field marker to each of these labels.
        binding.text1.setText(TextAddStarUtils.addStar(this, binding.text1.getText().toString()));
        binding.text2.setText(TextAddStarUtils.addStar(this, binding.text2.getText().toString()));
        binding.text5.setText(TextAddStarUtils.addStar(this, binding.text5.getText().toString()));
        binding.text6.setText(TextAddStarUtils.addStar(this, binding.text6.getText().toString()));
        binding.text7.setText(TextAddStarUtils.addStar(this, binding.text7.getText().toString()));
        binding.textViewVideo.setText(TextAddStarUtils.addStar(this, binding.textViewVideo.getText().toString()));
        // Created here, before any picker result can arrive, because onActivityResult clears this
        // list without a null check.
        filePaths = new ArrayList<>();
        filePathList = new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the RxBus subscription so later events no longer reach this activity's spinner
        // and views.
        RxSubscriptions.remove(disposable);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the granted state again instead of reading grantResults; the chooser opens only
        // when both permissions are held.
        if (requestCode == REQUEST_CODE) {
            if (ContextCompat.checkSelfPermission(UploadDatumActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(UploadDatumActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                showFileChooser();
            } else {
                ToastUtils.showShort("存储权限获取失败");
            }

        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        initView();
    }

    /**
     * Offers years and months from 1900-10 up to the current month, with the current month
     * preselected. Calendar.MONTH counts from 0, so one is added; in the fourth month, for
     * example, it returns 3 and 4 is used.
     */
    public void onYearMonthPicker(View view) {
        final DatePicker picker = new DatePicker(this, 1);
        picker.setRangeStart(1900, 10);//年-月
        picker.setRangeEnd(CommonUtil.getYearNow(), Calendar.getInstance().get(Calendar.MONTH) + 1);//年-月
        picker.setSelectedItem(CommonUtil.getYearNow(), Calendar.getInstance().get(Calendar.MONTH) + 1);
        picker.setOnDatePickListener((DatePicker.OnYearMonthPickListener) (year, month) -> {
            showDate(year, month);
        });
        picker.show();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is stored in disposable for onDestroy. Integer values other than
        // GET_DICT_DATA_CODE are ignored.
        RxSubscriptions.add(disposable = RxBus.getDefault()
                .toObservable(Integer.class)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) {
                        // GET_DICT_DATA_CODE rebuilds the category spinner with removeAefi(true). It then
                        // stops initView from creating a new DictSpinner on later starts. In edit
                        // mode it loads the document detail only now, so the detail's category ids
                        // are written after the spinner is reinitialised.
                        if (integer == DictSpinnerViewModel.GET_DICT_DATA_CODE) {
                            dictSpinner.removeAefi(true);
                            dictSpinner.initView();
                            needRequest = false;
                            if (documentId != 0)
                                getDocumentDetail();
                        }
                    }
                }));
    }
}
