/*
 * Collects a question text, optional photos and a privacy flag, then sends the user through a
 * purchase screen before posting the question. Photos live in items, with a blank-path placeholder
 * kept last as the add-photo cell. Tapping a cell requests three permissions and opens the
 * gallery, and the picked images are inserted ahead of the placeholder. On commit, each photo is
 * compressed into a multipart map held in a field. The buy screen's result (request 23) then
 * triggers askExpert, which uploads everything and, on success, opens the conversation and
 * finishes.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.RxViewUtils;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;

import java.io.File;
import java.io.IOException;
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

import io.reactivex.functions.Consumer;

@Deprecated
public class AskDistributionActivity extends BaseActivity {
    @BindView(R.id.textView17)
    TextView textView17;
    @BindView(R.id.tvLeftWords)
    TextView tvLeftWords;
    @BindView(R.id.textView12)
    TextView textView12;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.textView18)
    TextView textView18;
    @BindView(R.id.photoRecycler)
    RecyclerView photoRecycler;
    @BindView(R.id.cbPrivacy)
    CheckBox cbPrivacy;
    @BindView(R.id.tip)
    TextView tip;
    @BindView(R.id.btnCommit)
    Button btnCommit;
    /**
     * Set from the server reply in askExpert and forwarded to the conversation screen; it stays 0
     * until a question succeeds.
     */
    public int questionId;
    private MultiTypeAdapter adapter;
    private final String TAG = "Distribution_Permission";
    private Items items;
    private final int REQUEST_CODE_CHOOSE = 1;
    private String expertName;
    private int expertId;
    /**
     * Read from the "pointsNeed" extra (0 if absent) and passed on as "requiredIntegral" when the
     * conversation opens.
     */
    private int pointsNeed;
    /**
     * Built by commit and read later in onActivityResult when the buy screen returns, so it must
     * be filled before request 23 comes back.
     */
    private Map<String, RequestBody> map;
    /**
     * Counts the permissions granted within one requestEach run; the gallery opens only when it
     * reaches 3.
     */
    private int permissionNum = 0;
    /**
     * 1 when the privacy box is ticked, else 0; sent as the hidePersonalInfo part.
     */
    private int privacy = 0;

    private void onCommitClicked(View view) {
        commit();
    }

    private void onPrivacyChecked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            privacy = 1;
        } else {
            privacy = 0;
        }
    }

    /**
     * Checks the text, then converts every real photo before leaving for the buy screen. Any
     * IOException aborts the whole submission with a toast, so the purchase step never starts with
     * a partial map.
     */
    private void commit() {
        String s = editText.getText().toString();
        if (TextUtils.isEmpty(s)) {
            ToastUtils.showShort("请填写提问信息");
        } else {
            map = new HashMap<>();
            for (int i = 0; i < items.size(); i++) {
                String path = ((LocalMedia) items.get(i)).getPath();
                // The placeholder cell has an empty path and is skipped here.
                if (!TextUtils.isEmpty(path)) {
                    File file = AndroidFileUtil.uriConvertFile(AskDistributionActivity.this, Uri.parse(path));
                    try {
                        // Recompresses the image and saves it as a PNG named by the MD5 of its
                        // source path, so picking the same image twice yields the same file name
                        // and map key, leaving one entry.
                        file = SaveImageUtils.saveFile(AskDistributionActivity.this, BitmapCompressUtils.getBitmapFormUri(AskDistributionActivity.this, Uri.fromFile(file)), MD5.hexdigest(path) + ".png");
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                        // The embedded quote sequence closes the part name and adds a filename
                        // attribute when the key is written into a multipart Content-Disposition
                        // header.
                        map.put("uploadfiles\";filename=\"" + file.getName(), requestBody);
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtils.showShort("图片处理失败，请重新选择");
                        return;
                    }
                }
            }
            startBuyActivity();
        }
    }

    /**
     * Passes the stored ids and name along and finishes, so going back skips this form.
     */
    private void openConversation() {
        Intent intent = new Intent(AskDistributionActivity.this, ConversationActivity.class);
        intent.putExtra("questionId", questionId);
        intent.putExtra("expertId", expertId);
        intent.putExtra("requiredIntegral", pointsNeed);
        intent.putExtra("expertName", expertName);
        startActivity(intent);
        finish();
    }

    /**
     * Uses request code 23; the upload itself waits until this screen returns RESULT_OK in
     * onActivityResult.
     */
    private void startBuyActivity() {
        Intent intent = new Intent(this, BuyServiceActivity.class);
        intent.putExtra("requiredIntegral", 20);
        intent.putExtra("expertName", expertName);
        intent.putExtra("openConversation", true);
        intent.putExtra("systemDistribution", true);
        startActivityForResult(intent, 23);
    }

    /**
     * Wraps each scalar value as a form-data body. The content and recharge id stay null when the
     * text is empty or the id is 0. A null body or a non-"success" status shows the retry toast,
     * and a transport failure shows the network-error toast.
     */
    public void askExpert(Map<String, RequestBody> map, int expertId, int privacy, int integralRechargeId) {
        RequestBody Id = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(expertId));
        RequestBody content = null;
        if (!TextUtils.isEmpty(editText.getText().toString())) {
            content = RequestBody.create(MediaType.parse("multipart/form-data"), editText.getText().toString());
        }
        RequestBody hidePersonalInfo = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(privacy));
        RequestBody rechargeId = null;
        if (integralRechargeId != 0) {
            rechargeId = RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(integralRechargeId));
        }
        RetrofitClient.getInstance().create(QAApisService.class).askExperts(Id, content, hidePersonalInfo, map, rechargeId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                ErrorToastUtils.netConnectError();
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null && TextUtils.equals(response.body().getStatus(), "success")) {
                    questionId = response.body().getQuestionId();
                    openConversation();
                } else {
                    ToastUtils.showShort("提问失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Tapping any cell requests permissions. Deleting removes the item at that position from items
     * and redraws the whole list.
     */
    public void initRecycler() {
        adapter = new MultiTypeAdapter();
        adapter.register(LocalMedia.class, new UpLoadImageViewBinder2(new UpLoadImageViewBinder2.SelectItemListener() {
            @Override
            public void clickItem(int position) {
                requestPermissions();
            }

            @Override
            public void deleteItem(int position) {
                items.remove(position);
                adapter.notifyDataSetChanged();
            }
        }, 4));
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        photoRecycler.setAdapter(adapter);//设置adapter
        // The cells sit in one horizontal row with scrolling disabled, so cells past the visible
        // width can't be scrolled to.
        photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                //改为false即可
                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Inserting at size()-1 keeps the placeholder last. With one photo plus the
            // placeholder (size 2), new picks go in at index 1.
            items.addAll(items.size() - 1, localMedia);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
        // Return from the buy screen. The recharge id defaults to 0 when absent, which askExpert
        // treats as no recharge.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            int integralRechargeId = data.getIntExtra("integralRechargeId", 0);
            askExpert(map, expertId, privacy, integralRechargeId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTitle("提问");
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);
        expertName = getIntent().getStringExtra("expertName");
        expertId = getIntent().getIntExtra("expertId", 0);
        pointsNeed = getIntent().getIntExtra("pointsNeed", 0);
        // Seeds the list with the blank-path placeholder that acts as the add-photo cell;
        // initRecycler needs items to be set first.
        items = new Items();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setCut(true);
        localMedia.setPath("");
        items.add(localMedia);
        initRecycler();
        RxViewUtils.setViewClick(btnCommit, view -> {
            onCommitClicked(view);
        });
        cbPrivacy.setOnCheckedChangeListener((button, isChecked) -> {
            onPrivacyChecked(button, isChecked);
        });
    }

    /**
     * Resetting the counter first stops earlier runs from counting toward this one. Each
     * permission result arrives separately, and after the third grant the gallery opens and the
     * counter resets. A denial only logs, so the gallery does not open in that run.
     */
    public void requestPermissions() {
        permissionNum = 0;
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // `permission.name` is granted !
                    Log.d(TAG, permission.name + " is granted.");
                    permissionNum++;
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
        int limitMaxNumber = 5;
        int localNumber = items.size();
        // items includes the placeholder, so with no photos 5-1 = 4 may be picked. With four
        // photos 5-5 = 0, which the floor below raises to 1.
        int maxSelectNum = limitMaxNumber - localNumber;
        if (maxSelectNum < 1) {
            maxSelectNum = 1;
        }
        PictureSelector.create(AskDistributionActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(maxSelectNum)
                .forResult(REQUEST_CODE_CHOOSE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_ask_distribution;
    }

    @Override
    public void initData() {

    }
}
