/*
 * Holds typed references to the views of the fragment_order_history_details layout and declares
 * setViewModel for an OrderDetailsViewModel variable. Among them are a toolbar, a scroll view, a
 * RecyclerView, a shimmer placeholder, two visibility groups and one nested
 * LayoutRecommendationsBinding. inflate inflates the layout and casts the binding it gets back to
 * this class. The constructor stores each view argument in the field of the same name, and callers
 * read the fields to change views directly. A concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailsBinding2 extends ViewDataBinding {

    /**
     * contentLayout, summaryLayout, priceLayout and totalLayout are all ConstraintLayouts; nothing
     * but the field name distinguishes them.
     */
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout summaryLayout;
    public final MaterialCardView cardOne;
    public final MaterialCardView cardTwo;
    /**
     * dividerTop, dividerMiddle, dividerBottom, separatorView and orderActions are typed only as
     * View, so widget-specific methods on them need a cast.
     */
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View separatorView;
    /**
     * A Guideline draws nothing. Other ConstraintLayout children are constrained to its position,
     * so moving startGuideline or endGuideline shifts whatever is anchored to it.
     */
    public final Guideline startGuideline;
    /**
     * Some text fields are plain TextView and others AppCompatTextView. Both offer setText, but
     * AppCompat-only methods are available only on the AppCompatTextView fields.
     */
    public final TextView statusText;
    /**
     * Each Group applies its own visibility to every view it references. A visibility set directly
     * on a referenced view can be replaced when the group's visibility is applied again.
     */
    public final Group headerGroup;
    public final Group footerGroup;
    public final ConstraintLayout priceLayout;
    public final ConstraintLayout totalLayout;
    /**
     * A nested binding, so the views inside it are read through LayoutRecommendationsBinding's
     * fields rather than through this class.
     */
    public final LayoutRecommendationsBinding orderSummary;
    public final View orderActions;
    public final NestedScrollView scrollView;
    /**
     * A RecyclerView shows nothing until an adapter and a layout manager are attached to it.
     */
    public final RecyclerView itemList;
    /**
     * The shimmer animation runs under the control of ShimmerFrameLayout's own startShimmer and
     * stopShimmer methods.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final Guideline endGuideline;
    /**
     * This is the androidx.appcompat Toolbar, which is the type
     * AppCompatActivity.setSupportActionBar accepts.
     */
    public final Toolbar toolbar;
    public final AppCompatTextView orderIdText;
    public final AppCompatTextView dateText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView nameText;
    public final TextView emailText;
    public final AppCompatTextView subtotalText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView taxText;
    public final TextView shippingText;
    public final TextView grandTotalText;
    public final TextView paymentText;
    public final TextView couponText;
    public final TextView refundText;
    public final TextView deliveryText;
    public final TextView noteText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView mrpText;
    public final AppCompatTextView savingsText;
    public final AppCompatTextView ratingText;
    public final AppCompatTextView countText;
    public final AppCompatTextView footerText;
    /**
     * The constructor leaves viewModel null; it holds a value only after one is assigned.
     */
    public OrderDetailsViewModel viewModel;

    public OrderDetailsBinding2(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout contentLayout,
            ConstraintLayout summaryLayout,
            MaterialCardView cardOne,
            MaterialCardView cardTwo,
            View dividerTop,
            View dividerMiddle,
            View dividerBottom,
            View separatorView,
            Guideline startGuideline,
            TextView statusText,
            Group headerGroup,
            Group footerGroup,
            ConstraintLayout priceLayout,
            ConstraintLayout totalLayout,
            LayoutRecommendationsBinding orderSummary,
            View orderActions,
            NestedScrollView scrollView,
            RecyclerView itemList,
            ShimmerFrameLayout shimmerLayout,
            Guideline endGuideline,
            Toolbar toolbar,
            AppCompatTextView orderIdText,
            AppCompatTextView dateText,
            TextView addressText,
            TextView phoneText,
            TextView nameText,
            TextView emailText,
            AppCompatTextView subtotalText,
            AppCompatTextView discountText,
            AppCompatTextView taxText,
            TextView shippingText,
            TextView grandTotalText,
            TextView paymentText,
            TextView couponText,
            TextView refundText,
            TextView deliveryText,
            TextView noteText,
            AppCompatTextView priceText,
            AppCompatTextView mrpText,
            AppCompatTextView savingsText,
            AppCompatTextView ratingText,
            AppCompatTextView countText,
            AppCompatTextView footerText) {

        // The first three arguments are only handed to ViewDataBinding and are not kept here. No argument is
        // null-checked, so a null view becomes a null field.
        super(_bindingComponent, _root, _localFieldCount);

        this.contentLayout = contentLayout;
        this.summaryLayout = summaryLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.separatorView = separatorView;
        this.startGuideline = startGuideline;
        this.statusText = statusText;
        this.headerGroup = headerGroup;
        this.footerGroup = footerGroup;
        this.priceLayout = priceLayout;
        this.totalLayout = totalLayout;
        this.orderSummary = orderSummary;
        this.orderActions = orderActions;
        this.scrollView = scrollView;
        this.itemList = itemList;
        this.shimmerLayout = shimmerLayout;
        this.endGuideline = endGuideline;
        this.toolbar = toolbar;
        this.orderIdText = orderIdText;
        this.dateText = dateText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.nameText = nameText;
        this.emailText = emailText;
        this.subtotalText = subtotalText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.shippingText = shippingText;
        this.grandTotalText = grandTotalText;
        this.paymentText = paymentText;
        this.couponText = couponText;
        this.refundText = refundText;
        this.deliveryText = deliveryText;
        this.noteText = noteText;
        this.priceText = priceText;
        this.mrpText = mrpText;
        this.savingsText = savingsText;
        this.ratingText = ratingText;
        this.countText = countText;
        this.footerText = footerText;
    }

    /**
     * Abstract; the subclass decides how view model data reaches these views.
     */
    public abstract void setViewModel(com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel viewModel);

    /**
     * This overload calls DataBindingUtil.getDefaultComponent() and then delegates with a null component. The four-argument
     * overload skips that call.
     */
    public static OrderDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static OrderDetailsBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if fragment_order_history_details maps to a different
        // binding class. If attachToRoot is true and root is not null, the inflated view is added
        // to root.
        return (OrderDetailsBinding2) inflateInternal(inflater, R.layout.fragment_order_history_details, root, attachToRoot, component);
    }
}
