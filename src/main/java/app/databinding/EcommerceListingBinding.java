/*
 * Binds the ecommerce_listing_fragment layout. It nests two included bindings (a
 * BaseSectionBinding for cart items and a CardTextBinding for the loading state) alongside three
 * containers, a shimmer placeholder, a product RecyclerView, a toolbar, a checkout button and
 * several text views. Two variables, the listing view model and the cart's
 * payable-versus-item-count summary, are set through abstract setters. Every view reference is
 * final and fixed once the constructor runs. Creation goes through inflate, which passes a null
 * binding component to inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.EcomPayableVsItemsCountInCart;
import com.misano.leannutri.v3_1.ui.ecommerce.listing.EcommerceListingViewModel;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EcommerceListingBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;

    public final AppCompatButton checkoutButton;

    public final ConstraintLayout bottomContainer;

    /**
     * This is a nested binding for an included layout, not a plain view, so its views are reached
     * through its own fields.
     */
    public final BaseSectionBinding cartItems;

    public final ConstraintLayout listContainer;

    public final ConstraintLayout middleContainer;

    public final AppCompatTextView priceText;

    public final ShimmerFrameLayout shimmerLayout;

    public final RecyclerView productList;

    public final AppCompatImageView emptyImage;

    /**
     * This is also a nested binding, so callers need the CardTextBinding type rather than a View
     * to reach its contents.
     */
    public final CardTextBinding loadingState;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView summaryText;

    public final Toolbar toolbar;

    public final ConstraintLayout topContainer;

    public final AppCompatTextView titleText;

    public final AppCompatTextView countText;

    public EcommerceListingViewModel viewModel;

    /**
     * Not final: like viewModel it is a bound variable that can change after construction, unlike
     * the seventeen final fields above.
     */
    public EcomPayableVsItemsCountInCart cartSummary;

    /**
     * There are seventeen arguments after variableCount, in the order button, cart items, empty
     * image, back image, three containers, loading state, list, shimmer, list container, toolbar,
     * then five text views. Callers rely on this order, and it differs from the field order.
     */
    public EcommerceListingBinding(Object bindingComponent, View root, int variableCount,
            AppCompatButton checkoutButton, BaseSectionBinding cartItems,
            AppCompatImageView emptyImage, AppCompatImageView backImage,
            ConstraintLayout topContainer, ConstraintLayout middleContainer,
            ConstraintLayout bottomContainer, CardTextBinding loadingState,
            RecyclerView productList, ShimmerFrameLayout shimmerLayout,
            ConstraintLayout listContainer, Toolbar toolbar, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView countText,
            AppCompatTextView summaryText) {
        super(bindingComponent, root, variableCount);
        this.checkoutButton = checkoutButton;
        this.cartItems = cartItems;
        this.emptyImage = emptyImage;
        this.backImage = backImage;
        this.topContainer = topContainer;
        this.middleContainer = middleContainer;
        this.bottomContainer = bottomContainer;
        this.loadingState = loadingState;
        this.productList = productList;
        this.shimmerLayout = shimmerLayout;
        this.listContainer = listContainer;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.summaryText = summaryText;
    }

    public abstract void setViewModel(EcommerceListingViewModel viewModel);

    public abstract void setCartSummary(EcomPayableVsItemsCountInCart cartSummary);

    /**
     * This is the shortcut for the default case: the component argument given to inflateInternal
     * is always null here.
     */
    public static EcommerceListingBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static EcommerceListingBinding inflateInternal(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        // The cast assumes the library maps ecommerce_listing_fragment to a subclass of this type;
        // otherwise ClassCastException is thrown.
        return (EcommerceListingBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.ecommerce_listing_fragment, parent, attachToParent, component);
    }
}
