/*
 * Shows one section title in a single text view, computed by SectionItem.title from the
 * sectionTitle string. Both setters OR a bit into mDirtyFlags and request a rebind, and
 * executeBindings recomputes the text whenever any bit is set. No observable fields are
 * registered, so field changes never cause a rebind here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem;

public class SectionTitleBinding extends SectionItemBinding5  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatTextView mboundView1;

    /**
     * Two slots: the root ConstraintLayout at 0 and the title text view at 1.
     */
    public SectionTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    public SectionTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observers are ever registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 requests a full refresh and falls inside the 0x7 mask used by
            // executeBindings.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 60 carries the title String and 47 carries the SectionItem; other ids return
        // false.
        if (60 == variableId) {
            setSectionTitle((String) variable);
            return true;
        }
        if (47 == variableId) {
            setSectionItem((SectionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSectionItem(@Nullable SectionItem SectionItem) {
        // The item is stored before its bit (0x2) is set, so the rebind this schedules reads the
        // new item.
        this.mSectionItem = SectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(@Nullable java.lang.String SectionTitle) {
        // Bit 0x1 marks a title change; the text is rebuilt because SectionItem.title takes this
        // string as its argument.
        this.mSectionTitle = SectionTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = mSectionTitle;
        SectionItem sectionItem = mSectionItem;
        java.lang.String sectionItemTitleSectionTitle = null;

        // 0x7 covers all three bits, so any change recomputes the text; with a null item the
        // result stays null and the text view is cleared.
        if ((dirtyFlags & 0x7L) != 0) {



                if (sectionItem != null) {
                    // read sectionItem.title(sectionTitle)
                    sectionItemTitleSectionTitle = sectionItem.title(sectionTitle);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, sectionItemTitleSectionTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): sectionTitle
        flag 1 (0x2L): sectionItem
        flag 2 (0x4L): null
    flag mapping end*/
}
