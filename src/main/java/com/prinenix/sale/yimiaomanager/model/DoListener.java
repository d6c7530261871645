/*
 * Single-method callback with no arguments and no result, for running an action the caller
 * supplies.
 */
package com.prinenix.sale.yimiaomanager.model;

public interface DoListener {
    void doSomething();
}
