/*
 * Binds five labelled text inputs to a view model whose ten observable string fields supply each
 * input's hint or text, and sends taps on the container or on any input to that model's
 * onItemClicked. setContent, or a change in any registered field, ORs a bit into mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the lock, re-registers
 * each field whose bit (or the content or invalidate-all bit) is set, and pushes only those values
 * into the views. Click listeners are attached only on a pass that follows invalidateAll.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.FarmEditItemViewModel;

public class FormInputsBinding extends WidgetItemBinding implements ClickHandler.ClickCallback {

    /**
     * Both null, so mapBindings gets no included layouts and no id-to-index map for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Filled from the bindings array by index in the three-argument constructor. The container is
     * at 0, then layouts and inputs alternate, and firstInput comes last at 10; this order must
     * match what mapBindings returns.
     */
    public final LinearLayout container;
    public final TextInputLayout firstInputLayout;
    public final TextInputEditText secondInput;
    public final TextInputLayout secondInputLayout;
    public final TextInputEditText thirdInput;
    public final TextInputLayout thirdInputLayout;
    public final TextInputEditText fourthInput;
    public final TextInputLayout fourthInputLayout;
    public final TextInputEditText fifthInput;
    public final TextInputLayout fifthInputLayout;
    public final TextInputEditText firstInput;
    /**
     * Each listener is built with this binding as its ClickHandler.ClickCallback and a source id
     * from 1 to 6, which is the id that _internalCallbackOnClick switches on.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    // Dirty bits 0x1..0x200: observable fields, 0x400: content, 0x800: invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings collects the root's 11 bound views into an array, and the
     * next constructor unpacks that array by index.
     */
    public FormInputsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public FormInputsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of observable slots, one for each field registered in
        // executeBindings (slots 0 to 9).
        super(bindingComponent, root, 10
        );
        this.container = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured.
        this.container.setTag(null);
        this.firstInputLayout = (TextInputLayout) bindings[1];
        this.firstInputLayout.setTag(null);
        this.firstInput = (TextInputEditText) bindings[10];
        this.firstInput.setTag(null);
        this.secondInput = (TextInputEditText) bindings[2];
        this.secondInput.setTag(null);
        this.secondInputLayout = (TextInputLayout) bindings[3];
        this.secondInputLayout.setTag(null);
        this.thirdInput = (TextInputEditText) bindings[4];
        this.thirdInput.setTag(null);
        this.thirdInputLayout = (TextInputLayout) bindings[5];
        this.thirdInputLayout.setTag(null);
        this.fourthInput = (TextInputEditText) bindings[6];
        this.fourthInput.setTag(null);
        this.fourthInputLayout = (TextInputLayout) bindings[7];
        this.fourthInputLayout.setTag(null);
        this.fifthInput = (TextInputEditText) bindings[8];
        this.fifthInput.setTag(null);
        this.fifthInputLayout = (TextInputLayout) bindings[9];
        this.fifthInputLayout.setTag(null);
        // Ties this binding to the root view before the first bind is scheduled.
        setRootTag(root);
        // listeners
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback1 = new ClickHandler(this, 1);
        // Runs last, after every view field and listener is assigned, because it schedules the
        // first full bind that reads them. It also replaces the -1 initial flags with 0x800 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Pending field bits are dropped safely because 0x800 is
            // part of every mask that executeBindings tests, so the full pass covers them.
            mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one that a field change ORed in after the
            // last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 118 is accepted. Any other id returns false so the caller can tell that
        // this layout does not use it.
        if (118 == variableId) {
            setContent((FarmEditItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable FarmEditItemViewModel Content) {
        // The field is written before the 0x400 bit is set, so the rebind that the bit triggers
        // reads the new model. A null model sends null to every hint and text and drops all ten
        // field registrations.
        this.mContent = Content;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged reports the new content to observers of this binding;
        // super.requestRebind schedules executeBindings.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: slot 0
        // is the sowing-date value, 8 the crop-name value and 9 the area value. The numbers here
        // and there must stay in step. Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeContentSowingDateValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeContentFarmNameValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeContentFarmNameLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeContentAreaLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeContentCropNameLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeContentUnitValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeContentUnitLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeContentSowingDateLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeContentCropNameValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9:
                return onChangeContentAreaValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is what ObservableField reports when its whole value is set. Only then is bit 0x1
     * raised and true returned, which lets the base class schedule a rebind. The nine methods that
     * follow use the same pattern, one bit each from 0x2 to 0x200.
     */
    public final boolean onChangeContentSowingDateValue(androidx.databinding.ObservableField<java.lang.String> ContentSowingDateValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentFarmNameValue(androidx.databinding.ObservableField<java.lang.String> ContentFarmNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentFarmNameLabel(androidx.databinding.ObservableField<java.lang.String> ContentFarmNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentAreaLabel(androidx.databinding.ObservableField<java.lang.String> ContentAreaLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentCropNameLabel(androidx.databinding.ObservableField<java.lang.String> ContentCropNameLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentUnitValue(androidx.databinding.ObservableField<java.lang.String> ContentUnitValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentUnitLabel(androidx.databinding.ObservableField<java.lang.String> ContentUnitLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentSowingDateLabel(androidx.databinding.ObservableField<java.lang.String> ContentSowingDateLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeContentCropNameValue(androidx.databinding.ObservableField<java.lang.String> ContentCropNameValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeContentAreaValue(androidx.databinding.ObservableField<java.lang.String> ContentAreaValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every source id does the same thing; the id only identifies the tapped view: 1 the
        // container, 6 firstInput, and 2 to 5 the second to fifth inputs. An unknown id does
        // nothing.
        switch (sourceId) {
            case 5: {
                // localize variables for thread safety
                FarmEditItemViewModel content = this.mContent;
                // The model is read into a local once, so a setContent(null) on another thread
                // between the null check and the call cannot cause a NullPointerException.
                boolean contentJavaLangObjectNull = (content) != (null);
                // With no model bound, the tap is ignored.
                if (contentJavaLangObjectNull) {
                    content.onItemClicked();
                }
                break;
            }
            case 3: {
                FarmEditItemViewModel content = this.mContent;
                boolean contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.onItemClicked();
                }
                break;
            }
            case 6: {
                FarmEditItemViewModel content = this.mContent;
                boolean contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.onItemClicked();
                }
                break;
            }
            case 4: {
                FarmEditItemViewModel content = this.mContent;
                boolean contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.onItemClicked();
                }
                break;
            }
            case 2: {
                FarmEditItemViewModel content = this.mContent;
                boolean contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.onItemClicked();
                }
                break;
            }
            case 1: {
                FarmEditItemViewModel content = this.mContent;
                boolean contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    content.onItemClicked();
                }
                break;
            }
        }
        return;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step. Changes that arrive while the views
            // are being updated set fresh bits and get their own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that the whole pass uses one model instance, even if setContent runs
        // meanwhile.
        FarmEditItemViewModel content = this.mContent;
        String areaValue = null;
        String sowingDateValue;
        String farmNameValue;
        String farmNameLabel;
        String areaLabel;
        String cropNameLabel;
        String unitValue;
        String unitLabel;
        String sowingDateLabel;
        String cropNameValue;
        // 0xfff covers all twelve bits. With none set, every value stays null and none of the
        // setters below runs.
        if ((0xfffL & dirtyFlags) != 0) {
            // Example: a change to the sowing-date value alone leaves dirtyFlags at 0x1. Only this
            // block and the fourthInput setText at the end run, because 0x1 & 0xc02 and every
            // other mask give 0. A 0x400 or 0x800 bit passes every 0xc.. mask and refreshes all
            // ten values.
            if ((dirtyFlags & 0xc01L) != 0) {
                ObservableField<String> contentSowingDateValue = (content != null) ? content.sowingDateValue : null;
                // Re-registering on each pass moves the slot 0 listener to the new model's field
                // when content changes; a null field unregisters the slot.
                updateRegistration(0, contentSowingDateValue);
                sowingDateValue = (contentSowingDateValue != null) ? contentSowingDateValue.get() : null;
            } else {
                // The value is left null only when the matching setter below is skipped too, since
                // both test the same mask.
                sowingDateValue = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableField<String> contentFarmNameValue = (content != null) ? content.farmNameValue : null;
                updateRegistration(1, contentFarmNameValue);
                farmNameValue = (contentFarmNameValue != null) ? contentFarmNameValue.get() : null;
            } else {
                farmNameValue = null;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableField<String> contentFarmNameLabel = (content != null) ? content.farmNameLabel : null;
                updateRegistration(2, contentFarmNameLabel);
                farmNameLabel = (contentFarmNameLabel != null) ? contentFarmNameLabel.get() : null;
            } else {
                farmNameLabel = null;
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableField<String> contentAreaLabel = (content != null) ? content.areaLabel : null;
                updateRegistration(3, contentAreaLabel);
                areaLabel = (contentAreaLabel != null) ? contentAreaLabel.get() : null;
            } else {
                areaLabel = null;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                ObservableField<String> contentCropNameLabel = (content != null) ? content.cropNameLabel : null;
                updateRegistration(4, contentCropNameLabel);
                cropNameLabel = (contentCropNameLabel != null) ? contentCropNameLabel.get() : null;
            } else {
                cropNameLabel = null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                ObservableField<String> contentUnitValue = (content != null) ? content.unitValue : null;
                updateRegistration(5, contentUnitValue);
                unitValue = (contentUnitValue != null) ? contentUnitValue.get() : null;
            } else {
                unitValue = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                ObservableField<String> contentUnitLabel = (content != null) ? content.unitLabel : null;
                updateRegistration(6, contentUnitLabel);
                unitLabel = (contentUnitLabel != null) ? contentUnitLabel.get() : null;
            } else {
                unitLabel = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                ObservableField<String> contentSowingDateLabel = (content != null) ? content.sowingDateLabel : null;
                updateRegistration(7, contentSowingDateLabel);
                sowingDateLabel = (contentSowingDateLabel != null) ? contentSowingDateLabel.get() : null;
            } else {
                sowingDateLabel = null;
            }
            // 0xd00 is 0x800, 0x400 and the crop-name value bit 0x100 combined.
            if ((dirtyFlags & 0xd00L) != 0) {
                ObservableField<String> contentCropNameValue = (content != null) ? content.cropNameValue : null;
                updateRegistration(8, contentCropNameValue);
                cropNameValue = (contentCropNameValue != null) ? contentCropNameValue.get() : null;
            } else {
                cropNameValue = null;
            }
            // 0xe00 is 0x800, 0x400 and 0x200 combined. areaValue was set to null at its
            // declaration, so a missing field leaves it null here.
            if ((dirtyFlags & 0xe00L) != 0) {
                ObservableField<String> contentAreaValue = (content != null) ? content.areaValue : null;
                updateRegistration(9, contentAreaValue);
                if (contentAreaValue != null) {
                    areaValue = contentAreaValue.get();
                }
            }
        } else {
            areaValue = null;
            sowingDateValue = null;
            farmNameValue = null;
            farmNameLabel = null;
            areaLabel = null;
            cropNameLabel = null;
            unitValue = null;
            unitLabel = null;
            sowingDateLabel = null;
            cropNameValue = null;
        }
        // Listeners are attached only on a full invalidation. Content or field changes never need
        // them attached again, because each tap reaches _internalCallbackOnClick, which reads
        // mContent at that moment.
        if ((0x800L & dirtyFlags) != 0) {
            this.container.setOnClickListener(mCallback1);
            this.firstInput.setOnClickListener(mCallback6);
            this.secondInput.setOnClickListener(mCallback2);
            this.thirdInput.setOnClickListener(mCallback3);
            this.fourthInput.setOnClickListener(mCallback4);
            this.fifthInput.setOnClickListener(mCallback5);
        }
        // Each view is written under the same mask its value was read with, so an unchanged field
        // keeps its current hint or text and is not overwritten with the null default.
        if ((dirtyFlags & 0xc04L) != 0) {
            // Hints run from first to fifth layout as the farm-name, crop-name, sowing-date, area
            // and unit labels.
            this.firstInputLayout.setHint(farmNameLabel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // firstInput takes the unit value; the second to fifth inputs take the farm-name,
            // crop-name, sowing-date and area values.
            TextViewBindingAdapter.setText(this.firstInput, unitValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, farmNameValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.secondInputLayout.setHint(cropNameLabel);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, cropNameValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.thirdInputLayout.setHint(sowingDateLabel);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, sowingDateValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.fourthInputLayout.setHint(areaLabel);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.fifthInput, areaValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.fifthInputLayout.setHint(unitLabel);
        }
    }
}
