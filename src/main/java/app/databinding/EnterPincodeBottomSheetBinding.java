/*
 * Binds a pincode entry sheet to an EnterPinCodeViewModel. Setting the listener, or any change in
 * the six observed label fields, marks the binding dirty and asks for a rebind. executeBindings
 * then copies the six labels into six text views, keeps the pincode input two-way through
 * mInputFieldListener, and routes three clicks to the view model's click handler. The dirty flags
 * are guarded by the binding's own lock, and any non-zero flag value leads to a complete pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** Binds layout/enter_pincode_bottom_sheet: the root at slot 0 and the views of TextInputFormBinding at slots 1 to 16 (binding_N tags). */
public class EnterPincodeBottomSheetBinding extends TextInputFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /** The two-way path for inputField: the typed pincode goes into labels.serviceabilityMessage. */
    @NonNull
    public final InverseBindingListener mInputFieldListener = () -> {
        // Reads the current listener on each text change; with no listener the typed text is
        // dropped, not stored.
        app.pincode.ui.EnterPinCodeViewModel listener = mListener;
        if (listener != null) {
            listener.getLabels().getServiceabilityMessage().set(
                TextViewBindingAdapter.getTextString(inputField));
        }
    };

    public EnterPincodeBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 17 slots from the binding_N tags; this layout uses no included
        // layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private EnterPincodeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of local observable slots, matching the six label fields
        // registered in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's own tag keeps it from being read again as a binding tag; setRootTag
        // then lets the root be mapped back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, the views show only their layout
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing them, but executeBindings ignores which bits
            // are set, so any non-zero value rebinds everything.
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
        // 118 is the only variable id this layout accepts; any other id is refused with false.
        if (118 == variableId) {
            setListener((app.pincode.ui.EnterPinCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable app.pincode.ui.EnterPinCodeViewModel listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** Local fields 0 to 5 are the labels' observable texts; any change rebinds them all. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // The changed field is not recorded, so one change rebinds all six labels.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the view model is read, so a change that arrives during
            // this pass sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        app.pincode.ui.EnterPinCodeViewModel listener = mListener;
        app.pincode.ui.EnterPinCodeViewModel.LabelsState labels = listener != null ? listener.getLabels() : null;
        // Without labels the array holds six nulls, so each slot loses its observer and each view
        // is given null text.
        ObservableField<?>[] fields = labels == null ? new ObservableField<?>[6]
            : new ObservableField<?>[] {labels.getServiceabilityMessage(), labels.getEnterPinCodeLabel(),
                labels.getUseLocationLabel(), labels.getOrLabel(), labels.getSubmitLabel(), labels.getAgentHelpLabel()};
        // The order pairs with fields: view i shows field i, so inputField shows
        // serviceabilityMessage, the same field that mInputFieldListener writes.
        android.widget.TextView[] views = {inputField, titleText, priceText, oldPriceText, ctaText, badgeText};
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
            Object text = fields[i] != null ? fields[i].get() : null;
            // The pincode field is rewritten only when its text differs, so typing keeps the cursor.
            if (i > 0 || !String.valueOf(text).equals(String.valueOf(inputField.getText()))) {
                // Example: after the user types 560001, the listener stores "560001" and the field
                // change rebinds; both sides then read "560001", so setText is skipped. A null
                // field over an empty input compares "null" with "" and is still written.
                TextViewBindingAdapter.setText(views[i], (CharSequence) text);
            }
        }
        app.pincode.ui.EnterPinCodeViewModel.ClickHandler handler = listener != null ? listener.getClickHandler() : null;
        // A null handler sets null listeners, which removes any click handling left by an earlier
        // view model.
        priceText.setOnClickListener(handler == null ? null : handler::onUseMyLocationClicked);
        ctaText.setOnClickListener(handler == null ? null : handler::onSubmitOtpClicked);
        badgeText.setOnClickListener(handler == null ? null : handler::onAssistanceClicked);
        // TextViewBindingAdapter keeps one watcher per view, so attaching it again on every pass
        // replaces the old one rather than stacking it.
        TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, mInputFieldListener);
    }

    /**
     * The constructor's invalidateAll replaces this with 0x2; both values are non-zero, so a fresh
     * binding reports pending work.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
