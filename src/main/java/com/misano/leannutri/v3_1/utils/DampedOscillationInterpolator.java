/*
 * Maps animation progress t to 1 − e^(−t/decay)·cos(frequency·t), which is 0 at t = 0 and then
 * swings around 1 with a swing that shrinks faster as decay gets smaller.
 */
package com.misano.leannutri.v3_1.utils;

import android.view.animation.Interpolator;

public final class DampedOscillationInterpolator implements Interpolator {

    public double decay;

    public double frequency;

    public DampedOscillationInterpolator(double factor, double frequency) {
        this.decay = factor;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        return (float) ((-1 * Math.pow(Math.E, -input / decay) * Math.cos(frequency * input)) + 1);
    }
}
