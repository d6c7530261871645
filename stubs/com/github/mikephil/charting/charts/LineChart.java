// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// a line chart: a path through each set's entries (straight, stepped or curved), with
// circles at the points and, if asked, the area below filled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as a path through the entries the x animation has reached, with y values
 * scaled by the y phase, then adds an optional fill, circles, values above the points and
 * highlight crosshairs; every set is mapped on the left axis, unlike the library, which maps each
 * set on the axis it depends on.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public LineData getLineData() {
        return mData;
    }

    /** How many entries of a set the x animation has reached. */
    private int visibleCount(ILineDataSet set) {
        return Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float phaseY = mAnimator.getPhaseY();
        for (ILineDataSet set : mData.getDataSets()) {
            int count = visibleCount(set);
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPx(e.getX());
                float py = yToPx(mAxisLeft, e.getY() * phaseY);
                if (i == 0) {
                    path.moveTo(px, py);
                } else {
                    switch (set.getMode()) {
                        case STEPPED:
                            path.lineTo(px, prevY);
                            path.lineTo(px, py);
                            break;
                        // CUBIC_BEZIER uses the same midpoint control points as HORIZONTAL_BEZIER
                        // here, whereas the library shapes cubic curves with the set's cubic
                        // intensity.
                        case CUBIC_BEZIER:
                        case HORIZONTAL_BEZIER:
                            float midX = prevX + (px - prevX) / 2f;
                            path.cubicTo(midX, prevY, midX, py, px, py);
                            break;
                        default:
                            path.lineTo(px, py);
                    }
                }
                prevX = px;
                prevY = py;
            }
            if (set.isDrawFilledEnabled()) {
                float base = yToPx(mAxisLeft, baseY(mAxisLeft));
                Path fill = new Path(path);
                fill.lineTo(prevX, base);
                fill.lineTo(xToPx(set.getEntryForIndex(0).getX()), base);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(dp(set.getLineWidth()));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(path, mRenderPaint);

            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float px = xToPx(e.getX());
                    float py = yToPx(mAxisLeft, e.getY() * phaseY);
                    mRenderPaint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(px, py, dp(set.getCircleRadius()), mRenderPaint);
                    if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                        mRenderPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(px, py, dp(set.getCircleHoleRadius()), mRenderPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float phaseY = mAnimator.getPhaseY();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (ILineDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            int count = visibleCount(set);
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xToPx(e.getX());
                if (!inContentX(px)) {
                    continue;
                }
                float py = yToPx(mAxisLeft, e.getY() * phaseY) - dp(set.getCircleRadius()) - dp(2f) - fm.descent;
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(formatterOf(set).getPointLabel(e), px, py, mTextPaint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        RectF c = mViewPortHandler.getContentRect();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        // The crosshair width is fixed at 1 dp and both lines are always drawn; the library takes
        // the set's highlight line width and can turn off either line.
        mRenderPaint.setStrokeWidth(dp(1f));
        for (Highlight h : mIndicesToHighlight) {
            Entry e = entryFor(h);
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (e == null || set == null) {
                continue;
            }
            float px = xToPx(e.getX());
            float py = yToPx(mAxisLeft, e.getY() * mAnimator.getPhaseY());
            mRenderPaint.setColor(set.getHighLightColor());
            canvas.drawLine(px, c.top, px, c.bottom, mRenderPaint);
            canvas.drawLine(c.left, py, c.right, py, mRenderPaint);
        }
    }
}
