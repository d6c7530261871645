/*
 * The final registration screen shows the "username" and "password" extras; its bind button opens
 * BindingAppointmentActivity and closes this screen.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

/**
 * The end of the hospital registration: shows the account (the e-mail) and password that
 * OutpatientInfoActivity registered, and leads on to binding them (BindingAppointmentActivity).
 */
public class OutpatientSetCompleteActivity extends BaseActivity {

    @Override
    public int initContentView() {
        return R.layout.activity_outpatient_set_complete;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("入驻完成");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
        TextView tvUsername = findViewById(R.id.tvUsername);
        TextView tvPassword = findViewById(R.id.tvPassword);
        // Both are shown exactly as passed, and a missing extra leaves its view empty.
        tvUsername.setText(getIntent().getStringExtra("username"));
        tvPassword.setText(getIntent().getStringExtra("password"));
        Button btnBind = findViewById(R.id.btnBind);
        // No extras are passed on, so the binding form gets nothing from here. Finishing keeps
        // back from returning to this page.
        btnBind.setOnClickListener(v -> {
            startActivity(new Intent(this, BindingAppointmentActivity.class));
            finish();
        });
    }
}
