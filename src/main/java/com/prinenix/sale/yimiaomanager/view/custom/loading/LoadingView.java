/*
 * A Runnable posted on the view's own handler bumps step every STEP_MS and invalidates, and onDraw
 * paints BARS bars rotated around the center with an alpha that falls with each bar's distance
 * behind step. Attaching to a window starts the loop and detaching stops it, so the animation only
 * runs while the view is attached.
 */
package com.prinenix.sale.yimiaomanager.view.custom.loading;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 加载动画
 * A ring of 12 bars whose brightness turns around the circle while the view is shown.
 */
public class LoadingView extends View {

    private static final int BARS = 12;
    /**
     * 12 steps of 80 ms make one full turn in about 960 ms.
     */
    private static final long STEP_MS = 80;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private int step;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // step cycles through 0..11.
            step = (step + 1) % BARS;
            invalidate();
            // Re-posts itself, which keeps the loop going until removeCallbacks.
            postDelayed(this, STEP_MS);
        }
    };

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#999999"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default size is 32 dp; resolveSize still honours an exact or at-most size from the
        // parent.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a repeated attach from running two loops at double speed.
        removeCallbacks(turn);
        postDelayed(turn, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float width = size / 12f;
        // One bar pointing up, from the outer edge halfway to the center: size 120 gives a bar 10
        // wide from cy−60 to cy−30.
        bar.set(cx - width / 2, cy - size / 2, cx + width / 2, cy - size / 4);
        for (int i = 0; i < BARS; i++) {
            // age is how many steps bar i lags behind step: the bar at step gets alpha 255, the
            // oldest (age 11) gets 255 − 2200/12 = 255 − 183 = 72.
            int age = (step - i + BARS) % BARS;
            paint.setAlpha(255 - age * 200 / BARS);
            canvas.save();
            // Each bar is turned 30 degrees further around the center.
            canvas.rotate(i * 360f / BARS, cx, cy);
            canvas.drawRoundRect(bar, width / 2, width / 2, paint);
            canvas.restore();
        }
    }
}
