/*
 * Loads a section card's icon from an image map chosen by the current section item and title. Both
 * setters set their own bit (1 and 2) and request a rebind, invalidateAll sets bit 4, and any of
 * the three bits makes executeBindings look up the map again and hand it to
 * AppBindings.loadImageFromMap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.Map;

import app.binding.adapters.AppBindings;

public class SectionCardBinding3 extends SectionCardBinding2 {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        includedLayouts = null;
        // The view with id icon_image has no binding expression and is placed in slot 2, which the
        // constructor passes as the MaterialCardView.
        sViewsWithIds.put(R.id.icon_image, 2);
    }

    public long mDirtyFlags;

    public SectionCardBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    public SectionCardBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered; the casts fix each slot's view type.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[2],
                (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0]);
        mDirtyFlags = -1;
        iconImage.setTag(null);
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is included in mask 7, so a full invalidation also reloads the image.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 47 takes the section item and id 61 the title; other ids return false.
        if (47 == variableId) {
            setSectionItem((SectionUIItem) variable);
        } else if (61 == variableId) {
            setSectionTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setSectionItem(SectionUIItem sectionItem) {
        this.sectionItem = sectionItem;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionUIItem sectionItem = SectionCardBinding3.this.sectionItem;
        String sectionTitle = SectionCardBinding3.this.sectionTitle;
        Map sectionItemGetLabel = null;

        // Both inputs feed one lookup, so a change to either one (bits 1 and 2) redoes it. A null
        // sectionItem leaves the map null, and that null is still passed to the loader.
        if ((dirtyFlags & 7) != 0) {
            if (sectionItem != null) {
                sectionItemGetLabel = sectionItem.getImage(sectionTitle);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            AppBindings.loadImageFromMap(iconImage, sectionItemGetLabel);
        }
    }
}
