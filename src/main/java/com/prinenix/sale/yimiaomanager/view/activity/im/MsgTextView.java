/*
 * Declares an empty class with no fields or methods.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

public class MsgTextView {
}
