/*
 * Holds typed references to the views of a screen wrapped in a ShimmerFrameLayout: a root
 * ConstraintLayout, nine section layouts, twenty-nine AppCompatTextViews and eight plain divider
 * Views. Its single constructor forwards the binding component, root view and observed-field count
 * to ViewDataBinding, then stores each view in a public final field, so callers read views
 * straight from the fields. The class is abstract and adds no binding logic, so a concrete
 * subclass must supply the abstract ViewDataBinding methods such as executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Adds only fields and a constructor to ViewDataBinding; every field is public and final, set once
 * in the constructor and never reassigned.
 */
public abstract class DashboardShimmerBinding extends ViewDataBinding {
    /**
     * The text view fields are declared in name order (1, 10, 11 … 19, 2, 20 …), not in the
     * numeric order the constructor takes them, so look fields up by name, not by position.
     */
    @NonNull
    public final AppCompatTextView textView1;
    @NonNull
    public final AppCompatTextView textView10;
    @NonNull
    public final AppCompatTextView textView11;
    @NonNull
    public final AppCompatTextView textView12;
    @NonNull
    public final AppCompatTextView textView13;
    @NonNull
    public final AppCompatTextView textView14;
    @NonNull
    public final AppCompatTextView textView15;
    @NonNull
    public final AppCompatTextView textView16;
    @NonNull
    public final AppCompatTextView textView17;
    @NonNull
    public final AppCompatTextView textView18;
    @NonNull
    public final AppCompatTextView textView19;
    @NonNull
    public final AppCompatTextView textView2;
    @NonNull
    public final AppCompatTextView textView20;
    @NonNull
    public final AppCompatTextView textView21;
    @NonNull
    public final AppCompatTextView textView22;
    @NonNull
    public final AppCompatTextView textView23;
    @NonNull
    public final AppCompatTextView textView24;
    @NonNull
    public final AppCompatTextView textView25;
    @NonNull
    public final AppCompatTextView textView26;
    @NonNull
    public final AppCompatTextView textView27;
    @NonNull
    public final AppCompatTextView textView28;
    @NonNull
    public final AppCompatTextView textView29;
    @NonNull
    public final AppCompatTextView textView3;
    @NonNull
    public final AppCompatTextView textView4;
    @NonNull
    public final AppCompatTextView textView5;
    @NonNull
    public final AppCompatTextView textView6;
    @NonNull
    public final AppCompatTextView textView7;
    @NonNull
    public final AppCompatTextView textView8;
    @NonNull
    public final AppCompatTextView textView9;
    /**
     * Divider fields are typed as plain View, so only View methods are available on them without a
     * cast.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final View divider3;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    @NonNull
    public final View divider6;
    @NonNull
    public final View divider7;
    @NonNull
    public final View divider8;
    /**
     * The nine section layouts, layoutSection1 to layoutSection9, are passed to the constructor
     * right after rootLayout, in numeric order.
     */
    @NonNull
    public final ConstraintLayout layoutSection1;
    @NonNull
    public final ConstraintLayout layoutSection2;
    @NonNull
    public final ConstraintLayout layoutSection3;
    @NonNull
    public final ConstraintLayout layoutSection4;
    @NonNull
    public final ConstraintLayout layoutSection5;
    @NonNull
    public final ConstraintLayout layoutSection6;
    @NonNull
    public final ConstraintLayout layoutSection7;
    @NonNull
    public final ConstraintLayout layoutSection8;
    @NonNull
    public final ConstraintLayout layoutSection9;
    /**
     * The root layout is the first view parameter of the constructor even though its field is
     * declared near the end.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The shimmer container is passed to the constructor between layoutSection9 and textView1.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    /**
     * Parameter order is rootLayout, the nine sections, shimmerContainer, textView1 to textView29
     * in numeric order, then divider1 to divider8. Because the twenty-nine text views share one
     * type, swapping two arguments still compiles and silently binds the wrong views.
     */
    public DashboardShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ConstraintLayout layoutSection1
        , ConstraintLayout layoutSection2, ConstraintLayout layoutSection3
        , ConstraintLayout layoutSection4, ConstraintLayout layoutSection5
        , ConstraintLayout layoutSection6, ConstraintLayout layoutSection7
        , ConstraintLayout layoutSection8, ConstraintLayout layoutSection9
        , ShimmerFrameLayout shimmerContainer, AppCompatTextView textView1, AppCompatTextView textView2
        , AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5
        , AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView8
        , AppCompatTextView textView9, AppCompatTextView textView10, AppCompatTextView textView11
        , AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14
        , AppCompatTextView textView15, AppCompatTextView textView16, AppCompatTextView textView17
        , AppCompatTextView textView18, AppCompatTextView textView19, AppCompatTextView textView20
        , AppCompatTextView textView21, AppCompatTextView textView22, AppCompatTextView textView23
        , AppCompatTextView textView24, AppCompatTextView textView25, AppCompatTextView textView26
        , AppCompatTextView textView27, AppCompatTextView textView28, AppCompatTextView textView29
        , View divider1, View divider2, View divider3
        , View divider4, View divider5, View divider6
        , View divider7, View divider8
    ) {
        // Java requires this call first, so the ViewDataBinding base has its component, root and
        // field count before any field is set.
        super(_bindingComponent, _root, _localFieldCount);
        // The @NonNull annotations are not checked here: a null argument is stored as is, so
        // callers must pass real views.
        this.rootLayout = rootLayout;
        this.layoutSection1 = layoutSection1;
        this.layoutSection2 = layoutSection2;
        this.layoutSection3 = layoutSection3;
        this.layoutSection4 = layoutSection4;
        this.layoutSection5 = layoutSection5;
        this.layoutSection6 = layoutSection6;
        this.layoutSection7 = layoutSection7;
        this.layoutSection8 = layoutSection8;
        this.layoutSection9 = layoutSection9;
        this.shimmerContainer = shimmerContainer;
        // Each text view parameter goes to the field of the same name; keep these assignments in
        // step with the parameter list when adding or removing a view.
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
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
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
    }

}
