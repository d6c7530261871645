// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// a data set drawn as a line with circles at its points.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Styles a line set; cubic intensity, circle drawing, hole radius and colour, fill colour and
 * alpha, and highlight colour have no setters here, unlike the library, so they stay at their
 * defaults.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    public enum Mode {
        LINEAR,
        STEPPED,
        CUBIC_BEZIER,
        HORIZONTAL_BEZIER
    }

    private Mode mMode = Mode.LINEAR;
    private final List<Integer> mCircleColors = new ArrayList<>();
    private int mCircleHoleColor = Color.WHITE;
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private float mCubicIntensity = 0.2f;
    private float mLineWidth = 2.5f;
    private boolean mDrawCircles = true;
    private boolean mDrawCircleHole = true;
    private boolean mDrawFilled = false;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private int mHighLightColor = Color.rgb(255, 187, 115);

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(Color.rgb(140, 234, 255));
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    @Override
    public Mode getMode() {
        return mMode;
    }

    public void setLineWidth(float width) {
        mLineWidth = Math.max(0f, Math.min(10f, width));
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    @Override
    public float getCubicIntensity() {
        return mCubicIntensity;
    }

    /** Radii below 1 are ignored, as in the library. */
    public void setCircleRadius(float radius) {
        if (radius >= 1f) {
            mCircleRadius = radius;
        }
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    /** Replaces all circle colours by one colour. */
    public void setCircleColor(int color) {
        mCircleColors.clear();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    @Override
    public int getCircleColorCount() {
        return mCircleColors.size();
    }

    @Override
    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }
}
