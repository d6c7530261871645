/*
 * Declares the contract for tracking which swipe rows are open, by position or by layout, under a
 * SwipeMode, and for binding a layout to its flat and group positions.
 */
package com.prinenix.sale.yimiaomanager.view.custom.treerecyclerview.widget.swipe;

import java.util.List;

public interface SwipeItemMangerInterface {

    void openItem(int position);

    void closeItem(int position);

    void closeAllExcept(SwipeLayout layout);

    void closeAllItems();

    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    void removeShownLayouts(SwipeLayout layout);

    boolean isOpen(int position);

    SwipeMode getMode();

    void setMode(SwipeMode mode);

    void bind(SwipeLayout swipeLayout, int flatPosition, int groupPosition);
}
