package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.ClickHandler;
import app.village.VillageItemViewModel;

/**
 * Binds a village item's display name to a clickable row. The dirty bits are 1 when displayName
 * changes, 2 when the item is set and 4 for a full rebind.
 */
public class ClickableLabelBinding extends ListItemBinding implements ClickHandler.ClickCallback {

    public static final h0.r_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout root;
    public final TextView label;
    // callbacks
    public final View.OnClickListener mCallback;
    // variables
    public long mDirtyFlags = -1L;

    public ClickableLabelBinding(h0.f_2 bindingComponent, View root) {
        this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ClickableLabelBinding(h0.f_2 bindingComponent, View root, Object[] bindings) {
        // The one local field, id 0, is the item's displayName observable.
        super(bindingComponent, root, 1
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        S(root);
        this.mCallback = new ClickHandler(this, 1);
        C();
    }

    @Override
    public boolean A() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void C() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        M();
    }

    @Override
    public boolean H(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((h0.l_2) object, fieldId);
        }
        return false;
    }
    private boolean onLabelChanged(h0.l_2 label, int fieldId) {
        // Only field id 0 marks the label dirty. Any other field id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean T(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setItem((VillageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A click with no item bound does nothing. sourceId is ignored because mCallback is the only
     * callback.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // itemModel
        VillageItemViewModel itemModel = this.itemModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;

        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {
            itemModel.select();
        }
    }

    @Override
    public void setItem(VillageItemViewModel Item) {
        this.itemModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        h(118);
        super.M();
    }

    @Override
    public void p() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VillageItemViewModel itemModel = this.itemModel;
        // Mask 0x7 is every bit, so any change refreshes the label text.
        long labelFlags = dirtyFlags & 0x7L;
        String itemModelDisplayNameText = null;

        // A null item or a null displayName leaves the text null.
        if (labelFlags != 0) {
            h0.l_2 itemModelDisplayName;
            if (itemModel != null) {
                itemModelDisplayName = itemModel.displayName;
            } else {
                itemModelDisplayName = null;
            }
            W(0, itemModelDisplayName);
            if (itemModelDisplayName != null) {
                itemModelDisplayNameText = (String) itemModelDisplayName.i();
            }
        }
        // The row listener is attached only on the full rebind that C() requests. setItem never
        // sets bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.root.setOnClickListener(mCallback);
        }
        if (labelFlags != 0) {
            i0.f_2.b(this.label, itemModelDisplayNameText);
        }
    }
}
