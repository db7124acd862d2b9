package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ConstraintViewBinding {
    public final View firstView;
    public final View fourthView;
    public final ConstraintLayout root;
    public final View secondView;
    public final View thirdView;

    public ConstraintViewBinding(ConstraintLayout view, View view2, View view3, View view4, View view5) {
        this.root = view;
        this.firstView = view2;
        this.secondView = view3;
        this.thirdView = view4;
        this.fourthView = view5;
    }

    public static ConstraintViewBinding bind(View view) {
        // i always holds the id being looked up, so the exception names the first missing view.
        // Lookups stop at the first null.
        int i = 2131362243;
        View firstView = ViewBindings.findChildViewById(view, 2131362243);
        if (firstView != null) {
            i = 2131364032;
            View secondView = ViewBindings.findChildViewById(view, 2131364032);
            if (secondView != null) {
                i = 2131364064;
                View thirdView = ViewBindings.findChildViewById(view, 2131364064);
                if (thirdView != null) {
                    i = 2131364669;
                    View fourthView = ViewBindings.findChildViewById(view, 2131364669);
                    if (fourthView != null) {
                        // The root view must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        return new ConstraintViewBinding((ConstraintLayout) view, firstView, secondView, thirdView, fourthView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
