// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// the base of charts with x and y axes. It fits the axes to the data, keeps the drag and
// zoom settings and applies them to the viewport, and draws grid, axes and labels; the
// subclass draws the data itself.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.List;

/**
 * Axis fitting, value mapping and zooming are simpler here than in the library: both y axes share
 * one range, all mapping goes through the left axis, and a pinch ignores its direction.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mDrawGridBackground = false;
    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    {
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
    }

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void calcMinMax() {
        if (isEmpty()) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the range of every data set. The library's calcMinMax gives each axis
        // only the minimum and maximum of the sets whose AxisDependency names it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    @Override
    protected void computeLegendEntries(List<LegendEntry> out) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            out.add(new LegendEntry(set.getLabel(), set.getForm(), set.getFormSize(),
                    set.getFormLineWidth(), null, set.getColor()));
        }
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragXEnabled || mDragYEnabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public boolean isDragXEnabled() {
        return mDragXEnabled;
    }

    public boolean isDragYEnabled() {
        return mDragYEnabled;
    }

    /** Turns zoom on or off on both axes. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    /** Removes all zoom and pan. */
    public void fitScreen() {
        Matrix save = new Matrix();
        mViewPortHandler.fitScreen(save);
        mViewPortHandler.refresh(save, this, false);
        postInvalidate();
    }

    /** Zooms by the given factors around the pixel (x, y). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postScale(scaleX, scaleY, x - mViewPortHandler.contentLeft(), y - mViewPortHandler.contentTop());
        mViewPortHandler.refresh(m, this, false);
        postInvalidate();
    }

    // ---- mapping between values and pixels (through the touch matrix)

    protected float xToPx(float x) {
        float local = (x - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * mViewPortHandler.contentWidth();
        return mViewPortHandler.contentLeft() + local * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX();
    }

    protected float yToPx(YAxis axis, float y) {
        float local = (axis.mAxisMaximum - y) / axis.mAxisRange * mViewPortHandler.contentHeight();
        return mViewPortHandler.contentTop() + local * mViewPortHandler.getScaleY() + mViewPortHandler.getTransY();
    }

    protected float pxToX(float px) {
        float local = (px - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX())
                / mViewPortHandler.getScaleX();
        return mXAxis.mAxisMinimum + local / mViewPortHandler.contentWidth() * mXAxis.mAxisRange;
    }

    /** The y of the base line (0, kept within the axis). */
    protected float baseY(YAxis axis) {
        return Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum));
    }

    protected ValueFormatter formatterOf(IDataSet<? extends Entry> set) {
        return set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultValueFormatter;
    }

    protected boolean inContentX(float px) {
        return px >= mViewPortHandler.contentLeft() - 1f && px <= mViewPortHandler.contentRight() + 1f;
    }

    // ---- drawing

    private void axisPaint(com.github.mikephil.charting.components.AxisBase axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
    }

    private float maxLabelWidth(YAxis axis) {
        axisPaint(axis);
        float max = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            max = Math.max(max, mTextPaint.measureText(axis.getFormattedLabel(i)));
        }
        return max;
    }

    private boolean xAtBottom() {
        XAxis.XAxisPosition p = mXAxis.getPosition();
        return p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTH_SIDED;
    }

    private boolean xAtTop() {
        XAxis.XAxisPosition p = mXAxis.getPosition();
        return p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.BOTH_SIDED;
    }

    protected void calculateOffsets() {
        float[] offsets = legendOffsets();
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            offsets[0] += maxLabelWidth(mAxisLeft) + dp(5f);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            offsets[2] += maxLabelWidth(mAxisRight) + dp(5f);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            axisPaint(mXAxis);
            float h = textHeight(mTextPaint) + dp(4f);
            if (xAtTop()) {
                offsets[1] += h;
            }
            if (xAtBottom()) {
                offsets[3] += h;
            }
        }
        // The minimum offset is a fixed 10dp per side. The library's default minimum offset is
        // 15dp and can be changed with setMinOffset, which this stub does not have.
        float min = dp(10f);
        mViewPortHandler.restrainViewPort(offsets[0] + min, offsets[1] + min, offsets[2] + min, offsets[3] + min);
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculateOffsets();
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(c, mGridBackgroundPaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mLinePaint.setColor(mXAxis.getGridColor());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float px = xToPx(mXAxis.mEntries[i]);
                if (inContentX(px)) {
                    canvas.drawLine(px, c.top, px, c.bottom, mLinePaint);
                }
            }
        }
        drawYGrid(canvas, mAxisLeft, c);
        drawYGrid(canvas, mAxisRight, c);

        canvas.save();
        canvas.clipRect(c);
        drawData(canvas);
        drawHighlights(canvas);
        canvas.restore();

        drawAxisLines(canvas, c);
        drawXLabels(canvas, c);
        drawYLabels(canvas, mAxisLeft, c, true);
        drawYLabels(canvas, mAxisRight, c, false);
        drawValues(canvas);
    }

    private void drawYGrid(Canvas canvas, YAxis axis, RectF c) {
        if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
            return;
        }
        mLinePaint.setColor(axis.getGridColor());
        for (int i = 0; i < axis.mEntryCount; i++) {
            float py = yToPx(axis, axis.mEntries[i]);
            if (py >= c.top - 1f && py <= c.bottom + 1f) {
                canvas.drawLine(c.left, py, c.right, py, mLinePaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas, RectF c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            if (xAtTop() || mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
                canvas.drawLine(c.left, c.top, c.right, c.top, mLinePaint);
            }
            if (xAtBottom() || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                canvas.drawLine(c.left, c.bottom, c.right, c.bottom, mLinePaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, mLinePaint);
        }
    }

    private void drawXLabels(Canvas canvas, RectF c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        axisPaint(mXAxis);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float px = xToPx(mXAxis.mEntries[i]);
            if (!inContentX(px)) {
                continue;
            }
            String label = mXAxis.getFormattedLabel(i);
            switch (mXAxis.getPosition()) {
                case TOP:
                    canvas.drawText(label, px, c.top - dp(2f) - fm.descent, mTextPaint);
                    break;
                case TOP_INSIDE:
                    canvas.drawText(label, px, c.top + dp(2f) - fm.ascent, mTextPaint);
                    break;
                case BOTTOM_INSIDE:
                    canvas.drawText(label, px, c.bottom - dp(2f) - fm.descent, mTextPaint);
                    break;
                case BOTH_SIDED:
                    canvas.drawText(label, px, c.top - dp(2f) - fm.descent, mTextPaint);
                    canvas.drawText(label, px, c.bottom + dp(2f) - fm.ascent, mTextPaint);
                    break;
                default:
                    canvas.drawText(label, px, c.bottom + dp(2f) - fm.ascent, mTextPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, RectF c, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        axisPaint(axis);
        mTextPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float x = left ? c.left - dp(4f) : c.right + dp(4f);
        for (int i = 0; i < axis.mEntryCount; i++) {
            float py = yToPx(axis, axis.mEntries[i]);
            if (py >= c.top - 1f && py <= c.bottom + 1f) {
                canvas.drawText(axis.getFormattedLabel(i), x, py - (fm.ascent + fm.descent) / 2f, mTextPaint);
            }
        }
    }

    /** Draws the data sets inside the (clipped) content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws the value texts of the data sets that show values. */
    protected abstract void drawValues(Canvas canvas);

    /** Marks the highlighted values. */
    protected abstract void drawHighlights(Canvas canvas);

    /** The entry a highlight points at, or null. */
    protected Entry entryFor(Highlight h) {
        return h == null || mData == null ? null : mData.getEntryForHighlight(h);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        float xValue = pxToX(x);
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set == null || set.getEntryCount() == 0) {
                continue;
            }
            Entry e = set.getEntryForXValue(xValue, Float.NaN);
            // The distance always uses left-axis pixels, whatever axis the set depends on, and no
            // maximum highlight distance limits the match. The library maps on the set's own axis
            // and drops points farther than getMaxHighlightDistance().
            float d = (float) Math.hypot(xToPx(e.getX()) - x, yToPx(mAxisLeft, e.getY()) - y);
            if (d < bestDistance) {
                bestDistance = d;
                best = new Highlight(e.getX(), e.getY(), i);
            }
        }
        return best;
    }

    @Override
    protected boolean onChartDrag(float dX, float dY, MotionEvent e) {
        if (!mDragXEnabled && !mDragYEnabled) {
            return false;
        }
        Matrix m = new Matrix(mViewPortHandler.getMatrixTouch());
        m.postTranslate(mDragXEnabled ? dX : 0f, mDragYEnabled ? dY : 0f);
        mViewPortHandler.refresh(m, this, true);
        mLastGesture = ChartTouchListener.ChartGesture.DRAG;
        if (mGestureListener != null) {
            mGestureListener.onChartTranslate(e, dX, dY);
        }
        return true;
    }

    @Override
    protected boolean onChartPinch(float factor, float focusX, float focusY, MotionEvent e) {
        // Both axes get the same factor. With pinch zoom off, as by default, the library zooms
        // only the axis along which the fingers spread apart, reporting X_ZOOM or Y_ZOOM.
        float scaleX = mScaleXEnabled ? factor : 1f;
        float scaleY = mScaleYEnabled ? factor : 1f;
        if (scaleX == 1f && scaleY == 1f) {
            return false;
        }
        zoom(scaleX, scaleY, focusX, focusY);
        mLastGesture = scaleX != 1f && scaleY != 1f ? ChartTouchListener.ChartGesture.PINCH_ZOOM
                : scaleX != 1f ? ChartTouchListener.ChartGesture.X_ZOOM : ChartTouchListener.ChartGesture.Y_ZOOM;
        if (mGestureListener != null) {
            mGestureListener.onChartScale(e, scaleX, scaleY);
        }
        return true;
    }

    @Override
    protected void onChartDoubleTap(MotionEvent e) {
        if (mDoubleTapToZoomEnabled && (mScaleXEnabled || mScaleYEnabled)) {
            zoom(mScaleXEnabled ? 1.4f : 1f, mScaleYEnabled ? 1.4f : 1f, e.getX(), e.getY());
        }
    }
}
