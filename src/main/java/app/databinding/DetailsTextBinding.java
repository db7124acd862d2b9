/*
 * Tracks the dirty state of seven text views in one long bit mask and applies it in a single bind
 * pass. Setters, invalidateAll() and the seven onChange handlers only OR bits into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings() later takes and clears the mask,
 * empties each observable slot whose bit is set and sets the matching text views to null. Every
 * inner mask there joins one slot bit with 0x80 and 0x100, so setHandler or invalidateAll()
 * refreshes all seven views while a single slot change touches one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.advisory.DetailsHandler;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Seven text views, seven local observable slots and one handler variable. Bits 0x1 to 0x40 come
 * from slots 0 to 6, 0x80 from setHandler, and 0x100 from invalidateAll().
 */
public class DetailsTextBinding extends PlaceholderBinding4 
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView amountView;
    public final TextView countView;
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView nameView;
    public final TextView priceView;
    public final LinearLayout rootLayout;
    public final TextView statusView;
    /**
     * Starts with every bit set; the constructor's invalidateAll() overwrites it with 0x100 before
     * the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public DetailsTextBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings fills an eight-element array with the layout's tagged views at indexes 0 to
        // 7, in the order the other constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DetailsTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local field slots, matching cases 0 to 6 in onFieldChange().
        super(bindingComponent, root, 7);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the tag the layout used to mark the view for mapBindings, once
        // the view has been picked out.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[2];
        this.priceView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        this.amountView = (TextView) bindings[5];
        this.amountView.setTag(null);
        this.countView = (TextView) bindings[6];
        this.countView.setTag(null);
        this.descriptionView = (TextView) bindings[7];
        this.descriptionView.setTag(null);
        // setRootTag links this binding to root, and the final invalidateAll() schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nothing else sets 0x100. It is part of every mask in executeBindings(), so the first pass
                // touches all seven views.
                mDirtyFlags = 0x100L;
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

    /**
     * 118 is the only accepted id. The value is not used, and setHandler then runs with
     * null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setHandler(null);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The handler value is not kept; only a rebind is requested.
    public void setHandler(DetailsHandler Handler) {
        synchronized(this) {
            // 0x80 is part of every inner mask in executeBindings(), so one call empties all seven
            // slots and resets all seven texts on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to androidx.databinding.ObservableField, so an object of another type throws ClassCastException.
        switch (localFieldId) {
            case 0 :
                return onChangePrice((ObservableField) object, fieldId);
            case 1 :
                return onChangeName((ObservableField) object, fieldId);
            case 2 :
                return onChangeDate((ObservableField) object, fieldId);
            case 3 :
                return onChangeStatus((ObservableField) object, fieldId);
            case 4 :
                return onChangeAmount((ObservableField) object, fieldId);
            case 5 :
                return onChangeCount((ObservableField) object, fieldId);
            case 6 :
                return onChangeDescription((ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a change of its value with field id 0, so only that id marks the
     * slot; any other id returns false and sets no bit.
     */
    public final boolean onChangePrice(ObservableField Price, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls only inside 0x181, so a slot-0 change empties registration 0
                    // and resets descriptionView.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeName(ObservableField Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDate(ObservableField Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatus(ObservableField Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAmount(ObservableField Amount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(ObservableField Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDescription(ObservableField Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means bits set by another thread
            // during the pass stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1ff is the union of all nine bits; with none set, the registration block is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    // Passing null to updateRegistration drops whatever observable slot 0 held, so
                    // later changes there no longer reach onFieldChange().
                    updateRegistration(0, null);
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    updateRegistration(1, null);
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    updateRegistration(2, null);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    updateRegistration(3, null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    updateRegistration(4, null);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    updateRegistration(5, null);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    updateRegistration(6, null);
            }
        }
        // Text views follow these slot bits: 0x2 nameView, 0x10 priceView, 0x40 dateView, 0x20
        // statusView, 0x8 amountView, 0x4 countView, 0x1 descriptionView. Example: onChangeAmount
        // sets 0x10, and 0x10 & 0x190 is non-zero, so priceView is reset.
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.priceView, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.dateView, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.statusView, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.countView, null);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, null);
        }
    }
}
