/*
 * Shows two tabs of DatumListFragment pages in a ViewPager under the title 我的资料.
 * SectionsPagerAdapter builds each page with a "Mood" argument taken from its position. Two
 * listeners keep the TabLayout selection and the ViewPager page in step in both directions. The
 * activity itself loads no data.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.fragment.DatumListFragment;

public class MyDatumActivity extends BaseActivity {


    //显示tab的ViewPager
    private ViewPager mViewPager;
    private SectionsPagerAdapter mSectionsPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Swiping pages moves the tab indicator, and the next line makes tapping a tab move the
        // page; the two stay in sync only with both.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        setTitle("我的资料");
        setToolbarBackgroundMood(MOOD_COLOR_BLUE);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_my_datum;
    }

    @Override
    public void initData() {

    }

    //显示2个tab的fragment
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            Bundle bundle = new Bundle();
            fragment = new DatumListFragment();
            bundle.putInt("Mood", position + 1);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Positions therefore run 0 to 1, so Mood is only ever 1 or 2.
            return 2;
        }


    }

}
