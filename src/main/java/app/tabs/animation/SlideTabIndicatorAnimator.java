/*
 * Slides the tab indicator between two tabs by moving its left and right edges from the start
 * tab's RectF to the end tab's, each edge with a different sine easing so the indicator stretches
 * and then shrinks. Top and bottom stay as they are.
 */
package app.tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public class SlideTabIndicatorAnimator extends TabIndicatorInterpolator{

    @Override
    public void d(TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF startIcon = super.a(tabLayout, startTitle);
        RectF endIcon = super.a(tabLayout, endTitle);

        float startFraction;
        float endFraction;
        // The edge on the side of travel uses easeOutSine and leads. Example, moving right from
        // 0..100 to 200..300 at fraction 0.5: easeIn is about 0.29 and easeOut about 0.71, so left
        // is about 59 and right about 241, a width of about 182.
        if (startIcon.left < endIcon.left) {
            startFraction = easeInSine(fraction);
            endFraction = easeOutSine(fraction);
        } else {
            startFraction = easeOutSine(fraction);
            endFraction = easeInSine(fraction);
        }
        indicator.setBounds(
                AnimationUtils.lerp((int) startIcon.left, (int) endIcon.left, startFraction),
                indicator.getBounds().top,
                AnimationUtils.lerp((int) startIcon.right, (int) endIcon.right, endFraction),
                indicator.getBounds().bottom
        );
    }
    /**
     * Both easings map 0 to 0 and 1 to 1, so the indicator starts and ends exactly on the tabs.
     */
    public static float easeInSine (float fraction) {
        return (float) (1.0f - Math.cos((fraction * Math.PI) / 2.0));
    }

    public static float easeOutSine (float fraction){
        return (float) Math.sin((fraction * Math.PI) / 2.0);
    }

}
