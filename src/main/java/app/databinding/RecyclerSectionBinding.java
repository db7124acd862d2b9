/*
 * Shows an optional header text above a list. setHeaderText stores the text, sets bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. When either bit is set, executeBindings takes and
 * clears the bits, writes the text into emptyText, and sets that view to GONE when the blank check
 * fails. The list view is passed to the superclass and is not bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class RecyclerSectionBinding extends RecyclerHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // The view with id header_text is the RecyclerView at index 2, found by id rather than by
        // tag.
        viewsWithIds.put(R.id.header_text, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RecyclerSectionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 sizes the binding array for indices 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    public RecyclerSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; both masks in executeBindings include it.
                mDirtyFlags = 0x2L;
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
        if (109 == variableId) {
            setHeaderText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderText(@Nullable String HeaderText) {
        this.headerText = HeaderText;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees the new header.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a header change during the pass is kept
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String headerText = this.headerText;
        int headerTextVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            boolean headerTextNotBlank = StringUtils.isNotBlank(headerText);
            if((dirtyFlags & 0x3L) != 0) {
                if(headerTextNotBlank) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                headerTextVisibility = headerTextNotBlank ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text is written even when it fails the blank check; in that case the view is
            // GONE and takes no space.
            TextViewBindingAdapter.setText(this.emptyText, headerText);
            this.emptyText.setVisibility(headerTextVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerText
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.isNotBlank(headerText) ? View.VISIBLE : View.GONE
        flag 3 (0x8L): StringUtils.isNotBlank(headerText) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
