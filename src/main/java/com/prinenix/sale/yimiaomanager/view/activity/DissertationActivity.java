/*
 * Topic screen built from tabs: a DissertationPagerAdapter made from the "id" extra fills a
 * ViewPager, and the TabLayout is linked to that pager.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.activity.ui.main.DissertationPagerAdapter;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;

public class DissertationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("专题");
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);
        // When the starting intent carries no "id" extra, 0 is passed to the adapter.
        int typeId=getIntent().getIntExtra("id", 0);
        DissertationPagerAdapter sectionsPagerAdapter = new DissertationPagerAdapter
                (this,typeId, getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(sectionsPagerAdapter);
        TabLayout tabs = findViewById(R.id.tabs);
        // Linking must come after setAdapter, because the tabs are built from the pager's adapter.
        tabs.setupWithViewPager(viewPager);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_dissertation;
    }

    @Override
    public void initData() {

    }
}
