/*
 * Binds a shimmer placeholder layout that has no variables and no observable fields, so the
 * binding work reduces to one dirty bit. The constructor locates the views, invalidateAll sets
 * that bit, and executeBindings only clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;

public class ShimmerLoadingBinding3 extends ShimmerListItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.shimmer_layout, 1);
        sViewsWithIds.put(R.id.footer_layout_2, 2);
        sViewsWithIds.put(R.id.loading_image, 3);
        sViewsWithIds.put(R.id.title_text_2, 4);
        sViewsWithIds.put(R.id.divider_3, 5);
    }

    public long dirtyFlags = -1L;
    public ShimmerLoadingBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the tagged root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ShimmerLoadingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, matching onFieldChange, which handles no id.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[5]
            , (ShimmerFrameLayout) bindings[1]
            , (AppCompatTextView) bindings[4]
            );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use. hasPendingBindings reports true from here until the
                // next executeBindings clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy to the views, so clearing the flags is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
