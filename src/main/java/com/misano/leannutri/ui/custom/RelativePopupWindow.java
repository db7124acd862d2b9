package com.misano.leannutri.ui.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import com.misano.leannutri.v3_1.utils.LayoutUtils;

public class RelativePopupWindow extends PopupWindow {

    public RelativePopupWindow(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public RelativePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public RelativePopupWindow(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * -2 is WRAP_CONTENT, which maps to MeasureSpec.UNSPECIFIED (0). Any other value, including
     * MATCH_PARENT (-1) or a pixel size, becomes EXACTLY (1 << 30).
     */
    public static int toMeasureMode(int layoutSize) {
        if (layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            return View.MeasureSpec.UNSPECIFIED;
        }
        return View.MeasureSpec.EXACTLY;
    }

    public static int resolveSize(int layoutSize, int screenSize) {
        // MATCH_PARENT (-1) takes the fallback screenSize, the screen dimension. Otherwise getSize
        // masks off the two mode bits, so a plain width of 400 stays 400.
        return layoutSize != ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.getSize(layoutSize) : screenSize;
    }

    public static int makeSpec(int layoutSize, int screenSize) {
        return View.MeasureSpec.makeMeasureSpec(resolveSize(layoutSize, screenSize), toMeasureMode(layoutSize));
    }


    /**
     * vPos: 0 centres on the anchor, 1 places above it, 3 aligns top edges, 4 aligns bottom edges,
     * and any other value places below. hPos: 0 centres, 1 places left, 2 places right, 4 aligns
     * right edges, and any other value aligns left edges.
     */
    public void showAnchoredWithOffset(View view, int vPos, int hPos, int xOff, int yOff, boolean fitInScreen) {

        // With fitInScreen false the popup may extend past the screen, and it is placed by
        // absolute window position.
        setClippingEnabled(fitInScreen);
        // Clear background
        setBackgroundDrawable(null);
        // Update width to the anchor view's width plus 32dp.
        setWidth(view.getWidth()+LayoutUtils.dpToPx(32.0F));
        // Update elevation
        setElevation(16);

        final View contentView = getContentView();
        final Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        final int screenWidth = rect.width();
        final int screenHeight = rect.height();

        // Measure contentView to update its MeasuredWidth and MeasuredHeight values,
        // so we can use it later when calculating the offsets.
        contentView.measure(
                makeSpec(getWidth(), screenWidth),
                makeSpec(getHeight(), screenHeight));

        // Retrieve values after the measure pass.
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();

        int[] anchorLocation = new int[2];
        view.getLocationInWindow(anchorLocation);
        int anchorTop = anchorLocation[1];
        int anchorBottom = anchorTop + view.getHeight();

        // showAtLocation takes window coordinates, so the offsets are rebased to start from the
        // anchor's bottom-left corner.
        if (!fitInScreen) {
            // if clipping disabled - add anchor location to position
            xOff += anchorLocation[0];
            yOff += anchorBottom;
        }

        // Adjust vertical position.
        switch (vPos) {
            case 0:
                // Example: an anchor 100 px tall and a popup 60 px tall give yOff -= 50 + 30. The
                // popup top then sits 80 px above the anchor bottom, and both share the same
                // midline.
                yOff -= view.getHeight() / 2 + popupHeight / 2;
                break;
            case 1:
                yOff -= view.getHeight() + popupHeight;
                break;
            case 3:
                yOff -= view.getHeight();
                break;
            case 4:
                yOff -= popupHeight;
                break;
        }

        // Adjust horizontal position.
        switch (hPos) {
            case 0:
                xOff += view.getWidth() / 2 - popupWidth / 2;
                break;
            case 1:
                xOff -= popupWidth;
                break;
            case 2:
                xOff += view.getWidth();
                break;
            case 4:
                xOff -= popupWidth - view.getWidth();
                break;
        }

        // Clamping keeps the popup between 0 and screenHeight relative to the window. A popup
        // taller than screenHeight still ends up with a negative top.
        if (fitInScreen) {
            // If the anchor's top is off the screen. Move it back into place.
            if (anchorBottom + yOff < 0) {
                yOff = -anchorBottom;
                // If the anchor's bottom is off the screen. Move it back into place.
            } else if (anchorBottom + yOff + popupHeight > screenHeight) {
                yOff = screenHeight - anchorBottom - popupHeight;
            }
            PopupWindowCompat.showAsDropDown(this, view, xOff, yOff, Gravity.NO_GRAVITY);
        } else {
            showAtLocation(view, Gravity.NO_GRAVITY, xOff, yOff);
        }
    }

    public void showAnchored(View view, int vPos, int hPos, boolean fitInScreen) {
        showAnchoredWithOffset(view, vPos, hPos, 0, 0, fitInScreen);
    }
}
