// Stand-in for AndroidRichEditor's com.chinalwb.are.AREditText (rich-text editor, not served): an EditText
// whose checked toolbar styles apply to typed text; getHtml writes the text with its styles and pictures as
// HTML, fromHtml reads such HTML back (pictures as AreImageSpan placeholders).
package com.chinalwb.are;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.strategies.ImageStrategy;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;

public class AREditText extends AppCompatEditText {
    private IARE_Toolbar toolbar;
    private ImageStrategy imageStrategy;

    public AREditText(Context context) {
        this(context, null);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.start = start;
                this.count = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (toolbar == null || count <= 0) return;
                for (IARE_ToolItem item : toolbar.getToolItems()) {
                    item.getStyle().applyStyle(s, start, start + count);
                }
            }
        });
    }

    public void setToolbar(IARE_Toolbar toolbar) {
        this.toolbar = toolbar;
        toolbar.setEditText(this);
    }

    public void setImageStrategy(ImageStrategy imageStrategy) {
        this.imageStrategy = imageStrategy;
    }

    public ImageStrategy getImageStrategy() {
        return imageStrategy;
    }

    public String getHtml() {
        return Html.toHtml(getEditableText(), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE);
    }

    public void fromHtml(String html) {
        // Each picture in the HTML becomes a 400 by 200 grey box in this stub and nothing is
        // loaded from its source, unlike the library, which fetches the image.
        Spanned spanned = Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_COMPACT, source -> {
            Drawable d = new ColorDrawable(Color.LTGRAY);
            d.setBounds(0, 0, 400, 200);
            return d;
        }, null);
        SpannableStringBuilder ssb = new SpannableStringBuilder(spanned);
        for (ImageSpan span : ssb.getSpans(0, ssb.length(), ImageSpan.class)) {
            int s = ssb.getSpanStart(span);
            int e = ssb.getSpanEnd(span);
            ssb.removeSpan(span);
            ssb.setSpan(new AreImageSpan(span.getDrawable(), span.getSource(), AreImageSpan.ImageType.URL), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(ssb);
    }
}
