/*
 * Hosts two chart fragments, a year search and a month search, in a tabbed pager under a blue
 * toolbar. The pager and the TabLayout are linked both ways, so swiping moves the tab indicator
 * and tapping a tab selects the page. SectionsPagerAdapter decides which fragment sits at each of
 * its two positions, and the activity implements both fragments' interaction listeners with an
 * empty method.
 */
package com.prinenix.sale.yimiaomanager.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.base.BaseActivity;
import com.prinenix.sale.yimiaomanager.view.custom.CustomViewPager;
import com.prinenix.sale.yimiaomanager.view.fragment.MonthSearchFragment;
import com.prinenix.sale.yimiaomanager.view.fragment.YearSearchFragment;

public class InfectiousSearchChartActivity extends BaseActivity
        implements YearSearchFragment.OnFragmentInteractionListener, MonthSearchFragment.OnFragmentInteractionListener {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private CustomViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set up the ViewPager with the sections adapter.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (CustomViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabs);
        // This listener moves the tab indicator as pages change; the one on the next line turns
        // tab taps into page selection.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mViewPager));
        mViewPager.setScanScroll(false);
        setTitle("传染病库图表");
        setToolbarBackgroundMood(BaseActivity.MOOD_COLOR_BLUE);
    }

    @Override
    public int initContentView() {
        // The layout must contain the container pager and the tabs that onCreate looks up.
        return R.layout.activity_infectious_search_chart;
    }

    @Override
    public void initData() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_infectious_search_chart, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed without doing anything.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the year search and any other position, only 1 since getCount is 2,
            // the month search; both get two empty strings. FragmentPagerAdapter calls this only
            // when it holds no fragment for that position yet.
            if (position == 0) {
                return YearSearchFragment.newInstance("", "");
            } else {
                return MonthSearchFragment.newInstance("", "");
            }
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }
    }

    /**
     * Left empty, so nothing the fragments report is acted on.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

}
