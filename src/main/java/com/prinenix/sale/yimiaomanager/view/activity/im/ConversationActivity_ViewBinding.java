/*
 * Connects twelve view fields of ConversationActivity to ids in its layout and clears them on
 * unbind. Most ids use snake_case, such as rc_list or rc_unread_message_count, and map to
 * camelCase fields; the quoted "field '…'" text names the field in the exception thrown when an id
 * is missing or of the wrong type. Lookups start from the window's decor view unless a source view
 * is passed to the two-argument constructor.
 */
package com.prinenix.sale.yimiaomanager.view.activity.im;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinenix.sale.yimiaomanager.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  private ConversationActivity target;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Searching from the decor view means the views must already be inflated into the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target, View source) {
    // Kept for unbind; until then the activity's fields point at views under source.
    this.target = target;

    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", LinearLayout.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.rcUnreadMessageCount = Utils.findRequiredViewAsType(source, R.id.rc_unread_message_count, "field 'rcUnreadMessageCount'", TextView.class);
    target.rcUnreadMessageLayout = Utils.findRequiredViewAsType(source, R.id.rc_unread_message_layout, "field 'rcUnreadMessageLayout'", LinearLayout.class);
    // Bound as an ImageButton despite the count-style name, so the layout view with this id must
    // be an ImageButton or the cast check throws.
    target.rcNewMessageCount = Utils.findRequiredViewAsType(source, R.id.rc_new_message_count, "field 'rcNewMessageCount'", ImageButton.class);
    target.rcNewMessageNumber = Utils.findRequiredViewAsType(source, R.id.rc_new_message_number, "field 'rcNewMessageNumber'", TextView.class);
    target.rcNotificationContainer = Utils.findRequiredViewAsType(source, R.id.rc_notification_container, "field 'rcNotificationContainer'", LinearLayout.class);
    target.editRequest = Utils.findRequiredViewAsType(source, R.id.edit_request, "field 'editRequest'", EditText.class);
    target.ivPict = Utils.findRequiredViewAsType(source, R.id.iv_pict, "field 'ivPict'", ImageView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // Guards against a second unbind, which would otherwise act on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a later call fails fast.
    this.target = null;

    target.tvTip = null;
    target.tipLayout = null;
    target.rcList = null;
    target.rcUnreadMessageCount = null;
    target.rcUnreadMessageLayout = null;
    target.rcNewMessageCount = null;
    target.rcNewMessageNumber = null;
    target.rcNotificationContainer = null;
    target.editRequest = null;
    target.ivPict = null;
    target.editLayout = null;
    target.frameLayout = null;
  }
}
