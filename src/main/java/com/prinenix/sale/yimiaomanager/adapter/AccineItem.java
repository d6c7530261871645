package com.prinenix.sale.yimiaomanager.adapter;

/**
 * 疫苗管理item
 */
public class AccineItem {
}
