/*
 * Wraps an inflated product-details screen and its included no-internet section. The public
 * constructor has mapBindings collect 136 slots, one of which holds the included layout's binding.
 * The private constructor hands slots 1 to 135 to EcommerceProductDetailsBinding and keeps slot 0
 * as the root frame. The child binding infoSection is tied to this one: invalidateAll,
 * hasPendingBindings and executeBindings each pass on to it. setViewModel and setBundleData store
 * a variable, set bit 0x1 or 0x2 under the object lock and request a rebind; bit 0x4 marks a full
 * invalidation.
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

/** Binds layout/ecommerce_product_details_fragment: the root at slot 0 and the views of EcommerceProductDetailsBinding at slots 1 to 135 (binding_N tags). */
public class EcommerceProductDetailsFragmentBinding extends EcommerceProductDetailsBinding {

    /**
     * Describes the one included layout and is built once in the static block, before any instance
     * exists.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Sized 136 to match the slot count given to mapBindings, so every slot index from 0 to
        // 135 has an entry.
        sIncludes = new ViewDataBinding.IncludedLayouts(136);
        // Slot 0, the root, holds one include. The view tagged common_no_internet is inflated from
        // R.layout.common_no_internet, and its binding, not a View, is stored in slot 5. That is
        // why slot 5 is cast to BaseSectionBinding below.
        sIncludes.setIncludes(0, new String[] {"common_no_internet"}, new int[] {5}, new int[] {R.layout.common_no_internet});
    }
    /**
     * Null because all other views are reached through their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root FrameLayout from slot 0, kept only here rather than passed to the parent.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public EcommerceProductDetailsFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 136 slots: 0 is the root and 1 to 135 feed the parent. Slot 5 receives a binding object
        // rather than a view because of the include declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 136, sIncludes, sViewsWithIds));
    }

    private EcommerceProductDetailsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Each cast must fit the view type in the
        // layout, and a mismatch throws ClassCastException when the screen is inflated. The 0
        // means this binding registers no observables of its own.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (BaseSectionBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.view.View) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[55]
            , (android.widget.ProgressBar) bindings[56]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[57]
            , (RecyclerView) bindings[58]
            , (RecyclerView) bindings[59]
            , (RecyclerView) bindings[60]
            , (RecyclerView) bindings[61]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[63]
            , (RecyclerView) bindings[64]
            , (RecyclerView) bindings[65]
            , (RecyclerView) bindings[66]
            , (RecyclerView) bindings[67]
            , (RecyclerView) bindings[68]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[69]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[70]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[71]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[72]
            , (androidx.legacy.widget.Space) bindings[73]
            , (androidx.legacy.widget.Space) bindings[74]
            , (androidx.legacy.widget.Space) bindings[75]
            , (androidx.legacy.widget.Space) bindings[76]
            , (androidx.constraintlayout.widget.Guideline) bindings[77]
            , (androidx.appcompat.widget.Toolbar) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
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
            , (android.view.View) bindings[117]
            , (android.view.View) bindings[118]
            , (android.view.View) bindings[119]
            , (android.view.View) bindings[120]
            , (android.view.View) bindings[121]
            , (android.view.View) bindings[122]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[124]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[126]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[128]
            , (android.view.View) bindings[129]
            , (android.view.View) bindings[130]
            , (android.view.View) bindings[131]
            , (android.view.View) bindings[132]
            , (android.webkit.WebView) bindings[133]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[135]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's binding tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included binding. A rebind the child requests is
        // then forwarded here and runs in this binding's pass.
        setContainedBinding(this.infoSection);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Runs after setContainedBinding because invalidateAll also invalidates infoSection, and
        // the child's rebind request then goes through this binding. It also replaces the all-ones
        // start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4 and drops any variable bits set before.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the child too, so a full refresh also covers the included section.
        // infoSection must be non-null here or this throws.
        infoSection.invalidateAll();
        // A single request covers both bindings, since the child's own request is forwarded to
        // this one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first and answer alone when any is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included section also counts as pending here, so callers that wait
        // on this binding wait for the child as well.
        if (infoSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 118 maps to setViewModel, and a value of another type fails the cast. setBundleData
        // has no id here and is reached only by a direct call.
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.ecommerce.details.EcommerceProductDetailsViewModel viewModel) {
        // mViewModel is inherited; only the dirty bit is written under the lock.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model; any set bit keeps hasPendingBindings true until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setBundleData(@Nullable com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProdBundleDataEntity bundleData) {
        // mBundleData is inherited; like the view model, it is stored before its bit is set.
        this.mBundleData = bundleData;
        synchronized (this) {
            // Bit 0x2 marks the bundle data, separate from the view model's 0x1, so the two
            // changes can be told apart.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observables; the child tracks its own.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears this binding's bits first, so a setter called during the child's pass sets a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings inside this pass, so the included section updates
        // together with the rest of the screen.
        executeBindingsOn(infoSection);
    }

    /**
     * All ones at field initialization, so the binding counts as pending from creation; the
     * constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
