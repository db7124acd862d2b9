/*
 * A transition that animates a TextView's scale between two scenes. At both capture points it
 * records scaleX under one key. createAnimator reads the two values, uses 1.0 for any that is
 * missing, and returns a ValueAnimator that applies each frame's value to both X and Y on the end
 * view. It returns null when either side is absent, when either side is not a TextView, or when
 * the scales are equal.
 */
package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

import java.util.Map;

public class y_2 extends Transition {

    private void l0(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            // Only scaleX is recorded; the animator sets X and Y to the same value, so scaleY is
            // treated as equal to it.
            transitionValues.values.put("android:textscale:scale", textview.getScaleX());
        }
    }

    @Override
    public void captureStartValues(TransitionValues transitionValues) {
        l0(transitionValues);
    }

    @Override
    public void captureEndValues(TransitionValues transitionValues) {
        l0(transitionValues);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        } else if (!(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        } else {
            final TextView textView = (TextView) endValues.view;
            Map<String, Object> startVals = startValues.values;
            Map<String, Object> endVals = endValues.values;
            // A missing entry falls back to 1.0, the unscaled size.
            float startSize = startVals.get("android:textscale:scale") != null ? (float) startVals.get("android:textscale:scale") : 1.0f;
            float endSize = endVals.get("android:textscale:scale") != null ? (float) endVals.get("android:textscale:scale") : 1.0f;
            // Equal scales give no animator, so the transition skips this view.
            if (startSize == endSize) {
                return null;
            } else {
                ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float newScale = (float) animation.getAnimatedValue();
                        // Going from 1.0 to 1.5, the halfway frame sets both axes to 1.25.
                        textView.setScaleX(newScale);
                        textView.setScaleY(newScale);
                    }
                });
                return animator;
            }
        }
    }
}
