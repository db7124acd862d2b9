/*
 * Binds an included cart row by hand: bind looks up eight child views by ID under a
 * ConstraintLayout root and wraps them, with no data binding variables involved. Each lookup is
 * nested inside the previous null check, so a binding is built only when every view is present.
 * Otherwise a NullPointerException names the first ID that was not found.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.misano.leannutri.R;

/**
 * The class is final and all its fields are final, so a bound instance never changes its view
 * references.
 */
public final class IncludeCartBinding {

    public final ConstraintLayout rootLayout;
    public final View actionView;
    public final View badgeView;
    public final View bottomDivider;
    public final View closeButton;
    public final View priceView;
    public final View quantityView;
    public final View titleView;
    public final View topDivider;

    public IncludeCartBinding(ConstraintLayout rootLayout, View topDivider, View bottomDivider, View badgeView, View titleView, View priceView, View quantityView, View actionView, View closeButton) {
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.badgeView = badgeView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.actionView = actionView;
        this.closeButton = closeButton;
    }

    /**
     * The view must contain all eight IDs and must itself be a ConstraintLayout. If every child is
     * found but the view is some other type, the cast at the end throws ClassCastException
     * instead.
     */
    public static IncludeCartBinding bind(View view) {
        // id always holds the ID currently being searched for. For example, if top_divider_3 and
        // third_view exist but fourth_view does not, id is fourth_view when the chain falls
        // through, and that name goes into the exception message.
        int id = R.id.top_divider_3;
        View topDivider = ViewBindings.findChildViewById(view, R.id.top_divider_3);
        if (topDivider != null) {
            id = R.id.third_view;
            View bottomDivider = ViewBindings.findChildViewById(view, R.id.third_view);
            if (bottomDivider != null) {
                id = R.id.fourth_view;
                View badgeView = ViewBindings.findChildViewById(view, R.id.fourth_view);
                if (badgeView != null) {
                    id = R.id.seventh_view;
                    View titleView = ViewBindings.findChildViewById(view, R.id.seventh_view);
                    if (titleView != null) {
                        id = R.id.eighth_view;
                        View priceView = ViewBindings.findChildViewById(view, R.id.eighth_view);
                        if (priceView != null) {
                            id = R.id.quantity_view;
                            View quantityView = ViewBindings.findChildViewById(view, R.id.quantity_view);
                            if (quantityView != null) {
                                id = R.id.tenth_view;
                                View actionView = ViewBindings.findChildViewById(view, R.id.tenth_view);
                                if (actionView != null) {
                                    id = R.id.eleventh_view;
                                    View closeButton = ViewBindings.findChildViewById(view, R.id.eleventh_view);
                                    if (closeButton != null) {
                                        return new IncludeCartBinding((ConstraintLayout) view, topDivider, bottomDivider, badgeView, titleView, priceView, quantityView, actionView, closeButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; the ID's resource name is
        // resolved at throw time from the view's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
