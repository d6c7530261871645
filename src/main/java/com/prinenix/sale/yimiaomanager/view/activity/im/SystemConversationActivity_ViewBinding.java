/*
 * Binds thirteen views of SystemConversationActivity's layout to its fields: a tip bar, the
 * message RecyclerView, unread and new-message counters, a notification container, a text input
 * with its image view and layout, a frame layout and a draggable floating button. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity has set
 * its content view. Each lookup throws when its id is missing or the view is of another type.
 * unbind clears every field and the target.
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
import com.prinenix.sale.yimiaomanager.view.custom.DragFloatActionButton;

public class SystemConversationActivity_ViewBinding implements Unbinder {
    private SystemConversationActivity target;

    @UiThread
    public SystemConversationActivity_ViewBinding(SystemConversationActivity target) {
        // Delegates to the two-argument constructor with the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemConversationActivity_ViewBinding(SystemConversationActivity target, View source) {
        this.target = target;

        // Several field names differ from their ids, for example rc_list is stored in rcList, so
        // renaming either side needs the matching lookup changed here.
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.tipLayout = Utils.findRequiredViewAsType(source, R.id.tipLayout, "field 'tipLayout'", LinearLayout.class);
        target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
        target.rcUnreadMessageCount = Utils.findRequiredViewAsType(source, R.id.rc_unread_message_count, "field 'rcUnreadMessageCount'", TextView.class);
        target.rcUnreadMessageLayout = Utils.findRequiredViewAsType(source, R.id.rc_unread_message_layout, "field 'rcUnreadMessageLayout'", LinearLayout.class);
        // Although named a count, this view must be an ImageButton in the layout, or binding
        // throws.
        target.rcNewMessageCount = Utils.findRequiredViewAsType(source, R.id.rc_new_message_count, "field 'rcNewMessageCount'", ImageButton.class);
        target.rcNewMessageNumber = Utils.findRequiredViewAsType(source, R.id.rc_new_message_number, "field 'rcNewMessageNumber'", TextView.class);
        target.rcNotificationContainer = Utils.findRequiredViewAsType(source, R.id.rc_notification_container, "field 'rcNotificationContainer'", LinearLayout.class);
        target.editRequest = Utils.findRequiredViewAsType(source, R.id.edit_request, "field 'editRequest'", EditText.class);
        target.ivPict = Utils.findRequiredViewAsType(source, R.id.iv_pict, "field 'ivPict'", ImageView.class);
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
        // The layout must use the custom DragFloatActionButton class for btnHotAnswer, not a plain
        // button.
        target.btnHotAnswer = Utils.findRequiredViewAsType(source, R.id.btnHotAnswer, "field 'btnHotAnswer'", DragFloatActionButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemConversationActivity target = this.target;
        // Calling unbind twice throws, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the binding holds no view reference and every bound field of the activity
        // reads null.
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
        target.btnHotAnswer = null;
    }
}
