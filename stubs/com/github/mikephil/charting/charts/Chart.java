// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// the base chart View. It keeps the data it is given (getData()), the legend built from it,
// the description and the x axis, runs the x/y build-up animations, reports touch gestures
// to its OnChartGestureListener and highlights the value tapped. Subclasses draw the data
// plainly in onDraw.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The no-data text, the description's position, tap highlighting and the end of a drag behave
 * differently here than in the library's Chart and its touch listener.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final DefaultValueFormatter mDefaultValueFormatter = new DefaultValueFormatter(0);
    protected ChartAnimator mAnimator;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartGestureListener mGestureListener;
    protected ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;
    private String mNoDataText = "No chart data available.";
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mDensity = 1f;
    private GestureDetector mGestureDetector;
    private ScaleGestureDetector mScaleDetector;
    private MotionEvent mCurrentEvent;

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        mDensity = getResources().getDisplayMetrics().density;
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        TouchHandler handler = new TouchHandler();
        mGestureDetector = new GestureDetector(getContext(), handler);
        mScaleDetector = new ScaleGestureDetector(getContext(), handler);
    }

    /** Sets the data; sets without a formatter get the chart's default one. Null empties the chart. */
    public void setData(T data) {
        mData = data;
        if (data == null) {
            invalidate();
            return;
        }
        setupDefaultFormatter(data.getYMin(), data.getYMax());
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.needsFormatter() || set.getValueFormatter() == mDefaultValueFormatter) {
                set.setValueFormatter(mDefaultValueFormatter);
            }
        }
        notifyDataSetChanged();
    }

    /** Decimals of the default formatter: enough for the size (or spread) of the values. */
    protected void setupDefaultFormatter(float min, float max) {
        float reference;
        if (mData == null || mData.getEntryCount() < 2) {
            reference = Math.max(Math.abs(min), Math.abs(max));
        } else {
            reference = Math.abs(max - min);
        }
        int digits = 0;
        if (reference > 0 && !Float.isInfinite(reference) && !Float.isNaN(reference)) {
            double magnitude = Math.pow(10, Math.floor(Math.log10(reference)));
            digits = Math.max(0, (int) Math.ceil(-Math.log10(magnitude)) + 2);
        }
        mDefaultValueFormatter.setup(digits);
    }

    public T getData() {
        return mData;
    }

    /** Recomputes the axes and the legend from the data after it changed. */
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        calcMinMax();
        List<LegendEntry> entries = new ArrayList<>();
        computeLegendEntries(entries);
        mLegend.setEntries(entries);
        invalidate();
    }

    protected abstract void calcMinMax();

    protected abstract void computeLegendEntries(List<LegendEntry> out);

    /** Draws the data; called only when there is some. */
    protected abstract void drawChart(Canvas canvas);

    /** The value under a touch point, or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Removes the data and the highlights. */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    /** Highlights the given values; null or empty removes all highlights. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0
                && mIndicesToHighlight[0] != null;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    protected static float textHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        // isEmpty() is also true for data that has zero entries. The library's Chart.onDraw shows
        // the no-data text only when the data is null.
        if (isEmpty()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        // The text sits 5dp from the view's bottom-right corner, ignoring the description's
        // offsets and any set position. The library places it at the content area's right and
        // bottom offsets, moved by the description's x and y offsets.
        canvas.drawText(mDescription.getText(), getWidth() - dp(5f), getHeight() - dp(5f), mTextPaint);
    }

    private void setupLegendPaint() {
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
    }

    private float formSize(LegendEntry e) {
        return dp(Float.isNaN(e.formSize) ? mLegend.getFormSize() : e.formSize);
    }

    private float itemWidth(LegendEntry e) {
        float w = formSize(e) + dp(4f);
        return e.label == null ? w : w + mTextPaint.measureText(e.label);
    }

    /** Width and height in pixels that the legend takes. */
    protected float[] legendSize() {
        LegendEntry[] entries = mLegend.getEntries();
        if (!mLegend.isEnabled() || entries.length == 0) {
            return new float[]{0f, 0f};
        }
        setupLegendPaint();
        float lineHeight = textHeight(mTextPaint);
        float width = 0f;
        float height = 0f;
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        for (LegendEntry e : entries) {
            float lh = Math.max(lineHeight, formSize(e));
            if (horizontal) {
                width += itemWidth(e) + dp(6f);
                height = Math.max(height, lh);
            } else {
                width = Math.max(width, itemWidth(e));
                height += lh + dp(3f);
            }
        }
        return new float[]{width, height};
    }

    /** The space {left, top, right, bottom} a legend drawn outside the content needs. */
    protected float[] legendOffsets() {
        float[] offsets = new float[4];
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mLegend.getEntries().length == 0) {
            return offsets;
        }
        float[] size = legendSize();
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
            offsets[mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT ? 0 : 2]
                    = size[0] + dp(5f);
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            offsets[1] = size[1] + dp(5f);
        } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            offsets[3] = size[1] + dp(5f);
        }
        return offsets;
    }

    private void drawLegend(Canvas canvas) {
        LegendEntry[] entries = mLegend.getEntries();
        if (!mLegend.isEnabled() || entries.length == 0) {
            return;
        }
        float[] size = legendSize();
        setupLegendPaint();
        float pad = dp(5f);
        RectF area = mLegend.isDrawInsideEnabled() ? new RectF(mViewPortHandler.getContentRect())
                : new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = area.centerX() - size[0] / 2f;
                break;
            case RIGHT:
                x = area.right - size[0];
                break;
            default:
                x = area.left;
        }
        float y;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                y = area.top;
                break;
            case CENTER:
                y = area.centerY() - size[1] / 2f;
                break;
            default:
                y = area.bottom - size[1];
        }
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        float lineHeight = textHeight(mTextPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float startX = x;
        for (LegendEntry e : entries) {
            float fs = formSize(e);
            float lh = Math.max(lineHeight, fs);
            float cy = y + (horizontal ? size[1] : lh) / 2f;
            Legend.LegendForm form = e.form == Legend.LegendForm.DEFAULT ? mLegend.getForm() : e.form;
            mRenderPaint.setShader(null);
            mRenderPaint.setColor(e.formColor);
            switch (form) {
                case NONE:
                case EMPTY:
                    break;
                case CIRCLE:
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + fs / 2f, cy, fs / 2f, mRenderPaint);
                    break;
                case LINE:
                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setStrokeWidth(dp(Float.isNaN(e.formLineWidth)
                            ? mLegend.getFormLineWidth() : e.formLineWidth));
                    canvas.drawLine(x, cy, x + fs, cy, mRenderPaint);
                    break;
                default:
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, cy - fs / 2f, x + fs, cy + fs / 2f, mRenderPaint);
            }
            if (e.label != null) {
                canvas.drawText(e.label, x + fs + dp(4f), cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
            if (horizontal) {
                x += itemWidth(e) + dp(6f);
            } else {
                x = startX;
                y += lh + dp(3f);
            }
        }
    }

    /** Hook for a drag by (dX, dY) pixels; returns whether the chart moved. */
    protected boolean onChartDrag(float dX, float dY, MotionEvent e) {
        return false;
    }

    /** Hook for a pinch; returns whether the chart zoomed. */
    protected boolean onChartPinch(float factor, float focusX, float focusY, MotionEvent e) {
        return false;
    }

    /** Hook for a double tap. */
    protected void onChartDoubleTap(MotionEvent e) {
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        mCurrentEvent = event;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartTouchListener.ChartGesture.NONE;
            if (mGestureListener != null) {
                mGestureListener.onChartGestureStart(event, mLastGesture);
            }
        }
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        // No drag deceleration starts when the finger lifts, so the chart stops at once. The
        // library, with deceleration on by default, keeps a released drag moving and slows it
        // down.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            disallowParentIntercept(false);
            if (mGestureListener != null) {
                mGestureListener.onChartGestureEnd(event, mLastGesture);
            }
        }
        return true;
    }

    private class TouchHandler extends GestureDetector.SimpleOnGestureListener
            implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartSingleTapped(e);
            }
            // Every tap highlights, because there is no setHighlightPerTapEnabled switch as in the
            // library. No value-selected listener is told of the change either, since this stub
            // has no setOnChartValueSelectedListener.
            Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
            if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
                highlightValues(null);
            } else {
                highlightValues(new Highlight[]{h});
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartDoubleTapped(e);
            }
            onChartDoubleTap(e);
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
            if (mGestureListener != null) {
                mGestureListener.onChartLongPressed(e);
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastGesture = ChartTouchListener.ChartGesture.FLING;
            if (mGestureListener != null) {
                mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            boolean moved = onChartDrag(-distanceX, -distanceY, e2);
            if (moved) {
                disallowParentIntercept(true);
            }
            return moved;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (onChartPinch(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(),
                    mCurrentEvent)) {
                disallowParentIntercept(true);
                return true;
            }
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }
}
