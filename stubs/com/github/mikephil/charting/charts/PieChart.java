// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// a pie chart: one slice per entry, its angle the entry's share of the sum (getDrawAngles),
// a hole in the middle, values (as percent if asked) and entry labels on the slices. A drag
// turns the pie; a tap highlights (moves out) the slice under it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;

import java.util.List;

/**
 * Turns each entry's absolute y value, divided by the data's y sum and multiplied by 360, into a
 * slice angle in calcMinMax. drawChart then sizes the pie box from the content rect and draws the
 * slices from the rotation angle, moving a highlighted slice outward by its selection shift,
 * followed by the separators, the hole and the texts. A tap picks a slice by its angle, and a drag
 * rotates the pie. No centre text is drawn, so setCenterTextSize has no visible effect here,
 * unlike in the library.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private boolean mDrawEntryLabels = true;
    private boolean mRotateEnabled = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mCenterTextSize = 12f;
    private float mRotationAngle = 270f;
    private int mHoleColor = Color.WHITE;
    private int mEntryLabelColor = Color.WHITE;
    private float mEntryLabelTextSize = 13f;
    private float[] mDrawAngles = new float[0];
    private float[] mAbsoluteAngles = new float[0];
    private final RectF mCircleBox = new RectF();
    private final RectF mSliceBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows each value as its percentage of the sum instead of the value itself. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** The hole's radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    /** The radius (percent of the pie's) of the half-transparent ring around the hole. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** Size (dp) of the centre text. */
    public void setCenterTextSize(float sizeDp) {
        mCenterTextSize = sizeDp;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        float total = 0f;
        for (int i = 0; i < count; i++) {
            float angle = sum == 0f ? 0f : Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            mDrawAngles[i] = angle;
            total += angle;
            mAbsoluteAngles[i] = total;
        }
    }

    @Override
    protected void computeLegendEntries(List<LegendEntry> out) {
        IPieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            out.add(new LegendEntry(e.getLabel(), set.getForm(), set.getFormSize(), set.getFormLineWidth(),
                    null, set.getColor(i)));
        }
    }

    private static float normalize(float angle) {
        float a = angle % 360f;
        return a < 0 ? a + 360f : a;
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    /** The angle (degrees, clockwise from 3 o'clock) of a point seen from the centre. */
    public float getAngleForPoint(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mCircleBox.centerY(), x - mCircleBox.centerX()));
        return normalize((float) angle);
    }

    /** The index of the slice at the given angle, or -1. */
    public int getIndexForAngle(float angle) {
        float a = normalize(angle - mRotationAngle);
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > a) {
                return i;
            }
        }
        return -1;
    }

    private boolean isHighlighted(int index) {
        if (!valuesToHighlight()) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h != null && h.getDataSetIndex() == 0 && (int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    private float maxShift() {
        IPieDataSet set = mData.getDataSet();
        return set == null ? 0f : dp(set.getSelectionShift());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float[] offsets = legendOffsets();
        float pad = dp(5f);
        mViewPortHandler.restrainViewPort(offsets[0] + pad, offsets[1] + pad, offsets[2] + pad, offsets[3] + pad);
        RectF c = mViewPortHandler.getContentRect();
        float radius = Math.max(0f, Math.min(c.width(), c.height()) / 2f - maxShift());
        mCircleBox.set(c.centerX() - radius, c.centerY() - radius, c.centerX() + radius, c.centerY() + radius);

        IPieDataSet set = mData.getDataSet();
        float phase = mAnimator.getPhaseY();
        float start = mRotationAngle;
        mRenderPaint.setShader(null);
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i] * phase;
            if (sweep > 0f) {
                mSliceBox.set(mCircleBox);
                if (isHighlighted(i)) {
                    double mid = Math.toRadians(start + sweep / 2f);
                    float shift = dp(set.getSelectionShift());
                    mSliceBox.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawArc(mSliceBox, start, sweep, true, mRenderPaint);
            }
            start += sweep;
        }
        // Slice space is drawn as strokes in the hole colour along the slice edges, whereas the
        // library leaves real gaps by shrinking each slice's arc.
        if (set.getSliceSpace() > 0f && mDrawAngles.length > 1) {
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getSliceSpace()));
            mRenderPaint.setColor(mHoleColor);
            float angle = mRotationAngle;
            for (float drawAngle : mDrawAngles) {
                double rad = Math.toRadians(angle);
                canvas.drawLine(mCircleBox.centerX(), mCircleBox.centerY(),
                        mCircleBox.centerX() + (float) Math.cos(rad) * (radius + maxShift()),
                        mCircleBox.centerY() + (float) Math.sin(rad) * (radius + maxShift()), mRenderPaint);
                angle += drawAngle * phase;
            }
        }
        float holeRadius = mDrawHole ? radius * mHoleRadiusPercent / 100f : 0f;
        if (mDrawHole) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            if (mTransparentCircleRadiusPercent > mHoleRadiusPercent) {
                mRenderPaint.setColor(mHoleColor);
                mRenderPaint.setAlpha(100);
                canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(),
                        radius * mTransparentCircleRadiusPercent / 100f, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setColor(mHoleColor);
            canvas.drawCircle(mCircleBox.centerX(), mCircleBox.centerY(), holeRadius, mRenderPaint);
        }
        drawTexts(canvas, set, radius, holeRadius, phase);
    }

    private void drawTexts(Canvas canvas, IPieDataSet set, float radius, float holeRadius, float phase) {
        float sum = mData.getYValueSum();
        ValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultValueFormatter;
        float insideRadius = mDrawHole ? (radius + holeRadius) / 2f : radius * 0.64f;
        // Outside texts sit 12 dp beyond the rim with no value lines, unlike the library, which
        // draws lines out to outside-slice texts.
        float outsideRadius = radius + dp(12f);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float start = mRotationAngle;
        for (int i = 0; i < mDrawAngles.length; i++) {
            float sweep = mDrawAngles[i] * phase;
            double mid = Math.toRadians(start + sweep / 2f);
            start += sweep;
            if (sweep <= 0f) {
                continue;
            }
            PieEntry e = set.getEntryForIndex(i);
            String label = mDrawEntryLabels ? e.getLabel() : null;
            String value = null;
            if (set.isDrawValuesEnabled()) {
                float v = mUsePercentValues && sum != 0f ? e.getY() / sum * 100f : e.getY();
                value = formatter.getPieLabel(v, e);
            }
            boolean labelInside = set.getXValuePosition() == PieDataSet.ValuePosition.INSIDE_SLICE;
            boolean valueInside = set.getYValuePosition() == PieDataSet.ValuePosition.INSIDE_SLICE;
            if (label != null && value != null && labelInside == valueInside) {
                float r = labelInside ? insideRadius : outsideRadius;
                drawText(canvas, label, mid, r, -0.5f, mEntryLabelColor, mEntryLabelTextSize);
                drawText(canvas, value, mid, r, 0.5f, set.getValueTextColor(i), set.getValueTextSize());
            } else {
                if (label != null) {
                    drawText(canvas, label, mid, labelInside ? insideRadius : outsideRadius, 0f,
                            mEntryLabelColor, mEntryLabelTextSize);
                }
                if (value != null) {
                    drawText(canvas, value, mid, valueInside ? insideRadius : outsideRadius, 0f,
                            set.getValueTextColor(i), set.getValueTextSize());
                }
            }
        }
    }

    /** Draws text centred on the point at radius r and angle mid, moved by lineShift lines. */
    private void drawText(Canvas canvas, String text, double mid, float r, float lineShift, int color, float sizeDp) {
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(dp(sizeDp));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float x = mCircleBox.centerX() + (float) Math.cos(mid) * r;
        float y = mCircleBox.centerY() + (float) Math.sin(mid) * r + lineShift * textHeight(mTextPaint);
        canvas.drawText(text, x, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (isEmpty()) {
            return null;
        }
        float distance = (float) Math.hypot(x - mCircleBox.centerX(), y - mCircleBox.centerY());
        if (distance > getRadius()) {
            return null;
        }
        int index = getIndexForAngle(getAngleForPoint(x, y));
        if (index < 0) {
            return null;
        }
        return new Highlight(index, mData.getDataSet().getEntryForIndex(index).getY(), 0);
    }

    @Override
    protected boolean onChartDrag(float dX, float dY, MotionEvent e) {
        if (!mRotateEnabled) {
            return false;
        }
        float now = getAngleForPoint(e.getX(), e.getY());
        float before = getAngleForPoint(e.getX() - dX, e.getY() - dY);
        mRotationAngle = normalize(mRotationAngle + now - before);
        mLastGesture = ChartTouchListener.ChartGesture.ROTATE;
        invalidate();
        return true;
    }
}
