// Stand-in for BubbleView's com.cpiz.android.bubbleview.BubbleStyle (com.cpiz.android:bubbleview), not served by the
// registry: the bubble settings the app calls (arrow direction, arrow target, fill colour).
package com.cpiz.android.bubbleview;

import android.view.View;

public interface BubbleStyle {
    enum ArrowDirection { None, Auto, Left, Up, Right, Down }

    void setArrowDirection(ArrowDirection arrowDirection);

    ArrowDirection getArrowDirection();

    void setArrowTo(View view);

    View getArrowTo();

    void setFillColor(int fillColor);

    int getFillColor();
}
