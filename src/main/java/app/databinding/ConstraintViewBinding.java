/*
 * Holds typed references to a ConstraintLayout root and four of its child views, looked up by
 * resource id. The only way to build one from a view is bind(), which fails as a whole if any
 * child is absent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.misano.leannutri.R;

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
        // i always holds the id being searched for at that moment, so the exception below names
        // the first missing child. The lookups stop at the first miss, and a root that is not a
        // ConstraintLayout fails the cast at the return.
        int i = R.id.first_view;
        View firstView = ViewBindings.findChildViewById(view, R.id.first_view);
        if (firstView != null) {
            i = R.id.fifth_view;
            View secondView = ViewBindings.findChildViewById(view, R.id.fifth_view);
            if (secondView != null) {
                i = R.id.sixth_view;
                View thirdView = ViewBindings.findChildViewById(view, R.id.sixth_view);
                if (thirdView != null) {
                    i = R.id.ninth_view;
                    View fourthView = ViewBindings.findChildViewById(view, R.id.ninth_view);
                    if (fourthView != null) {
                        return new ConstraintViewBinding((ConstraintLayout) view, firstView, secondView, thirdView, fourthView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
