/*
 * Binds a CropCardViewModel to a card: the model's cropName goes into the title and its
 * showDetails decides the root's visibility. One boolean replaces the usual dirty bit mask;
 * setting the model, invalidateAll or a change in either registered observable sets it and leads
 * to a pass that rereads both values.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.crop.ui.CropCardViewModel;

/**
 * Binds layout/recycler_item_layout (PopDetailItemsAdapter's key-value cards, e.g. land preparation): the root at
 * slot 0, the card's title at slot 1 (the model's cropName, the card label) and rvItem at slot 2, whose
 * ItemListAdapter the adapter sets itself. The card shows while the model's showDetails is set.
 */
public class RecyclerListBinding4Impl extends RecyclerListBinding4 {

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private boolean dirty;

    public RecyclerListBinding4Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecyclerListBinding4Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for cropName and 1 for showDetails, as executeBindings registers
        // them.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProductModel(CropCardViewModel productModel) {
        this.mProductModel = productModel;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Either field changing marks the card dirty; returning true lets the library schedule a
        // pass.
        dirty = true;
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        CropCardViewModel model = mProductModel;
        // A null model leaves title and visibility as they were and registers nothing.
        if (model != null) {
            // Registering again each pass keeps both fields tied to the current model's
            // observables after setProductModel swaps it.
            updateRegistration(0, model.cropName);
            updateRegistration(1, model.showDetails);
            // cropName.get() is cast to String, so a non-String value throws ClassCastException.
            mboundView1.setText((String) model.cropName.get());
            // GONE rather than INVISIBLE, so a hidden card takes no room in the list.
            mboundView0.setVisibility(model.showDetails.get() ? View.VISIBLE : View.GONE);
        }
    }
}
