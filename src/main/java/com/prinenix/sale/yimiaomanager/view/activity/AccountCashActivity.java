/*
 * Shows an account balance handed over by the caller and opens AccountDetailActivity from the
 * toolbar's "明细" text. onCreate binds the views, styles the toolbar through BaseActivity, then
 * writes the "accountAmount" extra into tvAmount.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

public class AccountCashActivity extends BaseActivity {

    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.textView22)
    TextView textView22;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvTip1)
    TextView tvTip1;
    @BindView(R.id.tvTip2)
    TextView tvTip2;
    @BindView(R.id.tvTip3)
    TextView tvTip3;
    @BindView(R.id.image)
    ImageView image;

    /**
     * Wired as the toolbar right-text listener in onCreate; the view argument is not read.
     */
    private void openAccountDetail(View view){
        Intent intent=new Intent(this,AccountDetailActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before tvAmount is used below, since the field stays null until
        // then.
        ButterKnife.bind(this);

        setTitle("账户余额");
        setToolbarBackgroundMood(MOOD_COLOR_TRANSPARENT);
        setRightText("明细");
        setRightTextVisible(true);
        setRightOnclickListener(this::openAccountDetail);
        // When the extra is absent the default 0 is used, so the screen shows "0.0" from
        // String.valueOf.
        double accountAmount=getIntent().getDoubleExtra("accountAmount",0);
        tvAmount.setText(String.valueOf(accountAmount));
    }

    @Override
    public int initContentView() {
        return R.layout.activity_account_cash;
    }

    @Override
    public void initData() {

    }
}
