/*
 * Shows a carousel campaign page in a web view, with a share action and a floating button whose
 * role depends on the campaign type. onCreate reads the "carouselType" string and "carouselParams"
 * parcelable from the intent and loads the params' activity URL. It also wires the toolbar icon to
 * share title, description, image and link through ShareUtils. The type string picks the button
 * label at setup and the action on click: "quiz" launches a WeChat mini program, "news_info" opens
 * the rich-text editor, "video_course_info" opens course upload, and "common" hides the button.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.bean.BannerBean;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

public class ActivityActivity extends BaseActivity {

    private Button button;
    /**
     * Set once in onCreate and read again in onFabClick; both call equals on it, so the intent
     * must carry this extra.
     */
    private String carouselType;


    /**
     * 分享活动
     */
    private void shareCarousel(BannerBean.CarouselListBean.CarouselParamsBean carouselParamsBean, View layoutId) {
        // Forwards the four share fields of the carousel params unchanged; the view argument is
        // not used.
        ShareUtils.share(this, carouselParamsBean.getShareTitle(),
                carouselParamsBean.getShareDesc(), carouselParamsBean.getShareImageUrl(),
                carouselParamsBean.getShareLink());
    }
    /**
     * 浮动按钮点击
     */
    private void onFabClick(View view) {
        if (carouselType.equals("quiz")) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
            req.miniprogramType = 0;//正式版:0，测试版:1，体验版:2
            // sendReq hands the request to the WeChat app through the API object created just
            // above.
            api.sendReq(req);
        } else if (carouselType.equals("news_info")) {
            //跳入编辑资讯activity
            Intent intent=new Intent(this, EditorRichTextActivity.class);
            startActivity(intent);
        } else if(carouselType.equals("video_course_info")){
            //跳入上传course页面
            Intent intent=new Intent(this,UploadCourseActivity.class);
            startActivity(intent);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setTitle("活动");

        setToolbarBackgroundMood(MOOD_COLOR_BLUE);

        setRightRes(R.drawable.ic_share);

        carouselType = getIntent().getStringExtra("carouselType");
        // Required: its activity URL is read on the next line and the share action captures it.
        BannerBean.CarouselListBean.CarouselParamsBean carouselParamsBean = getIntent().getParcelableExtra("carouselParams");

        String url = carouselParamsBean.getActivityUrl();

        // The lambda captures the params, so the share later uses the same values the page was
        // opened with.
        setRightOnclickListener(view -> shareCarousel(carouselParamsBean, view));

        button = findViewById(R.id.fab);

        WebView web_view = findViewById(R.id.web_view);
        //打开支持jscript
        web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // JavaScript and DOM storage are enabled so the campaign page's scripts and local storage
        // work inside the Tencent X5 web view.
        web_view.getSettings().setJavaScriptEnabled(true);
        web_view.getSettings().setSupportZoom(false);
        web_view.getSettings().setBuiltInZoomControls(true);
        // Wide viewport together with overview mode fits the page's width to the screen.
        web_view.getSettings().setUseWideViewPort(true);
        web_view.getSettings().setLoadWithOverviewMode(true);
        web_view.getSettings().setAppCacheEnabled(true);
        web_view.getSettings().setDomStorageEnabled(true);
        //加载需要显示的网页
        web_view.loadUrl(url);

        //按活动类型设置浮动按钮
        if (carouselType.equals("common")) {
            button.setVisibility(View.GONE);
        } else if (carouselType.equals("quiz")) {
            button.setText("答题\n活动");
        } else if (carouselType.equals("news_info")) {
            button.setText("我要\n投稿");
        } else if (carouselType.equals("video_course_info")) {
            button.setText("视频\n创作");
        }

        // Attached for every type, including "common", where the button is hidden and so cannot be
        // clicked.
        button.setOnClickListener(this::onFabClick);
    }



    @Override
    public int initContentView() {
        return R.layout.activity_activity;
    }

    @Override
    public void initData() {

    }
}
