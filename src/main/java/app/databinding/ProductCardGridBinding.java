/*
 * Binds the root of a product card grid item to twelve child views by id, using the view-binding
 * library rather than data binding. The static bind method looks each id up under the root in a
 * fixed order. It stops at the first id that is not found and throws a NullPointerException naming
 * that id. When every id is found, bind casts the root to ConstraintLayout and builds the object,
 * so an instance made by bind always has all fields non-null.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.misano.leannutri.R;

public final class ProductCardGridBinding {
    public final ConstraintLayout rootLayout;

    public final View headerDivider;

    public final View titleView;

    public final View subtitleView;

    public final View imageView;

    public final View priceView;

    public final View ratingView;

    public final View buttonView;

    public final View iconView;

    public final View badgeView;

    public final View footerView;

    public final View labelView;

    public final View spacerView;

    public ProductCardGridBinding(ConstraintLayout rootLayout, View headerDivider, View titleView,
            View subtitleView, View imageView, View priceView, View ratingView, View buttonView,
            View iconView, View badgeView, View footerView, View labelView, View spacerView) {
        this.rootLayout = rootLayout;
        this.headerDivider = headerDivider;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.priceView = priceView;
        this.ratingView = ratingView;
        this.buttonView = buttonView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.footerView = footerView;
        this.labelView = labelView;
        this.spacerView = spacerView;
    }

    /**
     * rootView must be a ConstraintLayout that contains all twelve ids. A missing id ends in
     * NullPointerException, and a root of another type ends in ClassCastException at the cast.
     */
    public static ProductCardGridBinding bind(View rootView) {
        // id holds the view currently looked up, for the error message
        int id;
        // The labelled block acts as an early exit. Each failed lookup breaks out of it with id
        // still set to the id that failed, so the code after the block knows which one to report.
        // For example, if header_divider is found but title_view is not, id equals R.id.title_view
        // when the break runs, and the later lookups are skipped.
        missingId: {
            id = R.id.header_divider;
            View headerDivider = ViewBindings.findChildViewById(rootView, R.id.header_divider);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, R.id.title_view);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.subtitle_view;
            View subtitleView = ViewBindings.findChildViewById(rootView, R.id.subtitle_view);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.label_view;
            // The view found under R.id.label_view is stored as imageView and passed to the
            // constructor in that position.
            View imageView = ViewBindings.findChildViewById(rootView, R.id.label_view);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.price_view_2;
            View priceView = ViewBindings.findChildViewById(rootView, R.id.price_view_2);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.rating_view_2;
            View ratingView = ViewBindings.findChildViewById(rootView, R.id.rating_view_2);
            if (ratingView == null) {
                break missingId;
            }

            id = R.id.button_view;
            View buttonView = ViewBindings.findChildViewById(rootView, R.id.button_view);
            if (buttonView == null) {
                break missingId;
            }

            id = R.id.icon_view_3;
            View iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view_3);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.badge_view;
            View badgeView = ViewBindings.findChildViewById(rootView, R.id.badge_view);
            if (badgeView == null) {
                break missingId;
            }

            id = R.id.footer_view;
            View footerView = ViewBindings.findChildViewById(rootView, R.id.footer_view);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.label_view_2;
            View labelView = ViewBindings.findChildViewById(rootView, R.id.label_view_2);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.spacer_view_2;
            View spacerView = ViewBindings.findChildViewById(rootView, R.id.spacer_view_2);
            if (spacerView == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The argument order matches the
            // constructor's parameters, which are all typed View except the root.
            return new ProductCardGridBinding((ConstraintLayout) rootView, headerDivider, titleView,
                    subtitleView, imageView, priceView, ratingView, buttonView, iconView, badgeView,
                    footerView, labelView, spacerView);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id, for example one ending in id/title_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
