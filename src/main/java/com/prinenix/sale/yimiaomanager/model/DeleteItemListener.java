package com.prinenix.sale.yimiaomanager.model;

/**
 * Callback asked to delete the item with the given id.
 */
public interface DeleteItemListener {
    void deleteItem(int id);
}
