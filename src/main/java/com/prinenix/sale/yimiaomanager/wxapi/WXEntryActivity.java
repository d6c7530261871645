/*
 * Receives either the WeChat SDK's callback intent or the app's own launch carrying user info, and
 * forwards the result to BindingWechatActivity before closing itself. onCreate creates the IWXAPI
 * and either forwards the extras directly or lets handleIntent dispatch to onReq or onResp.
 * onNewIntent does the same for an intent delivered to a running instance. handOn, onReq and the
 * failed branches of onCreate and onResp all end in finish.
 */
package com.prinenix.sale.yimiaomanager.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.prinenix.sale.yimiaomanager.view.activity.BindingWechatActivity;

/**
 * 微信回调页面：微信授权登录成功后，把微信用户信息交给绑定手机号页面（BindingWechatActivity）。
 * 用户信息的键与 BindingWechatActivity 读取的一致：uid、name、gender、iconurl、type。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Started from the app itself (WeChat not installed) with the user info already given:
        // hand it on as it is. Otherwise the intent is WeChat's answer.
        if (getIntent().hasExtra("uid")) {
            handOn(getIntent().getStringExtra("uid"), getIntent().getStringExtra("name"),
                    getIntent().getStringExtra("gender"), getIntent().getStringExtra("iconurl"));
        } else if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent, because onCreate reads its extras
        // from getIntent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            // The authorization code goes in the uid slot, and name, gender and icon URL are
            // passed as null.
            handOn(auth.code, null, null, null);
        } else {
            // Only cancel and denial get a toast; other errors close the page without a message.
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL || resp.errCode == BaseResp.ErrCode.ERR_AUTH_DENIED) {
                ToastUtils.showShort("微信授权已取消");
            }
            finish();
        }
    }

    /**
     * Always adds type wechat to the extras and finishes, so Back from the binding page does not
     * return to this activity.
     */
    private void handOn(String uid, String name, String gender, String iconurl) {
        Intent intent = new Intent(this, BindingWechatActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("name", name);
        intent.putExtra("gender", gender);
        intent.putExtra("iconurl", iconurl);
        intent.putExtra("type", "wechat");
        startActivity(intent);
        finish();
    }
}
