/*
 * Holds fourteen view references from one layout, with no bound variables: four separators, two
 * ConstraintLayouts, an overlay, a ShimmerFrameLayout and six label texts. The class is abstract
 * and has no inflate method, so it is created only by a subclass that passes the views to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding extends ViewDataBinding {
    @NonNull
    public final View separator1;
    @NonNull
    public final View separator2;
    @NonNull
    public final View separator3;
    @NonNull
    public final View separator4;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final View overlay;
    /**
     * The animation of this ShimmerFrameLayout is started and stopped with startShimmer() and
     * stopShimmer().
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;
    @NonNull
    public final AppCompatTextView labelText1;
    @NonNull
    public final AppCompatTextView labelText2;
    @NonNull
    public final AppCompatTextView labelText3;
    @NonNull
    public final AppCompatTextView labelText4;
    @NonNull
    public final AppCompatTextView labelText5;
    @NonNull
    public final AppCompatTextView labelText6;

    /**
     * Parameters are positional. The five plain View arguments, four separators and the overlay,
     * can be swapped without a compile error, and so can the six AppCompatTextViews.
     */
    public ShimmerBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, View separator1, View separator2
            , View separator3, View separator4, ConstraintLayout contentLayout, ConstraintLayout footerLayout, View overlay
            , ShimmerFrameLayout shimmer, AppCompatTextView labelText1, AppCompatTextView labelText2
            , AppCompatTextView labelText3, AppCompatTextView labelText4, AppCompatTextView labelText5, AppCompatTextView labelText6
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.separator1 = separator1;
        this.separator2 = separator2;
        this.separator3 = separator3;
        this.separator4 = separator4;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.overlay = overlay;
        this.shimmer = shimmer;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
    }
}
