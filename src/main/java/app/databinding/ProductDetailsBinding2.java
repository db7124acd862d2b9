/*
 * Binds an already inflated view tree, whose root must be a ConstraintLayout, to sixteen required
 * child views found by ID, with no data binding variables or observers. bind looks up the children
 * one by one in a fixed order. It builds the binding only if every lookup succeeds, and otherwise
 * throws a NullPointerException naming the first ID it could not find. The constructor checks
 * nothing and stores its arguments as given, so a binding built by calling it directly can hold
 * nulls that bind would have rejected.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.misano.leannutri.R;

public final class ProductDetailsBinding2 {

    /**
     * The exact view passed to bind, cast to ConstraintLayout; every other field was found beneath
     * it.
     */
    public final ConstraintLayout rootView;

    /**
     * containerLayout is the only child cast to a specific widget type; the other fifteen are held
     * as View.
     */
    public final ConstraintLayout containerLayout;

    public final View topDivider;

    public final View bottomDivider;

    public final View priceView;

    public final View ratingView;

    public final View imageView;

    public final View nameView;

    public final View brandView;

    public final View labelView;

    public final View detailsView;

    public final View buttonView;

    public final View badgeView;

    public final View footerView;

    public final View summaryView;

    public final View infoView;

    public final View actionView;

    /**
     * Performs no lookups or null checks, so any validation happens only in bind.
     */
    public ProductDetailsBinding2(
            ConstraintLayout rootView,
            ConstraintLayout containerLayout,
            View topDivider,
            View bottomDivider,
            View priceView,
            View ratingView,
            View imageView,
            View nameView,
            View brandView,
            View labelView,
            View detailsView,
            View buttonView,
            View badgeView,
            View footerView,
            View summaryView,
            View infoView,
            View actionView) {

        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.brandView = brandView;
        this.labelView = labelView;
        this.detailsView = detailsView;
        this.buttonView = buttonView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.summaryView = summaryView;
        this.infoView = infoView;
        this.actionView = actionView;
    }

    /**
     * bind does not inflate anything. The view must already contain every listed ID below it, or
     * this method throws instead of returning a partial binding.
     */
    public static ProductDetailsBinding2 bind(View view) {
        // id is reassigned just before each lookup. When a lookup returns null, id still holds
        // that view's ID, so the throw at the end reports exactly the lookup that failed.
        int id = R.id.container_layout_2;
        // ViewBindings.findChildViewById searches the children of view and their descendants, not
        // view itself, and returns null when no view has the ID.
        ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // Each null check guards all later lookups. If container_layout_2 is missing, no other ID
        // is looked up, and the error names container_layout_2.
        if (containerLayout != null) {
            id = R.id.top_divider_2;
            View topDivider = ViewBindings.findChildViewById(view, id);
            if (topDivider != null) {
                id = R.id.bottom_divider_2;
                View bottomDivider = ViewBindings.findChildViewById(view, id);
                if (bottomDivider != null) {
                    id = R.id.price_view;
                    // For example, if the first five lookups succeed and price_view is absent, the
                    // chain stops here with id equal to R.id.price_view. rating_view and the IDs
                    // after it are never searched.
                    View priceView = ViewBindings.findChildViewById(view, id);
                    if (priceView != null) {
                        id = R.id.rating_view;
                        View ratingView = ViewBindings.findChildViewById(view, id);
                        if (ratingView != null) {
                            id = R.id.image_view_2;
                            View imageView = ViewBindings.findChildViewById(view, id);
                            if (imageView != null) {
                                id = R.id.name_view;
                                View nameView = ViewBindings.findChildViewById(view, id);
                                if (nameView != null) {
                                    id = R.id.brand_view;
                                    View brandView = ViewBindings.findChildViewById(view, id);
                                    if (brandView != null) {
                                        id = R.id.label_view;
                                        View labelView = ViewBindings.findChildViewById(view, id);
                                        if (labelView != null) {
                                            id = R.id.details_view;
                                            View detailsView = ViewBindings.findChildViewById(view, id);
                                            if (detailsView != null) {
                                                id = R.id.button_view_2;
                                                View buttonView = ViewBindings.findChildViewById(view, id);
                                                if (buttonView != null) {
                                                    id = R.id.badge_view_2;
                                                    View badgeView = ViewBindings.findChildViewById(view, id);
                                                    if (badgeView != null) {
                                                        id = R.id.footer_view_2;
                                                        View footerView = ViewBindings.findChildViewById(view, id);
                                                        if (footerView != null) {
                                                            id = R.id.summary_view;
                                                            View summaryView = ViewBindings.findChildViewById(view, id);
                                                            if (summaryView != null) {
                                                                id = R.id.info_view;
                                                                View infoView = ViewBindings.findChildViewById(view, id);
                                                                if (infoView != null) {
                                                                    id = R.id.action_view;
                                                                    View actionView = ViewBindings.findChildViewById(view, id);
                                                                    if (actionView != null) {
                                                                        // Reached only when all sixteen lookups returned
                                                                        // non-null. view is cast to ConstraintLayout only
                                                                        // here, so a root of another type throws
                                                                        // ClassCastException even after every child was
                                                                        // found.
                                                                        return new ProductDetailsBinding2(
                                                                                (ConstraintLayout) view,
                                                                                containerLayout,
                                                                                topDivider,
                                                                                bottomDivider,
                                                                                priceView,
                                                                                ratingView,
                                                                                imageView,
                                                                                nameView,
                                                                                brandView,
                                                                                labelView,
                                                                                detailsView,
                                                                                buttonView,
                                                                                badgeView,
                                                                                footerView,
                                                                                summaryView,
                                                                                infoView,
                                                                                actionView
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this line. getResourceName turns id into a name of
        // the form package:id/entry, so the price_view example above yields a message ending in
        // id/price_view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
