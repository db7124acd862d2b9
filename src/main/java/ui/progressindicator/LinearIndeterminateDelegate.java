/*
 * Drives an endlessly repeating linear progress animation made of three coloured segments. An
 * ObjectAnimator runs a fraction from 0 to 1 every 333 ms and feeds it through
 * animationFractionProperty into setFraction. setFraction recomputes the segment boundaries,
 * rotates the colours after a cycle restarts and asks the drawable to redraw. startAnimator builds
 * the animator on first use and resets the colours before starting; each repeat advances
 * colorIndex and marks a restart.
 */
package ui.progressindicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

import interpolator.EaseInterpolator;
import vectordrawable.CompletionCallback;

public final class LinearIndeterminateDelegate extends IndicatorDelegate {
  public final IndicatorSpec spec;
  public ObjectAnimator animator;
  public EaseInterpolator interpolator;
  public int colorIndex = 1;
  public float fraction;
  public boolean restarting;

  public LinearIndeterminateDelegate(LinearProgressIndicatorSpec spec) {
    super(3);
    this.spec = spec;
    interpolator = new EaseInterpolator();
  }

  public static final Property<LinearIndeterminateDelegate, Float> animationFractionProperty =
      new Property<LinearIndeterminateDelegate, Float>(Float.class, "animationFraction") {
    @Override
    public Float get(LinearIndeterminateDelegate object) {
      return object.getFraction();
    }
    @Override
    public void set(LinearIndeterminateDelegate object, Float value) {
      object.setFraction(value);
    }
  };

  @Override
  public void requestCancel() {}

  @Override
  public void unregisterCompletionCallback() {}

  @Override
  public void startAnimator() {
    ensureAnimator();
    resetSegments();
    animator.start();
  }

  @Override
  public void cancelAnimator() {
    if (animator != null) {
      animator.cancel();
    }
  }

  @Override
  public void resetAnimation() {
    resetSegments();
  }

  @Override
  public void registerCompletionCallback(CompletionCallback callback) {}

  private float getFraction() {
    return fraction;
  }

  public void setFraction(float fraction) {
    this.fraction = fraction;
    // Turns the fraction back into play time in milliseconds, 0 to 333, matching the animator's
    // duration.
    updateSegmentValues((int) (fraction * 333));
    shiftColors();
    drawable.invalidateSelf();
  }

  private void ensureAnimator() {
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, animationFractionProperty, 0f, 1f);
      animator.setDuration(333);
      // A null interpolator makes the animator advance linearly; the EaseInterpolator applies
      // easing to each segment instead.
      animator.setInterpolator(null);
      animator.setRepeatCount(ValueAnimator.INFINITE);
      animator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
              super.onAnimationRepeat(animation);
              // Cycles through the indicator colours; with three colours the index goes 1, 2, 0,
              // 1.
              colorIndex = (colorIndex + 1) % spec.indicatorColors.length;
              restarting = true;
            }
          });
    }
  }

  private void updateSegmentValues(int playtime) {
    segments.get(0).startFraction = 0f;

    float animationFraction = getFractionInRange(playtime, 0, 667);
    float fraction = interpolator.getInterpolation(animationFraction);
    // The segments share their boundaries, so together the three always cover 0 to 1 with no gap
    // between their fractions.
    segments.get(0).endFraction = segments.get(1).startFraction = fraction;

    float fraction2 = interpolator.getInterpolation(animationFraction + 0.49925038f);
    segments.get(1).endFraction = segments.get(2).startFraction = fraction2;
    segments.get(2).endFraction = 1f;
  }

  public final void shiftColors() {
    // After a repeat, rotate segment colours once the middle segment no longer reaches the end
    if (restarting && segments.get(1).endFraction < 1f) {
      // Example with colours A, B and C after a reset (all segments A, colorIndex 1): the first
      // shift gives segments 0, 1 and 2 the colours B, A, A, and the shift after the next repeat
      // (colorIndex 2) gives C, B, A.
      segments.get(2).color = segments.get(1).color;
      segments.get(1).color = segments.get(0).color;
      int nextColorIndex = spec.indicatorColors[colorIndex];
      segments.get(0).color = nextColorIndex;
      restarting = false;
    }
  }

  public void resetSegments() {
    restarting = true;
    // Starts at 1, not 0, because every segment already shows colour 0 and the first shift should
    // bring in the next colour.
    colorIndex = 1;
    for (IndicatorDrawer.Segment dataItem : segments) {
      dataItem.color = spec.indicatorColors[0];
      dataItem.gapSize = spec.trackGapSize / 2;
    }
  }

}
