/*
 * Declares the binding type for a layout containing a ShimmerFrameLayout, exposing that view and
 * two inflate helpers, the shorter of which delegates to the longer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;

public abstract class ShimmerBinding3 extends ViewDataBinding {
    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static ShimmerBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent) {
        // Supplies DataBindingUtil's default binding component when the caller gives none.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShimmerBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Inflates shimmer_du_paid_farms and casts the result, so the binding produced for that
        // layout must be a ShimmerBinding3, or the cast throws ClassCastException.
        return ((ShimmerBinding3) inflateInternal(inflater, R.layout.shimmer_du_paid_farms, container, attachToParent, bindingComponent));
    }
}
