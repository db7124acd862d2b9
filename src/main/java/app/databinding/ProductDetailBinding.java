/*
 * Holds the views of the fragment_variant_options_bottom_sheet layout: a product image with
 * wishlist and share icons, text views for title, price, MRP, discount and rating, price, rating,
 * seller, details, review and delivery sections, a variant list with its container, two shimmer
 * placeholders and an add-to-cart button. It binds two values, an EcommerceLandingViewModel under
 * the name optionsSheet and a ProductItem. Both come in through abstract setters that a concrete
 * subclass implements and are read back through the getters. The static inflate methods create it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductItem;
import com.misano.leannutri.v3_1.ui.ecommerce.options_bottom_sheet.EcommerceLandingViewModel;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final AppCompatButton addToCartButton;

  /**
   * Unlike its neighbours, this field holds a BaseSectionBinding object rather than a View, so
   * callers go through that object for what it exposes; it is fixed at construction like the rest.
   */
  public final BaseSectionBinding productInfoLayout;

  public final FrameLayout imageContainer;

  public final Guideline topGuideline;

  public final AppCompatImageView productImage;

  public final AppCompatImageView wishlistIcon;

  public final AppCompatImageView shareIcon;

  public final ConstraintLayout priceLayout;

  public final ConstraintLayout ratingLayout;

  public final ConstraintLayout sellerLayout;

  public final LinearLayout variantContainer;

  public final ConstraintLayout detailsLayout;

  public final ConstraintLayout reviewLayout;

  public final ConstraintLayout deliveryLayout;

  public final RecyclerView variantRecycler;

  public final ShimmerFrameLayout shimmerProduct;

  public final ShimmerFrameLayout shimmerDetails;

  public final Guideline bottomGuideline;

  public final NestedScrollView productScroll;

  public final AppCompatTextView productTitle;

  public final AppCompatTextView productPrice;

  public final AppCompatTextView productMrp;

  public final AppCompatTextView productDiscount;

  public final AppCompatTextView productRating;

  /**
   * Named optionsSheet in the accessors but typed EcommerceLandingViewModel; like mProduct, it is
   * never written by this class and reads null until set.
   */
  public EcommerceLandingViewModel mOptionsSheet;

  public ProductItem mProduct;

  /**
   * Every field is assigned from its same-named parameter in the declared order; ConstraintLayout
   * and AppCompatTextView parameters come in runs, so a transposed argument compiles but binds the
   * wrong view.
   */
  public ProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton addToCartButton, BaseSectionBinding productInfoLayout,
      FrameLayout imageContainer, Guideline topGuideline, AppCompatImageView productImage,
      AppCompatImageView wishlistIcon, AppCompatImageView shareIcon, ConstraintLayout priceLayout,
      ConstraintLayout ratingLayout, ConstraintLayout sellerLayout, LinearLayout variantContainer,
      ConstraintLayout detailsLayout, ConstraintLayout reviewLayout, ConstraintLayout deliveryLayout,
      RecyclerView variantRecycler, ShimmerFrameLayout shimmerProduct,
      ShimmerFrameLayout shimmerDetails, Guideline bottomGuideline, NestedScrollView productScroll,
      AppCompatTextView productTitle, AppCompatTextView productPrice, AppCompatTextView productMrp,
      AppCompatTextView productDiscount, AppCompatTextView productRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartButton = addToCartButton;
    this.productInfoLayout = productInfoLayout;
    this.imageContainer = imageContainer;
    this.topGuideline = topGuideline;
    this.productImage = productImage;
    this.wishlistIcon = wishlistIcon;
    this.shareIcon = shareIcon;
    this.priceLayout = priceLayout;
    this.ratingLayout = ratingLayout;
    this.sellerLayout = sellerLayout;
    this.variantContainer = variantContainer;
    this.detailsLayout = detailsLayout;
    this.reviewLayout = reviewLayout;
    this.deliveryLayout = deliveryLayout;
    this.variantRecycler = variantRecycler;
    this.shimmerProduct = shimmerProduct;
    this.shimmerDetails = shimmerDetails;
    this.bottomGuideline = bottomGuideline;
    this.productScroll = productScroll;
    this.productTitle = productTitle;
    this.productPrice = productPrice;
    this.productMrp = productMrp;
    this.productDiscount = productDiscount;
    this.productRating = productRating;
  }

  public abstract void setOptionsSheet(EcommerceLandingViewModel optionsSheet);

  public EcommerceLandingViewModel getOptionsSheet() {
      return mOptionsSheet;
  }

  public abstract void setProduct(ProductItem product);

  public ProductItem getProduct() {
      return mProduct;
  }

  public static ProductDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ProductDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the layout and returns it as this type; the component argument, null when the
    // shorter overload is used, is handed to the library unchanged.
    return ViewDataBinding.<ProductDetailBinding>inflateInternal(inflater, R.layout.fragment_variant_options_bottom_sheet, root, attachToRoot, component);
  }
}
