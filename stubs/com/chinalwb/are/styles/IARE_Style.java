// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.IARE_Style (rich-text editor, not served): one
// style of the editor (bold, italic, underline, image), checked or not.
package com.chinalwb.are.styles;

import android.text.Editable;

import com.chinalwb.are.AREditText;

public interface IARE_Style {
    void setChecked(boolean isChecked);

    boolean getIsChecked();

    AREditText getEditText();

    /** Applies the style to text typed in [start, end) while it is checked. */
    void applyStyle(Editable editable, int start, int end);
}
