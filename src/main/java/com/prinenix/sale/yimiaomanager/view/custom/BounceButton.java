/*
 * Runs a two-stage animation on the image view, a bounce into place followed by an endless pulse,
 * and keeps it in animatorSet so a new play() or a detach can stop it.
 */
package com.prinenix.sale.yimiaomanager.view.custom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.BounceInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 弹跳的悬浮按钮
 * play() makes the button drop in with a bounce and then pulse gently (1.0 to 1.1 scale) until it is detached.
 */
public class BounceButton extends AppCompatImageView {

    private AnimatorSet animatorSet;

    public BounceButton(Context context) {
        super(context);
    }

    public BounceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BounceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void play() {
        // Cancels any earlier run so two sets never animate the same properties at once.
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        // The button starts 60dp above its resting spot, e.g. -180px at density 3.
        float drop = -60 * getResources().getDisplayMetrics().density;
        ObjectAnimator fall = ObjectAnimator.ofFloat(this, "translationY", drop, 0f);
        fall.setDuration(800);
        fall.setInterpolator(new BounceInterpolator());

        ObjectAnimator pulseX = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.1f, 1f);
        ObjectAnimator pulseY = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.1f, 1f);
        // Infinite repeats mean the sequential set never ends by itself; only cancel() stops it.
        pulseX.setRepeatCount(ValueAnimator.INFINITE);
        pulseY.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet pulse = new AnimatorSet();
        pulse.playTogether(pulseX, pulseY);
        // Applies to each pulse animator, so one grow-and-shrink cycle takes 1.5s.
        pulse.setDuration(1500);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(fall, pulse);
        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        super.onDetachedFromWindow();
    }
}
