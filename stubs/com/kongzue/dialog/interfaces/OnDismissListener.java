// Stand-in for Kongzue DialogV3's interfaces.OnDismissListener (com.kongzue.dialog_v3), not served by the registry.
package com.kongzue.dialog.interfaces;

public interface OnDismissListener {
    /** Called once, after the dialog has closed. */
    void onDismiss();
}
