/*
 * Binds an item card's ItemData and a label string to an image, a title, a count and a price view.
 * Each setter stores its value, sets a dirty bit (0x1 for the item, 0x2 for the label) and
 * requests a rebind. invalidateAll() sets 0x4, which every mask in executeBindings() includes.
 * executeBindings() takes and clears the bits under the lock and touches only the views whose mask
 * meets them, so the setters may be called in any order before a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ItemData;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ItemVariantBinding extends ItemCardBinding2 {

    public static final ViewDataBinding.IncludedLayouts DATA_BINDING_INCLUDES = null;
    public static final SparseIntArray DATA_BINDING_VIEW_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout7;
    /**
     * Starts at -1 so bindings read as pending even before the constructor's invalidateAll()
     * narrows the flags to 0x4.
     */
    public long dirtyFlags = -1;

    // View id without a binding expression, mapped to its index in the bindings array
    static {
        DATA_BINDING_VIEW_MAP.put(R.id.root_layout_5, 5);
    }

    public ItemVariantBinding(DataBindingComponent component, View root) {
        // Asks mapBindings for six views, indices 0 to 5; index 5 comes from the id map above.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, DATA_BINDING_INCLUDES, DATA_BINDING_VIEW_MAP));
    }

    public ItemVariantBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]
        );
        // Once a view is held in a field, its tag is cleared; index 5, reached through the id map,
        // is left alone.
        this.imageView.setTag(null);
        this.rootLayout7 = (ConstraintLayout) bindings[0];
        this.rootLayout7.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing discards any single bits, which are redundant because
            // 0x4 already matches every mask in executeBindings().
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // 47 and 90 are the same ids the matching setters pass to notifyPropertyChanged; any other
        // id changes nothing and returns false.
        if (47 == variableId) {
            setItem((ItemData) variable);
        } else if (90 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem( ItemData itemData) {
        this.item = itemData;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setLabel( String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        // The constructor passes a field count of 0, so no observable is ever registered and there
        // is never a field change to mark.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String variantTitle = null;
        String itemName;
        String icon;
        String itemCount;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit that a setter sets during this
            // pass is kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemData itemData = this.item;
        String itemLabel = this.label;
        int count = 0;
        // Mask 5 is the item bit 0x1 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 5) != 0) {
            if (itemData != null) {
                variantTitle = itemData.getCustomVariantTitle();
                itemName = itemData.getName();
                icon = itemData.getIcon();
            } else {
                icon = null;
                itemName = null;
            }
            // Concatenation turns a null title into the text "null", but count then becomes 8
            // (GONE) and hides the view. For example, a title "Large" gives the text "Large" with
            // visibility 0.
            itemCount = "" + variantTitle;
            boolean hasVariantTitle = variantTitle != null;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= hasVariantTitle ? 16 : 8;
            }
            if (!hasVariantTitle) {
                count = 8;
            }
        } else {
            icon = null;
            itemName = null;
            itemCount = null;
        }
        if ((dirtyFlags & 5) != 0) {
            AppBindings.loadRoundedImage(this.imageView, icon, 8.0F);
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.countText, itemCount);
            this.countText.setVisibility(count);
        }
        // Mask 6 is the label bit 0x2 plus 0x4, so a label change alone rebinds only the price
        // view and skips the image load.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.priceText, itemLabel);
        }
    }
}
