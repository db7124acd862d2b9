/*
 * Keeps a carousel pager's item list in step with the adapter's observable items list. Setting the
 * adapter or changing that list sets a dirty bit and requests a rebind. executeBindings then reads
 * adapter.items, moves the list listener to that list and passes the list to the pager through
 * BindingAdapters.setPagerItems. The dirty bits are 0x1 for list contents, 0x2 for a new adapter
 * and 0x4 for a full invalidation. The setters and executeBindings read and write them under the
 * object's lock.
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

public class CarouselBinding extends ImageSliderBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The pager id takes slot 2 of the three-slot array that mapBindings fills; slot 0 holds
        // the root layout.
        sViewsWithIds.put(R.id.pager, 2);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public CarouselBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View __root) {
        this(__bindingComponent, __root, mapBindings(__bindingComponent, __root, 3, sIncludes, sViewsWithIds));
    }
    public CarouselBinding(DataBindingComponent __bindingComponent, View __root, Object[] __bindingsArray) {
        // The 1 passed to super reserves one observed local field, the items list that
        // executeBindings registers as field 0.
        super(__bindingComponent, __root, 1
            , (androidx.viewpager.widget.ViewPager) __bindingsArray[1]
            , (me.relex.circleindicator.CircleIndicator) __bindingsArray[2]
            );
        // The tag only served mapBindings to locate this view, so it is cleared once the view sits
        // in its slot.
        this.viewPager.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) __bindingsArray[0];
        this.rootLayout.setTag(null);
        setRootTag(__root);
        // invalidateAll sets bit 0x4, which lies inside the 0x7 mask of executeBindings, so the
        // first pass binds the pager before any adapter is set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value and any pending bits. 0x4
                // alone is enough because every check in executeBindings tests 0x7.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the items list registered in executeBindings; any other id is reported
        // as unhandled.
        return onChangeAdapterItems((ObservableList) object, fieldId);
    }
    private boolean onChangeAdapterItems(ObservableList AdapterItems, int fieldId) {
        // Only fieldId 0 marks the list dirty, through bit 0x1; returning true tells the caller a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 118 is the only variable accepted. A value of another type fails the cast with
        // ClassCastException, and unknown ids return false.
        if (118 == variableId) {
            setAdapter((crop.advisory.CropItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setAdapter(@Nullable crop.advisory.CropItemViewModel Adapter) {
            this.adapter = Adapter;
            synchronized(this) {
                // The bit is set before the notify and the rebind request, so the pass that runs
                // sees this adapter.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(118);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        crop.advisory.CropItemViewModel adapter = this.adapter;
        ObservableList adapterItems = null;
        if ((dirtyFlags & 0x7L) != 0) {


                // read adapter.items
                adapterItems = ((adapter) != (null) ? adapter.items: null);
                // Registering the current list as field 0 replaces the list observed before, so
                // edits to an old adapter's list no longer mark this binding dirty.
                updateRegistration(0, adapterItems);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null adapter the list is null, and the pager receives null as its items.
            app.binding.BindingAdapters.setPagerItems(this.viewPager, adapterItems);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
