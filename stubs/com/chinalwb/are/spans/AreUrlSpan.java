// Stand-in for AndroidRichEditor's com.chinalwb.are.spans.AreUrlSpan (rich-text editor, not served): a link.
package com.chinalwb.are.spans;

import android.text.style.URLSpan;

public class AreUrlSpan extends URLSpan {
    public AreUrlSpan(String url) {
        super(url);
    }
}
