/*
 * Screen for posting a question with photos, either as an open question with a points bounty or,
 * when the launching intent sets isExpert, as a paid question to one expert. onCreate sets up the
 * form and subscribes to view-model signals. Tapping a photo tile asks for storage and camera
 * permissions, then opens the gallery, and the picks come back through onActivityResult. On
 * commit, onCommitClick checks the input and compresses each pick into the shared map. Open
 * questions upload at once; expert questions first pass through BuyServiceActivity (request 23),
 * and its result sends the same map through askExpert. A success signal runs checkYmbst, and every
 * path out of it finishes the activity.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.BR;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.UpLoadImageViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.CheckBindBean;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.databinding.ActivityReleaseBinding;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.MineApiService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils;
import com.prinenix.sale.yimiaomanager.view.activity.im.BuyServiceActivity;
import com.prinenix.sale.yimiaomanager.view.activity.im.ConversationActivity;
import com.prinenix.sale.yimiaomanager.view.base.MBaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;
import com.prinenix.sale.yimiaomanager.view.custom.YLCircleImageView;
import com.prinenix.sale.yimiaomanager.viewmodel.ReleaseViewModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuickAskQuestionActivity extends MBaseActivity<ActivityReleaseBinding, ReleaseViewModel> {
    /**
     * Photo tiles for the recycler: the picked LocalMedia entries, followed by one entry with an
     * empty path that acts as the add tile. onCommitClick skips that entry, and onActivityResult
     * keeps it last.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Number of permissions granted in the current requestPermissions round; reaching 3 opens the
     * gallery.
     */
    private int permissionNum = 0;
    /**
     * 1 while the privacy box is checked, else 0; it is sent only through askExpert.
     */
    private int privacy = 0;
    private boolean isExpert;
    private String expertName;
    private int expertId;
    /**
     * Points an expert question costs, taken from the launching intent. It is shown in pointsNum
     * and passed to BuyServiceActivity as requiredIntegral.
     */
    private int pointsNeed;
    /**
     * Upload parts built by onCommitClick. It is kept in a field because the expert path needs it
     * again when the request 23 result arrives. It stays null until a commit passes validation.
     */
    private Map<String, RequestBody> map;
    private final List<File> files = new ArrayList<>();
    /**
     * Read from the intent only in expert mode and forwarded to BuyServiceActivity.
     */
    private boolean openConversation = false;
    private final String TAG = "RELEASE_Permission";
    /**
     * Request code for the gallery, matched in onActivityResult.
     */
    private final int REQUEST_CODE_CHOOSE = 1;
    private final String text1 = "*提问";

    private void dismissDialogAndFinish(CustomDialog customDialog, View view) {
        customDialog.doDismiss();
        finish();
    }

    /**
     * Runs after a successful ask. A non-empty bind attachment URL shows the bind dialog, which
     * finishes the activity on close or long-press; otherwise a success tip shows for 1000 ms and
     * then finishes. On an error status or network failure the success tip shows and the activity
     * finishes too, since the question was already posted.
     */
    private void checkYmbst() {
        RetrofitClient.getInstance().create(MineApiService.class)
                .checkYmbst()
                .enqueue(new Callback<CheckBindBean>() {
                    @Override
                    public void onResponse(@NonNull Call<CheckBindBean> call, @NonNull Response<CheckBindBean> response) {
                        if (response.body() == null || !CommonUtil.isSuccess(response.body().getStatus())) {
                            showAskedTip();
                            return;
                        }
                        if (!TextUtils.isEmpty(response.body().getYmbstUserBindAttachmentUrl())) {
                            showBindDialog(response.body().getYmbstUserBindAttachmentUrl());
                        } else {
                            showAskedTip();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CheckBindBean> call, @NonNull Throwable t) {
                        showAskedTip();
                    }
                });

    }

    /** Shows the success tip for 1000 ms, then finishes. */
    private void showAskedTip() {
        TipDialog.show(QuickAskQuestionActivity.this, "向专家提问成功", TipDialog.TYPE.SUCCESS)
                .setTipTime(1000)
                .setOnDismissListener(QuickAskQuestionActivity.this::finish);
    }

    /**
     * Maps the checkbox state to the 1/0 flag later passed to askExpert.
     */
    private void onPrivacyChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            privacy = 1;
        } else {
            privacy = 0;
        }
    }

    /**
     * Checks run in order: a description is required; in open mode a bounty is required; any
     * bounty entered must be at least 20, so 15 is rejected and 20 is accepted. Expert mode may
     * leave the bounty empty.
     */
    private void onCommitClick(View v) {
        if (TextUtils.isEmpty(viewModel.description.get())) {
            ToastUtils.showShort("请填写提问信息");
            return;
        } else if (!isExpert && TextUtils.isEmpty(viewModel.pointsNum.get())) {
            ToastUtils.showShort("请输入最佳答案可以获得的苗币（最少20苗币）");
            return;
        } else if (!TextUtils.isEmpty(viewModel.pointsNum.get()) && Integer.parseInt(viewModel.pointsNum.get()) < 20) {
            ToastUtils.showShort("请输入最佳答案可以获得的苗币（最少20苗币）");
            return;
        } else {
            // A fresh map on each commit, so parts from an earlier attempt are not sent again.
            map = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                String path = ((LocalMedia) items.get(i)).getPath();
                // Skips the empty-path add tile.
                if (!TextUtils.isEmpty(path)) {
                    File file = AndroidFileUtil.uriConvertFile(this, Uri.parse(path));
                    Bitmap compressBitmap = null;
                    try {
                        compressBitmap = BitmapCompressUtils.getBitmapFormUri(this, Uri.fromFile(file));
                        final File newFile;
                        // Naming the compressed copy after the MD5 of the source path gives the
                        // same pick the same file name across commits.
                        newFile = SaveImageUtils.saveFile(this, compressBitmap, MD5.hexdigest(path) + ".png");
                        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), newFile);
                        // The key closes the quoted part name and appends a filename attribute, so
                        // a form-data header built from it carries the saved file's name.
                        map.put("uploadfiles\";filename=\"" + newFile.getName(), requestFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片处理失败，请重试");
                        return;
                    }

                }
            }
            // Expert questions go to the purchase screen first; the actual ask happens in
            // onActivityResult using this map.
            if (isExpert) {
                getInfo();
            } else {
                viewModel.upLoad(map);
            }
        }
    }

    /**
     * Fills the bind dialog's custom layout and loads the attachment image with Glide. The close
     * icon and a long press on the image both dismiss the dialog and finish the activity; the long
     * press shares the image URL first.
     */
    private void showBindImageDialog(String url, CustomDialog dialog, View customView) {

        ImageView closeImg = customView.findViewById(R.id.close);
        ImageView bindImg = (YLCircleImageView) customView.findViewById(R.id.bindImg);
        closeImg.setOnClickListener(v -> dismissDialogAndFinish(dialog, v));

        Glide.with(this)
                .load(url)
                .into(bindImg);
        bindImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ShareUtils.shareImageNoBoard(QuickAskQuestionActivity.this,url);
                dialog.doDismiss();
                finish();
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });

    }

    private void showBindDialog(String url) {
        // The dialog is not cancelable, so it is left through the handlers set in
        // showBindImageDialog, and each of them finishes the activity.
        CustomDialog.show(QuickAskQuestionActivity.this, R.layout.layout_bind_dialog, (customDialog, v) -> showBindImageDialog(url, customDialog, v))
                .setAlign(BaseDialog.ALIGN.DEFAULT)
                .setCancelable(false)
                .show();
    }


    /**
     * Opens the points purchase screen with the balance stored by initUserInfo and this expert's
     * cost. Request code 23 routes the answer back to onActivityResult.
     */
    public void getInfo() {
        Intent intent = new Intent(QuickAskQuestionActivity.this, BuyServiceActivity.class);
        intent.putExtra("openConversation", openConversation);
        intent.putExtra("leftPoints", SampleApplicationLike.leftPoints);
        intent.putExtra("requiredIntegral", pointsNeed);
        intent.putExtra("expertName", expertName);
        startActivityForResult(intent, 23);
    }

    public void initRecycler() {
        adapter = new MultiTypeAdapter();
        // Tapping a tile starts the permission and gallery flow. Deleting a tile removes that
        // position and redraws the whole list.
        adapter.register(LocalMedia.class, new UpLoadImageViewBinder2(new UpLoadImageViewBinder2.SelectItemListener() {
            @Override
            public void clickItem(int pos) {
                requestPermissions();
            }

            @Override
            public void deleteItem(int pos) {
                items.remove(pos);
                adapter.notifyDataSetChanged();
            }

        }, 4));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        binding.photoRecycler.setAdapter(adapter);
        // A horizontal row with scrolling turned off, so the tiles stay in a fixed strip.
        binding.photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_release;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Refreshes the shared user id and point balance in SampleApplicationLike. On failure or an
     * error status the earlier values stay, and the purchase screen receives whatever balance is
     * stored.
     */
    public void initUserInfo() {
        RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class)
                .getUserInfo()
                .enqueue(new Callback<UserInfoBean>() {
                    @Override
                    public void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
                        if (response.body() == null || !CommonUtil.isSuccess(response.body().getStatus())) {
                            return;
                        }
                        SampleApplicationLike.userId = response.body().getUser().getId();
                        SampleApplicationLike.leftPoints = response.body().getUser().getPersonalIntegral();
                    }

                    @Override
                    public void onFailure(@NonNull Call<UserInfoBean> call, @NonNull Throwable t) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Purchase result: integralRechargeId defaults to 0 when absent. The question is sent with
        // the map built by the last commit, together with the current privacy flag.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            int rechargeId = data.getIntExtra("integralRechargeId", 0);
            viewModel.askExpert(map, expertId, privacy, rechargeId);
        }

        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> resultList = PictureSelector.obtainMultipleResult(data);
            // Inserting at size() - 1 keeps the add tile last. For example, with only that tile
            // (size 1), the picks go in starting at index 0.
            items.addAll(items.size() - 1, resultList);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This flag switches the whole form between expert mode and open mode.
        isExpert = getIntent().getBooleanExtra("isExpert", false);
        if (isExpert) {
            expertName = getIntent().getStringExtra("expertName");
            expertId = getIntent().getIntExtra("expertId", 0);
            pointsNeed = getIntent().getIntExtra("pointsNeed", 0);
            setTitle(expertName + "专家");
            // In expert mode the fixed cost is shown, the bounty editor is hidden, and the privacy
            // box and tip are revealed.
            binding.pointsNum.setText(String.valueOf(pointsNeed));
            binding.editPoints.setVisibility(View.GONE);
            binding.cbPrivacy.setVisibility(View.VISIBLE);
            binding.tip.setVisibility(View.VISIBLE);
            binding.textView10.setVisibility(View.GONE);
            binding.textView10.setText("提问需要扣除的苗币：");
            openConversation = getIntent().getBooleanExtra("openConversation", false);
        } else {
            setTitle("发布问题");
            binding.textView10.setText(TextAddStarUtils.addStar(this, "苗币："));
            // Runs on any property change of showChargeDialog and offers a recharge. If building
            // or showing the custom AlertDialog throws, the same prompt is shown with the androidx
            // dialog instead.
            viewModel.showChargeDialog.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    try {
                        new AlertDialog(QuickAskQuestionActivity.this)
                                .init()
                                .setTitle("温馨提示")
                                .setMsg("苗币不足，是否立即充值？")
                                .setPositiveButton("确定", v -> startActivity(RechargeActivity.class))
                                .setNegativeButton("取消", v -> {
                                }).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                        new androidx.appcompat.app.AlertDialog.Builder(QuickAskQuestionActivity.this)
                                .setTitle("温馨提示")
                                .setMessage("苗币不足，是否立即充值？")
                                .setPositiveButton("确定", (dialog, which) -> {
                                    dialog.dismiss();
                                    startActivity(RechargeActivity.class);
                                })
                                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                                .show();
                    }

                }
            });
        }
        SpannableString spannableString = new SpannableString("*问题描述");
        // Colours everything after the leading star with three_black (span 1 to the end) and the
        // star itself with red47 (span 0 to 1).
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.three_black)), 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red47)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.textView12.setText(spannableString);
        // Typing in the description field is reported to the view model through its watcher.
        binding.editText2.addTextChangedListener(viewModel.textWatcher);
        binding.cbPrivacy.setOnCheckedChangeListener((buttonView, isChecked) -> onPrivacyChanged(buttonView, isChecked));
        RxViewUtils.setViewClick(binding.btnCommit, v -> onCommitClick(v));
        // The list starts with only the add tile, whose path is empty, so onCommitClick uploads
        // nothing until photos are picked.
        items = new Items();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCut(true);
        localMedia.setPath("");
        items.add(localMedia);
        initRecycler();
        // The balance is fetched at start so it is normally stored before any purchase screen
        // opens.
        initUserInfo();
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        // Any askSuccess value, whatever it holds, leads to the bind check and then to finishing.
        viewModel.askSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                checkYmbst();
            }
        });
        // The same launch as getInfo, triggered when the view model reports that points must be
        // bought. The result again lands in onActivityResult under request 23.
        viewModel.needBuyPoints.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intent intent = new Intent(QuickAskQuestionActivity.this, BuyServiceActivity.class);
                intent.putExtra("leftPoints", SampleApplicationLike.leftPoints);
                intent.putExtra("requiredIntegral", pointsNeed);
                intent.putExtra("expertName", expertName);
                intent.putExtra("openConversation", openConversation);
                startActivityForResult(intent, 23);
            }
        });
        // Opens the conversation for the question id the view model stored, then finishes so that
        // going back skips this form.
        viewModel.enterConversation.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Bundle bundle = new Bundle();

                bundle.putInt("questionId", viewModel.questionId);
                bundle.putInt("expertId", expertId);
                bundle.putInt("requiredIntegral", pointsNeed);
                bundle.putString("expertName", expertName);
                startActivity(ConversationActivity.class, bundle);
                finish();
            }
        });
    }

    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The counter is reset on each tap, so grants from an earlier round are not counted again.
        permissionNum = 0;
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted.
                            Log.d(TAG, permission.name + " is granted.");
                            permissionNum++;
                            // Only a round in which all three permissions are granted opens the
                            // gallery. A denial leaves the count short and is only logged.
                            if (permissionNum == 3) {
                                seleteImage();
                                permissionNum = 0;
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied permission with ask never again
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });

    }

    public void seleteImage() {
        // The selection limit is 5 minus the current tiles, so with only the add tile (size 1) up
        // to 4 can be picked. When the result is below 1, the selector still allows 1.
        int i = 5 - items.size();
        if (i < 1) {
            i = 1;
        }
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(i)
                .forResult(REQUEST_CODE_CHOOSE);
    }
}
