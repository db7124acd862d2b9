/*
 * Caches the pixel width and ascent of a string measured with one shared TextPaint, and recomputes
 * them only while the dirty flag e is set. Applying a TextAppearance through k updates the paint's
 * measure and draw state, marks the cache dirty, and notifies the weakly held view callback
 * through a() and onStateChange. The font callback b sets the flag again when a font fails or
 * arrives late, then calls the view's a(). Both h and f refresh through i, which recomputes c and
 * d together and clears the flag.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;
import com.google.android.material.resources.TextAppearanceFontCallback;

import java.lang.ref.WeakReference;

public class x_2 {

    public interface b_2 {

        void a();

        int[] getState();

        boolean onStateChange(int[] states);

    }
    public TextAppearance g;
    /**
     * Held weakly, so the helper does not keep its view alive; every read goes through get() and
     * checks for null.
     */
    public WeakReference<b_2> f;
    public final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public float c;
    public float d;
    /**
     * Starts true so the first h or f call measures instead of returning the zero defaults.
     */
    public boolean e = true;

    public x_2(b_2 callback) {
        f = new WeakReference<>(null);
        j(callback);
    }

    public static boolean a(x_2 helper, boolean dirty) {
        helper.e = dirty;
        return dirty;
    }

    public static WeakReference<b_2> b(x_2 helper) {
        return helper.f;
    }

    public void j(b_2 callback) {
        f = new WeakReference<>(callback);
    }

    public void k(TextAppearance textAppearance, Context context) {
        // Re-applying the same instance does nothing, not even a callback; passing null clears g
        // but still notifies the view.
        if (this.g != textAppearance) {
            this.g = textAppearance;
            if (textAppearance != null) {
                // Passing b lets an asynchronous font load report back and dirty the cache later.
                textAppearance.updateMeasureState(context, a, b);
                b_2 viewCallback = f.get();
                if (viewCallback != null) {
                    // The view's drawable state is copied onto the paint before updateDrawState,
                    // so state-dependent text colors resolve for the current state.
                    a.drawableState = viewCallback.getState();
                }
                textAppearance.updateDrawState(context, a, b);
                e = true;
            }
            b_2 viewCallback = f.get();
            if (viewCallback != null) {
                viewCallback.a();
                viewCallback.onStateChange(viewCallback.getState());
            }
        }
    }

    public TextAppearance e() {
        return g;
    }

    public TextPaint g() {
        return a;
    }

    public void l(boolean dirty) {
        this.e = dirty;
    }

    public void m(boolean needsMeasure) {
        this.e = needsMeasure;
    }

    /**
     * The cache is not keyed by the string: while e is false, a different string still gets the
     * previously measured width.
     */
    public float h(String string) {
        if (!e) {
            return c;
        }
        i(string);
        return c;
    }

    public float f(String string) {
        if (!e) {
            return d;
        }
        i(string);
        return d;
    }

    public final TextAppearanceFontCallback b = new TextAppearanceFontCallback() {
        @Override
        public void onFontRetrievalFailed(int i) {
            x_2.this.e = true;
            b_2 viewCallback = x_2.this.f.get();
            if (viewCallback != null) {
                viewCallback.a();
            }
        }

        @Override
        public void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
            // Only late delivery dirties the cache and asks for a redraw; a synchronous result is
            // ignored here.
            if (!fontResolvedSynchronously) {
                x_2.this.e = true;
                b_2 viewCallback = x_2.this.f.get();
                if (viewCallback != null) {
                    viewCallback.a();
                }
            }
        }
    };

    /**
     * Requires g to be set by k first, since it is dereferenced without a check.
     */
    public void n(Context context) {
        g.updateDrawState(context, a, b);
    }

    public final void i(String str) {
        c = d(str);
        d = c(str);
        // Both values are refreshed in one pass, so a later f call after h returns the ascent
        // without measuring again.
        e = false;
    }

    public final float d(CharSequence charSequence) {
        return charSequence == null ? 0 : a.measureText(charSequence, 0,
            charSequence.length());
    }

    public final float c(String str) {
        // The result depends only on the font metrics, not on the text; null gives 0. Ascent is
        // negative above the baseline, so an ascent of -28 yields 28.
        return str == null ? 0
            : Math.abs(a.getFontMetrics().ascent);
    }

}
