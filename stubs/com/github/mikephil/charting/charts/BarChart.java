// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// a bar chart: one bar per entry, barWidth wide around its x, from 0 up to its y.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;

/**
 * Bars are drawn directly here, one rectangle per entry from the base line to getY() on the left
 * axis. The library's renderer instead splits stacked entries into their segments and maps each
 * set on the axis it depends on. This stub also has no fitBars or bar grouping.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private final RectF mBar = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    private void barRect(BarEntry e, float phaseY) {
        float half = mData.getBarWidth() / 2f;
        float base = yToPx(mAxisLeft, baseY(mAxisLeft));
        float top = yToPx(mAxisLeft, e.getY() * phaseY);
        mBar.set(xToPx(e.getX() - half), Math.min(top, base), xToPx(e.getX() + half), Math.max(top, base));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float phaseY = mAnimator.getPhaseY();
        RectF c = mViewPortHandler.getContentRect();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            GradientColor gradient = set.getGradientColor();
            for (int i = 0; i < set.getEntryCount(); i++) {
                barRect(set.getEntryForIndex(i), phaseY);
                if (mBar.right < c.left || mBar.left > c.right) {
                    continue;
                }
                if (mDrawBarShadow) {
                    mRenderPaint.setShader(null);
                    mRenderPaint.setColor(set.getBarShadowColor());
                    canvas.drawRect(mBar.left, c.top, mBar.right, c.bottom, mRenderPaint);
                }
                if (gradient != null) {
                    mRenderPaint.setShader(new LinearGradient(mBar.left, mBar.bottom, mBar.left, mBar.top,
                            gradient.getStartColor(), gradient.getEndColor(), Shader.TileMode.MIRROR));
                } else {
                    mRenderPaint.setShader(null);
                    mRenderPaint.setColor(set.getColor(i));
                }
                canvas.drawRect(mBar, mRenderPaint);
            }
        }
        mRenderPaint.setShader(null);
    }

    @Override
    protected void drawValues(Canvas canvas) {
        float phaseY = mAnimator.getPhaseY();
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                barRect(e, phaseY);
                float cx = mBar.centerX();
                if (!inContentX(cx)) {
                    continue;
                }
                boolean up = e.getY() >= 0;
                float y;
                if (mDrawValueAboveBar) {
                    y = up ? mBar.top - dp(4.5f) - fm.descent : mBar.bottom + dp(4.5f) - fm.ascent;
                } else {
                    y = up ? mBar.top + dp(4.5f) - fm.ascent : mBar.bottom - dp(4.5f) - fm.descent;
                }
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(formatterOf(set).getBarLabel(e), cx, y, mTextPaint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (!valuesToHighlight()) {
            return;
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setShader(null);
        for (Highlight h : mIndicesToHighlight) {
            Entry e = entryFor(h);
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (e == null || set == null) {
                continue;
            }
            barRect((BarEntry) e, mAnimator.getPhaseY());
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(set.getHighLightAlpha());
            canvas.drawRect(mBar, mRenderPaint);
        }
        mRenderPaint.setAlpha(255);
    }
}
