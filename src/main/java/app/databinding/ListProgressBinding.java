/*
 * Binds a CropItemViewModel's items list to the recycler view through BindingAdapters.setItems and
 * shows emptyView only while that list is empty or absent. Dirty bits 1 (list changed), 2 (view
 * model set) and 4 (full invalidation) all fall in mask 7, so any of them reruns the single update
 * in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import com.misano.leannutri.R;
import crop.advisory.CropItemViewModel;

public class ListProgressBinding extends ListScreenBinding {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The progress bar has no expressions; mapBindings places it at index 3 of the four-slot
        // array.
        viewsWithIds.put(R.id.progress_bar, 3);
    }

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 4.
     */
    public long mDirtyFlags = -1;

    public final View emptyView;

    public ListProgressBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, viewsWithIds));
    }

    public ListProgressBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        super(dataBindingComponent, view, 1, (RecyclerView) objectArr[1], (NestedScrollView) objectArr[0], (ProgressBar) objectArr[3]);
        this.recyclerView.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.emptyView = (View) objectArr[2];
        this.emptyView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList) observable, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeItems(ObservableList observableList, int fieldId) {
        // The list reports here because executeBindings registers it in slot 0. fieldId 0 sets bit
        // 1, and other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object variable) {
        if (118 == i) {
            setViewModel((CropItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CropItemViewModel viewModel) {
        this.model = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CropItemViewModel viewModel = this.model;
        long modelFlags = dirtyFlags & 7;
        int emptyVisibility = 0;
        ObservableList items = null;
        if (modelFlags != 0) {
            if (viewModel != null) {
                items = viewModel.items;
            }
            // Re-registering on each pass follows a replaced list, and a null list removes the
            // registration.
            updateRegistration(0, items);
            // isEven is true when the list is empty or null. For example, no view model gives null
            // items and size 0, so emptyView stays at 0 (VISIBLE) and setItems receives null;
            // three items give 8 (GONE).
            boolean isEven = (items != null ? items.size() : 0) == 0;
            if (modelFlags != 0) {
                if (isEven) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if (!isEven) {
                emptyVisibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // The adapter and emptyView are updated in the same block, so the empty view always
            // reflects the list just handed to the recycler.
            app.binding.BindingAdapters.setItems(this.recyclerView, items);
            this.emptyView.setVisibility(emptyVisibility);
        }
    }
}
