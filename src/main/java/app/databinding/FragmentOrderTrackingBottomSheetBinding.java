/*
 * Fills an order-tracking bottom sheet from the view model's uiState: per-stage titles and dates,
 * product details and a coins banner, plus the close and view-all-orders clicks. Each pass
 * registers eleven uiState observables as local fields 0 to 10, then writes all their current
 * values. A change to any one of them therefore schedules a pass that redraws every observed view.
 * Plain-string titles and the two click listeners are written only when the view model is set or
 * everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.AppBindings;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel;

/**
 * Binds layout/fragment_order_tracking_bottom_sheet (OrderTrackingBottomSheet): the root at slot 0 and the views of
 * OrderDetailsBinding3 at slots 1 to 49, in its constructor's order. The sheet fills the tracking fields of
 * orderDetails.uiState: product image (iconPayment), name (orderIdText), quantity (orderDateText), delivery title
 * (deliveryText), one title and date per stage (placed: statusText/subtotalText, packing, shipping, out for delivery,
 * delivered: totalText/tvOrderDeliveredDate) and the coins banner (summaryCard, tvEarnCoins). The close icon
 * (iconPrimary) and "view all orders" (cancelButton) post their view on bottomSheetEvent; the sheet tells them apart
 * by their ids.
 */
public class FragmentOrderTrackingBottomSheetBinding extends OrderDetailsBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views are located by id instead of a binding_N tag: view_all_orders_text goes
        // to slot 2 and close_icon to slot 5.
        sViewsWithIds.put(R.id.view_all_orders_text, 2);
        sViewsWithIds.put(R.id.close_icon, 5);
    }

    public FragmentOrderTrackingBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 50 slots: the root at 0 and 49 views at 1 to 49, including the two placed by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    private FragmentOrderTrackingBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root FrameLayout, goes to the parent in its fifth view position, so no
        // separate root field is declared here. The local field count of 11 matches the eleven
        // updateRegistration slots in executeBindings.
        super(bindingComponent, root, 11
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]);
        // This clears the tag that mapBindings read from this view; setRootTag then stores this
        // binding on the root.
        this.progressContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets the flags to exactly 0x2, dropping any pending 0x1 or 0x4; the pass that
            // follows does everything those bits would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 81 carries the status code and 118 the view model. Both return true; any
        // other id returns false with no change.
        if (81 == variableId) {
            setStatusCode((Integer) variable);
        } else if (118 == variableId) {
            setOrderDetails((OrderDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    /** Kept for the abstract binding; the tracking sheet shows no action that depends on it. */
    @Override
    public void setStatusCode(@Nullable Integer statusCode) {
        this.statusCode = statusCode;
    }

    @Override
    public void setOrderDetails(@Nullable OrderDetailsViewModel orderDetails) {
        this.orderDetails = orderDetails;
        synchronized (this) {
            // Flag 0x1 means the next pass re-attaches the listeners and rewrites the plain
            // strings for this view model.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** Local fields 0 to 10 are the observed tracking fields of uiState: any change rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // One shared bit for all eleven fields is enough, because executeBindings rewrites
            // every observed view on each pass.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        OrderDetailsViewModel viewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The flags and the view model are snapshotted together, and any bit set after this
            // point waits for the next pass.
            viewModel = orderDetails;
        }
        if (viewModel == null) {
            // Without a view model, nothing is registered or written, and earlier registrations
            // and view contents stay.
            return;
        }
        OrderDetailsViewModel.OrderDetailsUiState ui = viewModel.getUiState();
        // Registrations are refreshed on every pass, so replacing the view model moves all eleven
        // slots to the new model's observables.
        updateRegistration(0, ui.getProductImageUrl());
        updateRegistration(1, ui.getProductName());
        updateRegistration(2, ui.getProductVariantAndQty());
        updateRegistration(3, ui.getDeliveryDateTitle());
        updateRegistration(4, ui.getOrderPlacedDate());
        updateRegistration(5, ui.getOrderPackingDate());
        updateRegistration(6, ui.getOrderShippingDate());
        updateRegistration(7, ui.getOrderOutForDeliveryDate());
        updateRegistration(8, ui.getOrderDeliveredDate());
        updateRegistration(9, ui.getCoinsMessage());
        updateRegistration(10, ui.getShowCoinsBanner());
        // This block is skipped when only an observed field changed (flags 0x4, and 0x4 & 0x3 =
        // 0), since the handler and plain strings are not observed here.
        if ((dirtyFlags & 0x3L) != 0) {
            OrderDetailsViewModel.ClickHandler clickHandler = viewModel.getClickHandler();
            // Both listeners are method references bound to this pass's click handler, and each
            // receives the tapped view.
            this.iconPrimary.setOnClickListener(clickHandler::onCloseBottomSheetPressed);
            this.cancelButton.setOnClickListener(clickHandler::onViewAllOrdersClicked);
            // plain strings, read by loadDetails before the view model is bound
            TextViewBindingAdapter.setText(this.cancelButton, ui.getViewAllOrdersText());
            TextViewBindingAdapter.setText(this.statusText, ui.getOrderPlacedText());
            TextViewBindingAdapter.setText(this.tvPackingOrderTitle, ui.getOrderPackingText());
            TextViewBindingAdapter.setText(this.tvShippingOrderTitle, ui.getOrderShippingText());
            TextViewBindingAdapter.setText(this.tvOutForDeliveryTitle, ui.getOrderOfdText());
            TextViewBindingAdapter.setText(this.totalText, ui.getOrderDeliveredText());
        }
        // The image is reloaded on every pass, even when only another field such as a stage date
        // changed; the corner value 12.0f is passed through unchanged.
        AppBindings.loadRoundedImage(this.iconPayment, ui.getProductImageUrl().get(), 12.0f);
        TextViewBindingAdapter.setText(this.orderIdText, ui.getProductName().get());
        TextViewBindingAdapter.setText(this.orderDateText, ui.getProductVariantAndQty().get());
        TextViewBindingAdapter.setText(this.deliveryText, ui.getDeliveryDateTitle().get());
        TextViewBindingAdapter.setText(this.subtotalText, ui.getOrderPlacedDate().get());
        TextViewBindingAdapter.setText(this.tvPackingOrderDate, ui.getOrderPackingDate().get());
        TextViewBindingAdapter.setText(this.tvShippingOrderDate, ui.getOrderShippingDate().get());
        TextViewBindingAdapter.setText(this.tvOutForDeliveryDate, ui.getOrderOutForDeliveryDate().get());
        TextViewBindingAdapter.setText(this.tvOrderDeliveredDate, ui.getOrderDeliveredDate().get());
        TextViewBindingAdapter.setText(this.tvEarnCoins, ui.getCoinsMessage().get());
        // Only an exact TRUE shows the coins banner card; false or null hides it with GONE. For
        // example, a banner flag that was never set keeps the card out of the layout.
        this.summaryCard.setVisibility(Boolean.TRUE.equals(ui.getShowCoinsBanner().get()) ? View.VISIBLE : View.GONE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
