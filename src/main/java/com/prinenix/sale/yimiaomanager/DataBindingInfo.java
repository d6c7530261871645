/*
 * Empty public class with only a no-argument constructor; it holds no state and does no work.
 */
package com.prinenix.sale.yimiaomanager;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
