/*
 * Fills a product card from four plain String variables, headline, subheadline, priceLabel and
 * buttonLabel, each set through its setter. A setter stores the value, sets one bit of mDirtyFlags
 * and requests a pass. executeBindings then updates only the views tied to the set bits, and the
 * full-rebind bit 0x10 refreshes all of them. There are no observables, so nothing is registered
 * and onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class CardItemBinding extends ProductCardBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The guides and the inner layout have ids but no expressions; they take slots 5 to 7, after
    // the bound views in slots 0 to 4.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.end_guide, 5);
    sViewsWithIds.put(R.id.start_guide, 6);
    sViewsWithIds.put(R.id.root_2, 7);
  }

  /**
   * Starts with every bit set, so the binding reports pending work until the first pass clears the
   * flags.
   */
  public long mDirtyFlags = -1L;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable fields are declared, because every input is a plain String set through a
    // setter.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[7]
        , (MaterialCardView) bindings[0]
        , (Guideline) bindings[6]
        , (Guideline) bindings[5]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]);
    this.card.setTag(null);
    this.titleView.setTag(null);
    this.descriptionView.setTag(null);
    this.priceView.setTag(null);
    this.actionView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in every mask executeBindings() tests, so this refreshes every view and applies the constant
      // gradient.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a setter called during the pass sets a bit
    // for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String subheadline = this.subheadline;
    String buttonLabel = this.buttonLabel;
    String headline = this.headline;
    String priceLabel = this.priceLabel;
    boolean subheadlineNotBlank = false;
    boolean buttonLabelBlank = false;
    int actionViewVISIBLEActionViewGONE = 0;
    int priceViewGONEPriceViewVISIBLE = 0;
    int descriptionViewVISIBLEDescriptionViewGONE = 0;

    // Bit 0x1 (subheadline) or 0x10: actionView shows subheadline and is GONE when
    // StringUtils.isNotBlank(subheadline) is false.
    if ((dirtyFlags & 0x11L) != 0) {

      // read StringUtils.isNotBlank(subheadline)
      subheadlineNotBlank = StringUtils.isNotBlank(subheadline);
      if((dirtyFlags & 0x11L) != 0) {
        if(subheadlineNotBlank) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x11L) != 0) {
        // read StringUtils.isNotBlank(subheadline) ? View.VISIBLE : View.GONE
        actionViewVISIBLEActionViewGONE = ((subheadlineNotBlank) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // Bit 0x2 (buttonLabel) or 0x10: priceView is GONE when StringUtils.isBlank(buttonLabel) is
    // true and VISIBLE otherwise.
    if ((dirtyFlags & 0x12L) != 0) {

      // read StringUtils.isBlank(buttonLabel)
      buttonLabelBlank = StringUtils.isBlank(buttonLabel);
      if((dirtyFlags & 0x12L) != 0) {
        if(buttonLabelBlank) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }


      // read StringUtils.isBlank(buttonLabel) ? View.GONE : View.VISIBLE
      priceViewGONEPriceViewVISIBLE = ((buttonLabelBlank) ? (View.GONE) : (View.VISIBLE));
    }
    // Bit 0x8 (priceLabel) or 0x10: descriptionView shows priceLabel and is VISIBLE only when
    // StringUtils.isNotBlank(priceLabel) is true.
    if ((dirtyFlags & 0x18L) != 0) {

      // read StringUtils.isNotBlank(priceLabel)
      boolean priceLabelNotBlank = StringUtils.isNotBlank(priceLabel);
      if((dirtyFlags & 0x18L) != 0) {
        if(priceLabelNotBlank) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


      // read StringUtils.isNotBlank(priceLabel) ? View.VISIBLE : View.GONE
      descriptionViewVISIBLEDescriptionViewGONE = ((priceLabelNotBlank) ? (View.VISIBLE) : (View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x14L) != 0) {

      // Only the text of titleView follows headline; its visibility is never changed here.
      TextViewBindingAdapter.setText(this.titleView, headline);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionView, priceLabel);
      this.descriptionView.setVisibility(descriptionViewVISIBLEDescriptionViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

      TextViewBindingAdapter.setText(this.priceView, buttonLabel);
      this.priceView.setVisibility(priceViewGONEPriceViewVISIBLE);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // The gradient arguments are constants, so the gradient is applied only on a full rebind
      // (0x10), never by a setter alone.
      AppBindings.setGradientBackground(this.priceView, "#EC463B", "#EC463B", 30.0F);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      TextViewBindingAdapter.setText(this.actionView, subheadline);
      this.actionView.setVisibility(actionViewVISIBLEActionViewGONE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Each variable id maps to one setter. An unknown id returns false and stores nothing.
    switch(variableId) {
        case 15 : {
          setSubheadline((String) variable);
          return true;
        }
        case 35 : {
          setButtonLabel((String) variable);
          return true;
        }
        case 14 : {
          setHeadline((String) variable);
          return true;
        }
        case 16 : {
          setPriceLabel((String) variable);
          return true;
        }
    }
    return false;
  }

  /**
   * Each setter stores the value, marks its own bit and requests a pass. For example, headline
   * sets 0x4, and executeBindings() then refreshes only titleView (mask 0x14).
   */
  @Override
  public void setHeadline(String headline) {
    this.headline = headline;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setSubheadline(String subheadline) {
    // Bit 0x1 redoes both the text and the visibility of actionView, because both use mask 0x11.
    this.subheadline = subheadline;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setPriceLabel(String priceLabel) {
    // Bit 0x8 updates both the text and the visibility of descriptionView.
    this.priceLabel = priceLabel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setButtonLabel(String buttonLabel) {
    // Bit 0x2 redoes the text and visibility of priceView but not its gradient, whose mask 0x10
    // leaves bit 0x2 out.
    this.buttonLabel = buttonLabel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
}
