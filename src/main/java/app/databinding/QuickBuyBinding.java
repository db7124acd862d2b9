package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

/**
 * Binding class for the quick buy layout.
 * Binds its views to the state and click handlers of {@link EcomQuickBuyBtViewModel}.
 */
public class QuickBuyBinding extends EcomQuickBuyBtBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIndexById;

    static {
        // No included layouts are bound.
        includes = null;
        // These views are referenced but have no binding expression, and they sit after the tagged
        // views in slots 64–74. The slot count of 75 passed to mapBindings must exceed the highest
        // index.
        viewIndexById = new SparseIntArray();
        viewIndexById.put(R.id.bt_header, 64);
        viewIndexById.put(R.id.bt_handle, 65);
        viewIndexById.put(R.id.bt_start, 66);
        viewIndexById.put(R.id.bt_center, 67);
        viewIndexById.put(R.id.bt_media, 68);
        viewIndexById.put(R.id.bt_end, 69);
        viewIndexById.put(R.id.bt_content, 70);
        viewIndexById.put(R.id.bt_close, 71);
        viewIndexById.put(R.id.bt_footer, 72);
        viewIndexById.put(R.id.bt_shimmer, 73);
        viewIndexById.put(R.id.bt_scroll, 74);
    }

    // other fields
    public QtyIncrementListener incrementListener;
    public QtyDecrementListener decrementListener;
    /**
     * This is the reverse half of the checkbox binding. It is attached in the bit-26 block of
     * executeBindings.
     */
    @NonNull
    public InverseBindingListener checkedCallback
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checkbox state changes and copies the on-screen state into uiState's
            // checked field. With no view model, no uiState or no field, the change is not stored.
            boolean checkBoxOnUI = checkBox.isChecked();
            EcomQuickBuyBtViewModel viewModel = QuickBuyBinding.this.viewModel;
            if (viewModel != null) {
                EcomQuickBuyBtViewModel.UiState uiState = viewModel.getUiState();
                if (uiState != null) {
                    ObservableField<Boolean> checked = uiState.getChecked();
                    if (checked != null) {
                        checked.set(checkBoxOnUI);
                    }
                }
            }
        }
    };
    // dirty bits of the bound expressions, split over two longs
    public long dirtyFlags = -1L;
    /**
     * Bits 0–24 belong to the observable slots with the same number. Bit 25 means a new view model
     * and bit 26 a full rebind. Both words start at -1, so every bit counts as pending until the
     * constructor's invalidateAll narrows them to bit 26.
     */
    public long dirtyFlagsHigh = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group sectionGroupA;
    @NonNull
    public final Group sectionGroupB;
    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final AppCompatTextView subtitleTextView;
    @NonNull
    public final Group footerGroup;

    public QuickBuyBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // mapBindings walks root once and fills 75 slots: tagged views go in 0–63 and the
        // viewIndexById views in 64–74.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, includes, viewIndexById));
    }

    /**
     * Slot 15 maps to bit 15 (0x8000). Every onChangedFieldN in this class follows the same
     * pattern with bit 1 << N. Only a whole-object change (fieldId 0, the id ObservableField.set
     * reports) marks the bit, and returning true asks for a rebind.
     */
    private boolean onChangedField15(ObservableField object, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangedField11(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Either word counts as pending. dirtyFlagsHigh stays at -1 until the constructor's
        // invalidateAll clears it.
        synchronized (this) {
            return dirtyFlags != 0 || dirtyFlagsHigh != 0;
        }
    }

    public final boolean onChangedField7(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 26 is set. Every first-stage mask and every view block in executeBindings
            // includes that bit, so a full rebind re-evaluates everything. Bit 26 on its own also
            // triggers the checkbox listener and gradient setup.
            dirtyFlags = 0x4000000L;
            dirtyFlagsHigh = 0L;
        }
        requestRebind();
    }

    public final boolean onChangedField17(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField14(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField23(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Slot n always sets bit 1 <<
        // n; for example, slot 15 sets 0x8000. Slots outside 0–24 are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangedField0((ObservableField) object, fieldId);
            case 1 :
                return onChangedField1((ObservableField) object, fieldId);
            case 2 :
                return onChangedField2((ObservableField) object, fieldId);
            case 3 :
                return onChangedField3((ObservableField) object, fieldId);
            case 4 :
                return onChangedField4((ObservableField) object, fieldId);
            case 5 :
                return onChangedField5((ObservableField) object, fieldId);
            case 6 :
                return onChangedField6((ObservableField) object, fieldId);
            case 7 :
                return onChangedField7((ObservableField) object, fieldId);
            case 8 :
                return onChangedField8((ObservableField) object, fieldId);
            case 9 :
                return onChangedField9((ObservableField) object, fieldId);
            case 10 :
                return onChangedField10((ObservableField) object, fieldId);
            case 11 :
                return onChangedField11((ObservableField) object, fieldId);
            case 12 :
                return onChangedField12((ObservableField) object, fieldId);
            case 13 :
                return onChangedField13((ObservableField) object, fieldId);
            case 14 :
                return onChangedField14((ObservableField) object, fieldId);
            case 15 :
                return onChangedField15((ObservableField) object, fieldId);
            case 16 :
                return onChangedField16((ObservableField) object, fieldId);
            case 17 :
                return onChangedField17((ObservableField) object, fieldId);
            case 18 :
                return onChangedField18((ObservableField) object, fieldId);
            case 19 :
                return onChangedField19((ObservableField) object, fieldId);
            case 20 :
                return onChangedField20((ObservableField) object, fieldId);
            case 21 :
                return onChangedField21((ObservableField) object, fieldId);
            case 22 :
                return onChangedField22((ObservableField) object, fieldId);
            case 23 :
                return onChangedField23((ObservableField) object, fieldId);
            case 24 :
                return onChangedField24((ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangedField6(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField22(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField5(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 is handled. Any other id leaves the binding unchanged and returns false.
        if (118 == variableId) {
            setViewModel((EcomQuickBuyBtViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EcomQuickBuyBtViewModel viewModel) {
        // The model is assigned before bit 25 is marked, so the scheduled pass reads the new
        // model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 25 re-reads everything tied to the view model. It does not trigger the
            // bit-26-only setup of the checkbox listener and gradient.
            dirtyFlags |= 0x2000000L;
        }
        // 118 is the same id setVariable routes to setViewModel. Observers of this binding hear
        // the change under that id.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public final boolean onChangedField19(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField21(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField20(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField2(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField9(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField4(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField18(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField1(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField0(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Evaluates the expressions whose dirty bits are set, then applies them to the views.
    @Override
    public void executeBindings() {
        long dirtyFlagsHigh;
        long dirtyFlags;
        synchronized (this) {
            // Both words are copied and cleared under the lock. A field that changes while this
            // pass runs then sets fresh bits and gets its own rebind, instead of being wiped by
            // this pass. Bits OR'd into the locals below act as scratch marks and never reach the
            // fields.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsHigh = this.dirtyFlagsHigh;
            this.dirtyFlagsHigh = 0;
        }
        // Read once, so every expression in this pass uses the same view model.
        EcomQuickBuyBtViewModel viewModel = this.viewModel;
        boolean hideDimension;
        boolean sectionAVisible;
        ObservableField<String> emiAmountField;
        boolean warrantyIsZero;
        boolean checkedValue;
        String priceValue;
        int priceVisibility;
        String codTextValue;
        int toolbarVisibility;
        int sectionBVisibility;
        int mrpVisibility;
        String warrantyAmount;
        String emiAmount;
        String variantAmount;
        ObservableField<String> dimensionAmountField;
        boolean variantIsZero;
        int checkBoxVisibility;
        String subtitleLabelValue;
        String ingredientTextValue;
        String savingsTextValue;
        String titleLabelValue;
        String deliveryTextValue;
        boolean detailsHidden;
        int discountVisibility;
        String materialValue;
        QtyDecrementListener decrementListenerValue;
        boolean dimensionIsZero;
        String quantityTextValue;
        String subtitleTextValue;
        String taxAmount;
        String checkBoxLabelValue;
        boolean taxIsZero;
        String pickupTextValue;
        String addToCartLabelValue;
        EcomQuickBuyBtViewModel.UiState uiState;
        String titleTextValue;
        int badgeVisibility;
        String mrpValue;
        QtyIncrementListener incrementListenerValue;
        String nutritionTextValue;
        String offerTextValue;
        String dimensionAmount;
        String brandTextValue;
        String couponTextValue;
        String buyNowLabelValue;
        int warrantyGroupVisibility;
        int variantGroupVisibility;
        int taxGroupVisibility;
        String colorLabelValue;
        int detailsVisibility;
        int deliveryVisibility;
        Boolean deliveryVisible;
        String stockAmountText;
        String reviewAmountText;
        String ratingValue;
        String couponAmountText;
        String shippingTextValue;
        String emiAmountText;
        // 0x7ffffff covers bits 0–26: any observable slot, a new view model or a full rebind.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            } else {
                uiState = null;
            }
            // These texts come from plain getters, not from observables. They refresh only when
            // the view model is set or on a full rebind (bits 25 and 26), never when a single
            // field changes.
            if ((dirtyFlags & 0x6000000L) != 0L && uiState != null) {
                subtitleLabelValue = uiState.getSubtitleLabel();
                nutritionTextValue = uiState.getNutritionText();
                ingredientTextValue = uiState.getIngredientText();
                titleTextValue = uiState.getTitleText();
                savingsTextValue = uiState.getSavingsText();
                codTextValue = uiState.getCodText();
                pickupTextValue = uiState.getPickupText();
                offerTextValue = uiState.getOfferText();
                couponTextValue = uiState.getCouponText();
                titleLabelValue = uiState.getTitleLabel();
                quantityTextValue = uiState.getQuantityText();
                brandTextValue = uiState.getBrandText();
                subtitleTextValue = uiState.getSubtitleText();
                deliveryTextValue = uiState.getDeliveryText();
            } else {
                subtitleLabelValue = null;
                nutritionTextValue = null;
                ingredientTextValue = null;
                titleTextValue = null;
                savingsTextValue = null;
                codTextValue = null;
                pickupTextValue = null;
                offerTextValue = null;
                couponTextValue = null;
                titleLabelValue = null;
                quantityTextValue = null;
                brandTextValue = null;
                subtitleTextValue = null;
                deliveryTextValue = null;
            }
            // Example: 0x6000001 is bit 0 (this field's slot) plus bits 25 and 26.
            long checkBoxVisibleDirty = dirtyFlags & 0x6000001L;
            if (checkBoxVisibleDirty != 0L) {
                ObservableField<Boolean> checkBoxVisibleField;
                if (uiState != null) {
                    checkBoxVisibleField = uiState.getCheckBoxVisible();
                } else {
                    checkBoxVisibleField = null;
                }
                // Registering again on every evaluation moves the listener to whichever
                // ObservableField instance uiState returns now. Slot 0 must stay paired with bit 0
                // in onChangedField0.
                updateRegistration(0, checkBoxVisibleField);
                // safeUnbox turns a null field or null value into false, so a missing flag hides
                // the checkbox.
                boolean checkBoxVisible = safeUnbox(checkBoxVisibleField != null ? checkBoxVisibleField.get() : null);
                if (checkBoxVisibleDirty != 0L) {
                    dirtyFlags |= checkBoxVisible ? 4611686018427387904L : 2305843009213693952L;
                }
                if (!checkBoxVisible) {
                    checkBoxVisibility = View.GONE;
                } else {
                    checkBoxVisibility = View.VISIBLE;
                }
            } else {
                checkBoxVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000002L) != 0L) {
                ObservableField<Boolean> checkedField;
                if (uiState != null) {
                    checkedField = uiState.getChecked();
                } else {
                    checkedField = null;
                }
                updateRegistration(1, checkedField);
                checkedValue = safeUnbox(checkedField != null ? checkedField.get() : null);
            } else {
                checkedValue = false;
            }
            long variantAmountDirty = dirtyFlags & 0x6000004L;
            if (variantAmountDirty != 0L) {
                ObservableField<String> variantAmountField;
                if (uiState != null) {
                    variantAmountField = uiState.getVariantAmount();
                    // hideDimension is true on every path through the first stage. It changes only
                    // in the dimension visibility step.
                    hideDimension = true;
                } else {
                    hideDimension = true;
                    variantAmountField = null;
                }
                updateRegistration(2, variantAmountField);
                if (variantAmountField != null) {
                    variantAmount = variantAmountField.get();
                } else {
                    variantAmount = null;
                }
                if (variantAmount != null) {
                    // Only the exact string "0" counts as zero; "0.0", "00" and null do not.
                    variantIsZero = variantAmount.equals("0");
                } else {
                    variantIsZero = false;
                }
                if (variantAmountDirty != 0L) {
                    // A zero amount sets bit 46, which later builds "₹" + amount. Any other value,
                    // null included, sets bit 45, which builds "-₹" + amount.
                    dirtyFlags |= variantIsZero ? 70643622084608L : 35321811042304L;
                }
                // A zero variant hides both the price group and the offer group. The variant text
                // is still set.
                if (variantIsZero) {
                    variantGroupVisibility = View.GONE;
                } else {
                    variantGroupVisibility = View.VISIBLE;
                }
            } else {
                hideDimension = true;
                variantAmount = null;
                variantIsZero = false;
                variantGroupVisibility = View.VISIBLE;
            }
            long priceDirty = dirtyFlags & 0x6000008L;
            if (priceDirty != 0L) {
                ObservableField<String> priceField;
                if (uiState != null) {
                    priceField = uiState.getPrice();
                } else {
                    priceField = null;
                }
                updateRegistration(3, priceField);
                if (priceField != null) {
                    priceValue = priceField.get();
                } else {
                    priceValue = null;
                }
                // The price text is hidden whenever StringUtils.isNotBlank reports false.
                boolean hasPrice = StringUtils.isNotBlank(priceValue);
                if (priceDirty != 0L) {
                    dirtyFlags |= hasPrice ? 1099511627776L : 549755813888L;
                }
                if (!hasPrice) {
                    priceVisibility = View.GONE;
                } else {
                    priceVisibility = View.VISIBLE;
                }
            } else {
                priceValue = null;
                priceVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000010L) != 0L) {
                ObservableField<String> stockAmountField;
                if (uiState != null) {
                    stockAmountField = uiState.getStockAmount();
                } else {
                    stockAmountField = null;
                }
                updateRegistration(4, stockAmountField);
                stockAmountText = "\u20b9" + (stockAmountField != null ? stockAmountField.get() : null);
            } else {
                stockAmountText = null;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                ObservableField<String> shippingTextField;
                if (uiState != null) {
                    shippingTextField = uiState.getShippingText();
                } else {
                    shippingTextField = null;
                }
                updateRegistration(5, shippingTextField);
                if (shippingTextField != null) {
                    shippingTextValue = shippingTextField.get();
                } else {
                    shippingTextValue = null;
                }
            } else {
                shippingTextValue = null;
            }
            long taxAmountDirty = dirtyFlags & 0x6000040L;
            if (taxAmountDirty != 0L) {
                ObservableField<String> taxAmountField;
                if (uiState != null) {
                    taxAmountField = uiState.getTaxAmount();
                } else {
                    taxAmountField = null;
                }
                updateRegistration(6, taxAmountField);
                if (taxAmountField != null) {
                    taxAmount = taxAmountField.get();
                } else {
                    taxAmount = null;
                }
                if (taxAmount != null) {
                    taxIsZero = taxAmount.equals("0");
                } else {
                    taxIsZero = false;
                }
                taxGroupVisibility = taxIsZero ? View.GONE : View.VISIBLE;
                // A zero tax sets bit 60, for the "₹" text; anything else sets bit 59, for the
                // "-₹" text.
                dirtyFlags = taxAmountDirty != 0L ? dirtyFlags | (taxIsZero ? 1441151880758558720L : 720575940379279360L) : dirtyFlags;
            } else {
                taxAmount = null;
                taxIsZero = false;
                taxGroupVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000080L) != 0L) {
                ObservableField<String> addToCartLabelField;
                if (uiState != null) {
                    addToCartLabelField = uiState.getAddToCartLabel();
                } else {
                    addToCartLabelField = null;
                }
                updateRegistration(7, addToCartLabelField);
                if (addToCartLabelField != null) {
                    addToCartLabelValue = addToCartLabelField.get();
                } else {
                    addToCartLabelValue = null;
                }
            } else {
                addToCartLabelValue = null;
            }
            if ((dirtyFlags & 0x6000100L) != 0L) {
                ObservableField<String> checkBoxLabelField;
                if (uiState != null) {
                    checkBoxLabelField = uiState.getCheckBoxLabel();
                } else {
                    checkBoxLabelField = null;
                }
                updateRegistration(8, checkBoxLabelField);
                if (checkBoxLabelField != null) {
                    checkBoxLabelValue = checkBoxLabelField.get();
                } else {
                    checkBoxLabelValue = null;
                }
            } else {
                checkBoxLabelValue = null;
            }
            long dimensionAmountDirty = dirtyFlags & 0x6000200L;
            if (dimensionAmountDirty != 0L) {
                if (uiState != null) {
                    dimensionAmountField = uiState.getDimensionAmount();
                } else {
                    dimensionAmountField = null;
                }
                updateRegistration(9, dimensionAmountField);
                if (dimensionAmountField != null) {
                    dimensionAmount = dimensionAmountField.get();
                } else {
                    dimensionAmount = null;
                }
                if (dimensionAmount != null) {
                    dimensionIsZero = dimensionAmount.equals("0");
                } else {
                    dimensionIsZero = false;
                }
                // A zero dimension is marked in bit 0 of the local dirtyFlagsHigh. Any other
                // value, null included, is marked in bit 63 (0x8000000000000000) of dirtyFlags.
                if (dimensionAmountDirty != 0L) {
                    if (dimensionIsZero) {
                        dirtyFlagsHigh |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                dimensionAmount = null;
                dimensionIsZero = false;
                dimensionAmountField = null;
            }
            // 0x6400400 adds bit 22 (EMI) to slot 10, because section A's final visibility also
            // depends on the EMI amount.
            long sectionAVisibleDirty = dirtyFlags & 0x6400400L;
            if (sectionAVisibleDirty != 0L) {
                ObservableField<Boolean> sectionAVisibleField;
                if (uiState != null) {
                    sectionAVisibleField = uiState.getSectionAVisible();
                } else {
                    sectionAVisibleField = null;
                }
                updateRegistration(10, sectionAVisibleField);
                sectionAVisible = safeUnbox(sectionAVisibleField != null ? sectionAVisibleField.get() : null);
                if (sectionAVisibleDirty != 0L) {
                    dirtyFlags |= sectionAVisible ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                sectionAVisible = false;
            }
            long badgeVisibleDirty = dirtyFlags & 0x6000800L;
            if (badgeVisibleDirty != 0L) {
                ObservableField<Boolean> badgeVisibleField;
                if (uiState != null) {
                    badgeVisibleField = uiState.getBadgeVisible();
                } else {
                    badgeVisibleField = null;
                }
                updateRegistration(11, badgeVisibleField);
                boolean badgeVisible = safeUnbox(badgeVisibleField != null ? badgeVisibleField.get() : null);
                if (badgeVisibleDirty != 0L) {
                    dirtyFlags |= badgeVisible ? 1073741824L : 536870912L;
                }
                if (!badgeVisible) {
                    badgeVisibility = View.GONE;
                } else {
                    badgeVisibility = View.VISIBLE;
                }
            } else {
                badgeVisibility = View.VISIBLE;
            }
            // 0x6001200 joins slot 12 (details) with slot 9 (dimension), because dimension
            // visibility depends on both.
            long detailsVisibleDirty = dirtyFlags & 0x6001200L;
            if (detailsVisibleDirty != 0L) {
                ObservableField<Boolean> detailsVisibleField;
                if (uiState != null) {
                    detailsVisibleField = uiState.getDetailsVisible();
                } else {
                    detailsVisibleField = null;
                }
                updateRegistration(12, detailsVisibleField);
                boolean detailsVisible = safeUnbox(detailsVisibleField != null ? detailsVisibleField.get() : null);
                if ((dirtyFlags & 0x6001000L) != 0L) {
                    dirtyFlagsHigh |= detailsVisible ? 4L : 2L;
                }
                detailsHidden = !detailsVisible;
                if (detailsVisibleDirty != 0L) {
                    // Bit 32 is set when details are hidden and bit 31 when they are shown. Only
                    // bit 31 is read again, by the dimension re-check further down.
                    dirtyFlags |= !detailsVisible ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x6001000L) != 0L) {
                    if (detailsVisible) {
                        detailsVisibility = View.VISIBLE;
                    } else {
                        detailsVisibility = View.GONE;
                    }
                } else {
                    detailsVisibility = View.VISIBLE;
                }
            } else {
                detailsVisibility = View.VISIBLE;
                detailsHidden = false;
            }
            long toolbarVisibleDirty = dirtyFlags & 0x6002000L;
            if (toolbarVisibleDirty != 0L) {
                ObservableField<Boolean> toolbarVisibleField;
                if (uiState != null) {
                    toolbarVisibleField = uiState.getToolbarVisible();
                } else {
                    toolbarVisibleField = null;
                }
                updateRegistration(13, toolbarVisibleField);
                boolean toolbarVisible = safeUnbox(toolbarVisibleField != null ? toolbarVisibleField.get() : null);
                if (toolbarVisibleDirty != 0L) {
                    dirtyFlags |= toolbarVisible ? 17448304640L : 8724152320L;
                }
                // The toolbar and the discount text are inverse: a visible toolbar hides the
                // discount text, and a hidden toolbar shows it.
                if (toolbarVisible) {
                    toolbarVisibility = View.VISIBLE;
                } else {
                    toolbarVisibility = View.GONE;
                }
                if (toolbarVisible) {
                    discountVisibility = View.GONE;
                } else {
                    discountVisibility = View.VISIBLE;
                }
            } else {
                discountVisibility = View.VISIBLE;
                toolbarVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6004000L) != 0L) {
                ObservableField<String> materialField;
                if (uiState != null) {
                    materialField = uiState.getMaterial();
                } else {
                    materialField = null;
                }
                updateRegistration(14, materialField);
                if (materialField != null) {
                    materialValue = materialField.get();
                } else {
                    materialValue = null;
                }
            } else {
                materialValue = null;
            }
            if ((dirtyFlags & 0x6008000L) != 0L) {
                ObservableField<String> couponAmountField;
                if (uiState != null) {
                    couponAmountField = uiState.getCouponAmount();
                } else {
                    couponAmountField = null;
                }
                updateRegistration(15, couponAmountField);
                couponAmountText = "\u20b9" + (couponAmountField != null ? couponAmountField.get() : null);
            } else {
                couponAmountText = null;
            }
            long sectionBVisibleDirty = dirtyFlags & 0x6010000L;
            if (sectionBVisibleDirty != 0L) {
                ObservableField<Boolean> sectionBVisibleField;
                if (uiState != null) {
                    sectionBVisibleField = uiState.getSectionBVisible();
                } else {
                    sectionBVisibleField = null;
                }
                updateRegistration(16, sectionBVisibleField);
                boolean sectionBVisible = safeUnbox(sectionBVisibleField != null ? sectionBVisibleField.get() : null);
                if (sectionBVisibleDirty != 0L) {
                    dirtyFlags |= sectionBVisible ? 1125899906842624L : 562949953421312L;
                }
                if (!sectionBVisible) {
                    sectionBVisibility = View.GONE;
                } else {
                    sectionBVisibility = View.VISIBLE;
                }
            } else {
                sectionBVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                ObservableField<String> ratingField;
                if (uiState != null) {
                    ratingField = uiState.getRating();
                } else {
                    ratingField = null;
                }
                updateRegistration(17, ratingField);
                if (ratingField != null) {
                    ratingValue = ratingField.get();
                } else {
                    ratingValue = null;
                }
            } else {
                ratingValue = null;
            }
            long deliveryVisibleDirty = dirtyFlags & 0x6040000L;
            if (deliveryVisibleDirty != 0L) {
                ObservableField<Boolean> deliveryVisibleField;
                if (uiState != null) {
                    deliveryVisibleField = uiState.getDeliveryVisible();
                } else {
                    deliveryVisibleField = null;
                }
                updateRegistration(18, deliveryVisibleField);
                // The boxed value, possibly null, is kept for the strike-through adapter below.
                // Only the visibility uses the unboxed form, where null means GONE.
                if (deliveryVisibleField != null) {
                    deliveryVisible = deliveryVisibleField.get();
                } else {
                    deliveryVisible = null;
                }
                boolean deliveryShown = safeUnbox(deliveryVisible);
                deliveryVisibility = deliveryShown ? View.VISIBLE : View.GONE;
                dirtyFlags = deliveryVisibleDirty != 0L ? dirtyFlags | (deliveryShown ? 281474976710656L : 140737488355328L) : dirtyFlags;
            } else {
                deliveryVisible = null;
                deliveryVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                ObservableField<String> reviewAmountField;
                if (uiState != null) {
                    reviewAmountField = uiState.getReviewAmount();
                } else {
                    reviewAmountField = null;
                }
                updateRegistration(19, reviewAmountField);
                reviewAmountText = "\u20b9" + (reviewAmountField != null ? reviewAmountField.get() : null);
            } else {
                reviewAmountText = null;
            }
            long mrpDirty = dirtyFlags & 0x6100000L;
            if (mrpDirty != 0L) {
                ObservableField<String> mrpField;
                if (uiState != null) {
                    mrpField = uiState.getMrp();
                } else {
                    mrpField = null;
                }
                updateRegistration(20, mrpField);
                if (mrpField != null) {
                    mrpValue = mrpField.get();
                } else {
                    mrpValue = null;
                }
                boolean hasMrp = StringUtils.isNotBlank(mrpValue);
                mrpVisibility = hasMrp ? View.VISIBLE : View.GONE;
                dirtyFlags = mrpDirty != 0L ? dirtyFlags | (hasMrp ? 4503599627370496L : 2251799813685248L) : dirtyFlags;
            } else {
                mrpValue = null;
                mrpVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6200000L) != 0L) {
                ObservableField<String> colorLabelField;
                if (uiState != null) {
                    colorLabelField = uiState.getColorLabel();
                } else {
                    colorLabelField = null;
                }
                updateRegistration(21, colorLabelField);
                // Example: "Red" gives "(Red) ", and a null value gives "(null) ".
                String colorLabelPrefix = "(" + (colorLabelField != null ? colorLabelField.get() : null);
                colorLabelValue = colorLabelPrefix + ") ";
            } else {
                colorLabelValue = null;
            }
            if ((dirtyFlags & 0x6400000L) != 0L) {
                if (uiState != null) {
                    emiAmountField = uiState.getEmiAmount();
                } else {
                    emiAmountField = null;
                }
                updateRegistration(22, emiAmountField);
                if (emiAmountField != null) {
                    emiAmount = emiAmountField.get();
                } else {
                    emiAmount = null;
                }
                emiAmountText = "\u20b9" + emiAmount;
            } else {
                emiAmountText = null;
                emiAmountField = null;
                emiAmount = null;
            }
            long warrantyAmountDirty = dirtyFlags & 0x6800000L;
            if (warrantyAmountDirty != 0L) {
                ObservableField<String> warrantyAmountField;
                if (uiState != null) {
                    warrantyAmountField = uiState.getWarrantyAmount();
                } else {
                    warrantyAmountField = null;
                }
                updateRegistration(23, warrantyAmountField);
                if (warrantyAmountField != null) {
                    warrantyAmount = warrantyAmountField.get();
                } else {
                    warrantyAmount = null;
                }
                if (warrantyAmount != null) {
                    warrantyIsZero = warrantyAmount.equals("0");
                } else {
                    warrantyIsZero = false;
                }
                if (warrantyAmountDirty != 0L) {
                    // A zero warranty sets bit 44, for the "₹" text; anything else sets bit 43,
                    // for the "-₹" text.
                    dirtyFlags |= warrantyIsZero ? 17660905521152L : 8830452760576L;
                }
                if (warrantyIsZero) {
                    warrantyGroupVisibility = View.GONE;
                } else {
                    warrantyGroupVisibility = View.VISIBLE;
                }
            } else {
                warrantyAmount = null;
                warrantyIsZero = false;
                warrantyGroupVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x7000000L) != 0L) {
                ObservableField<String> buyNowLabelField;
                if (uiState != null) {
                    buyNowLabelField = uiState.getBuyNowLabel();
                } else {
                    buyNowLabelField = null;
                }
                updateRegistration(24, buyNowLabelField);
                if (buyNowLabelField != null) {
                    buyNowLabelValue = buyNowLabelField.get();
                } else {
                    buyNowLabelValue = null;
                }
            } else {
                buyNowLabelValue = null;
            }
            if ((dirtyFlags & 0x6000000L) != 0L) {
                EcomQuickBuyBtViewModel.ClickHandlers clickHandlers;
                if (viewModel != null) {
                    clickHandlers = viewModel.getClickHandlers();
                } else {
                    clickHandlers = null;
                }
                if (clickHandlers != null) {
                    QtyIncrementListener incrementListener = this.incrementListener;
                    if (incrementListener == null) {
                        // The listener objects are created once and then reused. setValue only
                        // swaps the handlers they forward to.
                        incrementListener = new QtyIncrementListener();
                        this.incrementListener = incrementListener;
                    }
                    // clickHandlers is non-null here, so setValue returns the listener itself.
                    // With null handlers, both listeners stay null and the buttons' click
                    // listeners are cleared.
                    incrementListenerValue = incrementListener.setValue(clickHandlers);
                    QtyDecrementListener decrementListener = this.decrementListener;
                    if (decrementListener == null) {
                        decrementListener = new QtyDecrementListener();
                        this.decrementListener = decrementListener;
                    }
                    decrementListenerValue = decrementListener.setValue(clickHandlers);
                } else {
                    decrementListenerValue = null;
                    incrementListenerValue = null;
                }
            } else {
                decrementListenerValue = null;
                incrementListenerValue = null;
            }
        } else {
            // No bit in 0–26 is dirty, so every value takes its default. The derived-bit steps
            // below then find nothing to do.
            hideDimension = true;
            taxAmount = null;
            warrantyAmount = null;
            titleLabelValue = null;
            decrementListenerValue = null;
            incrementListenerValue = null;
            quantityTextValue = null;
            savingsTextValue = null;
            titleTextValue = null;
            deliveryTextValue = null;
            nutritionTextValue = null;
            subtitleLabelValue = null;
            offerTextValue = null;
            codTextValue = null;
            variantAmount = null;
            pickupTextValue = null;
            reviewAmountText = null;
            emiAmount = null;
            materialValue = null;
            mrpValue = null;
            dimensionIsZero = false;
            dimensionAmountField = null;
            uiState = null;
            variantIsZero = false;
            stockAmountText = null;
            deliveryVisible = null;
            taxIsZero = false;
            detailsVisibility = View.VISIBLE;
            colorLabelValue = null;
            discountVisibility = View.VISIBLE;
            sectionBVisibility = View.VISIBLE;
            badgeVisibility = View.VISIBLE;
            checkBoxVisibility = View.VISIBLE;
            checkBoxLabelValue = null;
            checkedValue = false;
            buyNowLabelValue = null;
            addToCartLabelValue = null;
            dimensionAmount = null;
            sectionAVisible = false;
            couponTextValue = null;
            ingredientTextValue = null;
            brandTextValue = null;
            subtitleTextValue = null;
            detailsHidden = false;
            emiAmountField = null;
            warrantyIsZero = false;
            ratingValue = null;
            couponAmountText = null;
            emiAmountText = null;
            shippingTextValue = null;
            priceValue = null;
            priceVisibility = View.VISIBLE;
            variantGroupVisibility = View.VISIBLE;
            taxGroupVisibility = View.VISIBLE;
            toolbarVisibility = View.VISIBLE;
            deliveryVisibility = View.VISIBLE;
            mrpVisibility = View.VISIBLE;
            warrantyGroupVisibility = View.VISIBLE;
        }
        // From here on, blocks read bits that the first stage OR'd into the local dirtyFlags. They
        // must stay below that stage or they would see none of those bits.
        String variantZeroText;
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            // Bit 46 marks a zero variant. The text has no minus sign, so "0" shows as "₹0".
            variantZeroText = "\u20b9" + variantAmount;
        } else {
            variantZeroText = null;
        }
        String taxZeroText;
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            // Bit 60 marks a zero tax, which shows as "₹0".
            taxZeroText = "\u20b9" + taxAmount;
        } else {
            taxZeroText = null;
        }
        String taxNegativeText;
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            // Bit 59 marks a non-zero tax, so "18" becomes "-₹18".
            taxNegativeText = "-\u20b9" + taxAmount;
        } else {
            taxNegativeText = null;
        }
        String warrantyNegativeText;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            // Bit 43 marks a non-zero warranty, so "99" becomes "-₹99".
            warrantyNegativeText = "-\u20b9" + warrantyAmount;
        } else {
            warrantyNegativeText = null;
        }
        // Bit 31 (0x80000000) is set above only when the details field reads true. In that case
        // the dimension field is fetched again, registered at slot 9 and compared with "0". This
        // keeps dimensionIsZero current for the visibility step below, even when slot 9 itself was
        // not dirty.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            ObservableField<String> dimensionField = uiState != null ? uiState.getDimensionAmount() : dimensionAmountField;
            updateRegistration(9, dimensionField);
            // If no field is available, the value from the first stage is kept.
            dimensionAmount = dimensionField != null ? dimensionField.get() : dimensionAmount;
            if (dimensionAmount != null) {
                dimensionIsZero = dimensionAmount.equals("0");
            }
            if ((dirtyFlags & 0x6000200L) != 0L) {
                if (dimensionIsZero) {
                    dirtyFlagsHigh |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        }
        String variantAmountText;
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            // Bit 45 marks a non-zero variant, so "50" becomes "-₹50".
            variantAmountText = "-\u20b9" + variantAmount;
        } else {
            variantAmountText = null;
        }
        // Bit 44 marks a zero warranty, which shows as "₹0".
        String warrantyZeroText = (dirtyFlags & 0x100000000000L) != 0L ? "\u20b9" + warrantyAmount : null;
        boolean emiNotZero;
        // Bit 54 is set only when section A's field reads true, so the EMI value is read here just
        // for that case. A null field or null value counts as not zero.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            ObservableField<String> emiField = uiState != null ? uiState.getEmiAmount() : emiAmountField;
            updateRegistration(22, emiField);
            String emiValue = emiField != null ? emiField.get() : emiAmount;
            emiNotZero = !(emiValue != null ? emiValue.equals("0") : false);
        } else {
            emiNotZero = false;
        }
        long detailsFlags = dirtyFlags & 0x6001200L;
        int dimensionVisibility;
        if (detailsFlags != 0L) {
            // hideDimension starts true on every path above. So the dimension texts are GONE
            // whenever details are hidden. When details are shown, they are GONE only if the
            // dimension amount is exactly "0".
            if (!detailsHidden) {
                hideDimension = dimensionIsZero;
            }
            if (detailsFlags != 0L) {
                dirtyFlags |= hideDimension ? 72057594037927936L : 36028797018963968L;
            }
            if (hideDimension) {
                dimensionVisibility = View.GONE;
            } else {
                dimensionVisibility = View.VISIBLE;
            }
        } else {
            dimensionVisibility = View.VISIBLE;
        }
        String warrantyAmountText;
        if ((dirtyFlags & 0x6800000L) != 0L) {
            warrantyAmountText = warrantyIsZero ? warrantyZeroText : warrantyNegativeText;
        } else {
            warrantyAmountText = null;
        }
        // With variant "0" the text becomes "₹0". With "50" it keeps the "-₹50" built from bit 45.
        // Warranty, tax and dimension choose their text the same way.
        if ((dirtyFlags & 0x6000004L) != 0L) {
            if (variantIsZero) {
                variantAmountText = variantZeroText;
            }
        } else {
            variantAmountText = null;
        }
        long sectionAFlags = dirtyFlags & 0x6400400L;
        int sectionAVisibility;
        if (sectionAFlags != 0L) {
            // Section A and the footer group show only when the section A field is true and the
            // EMI amount is not exactly "0". Example: section true with EMI "0" gives GONE;
            // section true with EMI "499" gives VISIBLE; section false always gives GONE.
            if (!sectionAVisible) {
                emiNotZero = false;
            }
            if (sectionAFlags != 0L) {
                dirtyFlags |= emiNotZero ? 4398046511104L : 2199023255552L;
            }
            sectionAVisibility = emiNotZero ? View.VISIBLE : View.GONE;
        } else {
            sectionAVisibility = View.VISIBLE;
        }
        long taxFlags = dirtyFlags & 0x6000040L;
        String taxAmountText;
        if (taxFlags != 0L) {
            taxAmountText = taxIsZero ? taxZeroText : taxNegativeText;
        } else {
            taxAmountText = null;
        }
        String dimensionZeroText;
        // Bit 0 of the high word is set in this pass only for a dimension amount of exactly "0".
        if ((dirtyFlagsHigh & 1L) != 0L) {
            dimensionZeroText = "\u20b9" + dimensionAmount;
        } else {
            dimensionZeroText = null;
        }
        String dimensionAmountText;
        // Bit 63 marks a non-zero dimension, so "12" becomes "-₹12".
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            dimensionAmountText = "-\u20b9" + dimensionAmount;
        } else {
            dimensionAmountText = null;
        }
        long dimensionFlags = dirtyFlags & 0x6000200L;
        if (dimensionFlags != 0L) {
            if (dimensionIsZero) {
                dimensionAmountText = dimensionZeroText;
            }
        } else {
            dimensionAmountText = null;
        }
        if ((dirtyFlags & 0x6000000L) != 0L) {
            // Add to cart forwards to onIncrementClick. Buy now and cancel both forward to
            // onDecrementClick and, below, share the buy-now label.
            button1.setOnClickListener(incrementListenerValue);
            button2.setOnClickListener(decrementListenerValue);
            button3.setOnClickListener(decrementListenerValue);
            TextViewBindingAdapter.setText(titleTextView, titleLabelValue);
            TextViewBindingAdapter.setText(subtitleTextView, subtitleLabelValue);
            TextViewBindingAdapter.setText(textView1, codTextValue);
            TextViewBindingAdapter.setText(textView2, codTextValue);
            TextViewBindingAdapter.setText(textView5, titleTextValue);
            TextViewBindingAdapter.setText(textView8, pickupTextValue);
            TextViewBindingAdapter.setText(textView9, pickupTextValue);
            TextViewBindingAdapter.setText(textView12, deliveryTextValue);
            TextViewBindingAdapter.setText(textView13, deliveryTextValue);
            TextViewBindingAdapter.setText(textView14, savingsTextValue);
            TextViewBindingAdapter.setText(textView15, savingsTextValue);
            TextViewBindingAdapter.setText(textView20, quantityTextValue);
            TextViewBindingAdapter.setText(textView21, quantityTextValue);
            TextViewBindingAdapter.setText(textView29, offerTextValue);
            TextViewBindingAdapter.setText(textView30, nutritionTextValue);
            TextViewBindingAdapter.setText(textView31, subtitleTextValue);
            TextViewBindingAdapter.setText(textView32, titleTextValue);
            TextViewBindingAdapter.setText(textView33, brandTextValue);
            TextViewBindingAdapter.setText(textView34, brandTextValue);
            TextViewBindingAdapter.setText(textView37, ingredientTextValue);
            TextViewBindingAdapter.setText(textView38, couponTextValue);
            TextViewBindingAdapter.setText(textView39, couponTextValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0L) {
            TextViewBindingAdapter.setText(button1, addToCartLabelValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0L) {
            TextViewBindingAdapter.setText(button2, buyNowLabelValue);
            TextViewBindingAdapter.setText(button3, buyNowLabelValue);
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the state already matches. A
        // write-back through checkedCallback therefore does not loop.
        if ((dirtyFlags & 0x6000002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checkedValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0L) {
            TextViewBindingAdapter.setText(checkBox, checkBoxLabelValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            checkBox.setVisibility(checkBoxVisibility);
        }
        // Only invalidateAll sets bit 26 on its own. So the checkbox write-back listener and the
        // gradient background are applied on each full rebind, not on each view model change.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedCallback);
            app.binding.adapters.AppBindings.setGradientBackground(layout1, "#E7FFE7", "#F6FFF6", 0.0F);
        }
        if ((dirtyFlags & 0x6800000L) != 0L) {
            group1.setVisibility(warrantyGroupVisibility);
            group2.setVisibility(warrantyGroupVisibility);
            TextViewBindingAdapter.setText(textView35, warrantyAmountText);
            TextViewBindingAdapter.setText(textView36, warrantyAmountText);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            group3.setVisibility(variantGroupVisibility);
            group4.setVisibility(variantGroupVisibility);
            TextViewBindingAdapter.setText(textView3, variantAmountText);
            TextViewBindingAdapter.setText(textView4, variantAmountText);
        }
        // taxFlags is the 0x6000040 mask computed above: slot 6 plus bits 25 and 26.
        if (taxFlags != 0L) {
            group5.setVisibility(taxGroupVisibility);
            group6.setVisibility(taxGroupVisibility);
            TextViewBindingAdapter.setText(textView22, taxAmountText);
            TextViewBindingAdapter.setText(textView23, taxAmountText);
        }
        if ((dirtyFlags & 0x6000800L) != 0L) {
            imageView2.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x6400400L) != 0L) {
            sectionGroupA.setVisibility(sectionAVisibility);
            footerGroup.setVisibility(sectionAVisibility);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            sectionGroupB.setVisibility(sectionBVisibility);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            toolbar.setVisibility(toolbarVisibility);
            textView5.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x6200000L) != 0L) {
            TextViewBindingAdapter.setText(textView6, colorLabelValue);
            TextViewBindingAdapter.setText(textView7, colorLabelValue);
        }
        // The details flag drives the colour and pickup texts. The dimension texts get their
        // visibility from the combined details and dimension step.
        if ((dirtyFlags & 0x6001000L) != 0L) {
            textView6.setVisibility(detailsVisibility);
            textView7.setVisibility(detailsVisibility);
            textView8.setVisibility(detailsVisibility);
            textView9.setVisibility(detailsVisibility);
        }
        // dimensionFlags is 0x6000200: slot 9 plus bits 25 and 26.
        if (dimensionFlags != 0L) {
            TextViewBindingAdapter.setText(textView10, dimensionAmountText);
            TextViewBindingAdapter.setText(textView11, dimensionAmountText);
        }
        if ((dirtyFlags & 0x6001200L) != 0L) {
            textView10.setVisibility(dimensionVisibility);
            textView11.setVisibility(dimensionVisibility);
        }
        if ((dirtyFlags & 0x6040000L) != 0L) {
            textView12.setVisibility(deliveryVisibility);
            textView13.setVisibility(deliveryVisibility);
            // The strike-through on the stock and help texts follows the delivery field's raw
            // boxed value.
            app.binding.adapters.ViewBindings.setStrikeThrough(textView16, deliveryVisible);
            app.binding.adapters.ViewBindings.setStrikeThrough(textView17, deliveryVisible);
        }
        if ((dirtyFlags & 0x6000010L) != 0L) {
            TextViewBindingAdapter.setText(textView16, stockAmountText);
            TextViewBindingAdapter.setText(textView17, stockAmountText);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            TextViewBindingAdapter.setText(textView18, mrpValue);
            textView18.setVisibility(mrpVisibility);
        }
        if ((dirtyFlags & 0x6004000L) != 0L) {
            TextViewBindingAdapter.setText(textView19, materialValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            TextViewBindingAdapter.setText(textView24, reviewAmountText);
            TextViewBindingAdapter.setText(textView25, reviewAmountText);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            TextViewBindingAdapter.setText(textView26, ratingValue);
            TextViewBindingAdapter.setText(textView27, ratingValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            TextViewBindingAdapter.setText(textView28, priceValue);
            textView28.setVisibility(priceVisibility);
        }
        if ((dirtyFlags & 0x6008000L) != 0L) {
            TextViewBindingAdapter.setText(textView40, couponAmountText);
            TextViewBindingAdapter.setText(textView41, couponAmountText);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            TextViewBindingAdapter.setText(textView42, shippingTextValue);
            TextViewBindingAdapter.setText(textView43, shippingTextValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0L) {
            TextViewBindingAdapter.setText(textView44, emiAmountText);
            TextViewBindingAdapter.setText(textView45, emiAmountText);
        }
    }

    public final boolean onChangedField12(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField13(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField16(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField10(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField3(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField8(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangedField24(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    public QuickBuyBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // 25 is the number of observable slots (0–24). The casts must follow the superclass
        // constructor's parameter order; a wrong index fails with ClassCastException during
        // inflation.
        super(bindingComponent, root, 25
                , (AppCompatButton) bindings[35]
                , (AppCompatButton) bindings[29]
                , (AppCompatButton) bindings[63]
                , (AppCompatCheckBox) bindings[30]
                , (View) bindings[73]
                , (View) bindings[67]
                , (View) bindings[69]
                , (Guideline) bindings[66]
                , (Group) bindings[12]
                , (Group) bindings[46]
                , (Group) bindings[21]
                , (Group) bindings[55]
                , (Group) bindings[15]
                , (Group) bindings[49]
                , (AppCompatImageView) bindings[71]
                , (AppCompatImageView) bindings[43]
                , (ConstraintLayout) bindings[36]
                , (ConstraintLayout) bindings[70]
                , (ConstraintLayout) bindings[68]
                , (ConstraintLayout) bindings[74]
                , (RecyclerView) bindings[72]
                , (Guideline) bindings[65]
                , (NestedScrollView) bindings[64]
                , (Toolbar) bindings[1]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[56]
                , (AppCompatTextView) bindings[23]
                , (AppCompatTextView) bindings[57]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[53]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[52]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[54]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[45]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[42]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[44]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[33]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[50]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[51]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[41]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[40]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[32]
                , (AppCompatTextView) bindings[39]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[47]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[48]
                , (AppCompatTextView) bindings[38]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[61]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[62]
                , (AppCompatTextView) bindings[25]
                , (AppCompatTextView) bindings[59]
                , (AppCompatTextView) bindings[26]
                , (AppCompatTextView) bindings[60]
        );
        // Clears the tags mapBindings used to find each view. From here on, the views are reached
        // through the fields.
        button1.setTag(null);
        button2.setTag(null);
        button3.setTag(null);
        checkBox.setTag(null);
        group1.setTag(null);
        group2.setTag(null);
        group3.setTag(null);
        group4.setTag(null);
        group5.setTag(null);
        group6.setTag(null);
        imageView2.setTag(null);
        layout1.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        sectionGroupA = (Group) bindings[24];
        sectionGroupA.setTag(null);
        sectionGroupB = (Group) bindings[31];
        sectionGroupB.setTag(null);
        titleTextView = (AppCompatTextView) bindings[34];
        titleTextView.setTag(null);
        subtitleTextView = (AppCompatTextView) bindings[37];
        subtitleTextView.setTag(null);
        footerGroup = (Group) bindings[58];
        footerGroup.setTag(null);
        toolbar.setTag(null);
        textView1.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        textView9.setTag(null);
        textView10.setTag(null);
        textView11.setTag(null);
        textView12.setTag(null);
        textView13.setTag(null);
        textView14.setTag(null);
        textView15.setTag(null);
        textView16.setTag(null);
        textView17.setTag(null);
        textView18.setTag(null);
        textView19.setTag(null);
        textView20.setTag(null);
        textView21.setTag(null);
        textView22.setTag(null);
        textView23.setTag(null);
        textView24.setTag(null);
        textView25.setTag(null);
        textView26.setTag(null);
        textView27.setTag(null);
        textView28.setTag(null);
        textView29.setTag(null);
        textView30.setTag(null);
        textView31.setTag(null);
        textView32.setTag(null);
        textView33.setTag(null);
        textView34.setTag(null);
        textView35.setTag(null);
        textView36.setTag(null);
        textView37.setTag(null);
        textView38.setTag(null);
        textView39.setTag(null);
        textView40.setTag(null);
        textView41.setTag(null);
        textView42.setTag(null);
        textView43.setTag(null);
        textView44.setTag(null);
        textView45.setTag(null);
        // Lets the binding be looked up from its root view.
        setRootTag(root);
        // Schedules the first full bind through bit 26.
        invalidateAll();
    }

    /**
     * Forwards clicks to onIncrementClick of the current ClickHandlers.
     */
    public static class QtyIncrementListener implements View.OnClickListener {
        public EcomQuickBuyBtViewModel.ClickHandlers value;

        /**
         * Returns null for null handlers, so setOnClickListener clears the listener rather than
         * installing one with nothing to forward to.
         */
        public QtyIncrementListener setValue(EcomQuickBuyBtViewModel.ClickHandlers value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        /**
         * value is non-null whenever this listener is attached, because setValue returns null
         * otherwise.
         */
        @Override
        public void onClick(View view) {
            value.onIncrementClick(view);
        }
    }

    /**
     * Forwards clicks to onDecrementClick of the current ClickHandlers. It is used by both the
     * buy-now and cancel buttons.
     */
    public static class QtyDecrementListener implements View.OnClickListener {
        public EcomQuickBuyBtViewModel.ClickHandlers value;

        /**
         * Returns null for null handlers, so setOnClickListener clears the listener rather than
         * installing one with nothing to forward to.
         */
        public QtyDecrementListener setValue(EcomQuickBuyBtViewModel.ClickHandlers value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            value.onDecrementClick(view);
        }
    }
}
