/*
 * Plain data holder: a value string plus a map of City entries keyed by string.
 */
package com.prinenix.sale.yimiaomanager.bean.address;

import java.util.Map;

public class Province {
    public  Map<String, City> items;
    public String val;
}
