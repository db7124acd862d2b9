/*
 * Binds a tabbed screen to an AlveTraPresenter, feeding its reports list into the ViewPager
 * through BindingAdapters.setPagerItems. setModel marks bit 0x2, invalidateAll marks 0x4, and
 * changes to the observed list come back through onFieldChange as bit 0x1. Every one of those bits
 * lies in mask 0x7, so any change reads the list again, re-registers it in slot 0 and passes it to
 * the pager.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.binding.BindingAdapters;
import app.alvetra.AlveTraPresenter;

import com.google.android.material.tabs.TabLayout;
import com.misano.leannutri.BR;
import com.misano.leannutri.R;

public class TabsBinding2 extends TabsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The TabLayout is found by id in slot 2, and slots 0 and 1 are the tagged root and the
        // pager.
        sViewsWithIds.put(R.id.assetsTabLayout, 2);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout root;

    public TabsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TabsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the presenter's reports list.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.viewPager.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        // root here is the constructor parameter, which shadows the field of the same name.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable 118 is accepted; any other id returns false.
        if (118 == variableId) {
            setModel((AlveTraPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelState((ObservableList<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the bit and requests a rebind; other field ids are
     * ignored.
     */
    public final boolean onChangeModelState(ObservableList<String> ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the presenter in viewModel, the field executeBindings reads the reports from.
     */
    public void setModel(@Nullable AlveTraPresenter Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<String> modelReports1 = null;
        AlveTraPresenter viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reports
                    modelReports1 = viewModel.reports;
                }
                // Registering null when there is no presenter drops any previous list listener in
                // slot 0.
                updateRegistration(0, modelReports1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When there is no presenter, null is passed to setPagerItems as it is.
            app.binding.BindingAdapters.setPagerItems(this.viewPager, modelReports1);
        }
    }
}
