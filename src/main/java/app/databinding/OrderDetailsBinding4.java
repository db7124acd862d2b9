/*
 * Binds an order-details screen's views to two inputs: an OrderDetailsViewModel, whose uiState
 * supplies the texts, flags and click handler, and an Integer status code that decides whether the
 * cancel button shows. Setters and change callbacks from the eleven observed ObservableFields only
 * set bits in the shared mDirtyFlags mask under the object's lock and ask for a rebind.
 * executeBindings later takes and clears that mask, reads just the values whose bits are set, and
 * writes just the views those bits cover. The constructor maps the layout into the bindings array,
 * clears the view tags and queues a first full bind through invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.AppBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class OrderDetailsBinding4 extends OrderDetailsBinding3{

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slots in the bindings array, which are
     * slots 20 to 41. Slots 0 to 19 and 42 to 49 are the views found through their layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stock_layout, 20);
        sViewsWithIds.put(R.id.info_layout, 21);
        sViewsWithIds.put(R.id.share_layout, 22);
        sViewsWithIds.put(R.id.scroll_view_3, 23);
        sViewsWithIds.put(R.id.action_layout, 24);
        sViewsWithIds.put(R.id.item_card, 25);
        sViewsWithIds.put(R.id.spacer_view, 26);
        sViewsWithIds.put(R.id.discount_list, 27);
        sViewsWithIds.put(R.id.footer_layout_6, 28);
        sViewsWithIds.put(R.id.icon_delivery, 29);
        sViewsWithIds.put(R.id.header_list_layout, 30);
        sViewsWithIds.put(R.id.header_list, 31);
        sViewsWithIds.put(R.id.icon_address, 32);
        sViewsWithIds.put(R.id.address_list, 33);
        sViewsWithIds.put(R.id.total_layout, 34);
        sViewsWithIds.put(R.id.icon_status, 35);
        sViewsWithIds.put(R.id.items_layout, 36);
        sViewsWithIds.put(R.id.items_list, 37);
        sViewsWithIds.put(R.id.icon_tertiary, 38);
        sViewsWithIds.put(R.id.bottom_spacer, 39);
        sViewsWithIds.put(R.id.icon_secondary, 40);
        sViewsWithIds.put(R.id.top_spacer, 41);
    }

    /**
     * Pending-change bit mask, guarded by this object's lock: 0x1 to 0x400 are the observed field
     * slots 0 to 10, 0x800 is statusCode, 0x1000 is orderDetails and 0x2000 asks for a full
     * rebind. It starts at -1, so every bit is set until the constructor's invalidateAll replaces
     * it with 0x2000.
     */
    public long mDirtyFlags = -1L;

    public OrderDetailsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 50 is the size of the bindings array, so every slot index used below has to stay under
        // 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type the superclass expects, so a layout change that puts a
     * different view type in a slot fails here with a ClassCastException. The 11 passed on is the
     * number of observed field slots, matching cases 0 to 10 in onFieldChange.
     */
    public OrderDetailsBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11, (android.view.View) bindings[17], (androidx.appcompat.widget.AppCompatButton) bindings[19], (com.google.android.material.card.MaterialCardView) bindings[16], (com.google.android.material.card.MaterialCardView) bindings[25], (android.widget.FrameLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[40], (androidx.appcompat.widget.AppCompatImageView) bindings[38], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (androidx.appcompat.widget.AppCompatImageView) bindings[29], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatImageView) bindings[32], (androidx.constraintlayout.widget.ConstraintLayout) bindings[21], (androidx.constraintlayout.widget.ConstraintLayout) bindings[36], (android.widget.LinearLayout) bindings[37], (androidx.constraintlayout.widget.ConstraintLayout) bindings[20], (androidx.constraintlayout.widget.ConstraintLayout) bindings[33], (android.widget.LinearLayout) bindings[34], (androidx.constraintlayout.widget.ConstraintLayout) bindings[27], (android.widget.LinearLayout) bindings[28], (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[30], (android.widget.LinearLayout) bindings[31], (android.view.View) bindings[26], (androidx.core.widget.NestedScrollView) bindings[23], (android.widget.Space) bindings[41], (android.widget.Space) bindings[39], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[42], (androidx.appcompat.widget.AppCompatTextView) bindings[43], (androidx.appcompat.widget.AppCompatTextView) bindings[44], (androidx.appcompat.widget.AppCompatTextView) bindings[45], (androidx.appcompat.widget.AppCompatTextView) bindings[46], (androidx.appcompat.widget.AppCompatTextView) bindings[47], (androidx.appcompat.widget.AppCompatTextView) bindings[48], (androidx.appcompat.widget.AppCompatTextView) bindings[49]);
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // sit on the views once the slots are filled.
        this.divider.setTag(null);
        this.cancelButton.setTag(null);
        this.summaryCard.setTag(null);
        this.progressContainer.setTag(null);
        this.iconPrimary.setTag(null);
        this.iconPayment.setTag(null);
        this.orderIdText.setTag(null);
        this.orderDateText.setTag(null);
        this.statusText.setTag(null);
        this.totalText.setTag(null);
        this.paymentText.setTag(null);
        this.addressText.setTag(null);
        this.deliveryText.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.subtotalText.setTag(null);
        this.shippingText.setTag(null);
        this.helpText.setTag(null);
        this.sellerText.setTag(null);
        this.trackingText.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views would keep their layout defaults until
        // a variable or field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // A value of the wrong type fails the cast in the matching setter with a
        // ClassCastException; an unknown id changes nothing and returns false.
        boolean variableSet = true;
        // 81: statusCode, 118: orderDetails
        if (81 == variableId) {
            setStatusCode((java.lang.Integer) variable);
        }
        else if (118 == variableId) {
            setOrderDetails((com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusCode(java.lang.Integer StatusCode) {
        this.statusCode = StatusCode;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Reports id 81 to observers of this binding before the rebind is scheduled, so listeners
        // see the new value even if the views are not yet updated.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setOrderDetails(com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel OrderDetails) {
        // Bit 0x1000 is part of every uiState mask, so a new view model makes the next pass
        // re-read all of its values and move every field registration to the new uiState's
        // ObservableFields.
        this.orderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUiStateSubtotal((ObservableField) object, fieldId);
            case 1 :
                return onChangeUiStateOrderDate((ObservableField) object, fieldId);
            case 2 :
                return onChangeUiStateStatus((ObservableField) object, fieldId);
            case 3 :
                return onChangeUiStatePaymentIcon((ObservableField) object, fieldId);
            case 4 :
                return onChangeUiStateSeller((ObservableField) object, fieldId);
            case 5 :
                return onChangeUiStateShipping((ObservableField) object, fieldId);
            case 6 :
                return onChangeUiStateHelp((ObservableField) object, fieldId);
            case 7 :
                return onChangeUiStateOrderId((ObservableField) object, fieldId);
            case 8 :
                return onChangeUiStateShowSummary((ObservableField) object, fieldId);
            case 9 :
                return onChangeUiStateDiscount((ObservableField) object, fieldId);
            case 10 :
                return onChangeUiStateAddress((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField reports when its whole value is set, marks the
     * slot's bit; any other id returns false, so no rebind follows. Each handler below sets bit 1
     * shifted by its slot number; for example, slot 4 sets 0x10.
     */
    public final boolean onChangeUiStateSubtotal(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateOrderDate(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateStatus(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStatePaymentIcon(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateSeller(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the other handlers, for slot 5 and bit 0x20.
     */
    private boolean onChangeUiStateShipping(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateHelp(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateOrderId(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds a Boolean rather than a String, but the rule is the same: fieldId 0 sets bit
     * 0x100.
     */
    public final boolean onChangeUiStateShowSummary(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateDiscount(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateAddress(ObservableField Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the mask in one locked step, so a change that arrives while this pass
        // runs sets a fresh bit and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables once, so every check in this pass uses the same values even if a
        // setter runs on another thread meanwhile.
        java.lang.Integer statusCode = OrderDetailsBinding4.this.statusCode;
        com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel orderDetails = OrderDetailsBinding4.this.orderDetails;
        // 0x2800 is the statusCode bit plus the full-rebind bit, so the cancel button's visibility
        // is recomputed only for those two causes.
        long statusCodeFlags = dirtyFlags & 0x2800L;
        int cancelButtonVisibility;
        if (statusCodeFlags != 0) {
            // the cancel button is shown only for status codes above 1
            boolean statusCodeAboveOne = ViewDataBinding.safeUnbox(statusCode) > 1;
            if (statusCodeFlags != 0) {
                // Records the branch taken as a high bit in the local copy only. The write checks
                // below test bits 0x1 to 0x3400, so these high bits do not change what is written.
                dirtyFlags |= statusCodeAboveOne ? 0x800000L : 0x400000L;
            }
            // safeUnbox turns null into 0. For example, code 2 gives 0 (VISIBLE), while 1, 0 or
            // null give 8 (GONE).
            cancelButtonVisibility = statusCodeAboveOne ? 0 : 8;
        } else {
            // Placeholder only; with statusCodeFlags zero the 0x2800 write check below also fails,
            // so the button keeps its current visibility.
            cancelButtonVisibility = 0;
        }
        CancelClickListener cancelClickListener;
        String uiStateDiscount;
        String uiStateSubtotal;
        String uiStateHelp;
        String uiStateShipping;
        String uiStateSeller;
        ReturnClickListener returnClickListener;
        String uiStateTotalText;
        String uiStateTaxText;
        String uiStateDeliveryText;
        String uiStateCancelText;
        String uiStateAddress;
        String uiStatePaymentIcon;
        int statusVisibility;
        String uiStateTrackingText;
        String uiStatePaymentText;
        int subtotalVisibility;
        int summaryVisibility;
        String uiStateStatus;
        String uiStateOrderDate;
        int orderIdVisibility;
        String uiStateOrderId;

        // 0x37ff covers the eleven field bits, orderDetails and the full-rebind bit but not 0x800,
        // so a change to statusCode alone skips all uiState reads.
        if ((dirtyFlags & 0x37ffL) != 0) {
            com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel.OrderDetailsUiState orderDetailsUiState;
            // With no view model, uiState stays null, so every registration below is dropped, the
            // texts become null, the toggled views become GONE and the click listeners are
            // removed.
            if (orderDetails != null) {
                // read orderDetails.uiState
                orderDetailsUiState = orderDetails.getUiState();
            } else {
                orderDetailsUiState = null;
            }

            // Example: if only the order-total field changed, dirtyFlags is 0x1, so only this
            // branch reads a value, and only the subtotalText write below runs.
            long subtotalFlags = dirtyFlags & 0x3001L;
            if (subtotalFlags != 0) {
                ObservableField observableSubtotal;
                if (orderDetailsUiState != null) {
                    observableSubtotal = orderDetailsUiState.getOrderTotalValue();
                } else {
                    observableSubtotal = null;
                }
                // Moves slot 0's change listener to the current ObservableField, or removes it
                // when null, so later set calls on that field come back through onFieldChange case
                // 0.
                updateRegistration(0, observableSubtotal);
                if (observableSubtotal != null) {
                    uiStateSubtotal = (String) observableSubtotal.get();
                } else {
                    uiStateSubtotal = null;
                }
                boolean hasSubtotal = StringUtils.isNotBlank(uiStateSubtotal);
                if (subtotalFlags != 0) {
                    dirtyFlags |= hasSubtotal ? 0x200000L : 0x100000L;
                }
                // The text is shown (0, VISIBLE) when StringUtils.isNotBlank returns true for it,
                // and hidden (8, GONE) otherwise.
                subtotalVisibility = hasSubtotal ? 0 : 8;
            } else {
                subtotalVisibility = 0;
                uiStateSubtotal = null;
            }

            // These six values come from plain getters and are not observed. A change to them
            // reaches the views only through setOrderDetails or invalidateAll, which set 0x1000 or
            // 0x2000.
            if ((dirtyFlags & 0x3000L) != 0 && orderDetailsUiState != null) {
                uiStateTrackingText = orderDetailsUiState.getOrderShippingText();
                uiStatePaymentText = orderDetailsUiState.getPaidAmountText();
                uiStateTotalText = orderDetailsUiState.getPrebookAmountText();
                uiStateTaxText = orderDetailsUiState.getDiscountLabel();
                uiStateDeliveryText = orderDetailsUiState.getOrderDeliveredText();
                uiStateCancelText = orderDetailsUiState.getCancelOrderLabel();
            } else {
                uiStateTrackingText = null;
                uiStatePaymentText = null;
                uiStateTotalText = null;
                uiStateTaxText = null;
                uiStateDeliveryText = null;
                uiStateCancelText = null;
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField observableOrderDate;
                if (orderDetailsUiState != null) {
                    observableOrderDate = orderDetailsUiState.getOrderDateValue();
                } else {
                    observableOrderDate = null;
                }
                // Slot 1's registration is refreshed whenever its bit, orderDetails or a full
                // rebind is pending, so the listener always follows the uiState read in this pass.
                updateRegistration(1, observableOrderDate);
                if (observableOrderDate != null) {
                    uiStateOrderDate = (String) observableOrderDate.get();
                } else {
                    uiStateOrderDate = null;
                }
            } else {
                uiStateOrderDate = null;
            }

            long statusFlags = dirtyFlags & 0x3004L;
            if (statusFlags != 0) {
                ObservableField observableStatus;
                if (orderDetailsUiState != null) {
                    observableStatus = orderDetailsUiState.getStatusLabel();
                } else {
                    observableStatus = null;
                }
                updateRegistration(2, observableStatus);
                if (observableStatus != null) {
                    uiStateStatus = (String) observableStatus.get();
                } else {
                    uiStateStatus = null;
                }
                // Same blank test as the subtotal: a status label that StringUtils.isNotBlank
                // rejects hides statusText (8).
                boolean hasStatus = StringUtils.isNotBlank(uiStateStatus);
                if (statusFlags != 0) {
                    dirtyFlags |= hasStatus ? 0x8000L : 0x4000L;
                }
                statusVisibility = hasStatus ? 0 : 8;
            } else {
                statusVisibility = 0;
                uiStateStatus = null;
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableField observablePaymentIcon;
                if (orderDetailsUiState != null) {
                    observablePaymentIcon = orderDetailsUiState.getPaymentType();
                } else {
                    observablePaymentIcon = null;
                }
                // Slot 3 holds the payment type string that is later passed to
                // AppBindings.loadRoundedImage for the payment icon.
                updateRegistration(3, observablePaymentIcon);
                if (observablePaymentIcon != null) {
                    uiStatePaymentIcon = (String) observablePaymentIcon.get();
                } else {
                    uiStatePaymentIcon = null;
                }
            } else {
                uiStatePaymentIcon = null;
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableField observableSeller;
                if (orderDetailsUiState != null) {
                    observableSeller = orderDetailsUiState.getEcomTitle();
                } else {
                    observableSeller = null;
                }
                updateRegistration(4, observableSeller);
                if (observableSeller != null) {
                    uiStateSeller = (String) observableSeller.get();
                } else {
                    uiStateSeller = null;
                }
            } else {
                uiStateSeller = null;
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField observableShipping;
                if (orderDetailsUiState != null) {
                    observableShipping = orderDetailsUiState.getDeliveryDate();
                } else {
                    observableShipping = null;
                }
                updateRegistration(5, observableShipping);
                if (observableShipping != null) {
                    uiStateShipping = (String) observableShipping.get();
                } else {
                    uiStateShipping = null;
                }
            } else {
                uiStateShipping = null;
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField observableHelp;
                if (orderDetailsUiState != null) {
                    observableHelp = orderDetailsUiState.getEcomHelpLabel();
                } else {
                    observableHelp = null;
                }
                updateRegistration(6, observableHelp);
                if (observableHelp != null) {
                    uiStateHelp = (String) observableHelp.get();
                } else {
                    uiStateHelp = null;
                }
            } else {
                uiStateHelp = null;
            }

            // Example: if the order id field is set, bit 0x80 gives orderIdFlags 0x80, and a value
            // that passes isNotBlank gives visibility 0.
            long orderIdFlags = dirtyFlags & 0x3080L;
            if (orderIdFlags != 0) {
                ObservableField observableOrderId;
                if (orderDetailsUiState != null) {
                    observableOrderId = orderDetailsUiState.getOrderIdValue();
                } else {
                    observableOrderId = null;
                }
                updateRegistration(7, observableOrderId);
                if (observableOrderId != null) {
                    uiStateOrderId = (String) observableOrderId.get();
                } else {
                    uiStateOrderId = null;
                }
                boolean hasOrderId = StringUtils.isNotBlank(uiStateOrderId);
                orderIdVisibility = hasOrderId ? 0 : 8;
                dirtyFlags = orderIdFlags != 0 ? dirtyFlags | (hasOrderId ? 0x80000L : 0x40000L) : dirtyFlags;
            } else {
                uiStateOrderId = null;
                orderIdVisibility = 0;
            }

            long showSummaryFlags = dirtyFlags & 0x3100L;
            if (showSummaryFlags != 0) {
                ObservableField observableShowSummary;
                if (orderDetailsUiState != null) {
                    observableShowSummary = orderDetailsUiState.getPaymentDetailsVisible();
                } else {
                    observableShowSummary = null;
                }
                updateRegistration(8, observableShowSummary);
                // A null field or a null Boolean unboxes to false, so the summary card becomes
                // GONE (8) unless the flag is explicitly true.
                boolean showSummary = ViewDataBinding.safeUnbox(observableShowSummary != null ? (Boolean) observableShowSummary.get() : null);
                summaryVisibility = showSummary ? 0 : 8;
                dirtyFlags = showSummaryFlags != 0 ? dirtyFlags | (showSummary ? 0x20000L : 0x10000L) : dirtyFlags;
            } else {
                summaryVisibility = 0;
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField observableDiscount;
                if (orderDetailsUiState != null) {
                    observableDiscount = orderDetailsUiState.getTotalDiscount();
                } else {
                    observableDiscount = null;
                }
                updateRegistration(9, observableDiscount);
                if (observableDiscount != null) {
                    uiStateDiscount = (String) observableDiscount.get();
                } else {
                    uiStateDiscount = null;
                }
            } else {
                uiStateDiscount = null;
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableField observableAddress;
                if (orderDetailsUiState != null) {
                    observableAddress = orderDetailsUiState.getDeliveryNoteText();
                } else {
                    observableAddress = null;
                }
                updateRegistration(10, observableAddress);
                if (observableAddress != null) {
                    uiStateAddress = (String) observableAddress.get();
                } else {
                    uiStateAddress = null;
                }
            } else {
                uiStateAddress = null;
            }

            // The click handler is read only for the orderDetails or full-rebind bits, so
            // replacing the handler inside an existing view model shows only after one of those.
            if ((dirtyFlags & 0x3000L) != 0) {
                com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel.ClickHandler orderDetailsClick;
                if (orderDetails != null) {
                    // read orderDetails.clickHandler
                    orderDetailsClick = orderDetails.getClickHandler();
                } else {
                    orderDetailsClick = null;
                }
                if (orderDetailsClick != null) {
                    // One listener object of each kind is created on first use and then reused,
                    // with only its handler swapped on each pass.
                    ReturnClickListener returnListener = mOrderDetailsReturnClickListener;
                    if (returnListener == null) {
                        returnListener = new ReturnClickListener();
                        mOrderDetailsReturnClickListener = returnListener;
                    }
                    // setItem returns null when the handler is null, so setOnClickListener below
                    // removes the listener instead of attaching one that would call a null
                    // handler.
                    returnClickListener = returnListener.setItem(orderDetailsClick);
                    CancelClickListener cancelListener = mOrderDetailsCancelClickListener;
                    if (cancelListener == null) {
                        cancelListener = new CancelClickListener();
                        mOrderDetailsCancelClickListener = cancelListener;
                    }
                    cancelClickListener = cancelListener.setItem(orderDetailsClick);
                } else {
                    cancelClickListener = null;
                    returnClickListener = null;
                }
            } else {
                cancelClickListener = null;
                returnClickListener = null;
            }
        } else {
            uiStateCancelText = null;
            cancelClickListener = null;
            returnClickListener = null;
            uiStateTotalText = null;
            uiStatePaymentText = null;
            uiStateDeliveryText = null;
            uiStateTaxText = null;
            uiStateTrackingText = null;
            uiStatePaymentIcon = null;
            uiStateOrderId = null;
            uiStateAddress = null;
            uiStateDiscount = null;
            uiStateSubtotal = null;
            uiStateShipping = null;
            uiStateHelp = null;
            uiStateSeller = null;
            summaryVisibility = 0;
            orderIdVisibility = 0;
            subtotalVisibility = 0;
            statusVisibility = 0;
            uiStateOrderDate = null;
            uiStateStatus = null;
        }

            // Applied only on a full rebind, because no setter or field callback sets 0x2000
            // except invalidateAll.
            if ((dirtyFlags & 0x2000L) != 0) {
                app.binding.adapters.AppBindings.setGradientBackground(this.divider, "#FFF2D6", "#FFFFFF", 0);
            }
            // Cancel and return listeners and the six unobserved texts are written together, since
            // they come from the same 0x3000 read above.
            if ((dirtyFlags & 0x3000L) != 0) {
                this.cancelButton.setOnClickListener(cancelClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, uiStateCancelText);
                this.iconPrimary.setOnClickListener(returnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, uiStateTotalText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentText, uiStatePaymentText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryText, uiStateDeliveryText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxText, uiStateTaxText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackingText, uiStateTrackingText);
            }
            if ((dirtyFlags & 0x2800L) != 0) {
                // Uses the value computed under the same 0x2800 mask, so the placeholder 0 is
                // never applied here.
                this.cancelButton.setVisibility(cancelButtonVisibility);
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                this.summaryCard.setVisibility(summaryVisibility);
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                // Passes the payment type string and 12.0f to AppBindings.loadRoundedImage; it
                // runs on a null string too, whenever the mask matches.
                app.binding.adapters.AppBindings.loadRoundedImage(this.iconPayment, uiStatePaymentIcon, 12.0f);
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                // Text and visibility are written together so an id that fails the blank test is
                // both set and hidden in the same pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, uiStateOrderId);
                this.orderIdText.setVisibility(orderIdVisibility);
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, uiStateOrderDate);
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, uiStateStatus);
                this.statusText.setVisibility(statusVisibility);
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, uiStateAddress);
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, uiStateDiscount);
            }
            // The order-total value goes to subtotalText, with the visibility from the blank test
            // applied in the same step.
            if ((dirtyFlags & 0x3001L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalText, uiStateSubtotal);
                this.subtotalText.setVisibility(subtotalVisibility);
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingText, uiStateShipping);
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, uiStateHelp);
            }
            // Last of the single-field writes; each one is independent, so their order carries no
            // dependency.
            if ((dirtyFlags & 0x3010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, uiStateSeller);
            }
    }
    // Listener Stub Implementations
    public static class CancelClickListener implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to; setItem replaces it on each bind pass.
         */
        public com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel.ClickHandler item;
        /**
         * Returns this only when the handler is non-null, letting the caller pass the result
         * straight to setOnClickListener.
         */
        public CancelClickListener setItem(com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel.ClickHandler item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        /**
         * Calls onCancelOrderClick with the clicked view. It is attached to the cancel button only
         * after setItem returned this, which requires a non-null handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onCancelOrderClick(arg0);
        }
    }
    /**
     * Same pattern as CancelClickListener, but it forwards clicks on iconPrimary to
     * onCloseBottomSheetPressed.
     */
    public static class ReturnClickListener implements android.view.View.OnClickListener{
        public com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel.ClickHandler item;
        public ReturnClickListener setItem(com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel.ClickHandler item) {
            this.item = item;
            return this.item == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onCloseBottomSheetPressed(arg0);
        }
    }
    /**
     * Created lazily by executeBindings on the first pass that has a click handler, then reused;
     * null until then.
     */
    public ReturnClickListener mOrderDetailsReturnClickListener;
    public CancelClickListener mOrderDetailsCancelClickListener;
}
