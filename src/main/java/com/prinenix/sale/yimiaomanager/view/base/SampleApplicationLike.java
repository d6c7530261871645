package com.prinenix.sale.yimiaomanager.view.base;

/**
 * The name most of the app reads the session state under (token, userId, audit states, points...).
 * The one Application is MApplication; this type only lends it that name.
 */
public class SampleApplicationLike extends MApplication {
}
