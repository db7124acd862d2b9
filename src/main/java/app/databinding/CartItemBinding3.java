/*
 * Declares the shared shape of a cart item binding: fourteen view references fixed at
 * construction, plus two variables, a text and a UserCartV2ViewModel, whose setters subclasses
 * must supply. The static helpers inflate the layout through the data binding library and cast the
 * result to this type. Construction takes the views already located, so a subclass only passes
 * them through.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; inflateWithComponent() returns whichever subclass the library builds for the layout,
 * cast to this type.
 */
public abstract class CartItemBinding3 extends ViewDataBinding {

  public final androidx.appcompat.widget.AppCompatButton addButton;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final View divider;
  public final com.google.android.material.card.MaterialCardView cardView;
  public final androidx.constraintlayout.widget.Guideline topGuideline;
  public final androidx.appcompat.widget.AppCompatImageView iconView;
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  public final android.widget.RelativeLayout rightLayout;
  public final androidx.constraintlayout.widget.Guideline bottomGuideline;
  public final androidx.appcompat.widget.AppCompatTextView doseText;
  public final androidx.appcompat.widget.AppCompatTextView pumpText;
  public final androidx.appcompat.widget.AppCompatTextView priceText;
  public final androidx.appcompat.widget.AppCompatTextView nameText;
  public final androidx.appcompat.widget.AppCompatTextView quantityText;
  /**
   * Nothing in this class reads or writes these two fields, and nothing here marks a rebind when
   * they change.
   */
  public String pendingText;
  public UserCartV2ViewModel viewModel;

  public CartItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton addButton,
      androidx.constraintlayout.widget.ConstraintLayout container, View divider,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.constraintlayout.widget.Guideline topGuideline,
      androidx.appcompat.widget.AppCompatImageView iconView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      android.widget.RelativeLayout rightLayout,
      androidx.constraintlayout.widget.Guideline bottomGuideline,
      androidx.appcompat.widget.AppCompatTextView doseText,
      androidx.appcompat.widget.AppCompatTextView pumpText,
      androidx.appcompat.widget.AppCompatTextView priceText,
      androidx.appcompat.widget.AppCompatTextView nameText,
      androidx.appcompat.widget.AppCompatTextView quantityText) {
    // The local field count goes to the base class, which sizes its table of observable
    // registrations from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.container = container;
    this.divider = divider;
    this.cardView = cardView;
    this.topGuideline = topGuideline;
    this.iconView = iconView;
    this.imageView = imageView;
    this.rightLayout = rightLayout;
    this.bottomGuideline = bottomGuideline;
    this.doseText = doseText;
    this.pumpText = pumpText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.quantityText = quantityText;
  }

  /**
   * Subclasses implement both setters; this class gives them no behaviour.
   */
  public abstract void setPendingText(String pendingText);

  public abstract void setViewModel(UserCartV2ViewModel viewModel);

  public static CartItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component.
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  public static CartItemBinding3 inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the binding built for that layout is a subclass of this type;
    // otherwise a ClassCastException is thrown.
    return (CartItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirmation_popup, root, attachToRoot, component);
  }
}
