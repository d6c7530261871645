/*
 * Receives a tool button's view and its new checked state after the background is updated, so the
 * icon can be switched to match.
 */
package com.prinenix.sale.yimiaomanager.model;

import android.view.View;

public interface IRichEditorCheckedListener {
    void isChecked(View view, boolean isChecked);
}
