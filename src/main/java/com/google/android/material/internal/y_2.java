package com.google.android.material.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.transition.Transition;

import java.util.Map;

/**
 * Transition that animates a TextView's scale. It captures scaleX and applies the value to both
 * axes.
 */
public class y_2 extends Transition {

    /**
     * Only TextViews record a value. Other views leave no key, and o then returns null.
     */
    private void l0(i1.y_2 transitionValues) {
        View view = transitionValues.b;
        if (view instanceof TextView) {
            TextView textview = (TextView) view;
            transitionValues.a.put("android:textscale:scale", textview.getScaleX());
        }
    }

    @Override
    public void g(i1.y_2 transitionValues) {
        l0(transitionValues);
    }

    @Override
    public void j(i1.y_2 transitionValues) {
        l0(transitionValues);
    }

    @Override
    public Animator o(ViewGroup sceneRoot, i1.y_2 startValues, i1.y_2 endValues) {
        if (startValues == null || endValues == null) {
            return null;
        } else if (!(startValues.b instanceof TextView) || !(endValues.b instanceof TextView)) {
            return null;
        } else {
            final TextView textView = (TextView) endValues.b;
            Map<String, Object> startVals = startValues.a;
            Map<String, Object> endVals = endValues.a;
            // A missing value counts as 1.0, so start absent and end 0.8 animates from 1.0 to 0.8.
            float startSize = startVals.get("android:textscale:scale") != null ? (float) startVals.get("android:textscale:scale") : 1.0f;
            float endSize = endVals.get("android:textscale:scale") != null ? (float) endVals.get("android:textscale:scale") : 1.0f;
            // With exact equality no animator is created, so unchanged views cost nothing.
            if (startSize == endSize) {
                return null;
            } else {
                ValueAnimator animator = ValueAnimator.ofFloat(startSize, endSize);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float newScale = (float) animation.getAnimatedValue();
                        // Both axes follow one value, keeping the scale uniform.
                        textView.setScaleX(newScale);
                        textView.setScaleY(newScale);
                    }
                });
                return animator;
            }
        }
    }
}
