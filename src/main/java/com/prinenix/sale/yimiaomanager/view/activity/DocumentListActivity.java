/*
 * Shows the activity_document_list layout and nothing else; no views are looked up and no data is
 * loaded here.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinenix.sale.yimiaomanager.R;

public class DocumentListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_list);

    }
}
