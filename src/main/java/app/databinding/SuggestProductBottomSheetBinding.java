/*
 * Binds a product-suggestion bottom sheet to a view model's UI state and click handler. Setting
 * the view model, a change in one of four observed fields (hint visibility, query text, empty
 * state, results state) or invalidateAll sets bits in a shared dirty mask and requests a rebind.
 * executeBindings takes and clears that mask, reads only the inputs those bits cover, re-registers
 * the observed fields and then updates the matching views. Typing flows back: a text watcher
 * writes the input's text into the query field and also forwards the edit to the handler's
 * onTextChanged. Three small listener classes turn view clicks into handler calls.
 */
package app.databinding;


import app.callback.AfterTextChangedCallback;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.search.suggest_product_bottom_sheet.SuggestProductViewModel;

import app.binding.adapters.ViewBindings;
public class SuggestProductBottomSheetBinding extends SuggestProductSheetBinding implements AfterTextChangedCallback.OnClickCallbackListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no binding expressions take slots 13–18, after the bound views 0–12.
        sViewsWithIds.put(R.id.stock_layout, 13);
        sViewsWithIds.put(R.id.info_layout, 14);
        sViewsWithIds.put(R.id.product_scroll, 15);
        sViewsWithIds.put(R.id.share_layout, 16);
        sViewsWithIds.put(R.id.bottom_guideline, 17);
        sViewsWithIds.put(R.id.top_guideline, 18);
    }

    @NonNull
    public final TextViewBindingAdapter.AfterTextChanged clickCallback;
    /**
     * Two-way half of the search binding: it copies the input's current text into uiState's query
     * text, and does nothing if the view model, its UI state or the query field is null.
     */
    public InverseBindingListener searchTextListener
            = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of underlying Value
            String dataBindingTrackerin = TextViewBindingAdapter.getTextString(searchInput);

            // Set
            SuggestProductViewModel viewModelin = suggestionViewModel;
            if (viewModelin != null) {
                SuggestProductViewModel.UiState uiStateGet = viewModelin.getUiState();
                if (uiStateGet != null) {
                    ObservableField<String> queryTextGet = uiStateGet.getQueryText();
                    if (queryTextGet != null) {
                        queryTextGet.set(((String) (dataBindingTrackerin)));
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 match observed-field slots 0–3, 0x10 marks a new view model and
     * 0x20 a full refresh; bits from 0x40 upward are set only on the local copy inside
     * executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.Group contentGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group footerGroup;

    public SuggestProductBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 covers indices 0–18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public SuggestProductBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 sets aside the observed-field slots 0–3 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (android.widget.FrameLayout) bindings[0]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (com.airbnb.lottie.LottieAnimationView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]);

        // Clears the layout tag used to find each bound view during mapping; the two groups are
        // taken from slots 2 and 8 because they are fields of this class rather than of the
        // parent.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.contentFrame.setTag(null);
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.loadingAnimation.setTag(null);
        this.contentGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.contentGroup.setTag(null);
        this.footerGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.footerGroup.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.ratingText.setTag(null);
        this.footerText.setTag(null);

        setRootTag(root);
        this.clickCallback = new AfterTextChangedCallback(this, 1);
        // Must follow clickCallback's assignment: the 0x20 bit set here is the only thing that
        // installs the text watcher.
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
            // 0x20 (32) falls inside every mask that executeBindings tests, so the next pass
            // updates every view and installs the text watcher.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 hint visibility, 1 query text,
        // 2 empty state, 3 results state; an unknown slot returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0:
                return onChangeSuggestionMessageQueryFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeSuggestionMessageLoadingFlag((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeSuggestionMessageSuggestionsFlag((ObservableField<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeSuggestionMessageSelectedFlag((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one id is accepted; any other returns false.
        if (118 == variableId) {
            setSuggestionViewModel((SuggestProductViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // localize variables for thread safety
        // suggestionViewModel
        SuggestProductViewModel suggestionViewModel = SuggestProductBottomSheetBinding.this.suggestionViewModel;
        // suggestionViewModel != null
        boolean suggestionViewModelJavaLangObjectNull = false;

        // The view model is read into a local once, so a later setSuggestionViewModel cannot swap
        // it between the null check and the call; a null view model or handler drops the text
        // change.
        suggestionViewModelJavaLangObjectNull = (suggestionViewModel) != (null);
        if (suggestionViewModelJavaLangObjectNull) {
            SuggestProductViewModel.ClickHandler clickHandler = suggestionViewModel.getClickHandler();
            if (clickHandler != null) {
                clickHandler.onTextChanged(callbackArg_0);
            }
        }
    }

    @Override
    public void setSuggestionViewModel(@Nullable SuggestProductViewModel SuggestionViewModel) {
        this.suggestionViewModel = SuggestionViewModel;
        synchronized (this) {
            // 0x10 is in every mask except 0x20, so a new view model re-reads all state but does
            // not reinstall the text watcher.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public final boolean onChangeSuggestionMessageSelectedFlag(ObservableField<java.lang.Boolean> SuggestionMessageSelectedFlag, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id returns false and leaves the mask
        // untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSuggestionMessageQueryFlag(ObservableField<java.lang.Boolean> SuggestionMessageQueryFlag, int fieldId) {
        // Slot 0 sets 0x1, which only the 0x31 and 0x3f masks include, so the pass it triggers
        // updates just the title text's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSuggestionMessageSuggestionsFlag(ObservableField<java.lang.Boolean> SuggestionMessageSuggestionsFlag, int fieldId) {
        // Slot 2 sets 0x4, which the 0x34 mask uses for the animation, content group and footer
        // group.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSuggestionMessageLoadingFlag(ObservableField<java.lang.String> SuggestionMessageLoadingFlag, int fieldId) {
        // Slot 1 sets 0x2, so the pass it triggers updates only the search input's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen together under the lock, so a change that arrives during
            // the view updates sets bits in a fresh mask and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestProductViewModel suggestionViewModel = SuggestProductBottomSheetBinding.this.suggestionViewModel;
        ClearClickListener clearClickListener;
        java.lang.String queryTextGet;
        boolean secondaryButtonEnabled;
        CancelClickListener cancelClickListener;
        java.lang.String hintValue;
        java.lang.String titleValue;
        SubmitClickListener submitClickListener;
        java.lang.Boolean loadingVisibleGet;
        java.lang.String thankYouValue;
        java.lang.String priceValue;
        int titleVisibility;
        java.lang.String secondaryButtonLabel;
        int footerVisibility;
        java.lang.String subtitleValue;
        java.lang.String ratingValue;
        java.lang.String primaryButtonLabel;
        int contentVisibility;

        // 0x3f covers every input bit; with none set, the else branch fills defaults and none of
        // the later view updates run.
        if ((dirtyFlags & 0x3fL) != 0) {
            SuggestProductViewModel.UiState uiState;
            if (suggestionViewModel != null) {
                // read suggestionViewModel.uiState
                uiState = suggestionViewModel.getUiState();
            } else {
                uiState = null;
            }
            // 0x31 is the hint field, a new view model or a full refresh.
            long hintDirtyFlags = dirtyFlags & 0x31L;
            footerVisibility = View.GONE;

            // Determine the title visibility from the hint flag
            if (hintDirtyFlags != 0) {
                ObservableField<java.lang.Boolean> hintVisible;
                if (uiState != null) {
                    hintVisible = uiState.getHintVisible();
                } else {
                    hintVisible = null;
                }
                // Registration runs on every pass that reads the field, so a new UI state with a
                // new field object replaces the old observer in slot 0.
                updateRegistration(0, hintVisible);
                boolean unboxhintVisibleGet = ViewDataBinding.safeUnbox(hintVisible != null ? hintVisible.get() : null);
                if (hintDirtyFlags != 0) {
                    if (unboxhintVisibleGet) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // A null field or null value counts as false, so the title text is hidden unless
                // the hint flag is true.
                if (!unboxhintVisibleGet) {
                    titleVisibility = View.GONE;
                } else {
                    titleVisibility = View.VISIBLE;
                }
            } else {
                titleVisibility = View.VISIBLE;
            }

            // read the static texts of the sheet
            if ((dirtyFlags & 0x30L) != 0 && uiState != null) {
                thankYouValue = uiState.getThankYouLabel();
                hintValue = uiState.getHintText();
                subtitleValue = uiState.getTitle();
                titleValue = uiState.getMinCharLabel();
                ratingValue = uiState.getReceivedLabel();
                primaryButtonLabel = uiState.getDoneLabel();
                priceValue = uiState.getQuestionText();
                secondaryButtonLabel = uiState.getSubmitLabel();
            } else {
                thankYouValue = null;
                hintValue = null;
                subtitleValue = null;
                titleValue = null;
                ratingValue = null;
                primaryButtonLabel = null;
                priceValue = null;
                secondaryButtonLabel = null;
            }

            // 0x32 is the query field, a new view model or a full refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<java.lang.String> queryText;
                if (uiState != null) {
                    queryText = uiState.getQueryText();
                } else {
                    queryText = null;
                }
                // Slot 1 makes later edits to the query field set 0x2 and refresh the search
                // input; the inverse listener writes to the same field.
                updateRegistration(1, queryText);
                if (queryText != null) {
                    queryTextGet = queryText.get();
                } else {
                    queryTextGet = null;
                }
            } else {
                queryTextGet = null;
            }

            // 0x34 is the empty-state field, a new view model or a full refresh.
            long loadingDirtyFlags = dirtyFlags & 0x34L;
            if (loadingDirtyFlags != 0) {
                ObservableField<java.lang.Boolean> loadingVisible;
                if (uiState != null) {
                    loadingVisible = uiState.getEmptyVisible();
                } else {
                    loadingVisible = null;
                }
                updateRegistration(2, loadingVisible);
                if (loadingVisible != null) {
                    loadingVisibleGet = loadingVisible.get();
                } else {
                    loadingVisibleGet = null;
                }
                // For example, a true value gives content GONE and footer VISIBLE; false or null
                // gives content VISIBLE and leaves the footer at the GONE set above.
                boolean unboxLoadingVisibleGet = ViewDataBinding.safeUnbox(loadingVisibleGet);
                if (loadingDirtyFlags != 0) {
                    if (unboxLoadingVisibleGet) {
                        dirtyFlags |= 0x880L;
                    } else {
                        dirtyFlags |= 0x440L;
                    }
                }
                // while loading the content is hidden and the footer shown
                if (unboxLoadingVisibleGet) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
                if (unboxLoadingVisibleGet) {
                    footerVisibility = View.VISIBLE;
                }
            } else {
                // These defaults are not applied, because the 0x34 test later fails whenever this
                // branch runs.
                contentVisibility = View.VISIBLE;
                loadingVisibleGet = null;
                footerVisibility = View.VISIBLE;
            }

            // 0x38 is the results field, a new view model or a full refresh; a null field or value
            // disables the secondary button.
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableField<java.lang.Boolean> secondaryButtonEnabledField;
                if (uiState != null) {
                    secondaryButtonEnabledField = uiState.getResultsVisible();
                } else {
                    secondaryButtonEnabledField = null;
                }
                updateRegistration(3, secondaryButtonEnabledField);
                secondaryButtonEnabled = ViewDataBinding.safeUnbox(secondaryButtonEnabledField != null ? secondaryButtonEnabledField.get() : null);
            } else {
                secondaryButtonEnabled = false;
            }

            // Listeners are rebuilt only when the view model or a full refresh is pending, since
            // the click handler is read straight from the view model and not observed.
            if ((dirtyFlags & 0x30L) != 0) {
                SuggestProductViewModel.ClickHandler clickHandler;
                if (suggestionViewModel != null) {
                    clickHandler = suggestionViewModel.getClickHandler();
                } else {
                    clickHandler = null;
                }
                if (clickHandler != null) {
                    // Each listener object is made once and reused, and only its handler is
                    // replaced on later passes.
                    SubmitClickListener submit = submitListener;
                    if (submit == null) {
                        submit = new SubmitClickListener();
                        submitListener = submit;
                    }
                    // setValue returns null for a null handler; this branch already has a non-null
                    // one, so each listener is attached.
                    submitClickListener = submit.setValue(clickHandler);
                    CancelClickListener cancel = cancelListener;
                    if (cancel == null) {
                        cancel = new CancelClickListener();
                        cancelListener = cancel;
                    }
                    cancelClickListener = cancel.setValue(clickHandler);
                    ClearClickListener clear = clearListener;
                    if (clear == null) {
                        clear = new ClearClickListener();
                        clearListener = clear;
                    }
                    clearClickListener = clear.setValue(clickHandler);
                } else {
                    // With no handler, the buttons and the clear icon get null listeners.
                    clearClickListener = null;
                    submitClickListener = null;
                    cancelClickListener = null;
                }
            } else {
                clearClickListener = null;
                submitClickListener = null;
                cancelClickListener = null;
            }
        } else {
            // These defaults are never applied: with no input bit set, every view-update test
            // below fails.
            clearClickListener = null;
            ratingValue = null;
            primaryButtonLabel = null;
            secondaryButtonEnabled = false;
            titleValue = null;
            queryTextGet = null;
            secondaryButtonLabel = null;
            priceValue = null;
            contentVisibility = 0;
            thankYouValue = null;
            loadingVisibleGet = null;
            submitClickListener = null;
            cancelClickListener = null;
            hintValue = null;
            subtitleValue = null;
            titleVisibility = 0;
            footerVisibility = 0;
        }

        // The primary button gets the ClearClickListener and the clear icon gets the
        // CancelClickListener; keep this pairing in mind when changing which handler method a view
        // calls.
        if ((dirtyFlags & 0x30L) != 0) {
            this.primaryButton.setOnClickListener(clearClickListener);
            TextViewBindingAdapter.setText(this.primaryButton, primaryButtonLabel);
            this.secondaryButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setText(this.secondaryButton, secondaryButtonLabel);
            this.searchInput.setHint(hintValue);
            this.clearIcon.setOnClickListener(cancelClickListener);
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
            TextViewBindingAdapter.setText(this.priceText, priceValue);
            TextViewBindingAdapter.setText(this.ratingText, ratingValue);
            TextViewBindingAdapter.setText(this.footerText, thankYouValue);
        }
        // Updated on results-state changes alone, without resetting the button labels.
        if ((dirtyFlags & 0x38L) != 0) {
            this.secondaryButton.setEnabled(secondaryButtonEnabled);
        }
        // Runs when the query field changes, including after the inverse listener has written
        // typed text into it.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, queryTextGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed only on a full refresh; the watcher sends each edit both to clickCallback
            // (the handler's onTextChanged) and to searchTextListener (the query field).
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, clickCallback, searchTextListener);
        }
        // The animation receives the raw Boolean, which may be null, while the two groups get the
        // visibilities worked out above.
        if ((dirtyFlags & 0x34L) != 0) {
            app.binding.adapters.ViewBindings.playAnimation(this.loadingAnimation, loadingVisibleGet);
            this.contentGroup.setVisibility(contentVisibility);
            this.footerGroup.setVisibility(footerVisibility);
        }
        // Runs on hint changes, a new view model or a full refresh, matching the 0x31 mask used to
        // compute titleVisibility.
        if ((dirtyFlags & 0x31L) != 0) {
            this.titleText.setVisibility(titleVisibility);
        }
    }

    /**
     * Forwards a click to the handler's onSubmitClick; onClick does not check for null, so it
     * relies on being attached only after setValue with a non-null handler.
     */
    public static class SubmitClickListener implements android.view.View.OnClickListener {
        public SuggestProductViewModel.ClickHandler value;

        public SubmitClickListener setValue(SuggestProductViewModel.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener and clear the listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onSubmitClick(view);
        }
    }

    /**
     * Forwards a click to the handler's onCloseClick; like the other listeners it relies on a
     * non-null handler.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener {
        public SuggestProductViewModel.ClickHandler value;

        public CancelClickListener setValue(SuggestProductViewModel.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseClick(view);
        }
    }

    /**
     * Forwards a click to the handler's onCloseSheet; it is the listener attached to the primary
     * button.
     */
    public static class ClearClickListener implements android.view.View.OnClickListener {
        public SuggestProductViewModel.ClickHandler value;

        public ClearClickListener setValue(SuggestProductViewModel.ClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.value.onCloseSheet(view);
        }
    }
    // Listener Stub Implementations
    public SubmitClickListener submitListener;
    /**
     * These cached instances start null and are created on the first executeBindings that finds a
     * click handler.
     */
    public ClearClickListener clearListener;
    public CancelClickListener cancelListener;
}
