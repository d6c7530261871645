/*
 * Supplies five DissertationFragment pages for a view pager, each built with the same maintenance
 * plan id and a 1-based page number, and titles each page from a matching string resource.
 */
package com.prinenix.sale.yimiaomanager.view.activity.ui.main;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinenix.sale.yimiaomanager.R;
import com.prinenix.sale.yimiaomanager.view.fragment.DissertationFragment;

/**
 * A pager adapter that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class DissertationPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must hold at least getCount() entries, because getPageTitle indexes it by position without a
     * bounds check.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.string_dissertation_item1, R.string.string_dissertation_item2,R.string.string_dissertation_item3
    ,R.string.string_dissertation_item4, R.string.string_dissertation_item5};
    private final Context mContext;
    /**
     * Plan id handed unchanged to every page.
     */
    private int id;

    public DissertationPagerAdapter(Context context, int maintainPlanId, FragmentManager fm) {
        super(fm);
        mContext = context;
        this.id = maintainPlanId;
    }

    /**
     * The pager's 0-based position is shifted by one, so position 0 becomes page number 1 and
     * position 4 becomes page number 5.
     */
    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return DissertationFragment.newInstance(id,position + 1);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // Show 5 total pages.
        return 5;
    }
}
