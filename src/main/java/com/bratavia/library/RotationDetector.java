/*
 * Turns two-finger moves into rotation steps: each move compares the angle of the line through
 * pointers 0 and 1 with the angle saved from the previous event, then reports the difference and
 * the pointers' midpoint to the listener, while pointer down and up events only reset the saved
 * slope.
 */
package com.bratavia.library;

import android.view.MotionEvent;

public class RotationDetector {
    private float slope;
    private float prevSlope;

    private float firstX;
    private float firstY;
    private float secondX;
    private float secondY;

    private static final int MAX_ROTATION_ANGLE = 120;

    private RotationListener listener;

    public RotationDetector(RotationListener listener) {
        this.listener = listener;
    }

    private float caculateSlope(MotionEvent ev) {
        firstX = ev.getX(0);
        firstY = ev.getY(0);
        secondX = ev.getX(1);
        secondY = ev.getY(1);
        // When both x values are equal the slope is infinite, which atan maps to plus or minus 90
        // degrees.
        float slope = (secondY - firstY) / (secondX - firstX);
        return slope;
    }

    public void onTouchEvent(MotionEvent ev) {
        double dA;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (ev.getPointerCount() > 1) {
                    //Find slope of line between two fingers
                    slope = caculateSlope(ev);
                    dA = Math.toDegrees(Math.atan(slope)) -
                            Math.toDegrees(Math.atan(prevSlope));
                    // Each atan angle lies within plus or minus 90 degrees, so a line turning past
                    // vertical, such as 89 to -89 degrees, gives -178 and is skipped.
                    if (Math.abs(dA) <= MAX_ROTATION_ANGLE) {
                        listener.onRotate((float) dA, (secondX + firstX) / 2.0f, (secondY + firstY) / 2.0f);
                    }
                    prevSlope = slope;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (ev.getPointerCount() > 2) {
                    // The lifting finger is still counted; measure between the first two that stay.
                    int up = ev.getActionIndex();
                    // Lifting pointer 0 keeps pointers 1 and 2, lifting pointer 1 keeps 0 and 2,
                    // and lifting pointer 2 keeps 0 and 1.
                    int a = up == 0 ? 1 : 0;
                    int b = up <= 1 ? 2 : 1;
                    prevSlope = (ev.getY(b) - ev.getY(a)) / (ev.getX(b) - ev.getX(a));
                    break;
                }
            case MotionEvent.ACTION_POINTER_DOWN:
                if (ev.getPointerCount() == 2) {
                    prevSlope = caculateSlope(ev);
                }
                break;
        }
    }
}
