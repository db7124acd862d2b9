/*
 * Ties the views of a cart screen's layout to UserCartV2Binding and binds the proceed button to a
 * UserCartV2ViewModel. mapBindings fills a 140-slot array once. The private constructor hands
 * slots 1 to 139 up to the superclass and registers six included layouts as contained bindings.
 * Every lifecycle method then walks those six bindings in one fixed order: invalidateAll
 * invalidates them, hasPendingBindings asks them, and executeBindings runs them after the button
 * is bound. Setting the model sets bit 0x1, invalidation sets 0x2, and either one makes the next
 * pass set the button's listener and text.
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

/** Binds layout/fragment_user_cart_v2_landing: the root at slot 0 and the views of UserCartV2Binding at slots 1 to 139 (binding_N tags). */
public class FragmentUserCartV2LandingBinding extends UserCartV2Binding {

    /**
     * One entry for each slot from 0 to 139, the same count the public constructor passes to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(140);
        // Six includes sit under the root (index 0), and the name, slot and layout resource at the
        // same array position describe one include. layout_recommendations appears at slots 40 and
        // 41, and layout_promo_applied_popup at slots 129 and 139. Each of these slots gets its
        // own binding instance even when the layout is shared.
        sIncludes.setIncludes(0, new String[] {"common_no_internet", "layout_recommendations", "layout_recommendations", "layout_promo_applied_popup", "item_order_details_delivery", "layout_promo_applied_popup"}, new int[] {9, 40, 41, 129, 134, 139}, new int[] {R.layout.common_no_internet, R.layout.layout_recommendations, R.layout.layout_recommendations, R.layout.layout_promo_applied_popup, R.layout.item_order_details_delivery, R.layout.layout_promo_applied_popup});
    }
    /**
     * No id table: views are found only through their tags and the include table above.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root at slot 0 is kept here because the superclass takes only slots 1 to 139.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentUserCartV2LandingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 140 entries, and its index equals the slot number the superclass arguments
        // below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 140, sIncludes, sViewsWithIds));
    }

    private FragmentUserCartV2LandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange never marks
        // anything dirty. The arguments run in slot order, but the one after slot 38 is a literal
        // null, so whatever mapBindings found at slot 39 is not passed on. A view whose type
        // changes at any other slot fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (ItemSummaryBinding) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , null
            , (LayoutRecommendationsBinding) bindings[40]
            , (LayoutRecommendationsBinding) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.view.View) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[45]
            , (RecyclerView) bindings[46]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[48]
            , (RecyclerView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[51]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[52]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[53]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.legacy.widget.Space) bindings[56]
            , (androidx.legacy.widget.Space) bindings[57]
            , (androidx.legacy.widget.Space) bindings[58]
            , (androidx.legacy.widget.Space) bindings[59]
            , (androidx.legacy.widget.Space) bindings[60]
            , (androidx.constraintlayout.widget.Guideline) bindings[61]
            , (androidx.appcompat.widget.Toolbar) bindings[62]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[80]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[82]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[84]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[85]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[87]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[88]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[89]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[91]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[92]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[93]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[94]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[95]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[98]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[99]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[101]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[102]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[104]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[108]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[110]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[113]
            , (android.view.View) bindings[114]
            , (android.view.View) bindings[115]
            , (android.view.View) bindings[116]
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[119]
            , (com.google.android.material.card.MaterialCardView) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.constraintlayout.widget.Group) bindings[123]
            , (androidx.constraintlayout.widget.Group) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[127]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[128]
            , (LottieEmptyStateBinding) bindings[129]
            , (com.airbnb.lottie.LottieAnimationView) bindings[130]
            , (RecyclerView) bindings[131]
            , (RecyclerView) bindings[132]
            , (RecyclerView) bindings[133]
            , (ThreeTextBinding2) bindings[134]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[136]
            , (android.view.View) bindings[137]
            , (android.view.View) bindings[138]
            , (LottieEmptyStateBinding) bindings[139]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read, before setRootTag below stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        // Registers the six included bindings with this one as container. invalidateAll,
        // hasPendingBindings and executeBindings all visit them in this same order.
        setContainedBinding(this.commonNoInternet);
        setContainedBinding(this.orderBinding);
        setContainedBinding(this.paymentBinding);
        setContainedBinding(this.layoutVipAddedPopup);
        setContainedBinding(this.summaryBinding);
        setContainedBinding(this.layoutPromoAppliedPopup);
        setRootTag(root);
        // Runs the cascade below, so the first pass binds both this layout and all six includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 (rebind everything) outright, which replaces any pending 0x1.
            mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, so a full rebind also redraws them even though none of
        // their variables changed. requestRebind comes last, so one scheduled pass covers
        // everything.
        commonNoInternet.invalidateAll();
        orderBinding.invalidateAll();
        paymentBinding.invalidateAll();
        layoutVipAddedPopup.invalidateAll();
        summaryBinding.invalidateAll();
        layoutPromoAppliedPopup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, under the same lock that executeBindings
            // uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in registration order, and the first one with pending work ends
        // the search.
        if (commonNoInternet.hasPendingBindings()) {
            return true;
        }
        if (orderBinding.hasPendingBindings()) {
            return true;
        }
        if (paymentBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutVipAddedPopup.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutPromoAppliedPopup.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all six includes are clean.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 118 is handled, and any other id returns false. A value that is not a
        // UserCartV2ViewModel fails the cast with ClassCastException.
        if (118 == variableId) {
            setCartViewModel((com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCartViewModel(@Nullable com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel cartViewModel) {
        // The model is stored before its bit is set, so a pass triggered by this call reads the
        // new model.
        this.mCartViewModel = cartViewModel;
        synchronized (this) {
            // OR keeps 0x2 set if a full rebind is still pending.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change reaches this method with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change made during this
            // pass marks the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // android:onClick="@{cartViewModel::onClick}" and the CTA text on the proceed button (id nextButton).
        com.misano.leannutri.v3_1.ui.user_cart_v2.UserCartV2ViewModel cartViewModel = mCartViewModel;
        // 0x3 covers both the model bit (0x1) and the rebind-all bit (0x2). After invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 2, so the button is bound. With a null model the
        // block is skipped whatever the flags.
        if ((dirtyFlags & 0x3L) != 0 && cartViewModel != null) {
            btnPlaceOrder.setOnClickListener(cartViewModel::onClick);
            // The CTA text is read once per pass. Because the field is not registered for changes,
            // a later value shows only after the next rebind, such as the one setCartViewModel
            // requests.
            btnPlaceOrder.setText(cartViewModel.getUiState().getProceedCtaText().get());
        }
        // The includes are bound after this binding's own button, in registration order.
        executeBindingsOn(commonNoInternet);
        executeBindingsOn(orderBinding);
        executeBindingsOn(paymentBinding);
        executeBindingsOn(layoutVipAddedPopup);
        executeBindingsOn(summaryBinding);
        executeBindingsOn(layoutPromoAppliedPopup);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
