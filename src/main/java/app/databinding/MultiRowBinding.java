/*
 * Manages a container of four rows plus their label and value text views, tracking thirteen
 * observable slots and an options variable through mDirtyFlags. Bits 0x1 to 0x1000 belong to slots
 * 0 to 12, 0x2000 to setOptions and 0x4000 to invalidateAll. onFieldChange routes each slot's
 * change to a handler that sets that slot's bit. executeBindings then handles each slot whose bit,
 * or the options/full-refresh pair 0x6000, is set. For such a slot it clears the registration and
 * either sets the linked text view to null or sets a row's visibility. A row is GONE whenever its
 * slot is handled and VISIBLE otherwise.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import app.advisory.AdvisoryOptions;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class MultiRowBinding extends PlainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout containerLayout;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final LinearLayout rowLayoutOne;
    public final LinearLayout rowLayoutTwo;
    public final LinearLayout rowLayoutThree;
    public final LinearLayout rowLayoutFour;
    public final TextView valueFive;
    public final TextView valueFour;
    public final TextView valueNine;
    public final TextView valueSix;
    public final TextView valueSeven;
    public final TextView valueEight;
    public final TextView valueThree;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4000.
     */
    public long mDirtyFlags = -1L;

    public MultiRowBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public MultiRowBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 13 matches the number of observable slots that onFieldChange dispatches.
        super(bindingComponent, root, 13);
        // Each view comes from a fixed slot of the bindings array, and the slot order does not
        // follow the field names. For example, valueNine is slot 4 and valueThree is slot 12.
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.labelOne = (TextView) bindings[1];
        this.labelOne.setTag(null);
        this.labelTwo = (TextView) bindings[10];
        this.labelTwo.setTag(null);
        this.rowLayoutTwo = (LinearLayout) bindings[11];
        this.rowLayoutTwo.setTag(null);
        this.valueThree = (TextView) bindings[12];
        this.valueThree.setTag(null);
        this.valueFour = (TextView) bindings[13];
        this.valueFour.setTag(null);
        this.rowLayoutOne = (LinearLayout) bindings[2];
        this.rowLayoutOne.setTag(null);
        this.valueFive = (TextView) bindings[3];
        this.valueFive.setTag(null);
        this.valueNine = (TextView) bindings[4];
        this.valueNine.setTag(null);
        this.rowLayoutThree = (LinearLayout) bindings[5];
        this.rowLayoutThree.setTag(null);
        this.valueEight = (TextView) bindings[6];
        this.valueEight.setTag(null);
        this.valueSix = (TextView) bindings[7];
        this.valueSix.setTag(null);
        this.rowLayoutFour = (LinearLayout) bindings[8];
        this.rowLayoutFour.setTag(null);
        this.valueSeven = (TextView) bindings[9];
        this.valueSeven.setTag(null);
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
        synchronized (this) {
            // 0x4000 passes every 0x6xxx and 0x7000 mask, so each slot is revisited on the next
            // pass.
            mDirtyFlags = 0x4000;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 2, 3, 6 and 8 are ObservableBoolean and the rest are ObservableField. An unknown
        // slot returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeLabelOne((ObservableField) object, fieldId);
            case 1 :
                return onChangeLabelTwo((ObservableField) object, fieldId);
            case 2 :
                return onChangeRowFlagE((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRowFlagD((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeValueThree((ObservableField) object, fieldId);
            case 5 :
                return onChangeValueSix((ObservableField) object, fieldId);
            case 6 :
                return onChangeRowFlagF((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeValueFour((ObservableField) object, fieldId);
            case 8 :
                return onChangeRowFlagC((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeLabelFlag((ObservableField) object, fieldId);
            case 10 :
                return onChangeValueNine((ObservableField) object, fieldId);
            case 11 :
                return onChangeValueEight((ObservableField) object, fieldId);
            case 12 :
                return onChangeValueSeven((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLabelOne(ObservableField LabelOne, int fieldId) {
        // Like every handler below, this one accepts only field id 0, the whole-value change. Any
        // other id returns false without setting a bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabelTwo(ObservableField LabelTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowFlagE(ObservableBoolean RowFlagE, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowFlagD(ObservableBoolean RowFlagD, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueThree(ObservableField ValueThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueSix(ObservableField ValueSix, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowFlagF(ObservableBoolean RowFlagF, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueFour(ObservableField ValueFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRowFlagC(ObservableBoolean RowFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, which later gates the labelOne text.
     */
    private boolean onChangeLabelFlag(ObservableField LabelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueNine(ObservableField ValueNine, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueEight(ObservableField ValueEight, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeValueSeven(ObservableField ValueSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setOptions(null);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The argument is not kept. The call only sets 0x2000 and notifies property 118, so the next
     * pass handles all thirteen slots.
     */
    public void setOptions(AdvisoryOptions Options) {
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rowLayoutTwoandroidVisibleGone;
        int rowLayoutThreeandroidVisibleGone;
        int rowLayoutFourandroidVisibleGone;
        int rowLayoutOneandroidVisibleGone;

        // 0x7fff is any of the fifteen bits. If none is set, all four rows default to VISIBLE, but
        // no view is touched because every later gate also fails.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each test combines 0x6000 with one slot's bit, so a slot is handled when it changed
            // or when options or a full refresh is pending. updateRegistration with null detaches
            // any observer from that slot.
            if ((dirtyFlags & 0x6001L) != 0) {
                updateRegistration(0, null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                updateRegistration(1, null);
            }
            // rowLayoutOne starts as GONE and becomes VISIBLE only when 0x6100 misses. Example: if
            // only slot 2 changed (0x4), 0x6004 matches and rowLayoutTwo is GONE. 0x6100 misses,
            // so rowLayoutOne is computed as VISIBLE, but its later gate misses too and the value
            // is not applied.
            rowLayoutOneandroidVisibleGone = View.GONE;
            if ((dirtyFlags & 0x6004L) != 0) {
                updateRegistration(2, null);
                dirtyFlags |= 0x200000L;
                rowLayoutTwoandroidVisibleGone = View.GONE;
            }
            else {
                rowLayoutTwoandroidVisibleGone = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                updateRegistration(3, null);
                dirtyFlags |= 0x80000L;
                rowLayoutThreeandroidVisibleGone = View.GONE;
            }
            else {
                rowLayoutThreeandroidVisibleGone = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                updateRegistration(4, null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                updateRegistration(5, null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                updateRegistration(6, null);
                dirtyFlags |= 0x8000L;
                rowLayoutFourandroidVisibleGone = View.GONE;
            }
            else {
                rowLayoutFourandroidVisibleGone = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                updateRegistration(7, null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                updateRegistration(8, null);
                dirtyFlags |= 0x20000L;
            }
            else {
                rowLayoutOneandroidVisibleGone = View.VISIBLE;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                updateRegistration(9, null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                updateRegistration(10, null);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                updateRegistration(11, null);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                updateRegistration(12, null);
            }
        }
        else {
            rowLayoutOneandroidVisibleGone = View.VISIBLE;
            rowLayoutTwoandroidVisibleGone = View.VISIBLE;
            rowLayoutThreeandroidVisibleGone = View.VISIBLE;
            rowLayoutFourandroidVisibleGone = View.VISIBLE;
        }

        // The text gates pair views with slots by bit, not by name. labelOne follows slot 9,
        // valueFour slot 0, valueSix slot 1, valueFive slot 5 and valueNine slot 12. Each write
        // sets the text to null.
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.labelOne, null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.labelTwo, null);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // Each row's visibility is applied only under the same mask that computed it, so a
            // stale value is never written.
            this.rowLayoutTwo.setVisibility(rowLayoutTwoandroidVisibleGone);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.valueThree, null);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.valueFour, null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.rowLayoutOne.setVisibility(rowLayoutOneandroidVisibleGone);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.valueFive, null);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.valueNine, null);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.rowLayoutThree.setVisibility(rowLayoutThreeandroidVisibleGone);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(this.valueEight, null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.valueSix, null);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            this.rowLayoutFour.setVisibility(rowLayoutFourandroidVisibleGone);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(this.valueSeven, null);
        }
    }
}
