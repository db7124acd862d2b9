/*
 * Shows an order's tracking dates and several text fields. Seven setters each store a value, set
 * one bit in mDirtyFlags under a lock, announce the change and request a rebind; invalidateAll
 * sets bit 0x80 instead. executeBindings takes and clears the bits. It reads the dates and id from
 * the tracking entity only when the entity bit or 0x80 is set, and writes each view only when a
 * bit it depends on is set. No observable fields are registered, so onFieldChange never triggers
 * work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;

public class OrderTrackingBinding4 extends OrderTrackingBinding3  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Views in this table are found by id rather than by binding tag and fill indices 14 to 35
        // of the binding array; executeBindings writes none of them.
        viewsWithIds.put(R.id.cardDelivered, 14);
        viewsWithIds.put(R.id.viewBottomContainer, 15);
        viewsWithIds.put(R.id.llDelivered, 16);
        viewsWithIds.put(R.id.dateDelivered, 17);
        viewsWithIds.put(R.id.ivDelivered, 18);
        viewsWithIds.put(R.id.llOutForDelivery, 19);
        viewsWithIds.put(R.id.completedDate, 20);
        viewsWithIds.put(R.id.ivOutForDelivery, 21);
        viewsWithIds.put(R.id.llShipped, 22);
        viewsWithIds.put(R.id.shippingDate, 23);
        viewsWithIds.put(R.id.ivShipped, 24);
        viewsWithIds.put(R.id.llPacking, 25);
        viewsWithIds.put(R.id.packedDate, 26);
        viewsWithIds.put(R.id.ivPacking, 27);
        viewsWithIds.put(R.id.llPlaced, 28);
        viewsWithIds.put(R.id.orderDate, 29);
        viewsWithIds.put(R.id.ivPlaced, 30);
        viewsWithIds.put(R.id.cardHide, 31);
        viewsWithIds.put(R.id.ivimage, 32);
        viewsWithIds.put(R.id.leftspace, 33);
        viewsWithIds.put(R.id.orderNo, 34);
        viewsWithIds.put(R.id.rightspace, 35);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderTrackingBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 sizes the binding array, one slot for each index from 0 to 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewsWithIds));
    }
    public OrderTrackingBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[15]
            , (androidx.legacy.widget.Space) bindings[35]
            , (androidx.legacy.widget.Space) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Bound views are found by tag during mapBindings; their tags are cleared here, while
        // views from the id table keep theirs.
        this.root.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.carrierText.setTag(null);
        this.etaText.setTag(null);
        this.trackingText.setTag(null);
        this.orderText.setTag(null);
        this.titleOne.setTag(null);
        this.titleTwo.setTag(null);
        this.titleThree.setTag(null);
        this.titleFour.setTag(null);
        this.titleFive.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit. Every mask tested in executeBindings includes
                // it, so the next pass rewrites every bound view and applies the gradient.
                mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here is the same one the matching setter passes to notifyPropertyChanged, so
        // setVariable and the typed setters take the same path.
        if (47 == variableId) {
            setOrderTracking((com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity) variable);
        }
        else if (76 == variableId) {
            setEta((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setCarrier((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (74 == variableId) {
            setTrackingNumber((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setDeliveryDate((java.lang.String) variable);
        }
        else if (77 == variableId) {
            setOrderNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderTracking(@Nullable com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity OrderTracking) {
        this.mOrderTracking = OrderTracking;
        synchronized(this) {
            // Bits 0x1 through 0x40 follow the order of the setters in this class. Each bit is set
            // before requestRebind so the pending pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setEta(@Nullable String Eta) {
        this.mEta = Eta;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setCarrier(@Nullable String Carrier) {
        this.mCarrier = Carrier;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable String Status) {
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setTrackingNumber(@Nullable String TrackingNumber) {
        this.mTrackingNumber = TrackingNumber;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setDeliveryDate(@Nullable String DeliveryDate) {
        this.mDeliveryDate = DeliveryDate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    public void setOrderNumber(@Nullable String OrderNumber) {
        this.mOrderNumber = OrderNumber;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs while views are being
            // written leaves its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Local names differ from the fields they read: status holds mEta, trackingNumber holds
        // mCarrier, deliveryDate holds mStatus, eta holds mTrackingNumber, orderNumber holds
        // mDeliveryDate and carrier holds mOrderNumber. Each view below is gated by the bit of the
        // field its local actually holds.
        com.misano.leannutri.v3_1.infra.api.models.orderHistory.OrderTrackingEntity orderTracking = this.mOrderTracking;
        java.lang.String status = this.mEta;
        java.lang.String trackingNumber = this.mCarrier;
        java.lang.String deliveryDate = this.mStatus;
        java.lang.String eta = this.mTrackingNumber;
        java.lang.String orderNumber = this.mDeliveryDate;
        java.lang.String carrier = this.mOrderNumber;
        int deliveredDateVisibility = 0;
        java.lang.String OrderTrackingOrderShippingDisplayDate = null;
        java.lang.String OrderTrackingOrderDeliveredDisplayDate = null;
        java.lang.String OrderTrackingOrderPackingDisplayDate = null;
        java.lang.String OrderTrackingOrderPlacedDisplayDate = null;
        java.lang.String orderLabel = null;
        int OrderTrackingId = 0;
        java.lang.String OrderTrackingOrderOutForDeliveryDisplayDate = null;

        // 0x89 is the entity bit 0x1, the setStatus bit 0x8 and the full-refresh bit 0x80. This
        // whole block is skipped when only the other string fields changed.
        if ((dirtyFlags & 0x89L) != 0) {


            if ((dirtyFlags & 0x81L) != 0) {


                    // With a null entity, all five dates stay null and the id stays 0.
                    if (orderTracking != null) {
                        // read orderTracking.getOrderPackingDisplayDate()
                        OrderTrackingOrderPackingDisplayDate = orderTracking.getOrderPackingDisplayDate();
                        // read orderTracking.getOrderPlacedDisplayDate()
                        OrderTrackingOrderPlacedDisplayDate = orderTracking.getOrderPlacedDisplayDate();
                        // read orderTracking.getOrderShippingDisplayDate()
                        OrderTrackingOrderShippingDisplayDate = orderTracking.getOrderShippingDisplayDate();
                        // read orderTracking.getOrderOutForDeliveryDisplayDate()
                        OrderTrackingOrderOutForDeliveryDisplayDate = orderTracking.getOrderOutForDeliveryDisplayDate();
                        // read orderTracking.getOrderDeliveredDisplayDate()
                        OrderTrackingOrderDeliveredDisplayDate = orderTracking.getOrderDeliveredDisplayDate();
                    }


                    boolean deliveredDateNotBlank = StringUtils.isNotBlank(OrderTrackingOrderDeliveredDisplayDate);
                if((dirtyFlags & 0x81L) != 0) {
                    if(deliveredDateNotBlank) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // The delivered-date view is removed from the layout, not just hidden, when
                    // its text fails the blank check.
                    deliveredDateVisibility = deliveredDateNotBlank ? View.VISIBLE : View.GONE;
            }
            if((dirtyFlags & 0x89L) != 0) {

                    if (orderTracking != null) {
                        // read orderTracking.getId()
                        OrderTrackingId = orderTracking.getId();
                    }

                // Joins the setStatus value, ": #" and the entity id. For "Shipped" and id 1042
                // the label is "Shipped: #1042". With neither value set it is "null: #0", because
                // string concatenation prints null as "null".
                java.lang.String orderLabelPrefix = (deliveryDate) + (": #");
                orderLabel = (orderLabelPrefix) + (OrderTrackingId);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {
                // etaText shows this order label, so it refreshes on a new entity, a new setStatus
                // value or a full refresh.
                TextViewBindingAdapter.setText(this.etaText, orderLabel);
        }
        if ((dirtyFlags & 0x81L) != 0) {
                // statusText shows the delivered date and is the only date view with a visibility
                // rule. titleThree and titleFour both receive the placed date.
                TextViewBindingAdapter.setText(this.statusText, OrderTrackingOrderDeliveredDisplayDate);
                this.statusText.setVisibility(deliveredDateVisibility);
                TextViewBindingAdapter.setText(this.trackingText, OrderTrackingOrderOutForDeliveryDisplayDate);
                TextViewBindingAdapter.setText(this.titleOne, OrderTrackingOrderPackingDisplayDate);
                TextViewBindingAdapter.setText(this.titleThree, OrderTrackingOrderPlacedDisplayDate);
                TextViewBindingAdapter.setText(this.titleFour, OrderTrackingOrderPlacedDisplayDate);
                TextViewBindingAdapter.setText(this.labelText, OrderTrackingOrderShippingDisplayDate);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only on a full refresh, since no setter sets 0x80; the colors are fixed
            // literals.
            AppBindings.setGradientBackground(this.root, "#FFF2D6", "#FFFFFF", 0.0F);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // 0xa0 is bit 0x20 from setDeliveryDate plus the full-refresh bit, so carrierText
            // shows the delivery date value.
            TextViewBindingAdapter.setText(this.carrierText, orderNumber);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // orderText shows the setTrackingNumber value and is gated by bit 0x10.
            TextViewBindingAdapter.setText(this.orderText, eta);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // titleTwo shows the setCarrier value and is gated by bit 0x4.
            TextViewBindingAdapter.setText(this.titleTwo, trackingNumber);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // titleFive shows the setEta value and is gated by bit 0x2.
            TextViewBindingAdapter.setText(this.titleFive, status);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // valueText shows the setOrderNumber value and is gated by bit 0x40.
            TextViewBindingAdapter.setText(this.valueText, carrier);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderTracking
        flag 1 (0x2L): eta
        flag 2 (0x4L): carrier
        flag 3 (0x8L): status
        flag 4 (0x10L): trackingNumber
        flag 5 (0x20L): deliveryDate
        flag 6 (0x40L): orderNumber
        flag 7 (0x80L): null
        flag 8 (0x100L): StringUtils.isNotBlank(orderTracking.getOrderDeliveredDisplayDate())
        flag 9 (0x200L): StringUtils.isNotBlank(orderTracking.getOrderDeliveredDisplayDate())
    flag mapping end*/
}
