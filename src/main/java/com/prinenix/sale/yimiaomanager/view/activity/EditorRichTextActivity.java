/*
 * Composes a news item, either new or existing, from a title, an author, a rich-text body and a
 * horizontal strip of attached images, and sends it to the server as a multipart request. `items`
 * holds the picked images followed by one trailing placeholder entry with an empty path; new
 * images are always inserted before that placeholder, and every upload loop skips empty paths.
 * When a non-zero "id" extra arrives, `getNewsDetail` fills the form and adds the server
 * attachment URLs. Publishing then goes through `createMap` for a new item, or through
 * `returnBitMap` and a background thread for an existing one, and both paths end in `createNews`.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.adapter.UpLoadImageViewBinder2;
import com.prinenix.sale.yimiaomanager.bean.NewsDetailBean;
import com.prinenix.sale.yimiaomanager.model.BaseLoadListener;
import com.prinenix.sale.yimiaomanager.model.BaseModel;
import com.prinenix.sale.yimiaomanager.model.DemoImageStrategy;
import com.prinenix.sale.yimiaomanager.model.IARE_ToolItem_Bold;
import com.prinenix.sale.yimiaomanager.model.IARE_ToolItem_Image;
import com.prinenix.sale.yimiaomanager.model.IARE_ToolItem_Italic;
import com.prinenix.sale.yimiaomanager.model.IARE_ToolItem_Underline;
import com.prinenix.sale.yimiaomanager.service.QAApisService;
import com.prinenix.sale.yimiaomanager.utils.AndroidFileUtil;
import com.prinenix.sale.yimiaomanager.utils.BitmapCompressUtils;
import com.prinenix.sale.yimiaomanager.utils.CommonUtil;
import com.prinenix.sale.yimiaomanager.utils.ErrorToastUtils;
import com.prinenix.sale.yimiaomanager.utils.GlideEngine;
import com.prinenix.sale.yimiaomanager.utils.MD5;
import com.prinenix.sale.yimiaomanager.utils.RetrofitClient;
import com.prinenix.sale.yimiaomanager.utils.SaveImageUtils;
import com.prinenix.sale.yimiaomanager.utils.TextAddStarUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.base.BaseResponse;
import com.prinenix.sale.yimiaomanager.view.custom.AlertDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.jessyan.autosize.utils.AutoSizeUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.chinalwb.are.strategies.ImageStrategy;

public class EditorRichTextActivity extends BaseActivity {

  /**
   * Assigned inside `initToolbar`, not here in `onCreate`, so every use depends on `initToolbar`
   * having run first.
   */
  private AREditText mEditText;

  private EditText editTitle, editAuthor;
  /**
   * Bound to the same view id as `mToolbar`. This typed reference is used only to show or hide the
   * toolbar.
   */
  private ARE_ToolbarDefault areToolbar;
  private IARE_Toolbar mToolbar;
  private ImageStrategy imageStrategy;
  private RecyclerView photoRecycler;
  private MultiTypeAdapter adapter;
  /**
   * Selected or downloaded images, always ending with the placeholder entry. Its size therefore
   * counts the images plus one.
   */
  private Items items;
  private final String TAG = "Rich_Permission";
  private final int REQUEST_CODE_CHOOSE = 1;
  /**
   * Counts the grants from the current permission request. It reaches 3 only when all three
   * requested permissions are granted.
   */
  private int permissionNum = 0;
  private ScrollView mScrollView;
  /**
   * Zero, the default when no extra is given, means a new item is being created. Any other value
   * selects the update call.
   */
  private int id;
  /**
   * Overwritten by each download in `uploadAttachments` on the background thread.
   */
  Bitmap bitmap;

  private AlertDialog dialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Built before `initToolbar` because that method passes it to the editor.
    imageStrategy = new DemoImageStrategy(this);

    initToolbar();

    setTitle("发布资讯");
    setRightText("发布");
    setRightTextVisible(true);
    setToolbarBackgroundMood(MOOD_COLOR_BLUE);

    editTitle = findViewById(R.id.editTitle);
    editAuthor = findViewById(R.id.editName);
    areToolbar = findViewById(R.id.areToolbar);
    photoRecycler = findViewById(R.id.photoRecycler);
    mScrollView = findViewById(R.id.scrollView);
    // Focus on the editor drives the toolbar's visibility through `onEditorFocusChanged`.
    mEditText.setOnFocusChangeListener((v, hasFocus) -> onEditorFocusChanged(v, hasFocus));
    TextView start = findViewById(R.id.textView17);
    start.setText(TextAddStarUtils.addStar(EditorRichTextActivity.this, "资讯标题"));
    setRightOnclickListener(v -> onPublishClicked(v));

    items = new Items();
    // Placeholder entry with an empty path, so `createMap` and `uploadAttachments` skip it. The
    // received images are inserted in front of it.
    LocalMedia localMedia = new LocalMedia();
    localMedia.setCut(true);
    localMedia.setPath("");
    items.add(localMedia);
    initRecycler();

    // If the "id" extra is missing, this is 0 and no server detail is loaded.
    id = getIntent().getIntExtra("id",0);
    if (id!=0){
      getNewsDetail(id);
    }
  }

  private void onKeyboardButtonClick(View view){
    KeyboardUtils.showSoftInput(this);
  }

  private void onPublishConfirmed(View v) {
    // With three entries, which is the only case that leads here, this removes the entry at index
    // 1: the second image. The remaining image plus the placeholder match layout type 1.
    items.remove(items.size() - 2);
    if (id == 0) {
      createNews(editTitle.getText().toString(), mEditText.getHtml(), editAuthor.getText().toString(), createMap(), 1);
    } else {
      // Existing items may hold http URLs from the server, so they take the background download
      // path instead of `createMap`.
      returnBitMap(items, 1);
    }
  }

  /**
   * Fallback twin of `onPublishConfirmed`, used by the platform dialog. It also dismisses that
   * dialog first.
   */
  private void onPublishDialogConfirmed(DialogInterface dialog, int which) {
    dialog.dismiss();

    items.remove(items.size() - 2);

    if (id == 0) {
      createNews(editTitle.getText().toString(), mEditText.getHtml(), editAuthor.getText().toString(), createMap(), 1);
    } else {
      returnBitMap(items, 1);
    }
  }

  /**
   * 当编辑器获取／失去焦点的时候控制toolbar的显示／隐藏
   */
  private void onEditorFocusChanged(View v, boolean hasFocus) {
    if (hasFocus) {
      // 这里是获得焦点，我们要显示toolbar
      areToolbar.setVisibility(View.VISIBLE);
      // 滚动scrollview到一个合适的绝对位置，这里mEditText.getScrollY()不一定是个合适的值
      // 因为我们是可以编辑中间的点，那这个值就不合适了
      mScrollView.smoothScrollTo(0, mEditText.getScrollY());
    } else {
      // 这里是失去焦点，我们要隐藏toolbar
      areToolbar.setVisibility(View.GONE);
    }
  }

  // ------------------------------Initialization Begins---------------------------------------
  private void initToolbar() {
    mToolbar = findViewById(R.id.areToolbar);

    IARE_ToolItem_Bold atItemBold = new IARE_ToolItem_Bold();
    IARE_ToolItem_Italic atItemItalic = new IARE_ToolItem_Italic();
    IARE_ToolItem_Underline atItemUnderline = new IARE_ToolItem_Underline();
    IARE_ToolItem_Image atItemImage = new IARE_ToolItem_Image(this);

    mToolbar.addToolbarItem(atItemBold);
    mToolbar.addToolbarItem(atItemUnderline);
    mToolbar.addToolbarItem(atItemItalic);
    mToolbar.addToolbarItem(atItemImage);


    // Looked up here because `setToolbar` and `setImageStrategy` need the editor as soon as the
    // toolbar items exist.
    mEditText = findViewById(R.id.arEditText);
    // 必须给mEditText设置上toolbar
    mEditText.setToolbar(mToolbar);
    // The size is converted to pixels by AutoSize and passed as a raw px unit, so the framework
    // does not apply sp scaling a second time.
    mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoSizeUtils.sp2px(this,12));
    mEditText.setImageStrategy(imageStrategy);

    initToolbarArrow();
  }

  private void initToolbarArrow() {
    ImageView ivArrowUp = findViewById(R.id.keyboard);
    // The arrow button only reopens the soft keyboard.
    ivArrowUp.setOnClickListener(v -> onKeyboardButtonClick(v));
  }

  private void onPublishClicked(View view) {
    // Checks run in order: title, then body, then image count. Only the first failure is reported.
    if (TextUtils.isEmpty(editTitle.getText())) {
      ToastUtils.showShort("请输入资讯标题");
    } else if (TextUtils.isEmpty(mEditText.getEditableText())) {
      ToastUtils.showShort("请输入正文");
    } else if (items.size() == 3) {
      dialog = new AlertDialog(EditorRichTextActivity.this).init();
      try {
        dialog.setTitle("温馨提示")
            .setMsg("资讯封面图系统会选择第一张，是否继续发布？")
            .setNegativeButton("取消", v -> {

            })
            .setPositiveButton("确定", v -> onPublishConfirmed(v))
            .show();
      } catch (Exception e) {
        e.printStackTrace();
        // If the custom dialog throws while being built, the same question is shown with the
        // platform dialog.
        new androidx.appcompat.app.AlertDialog.Builder(EditorRichTextActivity.this)
            .setTitle("温馨提示")
            .setMessage("资讯封面图系统会选择第一张，是否继续发布？")
            .setPositiveButton("确定", (dialog, which) -> onPublishDialogConfirmed(dialog, which))
            .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
            .show();
      }
    } else {
      // Derives the layout type from the number of entries, counting the placeholder. For example,
      // 1 entry gives 0 (no image) and 2 entries give 1 (one image). More than 3 entries gives 3,
      // though the picker limit may prevent that.
      int attachmentLayoutType = 0;
      if (items.size() == 1) {
        attachmentLayoutType = 0;
      } else if (items.size() == 2) {
        attachmentLayoutType = 1;
      } else if (items.size() > 3) {
        attachmentLayoutType = 3;
      }
      LogUtils.d(mEditText.getHtml());

      if (id == 0) {
        createNews(editTitle.getText().toString(), mEditText.getHtml(), editAuthor.getText().toString(), createMap(),
            attachmentLayoutType);
      } else {
        returnBitMap(items, attachmentLayoutType);
      }
    }
  }

  // 动态添加权限
  private void onPermissionResult(Permission permission) throws Exception {
    if (permission.granted) {
      // `permission.name` is granted !
      Log.d(TAG, permission.name + " is granted.");
      permissionNum++;
      // The gallery opens only after the third grant in the same request. If any permission is
      // denied, the count stays below 3 and nothing opens.
      if (permissionNum == 3) {
        seclect();
        // Reset so that a later request starts counting from zero again.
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

  // 添加图片，网络，文本
  private void uploadAttachments(Items paths, final Map<String, RequestBody> requestBodyMap, int attachmentLayoutType) {
    // Runs on the thread started by `returnBitMap`, because Android forbids network access on the
    // main thread.
    for (int i = 0; i < paths.size(); i++) {
      String path = ((LocalMedia) paths.get(i)).getPath();
      if (!TextUtils.isEmpty(path)) {
        File file = null;
        // Matches both http and https URLs. Anything else is treated as a local content or file
        // URI.
        if (path.contains("http")) {
          URL url = null;
          try {
            url = new URL(path);
          } catch (MalformedURLException e) {
            e.printStackTrace();
            // A bad URL, a failed download or a failed save skips only that image. The others
            // still upload.
            continue;
          }
          try {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream is = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
          } catch (IOException e) {
            e.printStackTrace();
            continue;
          }
          try {
            // The saved file keeps the URL's suffix. Any suffix other than png, jpg or jpeg falls
            // back to .gif.
            if (path.endsWith("png")) {
              // The file is named by the MD5 of its path, so the same URL always maps to the same
              // file name.
              file = SaveImageUtils.saveFile(this, bitmap, MD5.hexdigest(path) + ".png");
            } else if (path.endsWith("jpg")) {
              file = SaveImageUtils.saveFile(this, bitmap, MD5.hexdigest(path) + ".jpg");
            } else if (path.endsWith("jpeg")) {
              file = SaveImageUtils.saveFile(this, bitmap, MD5.hexdigest(path) + ".jpeg");
            } else {
              file = SaveImageUtils.saveFile(this, bitmap, MD5.hexdigest(path) + ".gif");
            }
          } catch (IOException e) {
            e.printStackTrace();
            continue;
          }

        } else {
          file = AndroidFileUtil.uriConvertFile(EditorRichTextActivity.this, Uri.parse(path));
        }
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The key closes the part name with a quote and appends a filename attribute. This way a
        // multipart header built from it carries the file's name.
        requestBodyMap.put("attachments\";filename=\"" + file.getName(), fileBody);
      }
    }
    //在UI线程上返回值
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        createNews(editTitle.getText().toString(), mEditText.getHtml(), editAuthor.getText().toString(),
            requestBodyMap, attachmentLayoutType);
      }
    });
  }


  @Override
  public void initData() {

  }

  @Override
  public int initContentView() {
    return R.layout.activity_editor_rich_text;
  }

  // 选择图片
  private void seclect() {
    // The request code 909 here must match the check in `onActivityResult`.
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .imageEngine(GlideEngine.createGlideEngine())
        .forResult(909);
  }

  /**
   * Used only when creating a new item, where every non-empty path is a local URI. The build runs
   * on the calling thread.
   */
  public Map<String, RequestBody> createMap() {
    Map<String, RequestBody> requestBodyMap = new HashMap<>();

    for (int i = 0; i < items.size(); i++) {
      String path = ((LocalMedia) items.get(i)).getPath();
      if (!TextUtils.isEmpty(path)) {
        File f = AndroidFileUtil.uriConvertFile(EditorRichTextActivity.this, Uri.parse(path));
        try {
          // 原图压缩
          File file =
              SaveImageUtils.saveFile(this, BitmapCompressUtils.getBitmapFormUri(this, Uri.fromFile(f)),
                  MD5.hexdigest(path) + ".png");

          RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
          requestBodyMap.put("attachments\";filename=\"" + file.getName(), fileBody);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return requestBodyMap;
  }

  public void seleteImage() {

  }

  //创建资讯
  public void createNews(String newsTitle, String content, String author, Map<String, RequestBody> newsImage,
      int attachmentLayoutType) {
    ToastUtils.showShort("开始上传");
    // Text fields are sent as text/plain parts next to the image map. The layout type is sent as
    // its decimal string.
    RequestBody requestNewsTitle = RequestBody.create(MediaType.parse("text/plain"), newsTitle);
    RequestBody requestContent = RequestBody.create(MediaType.parse("text/plain"), content);
    RequestBody requestAuthor = RequestBody.create(MediaType.parse("text/plain"), author);
    RequestBody requestType =
        RequestBody.create(MediaType.parse("text/plain"), String.valueOf(attachmentLayoutType));

    Call<BaseResponse> call;
    if (id == 0) {
      call = RetrofitClient.getInstance().create(QAApisService.class)
          .createNews(requestNewsTitle, requestContent, requestAuthor, requestType,
              newsImage);
    } else {
      // Only the update call carries the id, as its own part.
      RequestBody newsId = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(id));

      call = RetrofitClient.getInstance().create(QAApisService.class)
          .updateNews(newsId, requestNewsTitle, requestContent, requestAuthor, requestType,
              newsImage);
    }
    call.enqueue(new Callback<BaseResponse>() {
      @Override
      public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
        LogUtils.d(TAG, response.body() != null ? response.body().getStatus() : null);

        // If the status is not successful or the body is empty, nothing is shown. Only the log
        // line above records it.
        if (response.body() != null && CommonUtil.isSuccess(response.body().getStatus())) {

          try {
            // The activity finishes only when the user confirms the success dialog.
            new AlertDialog(EditorRichTextActivity.this).init().setTitle("提示").setMsg("您的资讯已经发布成功，系统正在审核中！").setPositiveButton("确定",
              new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  finish();

                }
              }).show();
          } catch (Exception e) {
            e.printStackTrace();
            new androidx.appcompat.app.AlertDialog.Builder(EditorRichTextActivity.this)
                .setTitle("提示")
                .setMessage("您的资讯已经发布成功，系统正在审核中！")
                .setPositiveButton("确定", (dialog, which) -> {
                  dialog.dismiss();
                  finish();
                })
                .show();
          }

        }
      }

      @Override
      public void onFailure(Call<BaseResponse> call, Throwable t) {
        // On a network failure, the user sees nothing beyond the earlier "start uploading" toast.
        LogUtils.d(TAG, "failure");

        t.printStackTrace();
      }
    });
  }

  public void getNewsDetail(int id) {
    BaseModel model = new BaseModel();
    BaseLoadListener listener = new BaseLoadListener<NewsDetailBean>() {
      @Override
      public void loadSuccess(NewsDetailBean newsBean) {
        // On a non-success status, the form stays empty and the error callback is not invoked.
        if (CommonUtil.isSuccess(newsBean.getStatus())) {
          editTitle.setText(newsBean.getNews().getNewsTitle());
          editAuthor.setText(newsBean.getNews().getAuthor());
          // The stored HTML body is parsed back into styled spans for editing.
          mEditText.fromHtml(newsBean.getNews().getNewsContent());

          for (int i = 0; i < newsBean.getNews().getAttachmentList().size(); i++) {
            // Server attachment URLs go in ahead of the placeholder as LocalMedia paths.
            LocalMedia attachment = new LocalMedia();
            attachment.setPath(newsBean.getNews().getAttachmentList().get(i).getAttachmentUrl());
            // Each URL is inserted just before the last entry, so the placeholder stays at the
            // end.
            items.add(items.size() - 1, attachment);
          }
          adapter.setItems(items);
          adapter.notifyDataSetChanged();
        }
      }

      @Override
      public void loadError(Throwable throwable) {
        ErrorToastUtils.netConnectError();
      }
    };
    model.loadData(RetrofitClient.getInstance().create(QAApisService.class)
            .getNewsEdit(id), EditorRichTextActivity.this,
        listener);
  }

  public void initRecycler() {

    adapter = new MultiTypeAdapter();
    // Every tap on an item starts a permission request, whatever its position.
    adapter.register(LocalMedia.class,
        new UpLoadImageViewBinder2(new UpLoadImageViewBinder2.SelectItemListener() {
          @Override
          public void clickItem(int position) {
            requestPermissions();
          }

          @Override
          public void deleteItem(int position) {
            // The position comes from the binder, and the list is refreshed right away so that
            // positions stay consistent.
            items.remove(position);
            adapter.notifyDataSetChanged();
          }
        }, 3));

    adapter.setItems(items);
    adapter.notifyDataSetChanged();

    photoRecycler.setAdapter(adapter);

    // The strip cannot be scrolled by the user, so it shows only the items that fit.
    photoRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
        false) {
      @Override
      public boolean canScrollHorizontally() {
        return false;
      }
    });
  }

  public void requestPermissions() {
    RxPermissions rxPermissions = new RxPermissions(this);
    // Reset before the request so grants left over from an earlier request do not count.
    permissionNum = 0;
    // `requestEach` emits one result per permission, and each one is counted in
    // `onPermissionResult`.
    rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA)
        .subscribe(permission -> onPermissionResult(permission));
  }

  public void returnBitMap(final Items paths, int attachmentLayoutType) {
    Map<String, RequestBody> requestBodyMap = new HashMap<>();
    // A fresh map is filled on a plain thread. The request itself is built later on the UI thread.
    new Thread(() -> uploadAttachments(paths, requestBodyMap, attachmentLayoutType)).start();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded first so the toolbar's image item can handle its own results. Only code 909 is
    // handled here.
    mToolbar.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 909 && resultCode == RESULT_OK) {
      List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
      // Picked images go before the placeholder, keeping it as the last entry.
      items.addAll(items.size() - 1, selectList);
      adapter.setItems(items);
      adapter.notifyDataSetChanged();
    }
  }
}
