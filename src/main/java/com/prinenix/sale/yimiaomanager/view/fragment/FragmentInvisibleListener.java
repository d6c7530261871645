/*
 * Callback carrying a view to switch fragments.
 */
package com.prinenix.sale.yimiaomanager.view.fragment;

import android.view.View;

public interface FragmentInvisibleListener {
            void switchFragment(View v);
}
