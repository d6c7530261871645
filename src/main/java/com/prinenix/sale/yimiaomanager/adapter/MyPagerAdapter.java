/*
 * Pages a caller-supplied list of views in a ViewPager and dismisses the given Dialog when page 0
 * is destroyed while the list is empty. The list is stored by reference, so later changes the
 * caller makes to it show up in getCount and instantiateItem.
 */
package com.prinenix.sale.yimiaomanager.adapter;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

    private List<View> views;
    private Dialog dialog;

    public MyPagerAdapter(List<View> views, Dialog dialog) {
        super();
        this.views = views;
        this.dialog = dialog;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // In this case the dialog is dismissed and the view is not removed from the container.
        if (position == 0 && views.size() == 0) {
            dialog.dismiss();
            return;
        }
        // The view given for this page is removed, even if the list has shrunk since it was added.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * Adds the view at position to the container and returns that same view as the page key, which
     * isViewFromObject then matches by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    /**
     * POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so it
     * destroys them and rebuilds them from the current list.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
