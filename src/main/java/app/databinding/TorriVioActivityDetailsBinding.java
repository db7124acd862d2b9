/*
 * Keeps the views of an activity-details screen in step with the observable fields of a
 * TorriVioActivityDetailsViewModel's UI state. Each observable the binding listens to has a local
 * field id. When one changes, the matching onChange method sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears those bits, re-reads only the fields whose
 * bits are set, and writes text, visibility and click listeners to the view fields inherited from
 * TorriVioDetailsBinding. setPresenter and invalidateAll set broad bits that make every section
 * run, and the four ClickHandler classes forward clicks to the presenter's ComplianceClickHandler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.activity_details.TorriVioActivityDetailsViewModel;

import app.binding.adapters.ViewBindings;

/**
 * Fills the view fields declared by TorriVioDetailsBinding from the mapped layout and adds the
 * binding logic for the single presenter variable.
 */
public class TorriVioActivityDetailsBinding extends TorriVioDetailsBinding {

    /**
     * Layout index 0 holds one included layout, no_internet_top_bar, which mapBindings places in
     * slot 21 of the 46-slot bindings array; the constructor casts that slot to
     * NoInternetTopBarBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(46);
    /**
     * Maps each id-only view to its slot in the bindings array, slots 22 to 45; slots 0 to 21 are
     * filled from the bound views and the include.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES.setIncludes(0, new String[] {"no_internet_top_bar"}, new int[] {21}, new int[] {R.layout.no_internet_top_bar});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.sixteenth_text, 22);
        VIEWS_WITH_IDS.put(R.id.thirteenth_text, 23);
        VIEWS_WITH_IDS.put(R.id.eighth_text, 24);
        VIEWS_WITH_IDS.put(R.id.content_layout, 25);
        VIEWS_WITH_IDS.put(R.id.third_list, 26);
        VIEWS_WITH_IDS.put(R.id.top_layout, 27);
        VIEWS_WITH_IDS.put(R.id.header_image, 28);
        VIEWS_WITH_IDS.put(R.id.footer_image, 29);
        VIEWS_WITH_IDS.put(R.id.second_card, 30);
        VIEWS_WITH_IDS.put(R.id.mid_guideline, 31);
        VIEWS_WITH_IDS.put(R.id.second_list, 32);
        VIEWS_WITH_IDS.put(R.id.arrow_icon, 33);
        VIEWS_WITH_IDS.put(R.id.sixth_text, 34);
        VIEWS_WITH_IDS.put(R.id.second_view_2, 35);
        VIEWS_WITH_IDS.put(R.id.second_text, 36);
        VIEWS_WITH_IDS.put(R.id.third_view_2, 37);
        VIEWS_WITH_IDS.put(R.id.fifteenth_text, 38);
        VIEWS_WITH_IDS.put(R.id.fourth_view_2, 39);
        VIEWS_WITH_IDS.put(R.id.tenth_text, 40);
        VIEWS_WITH_IDS.put(R.id.fifth_view_2, 41);
        VIEWS_WITH_IDS.put(R.id.third_text, 42);
        VIEWS_WITH_IDS.put(R.id.first_list, 43);
        VIEWS_WITH_IDS.put(R.id.bottom_layout_2, 44);
        VIEWS_WITH_IDS.put(R.id.main_layout, 45);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bound from slot 20 only when that view exists, otherwise null; executeBindings never writes
     * to it.
     */
    @Nullable
    public final GridItemsBinding mboundView20;
    // listeners
    @Nullable
    public ClickHandlerD mClickHandlerD;
    /**
     * These listener fields, like mClickHandlerD above, are created the first time executeBindings
     * needs them and reused afterwards, so a rebind swaps the wrapped handler instead of
     * allocating new listeners.
     */
    @Nullable
    public ClickHandlerA mClickHandlerA;
    @Nullable
    public ClickHandlerB mClickHandlerB;
    @Nullable
    public ClickHandlerC mClickHandlerC;
    /**
     * One bit per reason to rebind: bit n (1 << n) follows local field id n for ids 0 to 14,
     * 0x8000 marks a new presenter and 0x10000 a full invalidate. Starting at -1L sets every bit,
     * so the binding counts as pending even before the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Accepts only variable id 118, which it routes to setPresenter with an unchecked cast; any
     * other id returns false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (118 == variableId) {
            setPresenter((TorriVioActivityDetailsViewModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id that was given
     * to updateRegistration, so the switch sends it to the handler that sets the matching dirty
     * bit. A true return asks for a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData0((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeLiveData1((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeObservableBoolean4((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludedBinding((NoInternetTopBarBinding) object, fieldId);
            case 4 :
                return onChangeLiveData4((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeLiveData5((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeLiveData6((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeLiveData7((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeObservableBoolean8((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeObservableBoolean9((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeLiveData10((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeLiveData11((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeLiveData12((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeLiveData13((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeLiveData14((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler below follows one rule: only a change reported with field id 0 sets
     * its bit, here 0x800 for local id 11; any other field id leaves mDirtyFlags alone and returns
     * false. The bit is set under the object's lock because executeBindings reads and clears
     * mDirtyFlags under that same lock.
     */
    public final boolean onChangeLiveData11(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData13(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData6(ObservableField<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData4(ObservableField<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2 sets bit 0x4 even though the name ends in 4; bit 0x10 belongs to
     * onChangeLiveData4, which handles local id 4.
     */
    private boolean onChangeObservableBoolean4(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData5(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData10(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeObservableBoolean8(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData7(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData0(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveData12(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeObservableBoolean9(ObservableBoolean ObservableBoolean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData1(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData14(ObservableField<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3 tracks the included no-internet bar binding and sets 0x8. That bit lies outside
     * every mask in executeBindings, whose final executeBindingsOn call rebinds the included
     * layout itself.
     */
    private boolean onChangeIncludedBinding(NoInternetTopBarBinding noInternetTopBarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Works in two phases: first it computes each value whose dirty bit is set, re-registering
     * every observable it reads, then it applies those values to views under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands while this
        // method runs sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TorriVioActivityDetailsViewModel presenter = this.mPresenter;
        // state stays null when there is no presenter; each read below then gives null or false,
        // so texts clear, listeners detach, the bar hides and the content shows without shimmer.
        TorriVioActivityDetailsViewModel.ActivityDetailsUiState state = null;
        String complianceLabelText = null;
        String doneTitleText = null;
        int noInternetVisibility = 0;
        boolean complianceFlag = false;
        String notCompliedText = null;
        boolean showComplianceButtons = false;
        int scrollViewVisibility = 0;
        int shimmerVisibility = 0;
        String buyProductText = null;
        String descriptionText = null;
        ClickHandlerD clickHandlerD = null;
        ClickHandlerA clickHandlerA = null;
        ClickHandlerB clickHandlerB = null;
        ClickHandlerC clickHandlerC = null;

        // 0x1fff7 covers bits 0 to 16 except 0x8, so any change except one in the included bar
        // enters this block. Each inner mask is one field bit plus 0x18000 (new presenter or full
        // invalidate); for example, 0x18001 is field 0 plus those two.
        if ((dirtyFlags & 0x1fff7L) != 0) {

            if (presenter != null) {
                // read presenter.uiState
                state = presenter.getUiState();
            }

            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> stateComplianceLabel = null;
                if (state != null) {
                    stateComplianceLabel = state.getGiveComplianceLabel();
                }
                // updateRegistration ties local id 0 to whichever field is current, so after a new
                // presenter its field, not the old one, drives later onFieldChange calls.
                updateRegistration(0, stateComplianceLabel);
                if (stateComplianceLabel != null) {
                    complianceLabelText = stateComplianceLabel.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> stateDoneTitle = null;
                if (state != null) {
                    stateDoneTitle = state.getComplianceDoneLabel();
                }
                updateRegistration(1, stateDoneTitle);
                if (stateDoneTitle != null) {
                    doneTitleText = stateDoneTitle.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean stateShowNoInternet = null;
                if (state != null) {
                    stateShowNoInternet = state.getShowNoInternetBar();
                }
                updateRegistration(2, stateShowNoInternet);
                boolean showNoInternet = false;
                if (stateShowNoInternet != null) {
                    showNoInternet = stateShowNoInternet.get();
                }
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (showNoInternet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // Example: a true flag gives View.VISIBLE for the included bar's root, while false
                // or a missing field gives View.GONE.
                noInternetVisibility = showNoInternet ? View.VISIBLE : View.GONE;
            }
            // 0x1a410 is field 4 (0x10) plus field 10 (0x400) and field 13 (0x2000) plus 0x18000.
            // The action text combines the flag with one of two labels, so a change to either
            // label must re-read the flag to know which label shows.
            if ((dirtyFlags & 0x1a410L) != 0) {
                ObservableField<Boolean> stateComplianceFlag = null;
                if (state != null) {
                    stateComplianceFlag = state.getComplianceFlag();
                }
                updateRegistration(4, stateComplianceFlag);
                // safeUnbox turns a null Boolean, and so a missing field, into false, which makes
                // the do-label branch the default.
                complianceFlag = ViewDataBinding.safeUnbox(stateComplianceFlag != null ? stateComplianceFlag.get() : null);
                // 0x100000 and 0x80000 are set only in this local copy and never reach
                // mDirtyFlags; they drive the two label reads that follow the outer block.
                if ((dirtyFlags & 0x1a410L) != 0) {
                    // selects which action title is read below
                    if (complianceFlag) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> stateNotCompliedLabel = null;
                if (state != null) {
                    stateNotCompliedLabel = state.getComplianceNotDoneLabel();
                }
                updateRegistration(5, stateNotCompliedLabel);
                if (stateNotCompliedLabel != null) {
                    notCompliedText = stateNotCompliedLabel.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean stateShowComplianceButtons = null;
                if (state != null) {
                    stateShowComplianceButtons = state.getShowComplianceButtons();
                }
                updateRegistration(8, stateShowComplianceButtons);
                if (stateShowComplianceButtons != null) {
                    showComplianceButtons = stateShowComplianceButtons.get();
                }
            }
            // Example: isLoading true gives scrollView GONE and shimmer VISIBLE; a missing field
            // reads as false and shows the content.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean stateIsDetailsLoading = null;
                if (state != null) {
                    stateIsDetailsLoading = state.isLoading();
                }
                updateRegistration(9, stateIsDetailsLoading);
                boolean isDetailsLoading = false;
                if (stateIsDetailsLoading != null) {
                    isDetailsLoading = stateIsDetailsLoading.get();
                }
                if ((dirtyFlags & 0x18200L) != 0) {
                    if (isDetailsLoading) {
                            dirtyFlags |= 0x10400000L;
                    }
                    else {
                            dirtyFlags |= 0x8200000L;
                    }
                }
                // while loading the shimmer replaces the content
                scrollViewVisibility = isDetailsLoading ? View.GONE : View.VISIBLE;
                shimmerVisibility = isDetailsLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableField<String> stateBuyProductLabel = null;
                if (state != null) {
                    stateBuyProductLabel = state.getChangeActivityStatusLabel();
                }
                updateRegistration(12, stateBuyProductLabel);
                if (stateBuyProductLabel != null) {
                    buyProductText = stateBuyProductLabel.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> stateDescriptionLabel = null;
                if (state != null) {
                    stateDescriptionLabel = state.getKdDescriptionLabel();
                }
                updateRegistration(14, stateDescriptionLabel);
                if (stateDescriptionLabel != null) {
                    descriptionText = stateDescriptionLabel.get();
                }
            }
            // Only a new presenter or a full invalidate (0x18000) re-reads the click handler,
            // because it is read through a plain getter with no registration, so no field change
            // can trigger it.
            if ((dirtyFlags & 0x18000L) != 0) {
                TorriVioActivityDetailsViewModel.ComplianceClickHandler presenterClickHandler = null;
                if (presenter != null) {
                    // read presenter.getClickHandler()
                    presenterClickHandler = presenter.getClickHandler();
                }
                // When the presenter or its handler is null, the four local listeners stay null
                // and the view block below passes null to setOnClickListener, leaving those views
                // without a listener. Otherwise each cached listener wraps the current handler,
                // and setValue returns the listener itself.
                if (presenterClickHandler != null) {
                    clickHandlerD = (((mClickHandlerD == null) ? (mClickHandlerD = new ClickHandlerD()) : mClickHandlerD).setValue(presenterClickHandler));
                    clickHandlerA = (((mClickHandlerA == null) ? (mClickHandlerA = new ClickHandlerA()) : mClickHandlerA).setValue(presenterClickHandler));
                    clickHandlerB = (((mClickHandlerB == null) ? (mClickHandlerB = new ClickHandlerB()) : mClickHandlerB).setValue(presenterClickHandler));
                    clickHandlerC = (((mClickHandlerC == null) ? (mClickHandlerC = new ClickHandlerC()) : mClickHandlerC).setValue(presenterClickHandler));
                }
            }
        }
        // These two reads sit outside the outer block because they depend on the 0x80000 or
        // 0x100000 bit chosen from the compliance flag, so only the label that will show is read
        // and registered. Example: flag true sets 0x100000, so the buy-kit label is registered at
        // id 13 and becomes actionText, while the do label at id 10 is not read in that pass.
        String doLabelText = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            ObservableField<String> stateDoLabel = null;
            if (state != null) {
                stateDoLabel = state.getVisitAgriShopLabel();
            }
            updateRegistration(10, stateDoLabel);
            if (stateDoLabel != null) {
                doLabelText = stateDoLabel.get();
            }
        }
        String actionButtonTitleText = null;
        if ((dirtyFlags & 0x100000L) != 0) {
            ObservableField<String> stateActionButtonTitle = null;
            if (state != null) {
                stateActionButtonTitle = state.getBuyKitCtaLabel();
            }
            updateRegistration(13, stateActionButtonTitle);
            if (stateActionButtonTitle != null) {
                actionButtonTitleText = stateActionButtonTitle.get();
            }
        }
        String actionText = null;
        // Uses the same mask as the flag block, so complianceFlag is fresh whenever this runs; the
        // label that was not read stays null and is never the one chosen.
        if ((dirtyFlags & 0x1a410L) != 0) {
            // read complianceFlag ? actionButtonTitle : doLabel
            actionText = complianceFlag ? actionButtonTitleText : doLabelText;
        }

        // From here on, values are written to views, each guarded by the mask that computed it, so
        // a view is only touched when its source may have changed.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.includedLayout.getRoot().setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, doneTitleText);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            app.binding.BindingAdapters.setVisible(this.fourthText, showComplianceButtons);
        }
        // Listeners are reset only on 0x18000 because they depend on the presenter alone. Handlers
        // are shared: A serves the two action texts and the eighth and ninth views, B serves
        // fourthText and firstView, C serves twelfthText and sixthView, and D serves eleventhText
        // and seventhView.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.fourthText.setOnClickListener(clickHandlerB);
            this.eleventhText.setOnClickListener(clickHandlerD);
            this.twelfthText.setOnClickListener(clickHandlerC);
            this.seventeenthText.setOnClickListener(clickHandlerA);
            this.eighteenthText.setOnClickListener(clickHandlerA);
            this.firstView.setOnClickListener(clickHandlerB);
            this.sixthView.setOnClickListener(clickHandlerC);
            this.seventhView.setOnClickListener(clickHandlerD);
            this.eighthView.setOnClickListener(clickHandlerA);
            this.ninthView.setOnClickListener(clickHandlerA);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.fifthText, notCompliedText);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.ninthText, descriptionText);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.eleventhText, complianceLabelText);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.twelfthText, buyProductText);
        }
        // Both action texts receive the same string on every pass through this block, so they show
        // the same label for the current flag.
        if ((dirtyFlags & 0x1a410L) != 0) {
            TextViewBindingAdapter.setText(this.seventeenthText, actionText);
            TextViewBindingAdapter.setText(this.eighteenthText, actionText);
        }
        // Runs the included bar's own pending bindings after this layout's; this is how a change
        // marked by bit 0x8 reaches its views.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    /**
     * Reports pending work when this binding has any dirty bit or when the included bar binding
     * has work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Setting 0x8000 makes every section of executeBindings run on the next pass, re-registering
     * all state fields on the new presenter and reattaching listeners. notifyPropertyChanged(118)
     * tells observers of this binding that the presenter variable changed.
     */
    @Override
    public void setPresenter(@Nullable TorriVioActivityDetailsViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Assigns rather than ORs 0x10000: that bit is in every mask, so the next pass recomputes
     * everything and other bits would add nothing. The included binding is invalidated too, so its
     * views refresh as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    // Listener Stub Implementations

    public static class ClickHandlerC implements android.view.View.OnClickListener {
        @Nullable
        public TorriVioActivityDetailsViewModel.ComplianceClickHandler value;
        /**
         * Returning null for a null handler lets a caller pass the result straight to
         * setOnClickListener to clear the listener; the same pattern holds in all four handler
         * classes.
         */
        public ClickHandlerC setValue(TorriVioActivityDetailsViewModel.ComplianceClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onEditCompliance; attached to twelfthText and
            // sixthView.
            this.value.onEditCompliance(arg0);
        }
    }
    public static class ClickHandlerB implements android.view.View.OnClickListener {
        @Nullable
        public TorriVioActivityDetailsViewModel.ComplianceClickHandler value;
        public ClickHandlerB setValue(TorriVioActivityDetailsViewModel.ComplianceClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onComplianceNotGiven; attached to fourthText and
            // firstView.
            this.value.onComplianceNotGiven(arg0);
        }
    }
    public static class ClickHandlerD implements android.view.View.OnClickListener {
        @Nullable
        public TorriVioActivityDetailsViewModel.ComplianceClickHandler value;
        public ClickHandlerD setValue(TorriVioActivityDetailsViewModel.ComplianceClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onComplianceGiven; attached to eleventhText and
            // seventhView.
            this.value.onComplianceGiven(arg0);
        }
    }
    public static class ClickHandlerA implements android.view.View.OnClickListener {
        @Nullable
        public TorriVioActivityDetailsViewModel.ComplianceClickHandler value;
        public ClickHandlerA setValue(TorriVioActivityDetailsViewModel.ComplianceClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onVisitAgriShop; attached to both action texts and to
            // the eighth and ninth views.
            this.value.onVisitAgriShop(arg0);
        }
    }
    /**
     * mapBindings walks the inflated tree once and fills a 46-slot array, placing bound views and
     * the include by their layout positions and id-only views through VIEWS_WITH_IDS.
     */
    public TorriVioActivityDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, INCLUDES, VIEWS_WITH_IDS));
    }

    public TorriVioActivityDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 15 as the count of local observable ids, matching ids 0 to 14 in onFieldChange,
        // then hands each slot to the base constructor in the order it declares.
        super(bindingComponent, root, 15
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[25]
            , (CardView) bindings[30]
            , (FrameLayout) bindings[19]
            , (Guideline) bindings[31]
            , (AppCompatImageView) bindings[28]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[44]
            , (NoInternetTopBarBinding) bindings[21]
            , (NestedScrollView) bindings[3]
            , (RecyclerView) bindings[43]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[26]
            , (ShimmerFrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[36]
            , (TextView) bindings[42]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[34]
            , (TextView) bindings[6]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[40]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[15]
            , (TextView) bindings[38]
            , (TextView) bindings[22]
            , (TextView) bindings[18]
            , (TextView) bindings[13]
            , (View) bindings[4]
            , (View) bindings[35]
            , (View) bindings[37]
            , (View) bindings[39]
            , (View) bindings[41]
            , (AppCompatImageView) bindings[29]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[17]
            , (View) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.frameLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        Object boundView20 = bindings[20];
        this.mboundView20 = (boundView20 != null) ? GridItemsBinding.bind((View) boundView20) : null;
        // setContainedBinding attaches the included bar binding to this one as its container.
        setContainedBinding(this.includedLayout);
        this.scrollView.setTag(null);
        this.shimmerLayout.setTag(null);
        this.toolbar.setTag(null);
        this.firstText.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        this.seventhText.setTag(null);
        this.ninthText.setTag(null);
        this.eleventhText.setTag(null);
        this.twelfthText.setTag(null);
        this.fourteenthText.setTag(null);
        this.seventeenthText.setTag(null);
        this.eighteenthText.setTag(null);
        this.firstView.setTag(null);
        this.sixthView.setTag(null);
        this.seventhView.setTag(null);
        this.eighthView.setTag(null);
        this.ninthView.setTag(null);
        // setRootTag stores this binding on the root view so later lookups for that view find it;
        // invalidateAll then marks everything dirty so the first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }
}
