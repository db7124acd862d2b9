/*
 * Maps the order-summary layout, hands slots 1 to 52 to PaymentOptionsBinding and keeps the root
 * FrameLayout, with an included layout_recommendations binding at slot 22. A
 * PaymentOptionsViewModel, set through the setter or variable id 118, supplies the title, amount
 * line, CTA label and click handler on each pass. The CTA label is the only observable registered,
 * so its change triggers a new pass. Invalidation, pending checks and binding passes all reach the
 * included binding as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.misano.leannutri.R;

/** Binds layout/fragment_order_summary: the root at slot 0 and the views of PaymentOptionsBinding at slots 1 to 52 (binding_N tags). */
public class PaymentOptionsBottomSheetBinding extends PaymentOptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(53);
        // The root at index 0 includes one layout tagged layout_recommendations whose binding
        // lands in slot 22; mapBindings builds that child binding from
        // R.layout.layout_recommendations.
        sIncludes.setIncludes(0, new String[] {"layout_recommendations"}, new int[] {22}, new int[] {R.layout.layout_recommendations});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PaymentOptionsBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots: the root at 0 and slots 1 to 52, one of which (22) holds the included binding;
        // no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private PaymentOptionsBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the slot later used for the CTA label observable; the casts must keep
        // the order of PaymentOptionsBinding's constructor parameters.
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (LayoutRecommendationsBinding) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (RecyclerView) bindings[30]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
            , (androidx.legacy.widget.Space) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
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
            , (android.view.View) bindings[52]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering paymentSummary as a contained binding routes its rebind requests through
        // this binding instead of scheduling its own.
        setContainedBinding(this.paymentSummary);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full rebind; the included binding is invalidated too, so its views
            // are rewritten in the same pass.
            mDirtyFlags = 0x2L;
        }
        paymentSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this reports true even when this
        // binding's own flags are zero.
        if (paymentSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 118 is taken; a value of another type throws ClassCastException in the cast, and
        // any other id returns false.
        if (118 == variableId) {
            setPaymentOptionsViewModel((com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPaymentOptionsViewModel(@Nullable com.misano.leannutri.v3_1.ui.payments_bottom_sheet.PaymentOptionsViewModel paymentOptionsViewModel) {
        this.paymentOptionsViewModel = paymentOptionsViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model; the next pass reads every value from it again.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: the CTA's label, which the post-payment data replaces after the first frame
        synchronized (this) {
            // Any registered field change sets 0x4 and returns true, which asks the library for a
            // new pass; only field 0 is registered.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, so whichever bit was set, every pass
            // rewrites all texts and the listener.
            mDirtyFlags = 0;
        }
        // With no view model the views keep what they last showed, but the included binding still
        // runs.
        if (paymentOptionsViewModel != null) {
            // The order-placed title and amount line, set by prepareSuccessPageUI before the first frame.
            this.titleText.setText(paymentOptionsViewModel.getLabelState().getOrderPlacedTitle().get());
            this.subtitleText.setText(paymentOptionsViewModel.getLabelState().getSuccessAmountText().get());
            // The page's call to action: its label, and PaymentSuccessFragment.handleCtaClick through the click handler.
            updateRegistration(0, paymentOptionsViewModel.getLabelState().getPostPaymentCta());
            // The updateRegistration call above ties field 0 to the current model's CTA
            // observable, so replacing the model moves the listener to the new one.
            this.confirmButton.setText(paymentOptionsViewModel.getLabelState().getPostPaymentCta().get());
            // The method reference calls getClickHandler() now, so the listener keeps that handler
            // until the next pass, and a null handler throws NullPointerException here.
            this.confirmButton.setOnClickListener(paymentOptionsViewModel.getClickHandler()::redirectToHomePressed);
        }
        // Runs the included binding's pending work after this one's, inside the same pass.
        executeBindingsOn(paymentSummary);
    }

    /**
     * Declared last yet set right after the super call, so the constructor's invalidateAll still
     * overwrites this all-ones start with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
