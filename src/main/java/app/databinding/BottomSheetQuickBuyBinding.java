/*
 * Wraps an inflated quick-buy bottom sheet. The public constructor has mapBindings collect 51
 * views into an array. The private constructor hands slots 1 to 50 to QuickBuyLandingBinding and
 * keeps slot 0 as the root frame. Three setters each store a variable, set that variable's dirty
 * bit under the object lock and ask for a rebind; invalidateAll sets bit 0x8 instead.
 * hasPendingBindings reports any set bit, and executeBindings clears them all. Only setAdapter can
 * be reached through setVariable; the other two setters need direct calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binds layout/bottom_sheet_quick_buy: the root at slot 0 and the views of QuickBuyLandingBinding at slots 1 to 50 (binding_N tags). */
public class BottomSheetQuickBuyBinding extends QuickBuyLandingBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its binding tag, and no extra view is looked up by id
     * alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root FrameLayout from slot 0, kept only here; it is not passed to the parent
     * constructor.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Set by setQbItemMain, which marks dirty bit 0x2.
     */
    @Nullable
    private com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData.QbItemDataMain mQbItemMain;
    /**
     * Set by setQbItem, which marks dirty bit 0x4.
     */
    @Nullable
    private com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData.QbItemData mQbItem;
    /**
     * 51 is the slot count: index 0 for the root plus 1 to 50 for the parent's views. mapBindings
     * walks the view tree once and fills each slot from that view's tag.
     */
    public BottomSheetQuickBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private BottomSheetQuickBuyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow QuickBuyLandingBinding's constructor order, and each cast must
        // match the view type in the layout, or inflation throws ClassCastException. The 0 is the
        // number of observable slots, since this binding registers none.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the library can find the binding from that view
        // later.
        setRootTag(root);
        // Schedules the first pass. It also replaces the all-ones start value of mDirtyFlags,
        // because field initializers run before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x8 and drops any variable bits set earlier. Any non-zero value is
            // enough for hasPendingBindings.
            mDirtyFlags = 0x8L;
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
        // Variable id 118 is the only one accepted, and its value must be a QuickBuyViewModel or
        // the cast throws. Every other id returns false so the caller knows it was not handled.
        if (118 == variableId) {
            setAdapter((com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable com.misano.leannutri.v3_1.ui.quick_buy.landing.QuickBuyViewModel adapter) {
        // adapter is an inherited field. The lock guards only the dirty bits, so the reference is
        // written outside it.
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setQbItemMain(@Nullable com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData.QbItemDataMain qbItemMain) {
        this.mQbItemMain = qbItemMain;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setQbItem(@Nullable com.misano.leannutri.v3_1.infra.api.models.quick_buy.QuickBuyData.QbItemData qbItem) {
        this.mQbItem = qbItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroes every dirty bit under the lock, so hasPendingBindings reports false until the
            // next setter or invalidateAll call.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at all ones so the binding counts as pending from creation. The constructor's
     * invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
