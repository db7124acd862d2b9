/*
 * Groups static view and device helpers for screen setup: ViewPager paging spacing, switching a
 * collapsing app bar between scrolling and pinned, dp-to-pixel conversion, and a guarded
 * vibration. Each function stands alone and shares no state, so they can be called in any order.
 * The two app-bar functions undo each other: one sets scroll flags and attaches a behaviour, the
 * other clears both.
 */
package com.misano.leannutri.v3_1.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Vibrator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.roundToInt

object LayoutUtils {
    @JvmStatic
    fun setupViewPager(viewPager: ViewPager) {
        // With clipping off, the side padding shows the edges of the neighbouring pages instead of
        // leaving it empty.
        viewPager.clipToPadding = false
        viewPager.setPadding(8, 0, 8, 0)
        viewPager.pageMargin = 12
    }

    @JvmStatic
    fun enableAppBarScrollFlags(
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout
    ) {
        // The cast throws ClassCastException unless the toolbar layout sits directly inside an
        // AppBarLayout, and the cast below needs a CoordinatorLayout parent.
        var params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // SCROLL lets the toolbar layout move off with content, and EXIT_UNTIL_COLLAPSED stops it
        // at its collapsed minimum height.
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
        // Assigning the params back makes the view apply the changed flags.
        collapsingToolbarLayout.layoutParams = params
        var appBarParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // A fresh Behavior makes the app bar follow the coordinator's scroll events again.
        appBarParams.behavior = AppBarLayout.Behavior()
        appBarLayout.layoutParams = appBarParams
    }

    @JvmStatic
    fun clearAppBarScrollFlags(
        appBarLayout: AppBarLayout,
        collapsingToolbarLayout: CollapsingToolbarLayout
    ) {
        var params = collapsingToolbarLayout.layoutParams as AppBarLayout.LayoutParams
        // Zero flags keep the toolbar layout fixed in place.
        params.scrollFlags = 0
        collapsingToolbarLayout.layoutParams = params
        var appBarParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // With no behaviour, the app bar no longer reacts to nested scrolling.
        appBarParams.behavior = null
        appBarLayout.layoutParams = appBarParams
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        // Density comes from the system resources, not from an activity context.
        val density = Resources.getSystem().displayMetrics.density
        // For example, density 2.75 turns 10 dp into 27.5, which rounds to 28 px.
        return (dp * density).roundToInt()
    }

    @JvmStatic
    fun vibrate(context: Activity?, milliseconds: Int) {
        try {
            // A null or destroyed activity means no vibration at all.
            if (context != null && !context.isDestroyed) {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

                vibrator.vibrate(milliseconds.toLong())
            }
        } catch (e: Exception) {
            LogUtil.logException(e)
        }
    }
}
