package com.prinenix.sale.yimiaomanager.bean;

/**
 * This is the third bean must implements this interface
 */
public interface LinkageThird extends LinkageItem {
    /**
     * The id is an Object, so match ids with equals rather than ==.
     */
    @Override
    Object getId();
}
