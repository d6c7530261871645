/*
 * Runs a screen where the user writes a question, picks one of three vaccine categories,
 * optionally attaches photos and marks it private, then sends it for system assignment. onCreate
 * sets up the photo strip and the category dropdown and fetches the user's point balance into
 * application-wide static fields. A commit click checks the text, compresses the chosen photos
 * into the multipart map, and opens the purchase screen with request code 23. When that screen
 * returns OK, onActivityResult uploads the question with the returned recharge id. On success the
 * conversation screen opens and this one finishes.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.UpLoadImageViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.UserInfoBean;
import com.prinenix.sale.yimiaomanager.service.LoginAndRegisterApiService;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.DialogUtils;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.base.SampleApplicationLike;
import com.prinenix.sale.yimiaomanager.view.custom.MyDropDownSpinner;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.annotation.NonNull;
import io.reactivex.functions.Consumer;

public class AskSystemActivity extends BaseActivity {

    @BindView(R.id.editText)
    EditText editText;


    @BindView(R.id.tip)
    TextView tip;

    @BindView(R.id.textView12)
    TextView textView12;

    @BindView(R.id.textView18)
    TextView textView18;

    @BindView(R.id.textView17)
    TextView textView17;

    @BindView(R.id.cbQuestionType)
    CheckBox cbQuestionType;

    @BindView(R.id.btn_commit)
    Button btnCommit;

    @BindView(R.id.photoRecycler)
    RecyclerView photoRecycler;
    /**
     * Photo strip model; it starts with one LocalMedia whose path is empty, and new picks are
     * inserted before the last element so that entry stays at the end and is skipped on upload.
     */
    private Items items;
    private MultiTypeAdapter adapter;
    /**
     * Multipart image parts, rebuilt by commit just before the purchase screen opens and read
     * later by onActivityResult; it stays null until the first commit passes the text check.
     */
    private Map<String, RequestBody> map;
    private final String TAG = "Distribution_Permission";
    private final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Count of granted permissions in the current request; it reaches 3 only when storage write,
     * storage read and camera are all granted.
     */
    private int permissionNum = 0;
    private int privacy = 0;

    @BindView(R.id.cbPrivacy)
    CheckBox cbPrivacy;

    /**
     * Set from the server reply after a successful upload and passed on to the conversation
     * screen.
     */
    public int questionId;
    private int pointsNeed;
    private String expertName;
    /**
     * Default matches the first dropdown entry, position 0, so a question sent without touching
     * the dropdown uses that category.
     */
    private int questionCategoryId=1256;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("提问");
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);
        expertName = getIntent().getStringExtra("expertName");
        pointsNeed = getIntent().getIntExtra("pointsNeed", 0);
        items = new Items();
        LocalMedia entity = new LocalMedia();
        entity.setCut(true);
        entity.setPath("");
        items.add(entity);
        initRecycler();

        RxViewUtils.setViewClick(btnCommit, this::onCommitClick);
        cbPrivacy.setOnCheckedChangeListener(this::onPrivacyChanged);

        // Re-sets the label through TextAddStarUtils.addStar, passing in its current text.
        textView17.setText(TextAddStarUtils.addStar(this, String.valueOf(this.textView17.getText().toString())));
        // The category checkbox is disabled for one second; the delayed task then enables it and
        // builds the dropdown again, replacing the one built in onStart.
        cbQuestionType.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                cbQuestionType.setEnabled(true);
                initSpinner();

            }
        }, 1000);
        initUserInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        initSpinner();

    }

    /**
     * Called from the dropdown with the picked index; with the three entries in initSpinner this
     * gives ids 1256 to 1258.
     */
    private void selectQuestionType(List list, int position) {
        cbQuestionType.setText((CharSequence) list.get(position));
        // Unchecking the box triggers the listener from initSpinner, which hides the dropdown
        // window.
        cbQuestionType.setChecked(false);
        // category ids are consecutive, starting at 1256 for the first entry
        questionCategoryId = 1256+position;
    }

    /**
     * Stops with a toast if the question text is empty. Otherwise each photo with a non-empty path
     * is turned into a File, compressed and saved as a PNG named from the MD5 of its path, and
     * added to the map. Any IOException shows a toast and aborts before the purchase screen opens.
     */
    private void commit() {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            ToastUtils.showShort("请填写提问信息");
            return;
        }
        map = new HashMap<>();
        for (int i = 0; i < items.size(); i++) {
            String path = ((LocalMedia) items.get(i)).getPath();
            if (!TextUtils.isEmpty(path)) {
                File file = AndroidFileUtil.uriConvertFile(this, Uri.parse(path));
                try {
                    File file1 = SaveImageUtils.saveFile(this, BitmapCompressUtils.getBitmapFormUri(this, Uri.fromFile(file)),
                            MD5.hexdigest(path) + ".png");

                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file1);
                    // The key splices a filename clause after the "uploadfiles" part name, so each
                    // image part carries its own file name.
                    map.put("uploadfiles\";filename=\"" + file1.getName(), requestBody);
                } catch (IOException e) {
                    e.printStackTrace();
                    ToastUtils.showShort("图片处理失败，请重试");
                    return;
                }
            }
        }

        startBuyActivity();
    }

    private void onCommitClick(View view) {
        commit();
    }

    /**
     * privacy holds 1 while the box is checked and 0 otherwise; askExpert sends it as the
     * questionNanoTime part.
     */
    private void onPrivacyChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            privacy = 1;
        } else {
            privacy = 0;
        }
    }

    /**
     * Each call makes a new MyDropDownSpinner and replaces the checkbox listener, so only the
     * latest dropdown opens and closes when the box is checked or unchecked.
     */
    private void initSpinner() {

        List list = new ArrayList();
        list.add("儿童疫苗接种");
        list.add("成人疫苗接种");
        list.add("狂犬相关问题");
        MyDropDownSpinner spinner = new MyDropDownSpinner(this, list, cbQuestionType, position -> {
            selectQuestionType(list, position);
        });
        spinner.initView();
        cbQuestionType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            spinner.showWindow(isChecked);
        });
    }

    /**
     * Hands the new question id, the points from the launching intent and the expert name to the
     * conversation screen, then finishes so Back does not return to this form.
     */
    private void openConversation() {
        Intent intent = new Intent(this, SystemConversationActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("requiredIntegral", pointsNeed);
        intent.putExtra("expertName", expertName);
        startActivity(intent);
        finish();

    }

    /**
     * Sends a fixed required amount of 20 and the balance cached by initUserInfo; if that request
     * has not answered yet, the balance is whatever value the static field already held.
     */
    private void startBuyActivity() {
        Intent intent = new Intent(this, BuyServiceActivity.class);
        intent.putExtra("requiredIntegral", 20);
        intent.putExtra("expertName", expertName);
        intent.putExtra("openConversation", true);
        intent.putExtra("systemDistribution", true);
        intent.putExtra("leftPoints", SampleApplicationLike.leftPoints);
        startActivityForResult(intent, 23);
    }

    /**
     * Builds the text parts and enqueues the upload. The title part is null when the text is
     * empty, and the recharge id part is null when the id is 0. Both callbacks dismiss the wait
     * dialog opened in onActivityResult. A null body returns with no message, a "success" status
     * stores the question id and opens the conversation, and any other status shows a toast with
     * the server code.
     */
    public void askExpert(Map<String, RequestBody> body,
                          int privacy,
                          int integralRechargeId
    ) {
        RequestBody questionTitle = null;
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            questionTitle = RequestBody.create(MediaType.parse("multipart/form-data"), editText.getText().toString());
        }
        RequestBody questionNanoTime = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(privacy));
        RequestBody questionCategoryIdBody = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(questionCategoryId));
        RequestBody questionirId = null;
        if (integralRechargeId != 0) {
            questionirId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(integralRechargeId));
        }

        Call<BaseResponse> call = RetrofitClient.getInstance().create(QAApisService.class).askSystem(questionCategoryIdBody, questionTitle, questionNanoTime,
                body, questionirId);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ErrorToastUtils.netConnectError();
                DialogUtils.dismissWaitDialog();
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                DialogUtils.dismissWaitDialog();
                if (response.body() == null) {
                    return;
                }
                if (TextUtils.equals(response.body().getStatus(), "success")) {
                    questionId = response.body().getQuestionId();
                    openConversation();
                } else {
                    ToastUtils.showShort("提问失败：" + response.body().getCode());
                }
            }
        });
    }

    /**
     * Each tap on an item runs the permission check before opening the gallery, and delete removes
     * that position and refreshes the whole list. Horizontal scrolling is switched off in the
     * layout manager.
     */
    public void initRecycler() {
        adapter = new MultiTypeAdapter();
        adapter.register(LocalMedia.class,
                new UpLoadImageViewBinder2(new UpLoadImageViewBinder2.SelectItemListener() {
                    @Override
                    public void clickItem(int position) {
                        requestPermissions();

                    }

                    @Override
                    public void deleteItem(int position) {
                        items.remove(position);
                        adapter.notifyDataSetChanged();
                    }


                }, 4)
        );

        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        photoRecycler.setAdapter(adapter);
        photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
    }

    public void initUserInfo() {
        //获取用户默认信息：积分，用户Id等 目的是保存到application中，便于使用
        Call<UserInfoBean> call = RetrofitClient.getInstanceWithoutWindow().create(LoginAndRegisterApiService.class).getUserInfo();
        call.enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(@NonNull Call<UserInfoBean> call, @NonNull Response<UserInfoBean> response) {
                // Only a non-null body whose status CommonUtil accepts updates the static fields;
                // failures are ignored, and the previous values stay.
                if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {
                    SampleApplicationLike.userId = response.body().getUser().getId();//将用户id保存下来，后续调用时使用
                    SampleApplicationLike.leftPoints = response.body().getUser().getPersonalIntegral();//将用户积分余额保存下来
                }

            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_ask_system;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks go in at size minus one, ahead of the empty-path entry; with only that entry
        // and two picks, the list becomes pick, pick, entry.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            items.addAll(items.size() - 1, selectList);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        // Code 23 is the purchase screen from startBuyActivity; a missing recharge extra reads as
        // 0, and askExpert then omits that part.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            final int rechargeId = data.getIntExtra("integralRechargeId", 0);
            DialogUtils.showWaitDialog(this);
            askExpert(map,
                    privacy,
                    rechargeId
            );
        }
    }

    public void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Reset so grants left over from an earlier tap cannot add up to 3.
        permissionNum = 0;
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // `permission.name` is granted !
                            Log.d(TAG, permission.name + " is granted.");
                            permissionNum++;
                            // The counter goes back to 0 after the gallery opens; any denial only
                            // logs, so the gallery stays closed.
                            if (permissionNum == 3) {
                                seleteImage();
                                permissionNum = 0;
                            }

                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d(TAG, permission.name + " is denied. More info should be provided.");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.d(TAG, permission.name + " is denied.");
                        }
                    }
                });
    }

    public void seleteImage() {

        // items includes the empty-path entry, so with no photos size is 1 and up to 4 can be
        // picked; with 3 photos size is 4 and 1 can be picked. From 4 photos up the result drops
        // below 1 and is raised to 1.
        int i = 5 - items.size();
        if (i < 1) i = 1;
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(i)
                .forResult(REQUEST_CODE_CHOOSE);
    }

}
