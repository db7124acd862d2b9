/*
 * Shows or hides a ViewPager and fills it with items, both taken from the current
 * FarmCardViewModel. Setting the adapter, or a change in either of its two observables (a flag and
 * a list), ORs a bit into mDirtyFlags and asks for a rebind. executeBindings() then takes and
 * clears those bits under the lock and touches only the pager properties whose inputs changed.
 * Listener registrations are renewed on each relevant pass, so a replaced adapter's old
 * observables no longer mark this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;

import app.binding.BindingAdapters;
import app.melvera.FarmCardViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a view pager to the adapter's adverts list and its hasAdverts flag. The bits are 0x1
 * hasAdverts changed, 0x2 adverts changed, 0x4 adapter replaced, and 0x8 set by invalidateAll(), which every
 * mask in executeBindings() includes.
 */
public class BannerPagerBinding extends ViewPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout container;
    public BannerPagerBinding(DataBindingComponent bindingComponent, View root) {
        // Two binding slots with no includes and no id map, so only the tagged root container
        // (slot 0) and the pager (slot 1) are found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }
    public BannerPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 2
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.pager.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the pager keeps its layout defaults until a
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 118 is accepted; any other id leaves the state untouched and returns false.
        if (118 == variableId) {
            setAdapter((FarmCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(FarmCardViewModel Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration() calls in executeBindings(): 0 is hasAdverts
        // and 1 is adverts.
        switch (localFieldId) {
            case 0 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeList((ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(ObservableList List, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and requests nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change that arrives mid-pass sets a fresh
            // bit and is picked up on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FarmCardViewModel adapter = this.mAdapter;
        ObservableList list = null;
        // 0 is View.VISIBLE, which is kept unless the flag reads false.
        int pagerVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers hasAdverts, adapter and the invalidateAll() bit. 0xe covers list, adapter and the
                // invalidateAll() bit.
                if ((dirtyFlags & 0xdL) != 0) {

                        ObservableBoolean hasAdverts = null;
                        if (adapter != null) {
                                hasAdverts = adapter.hasAdverts;
                        }
                        // Moves the slot-0 listener to the current adapter's flag, or drops it
                        // when there is no adapter.
                        updateRegistration(0, hasAdverts);
                        boolean visibleGet = false;
                        if (hasAdverts != null) {
                                visibleGet = hasAdverts.get();
                        }
                        if((dirtyFlags & 0xdL) != 0) {
                                if(visibleGet) {
                                        dirtyFlags |= 0x20L;
                                }
                                else {
                                        dirtyFlags |= 0x10L;
                                }
                        }
                        // A null adapter or a null flag reads as false, so for example
                        // setAdapter(null) hides the pager with View.GONE.
                        if (!visibleGet) {
                                pagerVisibility = View.GONE;
                        }
                }

                if ((dirtyFlags & 0xeL) != 0) {

                        if (adapter != null) {
                                list = adapter.adverts;
                        }
                        // Slot 1 follows the list the same way; list stays null when no adapter is
                        // set.
                        updateRegistration(1, list);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.pager.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when the list, the adapter or everything changed, and the list passed here may
            // be null.
            app.binding.BindingAdapters.setPagerItems(this.pager, list);
        }
    }


}
