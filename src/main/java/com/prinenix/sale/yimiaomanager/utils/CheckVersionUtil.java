/*
 * Declares an empty class with no fields or methods yet.
 */
package com.prinenix.sale.yimiaomanager.utils;

public class CheckVersionUtil  {
}
