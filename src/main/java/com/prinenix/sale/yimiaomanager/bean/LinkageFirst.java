package com.prinenix.sale.yimiaomanager.bean;

import java.util.List;

/**
 * This is the first bean must implements this interface
 */
public interface LinkageFirst<Snd> extends LinkageItem {
    /**
     * The id is an Object, so match ids with equals rather than ==.
     */
    @Override
    Object getId();

    /**
     * Snd is unbounded, so nothing here makes the items implement LinkageSecond.
     */
    List<Snd> getSeconds();
}
