/*
 * Shows a splash screen, then either asks for privacy-policy consent or goes straight to the main
 * screen. onCreate sets the theme and layout and schedules navigate one second later on a handler.
 * onDestroy clears that handler, so navigate never runs after the activity is gone. navigate reads
 * a stored consent flag. While the flag is unset or true, it shows a dialog that cannot be
 * cancelled; its buttons open the agreement, quit the app, or save consent and start MainActivity.
 * The main screen is started for a result, and a RESULT_OK result closes the splash.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.prinenix.sale.yimiaomanager.MainActivity;
import com.prinenix.sale.yimiaomanager.R;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created on the main thread in field init, so posted runnables run on the UI thread.
     */
    private final Handler handler = new Handler();
    private Dialog privacyDialog;

    private void onAgreementClick(View v) {
        startActivity(new Intent(this, WebAgreementActivity.class));
    }

    private void onDisagreeClick(View v) {
        // The consent flag is left unchanged, so the dialog appears again on the next launch.
        privacyDialog.dismiss();
        finish();
    }

    private void onAgreeClick(View v) {
        // Storing false makes every later navigate skip the dialog and launch MainActivity
        // directly.
        SPUtils.getInstance().put("first_agreement", false);
        privacyDialog.dismiss();
        startActivityForResult(new Intent(this, MainActivity.class), 20);
    }

    /**
     * Reads pixel sizes from the default display's metrics.
     */
    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private void navigate() {
        String appName = AppUtils.getAppName();

        // The app name is put into the text twice.
        String tip = "感谢您信任并使用" + appName +
                "APP及相关服务。我们非常重视您的个人信息和隐私保护,为了更好地保障您的权益,根据有关的法律法规政策要求及业务实际情况,我们更新了《用户协议和隐私政策》,您可以通过《用户协议和隐私政策》详细了解我们如何收集、使用保护您的个人信息。在您继续使用" +
                appName +
                "APP及相关服务之前,请务必谨慎阅读《用户协议和隐私政策》各项条款，尤其是:\n" +
                "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款,以及您的用户权利等条款;\n" +
                "2.约定我们的限制责任、免责条款;\n" +
                "如您对以上协议有任何疑问，可拨打客服电话010-55550100（法定假日除外）与我们联系。您点击“同意”并继续的行为即表示您已经阅读完毕并同意以上协议的全部内容。\n" +
                "如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务。";

        boolean isFirstStart = SPUtils.getInstance()
                .getBoolean("first_open", true);
        // stays true until the user accepts the privacy dialog
        boolean agreed = SPUtils.getInstance().getBoolean("first_agreement", true);
        if (agreed) {

            View messageView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_show_privacy, null);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
            TextView tvContent;
            TextView tvAgreement;
            Button btnDisagree;
            Button btnAgree;

            tvContent = (TextView) messageView.findViewById(R.id.tvContent);
            tvAgreement = (TextView) messageView.findViewById(R.id.tvAgreement);
            btnDisagree = (Button) messageView.findViewById(R.id.btnDisagree);
            btnAgree = (Button) messageView.findViewById(R.id.btnAgree);
            tvContent.setText(tip);
            // Lets the long consent text scroll inside its TextView.
            tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
            tvAgreement.setOnClickListener(this::onAgreementClick);
            btnDisagree.setOnClickListener(this::onDisagreeClick);
            btnAgree.setOnClickListener(this::onAgreeClick);
            builder.setView(messageView);
            // Back presses and outside taps cannot close the dialog, so the user has to choose a
            // button.
            builder.setCancelable(false);
            Dialog dialog = builder.create();
            privacyDialog = dialog;
            if (!dialog.isShowing()) {
                dialog.show();
                Window window = dialog.getWindow();
                if (null != window) {
                    // Colour 0 is fully transparent, so only the inflated layout's own background
                    // is visible.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // After setLayout applies MATCH_PARENT, this sets a fixed width of 288 dp
                    // instead; for example, at a density of 3 that is 864 px.
                    lp.width = AutoSizeUtils.dp2px(this, 288);
                    dialog.getWindow().setAttributes(lp);

                }
            }

        } else {
            // Reached once consent has been stored as false.
            startActivityForResult(new Intent(this, MainActivity.class), 20);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. RESULT_CANCELED (0) and any other
        // code leave the splash screen open.
        switch (resultCode){
            case 0:
                break;
            case RESULT_OK:
                finish();
                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so that the inflated layout uses the full-screen theme.
        this.setTheme(R.style.AppTheme_FullScreen);
        setContentView(R.layout.activity_splash);
        // The cast gives the method reference a Runnable target type for postDelayed.
        handler.postDelayed((Runnable) this::navigate,1000);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
