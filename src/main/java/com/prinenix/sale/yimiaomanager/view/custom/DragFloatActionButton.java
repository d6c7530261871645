/*
 * Handles drag and snap in onTouchEvent: ACTION_DOWN records the start, ACTION_MOVE becomes a drag
 * once the finger passes touchSlop and then moves the view by the finger's offset inside the
 * parent, and ACTION_UP or ACTION_CANCEL slides a dragged button to the left or right edge.
 * Touches that never became drags go to the superclass, which handles press state and clicks.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖拽的悬浮按钮
 * Can be dragged inside its parent and then moves to the nearer side edge. A touch that moves less than the touch
 * slop is a click, so click listeners work as usual.
 */
public class DragFloatActionButton extends AppCompatImageView {

    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;
    private final int touchSlop;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event.getX() is relative to the view,
                // which moves while it is dragged.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                // Calling super starts normal press and click tracking; returning true keeps the
                // later events coming here.
                super.onTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // With a slop of 16px, for example, a move of 10px by 10px is 14.1px and is still
                // a possible click.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // Clamped to [0, parent width − button width]; a parent narrower than the
                    // button gives 0.
                    float x = Math.max(0, Math.min(parent.getWidth() - getWidth(), startX + dx));
                    float y = Math.max(0, Math.min(parent.getHeight() - getHeight(), startY + dy));
                    setX(x);
                    setY(y);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Returning true without calling super means a drag never ends in a click.
                if (dragging) {
                    dragging = false;
                    View parent = (View) getParent();
                    float center = getX() + getWidth() / 2f;
                    // E.g. parent 1080px and button 120px at x=500: the centre 560 is past 540, so
                    // it slides to 960. Only x is animated; y stays where it was dropped.
                    float edgeX = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(edgeX).setDuration(200).start();
                    setPressed(false);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
