/*
 * Connects the views of a landing screen's layout to TorriVioLandingBinding and wires two click
 * handlers from a TorriVioLandingViewModel. The public constructor has mapBindings collect every
 * tagged view and both included layouts into one array, indexed by slot. The private constructor
 * passes that array up to the superclass and registers the two includes as contained bindings.
 * Setting the model marks it dirty and requests a rebind. executeBindings then installs the
 * listeners and runs the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binds layout/fragment_paid_farm_landing_v2: the root at slot 0 and the views of TorriVioLandingBinding at slots 1 to 17 (binding_N tags). */
public class FragmentTorriVioLandingV2Binding extends TorriVioLandingBinding {

    /**
     * Tells mapBindings that two included layouts sit under the root (index 0) and that their
     * bindings fill slots 6 and 7. The size of 18 matches the slot count passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // sectionOne (slot 6) is the wallet badge that the screen's walletView click opens; sectionTwo
        // (slot 7) the card whose label shows the crop name.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The three arrays are parallel: the layout name, the slot and the layout resource at the
        // same position describe one include.
        sIncludes.setIncludes(0, new String[] {"layout_earn_rewards_wallet_badge", "no_internet_top_bar"},
            new int[] {6, 7}, new int[] {com.misano.leannutri.R.layout.layout_earn_rewards_wallet_badge,
                com.misano.leannutri.R.layout.no_internet_top_bar});
    }
    /**
     * With no id table, mapBindings finds views only through their tags and the include table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The root at slot 0 is kept here because the superclass constructor takes only slots 1 to 17.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentTorriVioLandingV2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 18 entries, one per slot
        // from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentTorriVioLandingV2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which is why onFieldChange
        // returns false. The views follow slot order 1 to 17, and a view of another type at any
        // slot fails its cast with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (LayoutEarnRewardsWalletBadgeBinding) bindings[6]
            , (CardTextBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (RecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings read, before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of each include, so the includes rebind when this
        // binding runs executeBindings.
        setContainedBinding(this.sectionOne);
        setContainedBinding(this.sectionTwo);
        setRootTag(root);
        // Schedules the first bind: with no model yet, that pass only runs the two includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 (model set) is replaced by 0x2 (rebind
            // everything).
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
        // When this binding's own flags are clear, the answer comes from the includes. sectionTwo
        // is asked only when sectionOne has nothing pending.
        return this.sectionOne.hasPendingBindings() || this.sectionTwo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 118 is accepted, and any other id returns false without touching the
        // model. A value of the wrong type fails the cast below.
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // ORs in 0x1 so that a pending 0x2 survives until the next pass.
            mDirtyFlags |= 0x1L;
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
            // Flags are cleared before the views are touched, so a change that arrives during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        // the layout's onClick bindings: the crop card opens the crop details, the date button scrolls to today
        if (this.viewModel != null) {
            // getClickHandler is read on every pass, and the method references below are tied to
            // the handler it returns then.
            final com.misano.leannutri.v3_1.ui.paid_farm.landing_screen.v2.TorriVioLandingViewModel.ClickHandler handler = this.viewModel.getClickHandler();
            this.sectionTwo.cardView.setOnClickListener(handler::onCropDetailsClicked);
            this.actionButton.setOnClickListener(handler::onScrollToCurrentDateClicked);
        }
        // Runs each include's pending bindings now, after this binding's own listeners, in the
        // order they were registered.
        executeBindingsOn(this.sectionOne);
        executeBindingsOn(this.sectionTwo);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
     * any bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
