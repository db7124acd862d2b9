/*
 * Binds the main dashboard layout to a DashboardViewModel and drives two included bindings: a
 * toolbar and a no-internet view. A 64-bit dirty mask, guarded by synchronizing on this object,
 * records what changed. Observable callbacks set bits 0x1 or 0x2, setViewModel sets 0x4, and
 * invalidateAll replaces the mask with 0x8. executeBindings takes and clears the mask, recomputes
 * the no-internet visibility from the model's internetHintVisible flag, and pushes the model to
 * both includes when needed. It then runs the includes' own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;

import com.misano.leannutri.R;
import dashboard.DashboardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DashboardBinding extends MainLayoutBinding {
    /**
     * Slot 1, the app bar, hosts two includes: dashboard_toolbar in slot 2 and layout_no_internet
     * in slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids that carry no binding expression to slots 4, 5 and 6 of the same bindings
     * array.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit meanings: 0x1 means the hint flag changed, 0x2 means toolbar field 0 changed, 0x4 means
     * a view model was set, and 0x8 means invalidateAll() requested a full rebind.
     */
    public long mDirtyFlags;

    public final RelativeItemBinding noInternetBinding;

    static {
        // The size 7 must equal the count given to mapBindings below, because both describe one
        // bindings array.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        sIncludes.setIncludes(1, new String[] { "dashboard_toolbar", "layout_no_internet" }, new int[] { 2, 3 }, new int[] { R.layout.dashboard_toolbar, R.layout.layout_no_internet });
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sViewsWithIds.put(R.id.left_panel, 4);
        sViewsWithIds.put(R.id.overlay_panel, 5);
        sViewsWithIds.put(R.id.right_panel, 6);
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills the 7-slot array that the next
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public DashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 0, 4, 6, 5, 2. That gives the panels as left, right,
        // then overlay, not in slot order, so changing sViewsWithIds also needs this line changed.
        super(bindingComponent, root, 2, (AppBarLayout)bindings[1], (DrawerLayout)bindings[0], (FrameLayout)bindings[4], (FrameLayout)bindings[6], (FrameLayout)bindings[5], (ToolbarLayoutBinding)bindings[2]);
        // Starts with every bit set. invalidateAll() below then replaces this with 8.
        this.mDirtyFlags = -1L;
        this.appBar.setTag(null);
        this.drawerLayout.setTag(null);
        // Registers the toolbar include as a child binding so its lifecycle follows this one. The
        // no-internet include is registered the same way below.
        this.setContainedBinding(toolbarHost);
        RelativeItemBinding relativeItemBinding = (RelativeItemBinding)bindings[3];
        this.noInternetBinding = relativeItemBinding;
        this.setContainedBinding(relativeItemBinding);
        this.setRootTag(root);
        // Sets the mask to 8, invalidates both includes, and schedules the first executeBindings.
        invalidateAll();
    }

    public final boolean onChangeDrawerState(ToolbarLayoutBinding toolbarLayoutBinding, int fieldId) {
        // Only fieldId 0 sets 0x2. Any other id returns false, which tells the framework no rebind
        // is needed.
        if (fieldId == 0)
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }  
        return false;
    }

    public final boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 sets 0x1. Other ids return false and are ignored.
        if (fieldId == 0)
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }  
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        // The children are checked outside the lock, and a pending child makes this binding count
        // as pending too.
        if (this.toolbarHost.hasPendingBindings())
            return true;
        if (this.noInternetBinding.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is assignment, not OR, so pending bits are replaced by 0x8. Both masks in executeBindings()
            // include 0x8, so everything is recomputed.
            this.mDirtyFlags = 8L;
        }
        this.toolbarHost.invalidateAll();
        this.noInternetBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the ObservableBoolean registered in executeBindings, and slot 1 goes to the
        // toolbar handler. Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1)
                return false;
            return onChangeDrawerState((ToolbarLayoutBinding)object, fieldId);
        }
        return onChangeLoading((ObservableBoolean)object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 118 must match the id passed to notifyPropertyChanged() in setViewModel.
        if (118 == variableId) {
            setViewModel((DashboardViewModel)variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under one lock. A change that arrives during this pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DashboardViewModel dashboardViewModel = this.presenter;
        int visibility = 0;
        // 0xD is 0x1, 0x4 or 0x8: the hint flag changed, a model was set, or a full rebind was
        // requested. A lone 0x2 skips this block.
        if ((dirtyFlags & 0xD) != 0) {
            ObservableBoolean observableBoolean;
            if (dashboardViewModel != null) {
                observableBoolean = dashboardViewModel.internetHintVisible;
            } else {
                observableBoolean = null;
            }
            // Re-registers slot 0 on the current model's flag so that its later changes reach
            // onChangeLoading. Without a model, null is registered.
            updateRegistration(0, observableBoolean);
            boolean hintVisible = false;
            if (observableBoolean != null)
                hintVisible = observableBoolean.get();
            if ((0xD & dirtyFlags) != 0) {
                long extraFlags;
                if (hintVisible) {
                    extraFlags = 32L;
                } else {
                    extraFlags = 16L;
                }
                dirtyFlags = dirtyFlags | extraFlags;
            }
            // Example: hintVisible true gives 8 (View.GONE) for the no-internet root. False, or a
            // null model, keeps 0 (View.VISIBLE).
            if (hintVisible)
                visibility = 8;
        }
        // 0xC is 0x4 or 0x8, so the model goes to the includes only for a new model or a full
        // rebind, never for a hint-flag change alone.
        if ((0xCL & dirtyFlags) != 0) {
            this.toolbarHost.setViewModel(dashboardViewModel);
            this.noInternetBinding.setDataState(dashboardViewModel);
        }
        if ((dirtyFlags & 0xDL) != 0)
            this.noInternetBinding.getRoot().setVisibility(visibility);
        // The includes' pending bindings run on every pass, even when no bit of this binding was
        // set.
        ViewDataBinding.executeBindingsOn(this.toolbarHost);
        ViewDataBinding.executeBindingsOn(this.noInternetBinding);
    }

    /**
     * Sets 0x4 so the next executeBindings() pass both recomputes visibility and pushes the model to both
     * included bindings.
     */
    public void setViewModel(DashboardViewModel dashboardViewModel) {
        this.presenter = dashboardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
}
