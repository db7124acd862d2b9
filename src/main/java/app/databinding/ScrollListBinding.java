/*
 * Passes the itemAdapter list read from a ZaldeVioPresenter to a RecyclerView and keeps it
 * current. setViewModel marks bit 0x2 and requests a rebind. executeBindings reads the list, moves
 * observation slot 0 to it with updateRegistration and hands it to BindingAdapters.setItems. A
 * change from the observed list arrives through onFieldChange, and onObservableChanged marks bit
 * 0x1 for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.ZaldeVioPresenter;
import androidx.databinding.ObservableList;

/**
 * Binds the itemAdapter of a ZaldeVioPresenter to the RecyclerView. Rebinds when the presenter
 * is replaced or when that adapter reports field 0 changed.
 */
public class ScrollListBinding extends ScrollRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: viewModel.itemAdapter, 0x2: viewModel, 0x4: rebind all
    public long dirtyFlags = -1;

    public ScrollListBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the NestedScrollView root and 1 the RecyclerView; no view needs an extra
        // id, so sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable registration slot in the base class, the one used for
        // itemAdapter.
        super(bindingComponent, root, 1
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[1]);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered, so any other slot falls through to false.
                return onObservableChanged((ObservableList) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((ZaldeVioPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final boolean onObservableChanged(ObservableList object, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty and returns true; other ids return false and
            // leave the flags alone.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    public void setViewModel(ZaldeVioPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and reset under the lock so a change arriving during this pass
            // schedules a new rebind.
            this.dirtyFlags = 0;
        }
        ZaldeVioPresenter viewModel = this.viewModel;
        ObservableList viewModelItemAdapter = null;

        // 0x7 covers the list, the presenter and rebind all, so any of them refreshes the list.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.itemAdapter
                viewModelItemAdapter = viewModel.itemAdapter;
            }
            // Moves the observation to the current list, or drops it when the presenter or its
            // list is null, so a replaced list can no longer mark this binding dirty.
            updateRegistration(0, viewModelItemAdapter);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setItems receives null when there is no presenter or the presenter has no
            // itemAdapter.
            app.binding.BindingAdapters.setItems(this.recyclerView, viewModelItemAdapter);
        }
    }
}
