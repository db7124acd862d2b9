/*
 * Keeps the cash-on-delivery confirmation views in step with the QuickBuyState that
 * EcomQuickBuyBtViewModel exposes. Observable fields of that state are registered under slot
 * numbers 0 to 24, and a change in slot N sets bit N of dirtyFlags. Bit 25 marks a newly set view
 * model and bit 26 a full rebind. executeBindings reads and clears those bits, recomputes only the
 * values whose bits are set and writes them into the views. The consent checkbox also writes back
 * through checkedCallback, and button clicks reach the view model's QuickBuyEvents through the two
 * nested listener classes, which are reused across passes.
 */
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
 * Binding class for the quick buy layout fragment_confirm_cod_order (cash-on-delivery
 * confirmation). Binds its views to the state and click handlers of
 * {@link EcomQuickBuyBtViewModel}: the price rows that prepareConfirmCodPageUI fills (shown in two
 * copies, text views in pairs), the address that the fragment posts, the consent checkbox, the
 * pay-online offer (button1) and the two confirm buttons (button2, button3).
 */
public class QuickBuyBinding extends EcomQuickBuyBtBinding  {

    /**
     * No included layouts carry bindings of their own, so mapBindings receives null for this
     * argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of views that have no binding expression to their index in the 75-element array
     * that mapBindings fills. The constructor reads these views back from indices 64 to 74.
     */
    @Nullable
    public static final SparseIntArray viewIndexById;

    static {
        includes = null;
        // Indices 64 to 74 sit after the 0 to 63 range that the constructor reads for the bound
        // views, so the two groups never share an array slot.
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
    public PayOnlineListener payOnlineListener;
    /**
     * Created on the first pass that sees bits 25 or 26 with a non-null callbacks object, then
     * kept. Later passes only swap the QuickBuyEvents inside it, so both confirm buttons keep the
     * same listener instance.
     */
    public ConfirmCodListener confirmCodListener;
    /**
     * Installed on the checkbox only by the bit 26 block of executeBindings, after the first full
     * rebind. With the slot 1 setChecked step it makes the consent flag two-way: the model drives
     * the checkbox, and user taps are copied back into the model here.
     */
    @NonNull
    public InverseBindingListener checkedCallback
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the checkbox state changes and copies the on-screen state into uiState's
            // confirmConsent field. With no view model, no uiState or no field, the change is not stored.
            boolean checkBoxOnUI = checkBox.isChecked();
            EcomQuickBuyBtViewModel viewModel = QuickBuyBinding.this.viewModel;
            if (viewModel != null) {
                EcomQuickBuyBtViewModel.QuickBuyState uiState = viewModel.getUiState();
                if (uiState != null) {
                    ObservableField<Boolean> checked = uiState.getConfirmConsent();
                    if (checked != null) {
                        // When the stored value changes, the field notifies its observers. This
                        // binding watches confirmConsent at slot 1, so the next pass sets bit 1
                        // and calls setChecked with the same value the user just chose.
                        checked.set(checkBoxOnUI);
                    }
                }
            }
        }
    };
    // dirty bits of the bound expressions, split over two longs
    public long dirtyFlags = -1L;
    /**
     * Only bit 0 (zero coupon discount) and bits 1 and 2 (coupon applied or not) of this word are
     * set, and only on the local copy inside executeBindings. The -1 start value is replaced by 0
     * when the constructor calls invalidateAll.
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

    /**
     * Builds the view array with mapBindings (75 entries, found by tag or through viewIndexById)
     * and hands it to the array constructor, which casts each entry to its view type.
     */
    public QuickBuyBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, includes, viewIndexById));
    }

    /**
     * The value of a view model field as text. The amount fields hold the cart's strings, or
     * numbers, as Any?; null stays null.
     */
    private static String textOf(@Nullable ObservableField<?> field) {
        // The value is turned into text with toString, and that text is compared with "0" further
        // on. An Integer 0 gives "0" and counts as zero, but a Double 0.0 gives "0.0" and does
        // not.
        Object value = field != null ? field.get() : null;
        return value != null ? value.toString() : null;
    }

    /**
     * Slot 15 holds getPayableAmount. Only a change notice for all properties (field id 0) marks
     * bit 15, and the true result tells the ViewDataBinding base class to schedule a rebind. Any
     * other field id is ignored and returns false. Slots 0 to 24 use their own handler with the
     * same rule, each setting the bit that matches its slot number.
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

    /**
     * Reports work only while a change bit is still stored in either word. executeBindings clears
     * both words at its start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0 || dirtyFlagsHigh != 0;
        }
    }

    /**
     * Slot 7 is getFinalAmount, the text of the pay-online button.
     */
    public final boolean onChangedField7(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so earlier bits and the high word are dropped. Bit 26 alone is
     * enough for a full pass, because every mask tested in executeBindings includes it.
     * requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4000000L;
            dirtyFlagsHigh = 0L;
        }
        requestRebind();
    }

    /**
     * Slot 17 is getCartTitle, shown in textView26 and textView27.
     */
    public final boolean onChangedField17(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is getCartOnlinePaymentDiscount, the text of textView19.
     */
    public final boolean onChangedField14(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23 is getEcomTotalDiscount, which drives the items discount text and groups 1 and 2.
     */
    public final boolean onChangedField23(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Called by the base class when a field registered with updateRegistration reports a change.
     * localFieldId is the slot number given at registration, so each case forwards to the handler
     * for that slot. An unknown slot returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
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

    /**
     * Slot 6 is getSpecialDealDiscount, which drives the deal discount text and groups 5 and 6.
     */
    public final boolean onChangedField6(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22 is getVipAmount. Bit 22 feeds both the VIP amount text and the VIP group visibility
     * mask 0x6400400.
     */
    public final boolean onChangedField22(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is getProductTitle, shown in textView42 and textView43.
     */
    public final boolean onChangedField5(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * 118 is the variable id that setViewModel also announces. Any other id is rejected with false
     * and nothing is stored. A non-matching object passed with id 118 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((EcomQuickBuyBtViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before bit 25 is set and the rebind is requested, so the pass that
     * follows already reads the new model. Bit 25 sits in every mask of executeBindings, so a new
     * model refreshes every view, including the labels and click listeners that are not observed.
     */
    @Override
    public void setViewModel(@Nullable EcomQuickBuyBtViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Slot 19 is getCartTotalAmount, shown with a "₹" prefix in textView24 and textView25.
     */
    public final boolean onChangedField19(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 is getCouponCode, shown in parentheses in textView6 and textView7.
     */
    public final boolean onChangedField21(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 is getAddress, whose text and visibility go to textView18.
     */
    public final boolean onChangedField20(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is getCoinsProductVariant, which drives the coins discount text and groups 3 and 4.
     */
    public final boolean onChangedField2(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is getEcomCouponDiscount. Its bit is part of both the coupon discount text mask and
     * the combined coupon visibility mask.
     */
    public final boolean onChangedField9(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is getCartDeliveryCharge, shown with a "₹" prefix in textView16 and textView17.
     */
    public final boolean onChangedField4(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is isDeliveryDiscount, which shows the free delivery label and strikes through the
     * charge.
     */
    public final boolean onChangedField18(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is getConfirmConsent, the checked state of the checkbox.
     */
    public final boolean onChangedField1(ObservableField object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is isConfirmCodCheckboxChecked, which decides whether the checkbox is shown at all.
     */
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
        // Both words are copied and zeroed under the lock, so a change reported during this pass
        // lands in the fields and starts a later pass. From here on every bit test uses the local
        // copies. Marker bits set below, such as bits 27 to 63 and the high word, live only for
        // this pass and are never written back.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlagsHigh = this.dirtyFlagsHigh;
            this.dirtyFlagsHigh = 0;
        }
        // Read once, so the whole pass works against a single model even if setViewModel runs
        // meanwhile.
        EcomQuickBuyBtViewModel viewModel = this.viewModel;
        boolean hideCouponDiscount;
        boolean vipVisible;
        ObservableField<String> vipAmountField;
        boolean itemsDiscountIsZero;
        boolean checkedValue;
        String nameAndPhoneValue;
        int nameAndPhoneVisibility;
        String coinsLabelValue;
        int toolbarVisibility;
        int onlineOfferVisibility;
        int addressVisibility;
        String itemsDiscountAmount;
        String vipAmount;
        String coinsAmount;
        ObservableField<?> couponDiscountAmountField;
        boolean coinsIsZero;
        int checkBoxVisibility;
        String deliveryGuaranteedValue;
        String productDetailsTitleValue;
        String deliveryLabelValue;
        String payOnlineNowValue;
        String freeDeliveryValue;
        boolean couponRowHidden;
        int titleVisibility;
        String onlineDiscountTextValue;
        ConfirmCodListener confirmCodListenerValue;
        boolean couponDiscountIsZero;
        String dealLabelValue;
        String priceDetailsTitleValue;
        String dealDiscountAmount;
        String checkBoxLabelValue;
        boolean dealDiscountIsZero;
        String couponLabelValue;
        String payOnlineLabelValue;
        EcomQuickBuyBtViewModel.QuickBuyState uiState;
        String titleTextValue;
        String addressValue;
        PayOnlineListener payOnlineListenerValue;
        String orderDetailsTitleValue;
        String orLabelValue;
        String couponDiscountAmount;
        String itemsDiscountLabelValue;
        String totalLabelValue;
        String confirmCodLabelValue;
        int itemsDiscountGroupVisibility;
        int coinsGroupVisibility;
        int dealDiscountGroupVisibility;
        String couponCodeValue;
        int couponRowVisibility;
        int freeDeliveryVisibility;
        Boolean deliveryDiscount;
        String deliveryChargeText;
        String cartTotalText;
        String cartTitleValue;
        String payableAmountText;
        String vipTitleValue;
        String vipAmountText;
        // The first stage runs only if some bit from 0 to 26 is set. Each block inside tests its
        // own slot bit together with bits 25 and 26. It re-registers that slot's current field,
        // reads the value and, where a choice follows, records the outcome in a marker bit that
        // the second stage reads.
        if ((0x7ffffffL & dirtyFlags) != 0L) {
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            } else {
                uiState = null;
            }
            // These texts are the translated labels that loadLabels stores, read once with
            // uiState.text rather than observed. They refresh only when the view model is set or
            // on a full rebind (bits 25 and 26), never when a single field changes.
            if ((dirtyFlags & 0x6000000L) != 0L && uiState != null) {
                deliveryGuaranteedValue = uiState.text("deliveryGuaranteed");
                orderDetailsTitleValue = uiState.text("titleOrderDetails");
                productDetailsTitleValue = uiState.text("titleProductDetails");
                titleTextValue = uiState.text("titleConfirmOrder");
                deliveryLabelValue = uiState.text("deliveryLabel");
                coinsLabelValue = uiState.text("coinsDiscount");
                couponLabelValue = uiState.text("couponDiscountLabel");
                orLabelValue = uiState.text("labelOr");
                totalLabelValue = uiState.text("labelTotalAmount");
                payOnlineNowValue = uiState.text("payOnlineNowMsg");
                dealLabelValue = uiState.text("bundleDealDiscountLabel");
                itemsDiscountLabelValue = uiState.text("itemsDiscountLabel");
                priceDetailsTitleValue = uiState.text("priceDetailsTitle");
                freeDeliveryValue = uiState.text("labelDeliveryFree");
            } else {
                deliveryGuaranteedValue = null;
                orderDetailsTitleValue = null;
                productDetailsTitleValue = null;
                titleTextValue = null;
                deliveryLabelValue = null;
                coinsLabelValue = null;
                couponLabelValue = null;
                orLabelValue = null;
                totalLabelValue = null;
                payOnlineNowValue = null;
                dealLabelValue = null;
                itemsDiscountLabelValue = null;
                priceDetailsTitleValue = null;
                freeDeliveryValue = null;
            }
            // A null field or a null value unboxes to false, so the checkbox is GONE until the
            // state reports true. Example: true gives VISIBLE and sets bit 62; false or null gives
            // GONE and sets bit 61.
            long checkBoxVisibleDirty = dirtyFlags & 0x6000001L;
            if (checkBoxVisibleDirty != 0L) {
                ObservableField<Boolean> checkBoxVisibleField;
                if (uiState != null) {
                    checkBoxVisibleField = uiState.isConfirmCodCheckboxChecked();
                } else {
                    checkBoxVisibleField = null;
                }
                // Binds slot 0 to the field object the state returns now, so later changes to it
                // arrive through onChangedField0. A null field leaves the slot with nothing to
                // observe.
                updateRegistration(0, checkBoxVisibleField);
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
            // Reads the consent flag for setChecked. Without a view model, state or field, the
            // checkbox is set unchecked.
            if ((dirtyFlags & 0x6000002L) != 0L) {
                ObservableField<Boolean> checkedField;
                if (uiState != null) {
                    checkedField = uiState.getConfirmConsent();
                } else {
                    checkedField = null;
                }
                updateRegistration(1, checkedField);
                checkedValue = safeUnbox(checkedField != null ? checkedField.get() : null);
            } else {
                checkedValue = false;
            }
            // Example: coins "50" gives coinsIsZero false, marks bit 45 and leaves groups 3 and 4
            // visible. Coins "0" marks bit 46 and hides both groups. A null amount is not treated
            // as zero, so it marks bit 45 as well.
            long coinsAmountDirty = dirtyFlags & 0x6000004L;
            if (coinsAmountDirty != 0L) {
                ObservableField<?> coinsAmountField;
                if (uiState != null) {
                    coinsAmountField = uiState.getCoinsProductVariant();
                    // hideCouponDiscount is true on every path through the first stage. It changes only
                    // in the coupon discount visibility step.
                    hideCouponDiscount = true;
                } else {
                    hideCouponDiscount = true;
                    coinsAmountField = null;
                }
                updateRegistration(2, coinsAmountField);
                if (coinsAmountField != null) {
                    coinsAmount = textOf(coinsAmountField);
                } else {
                    coinsAmount = null;
                }
                if (coinsAmount != null) {
                    coinsIsZero = coinsAmount.equals("0");
                } else {
                    coinsIsZero = false;
                }
                if (coinsAmountDirty != 0L) {
                    dirtyFlags |= coinsIsZero ? 70643622084608L : 35321811042304L;
                }
                // Zero coins hide both coins discount rows (groups 3 and 4). The text is still
                // set.
                if (coinsIsZero) {
                    coinsGroupVisibility = View.GONE;
                } else {
                    coinsGroupVisibility = View.VISIBLE;
                }
            } else {
                hideCouponDiscount = true;
                coinsAmount = null;
                coinsIsZero = false;
                coinsGroupVisibility = View.VISIBLE;
            }
            // Example: "  " or null makes isNotBlank false, marks bit 39 and hides textView28. A
            // filled value marks bit 40 and shows it.
            long nameAndPhoneDirty = dirtyFlags & 0x6000008L;
            if (nameAndPhoneDirty != 0L) {
                ObservableField<String> nameAndPhoneField;
                if (uiState != null) {
                    nameAndPhoneField = uiState.getNameAndPhone();
                } else {
                    nameAndPhoneField = null;
                }
                updateRegistration(3, nameAndPhoneField);
                if (nameAndPhoneField != null) {
                    nameAndPhoneValue = nameAndPhoneField.get();
                } else {
                    nameAndPhoneValue = null;
                }
                // The name and phone text is hidden whenever StringUtils.isNotBlank reports false.
                boolean hasNameAndPhone = StringUtils.isNotBlank(nameAndPhoneValue);
                if (nameAndPhoneDirty != 0L) {
                    dirtyFlags |= hasNameAndPhone ? 1099511627776L : 549755813888L;
                }
                if (!hasNameAndPhone) {
                    nameAndPhoneVisibility = View.GONE;
                } else {
                    nameAndPhoneVisibility = View.VISIBLE;
                }
            } else {
                nameAndPhoneValue = null;
                nameAndPhoneVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6000010L) != 0L) {
                ObservableField<?> deliveryChargeField;
                if (uiState != null) {
                    deliveryChargeField = uiState.getCartDeliveryCharge();
                } else {
                    deliveryChargeField = null;
                }
                updateRegistration(4, deliveryChargeField);
                // Java string concatenation turns a null field or value into the text "₹null".
                // Example: a charge of 40 gives "₹40".
                deliveryChargeText = "\u20b9" + (deliveryChargeField != null ? textOf(deliveryChargeField) : null);
            } else {
                deliveryChargeText = null;
            }
            if ((dirtyFlags & 0x6000020L) != 0L) {
                ObservableField<String> vipTitleField;
                if (uiState != null) {
                    vipTitleField = uiState.getProductTitle();
                } else {
                    vipTitleField = null;
                }
                updateRegistration(5, vipTitleField);
                if (vipTitleField != null) {
                    vipTitleValue = vipTitleField.get();
                } else {
                    vipTitleValue = null;
                }
            } else {
                vipTitleValue = null;
            }
            // The deal discount is read as a String and compared with "0". Example: "18" keeps
            // groups 5 and 6 visible, and "0" hides them. A null value counts as non-zero.
            long dealDiscountAmountDirty = dirtyFlags & 0x6000040L;
            if (dealDiscountAmountDirty != 0L) {
                ObservableField<String> dealDiscountAmountField;
                if (uiState != null) {
                    dealDiscountAmountField = uiState.getSpecialDealDiscount();
                } else {
                    dealDiscountAmountField = null;
                }
                updateRegistration(6, dealDiscountAmountField);
                if (dealDiscountAmountField != null) {
                    dealDiscountAmount = dealDiscountAmountField.get();
                } else {
                    dealDiscountAmount = null;
                }
                if (dealDiscountAmount != null) {
                    dealDiscountIsZero = dealDiscountAmount.equals("0");
                } else {
                    dealDiscountIsZero = false;
                }
                dealDiscountGroupVisibility = dealDiscountIsZero ? View.GONE : View.VISIBLE;
                // A zero deal discount sets bit 60, for the "₹" text; anything else sets bit 59, for the
                // "-₹" text.
                dirtyFlags = dealDiscountAmountDirty != 0L ? dirtyFlags | (dealDiscountIsZero ? 1441151880758558720L : 720575940379279360L) : dirtyFlags;
            } else {
                dealDiscountAmount = null;
                dealDiscountIsZero = false;
                dealDiscountGroupVisibility = View.VISIBLE;
            }
            // getFinalAmount becomes the pay-online button text as is, with no currency prefix
            // added.
            if ((dirtyFlags & 0x6000080L) != 0L) {
                ObservableField<?> payOnlineLabelField;
                if (uiState != null) {
                    payOnlineLabelField = uiState.getFinalAmount();
                } else {
                    payOnlineLabelField = null;
                }
                updateRegistration(7, payOnlineLabelField);
                if (payOnlineLabelField != null) {
                    payOnlineLabelValue = textOf(payOnlineLabelField);
                } else {
                    payOnlineLabelValue = null;
                }
            } else {
                payOnlineLabelValue = null;
            }
            if ((dirtyFlags & 0x6000100L) != 0L) {
                ObservableField<String> checkBoxLabelField;
                if (uiState != null) {
                    checkBoxLabelField = uiState.getCodConsentText();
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
            // The field object is kept in couponDiscountAmountField so the re-check after the
            // first stage can fall back to it. Example: "12" marks bit 63, and "0" marks bit 0 of
            // the local high word.
            long couponDiscountAmountDirty = dirtyFlags & 0x6000200L;
            if (couponDiscountAmountDirty != 0L) {
                if (uiState != null) {
                    couponDiscountAmountField = uiState.getEcomCouponDiscount();
                } else {
                    couponDiscountAmountField = null;
                }
                updateRegistration(9, couponDiscountAmountField);
                if (couponDiscountAmountField != null) {
                    couponDiscountAmount = textOf(couponDiscountAmountField);
                } else {
                    couponDiscountAmount = null;
                }
                if (couponDiscountAmount != null) {
                    couponDiscountIsZero = couponDiscountAmount.equals("0");
                } else {
                    couponDiscountIsZero = false;
                }
                // A zero coupon discount is marked in bit 0 of the local dirtyFlagsHigh. Any other
                // value, null included, is marked in bit 63 (0x8000000000000000) of dirtyFlags.
                if (couponDiscountAmountDirty != 0L) {
                    if (couponDiscountIsZero) {
                        dirtyFlagsHigh |= 1L;
                    } else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
            } else {
                couponDiscountAmount = null;
                couponDiscountIsZero = false;
                couponDiscountAmountField = null;
            }
            // 0x6400400 adds bit 22 (VIP amount) to slot 10, because the VIP rows' final
            // visibility also depends on the VIP amount.
            long vipVisibleDirty = dirtyFlags & 0x6400400L;
            // The VIP flag is read here, but the VIP groups' final visibility is settled in the
            // second stage. A true flag marks bit 54, which makes that stage also read the VIP
            // amount; false marks bit 53.
            if (vipVisibleDirty != 0L) {
                ObservableField<Boolean> vipVisibleField;
                if (uiState != null) {
                    vipVisibleField = uiState.isVipProduct();
                } else {
                    vipVisibleField = null;
                }
                updateRegistration(10, vipVisibleField);
                vipVisible = safeUnbox(vipVisibleField != null ? vipVisibleField.get() : null);
                if (vipVisibleDirty != 0L) {
                    dirtyFlags |= vipVisible ? 18014398509481984L : 9007199254740992L;
                }
            } else {
                vipVisible = false;
            }
            // 0x6001200 joins slot 12 (coupon applied) with slot 9 (coupon discount), because the
            // coupon discount visibility depends on both.
            long couponRowVisibleDirty = dirtyFlags & 0x6001200L;
            // isCouponApplied drives two results: the visibility of the coupon label and code
            // texts (bits 1 and 2 of the high word) and couponRowHidden, which feeds the combined
            // coupon discount decision.
            if (couponRowVisibleDirty != 0L) {
                ObservableField<Boolean> couponRowVisibleField;
                if (uiState != null) {
                    couponRowVisibleField = uiState.isCouponApplied();
                } else {
                    couponRowVisibleField = null;
                }
                updateRegistration(12, couponRowVisibleField);
                boolean couponRowVisible = safeUnbox(couponRowVisibleField != null ? couponRowVisibleField.get() : null);
                if ((dirtyFlags & 0x6001000L) != 0L) {
                    dirtyFlagsHigh |= couponRowVisible ? 4L : 2L;
                }
                couponRowHidden = !couponRowVisible;
                if (couponRowVisibleDirty != 0L) {
                    // Bit 32 is set when no coupon is applied and bit 31 when one is. Only bit 31 is
                    // read again, by the coupon discount re-check further down.
                    dirtyFlags |= !couponRowVisible ? 4294967296L : 2147483648L;
                }
                // Example: an applied coupon shows textView6 to textView9. No coupon, or a null
                // field, hides all four.
                if ((dirtyFlags & 0x6001000L) != 0L) {
                    if (couponRowVisible) {
                        couponRowVisibility = View.VISIBLE;
                    } else {
                        couponRowVisibility = View.GONE;
                    }
                } else {
                    couponRowVisibility = View.VISIBLE;
                }
            } else {
                couponRowVisibility = View.VISIBLE;
                couponRowHidden = false;
            }
            // Each outcome sets two marker bits: true sets bits 34 and 28, false sets bits 33 and
            // 27.
            long toolbarVisibleDirty = dirtyFlags & 0x6002000L;
            if (toolbarVisibleDirty != 0L) {
                ObservableField<Boolean> toolbarVisibleField;
                if (uiState != null) {
                    toolbarVisibleField = uiState.getConfirmCodStep();
                } else {
                    toolbarVisibleField = null;
                }
                updateRegistration(13, toolbarVisibleField);
                boolean toolbarVisible = safeUnbox(toolbarVisibleField != null ? toolbarVisibleField.get() : null);
                if (toolbarVisibleDirty != 0L) {
                    dirtyFlags |= toolbarVisible ? 17448304640L : 8724152320L;
                }
                // confirmCodStep is set by the dialog version of the screen. The toolbar and the
                // plain title are inverse: a visible toolbar hides the title, and a hidden toolbar
                // shows it.
                if (toolbarVisible) {
                    toolbarVisibility = View.VISIBLE;
                } else {
                    toolbarVisibility = View.GONE;
                }
                if (toolbarVisible) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                titleVisibility = View.VISIBLE;
                toolbarVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6004000L) != 0L) {
                ObservableField<?> onlineDiscountTextField;
                if (uiState != null) {
                    onlineDiscountTextField = uiState.getCartOnlinePaymentDiscount();
                } else {
                    onlineDiscountTextField = null;
                }
                updateRegistration(14, onlineDiscountTextField);
                if (onlineDiscountTextField != null) {
                    onlineDiscountTextValue = textOf(onlineDiscountTextField);
                } else {
                    onlineDiscountTextValue = null;
                }
            } else {
                onlineDiscountTextValue = null;
            }
            if ((dirtyFlags & 0x6008000L) != 0L) {
                ObservableField<?> payableAmountField;
                if (uiState != null) {
                    payableAmountField = uiState.getPayableAmount();
                } else {
                    payableAmountField = null;
                }
                updateRegistration(15, payableAmountField);
                payableAmountText = "\u20b9" + (payableAmountField != null ? textOf(payableAmountField) : null);
            } else {
                payableAmountText = null;
            }
            // A true hasOnlinePaymentDiscount marks bit 50 and shows sectionGroupB. False or null
            // marks bit 49 and hides it.
            long onlineOfferVisibleDirty = dirtyFlags & 0x6010000L;
            if (onlineOfferVisibleDirty != 0L) {
                ObservableField<Boolean> onlineOfferVisibleField;
                if (uiState != null) {
                    onlineOfferVisibleField = uiState.getHasOnlinePaymentDiscount();
                } else {
                    onlineOfferVisibleField = null;
                }
                updateRegistration(16, onlineOfferVisibleField);
                boolean onlineOfferVisible = safeUnbox(onlineOfferVisibleField != null ? onlineOfferVisibleField.get() : null);
                if (onlineOfferVisibleDirty != 0L) {
                    dirtyFlags |= onlineOfferVisible ? 1125899906842624L : 562949953421312L;
                }
                if (!onlineOfferVisible) {
                    onlineOfferVisibility = View.GONE;
                } else {
                    onlineOfferVisibility = View.VISIBLE;
                }
            } else {
                onlineOfferVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6020000L) != 0L) {
                ObservableField<?> cartTitleField;
                if (uiState != null) {
                    cartTitleField = uiState.getCartTitle();
                } else {
                    cartTitleField = null;
                }
                updateRegistration(17, cartTitleField);
                if (cartTitleField != null) {
                    cartTitleValue = textOf(cartTitleField);
                } else {
                    cartTitleValue = null;
                }
            } else {
                cartTitleValue = null;
            }
            // The boxed value is kept in deliveryDiscount because the strike-through adapter
            // receives it unchanged. The visibility only uses the unboxed form, where null counts
            // as false and hides the free delivery label.
            long deliveryDiscountDirty = dirtyFlags & 0x6040000L;
            if (deliveryDiscountDirty != 0L) {
                ObservableField<Boolean> deliveryDiscountField;
                if (uiState != null) {
                    deliveryDiscountField = uiState.isDeliveryDiscount();
                } else {
                    deliveryDiscountField = null;
                }
                updateRegistration(18, deliveryDiscountField);
                if (deliveryDiscountField != null) {
                    deliveryDiscount = deliveryDiscountField.get();
                } else {
                    deliveryDiscount = null;
                }
                boolean hasDeliveryDiscount = safeUnbox(deliveryDiscount);
                freeDeliveryVisibility = hasDeliveryDiscount ? View.VISIBLE : View.GONE;
                dirtyFlags = deliveryDiscountDirty != 0L ? dirtyFlags | (hasDeliveryDiscount ? 281474976710656L : 140737488355328L) : dirtyFlags;
            } else {
                deliveryDiscount = null;
                freeDeliveryVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6080000L) != 0L) {
                ObservableField<?> cartTotalField;
                if (uiState != null) {
                    cartTotalField = uiState.getCartTotalAmount();
                } else {
                    cartTotalField = null;
                }
                updateRegistration(19, cartTotalField);
                cartTotalText = "\u20b9" + (cartTotalField != null ? textOf(cartTotalField) : null);
            } else {
                cartTotalText = null;
            }
            // Same blank rule as the name and phone: a blank or null address marks bit 51 and
            // hides textView18, and a filled one marks bit 52.
            long addressDirty = dirtyFlags & 0x6100000L;
            if (addressDirty != 0L) {
                ObservableField<String> addressField;
                if (uiState != null) {
                    addressField = uiState.getAddress();
                } else {
                    addressField = null;
                }
                updateRegistration(20, addressField);
                if (addressField != null) {
                    addressValue = addressField.get();
                } else {
                    addressValue = null;
                }
                boolean hasAddress = StringUtils.isNotBlank(addressValue);
                addressVisibility = hasAddress ? View.VISIBLE : View.GONE;
                dirtyFlags = addressDirty != 0L ? dirtyFlags | (hasAddress ? 4503599627370496L : 2251799813685248L) : dirtyFlags;
            } else {
                addressValue = null;
                addressVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6200000L) != 0L) {
                ObservableField<String> couponCodeField;
                if (uiState != null) {
                    couponCodeField = uiState.getCouponCode();
                } else {
                    couponCodeField = null;
                }
                updateRegistration(21, couponCodeField);
                // Example: "SAVE50" gives "(SAVE50) ", and a null value gives "(null) ".
                String couponCodePrefix = "(" + (couponCodeField != null ? couponCodeField.get() : null);
                couponCodeValue = couponCodePrefix + ") ";
            } else {
                couponCodeValue = null;
            }
            // Builds the VIP amount text from the raw value. Example: "499" gives "₹499", and null
            // gives "₹null". vipAmountField and vipAmount are kept for the second-stage VIP check.
            if ((dirtyFlags & 0x6400000L) != 0L) {
                if (uiState != null) {
                    vipAmountField = uiState.getVipAmount();
                } else {
                    vipAmountField = null;
                }
                updateRegistration(22, vipAmountField);
                if (vipAmountField != null) {
                    vipAmount = vipAmountField.get();
                } else {
                    vipAmount = null;
                }
                vipAmountText = "\u20b9" + vipAmount;
            } else {
                vipAmountText = null;
                vipAmountField = null;
                vipAmount = null;
            }
            // Example: items discount "99" marks bit 43 and keeps groups 1 and 2 visible. "0"
            // marks bit 44 and hides them.
            long itemsDiscountAmountDirty = dirtyFlags & 0x6800000L;
            if (itemsDiscountAmountDirty != 0L) {
                ObservableField<?> itemsDiscountAmountField;
                if (uiState != null) {
                    itemsDiscountAmountField = uiState.getEcomTotalDiscount();
                } else {
                    itemsDiscountAmountField = null;
                }
                updateRegistration(23, itemsDiscountAmountField);
                if (itemsDiscountAmountField != null) {
                    itemsDiscountAmount = textOf(itemsDiscountAmountField);
                } else {
                    itemsDiscountAmount = null;
                }
                if (itemsDiscountAmount != null) {
                    itemsDiscountIsZero = itemsDiscountAmount.equals("0");
                } else {
                    itemsDiscountIsZero = false;
                }
                if (itemsDiscountAmountDirty != 0L) {
                    // A zero items discount sets bit 44, for the "₹" text; anything else sets bit 43,
                    // for the "-₹" text.
                    dirtyFlags |= itemsDiscountIsZero ? 17660905521152L : 8830452760576L;
                }
                if (itemsDiscountIsZero) {
                    itemsDiscountGroupVisibility = View.GONE;
                } else {
                    itemsDiscountGroupVisibility = View.VISIBLE;
                }
            } else {
                itemsDiscountAmount = null;
                itemsDiscountIsZero = false;
                itemsDiscountGroupVisibility = View.VISIBLE;
            }
            // Mask 0x7000000 is slot 24 plus bits 25 and 26. The value of
            // getConfirmCodPaymentAmount becomes the text of both confirm buttons.
            if ((dirtyFlags & 0x7000000L) != 0L) {
                ObservableField<?> confirmCodLabelField;
                if (uiState != null) {
                    confirmCodLabelField = uiState.getConfirmCodPaymentAmount();
                } else {
                    confirmCodLabelField = null;
                }
                updateRegistration(24, confirmCodLabelField);
                if (confirmCodLabelField != null) {
                    confirmCodLabelValue = textOf(confirmCodLabelField);
                } else {
                    confirmCodLabelValue = null;
                }
            } else {
                confirmCodLabelValue = null;
            }
            // The callbacks object is not observable, so it is fetched only when a new view model
            // is set or on a full rebind. A change to it at any other time does not reach the
            // buttons.
            if ((dirtyFlags & 0x6000000L) != 0L) {
                EcomQuickBuyBtViewModel.QuickBuyEvents clickHandlers;
                if (viewModel != null) {
                    clickHandlers = viewModel.getCallbacks();
                } else {
                    clickHandlers = null;
                }
                if (clickHandlers != null) {
                    PayOnlineListener payOnlineListener = this.payOnlineListener;
                    if (payOnlineListener == null) {
                        // Created once and stored, so later passes only swap the handler inside
                        // the existing listener.
                        payOnlineListener = new PayOnlineListener();
                        this.payOnlineListener = payOnlineListener;
                    }
                    // setValue returns null when the handlers are null. The buttons then get a
                    // null click listener, which removes the previous one.
                    payOnlineListenerValue = payOnlineListener.setValue(clickHandlers);
                    ConfirmCodListener confirmCodListener = this.confirmCodListener;
                    if (confirmCodListener == null) {
                        confirmCodListener = new ConfirmCodListener();
                        this.confirmCodListener = confirmCodListener;
                    }
                    confirmCodListenerValue = confirmCodListener.setValue(clickHandlers);
                } else {
                    confirmCodListenerValue = null;
                    payOnlineListenerValue = null;
                }
            } else {
                confirmCodListenerValue = null;
                payOnlineListenerValue = null;
            }
        } else {
            // Reached when none of bits 0 to 26 is set. The locals get placeholder values only.
            // Every apply block below tests a mask drawn from bits 0 to 26, so no view is touched
            // in this case.
            hideCouponDiscount = true;
            dealDiscountAmount = null;
            itemsDiscountAmount = null;
            payOnlineNowValue = null;
            confirmCodListenerValue = null;
            payOnlineListenerValue = null;
            dealLabelValue = null;
            deliveryLabelValue = null;
            titleTextValue = null;
            freeDeliveryValue = null;
            orderDetailsTitleValue = null;
            deliveryGuaranteedValue = null;
            orLabelValue = null;
            coinsLabelValue = null;
            coinsAmount = null;
            couponLabelValue = null;
            cartTotalText = null;
            vipAmount = null;
            onlineDiscountTextValue = null;
            addressValue = null;
            couponDiscountIsZero = false;
            couponDiscountAmountField = null;
            uiState = null;
            coinsIsZero = false;
            deliveryChargeText = null;
            deliveryDiscount = null;
            dealDiscountIsZero = false;
            couponRowVisibility = View.VISIBLE;
            couponCodeValue = null;
            titleVisibility = View.VISIBLE;
            onlineOfferVisibility = View.VISIBLE;
            checkBoxVisibility = View.VISIBLE;
            checkBoxLabelValue = null;
            checkedValue = false;
            confirmCodLabelValue = null;
            payOnlineLabelValue = null;
            couponDiscountAmount = null;
            vipVisible = false;
            totalLabelValue = null;
            productDetailsTitleValue = null;
            itemsDiscountLabelValue = null;
            priceDetailsTitleValue = null;
            couponRowHidden = false;
            vipAmountField = null;
            itemsDiscountIsZero = false;
            cartTitleValue = null;
            payableAmountText = null;
            vipAmountText = null;
            vipTitleValue = null;
            nameAndPhoneValue = null;
            nameAndPhoneVisibility = View.VISIBLE;
            coinsGroupVisibility = View.VISIBLE;
            dealDiscountGroupVisibility = View.VISIBLE;
            toolbarVisibility = View.VISIBLE;
            freeDeliveryVisibility = View.VISIBLE;
            addressVisibility = View.VISIBLE;
            itemsDiscountGroupVisibility = View.VISIBLE;
        }
        String coinsZeroText;
        // The second stage starts here. It builds texts and visibilities from the marker bits set
        // above, so each of these checks depends on the first stage having run in this same pass.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            // Bit 46 marks zero coins. The text has no minus sign, so "0" shows as "₹0".
            coinsZeroText = "\u20b9" + coinsAmount;
        } else {
            coinsZeroText = null;
        }
        String dealDiscountZeroText;
        if ((dirtyFlags & 0x1000000000000000L) != 0L) {
            // Bit 60 marks a zero deal discount, which shows as "₹0".
            dealDiscountZeroText = "\u20b9" + dealDiscountAmount;
        } else {
            dealDiscountZeroText = null;
        }
        String dealDiscountNegativeText;
        if ((dirtyFlags & 0x800000000000000L) != 0L) {
            // Bit 59 marks a non-zero deal discount, so "18" becomes "-₹18".
            dealDiscountNegativeText = "-\u20b9" + dealDiscountAmount;
        } else {
            dealDiscountNegativeText = null;
        }
        String itemsDiscountNegativeText;
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            // Bit 43 marks a non-zero items discount, so "99" becomes "-₹99".
            itemsDiscountNegativeText = "-\u20b9" + itemsDiscountAmount;
        } else {
            itemsDiscountNegativeText = null;
        }
        // Bit 31 (0x80000000) is set above only when the coupon-applied field reads true. In that
        // case the coupon discount field is fetched again, registered at slot 9 and compared with "0". This
        // keeps couponDiscountIsZero current for the visibility step below, even when slot 9 itself was
        // not dirty.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // Bit 31 is set only when the coupon-applied field read true, which needs a non-null
            // uiState. The field is therefore fetched again from uiState, and the fallback to the
            // first-stage field is used only when uiState is null.
            ObservableField<?> couponDiscountField = uiState != null ? uiState.getEcomCouponDiscount() : couponDiscountAmountField;
            updateRegistration(9, couponDiscountField);
            // If the field is null, the text from the first stage is kept, and
            // couponDiscountIsZero keeps its earlier value when that text is null too.
            couponDiscountAmount = couponDiscountField != null ? textOf(couponDiscountField) : couponDiscountAmount;
            if (couponDiscountAmount != null) {
                couponDiscountIsZero = couponDiscountAmount.equals("0");
            }
            // The zero and non-zero marks are refreshed only when slot 9 or bits 25 and 26 are
            // set. Those are the only cases where the coupon discount text below is applied.
            if ((dirtyFlags & 0x6000200L) != 0L) {
                if (couponDiscountIsZero) {
                    dirtyFlagsHigh |= 1L;
                } else {
                    dirtyFlags |= 0x8000000000000000L;
                }
            }
        }
        String coinsAmountText;
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            // Bit 45 marks non-zero coins, so "50" becomes "-₹50".
            coinsAmountText = "-\u20b9" + coinsAmount;
        } else {
            coinsAmountText = null;
        }
        // Bit 44 marks a zero items discount, which shows as "₹0".
        String itemsDiscountZeroText = (dirtyFlags & 0x100000000000L) != 0L ? "\u20b9" + itemsDiscountAmount : null;
        boolean vipAmountNotZero;
        // Bit 54 is set only when the VIP product field reads true, so the VIP amount is read here just
        // for that case. A null field or null value counts as not zero.
        if ((dirtyFlags & 0x40000000000000L) != 0L) {
            // Slot 22 is re-registered with the current field so the VIP visibility reacts to
            // later amount changes. If uiState is null, the first-stage field and value are used.
            ObservableField<String> vipAmountField2 = uiState != null ? uiState.getVipAmount() : vipAmountField;
            updateRegistration(22, vipAmountField2);
            String vipAmountValue = vipAmountField2 != null ? vipAmountField2.get() : vipAmount;
            vipAmountNotZero = !(vipAmountValue != null ? vipAmountValue.equals("0") : false);
        } else {
            vipAmountNotZero = false;
        }
        // Mask 0x6001200 joins slots 9 and 12 with bits 25 and 26, so a change in either the
        // coupon flag or the amount recomputes the discount visibility.
        long couponRowFlags = dirtyFlags & 0x6001200L;
        int couponDiscountVisibility;
        if (couponRowFlags != 0L) {
            // hideCouponDiscount starts true on every path above. So the coupon discount texts are
            // GONE whenever no coupon is applied. With a coupon, they are GONE only if the
            // discount is exactly "0".
            if (!couponRowHidden) {
                hideCouponDiscount = couponDiscountIsZero;
            }
            if (couponRowFlags != 0L) {
                dirtyFlags |= hideCouponDiscount ? 72057594037927936L : 36028797018963968L;
            }
            // Example: coupon applied with discount "12" gives VISIBLE, with "0" gives GONE. With
            // no coupon, hideCouponDiscount keeps its true start value and the texts are GONE
            // whatever the amount. The choice is also recorded in bit 56 (hide) or bit 55 (show).
            if (hideCouponDiscount) {
                couponDiscountVisibility = View.GONE;
            } else {
                couponDiscountVisibility = View.VISIBLE;
            }
        } else {
            couponDiscountVisibility = View.VISIBLE;
        }
        String itemsDiscountAmountText;
        // Picks "₹0" for a zero items discount and the "-₹" form otherwise. Example: "0" gives
        // "₹0", and "99" gives "-₹99".
        if ((dirtyFlags & 0x6800000L) != 0L) {
            itemsDiscountAmountText = itemsDiscountIsZero ? itemsDiscountZeroText : itemsDiscountNegativeText;
        } else {
            itemsDiscountAmountText = null;
        }
        // With coins "0" the text becomes "₹0". With "50" it keeps the "-₹50" built from bit 45.
        // The items, deal and coupon discounts choose their text the same way.
        if ((dirtyFlags & 0x6000004L) != 0L) {
            if (coinsIsZero) {
                coinsAmountText = coinsZeroText;
            }
        } else {
            coinsAmountText = null;
        }
        long vipFlags = dirtyFlags & 0x6400400L;
        int vipVisibility;
        if (vipFlags != 0L) {
            // Both VIP groups show only when the cart holds a VIP product and its amount is not
            // exactly "0". Example: VIP with amount "0" gives GONE; VIP with "499" gives VISIBLE;
            // no VIP product always gives GONE.
            if (!vipVisible) {
                vipAmountNotZero = false;
            }
            // Example: VIP product with amount "499" marks bit 42 and shows both VIP groups. A
            // null amount also counts as not zero and shows them.
            if (vipFlags != 0L) {
                dirtyFlags |= vipAmountNotZero ? 4398046511104L : 2199023255552L;
            }
            vipVisibility = vipAmountNotZero ? View.VISIBLE : View.GONE;
        } else {
            vipVisibility = View.VISIBLE;
        }
        long dealDiscountFlags = dirtyFlags & 0x6000040L;
        String dealDiscountAmountText;
        if (dealDiscountFlags != 0L) {
            // Example: "0" gives "₹0", and "18" gives "-₹18". Outside slot 6 and bits 25 and 26
            // the text stays null and is not applied.
            dealDiscountAmountText = dealDiscountIsZero ? dealDiscountZeroText : dealDiscountNegativeText;
        } else {
            dealDiscountAmountText = null;
        }
        String couponDiscountZeroText;
        // Bit 0 of the high word is set in this pass only for a coupon discount of exactly "0".
        if ((dirtyFlagsHigh & 1L) != 0L) {
            couponDiscountZeroText = "\u20b9" + couponDiscountAmount;
        } else {
            couponDiscountZeroText = null;
        }
        String couponDiscountAmountText;
        // Bit 63 marks a non-zero coupon discount, so "12" becomes "-₹12".
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            couponDiscountAmountText = "-\u20b9" + couponDiscountAmount;
        } else {
            couponDiscountAmountText = null;
        }
        long couponDiscountFlags = dirtyFlags & 0x6000200L;
        // A zero coupon discount replaces the "-₹" text with "₹0". When slot 9 and bits 25 and 26
        // are all clear, the text is nulled, and the apply step below is skipped.
        if (couponDiscountFlags != 0L) {
            if (couponDiscountIsZero) {
                couponDiscountAmountText = couponDiscountZeroText;
            }
        } else {
            couponDiscountAmountText = null;
        }
        // Bits 25 and 26 only: the click listeners and the translated labels, which are read once
        // rather than observed. Several labels go to two text views, so each pair always gets the
        // same value.
        if ((dirtyFlags & 0x6000000L) != 0L) {
            // The pay-online button forwards to confirmedFullPayPressed. Both confirm buttons
            // forward to confirmedCodPayPressed and, below, share the confirm label.
            button1.setOnClickListener(payOnlineListenerValue);
            button2.setOnClickListener(confirmCodListenerValue);
            button3.setOnClickListener(confirmCodListenerValue);
            TextViewBindingAdapter.setText(titleTextView, payOnlineNowValue);
            TextViewBindingAdapter.setText(subtitleTextView, deliveryGuaranteedValue);
            TextViewBindingAdapter.setText(textView1, coinsLabelValue);
            TextViewBindingAdapter.setText(textView2, coinsLabelValue);
            TextViewBindingAdapter.setText(textView5, titleTextValue);
            TextViewBindingAdapter.setText(textView8, couponLabelValue);
            TextViewBindingAdapter.setText(textView9, couponLabelValue);
            TextViewBindingAdapter.setText(textView12, freeDeliveryValue);
            TextViewBindingAdapter.setText(textView13, freeDeliveryValue);
            TextViewBindingAdapter.setText(textView14, deliveryLabelValue);
            TextViewBindingAdapter.setText(textView15, deliveryLabelValue);
            TextViewBindingAdapter.setText(textView20, dealLabelValue);
            TextViewBindingAdapter.setText(textView21, dealLabelValue);
            TextViewBindingAdapter.setText(textView29, orLabelValue);
            TextViewBindingAdapter.setText(textView30, orderDetailsTitleValue);
            TextViewBindingAdapter.setText(textView31, priceDetailsTitleValue);
            TextViewBindingAdapter.setText(textView32, titleTextValue);
            TextViewBindingAdapter.setText(textView33, itemsDiscountLabelValue);
            TextViewBindingAdapter.setText(textView34, itemsDiscountLabelValue);
            TextViewBindingAdapter.setText(textView37, productDetailsTitleValue);
            TextViewBindingAdapter.setText(textView38, totalLabelValue);
            TextViewBindingAdapter.setText(textView39, totalLabelValue);
        }
        if ((dirtyFlags & 0x6000080L) != 0L) {
            // getFinalAmount's text replaces the pay-online button's label on every change of slot
            // 7.
            TextViewBindingAdapter.setText(button1, payOnlineLabelValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0L) {
            TextViewBindingAdapter.setText(button2, confirmCodLabelValue);
            TextViewBindingAdapter.setText(button3, confirmCodLabelValue);
        }
        // Writes the model's consent flag into the checkbox. Without a view model the flag is
        // false, so the checkbox is cleared.
        if ((dirtyFlags & 0x6000002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBox, checkedValue);
        }
        if ((dirtyFlags & 0x6000100L) != 0L) {
            TextViewBindingAdapter.setText(checkBox, checkBoxLabelValue);
        }
        if ((dirtyFlags & 0x6000001L) != 0L) {
            checkBox.setVisibility(checkBoxVisibility);
        }
        // Bit 26 alone is set only by invalidateAll, so the checked-change listener and layout1's
        // gradient background are applied after construction and on later full rebinds, not when a
        // view model is set. The gradient call gets two colour strings and 0.0F.
        if ((dirtyFlags & 0x4000000L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBox, null, checkedCallback);
            app.binding.adapters.AppBindings.setGradientBackground(layout1, "#E7FFE7", "#F6FFF6", 0.0F);
        }
        // Both item discount groups and both texts change together, so the pairs stay in step.
        if ((dirtyFlags & 0x6800000L) != 0L) {
            group1.setVisibility(itemsDiscountGroupVisibility);
            group2.setVisibility(itemsDiscountGroupVisibility);
            TextViewBindingAdapter.setText(textView35, itemsDiscountAmountText);
            TextViewBindingAdapter.setText(textView36, itemsDiscountAmountText);
        }
        if ((dirtyFlags & 0x6000004L) != 0L) {
            // Zero coins hide groups 3 and 4, but the "₹0" text is still written to textView3 and
            // textView4.
            group3.setVisibility(coinsGroupVisibility);
            group4.setVisibility(coinsGroupVisibility);
            TextViewBindingAdapter.setText(textView3, coinsAmountText);
            TextViewBindingAdapter.setText(textView4, coinsAmountText);
        }
        // dealDiscountFlags is the 0x6000040 mask computed above: slot 6 plus bits 25 and 26.
        if (dealDiscountFlags != 0L) {
            // As with the coins, a zero deal discount hides both groups while its "₹0" text is
            // still written.
            group5.setVisibility(dealDiscountGroupVisibility);
            group6.setVisibility(dealDiscountGroupVisibility);
            TextViewBindingAdapter.setText(textView22, dealDiscountAmountText);
            TextViewBindingAdapter.setText(textView23, dealDiscountAmountText);
        }
        if ((dirtyFlags & 0x6400400L) != 0L) {
            // sectionGroupA and footerGroup share the VIP result, so they appear and disappear
            // together.
            sectionGroupA.setVisibility(vipVisibility);
            footerGroup.setVisibility(vipVisibility);
        }
        if ((dirtyFlags & 0x6010000L) != 0L) {
            sectionGroupB.setVisibility(onlineOfferVisibility);
        }
        if ((dirtyFlags & 0x6002000L) != 0L) {
            // The two views get inverse values from the same flag, so exactly one of the toolbar
            // and textView5 is visible whenever slot 13 or bits 25 and 26 are set.
            toolbar.setVisibility(toolbarVisibility);
            textView5.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x6200000L) != 0L) {
            TextViewBindingAdapter.setText(textView6, couponCodeValue);
            TextViewBindingAdapter.setText(textView7, couponCodeValue);
        }
        // The coupon-applied flag drives the coupon label and code texts. The discount texts get
        // their visibility from the combined coupon step.
        if ((dirtyFlags & 0x6001000L) != 0L) {
            textView6.setVisibility(couponRowVisibility);
            textView7.setVisibility(couponRowVisibility);
            textView8.setVisibility(couponRowVisibility);
            textView9.setVisibility(couponRowVisibility);
        }
        // couponDiscountFlags is 0x6000200: slot 9 plus bits 25 and 26.
        if (couponDiscountFlags != 0L) {
            TextViewBindingAdapter.setText(textView10, couponDiscountAmountText);
            TextViewBindingAdapter.setText(textView11, couponDiscountAmountText);
        }
        if ((dirtyFlags & 0x6001200L) != 0L) {
            textView10.setVisibility(couponDiscountVisibility);
            textView11.setVisibility(couponDiscountVisibility);
        }
        if ((dirtyFlags & 0x6040000L) != 0L) {
            // Free delivery shows the label and strikes through both charge texts. The charge text
            // itself is set by the slot 4 block that follows.
            textView12.setVisibility(freeDeliveryVisibility);
            textView13.setVisibility(freeDeliveryVisibility);
            // The strike-through on both delivery charge texts follows the delivery field's raw
            // boxed value.
            app.binding.adapters.ViewBindings.setStrikeThrough(textView16, deliveryDiscount);
            app.binding.adapters.ViewBindings.setStrikeThrough(textView17, deliveryDiscount);
        }
        if ((dirtyFlags & 0x6000010L) != 0L) {
            TextViewBindingAdapter.setText(textView16, deliveryChargeText);
            TextViewBindingAdapter.setText(textView17, deliveryChargeText);
        }
        if ((dirtyFlags & 0x6100000L) != 0L) {
            // textView18 gets the address text and its blank-based visibility together, so a blank
            // address is hidden but still written.
            TextViewBindingAdapter.setText(textView18, addressValue);
            textView18.setVisibility(addressVisibility);
        }
        if ((dirtyFlags & 0x6004000L) != 0L) {
            TextViewBindingAdapter.setText(textView19, onlineDiscountTextValue);
        }
        if ((dirtyFlags & 0x6080000L) != 0L) {
            TextViewBindingAdapter.setText(textView24, cartTotalText);
            TextViewBindingAdapter.setText(textView25, cartTotalText);
        }
        if ((dirtyFlags & 0x6020000L) != 0L) {
            TextViewBindingAdapter.setText(textView26, cartTitleValue);
            TextViewBindingAdapter.setText(textView27, cartTitleValue);
        }
        if ((dirtyFlags & 0x6000008L) != 0L) {
            // Same pairing for the name and phone: the text is written and then shown only if it
            // is not blank.
            TextViewBindingAdapter.setText(textView28, nameAndPhoneValue);
            textView28.setVisibility(nameAndPhoneVisibility);
        }
        if ((dirtyFlags & 0x6008000L) != 0L) {
            // Both payable amount views share the "₹"-prefixed text built from slot 15.
            TextViewBindingAdapter.setText(textView40, payableAmountText);
            TextViewBindingAdapter.setText(textView41, payableAmountText);
        }
        if ((dirtyFlags & 0x6000020L) != 0L) {
            TextViewBindingAdapter.setText(textView42, vipTitleValue);
            TextViewBindingAdapter.setText(textView43, vipTitleValue);
        }
        if ((dirtyFlags & 0x6400000L) != 0L) {
            // The VIP amount text is written whenever slot 22 changes, even when the VIP groups
            // are hidden.
            TextViewBindingAdapter.setText(textView44, vipAmountText);
            TextViewBindingAdapter.setText(textView45, vipAmountText);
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

    /**
     * 25 is the number of observable slots (0 to 24) the base class keeps for updateRegistration.
     * The casts must match the view types the layout puts at each index, or construction fails
     * with a ClassCastException.
     */
    public QuickBuyBinding(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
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
        // Clears the tag that located each bound view, so tags left on these views do not carry
        // into later use. The views reached through viewIndexById are not touched here.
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
        // These six views have no field in the base class, so this class keeps them in its own
        // final fields.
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
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // Requests the first full pass. Until it runs, no view holds model data and neither the
        // checkbox listener nor the click listeners are installed.
        invalidateAll();
    }

    /**
     * Forwards clicks to confirmedFullPayPressed of the view model's QuickBuyEvents (pay online).
     */
    public static class PayOnlineListener implements View.OnClickListener {
        /**
         * The handler object set by the last pass that saw bits 25 or 26. It is public and only
         * replaced through setValue.
         */
        public EcomQuickBuyBtViewModel.QuickBuyEvents value;

        /**
         * Returning null for a null handler lets executeBindings pass the result straight to
         * setOnClickListener, so a missing handler removes the click listener instead of
         * installing one with nothing inside.
         */
        public PayOnlineListener setValue(EcomQuickBuyBtViewModel.QuickBuyEvents value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on to confirmedFullPayPressed. This listener is installed
            // only after setValue has stored a non-null handler.
            value.confirmedFullPayPressed(view);
        }
    }

    /**
     * Forwards clicks to confirmedCodPayPressed of the view model's QuickBuyEvents. It is used by both
     * confirm buttons.
     */
    public static class ConfirmCodListener implements View.OnClickListener {
        public EcomQuickBuyBtViewModel.QuickBuyEvents value;

        /**
         * Same null rule as PayOnlineListener.setValue. One instance is passed to both button2 and
         * button3, so a single call here updates both buttons.
         */
        public ConfirmCodListener setValue(EcomQuickBuyBtViewModel.QuickBuyEvents value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Passes the clicked view on, so the handler can tell which of the two confirm buttons
            // was pressed.
            value.confirmedCodPayPressed(view);
        }
    }
}
