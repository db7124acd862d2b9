/*
 * Hands the five views of a summary row to ItemSummaryBinding3 and keeps no binding state of its
 * own. With no dirty flags, hasPendingBindings always reports false, setVariable rejects every id,
 * and executeBindings does nothing, so a rebind requested by invalidateAll leaves the views as
 * they are.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds layout/item_summary (CropHealthStatusAdapter, one crop-health advisory row): the root at slot 0 and the views
 * of ItemSummaryBinding3 at slots 1 to 5 (binding_N tags). The adapter sets the views itself; nothing is observed.
 */
public class ItemSummaryBinding3Impl extends ItemSummaryBinding3 {

    private final android.widget.FrameLayout mboundView0;

    public ItemSummaryBinding3Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemSummaryBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order fixes the types: slot 1 is a ConstraintLayout, slot 2 an ImageView, and
        // slots 3 to 5 TextViews. A binding tag moved onto a view of another type fails these
        // casts.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3],
            (TextView) bindings[4], (TextView) bindings[5]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
