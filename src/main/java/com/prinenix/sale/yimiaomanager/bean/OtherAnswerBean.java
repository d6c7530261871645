/*
 * Declares an empty placeholder type with no fields or behaviour.
 */
package com.prinenix.sale.yimiaomanager.bean;

public class OtherAnswerBean {
}
