/*
 * Binds a payment-options bottom sheet to a PaymentOptionsViewModel. setViewModel, or a change in
 * any of three observed label fields, marks the binding dirty and requests a rebind.
 * executeBindings then wires the click handlers on cardView, payButton, cancelButton and
 * retryButton and copies the three label strings into the button texts. The dirty flags are only
 * read and written under the instance lock, so a setter on one thread and a rebind on another
 * agree on what is pending. Every pass rebinds all of these views whichever bit caused it, and a
 * pass does nothing while the view model is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binds layout/fragment_payments_bottom_sheet: the root at slot 0 and the views of PaymentOptionsBinding2 at slots 1 to 65 (binding_N tags). */
public class FragmentPaymentsBottomSheetBinding extends PaymentOptionsBinding2 {

    /**
     * Null include and id tables tell mapBindings that this layout nests no other binding and has
     * no extra views to look up by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Null until setViewModel is called; while it is null, executeBindings leaves every view
     * untouched.
     */
    @Nullable
    private com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel mViewModel;
    /**
     * mapBindings walks root and fills an array of 66 slots, index 0 for the root and 1 to 65 for
     * the tagged views, before the private constructor casts them.
     */
    public FragmentPaymentsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view type found at that slot, or construction fails with
     * ClassCastException.
     */
    private FragmentPaymentsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local observable ids 0 to 2, the ids executeBindings registers the three
        // label fields under.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[26]
            , (RecyclerView) bindings[27]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[28]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[29]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.core.widget.NestedScrollView) bindings[33]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[65]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the slot-0 binding tag now that mapBindings has used it; setRootTag then records
        // this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran after super returned and set every bit; this call
        // replaces that with 0x2 and requests the first pass, after all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is set only here; executeBindings does not look at which bit is set, so any
            // nonzero value leads to a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x2 from the constructor until the first
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 118 is the variable id this layout maps to viewModel. Any other id returns false, and a
        // non-null object of another type throws ClassCastException from the cast.
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel viewModel) {
        // The model is stored before the bit is set, so the rebind that follows sees the new
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // All three registered label fields (local ids 0 to 2) share bit 0x1, and returning true
        // tells the library to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel viewModel;
        synchronized (this) {
            // Flags are cleared and the model read in one locked step; a change that arrives after
            // this sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
            viewModel = mViewModel;
        }
        // With no model nothing is touched: earlier listeners, texts and registrations stay as
        // they were.
        if (viewModel != null) {
            // The cash-on-delivery card (slot 7, id cvWallet) and its confirm button (slot 3, id btnConfirmCOD);
            // the full-payment button (slot 4, id btnPayInFull).
            this.cardView.setOnClickListener(viewModel.getClickHandler()::onCodPayOptionsClick);
            this.payButton.setOnClickListener(viewModel.getClickHandler()::confirmedCodPayPressed);
            this.cancelButton.setOnClickListener(viewModel.getClickHandler()::confirmedFullPayPressed);
            // The buttons' amounts come once the cart is read: the COD button's text and the pay-online one.
            updateRegistration(0, viewModel.getLabelState().getCodAmountText2());
            updateRegistration(1, viewModel.getLabelState().getCodAmountText());
            // The values are read after registration, so a set() that lands between the two still
            // triggers another pass and is not lost.
            this.payButton.setText(viewModel.getLabelState().getCodAmountText2().get());
            this.cancelButton.setText(viewModel.getLabelState().getCodAmountText().get());
            // The third button (slot 5) pays the whole amount by the chosen method: its text, "Pay" with the amount.
            this.retryButton.setOnClickListener(viewModel.getClickHandler()::placeOrderPressed);
            // Id 2 is the last of the three ids the constructor reserved.
            updateRegistration(2, viewModel.getLabelState().getFinalAmountText());
            this.retryButton.setText(viewModel.getLabelState().getFinalAmountText().get());
        }
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2; after
     * that only 0x1 and 0x2 are ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
