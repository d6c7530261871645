/*
 * Callback type that receives the view that was clicked.
 */
package com.prinenix.sale.yimiaomanager.view.interfaces;

import android.view.View;

public interface MyClickListener {
  public void onClick(View view);
}
