/*
 * Abstract binding for R.layout.item_dosage_option_selection. It holds a final field for each view
 * passed in and four variable fields: a ProductDosageItem, a title, a subtitle and an Integer
 * quantity. A generated subclass supplies the views through the constructor and implements the
 * four setters, while the getters only return the stored fields. The static inflate() methods
 * inflate the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDosageItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDosageBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final MaterialCardView cardView;

  public final AppCompatImageView startIcon;

  public final AppCompatImageView endIcon;

  public final ConstraintLayout contentLayout;

  public final LinearLayout tagsLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView oldPriceText;

  public final AppCompatTextView discountText;

  public final AppCompatTextView unitText;

  public final AppCompatTextView stockText;

  public final AppCompatTextView badgeText;

  public final AppCompatTextView quantityText;

  public final AppCompatTextView addText;

  /**
   * Starts null. getDosageItem() returns whatever was last assigned, and because the field is
   * public, code outside the setter can assign it too.
   */
  public ProductDosageItem mDosageItem;

  public String mTitle;

  public String mSubtitle;

  /**
   * An Integer rather than an int, so null is a state distinct from 0.
   */
  public Integer mQuantity;

  /**
   * The views are stored as given. Many share the AppCompatTextView type, so a subclass passing
   * them in another order still compiles but binds the wrong views.
   */
  public ProductDosageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, MaterialCardView cardView, AppCompatImageView startIcon,
      AppCompatImageView endIcon, ConstraintLayout contentLayout, LinearLayout tagsLayout,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView nameText, AppCompatTextView priceText,
      AppCompatTextView oldPriceText, AppCompatTextView discountText, AppCompatTextView unitText,
      AppCompatTextView stockText, AppCompatTextView badgeText, AppCompatTextView quantityText,
      AppCompatTextView addText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.cardView = cardView;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.contentLayout = contentLayout;
    this.tagsLayout = tagsLayout;
    this.shimmerLayout = shimmerLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.discountText = discountText;
    this.unitText = unitText;
    this.stockText = stockText;
    this.badgeText = badgeText;
    this.quantityText = quantityText;
    this.addText = addText;
  }

  /**
   * Abstract, so the subclass decides how the item is stored and which views it refreshes. The
   * same holds for the three setters below.
   */
  public abstract void setDosageItem(ProductDosageItem DosageItem);

  public ProductDosageItem getDosageItem() {
      return mDosageItem;
  }

  public abstract void setTitle(String Title);

  public String getTitle() {
      return mTitle;
  }

  public abstract void setSubtitle(String Subtitle);

  public String getSubtitle() {
      return mSubtitle;
  }

  /**
   * Takes an Integer, so a caller may pass null.
   */
  public abstract void setQuantity(Integer Quantity);

  public Integer getQuantity() {
      return mQuantity;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. Either way, the binding for the
   * new layout is returned.
   */
  public static ProductDosageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ProductDosageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    // The cast succeeds only if the binding created for this layout is a ProductDosageBinding
    // subclass. Otherwise it throws ClassCastException.
    return (ProductDosageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dosage_option_selection, root, attachToRoot, _bindingComponent);
  }
}
