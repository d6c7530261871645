package com.prinenix.sale.yimiaomanager.bean;

import cn.qqtheme.framework.entity.WheelItem;

/**
 * This is the super interface for each deeps bean
 */
interface LinkageItem extends WheelItem {
    /**
     * This interface is package-private, so outside code reaches it only through the three Linkage
     * interfaces.
     */
    Object getId();
}
