/*
 * Holds the views of a list section layout that has no binding variables. The constructor maps
 * five views, passes four to the superclass and keeps the root layout. invalidateAll() then marks
 * a single pending pass, which executeBindings() clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * This layout has no binding variables. Only bit 1, set by invalidateAll(), is ever pending.
 */
public class SectionListBinding3 extends ListSectionBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title_text_8, 1);
        viewsWithIds.put(R.id.recycler_view_2, 2);
        viewsWithIds.put(R.id.top_layout, 3);
        viewsWithIds.put(R.id.divider_5, 4);
    }

    public final ConstraintLayout rootLayout10;
    public long mDirtyFlags = -1;

    public SectionListBinding3(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids mapped above at 1 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    public SectionListBinding3(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[4]
        );

        this.rootLayout10 = (ConstraintLayout) bindings[0];
        this.rootLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone. requestRebind() then schedules the pass that clears it.
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing, since there is no variable to hold.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * There are no expressions to evaluate. The pass only clears the pending flag, so hasPendingBindings() then
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so there is never a change to report.
        return false;
    }


}
