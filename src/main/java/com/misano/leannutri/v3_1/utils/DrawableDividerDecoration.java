/*
 * Paints the divider drawable under each laid-out child except the last, spanning the
 * RecyclerView's width inside its horizontal padding.
 */
package com.misano.leannutri.v3_1.utils;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Draws a {@link android.graphics.drawable.Drawable} as the item divider */
public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {

  public final Drawable divider;

  public DrawableDividerDecoration(Drawable divider) {
    this.divider = divider;
  }

  @Override
  public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();

    int childCount = parent.getChildCount();
    // The loop stops at childCount - 2, so 3 children get 2 dividers and 0 or 1 children get none.
    // No offsets are reserved, so the drawable is painted over whatever lies below the child's
    // bottom margin.
    for (int i = 0; i <= childCount - 2; i++) {
      View child = parent.getChildAt(i);

      ViewGroup.MarginLayoutParams params =
          (RecyclerView.LayoutParams) child.getLayoutParams();

      int top = child.getBottom() + params.bottomMargin;
      int bottom = top + divider.getIntrinsicHeight();

      divider.setBounds(left, top, right, bottom);
      divider.draw(c);
    }
  }
}
