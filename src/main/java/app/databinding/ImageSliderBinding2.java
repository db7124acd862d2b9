/*
 * Binds a ViewPager and its CircleIndicator to a SeltaZaViewModel so the pager's pages follow the
 * model's observable contentItems list. setAdapter and changes to the list set dirty bits and
 * request a rebind. executeBindings() then re-registers the current list and hands it to
 * BindingAdapters.setPagerItems.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.misano.leannutri.R;
import me.relex.circleindicator.CircleIndicator;

import app.advisory.SeltaZaViewModel;
import app.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a pager to the content items of a SeltaZaViewModel. The dirty bits are 1 when the
 * items list changes, 2 when the adapter is set and 4 for a full rebind.
 */
public class ImageSliderBinding2 extends BannerPagerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The indicator has no binding tag, so this entry places it in slot 2 of the mapped
        // bindings. The pager is in slot 1 and the root in slot 0.
        sViewsWithIds.put(R.id.indicator, 2);
    }
    // views
    public final RelativeLayout rootLayout;
    // variables
    public long mDirtyFlags = -1L;

    public ImageSliderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ImageSliderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single id 0 handled in onFieldChange().
        super(bindingComponent, root, 1
                , (ViewPager) bindings[1]
                , (CircleIndicator) bindings[2]
        );
        // The pager passed to the superclass is the tagged view in slot 1; its tag is cleared like
        // the root's.
        this.pager.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPagerChanged((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onPagerChanged(ObservableList pager, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false. The list itself is not read
        // here, because executeBindings() fetches it from the current adapter.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 118 is handled, the same id that setAdapter passes to notifyPropertyChanged().
        if (118 == variableId) {
            setAdapter((SeltaZaViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(SeltaZaViewModel Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeltaZaViewModel pageAdapter = this.mAdapter;
        // Any of the three bits re-reads the list, for example 0x2 from setAdapter. With no
        // adapter, null is both registered and passed to setPagerItems.
        long pagerFlags = dirtyFlags & 0x7L;
        ObservableList pageAdapterContentItems = null;

        if (pagerFlags != 0) {
            if (pageAdapter != null) {
                pageAdapterContentItems = pageAdapter.contentItems;
            }
            // Registering under id 0 makes later list changes arrive at onPagerChanged, which sets
            // bit 0x1 and triggers another pass.
            updateRegistration(0, pageAdapterContentItems);
        }
        if (pagerFlags != 0) {
            app.binding.BindingAdapters.setPagerItems(this.pager, pageAdapterContentItems);
        }
    }
}
