/*
 * Shows one step of a steps indicator: a StepsIndicatorData picks the icon drawable, the subtitle
 * text and the selected text style, and a current step number fills the title text. Each setter
 * stores its value, sets its own dirty bit (0x1 for stepsData, 0x2 for currentStep), notifies its
 * variable id and requests a rebind. executeBindings() then rewrites only the views tied to the
 * set bits. Bit 0x4 from invalidateAll(), which the constructor sets, counts for both groups, so
 * the first pass fills every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;

import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;

public class StepsIndicatorItemBinding extends StepsIndicatorBinding5 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ConstraintLayout rootLayout;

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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // 47 and 83 match the ids the two setters pass to notifyPropertyChanged(). A value of
        // another type fails the cast, and any other id returns false.
        if (47 == variableId) {
            setStepsData((StepsIndicatorData) value);

        } else if (83 == variableId) {
            setCurrentStep((Integer) value);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStepsData(StepsIndicatorData stepsData) {
        // The field is written before the bit is set, so the pass that the rebind triggers reads
        // the new value.
        this.stepsData = stepsData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setCurrentStep(Integer currentStep) {
        this.currentStep = currentStep;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    public StepsIndicatorItemBinding(DataBindingComponent bindingComponent,
                                     View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public StepsIndicatorItemBinding(DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // Zero local fields: neither variable is observable, so onFieldChange() always returns
        // false and only the setters mark the binding dirty.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        // views
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StepsIndicatorData stepsData = StepsIndicatorItemBinding.this.stepsData;
        Integer currentStep = StepsIndicatorItemBinding.this.currentStep;
        // 0x5 is the stepsData bit plus invalidate-all.
        long stepsDataFlags = dirtyFlags & 0x5L;
        String currentStepText = null;
        boolean stepsDataIsSelected = false;
        String stepsDataName;
        Drawable stepsDataIsSelectedBackground;

        if (stepsDataFlags != 0) {
            // With a null stepsData the selected flag stays false and the name stays null, so the
            // unselected drawable and a cleared subtitle are applied.
            if (stepsData != null) {
                // read stepsData.isSelected
                stepsDataIsSelected = stepsData.isSelected();
                // read stepsData.name
                stepsDataName = stepsData.getName();
            } else {
                stepsDataName = null;
            }
            if (stepsDataFlags != 0) {
                if (stepsDataIsSelected) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }

            // background drawable for the selected or unselected state
            stepsDataIsSelectedBackground = AppCompatResources.getDrawable(this.iconImage.getContext(), stepsDataIsSelected ? R.drawable.bg_steps_data_is_selected_background_steps_indicator_item_binding : R.drawable.bg_steps_data_is_selected_background_steps_indicator_item_binding_2);
        } else {
            stepsDataName = null;
            stepsDataIsSelectedBackground = null;
        }
        // 0x6 is the currentStep bit plus invalidate-all.
        long currentStepFlags = 0x6L & dirtyFlags;
        if (currentStepFlags != 0) {
            // String concatenation puts a space before the number: step 3 gives " 3", and a null
            // currentStep gives " null".
            currentStepText = " " + currentStep;
        }

        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconImage, stepsDataIsSelectedBackground);
            // Both text styles follow stepsData's selected state, not currentStep. Setting only
            // currentStep gives flags 0x2, so this 0x5 test fails: the title text changes, but its
            // style, the icon and the subtitle stay as they were.
            app.binding.adapters.ViewBindings.setTextStyle(this.titleText, stepsDataIsSelected, 12F);
            TextViewBindingAdapter.setText(this.subtitleText, stepsDataName);
            app.binding.adapters.ViewBindings.setTextStyle(this.subtitleText, stepsDataIsSelected, 12F);
        }
        if (currentStepFlags != 0) {

            TextViewBindingAdapter.setText(this.titleText, currentStepText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): stepsData
        flag 1 (0x2L): currentStep
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): stepsData.isSelected false
        flag 4 (0x10L): stepsData.isSelected true
    flag mapping end*/
}
