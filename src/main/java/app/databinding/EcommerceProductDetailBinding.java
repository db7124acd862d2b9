/*
 * Gives typed access to the twenty-three views of the ecommerce_product_detail layout and declares
 * two inputs: a product network entity and a dosage bottom-sheet view model. inflate inflates the
 * layout and returns its binding, and callers then hand data in through setProduct and
 * setDosageSheet, whose bodies are left to a subclass. The shimmer layouts, the scroll view and
 * the related-items RecyclerView are plain public fields, so code holding the binding can reach
 * and drive them directly. No view reference can change after construction, because every field is
 * final.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.EcommerceProductDetailNetworkEntity;
import com.misano.leannutri.v3_1.ui.ecommerce.details.dosage_bottom_sheet.DosageBottomSheetViewModel;

/**
 * Abstract, so the object inflateInternal returns is always a subclass that supplies both setter
 * bodies.
 */
public abstract class EcommerceProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatButton addToCartButton;

  @NonNull
  public final FrameLayout imageContainer;

  /**
   * A Guideline only serves as an anchor for ConstraintLayout positioning and draws nothing, so
   * this field is useful mainly for changing that anchor at run time.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView mainImage;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout dosageLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout reviewLayout;

  @NonNull
  public final ConstraintLayout stockLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * No adapter or layout manager is set on relatedList here; whoever holds the binding has to
   * attach them before items can appear.
   */
  @NonNull
  public final RecyclerView relatedList;

  /**
   * shimmerTop and shimmerBottom are kept as separate fields, so each can be started, stopped or
   * hidden on its own.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerTop;

  @NonNull
  public final ShimmerFrameLayout shimmerBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final AppCompatTextView categoryText;

  /**
   * These inputs are public fields, but assigning them directly skips setProduct and
   * setDosageSheet, the only entry points this class declares for new data.
   */
  @Bindable
  public EcommerceProductDetailNetworkEntity product;

  @Bindable
  public DosageBottomSheetViewModel dosageSheet;

  /**
   * Seven ConstraintLayouts, six text views, and pairs of guidelines, image views and shimmer
   * layouts share types. Only the argument order therefore decides which view fills which field,
   * and a swap would compile without complaint.
   */
  public EcommerceProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatButton addToCartButton, FrameLayout imageContainer, Guideline guidelineStart,
      AppCompatImageView mainImage, AppCompatImageView thumbnailImage,
      ConstraintLayout infoLayout, ConstraintLayout dosageLayout, ConstraintLayout priceLayout,
      ConstraintLayout reviewLayout, ConstraintLayout stockLayout, ConstraintLayout shareLayout,
      ConstraintLayout bottomLayout, RecyclerView relatedList, ShimmerFrameLayout shimmerTop,
      ShimmerFrameLayout shimmerBottom, Guideline guidelineEnd, NestedScrollView scrollView,
      AppCompatTextView descriptionText, AppCompatTextView ratingText, AppCompatTextView brandText,
      AppCompatTextView categoryText) {
    // The local field count is forwarded unchanged and sizes the binding's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.priceText = priceText;
    this.addToCartButton = addToCartButton;
    this.imageContainer = imageContainer;
    this.guidelineStart = guidelineStart;
    this.mainImage = mainImage;
    this.thumbnailImage = thumbnailImage;
    this.infoLayout = infoLayout;
    this.dosageLayout = dosageLayout;
    this.priceLayout = priceLayout;
    this.reviewLayout = reviewLayout;
    this.stockLayout = stockLayout;
    this.shareLayout = shareLayout;
    this.bottomLayout = bottomLayout;
    this.relatedList = relatedList;
    this.shimmerTop = shimmerTop;
    this.shimmerBottom = shimmerBottom;
    this.guidelineEnd = guidelineEnd;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.ratingText = ratingText;
    this.brandText = brandText;
    this.categoryText = categoryText;
  }

  /**
   * Both setters take null, for instance before the product has been loaded.
   */
  public abstract void setProduct(@Nullable EcommerceProductDetailNetworkEntity product);

  public abstract void setDosageSheet(@Nullable DosageBottomSheetViewModel dosageSheet);

  @NonNull
  public static EcommerceProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EcommerceProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<EcommerceProductDetailBinding>inflateInternal(inflater, R.layout.ecommerce_product_detail, root, attachToRoot, component);
  }
}
