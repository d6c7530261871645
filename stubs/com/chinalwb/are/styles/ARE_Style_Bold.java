// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.ARE_Style_Bold (rich-text editor, not served).
package com.chinalwb.are.styles;

import android.view.View;

import com.chinalwb.are.AREditText;

/**
 * Bold style; it adds StyleSpan(BOLD) and removes only bold StyleSpans.
 */
public class ARE_Style_Bold extends ARE_ABS_Style_Character {
    public ARE_Style_Bold(AREditText editText, View button) {
        super(editText, button);
    }

    @Override
    protected Object newSpan() {
        return new android.text.style.StyleSpan(android.graphics.Typeface.BOLD);
    }

    @Override
    protected boolean isMine(Object span) {
        return span instanceof android.text.style.StyleSpan && ((android.text.style.StyleSpan) span).getStyle() == android.graphics.Typeface.BOLD;
    }
}
