/*
 * Binds a fixed header row that has no data variables. It only locates the next icon, label text
 * and divider views and hands them to the base class. mapBindings fills a four-slot array: the
 * root ConstraintLayout goes at index 0, and the views keyed in sViewsWithIds go at indices 1 to
 * 3. The constructor then marks everything dirty, so the first executeBindings pass has nothing to
 * do except clear that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class HeaderLayoutBinding extends IconLabelItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings builds; slot 0 is left for the
     * root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.next_icon, 1);
        sViewsWithIds.put(R.id.label_text_3, 2);
        sViewsWithIds.put(R.id.divider_7, 3);
    }
    public final ConstraintLayout rootLayout;

    // 0x1: invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until executeBindings resets the mask to zero.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    public HeaderLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public HeaderLayoutBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has found it; setRootTag then attaches this
        // binding to the root view so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
