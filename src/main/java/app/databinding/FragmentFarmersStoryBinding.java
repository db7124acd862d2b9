/*
 * Binds a story screen to a NorbeNexViewModel and nests a no-internet panel as a child binding.
 * Setting the view model, or a change in either observed UiState field, sets bit 0x1 and schedules
 * a pass. executeBindings copies the title and the check box label, mirrors the checked flag, and
 * shows the panel only when noInternet is exactly TRUE. Every pass ends by running the nested
 * binding's own pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binds layout/fragment_farmers_story: the root at slot 0 and the views of ProductListBinding2 at slots 1 to 13 (binding_N tags). */
public class FragmentFarmersStoryBinding extends ProductListBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // includedBinding (slot 3) is the no-internet panel with its retry button.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Index 0 is the root layout that contains the include; slot 3 receives the inflated
        // child's binding instead of a plain view.
        sIncludes.setIncludes(0, new String[] {"item_common_no_internet"}, new int[] {3},
            new int[] {com.misano.leannutri.R.layout.item_common_no_internet});
    }
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentFarmersStoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 passed to the superclass, where slot 3 is the included
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentFarmersStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (ItemActionBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.misano.leannutri.v3_1.utils.CustomRecyclerView) bindings[9]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Pending work in the included panel also counts, since executeBindings runs it.
        return this.includedBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            setViewModel((app.norbenex.NorbeNexViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.norbenex.NorbeNexViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the no-internet flag; slot 1: the checkbox's state
        synchronized (this) {
            // Both slots share one bit, so either change repeats the whole pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        if (mViewModel != null) {
            // the title and the checkbox's label, as loadLabels read them; the no-internet panel only without internet
            app.norbenex.NorbeNexViewModel.UiState uiState = mViewModel.getUiState();
            // Only these two fields are observed; the title and the label are read as plain values
            // and refresh only when some other change causes a pass.
            updateRegistration(0, uiState.getNoInternet());
            updateRegistration(1, uiState.getCheckboxChecked());
            this.titleText.setText(uiState.getTitle());
            this.checkBox.setText(uiState.getDoNotShowAgainLabel());
            // A null checked value shows the box unchecked.
            this.checkBox.setChecked(Boolean.TRUE.equals(uiState.getCheckboxChecked().get()));
            this.includedBinding.getRoot().setVisibility(Boolean.TRUE.equals(uiState.getNoInternet().get()) ? View.VISIBLE : View.GONE);
        }
        // Runs even with no view model, so the panel still executes its own pending bindings.
        executeBindingsOn(this.includedBinding);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
