// Stand-in for SmartTable 2.2 (com.github.huangyanbin:SmartTable, served only by JitPack):
// text size (px) and colour of table text.
package com.bin.david.form.data.style;

import android.graphics.Color;
import android.graphics.Paint;

public class FontStyle {

    private int textSize = 12;
    private int textColor = Color.parseColor("#636363");

    public FontStyle() {
    }

    public FontStyle(int textSize, int textColor) {
        this.textSize = textSize;
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public FontStyle setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Puts this style's size and colour on a paint. */
    public void fillPaint(Paint paint) {
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
    }
}
