// Stand-in for AndroidRichEditor's com.chinalwb.are.styles.ARE_Style_Image (rich-text editor, not served):
// the picture button of the editor; insertImage puts a picture (AreImageSpan) at the cursor.
package com.chinalwb.are.styles;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.ImageView;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.spans.AreImageSpan;

public class ARE_Style_Image implements IARE_Style {
    public static final int REQUEST_CODE = 1001;

    private final AREditText editText;
    private boolean checked;

    public ARE_Style_Image(AREditText editText, ImageView imageView) {
        this.editText = editText;
        setListenerForImageView(imageView);
    }

    /** What a tap on the picture button does; the app's subclass opens its picker. */
    public void setListenerForImageView(ImageView imageView) {
    }

    /** Inserts a picture (a URL, URI string or resource id) at the cursor as its own line. */
    public void insertImage(Object src, AreImageSpan.ImageType type) {
        if (editText == null || src == null) return;
        Drawable placeholder = new ColorDrawable(Color.LTGRAY);
        int w = Math.max(editText.getWidth() - editText.getPaddingLeft() - editText.getPaddingRight(), 200);
        placeholder.setBounds(0, 0, w, w / 2);
        SpannableStringBuilder ssb = new SpannableStringBuilder("\uFFFC");
        ssb.setSpan(new AreImageSpan(placeholder, String.valueOf(src), type), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append("\n");
        Editable e = editText.getEditableText();
        int at = Math.max(editText.getSelectionStart(), 0);
        e.insert(at, ssb);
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
    }
}
