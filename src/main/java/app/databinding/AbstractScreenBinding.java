/*
 * Holds typed public references to the views of one screen layout, so code can reach them without
 * lookups. A subclass passes every view to the constructor in a fixed order. The constructor
 * forwards the binding component, root view and observable slot count to ViewDataBinding, then
 * stores each view in a final field. There are 53 fields: 13 plain Views, 15 ConstraintLayouts, 23
 * AppCompatTextViews, one LinearLayout and one ShimmerFrameLayout. Nothing here reads or writes
 * view contents.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so a subclass decides where each view comes from and must supply all of them at
 * construction. Every field is final and has no setter, so a layout change means changing this
 * class, its constructor and the subclass call together.
 */
public abstract class AbstractScreenBinding extends ViewDataBinding {
    /**
     * The plain View references, view1 to view13, are typed only as View. Callers that need a
     * specific widget API must cast, and a wrong cast fails only at run time.
     */
    public final View view1;
    public final View view2;
    /**
     * constraintLayout1 is declared apart from constraintLayout2 to 15, between view2 and view3.
     * The constructor follows that same interleaved order.
     */
    public final ConstraintLayout constraintLayout1;
    public final View view3;
    public final View view4;
    public final View view5;
    public final View view6;
    public final View view7;
    public final View view8;
    public final View view9;
    public final View view10;
    public final ConstraintLayout constraintLayout2;
    public final ConstraintLayout constraintLayout3;
    public final ConstraintLayout constraintLayout4;
    public final ConstraintLayout constraintLayout5;
    public final ConstraintLayout constraintLayout6;
    public final ConstraintLayout constraintLayout7;
    public final ConstraintLayout constraintLayout8;
    public final ConstraintLayout constraintLayout9;
    public final ConstraintLayout constraintLayout10;
    public final ConstraintLayout constraintLayout11;
    public final ConstraintLayout constraintLayout12;
    public final ConstraintLayout constraintLayout13;
    public final ConstraintLayout constraintLayout14;
    public final ConstraintLayout constraintLayout15;
    /**
     * The only LinearLayout; it comes right after constraintLayout15 in the constructor.
     */
    public final LinearLayout linearLayout;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final AppCompatTextView textView8;
    /**
     * view11 breaks the run of text views, so the parameter after textView8 is a plain View, not a
     * text view.
     */
    public final View view11;
    public final AppCompatTextView textView9;
    public final AppCompatTextView textView10;
    /**
     * ShimmerFrameLayout from the shimmer library; this class never starts or stops its effect.
     */
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final AppCompatTextView textView11;
    public final AppCompatTextView textView12;
    public final AppCompatTextView textView13;
    public final AppCompatTextView textView14;
    public final AppCompatTextView textView15;
    public final AppCompatTextView textView16;
    public final AppCompatTextView textView17;
    public final AppCompatTextView textView18;
    public final AppCompatTextView textView19;
    public final AppCompatTextView textView20;
    public final AppCompatTextView textView21;
    public final AppCompatTextView textView22;
    public final AppCompatTextView textView23;
    /**
     * view12 and view13 are the last two constructor parameters.
     */
    public final View view12;
    public final View view13;

    /**
     * Parameters are positional and many share a type. Swapping two View or two ConstraintLayout
     * arguments still compiles but stores the wrong view in a field, so the subclass must pass
     * views in exactly this order. Values are stored without null checks.
     */
    public AbstractScreenBinding(Object bindingComponent, View root, int localFieldCount, View view1, View view2,
            ConstraintLayout constraintLayout1, View view3, View view4, View view5, View view6, View view7,
            View view8, View view9, View view10, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
            ConstraintLayout constraintLayout7, ConstraintLayout constraintLayout8,
            ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10,
            ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12,
            ConstraintLayout constraintLayout13, ConstraintLayout constraintLayout14,
            ConstraintLayout constraintLayout15, LinearLayout linearLayout, AppCompatTextView textView1,
            AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4,
            AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7,
            AppCompatTextView textView8, View view11, AppCompatTextView textView9, AppCompatTextView textView10,
            ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView textView11, AppCompatTextView textView12,
            AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15,
            AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18,
            AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21,
            AppCompatTextView textView22, AppCompatTextView textView23, View view12, View view13) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observable slots from
        // it. A subclass registering a slot index at or above this count would index past that
        // table.
        super(bindingComponent, root, localFieldCount);
        // Each reference is assigned once; since the fields are final, the views a binding points
        // to cannot be swapped after construction.
        this.view1 = view1;
        this.view2 = view2;
        this.constraintLayout1 = constraintLayout1;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayout3 = constraintLayout3;
        this.constraintLayout4 = constraintLayout4;
        this.constraintLayout5 = constraintLayout5;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout12 = constraintLayout12;
        this.constraintLayout13 = constraintLayout13;
        this.constraintLayout14 = constraintLayout14;
        this.constraintLayout15 = constraintLayout15;
        this.linearLayout = linearLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.view11 = view11;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.view12 = view12;
        this.view13 = view13;
    }
}
