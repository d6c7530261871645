/*
 * Sends the user from a choice of five identities to AuthNameActivity with a type index. The index
 * is one of the real-name forms 0-4 normally, or one of the profile types in PROFILE_INDEX when
 * the screen was opened with an "index" of 5 or more.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

/**
 * 实名认证身份选择：选择身份后进入对应类型的实名认证页面（AuthNameActivity 的 index 0-4）。
 * 从个人资料进入时（index 5 及以上）打开对应的个人资料类型（5-9）。
 */
public class IdentitySelectActivity extends BaseActivity implements View.OnClickListener {

    // AuthNameActivity 的类型：0 临床医生 1 疾控 2 接种门诊 3 生产企业 4 营销企业
    private static final int[] VIEW_IDS = {R.id.identityClinical, R.id.identityCdc, R.id.identityClinic,
            R.id.identityProducer, R.id.identityMarketing};
    // 个人资料页面对应的类型
    private static final int[] PROFILE_INDEX = {9, 5, 6, 7, 8};

    private boolean isProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择身份");
        setRightVisible(false);
        // A missing extra reads as 0, so the screen defaults to the real-name types.
        isProfile = getIntent().getIntExtra("index", 0) >= 5;
        for (int id : VIEW_IDS) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_identity_select;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // The clicked view's position in VIEW_IDS picks the type: tapping identityClinic (position
        // 2) sends 2, or 6 in profile mode. Finishing means back from the form skips this screen.
        for (int i = 0; i < VIEW_IDS.length; i++) {
            if (VIEW_IDS[i] == v.getId()) {
                Intent intent = new Intent(this, AuthNameActivity.class);
                intent.putExtra("index", isProfile ? PROFILE_INDEX[i] : i);
                startActivity(intent);
                finish();
                return;
            }
        }
    }
}
