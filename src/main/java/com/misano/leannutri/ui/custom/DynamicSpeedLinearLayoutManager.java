package com.misano.leannutri.ui.custom;

import app.binding.AppLogger;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager that turns off predictive item animations and logs, rather than throws, an
 * IndexOutOfBoundsException raised during child layout. It also replaces the default smooth scroll
 * with a LinearSmoothScroller whose speed depends only on distance in dp.
 */
public class DynamicSpeedLinearLayoutManager extends LinearLayoutManager {
  private static final String TAG = "DynamicSpeedLinearLayoutManager";

  public DynamicSpeedLinearLayoutManager(Context context) {
    super(context);
  }

  public DynamicSpeedLinearLayoutManager(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  /**
   * Returning false skips the pre-layout pass, so adapter changes are laid out in a single pass.
   */
  @Override
  public boolean supportsPredictiveItemAnimations() {
    return false;
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

    try {
      super.onLayoutChildren(recycler, state);
    } catch (IndexOutOfBoundsException e) {
      AppLogger.logDebug(TAG, "Inconsistency detected");
    }
  }

  @Override
  public void scrollToPositionWithOffset(int position, int offset) {
    super.scrollToPositionWithOffset(position, offset);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {

      @Override
      public PointF computeScrollVectorForPosition(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
      }

      @Override
      public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel; since pixels per dp is densityDpi/160, each dp takes 50/160 ≈
        // 0.31 ms on every screen, so scrolling 1000 dp takes about 312 ms.
        return 50f / displayMetrics.densityDpi;
      }
    };

    smoothScroller.setTargetPosition(position);
    startSmoothScroll(smoothScroller);
  }
}
