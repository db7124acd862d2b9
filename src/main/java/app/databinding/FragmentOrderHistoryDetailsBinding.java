/*
 * Binds the order-details screen's root, 43 mapped views and an included recommendations layout,
 * and drives the cancel-order footer from the view model. The included binding is registered as a
 * child with setContainedBinding. invalidateAll, hasPendingBindings and executeBindings each pass
 * through to it after handling this layout. Only one observable is watched: the cancel CTA's
 * visibility, as local field 0. The label and click handler are read only when the view model is
 * set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import com.misano.leannutri.R;

/** Binds layout/fragment_order_history_details: the root at slot 0 and the views of OrderDetailsBinding2 at slots 1 to 43 (binding_N tags). */
public class FragmentOrderHistoryDetailsBinding extends OrderDetailsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The root (index 0) includes layout_recommendations, so mapBindings binds the included
        // view and stores that binding at slot 15 instead of a plain view; the constructor casts
        // it to LayoutRecommendationsBinding.
        sIncludes.setIncludes(0, new String[] {"layout_recommendations"}, new int[] {15}, new int[] {R.layout.layout_recommendations});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentOrderHistoryDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 44 slots: the root at 0 and views at 1 to 43, with slot 15 holding the
        // included binding rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private FragmentOrderHistoryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (LayoutRecommendationsBinding) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (RecyclerView) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding as contained links it to this binding, so its rebinds
        // run as part of this binding's passes.
        setContainedBinding(this.orderSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 0x2. The included binding is invalidated too, so a full
            // rebind reaches both layouts.
            mDirtyFlags = 0x2L;
        }
        orderSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since that work is executed
        // from this binding's pass.
        if (orderSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Flag 0x1 makes the next pass re-read the label and handler and re-register
            // cancelCtaVisible for the new model.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: the view model's cancelCtaVisible
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    /** footerText is the cancel CTA: the label, shown while cancelCtaVisible, a tap calls onCancelOrderClick. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.ui.order_history.order_details.OrderDetailsViewModel vm = this.viewModel;
        // This is null when no view model is set. Passing null to updateRegistration below then
        // drops any earlier registration, and the footer is hidden.
        ObservableField<Boolean> cancelVisible = vm != null ? vm.getUiState().getCancelCtaVisible() : null;
        // 0x3 means a new view model or invalidateAll. A cancelCtaVisible change alone sets only
        // 0x4 (0x4 & 0x3 = 0), so the label, listener and registration stay as they were.
        if ((dirtyFlags & 0x3L) != 0) {
            updateRegistration(0, cancelVisible);
            TextViewBindingAdapter.setText(this.footerText, vm != null ? vm.getUiState().getCancelOrderLabel() : null);
            // The lambda captures vm from this pass; with no view model, the listener is cleared
            // to null.
            this.footerText.setOnClickListener(vm != null ? v -> vm.getClickHandler().onCancelOrderClick(v) : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only an exact TRUE shows the footer; false, null or a missing view model gives GONE.
            // For example, after cancelCtaVisible becomes true, flags 0x4 pass the 0x7 test and
            // the footer appears.
            this.footerText.setVisibility(cancelVisible != null && Boolean.TRUE.equals(cancelVisible.get()) ? View.VISIBLE : View.GONE);
        }
        // Every pass runs the included binding's pending work after this layout's, whatever bits
        // were set.
        executeBindingsOn(orderSummary);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
