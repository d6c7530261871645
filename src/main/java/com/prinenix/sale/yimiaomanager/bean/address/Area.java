/*
 * Empty address bean with no fields and no behaviour of its own.
 */
package com.prinenix.sale.yimiaomanager.bean.address;

public class Area {
}
