/*
 * An empty marker type with no data, which CourseItemViewBinder renders as a fixed layout.
 */
package com.prinenix.sale.yimiaomanager.adapter;

public class CourseItem {

}
