/*
 * Empty item type that TipItemViewViewBinder renders as a tip row.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

public class TipItemView {
}
