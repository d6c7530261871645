/*
 * Abstract value type carrying a TextView, its text, and the start, before and count integers. The
 * static create method returns a TextChangeEventImpl.
 */
package unnamed;

import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

@ValueClass
public abstract class TextChangeEvent {

    TextChangeEvent() {
        // no instances outside this package
    }


    @NonNull
    @CheckResult
    public static TextChangeEvent create(
            @NonNull TextView view, @NonNull CharSequence text, int start, int before, int count) {
        // Arguments pass through unchanged in the same order.
        return new TextChangeEventImpl(view, text, start, before, count);
    }

    @NonNull
    public abstract TextView view();

    @NonNull
    public abstract CharSequence text();

    public abstract int start();

    public abstract int before();

    public abstract int count();
}
