package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for the cart include. All eight child views are required, and the root must be a
 * ConstraintLayout.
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

    public static IncludeCartBinding bind(View view) {
        // id always holds the id being looked up, so the exception below names the first child
        // that is missing.
        int id = 2131362971;
        // Lookups run in a fixed order and stop at the first null, so ids after a missing view are
        // never checked.
        View topDivider = ViewBindings.findChildViewById(view, 2131362971);
        if (topDivider != null) {
            id = 2131363939;
            View bottomDivider = ViewBindings.findChildViewById(view, 2131363939);
            if (bottomDivider != null) {
                id = 2131363941;
                View badgeView = ViewBindings.findChildViewById(view, 2131363941);
                if (badgeView != null) {
                    id = 2131364411;
                    View titleView = ViewBindings.findChildViewById(view, 2131364411);
                    if (titleView != null) {
                        id = 2131364413;
                        View priceView = ViewBindings.findChildViewById(view, 2131364413);
                        if (priceView != null) {
                            id = 2131364454;
                            View quantityView = ViewBindings.findChildViewById(view, 2131364454);
                            if (quantityView != null) {
                                id = 2131364678;
                                View actionView = ViewBindings.findChildViewById(view, 2131364678);
                                if (actionView != null) {
                                    id = 2131364681;
                                    View closeButton = ViewBindings.findChildViewById(view, 2131364681);
                                    if (closeButton != null) {
                                        // This cast throws ClassCastException if the root view is
                                        // not a ConstraintLayout.
                                        return new IncludeCartBinding((ConstraintLayout) view, topDivider, bottomDivider, badgeView, titleView, priceView, quantityView, actionView, closeButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
