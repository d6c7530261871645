/*
 * Plain data holder with two public string fields and no logic.
 */
package com.prinenix.sale.yimiaomanager.bean.address;

public class City {
    public String items;
    public String val;
}
