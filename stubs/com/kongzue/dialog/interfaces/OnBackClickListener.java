// Stand-in for Kongzue DialogV3's interfaces.OnBackClickListener (com.kongzue.dialog_v3), not served by the registry.
package com.kongzue.dialog.interfaces;

public interface OnBackClickListener {
    /** Called on the back key while the dialog shows; return true to keep the dialog open. */
    boolean onBackClick();
}
