/*
 * Static helpers that run one-off view animations: a bounce using the damped oscillation curve, an
 * alpha fade-in, and a repeated scale pulse.
 */
package com.misano.leannutri.v3_1.utils;

import com.misano.leannutri.R;

import app.binding.AppLogger;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

public final class ViewAnimationUtils {

    public static final ViewAnimationUtils INSTANCE = new ViewAnimationUtils();

    public final void bounceInView(View view, double decay, double frequency) {
        AppLogger.logInfo("ViewAnimationUtils", "bounceInView()");
        Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.bounce_in);
        // This replaces any interpolator set in the animation resource, so decay and frequency
        // control the curve.
        loadAnimation.setInterpolator(new DampedOscillationInterpolator(decay, frequency));

        view.startAnimation(loadAnimation);
    }

    public final void fadeInView(View view) {
        // Starts from 0.1 alpha, not 0, and reaches full opacity after 1000 ms.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1.0f);
        ofFloat.setDuration(1000L);
        ofFloat.start();
    }

    public final void pulseView(View v, float scaleFrom, float scaleTo) {
        try {
            // Type 1 is RELATIVE_TO_SELF, so the 0.5 pivots scale the view about its center.
            Animation scaleAnimation = new ScaleAnimation(scaleFrom, scaleTo, scaleFrom, scaleTo, 1, 0.5f, 1, 0.5f);
            scaleAnimation.setFillAfter(false);
            scaleAnimation.setRepeatCount(8);
            scaleAnimation.setDuration(1000L);
            // Mode 2 is REVERSE. With 8 repeats the animation plays 9 times over 9 s, and the last
            // run goes forward to scaleTo; fillAfter false then restores the view's size.
            scaleAnimation.setRepeatMode(2);
            v.startAnimation(scaleAnimation);
        } catch (Exception e) {
            LogUtil.INSTANCE.logException(e);
        }
    }
}
