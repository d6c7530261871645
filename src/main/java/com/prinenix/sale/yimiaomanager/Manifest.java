/*
 * Exposes one permission name as a compile-time String constant, nested inside a permission holder
 * class.
 */
package com.prinenix.sale.yimiaomanager;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE="com.prinenix.sale.yimiaomanager.permission.JPUSH_MESSAGE";
	}
}
