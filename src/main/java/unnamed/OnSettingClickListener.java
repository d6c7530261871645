/*
 * Callback that receives the view that was clicked for a setting.
 */
package unnamed;

import android.view.View;

public interface OnSettingClickListener {
    void onSettingClick(View view);
}
