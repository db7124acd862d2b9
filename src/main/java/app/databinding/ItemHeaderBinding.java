/*
 * Keeps the views of a list row, namely an image, a title text, a top line and an inner list, and
 * on each binding pass sets the title text and refreshes the slot-0 registration. setItem and
 * changes reported for slot 0 mark bits and request a pass, and executeBindings() acts whenever
 * any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;

import app.satellite.ItemModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the title label of an ItemModel to the title view. The bits are 0x1 for local field 0 (the
 * label), 0x2 for setItem and 0x4 for the full rebind from invalidateAll().
 */
public class ItemHeaderBinding extends ListItemImageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image, top line and inner list are found by id in slots 2 to 4; the root and title
        // come from binding tags in slots 0 and 1.
        sViewsWithIds.put(R.id.ivItem, 2);
        sViewsWithIds.put(R.id.topLine, 3);
        sViewsWithIds.put(R.id.rvItem, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives this binding a single local observable slot, the one onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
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
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLabel((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLabel(ObservableField ItemLabel, int fieldId) {
        // An ObservableField reports a change with field id 0; any other id is ignored, and the
        // false result means no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 118 sets the item; any other id returns false.
        if (118 == variableId) {
            setItem((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under one lock, so a bit set during this pass starts
            // another pass.
            mDirtyFlags = 0;
        }
        ObservableField itemTitleItemLabel = null;
        app.satellite.ItemModel item = mItem;
        java.lang.String itemTitle2 = null;

        // ItemModel holds no title content, so the title is bound to null; field 0 stays unregistered.
        if ((dirtyFlags & 0x7L) != 0) {
            updateRegistration(0, itemTitleItemLabel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every pass, including the first one forced from the constructor, so the
            // view's text is replaced each time.
            TextViewBindingAdapter.setText(this.title, itemTitle2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
