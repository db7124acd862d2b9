// Stand-in for androidx.databinding.adapters.ViewBindingAdapter (databinding-adapters, which no
// registry serves), written from this tree's binding classes.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    /** The padding comes from a dimension, in pixels. */
    public static void setPaddingBottom(View view, float padding) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
                Math.round(padding));
    }
}
