/*
 * Declares an empty class that has no fields or methods.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

public class ToolbarMenuUtils {
}
