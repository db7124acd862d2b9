/*
 * Shows one CropItem in a row. setCropItem() stores the item, raises bit 0 and asks for a rebind.
 * executeBindings() then loads the item's image URL into ivLeaf and sets ivSeed's visibility from
 * its linked flag. No observable fields are tracked, so the row changes only when a new item is
 * set or everything is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.AppBindings;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CropItemBinding4 extends CropItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray SPARSE_INCLUDES = null;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CropItemBinding4(DataBindingComponent component, View root) {
        // The 3 sizes the views array, and the second constructor reads indices 0 to 2 from it:
        // the root ConstraintLayout, ivLeaf and ivSeed.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, INCLUDES, SPARSE_INCLUDES));
    }

    public CropItemBinding4(DataBindingComponent component, View root, Object[] views) {
        // fieldCount 0 means this binding registers no observables, which is why onFieldChange()
        // always returns false.
        super(component, root, 0, (AppCompatImageView) views[1], (AppCompatImageView) views[2]);
        this.ivLeaf.setTag(null);
        this.ivSeed.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full rebind and bit 0 a new item. The mask 3 in executeBindings() takes either.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 47 is used, and any other id returns false with nothing changed.
        if (47 == variableId) {
            this.setCropItem((CropItem) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCropItem(CropItem cropItem) {
        this.mCropItem = cropItem;
        synchronized (this) {
            // Bit 0 alone is enough, because executeBindings() tests only the mask 3.
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared together under the lock, so a setCropItem() during the
        // writes raises a new bit and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String cropItemImageUrl = null;
        int cropItemLinkedToUserInt0Gone = 0;
        Boolean cropItemLinkedToUser = null;
        CropItem cropItem = this.mCropItem;
        // With a null item, both values stay null. safeUnbox turns the null Boolean into false, so
        // ivSeed is shown and loadImageWithPlaceholder() receives a null URL.
        boolean cropItemLinkedToUserBoolean;

        if ((3L & dirtyFlags) != 0L) {
            if (cropItem != null) {
                cropItemImageUrl = cropItem.getImageUrl();
                cropItemLinkedToUser = cropItem.isLinkedToUser();
            }

            // The second image is hidden once the crop is linked to the user.
            cropItemLinkedToUserBoolean = ViewDataBinding.safeUnbox(cropItemLinkedToUser);
            if ((dirtyFlags & 3L) != 0) {
                if (cropItemLinkedToUserBoolean) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. For example, isLinkedToUser() returning true
            // gives 8, while false or null gives 0.
            cropItemLinkedToUserInt0Gone = cropItemLinkedToUserBoolean ? 8 : 0;
        }

        // This uses the same mask as the read step, so both locals are filled whenever they are
        // written.
        if ((3L & dirtyFlags) != 0L) {
            AppBindings.loadImageWithPlaceholder(this.ivLeaf, cropItemImageUrl);
            this.ivSeed.setVisibility(cropItemLinkedToUserInt0Gone);
        }

    }
}
