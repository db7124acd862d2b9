/*
 * Binds an activity-details card to a TorriVioActivityDetailsViewModel. Four
 * ObservableField<String> labels from the view model's uiState become the texts of titleText,
 * subtitleText, priceText and statusText. The view model's ComplianceClickHandler is wrapped in
 * two reusable OnClickListeners. Each label is registered in its own observable slot, 0 to 3, so a
 * value change arrives in onFieldChange and sets the matching bit from 0x1 to 0x8, and
 * executeBindings then refreshes just that view. Bit 0x10 marks a new view model and 0x20 a full
 * invalidation; either one forces every label and listener to be re-read.
 */
package app.databinding;

import com.misano.leannutri.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;

public class TorriVioDetailBindingImpl extends ActivityDetailsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding tags get slots 7 to 9. Slots 0 to 6 come from layout
        // tags, with 0 being the root card.
        sViewsWithIds.put(R.id.guideline_PaidType, 7);
        sViewsWithIds.put(R.id.imageView_PaidType, 8);
        sViewsWithIds.put(R.id.guideline_paidTypeInner, 9);
    }
    // listeners
    public app.databinding.TorriVioDetailBindingImpl.ClickHandlerB mClickHandlerB;
    /**
     * Both listener wrappers are created on the first bind that has a handler, then reused. Later
     * rebinds only swap the handler they wrap.
     */
    public app.databinding.TorriVioDetailBindingImpl.ClickHandlerA mClickHandlerA;
    public long mDirtyFlags = -1L;

    public TorriVioDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover the root, six tagged views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public TorriVioDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots, one per label field registered in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.cardTwo.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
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
                // 0x20 sits inside both the 0x30 and 0x3f masks, so a full invalidation re-reads
                // the handler and all four labels.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 118 is recognised; any other id leaves the view model untouched and returns
        // false.
        boolean variableSet = true;
        // 118: detailsViewModel
        if (118 == variableId) {
            setDetailsViewModel((TorriVioActivityDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsViewModel(@Nullable TorriVioActivityDetailsViewModel DetailsViewModel) {
        // The field is written before the flag is set, so the rebind that follows reads the new
        // view model.
        this.mDetailsViewModel = DetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0 is
        // ComplianceNotDoneLabel, 1 is GiveComplianceLabel, 2 is the change-status label and 3 is
        // ComplianceDoneLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFieldA((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemFieldB((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemFieldC((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemFieldD((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeItemFieldC(androidx.databinding.ObservableField<java.lang.String> ItemFieldC, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set. Any other id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFieldD(androidx.databinding.ObservableField<java.lang.String> ItemFieldD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFieldA(androidx.databinding.ObservableField<java.lang.String> ItemFieldA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemFieldB(androidx.databinding.ObservableField<java.lang.String> ItemFieldB, int fieldId) {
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
        // The snapshot and clear happen under one lock, so a label change arriving mid-bind sets a
        // new bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TorriVioActivityDetailsViewModel detailsViewModel = this.mDetailsViewModel;
        app.databinding.TorriVioDetailBindingImpl.ClickHandlerB detailsViewModelClickHandlerOnComplianceNotGiven = null;
        app.databinding.TorriVioDetailBindingImpl.ClickHandlerA detailsViewModelClickHandlerOnComplianceGiven = null;
        java.lang.String detailsViewModelUiStateComplianceNotDoneLabelValue = null;
        java.lang.String detailsViewModelUiStateGiveComplianceLabelValue = null;
        java.lang.String detailsViewModelUiStateComplianceActivityCompletedLabelValue = null;
        java.lang.String detailsViewModelUiStateComplianceDoneLabelValue = null;

        // 0x3f contains every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The handler is re-read only for a new view model or a full invalidation. A label
            // change alone keeps the current listeners.
            if ((dirtyFlags & 0x30L) != 0) {
                com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel.ComplianceClickHandler detailsViewModelClickHandler = null;
                if (detailsViewModel != null) {
                    // read detailsViewModel.clickHandler
                    detailsViewModelClickHandler = detailsViewModel.getClickHandler();
                }

                // Without a handler, both listener locals stay null, and the setOnClickListener
                // calls below then clear all four click targets.
                if (detailsViewModelClickHandler != null) {
                    // read detailsViewModel.clickHandler.onComplianceNotGiven(view)
                    if (mClickHandlerB == null) {
                        mClickHandlerB = new app.databinding.TorriVioDetailBindingImpl.ClickHandlerB();
                    }
                    // setHandler returns the wrapper itself when the handler is non-null. Both
                    // wrappers share the same ComplianceClickHandler and differ only in which of
                    // its methods they call.
                    detailsViewModelClickHandlerOnComplianceNotGiven = mClickHandlerB.setHandler(detailsViewModelClickHandler);
                    // read detailsViewModel.clickHandler.onComplianceGiven(view)
                    if (mClickHandlerA == null) {
                        mClickHandlerA = new app.databinding.TorriVioDetailBindingImpl.ClickHandlerA();
                    }
                    detailsViewModelClickHandlerOnComplianceGiven = mClickHandlerA.setHandler(detailsViewModelClickHandler);
                }
            }

            com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel.ActivityDetailsUiState detailsViewModelUiState = null;
            // uiState is read whenever the outer block runs, because any of the label blocks below
            // may need it even when only one bit is set.
            if (detailsViewModel != null) {
                // read detailsViewModel.uiState
                detailsViewModelUiState = detailsViewModel.getUiState();
            }

            // Example: a change to ComplianceNotDoneLabel sets only 0x1. That runs this block and
            // the priceText text update, while the three other labels and the listeners are
            // skipped. A new view model (0x10) runs all four blocks.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> detailsViewModelUiStateComplianceNotDoneLabel = null;
                    if (detailsViewModelUiState != null) {
                        // read detailsViewModel.uiState.ComplianceNotDoneLabel
                        detailsViewModelUiStateComplianceNotDoneLabel = detailsViewModelUiState.getComplianceNotDoneLabel();
                    }
                    // Points slot 0 at the current observable and drops the listener on any
                    // earlier one; passing null only unregisters.
                    updateRegistration(0, detailsViewModelUiStateComplianceNotDoneLabel);

                    if (detailsViewModelUiStateComplianceNotDoneLabel != null) {
                        // read detailsViewModel.uiState.ComplianceNotDoneLabel.get()
                        detailsViewModelUiStateComplianceNotDoneLabelValue = detailsViewModelUiStateComplianceNotDoneLabel.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> detailsViewModelUiStateGiveComplianceLabel = null;
                    if (detailsViewModelUiState != null) {
                        // read detailsViewModel.uiState.GiveComplianceLabel
                        detailsViewModelUiStateGiveComplianceLabel = detailsViewModelUiState.getGiveComplianceLabel();
                    }
                    updateRegistration(1, detailsViewModelUiStateGiveComplianceLabel);

                    if (detailsViewModelUiStateGiveComplianceLabel != null) {
                        // read detailsViewModel.uiState.GiveComplianceLabel.get()
                        detailsViewModelUiStateGiveComplianceLabelValue = detailsViewModelUiStateGiveComplianceLabel.get();
                    }
            }
            // Slot 2 holds the field returned by getChangeActivityStatusLabel, not a field named
            // after the local variable.
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> detailsViewModelUiStateComplianceActivityCompletedLabel = null;
                    if (detailsViewModelUiState != null) {
                        // read detailsViewModel.uiState.ComplianceActivityCompletedLabel
                        detailsViewModelUiStateComplianceActivityCompletedLabel = detailsViewModelUiState.getChangeActivityStatusLabel();
                    }
                    updateRegistration(2, detailsViewModelUiStateComplianceActivityCompletedLabel);

                    if (detailsViewModelUiStateComplianceActivityCompletedLabel != null) {
                        // read detailsViewModel.uiState.ComplianceActivityCompletedLabel.get()
                        detailsViewModelUiStateComplianceActivityCompletedLabelValue = detailsViewModelUiStateComplianceActivityCompletedLabel.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> detailsViewModelUiStateComplianceDoneLabel = null;
                    if (detailsViewModelUiState != null) {
                        // read detailsViewModel.uiState.ComplianceDoneLabel
                        detailsViewModelUiStateComplianceDoneLabel = detailsViewModelUiState.getComplianceDoneLabel();
                    }
                    updateRegistration(3, detailsViewModelUiStateComplianceDoneLabel);

                    if (detailsViewModelUiStateComplianceDoneLabel != null) {
                        // read detailsViewModel.uiState.ComplianceDoneLabel.get()
                        detailsViewModelUiStateComplianceDoneLabelValue = detailsViewModelUiStateComplianceDoneLabel.get();
                    }
            }
        }

        // titleText shows the change-status label and subtitleText the give-compliance label.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, detailsViewModelUiStateComplianceActivityCompletedLabelValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, detailsViewModelUiStateGiveComplianceLabelValue);
        }
        // priceText and dividerBottom call onComplianceNotGiven, while statusText and dividerTop
        // call onComplianceGiven. With a null view model or handler, all four get a null listener.
        if ((dirtyFlags & 0x30L) != 0) {
            this.priceText.setOnClickListener(detailsViewModelClickHandlerOnComplianceNotGiven);
            this.statusText.setOnClickListener(detailsViewModelClickHandlerOnComplianceGiven);
            this.dividerTop.setOnClickListener(detailsViewModelClickHandlerOnComplianceGiven);
            this.dividerBottom.setOnClickListener(detailsViewModelClickHandlerOnComplianceNotGiven);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, detailsViewModelUiStateComplianceNotDoneLabelValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, detailsViewModelUiStateComplianceDoneLabelValue);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerB implements android.view.View.OnClickListener{
        public com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel.ComplianceClickHandler value;
        public ClickHandlerB setHandler(com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel.ComplianceClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so a handler swapped in by a later bind takes effect on
            // the same listener object.
            this.value.onComplianceNotGiven(arg0); 
        }
    }
    public static class ClickHandlerA implements android.view.View.OnClickListener{
        public com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel.ComplianceClickHandler value;
        public ClickHandlerA setHandler(com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel.ComplianceClickHandler value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Like ClickHandlerB, it reads value at click time; the only difference is that it
            // calls onComplianceGiven.
            this.value.onComplianceGiven(arg0); 
        }
    }
}
