/*
 * Binds a section layout made of a root ConstraintLayout, a top layout, an icon and a
 * RecyclerView, with no variables or observables. It only maps the views and keeps a dirty bit for
 * the framework's pending check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.misano.leannutri.R;

public class SectionRecyclerBinding extends ImageListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The list, icon and top layout are found by id in slots 1 to 3, while slot 0 is the tagged
     * root, which gives 4 slots.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.third_list, 1);
        viewIndexMap.put(R.id.icon, 2);
        viewIndexMap.put(R.id.top_layout, 3);
    }
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;
    public SectionRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, viewIndexMap));
    }
    public SectionRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[1]
        );
        // The root is kept here, while the parent constructor receives only the other three views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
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
        // Every id is reported as set, yet nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
