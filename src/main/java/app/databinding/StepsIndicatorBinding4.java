package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;
import androidx.databinding.adapters.Converters;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one StepsIndicatorData to the root layout and labelText. Variable id 47 is the only one it
 * accepts.
 */
public class StepsIndicatorBinding4 extends StepsIndicatorBinding3  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;

    // bit 0: stepsData changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * Reports pending work while any dirty bit is set, including the -1L starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) 
            {
                return true;
            }
        }
        return false;
    }

    public StepsIndicatorBinding4(
        @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 matches the bindings indices the array constructor reads, 0 and 1. Adding a bound
        // view means raising both.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    /**
     * This assigns rather than ORs. The full-rebind bit 0x2 is inside the mask executeBindings() tests, so any
     * pending stepsData bit is still covered.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not consumed.
        if (47 == variableId) {
            setStepsData((StepsIndicatorData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStepsData(@Nullable StepsIndicatorData stepsData) {
        // The field is stored before the dirty bit is set, so a executeBindings() that sees bit 0 also reads the
        // new value.
        this.mStepsData = stepsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * No fields are observed here. Every change notification is ignored and reports no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A setter running during executeBindings() sets a fresh bit for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stepsDataIsSelected = false;
        java.lang.String stepsDataName = null;
        int stepsDataIsSelectedColor = 0;
        StepsIndicatorData stepsData = this.mStepsData;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null stepsData leaves isSelected false and name null, so the step takes the
            // unselected branch and null is passed as the label text.
            if (stepsData != null) {
                // read stepsData.isSelected
                stepsDataIsSelected = stepsData.isSelected();
                // read stepsData.name
                stepsDataName = stepsData.getName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepsDataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // selected and unselected steps get different background colours
                stepsDataIsSelectedColor = ((stepsDataIsSelected) ? (ViewDataBinding.getColorFromResource(rootLayout, R.color.color_view_data_binding_order_tracking_binding2)) : (ViewDataBinding.getColorFromResource(rootLayout, R.color.color_view_data_binding_product_card_binding5)));
        }
        // Mask 0x3 is bit 0 (stepsData) plus bit 1 (full rebind). Either bit reapplies both the
        // root layout and labelText.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(
                  this.rootLayout, Converters.convertColorToDrawable(stepsDataIsSelectedColor));
            TextViewBindingAdapter.setText(this.labelText, stepsDataName);
        }
    }

    public StepsIndicatorBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
