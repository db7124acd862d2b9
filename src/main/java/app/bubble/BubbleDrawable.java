/*
 * Draws a speech-bubble background by stacking two drawables loaded from resources: the mask is
 * drawn first and recolored in place with the current color, then the shadow is drawn over it.
 * Bounds set on this drawable go to both layers, and padding comes from the mask alone. Bounds
 * must be set before draw, since neither layer gets them any other way.
 */
package app.bubble;

import androidx.core.content.ContextCompat;

import com.google.maps.android.R;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class BubbleDrawable extends Drawable {

    //mask及shadow, mask是作为bubble的轮廓，会被setColor事件改变color
    public final Drawable mask;
    public final Drawable shadow;

    /**
     * Fill applied to the mask in draw; white until setColor replaces it, and the new value takes
     * effect at the next draw.
     */
    public int color = Color.WHITE;

    public BubbleDrawable(Context context) {
        //get mask
        mask = ContextCompat.getDrawable(context, R.drawable.amu_bubble_mask);

        //get shadow
        shadow = ContextCompat.getDrawable(context, R.drawable.amu_bubble_shadow);
    }

    /**
     * 重新设置背景气泡的颜色
     * 改变的对象为mask
     */
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void draw(Canvas canvas) {
        mask.draw(canvas);
        // SRC_IN replaces every pixel already drawn on the canvas with color while keeping that
        // pixel's alpha. On a transparent canvas this tints only the mask's shape. It must run
        // before the shadow is drawn, or the shadow would be tinted as well.
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
        shadow.draw(canvas);
    }

    @Override
    public int getOpacity() {
        // PixelFormat.OPAQUE is -1, so this returns -3, the value of PixelFormat.TRANSLUCENT.
        return PixelFormat.OPAQUE - 2;
    }

    @Override
    public boolean getPadding(Rect padding) {
        return mask.getPadding(padding);
    }

    @Override
    public void setAlpha(int alpha) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        mask.setBounds(left, top, right, bottom);
        shadow.setBounds(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setBounds(Rect bounds) {
        mask.setBounds(bounds);
        shadow.setBounds(bounds);
    }
}
