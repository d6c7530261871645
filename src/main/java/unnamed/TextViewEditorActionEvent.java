/*
 * Value object for an editor action on a TextView, holding the view, the action id and a key event
 * that may be null.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

@m20
public abstract class TextViewEditorActionEvent {
    /**
     * Because the constructor is package-private, code outside the package can get instances only
     * through create.
     */
    TextViewEditorActionEvent() {}

    @androidx.annotation.g0
    @androidx.annotation.j
    public static TextViewEditorActionEvent create(@androidx.annotation.g0 TextView view, int actionId, @androidx.annotation.h0 KeyEvent keyEvent) {
        return new AutoValue_TextViewEditorActionEvent(view, actionId, keyEvent);
    }

    @androidx.annotation.g0
    public abstract TextView view();
    public abstract int actionId();
    @androidx.annotation.h0
    public abstract KeyEvent keyEvent();
}
