/*
 * Shows two strings from a TextPairViewModel in two text views and follows the ObservableField
 * holders behind them. setItem() stores the model and marks bit 0x4, a change in either held field
 * marks 0x1 or 0x2 through onFieldChange(), and invalidateAll() marks 0x8. executeBindings()
 * snapshots the mask, re-reads and re-registers only the fields whose masks match, then pushes the
 * strings into the labels, so each pass also moves observation onto the current model's fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.crop.ui.TextPairViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class LabelPairBinding2 extends ItemBinding3 
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView firstLabel;
    public final TextView secondLabel;
    /**
     * All ones at first, so hasPendingBindings() is true until the constructor's invalidateAll()
     * narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;

    public LabelPairBinding2(DataBindingComponent bindingComponent, View root)
    {
        // Three slots: the container at index 0 and the two labels at 1 and 2, as the next
        // constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LabelPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, 0 and 1, the ones onFieldChange() dispatches on.
        super(bindingComponent, root, 2);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.firstLabel = (TextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[2];
        this.secondLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            // The cast throws ClassCastException for an id-118 value that is not a
            // TextPairViewModel; null passes and leaves both labels with null text on the next
            // pass.
            setItem((TextPairViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(TextPairViewModel item) {
        // item is not declared here but inherited; executeBindings() reads it back through
        // this.item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings() fills slot 0 with item.secondText and slot 1 with item.firstText. The bit each
        // handler sets feeds those texts, not the label its name suggests.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstLabel((ObservableField) object, fieldId);
            case 1 :
                return onChangeSecondLabel((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstLabel(ObservableField FirstLabel, int fieldId) {
        // fieldId 0 is the id ObservableField uses for a change of its own value; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondLabel(ObservableField SecondLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSecondText = null;
        java.lang.String itemFirstText = null;
        ObservableField itemSecondText1 = null;
        TextPairViewModel item = this.item;
        ObservableField itemFirstText1 = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8|0x4|0x1, so a full rebind, a new item or a slot-0 change re-reads
            // secondText. Example: dirty 0x1 gives 0x1 & 0xd = 0x1, so secondLabel updates, while
            // 0x1 & 0xe = 0 leaves firstLabel alone.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.secondText
                        itemSecondText1 = item.secondText;
                    }
                    // Registering even when itemSecondText1 is null releases the previous model's
                    // field, so a replaced item stops driving this view.
                    updateRegistration(0, itemSecondText1);


                    // With no item or no field, itemSecondText stays null and secondLabel gets
                    // null text.
                    if (itemSecondText1 != null) {
                        // read item.secondText.get()
                        itemSecondText = (String) itemSecondText1.get();
                    }
            }
            // 0xe is 0x8|0x4|0x2: the same rule for firstText and slot 1.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (item != null) {
                        // read item.firstText
                        itemFirstText1 = item.firstText;
                    }
                    updateRegistration(1, itemFirstText1);


                    if (itemFirstText1 != null) {
                        // read item.firstText.get()
                        itemFirstText = (String) itemFirstText1.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.firstLabel, itemFirstText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.secondLabel, itemSecondText);
        }
    }
}
