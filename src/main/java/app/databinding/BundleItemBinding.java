/*
 * Holds typed references to the views of the item_bundle_cart layout and one data variable, a
 * bundle item entity, for Android data binding. The constructor takes the three superclass
 * arguments followed by each view and stores every view in a final field, so these references
 * cannot change after construction. The static inflate overloads turn the layout resource into an
 * instance through ViewDataBinding.inflateInternal. The abstract setBundleItem leaves storing the
 * entity and refreshing the views to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.BundleItemNetworkEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BundleItemBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public final MaterialCardView bottomCard;

  public final Group bottomGroup;

  public final ConstraintLayout extraContainer;

  public final ConstraintLayout footerContainer;

  public final AppCompatImageView imageView;

  public final ConstraintLayout lowerContainer;

  public final AppCompatTextView quantityText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final MaterialCardView topCard;

  public final Group topGroup;

  /**
   * Backing value for getBundleItem. It stays null until something assigns it, and it is not
   * final, so a subclass setter can replace it.
   */
  public BundleItemNetworkEntity mBundleItem;

  /**
   * Parameter order differs from field order: topCard comes before bottomCard and topGroup before
   * bottomGroup. Many parameters share a type, so swapped arguments would still compile but would
   * fill the wrong fields.
   */
  public BundleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, MaterialCardView topCard, MaterialCardView bottomCard,
      Group topGroup, Group bottomGroup, AppCompatImageView imageView, ConstraintLayout topContainer,
      ConstraintLayout middleContainer, ConstraintLayout lowerContainer,
      ConstraintLayout extraContainer, ConstraintLayout footerContainer,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText,
      AppCompatTextView quantityText, AppCompatTextView unitText, AppCompatTextView labelText,
      AppCompatTextView discountText, AppCompatTextView taxText, AppCompatTextView noteText,
      AppCompatTextView statusText) {
    // The superclass is initialised first; _localFieldCount sets how many observable slots it can
    // track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.topGroup = topGroup;
    this.bottomGroup = bottomGroup;
    this.imageView = imageView;
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.lowerContainer = lowerContainer;
    this.extraContainer = extraContainer;
    this.footerContainer = footerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.noteText = noteText;
    this.statusText = statusText;
  }

  public final ConstraintLayout topContainer;

  public final ConstraintLayout middleContainer;

  public final AppCompatTextView priceText;

  public final AppCompatTextView unitText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView taxText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView statusText;

  public static BundleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component. attachToRoot true adds the inflated view to root; false
    // uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static BundleItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast assumes the item_bundle_cart layout binds to a BundleItemBinding subclass; any
    // other binding type fails here with a ClassCastException.
    return (BundleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bundle_cart, root, attachToRoot, component);
  }

  public abstract void setBundleItem(BundleItemNetworkEntity bundleItem);

  public BundleItemNetworkEntity getBundleItem() {
      return mBundleItem;
  }
}
