// Stand-in for BubbleView's com.cpiz.android.bubbleview.BubbleTextView (com.cpiz.android:bubbleview), not served by
// the registry: a TextView drawn on a rounded bubble of the fill colour, with a triangular arrow on the side named by
// the arrow direction (room for it is kept as extra padding on that side), pointing at the arrow target's centre.
package com.cpiz.android.bubbleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class BubbleTextView extends AppCompatTextView implements BubbleStyle {
    private ArrowDirection arrowDirection = ArrowDirection.None;
    private View arrowTo;
    private int fillColor = Color.WHITE;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowSize;
    private final float corner;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        arrowSize = 6 * density;
        corner = 4 * density;
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void setArrowDirection(ArrowDirection direction) {
        ArrowDirection old = arrowDirection;
        arrowDirection = direction == null ? ArrowDirection.None : direction;
        int a = (int) arrowSize;
        int l = getPaddingLeft() - (old == ArrowDirection.Left ? a : 0) + (arrowDirection == ArrowDirection.Left ? a : 0);
        int t = getPaddingTop() - (old == ArrowDirection.Up ? a : 0) + (arrowDirection == ArrowDirection.Up ? a : 0);
        int r = getPaddingRight() - (old == ArrowDirection.Right ? a : 0) + (arrowDirection == ArrowDirection.Right ? a : 0);
        int b = getPaddingBottom() - (old == ArrowDirection.Down ? a : 0) + (arrowDirection == ArrowDirection.Down ? a : 0);
        setPadding(l, t, r, b);
        invalidate();
    }

    @Override
    public ArrowDirection getArrowDirection() {
        return arrowDirection;
    }

    @Override
    public void setArrowTo(View view) {
        arrowTo = view;
        invalidate();
    }

    @Override
    public View getArrowTo() {
        return arrowTo;
    }

    @Override
    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    @Override
    public int getFillColor() {
        return fillColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        RectF body = new RectF(arrowDirection == ArrowDirection.Left ? arrowSize : 0,
                arrowDirection == ArrowDirection.Up ? arrowSize : 0,
                w - (arrowDirection == ArrowDirection.Right ? arrowSize : 0),
                h - (arrowDirection == ArrowDirection.Down ? arrowSize : 0));
        paint.setColor(fillColor);
        canvas.drawRoundRect(body, corner, corner, paint);
        path.reset();
        // In this stub, Auto draws no arrow and keeps no padding for one, unlike BubbleView, where
        // Auto picks the arrow's side from where the arrow target lies.
        if (arrowDirection == ArrowDirection.Left || arrowDirection == ArrowDirection.Right) {
            float y = clamp(targetCentre(false), body.top + corner + arrowSize, body.bottom - corner - arrowSize);
            float edge = arrowDirection == ArrowDirection.Left ? body.left : body.right;
            float tip = arrowDirection == ArrowDirection.Left ? 0 : w;
            path.moveTo(edge, y - arrowSize);
            path.lineTo(tip, y);
            path.lineTo(edge, y + arrowSize);
        } else if (arrowDirection == ArrowDirection.Up || arrowDirection == ArrowDirection.Down) {
            float x = clamp(targetCentre(true), body.left + corner + arrowSize, body.right - corner - arrowSize);
            float edge = arrowDirection == ArrowDirection.Up ? body.top : body.bottom;
            float tip = arrowDirection == ArrowDirection.Up ? 0 : h;
            path.moveTo(x - arrowSize, edge);
            path.lineTo(x, tip);
            path.lineTo(x + arrowSize, edge);
        }
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    /** The arrow target's centre in this view's coordinates (x or y); this view's centre without a target. */
    private float targetCentre(boolean horizontal) {
        if (arrowTo == null) {
            return horizontal ? getWidth() / 2f : getHeight() / 2f;
        }
        int[] mine = new int[2];
        int[] theirs = new int[2];
        getLocationInWindow(mine);
        arrowTo.getLocationInWindow(theirs);
        return horizontal ? theirs[0] - mine[0] + arrowTo.getWidth() / 2f
                : theirs[1] - mine[1] + arrowTo.getHeight() / 2f;
    }

    private static float clamp(float v, float min, float max) {
        return max < min ? (min + max) / 2 : Math.max(min, Math.min(max, v));
    }
}
