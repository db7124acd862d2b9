/*
 * Binds one step of a steps indicator. The step's name goes into the text view, and its selected
 * flag picks both the text colour and the root's background colour from colour resources. Only
 * setStepsData marks the binding dirty (bit 0x1, with 0x2 for invalidate-all) because no fields of
 * the step are observed. Changing the step object in place therefore shows nothing until it is set
 * again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;

public class StepsIndicatorBinding2 extends StepsIndicatorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout root;
    public final AppCompatTextView nameText;
    public long mDirtyFlags = -1L;

    public StepsIndicatorBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public StepsIndicatorBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no registration is ever reported to onFieldChange.
        super(bindingComponent, root, 0
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 47 sets the step data; any other id returns false.
        if (47 == variableId) {
            setStepsData((StepsIndicatorData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStepsData(@Nullable StepsIndicatorData StepsData) {
        this.mStepsData = StepsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        StepsIndicatorData stepsData = this.mStepsData;
        boolean stepsDataSelected = false;
        int nameTextColor = 0;
        java.lang.String stepsDataName = null;
        int rootBackgroundColor = 0;

        // 0x3 covers both bits, so a new step or a full invalidation recomputes the name and both
        // colours together.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null step keeps selected false and the name null, so it is shown with the
            // unselected colours.
            if (stepsData != null) {
                stepsDataSelected = stepsData.isSelected();
                stepsDataName = stepsData.getName();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= (stepsDataSelected) ? 40L : 20L;
            }
            // Selected and unselected steps use different colours
            nameTextColor = ((stepsDataSelected) ? getColorFromResource(nameText, R.color.color_get_color_user_cart_v2_landing_fragment) : getColorFromResource(nameText, R.color.color_product_variant_adapter));
            // The root's background colour follows the same selected test as the text colour.
            rootBackgroundColor = ((stepsDataSelected) ? getColorFromResource(root, R.color.color_root_background_color_steps_indicator_binding2) : getColorFromResource(root, R.color.color_view_data_binding_product_card_binding5));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Converters wraps the colour int in a drawable before it is set as the root's
            // background.
            ViewBindingAdapter.setBackground(root, Converters.convertColorToDrawable(rootBackgroundColor));
            TextViewBindingAdapter.setText(nameText, stepsDataName);
            nameText.setTextColor(nameTextColor);
        }
    }
}
