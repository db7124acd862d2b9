/*
 * Binds a report list screen. A presenter set through setVariable supplies an observable list,
 * which executeBindings registers in local slot 0 and passes, together with the RecyclerView, to a
 * shared binding adapter. A change to that list or a new presenter marks the binding dirty and
 * reruns the whole binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds layout/fragment_report: the root at slot 0 and the views of RecyclerBinding at slots 1 to 1 (binding_N tags);
 * the list shows the presenter's reports.
 */
public class FragmentReportBinding extends RecyclerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the root frame at index 0 and the RecyclerView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            // Storing the presenter resets the flags to 0x2 through invalidateAll, which also
            // requests the rebind.
            this.mListAdapter = (app.norroza.ReportPresenter) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0: the presenter's reports changed
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the tab's report rows: the presenter's reports, observed
        ObservableList reports = mListAdapter != null ? mListAdapter.reportsHolder : null;
        updateRegistration(0, reports);
        // listItems is the RecyclerView that the parent received from binding index 1.
        app.binding.BindingAdapters.setItems(this.listItems, reports);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
