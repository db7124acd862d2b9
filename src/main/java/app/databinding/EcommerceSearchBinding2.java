/*
 * Binds an e-commerce search screen to an EcommerceSearchViewModel. Its SearchUiState supplies
 * observable flags and texts that drive visibility, enablement, alpha, hint and labels, and its
 * SearchEventHandler receives clicks and text edits. setSearchHandler and the onChange methods
 * only OR bits into dirtyFlags and request a rebind. executeBindings snapshots and clears those
 * bits, re-registers on each observable it reads and applies only the blocks whose mask matches.
 * Typed text flows back two ways: into uiState's search query through textChangedCallback, and to
 * the event handler through mCallback. The included layout's bindings run last in each pass.
 */
package app.databinding;


import app.callback.AfterTextChangedCallback;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableBoolean;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchViewModel;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchViewModel.SearchEventHandler;
import com.misano.leannutri.v3_1.ui.ecommerce.search.EcommerceSearchViewModel.SearchUiState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;


public class EcommerceSearchBinding2 extends EcommerceSearchBinding implements AfterTextChangedCallback.OnClickCallbackListener {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Sixteen binding slots in all; slots 12 to 15 below are found by view id instead of by
        // tag.
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        // The include sits in slot 11, which the constructor casts to NoInternetTopBarBinding.
        INCLUDES.setIncludes(
             0,
            new String[] {"no_internet_top_bar"},
            new int[] {11},
            new int[] {R.layout.no_internet_top_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.search_top_bar, 12);
        VIEW_IDS.put(R.id.search_result_guideline, 13);
        VIEW_IDS.put(R.id.suggestion_list, 14);
        VIEW_IDS.put(R.id.no_results_guideline, 15);
    }
    /**
     * Click adapters are created on first need in executeBindings and then reused, each rebound to
     * the current event handler on every refresh that includes bit 0x800 or 0x1000.
     */
    public CancelClickListener clearListener;
    public VoiceClickListener voiceListener;
    public SearchClickListener searchListener;
    /**
     * Slots 0 and 8 are held here rather than passed to the base class.
     */
    public final ConstraintLayout rootLayout4;
    public final ProgressBar progressBar;
    /**
     * Built in the constructor with callback id 1, which routes to
     * _internalCallbackAfterTextChanged.
     */
    public final TextViewBindingAdapter.AfterTextChanged mCallback;
    // writes the edited text back into the search query field
    public InverseBindingListener textChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Walks from viewModel to uiState to searchQuery and stops quietly at the first null,
            // so text typed before a view model is set stays only in the field itself.
            String textValue = TextViewBindingAdapter.getTextString(searchInput);
            EcommerceSearchViewModel viewModel = EcommerceSearchBinding2.this.viewModel;
            if (viewModel != null) {
                SearchUiState uiState = viewModel.getUiState();
                if (uiState != null) {
                    ObservableField searchQuery = uiState.getSearchQuery();
                    if (searchQuery != null) {
                        // Setting the query notifies local field 3 (bit 0x8), which schedules
                        // setText on searchInput. TextViewBindingAdapter.setText leaves the field
                        // alone when the text is unchanged, so typing does not loop back into the
                        // input.
                        searchQuery.set(textValue);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll. Bit 1 << n for n from 0 to
     * 10 marks local field n; 0x800 marks a new view model and 0x1000 a full refresh.
     */
    public long dirtyFlags = -1L;

    public EcommerceSearchBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-element array, and the next constructor's casts index it by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, INCLUDES, VIEW_IDS));
    }

    public EcommerceSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the count of watchable local fields, matching cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
                , (EditText) bindings[1]
                , (Group) bindings[5]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[2]
                , (ConstraintLayout) bindings[9]
                , (NoInternetTopBarBinding) bindings[11]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (Space) bindings[15]
                , (Toolbar) bindings[12]
                , (TextView) bindings[4]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[14]
        );
        // Each setTag(null) removes the tag that let mapBindings find that view.
        this.searchInput.setTag(null);
        this.contentGroup.setTag(null);
        this.searchImage.setTag(null);
        this.micImage.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        // Makes the included layout a child binding, so its rebinds are tied to this one.
        setContainedBinding(this.suggestionsPanel);
        this.resultsList.setTag(null);
        this.suggestionsList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback = new AfterTextChangedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock, then the included layout's pending work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.suggestionsPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 is in every mask executeBindings tests. The
            // first pass therefore applies every block and attaches the text watcher.
            this.dirtyFlags = 0x1000L;
        }
        this.suggestionsPanel.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("SwitchIntDef")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field numbers are the slots passed to updateRegistration in executeBindings, and
        // each case maps slot n to bit 1 << n. For example, slot 5, the initial-state description,
        // maps to 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeClearFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbar((NoInternetTopBarBinding) object, fieldId);
            case 3 :
                return onChangeHintText((ObservableField) object, fieldId);
            case 4 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSearchQuery((ObservableField) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeErrorFlag((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeErrorText((ObservableField) object, fieldId);
            case 10 :
                return onChangeClearFlag2((ObservableBoolean) object, fieldId);
            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 118 is accepted; anything else returns false.
        if (118 == variableId) {
            setSearchHandler((EcommerceSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchHandler(EcommerceSearchViewModel searchHandler) {
        this.viewModel = searchHandler;
        synchronized (this) {
            // 0x800 is in every mask except 0x1000 alone. A new view model therefore re-reads all
            // of uiState, rebinds the click adapters and re-registers each observable, but does
            // not re-attach the text watcher.
            this.dirtyFlags |= 0x0800L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int index, Editable editable) {
        // The handler is looked up at each edit, so a view model swapped in later receives edits
        // without a new watcher. A null view model or handler drops the edit.
        EcommerceSearchViewModel viewModel = EcommerceSearchBinding2.this.viewModel;
        if (viewModel != null) {
            SearchEventHandler eventHandler = viewModel.getEventHandler();
            if (eventHandler != null) {
                eventHandler.onSearchTextChanged(editable);
            }
        }
    }

    @SuppressWarnings("RestrictedApi")
    @Override
    public void executeBindings() {
        long dirtyFlagsLocal = 0;
        SearchClickListener viewModelOnClearSearchClickedEventHandler = null;
        boolean uiStateIsSearchEnabled = false;
        String viewModelUiStateInitialStateDescription = null;
        float viewModelIsSearchEnabledViewAlpha1 = 0;
        String viewModelUiStateCallExecutiveLabelSearchLabel =  null;
        String uiStateSearchQuery = null;
        String viewModelUiStateCallExecutiveLabel = null;
        SearchUiState uiState = null;
        VoiceClickListener viewModelOnSearchByVoiceNudgeClickedEventHandler = null;
        int uiStateIsLoadingFirstPageViewVISIBLEViewGONE = 0;
        float viewModelIsSearchEnabledViewAlpha = 0;
        CancelClickListener viewModelOnMicrophoneClickedEventHandler = null;
        // Snapshot and clear happen together, so changes made during the pass set fresh bits for
        // the next one.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EcommerceSearchViewModel viewModel = this.viewModel;
        int uiStateIsRecordAudioPermissionShownViewVISIBLEViewGONE = 0;
        int uiStateIsErrorVisibleViewVISIBLEViewGONE = 0;
        int uiStateIsNoResultsVisibleViewVISIBLEViewGONE = 0;
        int uiStateIsResultsAvailableViewVISIBLEViewGONE = 0;
        int uiStateIsVoiceNudgeVisibleViewVISIBLEViewGONE = 0;
        int uiStateIsResultsAvailableViewVISIBLEViewGONE2 = 0;
        // uiState is fetched when any bit a block below depends on is set. With no view model it
        // stays null, and each block then falls back to false, GONE or null.
        if ((dirtyFlagsLocal & 0x1ffbL) != 0) {

            uiState = viewModel != null ? viewModel.getUiState() : null;
        }
        if ((dirtyFlagsLocal & 0x1801L) != 0) {
            // read uiState.isVoiceSearchSupported (the mic shows once the screen's recognition check says yes)
            ObservableBoolean uiStateIsRecordAudioPermissionShown = uiState != null ? uiState.isVoiceSearchSupported() : null;
            // Slot 0 now watches this flag, or nothing when it is null; a later change returns
            // through onChangeClearFlag as bit 0x1.
            updateRegistration(0, uiStateIsRecordAudioPermissionShown);

            boolean uiStateIsRecordAudioPermissionShownViewVISIBLEViewGONE000 = false;
            if (uiStateIsRecordAudioPermissionShown != null) {
                // read uiState.isRecordAudioPermissionShown.get()
                uiStateIsRecordAudioPermissionShownViewVISIBLEViewGONE000 = uiStateIsRecordAudioPermissionShown.get();
            }
            if ((dirtyFlagsLocal & 0x1801L) != 0) {
                if ((uiStateIsRecordAudioPermissionShownViewVISIBLEViewGONE000)) {
                    dirtyFlagsLocal |= 0x4000000L;
                } else {
                    dirtyFlagsLocal |= 0x2000000L;
                }
            }
            // For example, a flag that is null or false gives GONE for searchImage.
            uiStateIsRecordAudioPermissionShownViewVISIBLEViewGONE = (uiStateIsRecordAudioPermissionShownViewVISIBLEViewGONE000) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x1802L) != 0) {
            // read uiState.isErrorVisible
            ObservableBoolean uiStateIsErrorVisible = uiState != null ? uiState.isErrorVisible() : null;
            // Slot 1 is handled by onChangeIsLoading as bit 0x2; the result sets the visibility of
            // the included layout's root.
            updateRegistration(1, uiStateIsErrorVisible);

            boolean uiStateIsErrorVisibleViewVISIBLEViewGONE000 = false;
            if (uiStateIsErrorVisible != null) {
                // read uiState.isErrorVisible.get()
                uiStateIsErrorVisibleViewVISIBLEViewGONE000 = uiStateIsErrorVisible.get();
            }
            if ((dirtyFlagsLocal & 0x1802L) != 0) {
                if ((uiStateIsErrorVisibleViewVISIBLEViewGONE000)) {
                    dirtyFlagsLocal |= 0x40000L;
                } else {
                    dirtyFlagsLocal |= 0x20000L;
                }
            }
            uiStateIsErrorVisibleViewVISIBLEViewGONE = (uiStateIsErrorVisibleViewVISIBLEViewGONE000) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x1808L) != 0) {
            // read uiState.searchQuery
            ObservableField uiStateSearchQuery1 = uiState != null ? uiState.getSearchQuery() : null;
            // Slot 3 is handled by onChangeHintText as bit 0x8; the value becomes searchInput's
            // text.
            updateRegistration(3, uiStateSearchQuery1);

            uiStateSearchQuery = uiStateSearchQuery1 != null ? (String) uiStateSearchQuery1.get() : null;
        }
        if ((dirtyFlagsLocal & 0x1810L) != 0) {
            // read uiState.isVoiceNudgeVisible
            ObservableBoolean uiStateIsVoiceNudgeVisible = uiState != null ? uiState.isVoiceNudgeVisible() : null;
            // Slot 4 is handled by onChangeLoadingFlag as bit 0x10 and drives rootLayout's
            // visibility.
            updateRegistration(4, uiStateIsVoiceNudgeVisible);

            boolean uiStateIsVoiceNudgeVisibleViewVISIBLEViewGONE000 = false;
            if (uiStateIsVoiceNudgeVisible != null) {
                // read uiState.isVoiceNudgeVisible.get()
                uiStateIsVoiceNudgeVisibleViewVISIBLEViewGONE000 = uiStateIsVoiceNudgeVisible.get();
            }
            if ((dirtyFlagsLocal & 0x1810L) != 0) {
                if ((uiStateIsVoiceNudgeVisibleViewVISIBLEViewGONE000)) {
                    dirtyFlagsLocal |= 0x4000L;
                } else {
                    dirtyFlagsLocal |= 0x2000L;
                }
            }
            uiStateIsVoiceNudgeVisibleViewVISIBLEViewGONE = (uiStateIsVoiceNudgeVisibleViewVISIBLEViewGONE000) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x1820L) != 0) {
            // read uiState.initialStateDescription
            ObservableField uiStateInitialStateDescription = uiState != null ? uiState.getInitialStateDescription() : null;
            // Slot 5 is handled by onChangeSearchQuery as bit 0x20; the value becomes titleText's
            // text.
            updateRegistration(5, uiStateInitialStateDescription);

            viewModelUiStateInitialStateDescription = uiStateInitialStateDescription != null ? (String) uiStateInitialStateDescription.get() : null;
        }
        if ((dirtyFlagsLocal & 0x1840L) != 0) {
            // read uiState.isNoResultsVisible
            ObservableBoolean uiStateIsNoResultsVisible = uiState != null ? uiState.isNoResultsVisible() : null;
            // Slot 6 is handled by onChangeEnabledFlag as bit 0x40 and drives contentGroup's
            // visibility.
            updateRegistration(6, uiStateIsNoResultsVisible);

            boolean uiStateIsNoResultsVisibleViewVISIBLEViewGONE000 = false;
            if (uiStateIsNoResultsVisible != null) {
                // read uiState.isNoResultsVisible.get()
                uiStateIsNoResultsVisibleViewVISIBLEViewGONE000 = uiStateIsNoResultsVisible.get();
            }
            if ((dirtyFlagsLocal & 0x1840L) != 0) {
                if ((uiStateIsNoResultsVisibleViewVISIBLEViewGONE000)) {
                    dirtyFlagsLocal |= 0x100000L;
                } else {
                    dirtyFlagsLocal |= 0x80000L;
                }
            }
            uiStateIsNoResultsVisibleViewVISIBLEViewGONE = (uiStateIsNoResultsVisibleViewVISIBLEViewGONE000) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x1880L) != 0) {
            // read uiState.isLoadingFirstPage
            ObservableBoolean uiStateIsLoadingFirstPage = uiState != null ? uiState.isLoadingFirstPage() : null;
            // Slot 7 is handled by onChangeVisibleFlag as bit 0x80 and drives progressBar's
            // visibility.
            updateRegistration(7, uiStateIsLoadingFirstPage);

            boolean uiStateIsLoadingFirstPageViewVISIBLEViewGONE000 = false;
            if (uiStateIsLoadingFirstPage != null) {
                // read uiState.isLoadingFirstPage.get()
                uiStateIsLoadingFirstPageViewVISIBLEViewGONE000 = uiStateIsLoadingFirstPage.get();
            }
            if ((dirtyFlagsLocal & 0x1880L) != 0) {
                if ((uiStateIsLoadingFirstPageViewVISIBLEViewGONE000)) {
                    dirtyFlagsLocal |= 0x400000L;
                } else {
                    dirtyFlagsLocal |= 0x200000L;
                }
            }
            uiStateIsLoadingFirstPageViewVISIBLEViewGONE = (uiStateIsLoadingFirstPageViewVISIBLEViewGONE000) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlagsLocal & 0x1900L) != 0) {
            // read uiState.isResultsAvailable
            ObservableBoolean uiStateIsResultsAvailable = uiState != null ? uiState.isResultsAvailable() : null;
            // Slot 8 is handled by onChangeErrorFlag as bit 0x100.
            updateRegistration(8, uiStateIsResultsAvailable);

            boolean uiStateIsResultsAvailableViewVISIBLEViewGONE12 = false;
            if (uiStateIsResultsAvailable != null) {
                // read uiState.isResultsAvailable.get()
                uiStateIsResultsAvailableViewVISIBLEViewGONE12 = uiStateIsResultsAvailable.get();
            }
            if ((dirtyFlagsLocal & 0x1900L) != 0) {
                if ((uiStateIsResultsAvailableViewVISIBLEViewGONE12)) {
                    dirtyFlagsLocal |= 0x11000000L;
                } else {
                    dirtyFlagsLocal |= 0x8800000L;
                }
            }
            // One flag gives two opposite visibilities. True shows suggestionsList and hides
            // resultsList, and false does the reverse; a null field counts as false.
            uiStateIsResultsAvailableViewVISIBLEViewGONE2 = (uiStateIsResultsAvailableViewVISIBLEViewGONE12) ? View.GONE : View.VISIBLE;
            uiStateIsResultsAvailableViewVISIBLEViewGONE = (uiStateIsResultsAvailableViewVISIBLEViewGONE12) ? View.VISIBLE : View.GONE;
        }
        // callExecutiveLabel is a plain value, not an observable, so nothing is registered. It is
        // re-read only on a new view model or a full refresh.
        if ((dirtyFlagsLocal & 0x1800L) != 0 && uiState != null) {
            // read uiState.callExecutiveLabel
            viewModelUiStateCallExecutiveLabel = uiState.getCallExecutiveLabel();
        }
        if ((dirtyFlagsLocal & 0x1A00L) != 0) {
            // read uiState.searchLabel
            ObservableField uiStateSearchLabel = uiState != null ? uiState.getSearchLabel() : null;
            // Slot 9 is handled by onChangeErrorText as bit 0x200; the label becomes searchInput's
            // hint.
            updateRegistration(9, uiStateSearchLabel);

            viewModelUiStateCallExecutiveLabelSearchLabel = uiStateSearchLabel != null ? (String) uiStateSearchLabel.get() : null;
        }
        if ((dirtyFlagsLocal & 0x1C00L) != 0) {
            // read uiState.isSearchEnabled
            ObservableBoolean uiStateIsSearchEnabledField = uiState != null ? uiState.isSearchEnabled() : null;
            // Slot 10 is handled by onChangeClearFlag2 as bit 0x400.
            updateRegistration(10, uiStateIsSearchEnabledField);

            uiStateIsSearchEnabled = false;
            if (uiStateIsSearchEnabledField != null) {
                // read uiState.isSearchEnabled.get()
                uiStateIsSearchEnabled = uiStateIsSearchEnabledField.get();
            }
            if ((dirtyFlagsLocal & 0x1C00L) != 0) {
                if (uiStateIsSearchEnabled) {
                    dirtyFlagsLocal |= 0x40010000L;
                } else {
                    dirtyFlagsLocal |= 0x20008000L;
                }
            }
            // Enabled gives alpha 1 for searchInput and 0.8 for micImage; disabled dims both to
            // 0.4.
            viewModelIsSearchEnabledViewAlpha1 = uiStateIsSearchEnabled ? 0.8f : 0.4f;
            viewModelIsSearchEnabledViewAlpha = uiStateIsSearchEnabled ? 1f : 0.4f;
        }
        if ((dirtyFlagsLocal & 0x1800L) != 0) {

            // With no view model or no event handler, the three listener locals stay null, and the
            // click listeners set below are cleared.
            if (viewModel != null) {
                // read viewModel.getEventHandler()
                SearchEventHandler viewModelEventHandler1 = viewModel.getEventHandler();

                if (viewModelEventHandler1 != null) {
                    // The adapter is created once and rebound on each refresh, so a view that
                    // still holds it calls the current handler.
                    SearchClickListener viewModelOnClearSearchClickedEventHandler1 = this.searchListener;
                    if (this.searchListener == null) {
                        viewModelOnClearSearchClickedEventHandler1 = new SearchClickListener();
                        this.searchListener = viewModelOnClearSearchClickedEventHandler1;
                    }
                    viewModelOnClearSearchClickedEventHandler = viewModelOnClearSearchClickedEventHandler1.bind(viewModelEventHandler1);

                    VoiceClickListener viewModelOnSearchByVoiceNudgeClickedEventHandler1 = this.voiceListener;
                    if (this.voiceListener == null) {
                        viewModelOnSearchByVoiceNudgeClickedEventHandler1 = new VoiceClickListener();
                        this.voiceListener = viewModelOnSearchByVoiceNudgeClickedEventHandler1;
                    }
                    viewModelOnSearchByVoiceNudgeClickedEventHandler = viewModelOnSearchByVoiceNudgeClickedEventHandler1.bind(viewModelEventHandler1);

                    CancelClickListener viewModelOnMicrophoneClickedEventHandler1 = this.clearListener;
                    if (this.clearListener == null) {
                        viewModelOnMicrophoneClickedEventHandler1 = new CancelClickListener();
                        this.clearListener = viewModelOnMicrophoneClickedEventHandler1;
                    }
                    viewModelOnMicrophoneClickedEventHandler = viewModelOnMicrophoneClickedEventHandler1.bind(viewModelEventHandler1);
                }
            }
        }

        if ((dirtyFlagsLocal & 0x1C00L) != 0)  {

            // Alpha is applied only when androidx.databinding.ViewDataBinding.getBuildSdkInt() returns 11 or more. The enabled state below is
            // applied either way.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.searchInput.setAlpha(viewModelIsSearchEnabledViewAlpha);
                micImage.setAlpha(viewModelIsSearchEnabledViewAlpha1);
            }
            this.searchInput.setEnabled(uiStateIsSearchEnabled);

            micImage.setEnabled(uiStateIsSearchEnabled);
        }
        if ((dirtyFlagsLocal & 0x1A00L) != 0) {

            this.searchInput.setHint(viewModelUiStateCallExecutiveLabelSearchLabel);
        }
        if ((dirtyFlagsLocal & 0x1808L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, uiStateSearchQuery);
        }
        if ((dirtyFlagsLocal & 0x1000L) != 0) {

            // Runs only on a full refresh. After-change edits go to mCallback, and the inverse
            // listener writes the text into the query; no before-change or on-change callback is
            // set.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, this.mCallback, this.textChangedCallback);
        }
        if ((dirtyFlagsLocal & 0x1800L) != 0) {

            // searchImage calls onMicrophoneClicked, micImage calls onClearSearchClicked and
            // rootLayout calls onSearchByVoiceNudgeClicked, through the adapters bound above.
            this.searchImage.setOnClickListener(viewModelOnMicrophoneClickedEventHandler);
            this.micImage.setOnClickListener(viewModelOnClearSearchClickedEventHandler);
            this.rootLayout.setOnClickListener(viewModelOnSearchByVoiceNudgeClickedEventHandler);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelUiStateCallExecutiveLabel);
        }
        if ((dirtyFlagsLocal & 0x1801L) != 0) {

            this.searchImage.setVisibility(uiStateIsRecordAudioPermissionShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0x1810L) != 0) {

            this.rootLayout.setVisibility(uiStateIsVoiceNudgeVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0x1880L) != 0) {

            this.progressBar.setVisibility(uiStateIsLoadingFirstPageViewVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0x1802L) != 0) {

            // Error visibility is applied to the included layout's root view.
            this.suggestionsPanel.getRoot().setVisibility(uiStateIsErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0x1900L) != 0) {

            this.resultsList.setVisibility(uiStateIsResultsAvailableViewVISIBLEViewGONE2);
            this.suggestionsList.setVisibility(uiStateIsResultsAvailableViewVISIBLEViewGONE);
        }
        // after the lists: the group shows or hides the no-results list it holds over the list's own rule
        if ((dirtyFlagsLocal & 0x1840L) != 0) {

            this.contentGroup.setVisibility(uiStateIsNoResultsVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlagsLocal & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelUiStateInitialStateDescription);
        }
        // Runs the included layout's pending bindings after its root visibility has been set in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.suggestionsPanel);
    }

    private boolean onChangeToolbar(NoInternetTopBarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHintText(ObservableField hintText, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // from set; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchQuery(ObservableField searchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEnabledFlag(ObservableBoolean enabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVisibleFlag(ObservableBoolean visibleFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorFlag(ObservableBoolean errorFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeErrorText(ObservableField errorText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClearFlag(ObservableBoolean clearFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClearFlag2(ObservableBoolean clearFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a click into onSearchByVoiceNudgeClicked on the bound handler.
     */
    public static class VoiceClickListener implements View.OnClickListener {
        public EcommerceSearchViewModel.SearchEventHandler eventHandler;

        /**
         * Returns null for a null handler, so the caller can pass the result straight to
         * setOnClickListener and clear the click.
         */
        public VoiceClickListener bind(SearchEventHandler eventHandler) {
            this.eventHandler = eventHandler;
            return (eventHandler == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the handler stored by the last bind; executeBindings attaches this adapter
            // only after binding a non-null handler.
            this.eventHandler.onSearchByVoiceNudgeClicked(arg0);
        }
    }
    /**
     * Turns a click into onMicrophoneClicked on the bound handler, with the same null-returning
     * bind rule as VoiceClickListener.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public EcommerceSearchViewModel.SearchEventHandler eventHandler;

        public CancelClickListener bind(SearchEventHandler eventHandler) {
            this.eventHandler = eventHandler;
            return (eventHandler == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.eventHandler.onMicrophoneClicked(arg0);
        }
    }
    /**
     * Turns a click into onClearSearchClicked on the bound handler, with the same null-returning
     * bind rule as VoiceClickListener.
     */
    public static class SearchClickListener implements View.OnClickListener {
        public EcommerceSearchViewModel.SearchEventHandler eventHandler;

        public SearchClickListener bind(SearchEventHandler eventHandler) {
            this.eventHandler = eventHandler;
            return (eventHandler == null) ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.eventHandler.onClearSearchClicked(arg0);
        }
    }

}
