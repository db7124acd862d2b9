/*
 * Shows a quick-buy summary from an EcomQuickBuyBtViewModel and a CartItem, and drives a nested
 * layout included at slot 46. Four dirty bits split the work. Bits 0x1 and 0x2 follow the two
 * observed uiState fields, 0x4 marks a new cartItem and 0x8 a new view model. executeBindings
 * redraws only the views tied to the set bits, and a new model also redraws the address and the
 * total. Invalidation and pending checks are passed on to the included binding, and every pass
 * ends by running that binding's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.CartItem;
import com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds layout/fragment_quick_buy_summary: the root at slot 0 and the views of QuickBuySheetBinding at slots 1 to 162 (binding_N tags).
 * titleText and tvQuantityValue show cartItem's product and quantity; textValue1 the delivery name and phone
 * (uiState.deliveryAddress, local field 0), textValue2 the address line, textValue3 the cart total (uiState.cartTotalAmount,
 * local field 1). Clicks go to quickBuyViewModel.callbacks: layoutCodPayment picks cash on delivery, addButton places the
 * order, layoutFullPayment picks full payment, layoutDetails changes the address.
 */
public class FragmentQuickBuySummaryBinding extends QuickBuySheetBinding {

    /**
     * Tells mapBindings that, inside the root (index 0), layout_promo_applied_popup is included at
     * slot 46 and should be bound as a nested binding rather than as a plain view.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Size 163 matches the mapBindings call below and the slot range 0 to 162.
        sIncludes = new ViewDataBinding.IncludedLayouts(163);
        sIncludes.setIncludes(0, new String[] {"layout_promo_applied_popup"}, new int[] {46}, new int[] {R.layout.layout_promo_applied_popup});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills 163 slots. Slot 46 holds a binding object for the include rather than a
     * View, which is why the constructor casts it to LottieEmptyStateBinding.
     */
    public FragmentQuickBuySummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 163, sIncludes, sViewsWithIds));
    }

    private FragmentQuickBuySummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves local ids 0 and 1 for deliveryAddress and cartTotalAmount; cartItem and the
        // model use bits 0x4 and 0x8 above them.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (LottieEmptyStateBinding) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ProgressBar) bindings[48]
            , (RecyclerView) bindings[49]
            , (RecyclerView) bindings[50]
            , (RecyclerView) bindings[51]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[52]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[53]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[54]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[55]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[56]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[57]
            , (androidx.legacy.widget.Space) bindings[58]
            , (androidx.legacy.widget.Space) bindings[59]
            , (androidx.legacy.widget.Space) bindings[60]
            , (androidx.legacy.widget.Space) bindings[61]
            , (androidx.constraintlayout.widget.Guideline) bindings[62]
            , (androidx.constraintlayout.widget.Guideline) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.core.widget.NestedScrollView) bindings[65]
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
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[117]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[119]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[121]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[123]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[125]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[126]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[127]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[128]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[129]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[130]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[131]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[132]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[133]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[135]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[136]
            , (android.view.View) bindings[137]
            , (android.view.View) bindings[138]
            , (android.view.View) bindings[139]
            , (android.view.View) bindings[140]
            , (android.view.View) bindings[141]
            , (android.view.View) bindings[142]
            , (com.google.android.material.card.MaterialCardView) bindings[143]
            , (com.airbnb.lottie.LottieAnimationView) bindings[144]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[145]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[146]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[147]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[148]
            , (com.airbnb.lottie.LottieAnimationView) bindings[149]
            , (RecyclerView) bindings[150]
            , (RecyclerView) bindings[151]
            , (RecyclerView) bindings[152]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[153]
            , (android.view.View) bindings[154]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[155]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[156]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[157]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[158]
            , (androidx.constraintlayout.widget.Group) bindings[159]
            , (androidx.constraintlayout.widget.Group) bindings[160]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[161]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[162]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one so it shares this binding's lifecycle owner;
        // includedLayout was assigned by the super constructor from slot 46.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        // invalidateAll also reaches includedLayout, so it must run after the super constructor
        // has set that field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0xf sets all four bits, so the next pass redraws address, total and cart item and
            // rewires the clicks.
            mDirtyFlags = 0xfL;
        }
        // The included binding is invalidated too; its views are bound when executeBindingsOn runs
        // at the end of this binding's pass.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included layout counts as pending here, so a caller waiting for
        // bindings to settle also waits for the include.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Two variables are accepted: 118 for the view model and 47 for the cart item. Any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (118 == variableId) {
            setQuickBuyViewModel((com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel) variable);
            return true;
        } else if (47 == variableId) {
            setCartItem((CartItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCartItem(@Nullable com.misano.leannutri.v3_1.infra.api.models.CartItem cartItem) {
        // Bit 0x4 redraws titleText and tvQuantityValue; a null cartItem leaves their old text.
        this.cartItem = cartItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setQuickBuyViewModel(@Nullable com.misano.leannutri.v3_1.ui.ecommerce.quick_buy.EcomQuickBuyBtViewModel quickBuyViewModel) {
        // Bit 0x8 redraws the address and the total from the new model's uiState and replaces all
        // four click listeners.
        this.quickBuyViewModel = quickBuyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is deliveryAddress and 1 is cartTotalAmount, so a new total sets 0x2 and the
        // next pass rewrites only textValue3.
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared in one locked step; later changes set new bits and
            // request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EcomQuickBuyBtViewModel vm = quickBuyViewModel;
        // Each getter in the chain is called only if the one before returned non-null; a null
        // model leaves uiState, deliveryAddress and totalAmount all null.
        EcomQuickBuyBtViewModel.QuickBuyState uiState = vm == null ? null : vm.getUiState();
        ObservableField<String> deliveryAddress = uiState == null ? null : uiState.getDeliveryAddress();
        ObservableField<Object> totalAmount = uiState == null ? null : uiState.getCartTotalAmount();
        // Called on every pass, so ids 0 and 1 follow the fields the model currently returns; null
        // unregisters them.
        updateRegistration(0, deliveryAddress);
        updateRegistration(1, totalAmount);
        // 0x9 = 0x1 | 0x8, a new delivery address or a new model. The address line is read from
        // uiState directly and not observed, so it is refreshed only on these two triggers.
        if ((dirtyFlags & 0x9L) != 0 && uiState != null) {
            TextViewBindingAdapter.setText(textValue1, deliveryAddress.get());
            TextViewBindingAdapter.setText(textValue2, uiState.getAddressLine());
        }
        // 0xa = 0x2 | 0x8, a new total or a new model. The total is an Object appended after the
        // escaped currency sign with its toString, so a Double 499.0 shows as the sign and 499.0.
        // A null total leaves the text unchanged.
        if ((dirtyFlags & 0xaL) != 0 && totalAmount != null && totalAmount.get() != null) {
            TextViewBindingAdapter.setText(textValue3, "\u20b9" + totalAmount.get());
        }
        CartItem item = cartItem;
        // Product and quantity are checked separately, so a cart item with a product but no
        // quantity still updates the title.
        if ((dirtyFlags & 0x4L) != 0 && item != null) {
            if (item.getProduct() != null) TextViewBindingAdapter.setText(titleText, item.getProduct().getProductName());
            if (item.getQuantity() != null) TextViewBindingAdapter.setText(tvQuantityValue, String.valueOf(item.getQuantity()));
        }
        // Listeners change only when the model changes. Each method reference binds to the
        // callbacks object read here, so a different getCallbacks result is seen only after the
        // next model set or invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            EcomQuickBuyBtViewModel.QuickBuyEvents events = vm == null ? null : vm.getCallbacks();
            // A null model or null callbacks object clears all four listeners.
            layoutCodPayment.setOnClickListener(events == null ? null : events::onCodPayOptionsClick);
            addButton.setOnClickListener(events == null ? null : events::placeOrderPressed);
            layoutFullPayment.setOnClickListener(events == null ? null : events::onFullPayOptionsClick);
            layoutDetails.setOnClickListener(events == null ? null : events::onRedirectToAddAddress);
        }
        // Runs the included binding's pending work after this binding's own views, so changes from
        // invalidateAll reach it in the same pass.
        executeBindingsOn(includedLayout);
    }

    /**
     * All ones until invalidateAll in the constructor sets 0xf.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
