/*
 * Shows an invite screen whose button shares the invite drawable through ShareUtils.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.utils.ShareUtils;

public class InviteActivity extends AppCompatActivity {

    /**
     * The unused View parameter gives this the OnClickListener shape so it can be passed as a
     * method reference.
     */
    private void shareInviteImage(View view) {
        ShareUtils.shareImage(this,R.drawable.invite);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite);
        Button button = findViewById(R.id.btnInvite);
        button.setOnClickListener(this::shareInviteImage);
    }
}
