/*
 * Shows the activity_my_course layout as a plain AppCompatActivity, with no data loading, list or
 * toolbar setup of its own.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinenix.sale.yimiaomanager.R;

public class MyCourseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_course);

    }
}
