/*
 * Concrete binding for a summary row built on BaseSectionBinding. The constructor maps the root
 * and four child views, then passes an image view and three text views to the base class. It
 * declares no variables and no observed fields, so the dirty-flag methods only set and clear a
 * single invalidation bit. executeBindings changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class ItemSummaryBinding extends BaseSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    public final ConstraintLayout root;
    static  {
        sViewsWithIds.put(R.id.view1, 1);
        sViewsWithIds.put(R.id.view2_2, 2);
        sViewsWithIds.put(R.id.view3_2, 3);
        sViewsWithIds.put(R.id.caption_view, 4);
    }

    public ItemSummaryBinding(DataBindingComponent component, View root) {
        // Five slots are mapped: 0 is the root, and slots 1 to 4 are the IDs listed in the static
        // block.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1, 3, 2, 4, so view3_2 reaches the base class ahead of
        // view2_2; keep this mapping in step when changing the static block.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[4]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int index) {
        // Always false: the base constructor was given zero observed fields, so nothing can be
        // marked dirty here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variableObject) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
