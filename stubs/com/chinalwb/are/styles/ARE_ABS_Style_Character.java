// Stand-in for AndroidRichEditor's character styles (rich-text editor, not served): a style made of one span
// kind. Its button toggles it: a selection gets or loses the span; text typed while checked gets it.
package com.chinalwb.are.styles;

import android.text.Editable;
import android.text.Spannable;
import android.view.View;

import com.chinalwb.are.AREditText;

public abstract class ARE_ABS_Style_Character implements IARE_Style {
    private final AREditText editText;
    private boolean checked;
    private Runnable onCheckChanged;

    protected ARE_ABS_Style_Character(AREditText editText, View button) {
        this.editText = editText;
        if (button != null) {
            button.setOnClickListener(v -> toggle());
        }
    }

    /** A new span of this style. */
    protected abstract Object newSpan();

    /** Whether a span is of this style. */
    protected abstract boolean isMine(Object span);

    public void setOnCheckChanged(Runnable onCheckChanged) {
        this.onCheckChanged = onCheckChanged;
    }

    private void toggle() {
        setChecked(!checked);
        if (onCheckChanged != null) onCheckChanged.run();
        if (editText == null) return;
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start < end) {
            Editable e = editText.getEditableText();
            for (Object span : e.getSpans(start, end, Object.class)) {
                if (isMine(span)) e.removeSpan(span);
            }
            if (checked) e.setSpan(newSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    @Override
    public void setChecked(boolean isChecked) {
        checked = isChecked;
    }

    @Override
    public boolean getIsChecked() {
        return checked;
    }

    @Override
    public AREditText getEditText() {
        return editText;
    }

    @Override
    public void applyStyle(Editable editable, int start, int end) {
        if (checked && start < end) {
            editable.setSpan(newSpan(), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }
}
