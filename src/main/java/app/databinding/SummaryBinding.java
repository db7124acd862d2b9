/*
 * Binds a fertilizer summary row: three TextViews show the fertilizer name, quantity and
 * approximate price from a FertilizerItemViewModel, and each of those values is an
 * ObservableField. Besides the variable bit 0x8 and the initial bit 0x10, each field has its own
 * bit (0x1, 0x2, 0x4), which onFieldChange() sets when that field reports a change.
 * executeBindings() re-reads a field, re-registers its listener and rewrites its label when that
 * field's own bit, the variable bit or the initial bit is set. As a result, a change to one field
 * updates only one label. The three listener slots are why the parent constructor is given a
 * local-field count of 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class SummaryBinding extends SimpleItemBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id-mapped views: all four views are located through their binding tags.
     */
    public static final SparseIntArray viewIds = null;

    // views
    public final LinearLayout container;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public SummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the container at 0 and the three labels at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public SummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields registered in executeBindings(), in slots 0 to 2.
        super(bindingComponent, root, 3
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstLabel = (TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[2];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[3];
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the initial-pass bit. It is in every mask in executeBindings(), so the first pass writes
            // all three labels.
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // 118: item model variable
        if (118 == variableId) {
            setItemModel((fertilizer.FertilizerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemModel(fertilizer.FertilizerItemViewModel ItemModel) {
        this.itemModel = ItemModel;
        synchronized (this) {
            // 0x8 is in all three sub-masks 0x19, 0x1a and 0x1c, so a new model rereads and
            // re-registers all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId must match the index given to W in executeBindings(): 0 fertilizerName, 1 quantity, 2
        // approxPrice. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFirstLabel((ObservableField) object, fieldId);
            case 1:
                return onChangeSecondLabel((ObservableField) object, fieldId);
            case 2:
                return onChangeThirdLabel((ObservableField) object, fieldId);
        }
        return false;
    }

    /**
     * Called when the name field notifies. Only fieldId 0 marks the label dirty; any other id
     * returns false, so that change is not reported as affecting this binding.
     */
    public final boolean onChangeFirstLabel(ObservableField ItemModelFertilizerName, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the price field, which raises 0x4 (mask 0x1c, thirdLabel).
     */
    public final boolean onChangeThirdLabel(ObservableField ItemModelApproxPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the quantity field, which raises 0x2 (mask 0x1a, secondLabel).
     */
    public final boolean onChangeSecondLabel(ObservableField ItemModelQuantity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a field change during the pass sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemModel.quantity value
        java.lang.String ItemModelQuantityGet = null;
        // itemModel.fertilizerName
        ObservableField ItemModelFertilizerName = null;
        // itemModel.fertilizerName value
        java.lang.String ItemModelFertilizerNameGet = null;
        // itemModel.approxPrice
        ObservableField ItemModelApproxPrice = null;
        // itemModel
        fertilizer.FertilizerItemViewModel itemModel = this.itemModel;
        // itemModel.quantity
        ObservableField ItemModelQuantity = null;
        // itemModel.approxPrice value
        java.lang.String ItemModelApproxPriceGet = null;

        // 0x1f is the union of all bits, and each sub-mask below then limits which field is
        // touched. Example: if only quantity changed (0x2), 0x1a matches and 0x19 and 0x1c do not,
        // so only secondLabel is re-read and rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (itemModel != null) {
                    // read itemModel.fertilizerName
                    ItemModelFertilizerName = itemModel.fertilizerName;
                }
                // Registration runs even when the field is null; the slot then holds no
                // observable, so a listener on the previous model's field is dropped.
                updateRegistration(0, ItemModelFertilizerName);


                // The cast assumes the field holds a String; a null field leaves the label text
                // null.
                if (ItemModelFertilizerName != null) {
                    // read itemModel.fertilizerName value
                    ItemModelFertilizerNameGet = (String) ItemModelFertilizerName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (itemModel != null) {
                    // read itemModel.quantity
                    ItemModelQuantity = itemModel.quantity;
                }
                // Slot 1 must match case 1 in onFieldChange().
                updateRegistration(1, ItemModelQuantity);


                if (ItemModelQuantity != null) {
                    // read itemModel.quantity value
                    ItemModelQuantityGet = (String) ItemModelQuantity.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (itemModel != null) {
                    // read itemModel.approxPrice
                    ItemModelApproxPrice = itemModel.approxPrice;
                }
                // Slot 2 must match case 2 in onFieldChange().
                updateRegistration(2, ItemModelApproxPrice);


                if (ItemModelApproxPrice != null) {
                    // read itemModel.approxPrice value
                    ItemModelApproxPriceGet = (String) ItemModelApproxPrice.get();
                }
            }
        }
        // Each write uses the same sub-mask as its read, so a label is only set from a value
        // computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.firstLabel, ItemModelFertilizerNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, ItemModelQuantityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, ItemModelApproxPriceGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): itemModel.fertilizerName
        flag 1 (0x2L): itemModel.quantity
        flag 2 (0x4L): itemModel.approxPrice
        flag 3 (0x8L): itemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
