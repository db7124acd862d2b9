/*
 * Binds a single image card whose picture comes from a map that the SectionUIItem builds for a
 * given title string. Setting either the item or the title marks a dirty bit and requests a
 * rebind. executeBindings then asks the item for the map and passes it to
 * AppBindings.loadImageFromMap, which updates the image view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import app.binding.adapters.AppBindings;

import java.util.Map;

public class SectionImageBinding extends HomeSectionItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * null because both the card and the image carry binding tags, so no id lookup is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: item, 0x2: subtitle, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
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
                return false;
        }
        return false;
    }


    public SectionImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the card at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    public SectionImageBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialCardView) bindings[0]
                , (AppCompatImageView) bindings[1]
        );
        this.card.setTag(null);
        this.iconImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 goes to the item and 61 to the title string; any other id returns false.
        if (47 == variableId) {
            setSectionItem((SectionUIItem) variable);
        }
        else if (61 == variableId) {
            setSectionTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionItem(SectionUIItem item) {
        this.mSectionItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSectionTitle(String subtitle) {
        this.mSectionTitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionUIItem item = mSectionItem;
        String sectionTitle = this.mSectionTitle;
        Map itemUIMap = null;

        // 0x7 covers the item, the title and invalidate-all, so any change recomputes the map.
        // With no item, a null map is passed to the loader, and changing the title alone has no
        // effect on the image.
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemUIMap = item.getImage(sectionTitle);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppBindings.loadImageFromMap(this.iconImage, itemUIMap);
        }
    }
}
