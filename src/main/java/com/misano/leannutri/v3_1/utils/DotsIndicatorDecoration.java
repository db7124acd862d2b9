/*
 * Draws one small circle per adapter item, centered near the bottom of a RecyclerView, plus a
 * highlighted circle that slides between positions as the list scrolls. getItemOffsets reserves
 * bottomOffset pixels under each item. onDrawOver first paints every circle in the unselected
 * color. It then asks the LinearLayoutManager for the first visible item and paints the selected
 * circle, shifted by how far that item has scrolled. The single Paint is recolored before each
 * pass.
 */
package com.misano.leannutri.v3_1.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
* Decorator displaying dots indicating the current active position
* in a RecyclerView. Attach it to the RecyclerView using
* RecyclerView.addItemDecoration(itemDecoration)
* where "itemDecoration" is an instance of this class.
*/
public class DotsIndicatorDecoration extends RecyclerView.ItemDecoration {
    public final float dotSize; // this is halved
    public final float dotSpacing;
    public final Interpolator interpolator;
    public final Paint paint;

    public int selectedColor = 0xff078b6f;
    public int unselectedColor = 0xffdfedea;
    public int bottomOffset = 20;
    public float strokeWidth = 8;

    /**
     * The colors are taken as given, but dotSize and dotSpacing are fixed at 8 and 20, and
     * strokeWidth and bottomOffset are doubled. Passing bottomOffset 20 reserves 40 pixels and
     * puts the circle centers 20 pixels above the bottom edge.
     */
    public DotsIndicatorDecoration(int selectedColor, int unselectedColor, int strokeWidth, int bottomOffset) {
        this.dotSize = 8;
        this.dotSpacing = 20;
        this.interpolator = new AccelerateDecelerateInterpolator();
        this.paint = new Paint();
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.strokeWidth = 2 * strokeWidth ;
        this.bottomOffset = 2 * bottomOffset;

        // Dots are drawn as anti-aliased strokes
        paint.setStrokeWidth(this.strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Leave room for the dots
        outRect.bottom = bottomOffset;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        float totalLength = dotSize * itemCount;
        float paddingBetweenItems = Math.max(0, itemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example with 5 items in a 1080-wide list: 5 * 8 + 4 * 20 = 120, so the first circle's
        // center sits at x = 480 and each next one 28 further right.
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        float indicatorPosY = parent.getHeight() - (float) bottomOffset / 2;

        drawInactiveDots(c, indicatorStartX, indicatorPosY, itemCount);
        // The cast requires a LinearLayoutManager. On NO_POSITION, such as when nothing is
        // visible, only the unselected circles are drawn.
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        int activePosition=lm.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }
        View activeChild=lm.findViewByPosition(activePosition);
        int left=activeChild.getLeft();
        int width=activeChild.getWidth();
        int right=activeChild.getRight();

        // find offset of active view
        float progress;
        // A first visible item scrolled 50 pixels off a 200-wide child gives 0.25, which the
        // accelerate-decelerate curve eases to about 0.146. An aligned item has left 0, which
        // gives 0.
        progress=interpolator.getInterpolation(left * -1 / (float)width);
        drawActiveDot(c, indicatorStartX, indicatorPosY, activePosition, progress);
    }

    public final void drawInactiveDots(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        paint.setColor(unselectedColor);
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(indicatorStartX, indicatorPosY, dotSize / 2F, paint);
            indicatorStartX += dotSize + dotSpacing;
        }
    }

    /**
     * The center is indicatorStartX + 28 * (highlightPosition + progress), because extra + pdx
     * equals 28 * progress and 28 is the fixed dotSize plus dotSpacing. Both branches give the
     * same x at progress 0. Position 1 at progress 0.5 lands at start + 42, halfway between the
     * second and third circles.
     */
    public final void drawActiveDot(Canvas c, float indicatorStartX, float indicatorPosY, int highlightPosition, float progress) {
        if (progress == 0) {
            paint.setColor(selectedColor);
            c.drawCircle(indicatorStartX+(28.0f*highlightPosition), indicatorPosY, dotSize / 2F, paint);
        } else {
            paint.setColor(selectedColor);
            float extra=progress*dotSpacing;
            float pdx=8.0f*progress;
            c.drawCircle(indicatorStartX+(28.0f*highlightPosition)+extra+pdx, indicatorPosY, dotSize / 2F, paint);
        }
    }
}
