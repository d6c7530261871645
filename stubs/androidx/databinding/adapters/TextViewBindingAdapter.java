// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served):
// the static adapters generated bindings call for android:text, android:maxLength and text-change events.
package androidx.databinding.adapters;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

public class TextViewBindingAdapter {

    /** View tag key under which a TextView keeps the watcher set by setTextWatcher (see ViewDataBinding). */
    private static final int TEXT_WATCHER_TAG_KEY = 0x7e0d0002;

    /** Sets the text unless the view already shows the same characters (keeps the cursor while typing). */
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText) {
            return;
        }
        if (text == null) {
            if (oldText.length() == 0) {
                return;
            }
        } else if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }

    public static String getTextString(TextView view) {
        return view.getText().toString();
    }

    /** Limits the text to {@code value} characters, replacing an earlier length limit. */
    public static void setMaxLength(TextView view, int value) {
        InputFilter[] filters = view.getFilters();
        if (filters == null || filters.length == 0) {
            filters = new InputFilter[] {new InputFilter.LengthFilter(value)};
        } else {
            int lengthFilter = -1;
            for (int i = 0; i < filters.length; i++) {
                if (filters[i] instanceof InputFilter.LengthFilter) {
                    lengthFilter = i;
                    break;
                }
            }
            if (lengthFilter >= 0) {
                if (((InputFilter.LengthFilter) filters[lengthFilter]).getMax() == value) {
                    return;
                }
                filters = filters.clone();
                filters[lengthFilter] = new InputFilter.LengthFilter(value);
            } else {
                InputFilter[] more = new InputFilter[filters.length + 1];
                System.arraycopy(filters, 0, more, 0, filters.length);
                more[filters.length] = new InputFilter.LengthFilter(value);
                filters = more;
            }
        }
        view.setFilters(filters);
    }

    /**
     * Replaces the watcher an earlier call put on {@code view} by one calling the given handlers;
     * {@code textAttrChanged} (the two-way binding's write-back) runs on every text change.
     */
    public static void setTextWatcher(TextView view, final BeforeTextChanged before, final OnTextChanged on,
            final AfterTextChanged after, final InverseBindingListener textAttrChanged) {
        final TextWatcher newValue;
        if (before == null && after == null && on == null && textAttrChanged == null) {
            newValue = null;
        } else {
            newValue = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after2) {
                    if (before != null) {
                        before.beforeTextChanged(s, start, count, after2);
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before2, int count) {
                    if (on != null) {
                        on.onTextChanged(s, start, before2, count);
                    }
                    if (textAttrChanged != null) {
                        textAttrChanged.onChange();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (after != null) {
                        after.afterTextChanged(s);
                    }
                }
            };
        }
        Object oldValue = view.getTag(TEXT_WATCHER_TAG_KEY);
        view.setTag(TEXT_WATCHER_TAG_KEY, newValue);
        if (oldValue instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public interface BeforeTextChanged {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
    }

    public interface OnTextChanged {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }
}
