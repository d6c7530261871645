// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart, served only by JitPack):
// animates the x and y phases (0 to 1) with which the chart draws its data.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public void animateX(int durationMillis) {
        if (mAnimatorX != null) {
            mAnimatorX.cancel();
        }
        mAnimatorX = start(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        if (mAnimatorY != null) {
            mAnimatorY.cancel();
        }
        mAnimatorY = start(durationMillis, false);
    }

    /**
     * Here both animators call the listener on every frame; MPAndroidChart's animateXY gives the
     * listener only to the longer animator, so a frame triggers one update.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    private ValueAnimator start(int durationMillis, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float phase = (Float) animation.getAnimatedValue();
                if (x) {
                    mPhaseX = phase;
                } else {
                    mPhaseY = phase;
                }
                if (mListener != null) {
                    mListener.onAnimationUpdate(animation);
                }
            }
        });
        if (x) {
            mPhaseX = 0f;
        } else {
            mPhaseY = 0f;
        }
        animator.start();
        return animator;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
