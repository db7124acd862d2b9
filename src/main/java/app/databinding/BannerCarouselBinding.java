/*
 * Binds a layout holding a view pager and an indicator to a CropItemViewModel, feeding the model's
 * items list into the pager through BindingAdapters.setPagerItems. Setters and list-change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits, moves the single list observer and pushes the list to the pager. Bit 0x1
 * marks a change inside the list, 0x2 a new view model and 0x4 a full invalidation, and any of
 * them leads to the same work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.misano.leannutri.R;

import app.binding.BindingAdapters;
import crop.advisory.CropItemViewModel;

public class BannerCarouselBinding extends BannerCarouselBindingBase {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The indicator view is found by its id and stored in slot 2 of the three-slot array;
        // slots 0 and 1 hold the tagged root and pager.
        sViewsWithIds.put(R.id.container_indigator, 2);
    }

    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public BannerCarouselBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public BannerCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 asks the base class for one observable registration slot, used as slot 0 for the
        // items list.
        super(bindingComponent, root, 1, (androidx.viewpager.widget.ViewPager) bindings[1],
                (me.relex.circleindicator.CircleIndicator) bindings[2]);
        this.viewPager.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the initial all-ones flags with 0x4 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((CropItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CropItemViewModel Banners) {
        this.viewModel = Banners;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePageState((ObservableList<Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangePageState(ObservableList<Object> AdvisoryViewModelpageState, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id is reported as unhandled and triggers
        // no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving during binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CropItemViewModel androidxDatabindingViewDataBindingViewModelBanners = viewModel;
        ObservableList AdvisoryViewModelpageState = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (androidxDatabindingViewDataBindingViewModelBanners != null) {
                AdvisoryViewModelpageState = androidxDatabindingViewDataBindingViewModelBanners.items;
            }
            // Points observer slot 0 at the current list; with a null view model the slot is
            // cleared and the pager is given null.
            updateRegistration(0, AdvisoryViewModelpageState);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setPagerItems(this.viewPager, AdvisoryViewModelpageState);
        }
    }
}
