/*
 * Loads an image for a SectionUIItem into an icon: setSectionItem and setTitle store their values
 * and mark bits 1 and 2, and executeBindings asks the item for an image map keyed by the title and
 * passes it to AppBindings.loadImageFromMap. No observables are registered, so the image changes
 * only when one of the two setters runs or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppBindings;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.Map;

public class SectionImageBinding2 extends SectionItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no ids mapped, both slots come from tagged views: slot 0 is the root layout and slot 1
     * the icon.
     */
    public static final SparseIntArray viewIndexMap = null;

    public long dirtyFlags = -1;
    public SectionImageBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, viewIndexMap));
    }
    public SectionImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
        );
        this.icon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4, together with the two setter bits, makes up mask 0x7, so the first pass
                // loads the image.
                dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 47 and 61 are accepted; any other id returns false without storing anything.
        if (47 == variableId) {
            setSectionItem((SectionUIItem) variable);
        }
        else if (61 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionItem(SectionUIItem SectionItem) {
        this.sectionItem = SectionItem;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SectionUIItem sectionItem = this.sectionItem;
        String title = this.title;
        // Stays null when sectionItem is null, and that null map is still handed to
        // loadImageFromMap.
        Map<String, String> itemImageMap = null;

        // Either setter or an invalidation triggers the lookup, because the map depends on both
        // the item and the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sectionItem != null) {
                    // read sectionItem.getImage(title)
                    itemImageMap = sectionItem.getImage(title);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppBindings.loadImageFromMap(this.icon, itemImageMap);
        }
    }
}
