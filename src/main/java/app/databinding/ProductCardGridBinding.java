package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Plain view holder with no variables. It is built only through bind(), which requires all twelve
 * child views.
 */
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
     * Looks up each child in a fixed order and stops at the first one that is missing, so only
     * that first id is reported even if several are absent.
     */
    public static ProductCardGridBinding bind(View rootView) {
        // id holds the view currently looked up, for the error message
        int id;
        // Leaving this block by break means a lookup returned null. Falling out of it any other
        // way is impossible, because the block ends in a return.
        missingId: {
            // Set id before each lookup, so that after a break it names the view that failed. A
            // lookup added without updating id would report the previous view's name.
            id = 2131362258;
            View headerDivider = ViewBindings.findChildViewById(rootView, 2131362258);
            if (headerDivider == null) {
                break missingId;
            }

            id = 2131363690;
            View titleView = ViewBindings.findChildViewById(rootView, 2131363690);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363691;
            View subtitleView = ViewBindings.findChildViewById(rootView, 2131363691);
            if (subtitleView == null) {
                break missingId;
            }

            id = 2131363692;
            View imageView = ViewBindings.findChildViewById(rootView, 2131363692);
            if (imageView == null) {
                break missingId;
            }

            id = 2131364294;
            View priceView = ViewBindings.findChildViewById(rootView, 2131364294);
            if (priceView == null) {
                break missingId;
            }

            id = 2131364297;
            View ratingView = ViewBindings.findChildViewById(rootView, 2131364297);
            if (ratingView == null) {
                break missingId;
            }

            id = 2131364301;
            View buttonView = ViewBindings.findChildViewById(rootView, 2131364301);
            if (buttonView == null) {
                break missingId;
            }

            id = 2131364308;
            View iconView = ViewBindings.findChildViewById(rootView, 2131364308);
            if (iconView == null) {
                break missingId;
            }

            id = 2131364481;
            View badgeView = ViewBindings.findChildViewById(rootView, 2131364481);
            if (badgeView == null) {
                break missingId;
            }

            id = 2131364670;
            View footerView = ViewBindings.findChildViewById(rootView, 2131364670);
            if (footerView == null) {
                break missingId;
            }

            id = 2131364721;
            View labelView = ViewBindings.findChildViewById(rootView, 2131364721);
            if (labelView == null) {
                break missingId;
            }

            id = 2131364736;
            View spacerView = ViewBindings.findChildViewById(rootView, 2131364736);
            if (spacerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when
            // all children were found.
            return new ProductCardGridBinding((ConstraintLayout) rootView, headerDivider, titleView,
                    subtitleView, imageView, priceView, ratingView, buttonView, iconView, badgeView,
                    footerView, labelView, spacerView);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource, which
        // replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
