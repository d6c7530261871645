/*
 * Sets up a RecyclerView to have a fixed size, to leave nested scrolling to its parent, and to not
 * take focus.
 */
package com.prinenix.sale.yimiaomanager.utils;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {
    public static void repairRecycler(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);

    }
}
