/*
 * Abstract binding for R.layout.fragment_quick_buy_coupons. It keeps a final field for each view
 * passed to its constructor, plus a view-model variable that a generated subclass fills. The
 * subclass hands the views to this constructor in a fixed order and implements setViewModel(),
 * while getViewModel() reads mViewModel back. The static inflate() methods inflate the layout
 * through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EcomQuickBuyBinding extends ViewDataBinding {
  public final AppCompatButton buyButton;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final Guideline topGuideline;

  public final AppCompatEditText quantityInput;

  public final AppCompatImageView plusIcon;

  public final AppCompatImageView minusIcon;

  public final ConstraintLayout controlsLayout;

  public final RecyclerView itemsList;

  public final Space spacerTop;

  public final Space spacerBottom;

  public final Guideline bottomGuideline;

  public final NestedScrollView scrollView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView oldPriceText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView stockText;

  public final AppCompatTextView unitText;

  /**
   * Null until something assigns it. getViewModel() returns it exactly as stored.
   */
  public EcomQuickBuyBtViewModel mViewModel;

  /**
   * Each argument is stored as given, with no null check. Many parameters share a view type, so a
   * caller that passes them in another order still compiles but binds the wrong views.
   */
  public EcomQuickBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buyButton, ConstraintLayout leftLayout, ConstraintLayout rightLayout,
      Guideline topGuideline, AppCompatEditText quantityInput, AppCompatImageView plusIcon,
      AppCompatImageView minusIcon, ConstraintLayout controlsLayout, RecyclerView itemsList,
      Space spacerTop, Space spacerBottom, Guideline bottomGuideline, NestedScrollView scrollView,
      AppCompatTextView titleText, AppCompatTextView priceText, AppCompatTextView oldPriceText,
      AppCompatTextView discountText, AppCompatTextView stockText, AppCompatTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.topGuideline = topGuideline;
    this.quantityInput = quantityInput;
    this.plusIcon = plusIcon;
    this.minusIcon = minusIcon;
    this.controlsLayout = controlsLayout;
    this.itemsList = itemsList;
    this.spacerTop = spacerTop;
    this.spacerBottom = spacerBottom;
    this.bottomGuideline = bottomGuideline;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.stockText = stockText;
    this.unitText = unitText;
  }

  /**
   * Abstract, so the generated subclass decides how a new view model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(EcomQuickBuyBtViewModel ViewModel);

  public EcomQuickBuyBtViewModel getViewModel() {
      return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is also added to root. The returned binding is the
   * same either way.
   */
  public static EcomQuickBuyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static EcomQuickBuyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    // The cast succeeds only if the binding created for this layout is a subclass of
    // EcomQuickBuyBinding. Otherwise it throws ClassCastException.
    return (EcomQuickBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quick_buy_coupons, root, attachToRoot, _bindingComponent);
  }
}
