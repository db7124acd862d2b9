/*
 * binds an item layout of two views and no variables: the root ConstraintLayout from slot 0 and
 * the image view from slot 1, which goes to ImageItemBinding. The constructor schedules one pass,
 * and executeBindings only clears the dirty flag, so the views keep whatever values the layout or
 * other code gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;

import androidx.databinding.DataBindingComponent;

public class ImageItemBinding2 extends ImageItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
    }

    public long mDirtyFlags;

    public ImageItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // two slots: the root and the image_view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ImageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
        );
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // a single bit; any non-zero value makes hasPendingBindings report true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mustResolve) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // accepts any id and stores nothing; the binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // there is nothing to write; clearing the flag makes hasPendingBindings return false
            // after the first pass.
            this.mDirtyFlags = 0;
        }
    }
}
