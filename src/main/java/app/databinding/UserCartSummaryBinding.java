/*
 * Binds a UserCartV2ViewModel and a pending string to a cart row with a card, an image, a divider,
 * an add button and five text views. The view model supplies a Handlers object, wrapped by four
 * cached listener classes, and a Texts object. Its plain getters fill the button, dosage and
 * quantity text, while two ObservableFields registered in slots 0 and 1 drive the pump and price
 * text and their visibility. The pending string is placed into a coupon template shown in
 * nameText. Setters and observable callbacks only set bits under the lock; executeBindings takes
 * the bits and writes just the views whose masks they hit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits: 0x1 is observable slot 0 (pump text), 0x2 is slot 1 (price text), 0x4 is the pending
 * text, 0x8 is the view model, and 0x10 is the full rebind requested by invalidateAll(). Each view group
 * refreshes when its mask meets these bits. For example, price uses 0x1a = 0x2 | 0x8 | 0x10.
 */
public class UserCartSummaryBinding extends CartItemBinding3 {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with ids but no binding expressions go to fixed indices of the bindings array, which
    // the constructor casts: 12 becomes a ConstraintLayout, 11 and 10 Guidelines, and 13 an
    // AppCompatImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.start_guide, 10);
    sViewsWithIds.put(R.id.inner_guide, 11);
    sViewsWithIds.put(R.id.center_guide, 12);
    sViewsWithIds.put(R.id.check_box, 13);
  }

  /**
   * Null until the first executeBindings that has Handlers. After that one instance per listener
   * type is kept and never reset to null.
   */
  public CardClickListener mCardClickListener;

  public ImageClickListener mImageClickListener;

  public AddClickListener mAddClickListener;

  public DividerClickListener mDividerClickListener;

  /**
   * -1 sets every bit. The constructor's invalidateAll() call then replaces it with 0x10.
   */
  public long mDirtyFlags = -1;

  public UserCartSummaryBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public UserCartSummaryBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the count of observable slots, pump and price. Index 0 is the RelativeLayout root, 1
    // the divider view, 2 and 13 image views, 3 to 6 and 9 text views, 7 the add button and 8 the
    // card.
    super(bindingComponent, root, 2, (AppCompatButton) bindings[7],
        (ConstraintLayout) bindings[12], (View) bindings[1],
        (MaterialCardView) bindings[8], (Guideline) bindings[11],
        (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[2],
        (RelativeLayout) bindings[0], (Guideline) bindings[10],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[3]);
    this.addButton.setTag(null);
    this.divider.setTag(null);
    this.cardView.setTag(null);
    this.imageView.setTag(null);
    this.rightLayout.setTag(null);
    this.doseText.setTag(null);
    this.pumpText.setTag(null);
    this.priceText.setTag(null);
    this.nameText.setTag(null);
    this.quantityText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs 0x10, which lies inside every mask executeBindings() tests, so the next executeBindings()
   * refreshes all views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * True while any change is still waiting for executeBindings().
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Ids 13 and 118 must match the ids the setters pass to notifyPropertyChanged(). An unknown id changes nothing and
   * returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (13 == variableId) {
      setPendingText((String) variable);
    }
    else if (118 == variableId) {
      setViewModel((UserCartV2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPendingText(String PendingText) {
    // The field is written before the bit is set under the lock, so a pass that sees 0x4 reads
    // this value. 0x4 lies only in mask 0x1c, so only the coupon label in nameText is recomputed.
    this.pendingText = PendingText;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setViewModel(UserCartV2ViewModel ViewModel) {
    // 0x8 is included in 0x18, 0x19, 0x1a and 0x1c. A new view model therefore refreshes the
    // listeners and all texts, and re-registers both observables.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  /**
   * Slot 0 carries the pump-text observable and slot 1 the price-text one, matching updateRegistration(0, …) and
   * updateRegistration(1, …) in executeBindings().
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTotalsObservable((ObservableField) object, fieldId);
        case 1 :
            return onChangeCartObservable((ObservableField) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTotalsObservable(ObservableField TotalsObservable, int fieldId) {
    // fieldId 0 signals that the whole value changed. Only then is 0x1 set and true returned so
    // the superclass schedules a rebind; 0x1 meets only mask 0x19, which refreshes the pump text
    // alone.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeCartObservable(ObservableField CartObservable, int fieldId) {
    // The same rule applies to the price slot; 0x2 meets only mask 0x1a.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Taking and clearing the bits in one locked step means a change that arrives later in
        // this method sets new bits for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Both inputs are read once into locals, so the whole pass uses one pair of values even if a
    // setter runs meanwhile.
    String pendingText = UserCartSummaryBinding.this.pendingText;
    UserCartV2ViewModel viewModel = UserCartSummaryBinding.this.viewModel;
    CardClickListener cardClickListener;
    ImageClickListener imageClickListener;
    String addToCartLabel;
    String dosageLabel;
    String pumpLabel;
    String priceLabel;
    String couponLabel;
    int priceVisibility;
    int pumpVisibility;
    DividerClickListener dividerClickListener;
    AddClickListener addClickListener;
    String quantityLabel;

    // 0x1f covers every input bit. When none is set, the else branch nulls every value and none of
    // the view writes below runs.
    if ((dirtyFlags & 0x1fL) != 0) {
        long viewModelDirty = dirtyFlags & 0x18L;
        UserCartV2ViewModel.Handlers handlers = null;
        // Handlers are fetched only when the view model bit or a full rebind is pending. For a
        // pump, price or coupon change alone they stay null, and listeners are written only under
        // 0x18.
        if (viewModelDirty != 0 && viewModel != null) {
            handlers = viewModel.getHandlers();
        }
        // listeners are cached and only re-pointed at the current handlers
        if (handlers != null) {
            CardClickListener cardListener = mCardClickListener;
            if (cardListener == null) {
                cardListener = new CardClickListener();
                mCardClickListener = cardListener;
            }
            // With non-null Handlers, setValue returns the listener itself, so the view receives
            // the cached instance.
            cardClickListener = cardListener.setValue(handlers);
            ImageClickListener imageListener = mImageClickListener;
            if (imageListener == null) {
                imageListener = new ImageClickListener();
                mImageClickListener = imageListener;
            }
            imageClickListener = imageListener.setValue(handlers);
            AddClickListener addListener = mAddClickListener;
            if (addListener == null) {
                addListener = new AddClickListener();
                mAddClickListener = addListener;
            }
            addClickListener = addListener.setValue(handlers);
            DividerClickListener dividerListener = mDividerClickListener;
            if (dividerListener == null) {
                dividerListener = new DividerClickListener();
                mDividerClickListener = dividerListener;
            }
            dividerClickListener = dividerListener.setValue(handlers);
        } else {
            dividerClickListener = null;
            cardClickListener = null;
            imageClickListener = null;
            addClickListener = null;
        }

        UserCartV2ViewModel.Texts totals;
        if (viewModel != null) {
            // Texts is fetched whenever a view model exists, because the pump, price and coupon
            // branches need it even when only their own bits are set.
            totals = viewModel.getTexts();
        } else {
            totals = null;
        }
        // These three labels depend only on the view model, so they are read only under 0x18;
        // otherwise they stay null and are not written.
        if (viewModelDirty != 0 && totals != null) {
            addToCartLabel = totals.getAddToCartText();
            dosageLabel = totals.getDosageText();
            quantityLabel = totals.getQuantityText();
        } else {
            addToCartLabel = null;
            dosageLabel = null;
            quantityLabel = null;
        }

        long pumpDirty = dirtyFlags & 0x19L;
        if (pumpDirty != 0) {
            ObservableField pumpObservable;
            if (totals != null) {
                pumpObservable = totals.getPumpText();
            } else {
                pumpObservable = null;
            }
            // Moves slot 0 to the current pump observable. A null from a missing view model or
            // Texts drops the old registration.
            updateRegistration(0, pumpObservable);
            if (pumpObservable != null) {
                pumpLabel = (String) pumpObservable.get();
            } else {
                pumpLabel = null;
            }
            // StringUtils.isNotBlank decides visibility: false gives 8 (View.GONE) and hides
            // pumpText, and true gives 0 (View.VISIBLE).
            boolean hasPumpText = StringUtils.isNotBlank(pumpLabel);
            if (pumpDirty != 0) {
                dirtyFlags |= hasPumpText ? 0x100L : 0x80L;
            }
            pumpVisibility = hasPumpText ? 0 : 8;
        } else {
            pumpVisibility = 0;
            pumpLabel = null;
        }

        long priceDirty = dirtyFlags & 0x1aL;
        if (priceDirty != 0) {
            ObservableField priceObservable;
            if (totals != null) {
                priceObservable = totals.getPriceText();
            } else {
                priceObservable = null;
            }
            // Slot 1 now tracks the price observable; a later change to it reaches
            // onChangeCartObservable and sets bit 0x2.
            updateRegistration(1, priceObservable);
            if (priceObservable != null) {
                priceLabel = (String) priceObservable.get();
            } else {
                priceLabel = null;
            }
            boolean hasPriceText = StringUtils.isNotBlank(priceLabel);
            if (priceDirty != 0) {
                dirtyFlags |= hasPriceText ? 0x40L : 0x20L;
            }
            priceVisibility = hasPriceText ? 0 : 8;
        } else {
            priceVisibility = 0;
            priceLabel = null;
        }

        // Mask 0x1c: the coupon label depends on the pending text (0x4), the view model (0x8) and
        // a full rebind (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {
            String couponTemplate;
            if (totals != null) {
                couponTemplate = totals.getCouponTemplate();
            } else {
                couponTemplate = null;
            }
            // A missing template also gives null, which clears nameText on the next write.
            if (couponTemplate != null && pendingText != null) {
                // The label stays null until pendingText is set. Every occurrence is
                // replaced: "Apply {{coupon}}" with
                // "SAVE10" gives "Apply SAVE10".
                couponLabel = couponTemplate.replace("{{coupon}}", pendingText);
            } else {
                couponLabel = null;
            }
        } else {
            couponLabel = null;
        }
    } else {
        priceVisibility = 0;
        pumpVisibility = 0;
        addClickListener = null;
        dividerClickListener = null;
        addToCartLabel = null;
        cardClickListener = null;
        imageClickListener = null;
        quantityLabel = null;
        dosageLabel = null;
        pumpLabel = null;
        couponLabel = null;
        priceLabel = null;
    }
    // Each view write uses the same mask as the computation above it, so a view is written only
    // with values computed in this pass.
    if ((dirtyFlags & 0x18L) != 0) {
        // A null listener, which results from a missing view model or missing Handlers, replaces
        // any listener set earlier.
        this.addButton.setOnClickListener(addClickListener);
        TextViewBindingAdapter.setText(this.addButton, addToCartLabel);
        this.divider.setOnClickListener(dividerClickListener);
        this.cardView.setOnClickListener(cardClickListener);
        this.imageView.setOnClickListener(imageClickListener);
        TextViewBindingAdapter.setText(this.doseText, dosageLabel);
        TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.pumpText, pumpLabel);
        this.pumpText.setVisibility(pumpVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        TextViewBindingAdapter.setText(this.priceText, priceLabel);
        this.priceText.setVisibility(priceVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        TextViewBindingAdapter.setText(this.nameText, couponLabel);
    }
  }

  /**
   * Forwards card clicks to Handlers.onCardClick. setValue returns null for null Handlers, so the
   * caller clears the view's listener instead of installing one with no target.
   */
  public static class CardClickListener implements View.OnClickListener {
        public UserCartV2ViewModel.Handlers value;
        public CardClickListener setValue(UserCartV2ViewModel.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is not checked here; executeBindings installs this listener only after
            // setValue has received non-null Handlers.
            this.value.onCardClick(view);
        }
    }
  /**
   * Follows the same pattern for the image view, forwarding to onImageClick.
   */
  public static class ImageClickListener implements View.OnClickListener {
        public UserCartV2ViewModel.Handlers value;
        public UserCartSummaryBinding.ImageClickListener setValue(UserCartV2ViewModel.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onImageClick(view);
        }
    }
  /**
   * Follows the same pattern for the add button, forwarding to onAddClick.
   */
  public static class AddClickListener implements View.OnClickListener {
        public UserCartV2ViewModel.Handlers value;
        public AddClickListener setValue(UserCartV2ViewModel.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAddClick(view);
        }
    }
  /**
   * Follows the same pattern for the divider, forwarding to onDividerClick.
   */
  public static class DividerClickListener implements View.OnClickListener {
        public UserCartV2ViewModel.Handlers value;
        public DividerClickListener setValue(UserCartV2ViewModel.Handlers value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onDividerClick(view);
        }
    }
}
