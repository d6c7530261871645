package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * This is the second bean must implements this interface
 */
public interface LinkageSecond<Trd> extends LinkageItem {
    /**
     * The id is an Object, so match ids with equals rather than ==.
     */
    @Override
    Object getId();

    /**
     * Trd is unbounded, so nothing here makes the items implement LinkageThird.
     */
    List<Trd> getThirds();
}
