/*
 * Gives the navigation library's tab bar fragment a view built from the app's own tab bar layout.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.navigation.androidx.TabBarFragment;
import com.prinenix.sale.yimiaomanager.R;

public class MyTabBarFragment extends TabBarFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment system.
        return inflater.inflate(R.layout.fragment_tabbar, container, false);

    }
}
