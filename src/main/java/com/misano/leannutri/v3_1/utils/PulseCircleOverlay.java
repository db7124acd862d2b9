/*
 * Draws up to four expanding, fading circle overlays on a GoogleMap around a center point. start()
 * turns the fill and stroke settings into one bitmap, then posts one task per pulse with a growing
 * delay; each task adds a ground overlay and starts an endlessly repeating animator for its slot.
 * Animator updates resize and fade the overlay, and move it to a new center near the end of a
 * pulse. stop() clears the pending task, animator and overlay in each slot. Setters return this
 * for chaining.
 */
package com.misano.leannutri.v3_1.utils;

import com.misano.leannutri.R;

import android.animation.FloatEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.GroundOverlay;

public class PulseCircleOverlay {

    public final GradientDrawable circleDrawable;
    public int fillColor;
    /**
     * handlers, overlays and animators share one index per pulse slot, 0 to 3, matching the four
     * pulse tasks.
     */
    public final Handler[] handlers;
    public final GroundOverlay[] overlays;
    public BitmapDescriptor overlay;
    public LatLng center;
    /**
     * Only setCenter changes previousCenter, so once a different center object is set, the two
     * stay unequal.
     */
    public LatLng previousCenter;
    public final GoogleMap map;
    /**
     * Target radius in meters; each pulse grows to it, which makes the overlay twice this value
     * wide.
     */
    public volatile double radius;
    public int strokeColor;
    public int strokeWidth;
    public int pulseCount;
    public long pulseDelay;
    public long pulseDuration;
    public float anchor;
    public boolean running;

    public final ValueAnimator[] animators;

    public PulseCircleOverlay(GoogleMap googleMap, LatLng center, Context context) {
        this.anchor = 0.5F;

        this.radius = 100.0D;

        this.pulseCount = 1;

        this.fillColor = 0;

        this.strokeColor = Color.BLACK;

        this.strokeWidth = 5;

        this.pulseDelay = 1000L;
        this.pulseDuration = 2000L;

        this.running = false;

        this.map = googleMap;
        this.center = center;
        this.previousCenter = center;
        // The circle resource must load as a GradientDrawable, or the cast fails.
        this.circleDrawable = (GradientDrawable) ContextCompat.getDrawable(context, R.drawable.circle);
        animators = new ValueAnimator[4];
        handlers = new Handler[4];
        overlays = new GroundOverlay[4];
    }

    public final BitmapDescriptor toBitmapDescriptor(Drawable drawable) {
        Canvas canvas = new Canvas();
        // Bitmap.createBitmap rejects a zero or negative size, so the drawable needs a positive
        // intrinsic width and height.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public boolean isRunning() {
        return running;
    }

    public final void onPulseAnimationUpdate(int index, ValueAnimator valueAnimator) {
        // These keys must match the PropertyValuesHolder names set in startPulseAnimation.
        float animatedRadius = (Float) valueAnimator.getAnimatedValue("radius");
        float transparency = (Float) valueAnimator.getAnimatedValue("transparency");
        // The width is in meters and equals the diameter. With a radius of 100 and
        // AccelerateDecelerate at half time, the value is 50 and the width is 100 m.
        overlays[index].setDimensions(animatedRadius * 2.0f);
        // Transparency runs from 0 (opaque) to 0.9, so each circle fades as it grows.
        overlays[index].setTransparency(transparency);
        // Move the circle only near the end of a pulse, when the center has changed.
        if (radius - animatedRadius <= 10.0d && center != previousCenter) {
            // With radius 100, the move happens once the animated radius reaches 90 or more. The
            // check compares references, so any newly set LatLng object counts as a change.
            overlays[index].setPosition(center);
        }
    }

    public final void prepareCircleDrawable() {
        // Colors and stroke are read only here, so setters called after start() change the bitmap
        // only at the next start().
        circleDrawable.setColor(fillColor);
        // strokeWidth is taken as dp and converted to pixels.
        circleDrawable.setStroke(LayoutUtils.dpToPx(strokeWidth), strokeColor);
        overlay = toBitmapDescriptor(circleDrawable);
    }

    public final void startPulseAnimation(final int index) {
        // The target radius is read once here, so a later setRadius changes only animators started
        // afterwards. The move check in onPulseAnimationUpdate reads the current value.
        PropertyValuesHolder[] propertyValuesHolderArr = {
                PropertyValuesHolder.ofFloat("radius", 0.0f, (float) radius),
                PropertyValuesHolder.ofFloat("transparency", 0.0f, 0.9f)
        };
        ValueAnimator valueAnimator = new ValueAnimator();
        // INFINITE with RESTART makes each pulse loop from 0 to full size until stop() cancels it.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setValues(propertyValuesHolderArr);
        valueAnimator.setDuration(pulseDuration);
        valueAnimator.setEvaluator(new FloatEvaluator());
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() { 
            @Override 
            public final void onAnimationUpdate(ValueAnimator animation) {
                onPulseAnimationUpdate(index, animation);
            }
        });
        valueAnimator.start();
        // Storing the animator in its slot is what lets stop() cancel it.
        animators[index] = valueAnimator;
    }

    public void start() {
        if (!running) {
            prepareCircleDrawable();
            // Pulse i is posted after i × pulseDelay ms. With pulseCount 3 and the default 1000 ms
            // delay, pulses begin at 0, 1000 and 2000 ms.
            for (int i = 0; i < pulseCount; i++) {

                if (i == 0) {
                    // The no-argument Handler posts to the calling thread's Looper, so start()
                    // must run on a thread that has one, such as the main thread.
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(firstPulseTask, i * pulseDelay);
                }
                if (i == 1) {
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(secondPulseTask, i * pulseDelay);
                }
                if (i == 2) {
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(thirdPulseTask, i * pulseDelay);
                }
                if (i == 3) {
                    handlers[i] = new Handler();
                    handlers[i].postDelayed(fourthPulseTask, i * pulseDelay);
                }
            }
        }
        // This is set even when already running; a second start() while running posts nothing new.
        running = true;
    }

    /**
     * For each slot, this removes the pending task, cancels the animator, then removes the
     * overlay. All four slots are visited, whatever the current pulseCount.
     */
    public void stop() {
        int i = 0;
        if (running) {
            // An exception ends the loop early, leaving the remaining slots' tasks, animators and
            // overlays in place. It is logged and running is still cleared.
            try {
                while (i < handlers.length) {

                    if (i == 0) {
                        // The null checks cover slots that were never filled, because pulseCount
                        // was lower or the task had not run yet.
                        if (handlers[i] != null && firstPulseTask != null) {
                            handlers[i].removeCallbacks(firstPulseTask);
                        }
                        if (animators[i] != null) {
                            animators[i].cancel();
                        }
                        if (overlays[i] != null) {
                            overlays[i].remove();
                        }
                    }
                    if (i == 1) {
                        if (handlers[i] != null && secondPulseTask != null) {
                            handlers[i].removeCallbacks(secondPulseTask);
                        }
                        if (animators[i] != null) {
                            animators[i].cancel();
                        }
                        if (overlays[i] != null) {
                            overlays[i].remove();
                        }
                    }
                    if (i == 2) {
                        if (handlers[i] != null && thirdPulseTask != null) {
                            handlers[i].removeCallbacks(thirdPulseTask);
                        }
                        if (animators[i] != null) {
                            animators[i].cancel();
                        }
                        if (overlays[i] != null) {
                            overlays[i].remove();
                        }
                    }
                    if (i == 3) {
                        if (handlers[i] != null && fourthPulseTask != null) {
                            handlers[i].removeCallbacks(fourthPulseTask);
                        }
                        if (animators[i] != null) {
                            animators[i].cancel();
                        }
                        if (overlays[i] != null) {
                            overlays[i].remove();
                        }
                    }
                    i++;
                }
            } catch (Exception ex) {
                LogUtil.logException(ex);
                running = false;
            }
        }
        running = false;
    }

    public PulseCircleOverlay setRadius(double radius) {
        this.radius = radius;
        return this;
    }

    public PulseCircleOverlay setPulseDelay(long pulseDelay) {
        this.pulseDelay = pulseDelay;
        return this;
    }

    public PulseCircleOverlay setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    /**
     * Keeps the old center so onPulseAnimationUpdate can see the change; overlays move only near
     * the end of a pulse.
     */
    public PulseCircleOverlay setCenter(LatLng latLng) {
        this.previousCenter = this.center;
        this.center = latLng;
        return this;
    }

    public PulseCircleOverlay setPulseCount(int pulseCount) {
        // Values outside 1 to 4 become 4, not the nearest bound, so setPulseCount(0) and
        // setPulseCount(7) both give 4.
        if (pulseCount > 4 || pulseCount < 1) {
            pulseCount = 4;
        }
        this.pulseCount = pulseCount;
        return this;
    }

    public PulseCircleOverlay setPulseDuration(long pulseDuration) {
        this.pulseDuration = pulseDuration;
        return this;
    }

    public PulseCircleOverlay setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public PulseCircleOverlay setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }
    /**
     * Runs on its handler after the delay and uses the bitmap made by prepareCircleDrawable, so it
     * depends on start() having run. The overlay starts (int) radius meters wide until the first
     * animator update resizes it.
     */
    public final Runnable firstPulseTask = new Runnable() {
        @Override
        public void run() {

                overlays[0] = map.addGroundOverlay(new GroundOverlayOptions().position(center, (int) radius).image(overlay));
                startPulseAnimation(0);
            }
        };

    /**
     * Works like firstPulseTask, for slot 1; the four tasks differ only in the slot index.
     */
    public final Runnable secondPulseTask = new Runnable() {
        @Override
        public void run() {

            overlays[1] = map.addGroundOverlay(new GroundOverlayOptions().position(center, (int) radius).image(overlay));
            startPulseAnimation(1);

            }
        };
    public final Runnable thirdPulseTask = new Runnable() {
        @Override
        public void run() {

            overlays[2] = map.addGroundOverlay(new GroundOverlayOptions().position(center, (int) radius).image(overlay));
            startPulseAnimation(2);
            }

    };
    public final Runnable fourthPulseTask = new Runnable() {
        @Override
        public void run() {
            overlays[3] = map.addGroundOverlay(new GroundOverlayOptions().position(center, (int) radius).image(overlay));
            startPulseAnimation(3);

            }

    };
}
