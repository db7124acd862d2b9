/*
 * Moves the tab indicator by fading. For the first half of the transition it sits over the RectF
 * that super.a gives for the start tab and fades out; for the second half it sits over the end
 * tab's RectF and fades in. Only left and right come from that RectF; top and bottom keep the
 * drawable's current bounds.
 */
package app.tabs.animation;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.tabs.TabIndicatorInterpolator;

public class FadeTabIndicatorAnimator extends TabIndicatorInterpolator{
    @Override
    public void d(TabLayout layout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF targetIcon = super.a(layout, fraction < 0.5f ? startTitle : endTitle);

        float newAlpha;
        if (fraction < 0.5f) {
            newAlpha =
                    AnimationUtils.lerp(1.0F, 0.0F, 0.0f, 0.5f, fraction);

        } else {
            newAlpha =
                    AnimationUtils.lerp(0.0F, 1.0F, 0.5f, 1.0f, fraction);

        }
        indicator.setBounds(
                (int) targetIcon.left,
                indicator.getBounds().top,
                (int) targetIcon.right,
                indicator.getBounds().bottom
        );

        // Example: fraction 0.25 gives alpha 0.5, which becomes 127 after the int cast, and
        // fraction 0.75 also gives 127. Fraction 0.5 gives 0, the moment the indicator switches
        // tabs.
        indicator.setAlpha((int) (255f * newAlpha));
    }
}
