package com.prinenix.sale.yimiaomanager.view.base;

/**
 * A parsed server result, the bound of TokenUtils.CallBack.
 */
public class BaseResult {
}
