/*
 * Binds a search screen's views to a LiveWebinarViewModel. Setters and observable callbacks only
 * OR bits into mDirtyFlags and request a rebind; executeBindings then snapshots and clears the
 * bits and, from the UI state's observables, sets the search field's text, hint, alpha and enabled
 * state, the clear button's listener, and the visibility of the list, progress bar, empty views
 * and the included no-internet header. Edits in the search field travel back two ways:
 * textChangeCallback writes the text into the state's searchText, and
 * _internalCallbackAfterTextChanged forwards the Editable to the search event handler.
 */
package app.databinding;


import app.callback.AfterTextChangedCallback;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.misano.leannutri.R;

import app.binding.BindingAdapters;
import app.webinar.LiveWebinarViewModel;
public class FormBinding extends RecyclerScreenBinding implements AfterTextChangedCallback.OnClickCallbackListener {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout has 14 binding slots; slot 0 (the root) includes the item_common_no_internet
        // layout, whose binding lands in slot 9 and becomes headerView.
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0, new String[]{"item_common_no_internet"}, new int[]{9}, new int[]{R.layout.item_common_no_internet});
        // Views that have an id but no binding expression are placed in slots 10 to 13, after the
        // slots found through layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.listView, 11);
        sViewsWithIds.put(R.id.clearSearchImageView, 12);
        sViewsWithIds.put(R.id.chosenSearchImageView, 13);
    }

    /**
     * One ClickListener is created lazily and then re-bound on each rebind, so a new handler does
     * not allocate a new listener object.
     */
    public ClickListener mListHandlerOnClearSearchClickedListenerImpl;

    /**
     * Two-way half of the search text binding: on each text change it copies the field's current
     * text into uiState.getSearchText(). Any null along listHandler, uiState or the field simply
     * drops the value. Setting the field marks local field 2 dirty, so executeBindings pushes the
     * same text back; TextViewBindingAdapter.setText returns early when the text is unchanged,
     * which ends the loop.
     */
    public InverseBindingListener textChangeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(searchInput);
            LiveWebinarViewModel listHandler = FormBinding.this.listHandler;
            ObservableField<String> shimmerText = null;
            LiveWebinarViewModel.WebinarUiState uiState = listHandler != null ? listHandler.getUiState() : null;
            LiveWebinarViewModel.WebinarUiState uiState1 = uiState;
            if (uiState1 != null) {
                shimmerText = uiState1.getSearchText();
            }
            ObservableField<String> shimmerText1 = shimmerText;
            if (shimmerText1 != null) {
                shimmerText1.set(callbackArg_0);
            }
        }
    };

    // Bits 0x1-0x200: observed fields, 0x400: listHandler, 0x800: set by invalidateAll.
    public long mDirtyFlags;
    /**
     * The root layout, the progress bar and the scroll view that holds the initial-state content;
     * none of them has an id, so they are reached only through their slots 0, 3 and 4.
     */
    public final ConstraintLayout mboundView0;
    public final ProgressBar mboundView3;
    public final NestedScrollView mboundView4;
    public final TextViewBindingAdapter.AfterTextChanged listener;

    /**
     * Forwards clicks on the clear-search icon to the view model's SearchEventHandler.
     */
    public static class ClickListener implements View.OnClickListener {
        public LiveWebinarViewModel.SearchEventHandler value;

        /**
         * Returns null when the handler is null, so the icon gets no click listener at all rather
         * than one that would throw in onClick.
         */
        public ClickListener bind(LiveWebinarViewModel.SearchEventHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClearSearchClicked(arg0);
        }
    }

    public FormBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views into a 14-slot array and passes it to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds));
    }

    public FormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable local field ids, 0 to 9, that onFieldChange handles;
        // the casts fix which slot holds which view.
        super(bindingComponent, root, 10, (EditText) bindings[1], (Group) bindings[6],
                (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[2],
                (ItemActionBinding) bindings[9], (RecyclerView) bindings[8], (RecyclerView) bindings[11],
                (Toolbar) bindings[10], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7]);
        // The -1 value is replaced at once by invalidateAll, which sets only the 0x800 bit so that
        // the first executeBindings recomputes every view.
        this.mDirtyFlags = -1;
        // Clearing the tags left by the layout inflater keeps these views from being matched again
        // as binding slots.
        this.searchInput.setTag(null);
        this.emptyGroup.setTag(null);
        this.closeIcon.setTag(null);
        // Registers the included no-internet binding as a child, so its lifecycle and pending
        // bindings follow this binding.
        setContainedBinding(this.headerView);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (NestedScrollView) bindings[4];
        this.mboundView4.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Text-watcher callback built with this binding as its listener and the id 1; it is
        // installed on the search field only when the 0x800 bit is set.
        this.listener = new AfterTextChangedCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending bits are replaced by 0x800, which every mask in
            // executeBindings contains. The included header is invalidated too, because its own
            // flags are separate.
            this.mDirtyFlags = 2048;
        }
        this.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the included header still has unexecuted
        // bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each onChange method below handles only fieldId 0, which an ObservableBoolean or
     * ObservableField reports when its whole value is set, and marks one bit of mDirtyFlags. The
     * method names do not match the observables registered under the same ids in executeBindings;
     * for example, id 0 is uiState.getResultsVisible().
     */
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHintText(ObservableField<String> HintText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeErrorText(ObservableField<String> ErrorText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeEmptyFlag(ObservableBoolean EmptyFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * executeBindings never calls updateRegistration with id 7, so this bit is set only if
     * something else registers under that id.
     */
    private boolean onChangeItemFlag(ItemActionBinding ItemFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeRefreshFlag(ObservableBoolean RefreshFlag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n always maps to dirty bit 1 << n. For example, a change of the
        // observable registered as 6 (loadingVisible) sets 0x40. Ids outside 0 to 9 are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHintText((ObservableField) object, fieldId);
            case 2:
                return onChangeErrorText((ObservableField) object, fieldId);
            case 3:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeTitleText((ObservableField) object, fieldId);
            case 5:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeItemFlag((ItemActionBinding) object, fieldId);
            case 8:
                return onChangeSubtitleText((ObservableField) object, fieldId);
            case 9:
                return onChangeRefreshFlag((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during the
            // rest of this method sets fresh bits and schedules another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setListHandler cannot switch the view model
        // halfway through.
        LiveWebinarViewModel listHandler = this.listHandler;
        // Stays 0 unless the search-visible block runs, but it is only applied under the same
        // 0xe00 mask, so the default is never written to the view.
        float searchAlpha = 0.0F;
        boolean itemVisibleGet;
        int itemVisibility;
        String hintTextGet;
        String shimmerTextGet;
        ObservableBoolean noInternetVisible;
        boolean noInternetVisibleGet;
        int noInternetVisibility;
        String titleTextGet;
        int loadingVisibility;
        boolean searchEnabledGet;
        ClickListener clearSearchClickListener;
        String subtitleTextGet;
        boolean loadingNotGet;
        float clearSearchAlpha;
        LiveWebinarViewModel.WebinarUiState uiState;
        ObservableBoolean itemVisible;
        // 0xf7f covers every observable bit except 0x80, plus the listHandler and invalidate bits;
        // if none is set, all values keep the defaults of the else branch below.
        if ((0xf7fL & dirtyFlags) != 0L) {
            if (listHandler != null) {
                uiState = listHandler.getUiState();
            } else {
                uiState = null;
            }
            // Each mask below ORs one observable bit with 0xc00 (listHandler plus invalidateAll),
            // so replacing the view model or invalidating always recomputes every value. Here
            // 0xc01 means resultsVisible.
            long itemVisibleDirty = dirtyFlags & 0xc01L;
            if (itemVisibleDirty != 0L) {
                if (uiState != null) {
                    itemVisible = uiState.getResultsVisible();
                } else {
                    itemVisible = null;
                }
                // Re-registers under id 0 so later changes of this observable reach onFieldChange;
                // passing null drops the old registration when the state or view model is gone.
                updateRegistration(0, itemVisible);
                if (itemVisible != null) {
                    itemVisibleGet = itemVisible.get();
                } else {
                    itemVisibleGet = false;
                }
                if (itemVisibleDirty != 0L) {
                    // Bits above 0x800 exist only in this local copy. They record which branch a
                    // value took, and some of them decide whether a later block runs in this same
                    // pass.
                    if (itemVisibleGet) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE; a missing observable counts as false, so
                // the list is hidden.
                itemVisibility = itemVisibleGet ? 0 : 8;
            } else {
                itemVisibility = 0;
                itemVisibleGet = false;
                itemVisible = null;
            }
            if ((dirtyFlags & 0xc02L) != 0L) {
                ObservableField<String> hintText;
                if (uiState != null) {
                    hintText = uiState.getSearchHint();
                } else {
                    hintText = null;
                }
                // Slot 1 tracks the search hint; a null field gives a null hint.
                updateRegistration(1, hintText);
                if (hintText != null) {
                    hintTextGet = hintText.get();
                } else {
                    hintTextGet = null;
                }
            } else {
                hintTextGet = null;
            }
            if ((dirtyFlags & 0xc04L) != 0L) {
                ObservableField<String> shimmerText;
                if (uiState != null) {
                    shimmerText = uiState.getSearchText();
                } else {
                    shimmerText = null;
                }
                // Slot 2 tracks the search text that the two-way callback also writes.
                updateRegistration(2, shimmerText);
                if (shimmerText != null) {
                    shimmerTextGet = shimmerText.get();
                } else {
                    shimmerTextGet = null;
                }
            } else {
                shimmerTextGet = null;
            }
            // 0xc08: errorStateVisible decides the included no-internet header's visibility.
            long noInternetDirty = dirtyFlags & 0xc08L;
            if (noInternetDirty != 0L) {
                if (uiState != null) {
                    noInternetVisible = uiState.getErrorStateVisible();
                } else {
                    noInternetVisible = null;
                }
                updateRegistration(3, noInternetVisible);
                if (noInternetVisible != null) {
                    noInternetVisibleGet = noInternetVisible.get();
                } else {
                    noInternetVisibleGet = false;
                }
                if (noInternetDirty != 0L) {
                    if (noInternetVisibleGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                noInternetVisibility = noInternetVisibleGet ? 0 : 8;
            } else {
                noInternetVisibility = 0;
                noInternetVisibleGet = false;
                noInternetVisible = null;
            }
            if ((dirtyFlags & 0xc10L) != 0L) {
                ObservableField<String> titleText;
                if (uiState != null) {
                    titleText = uiState.getInitialText();
                } else {
                    titleText = null;
                }
                // Slot 4 tracks the initial-state text, which ends up in the subtitleText view.
                updateRegistration(4, titleText);
                if (titleText != null) {
                    titleTextGet = titleText.get();
                } else {
                    titleTextGet = null;
                }
            } else {
                titleTextGet = null;
            }
            // 0xc69 groups the four observables that decide the two empty views: resultsVisible
            // 0x1, errorStateVisible 0x8, initialStateVisible 0x20 and loadingVisible 0x40. A
            // change in any of them recomputes the whole chain below, and loading is read first
            // because every later step depends on it.
            if ((dirtyFlags & 0xc69L) != 0L) {
                ObservableBoolean loading;
                if (uiState != null) {
                    loading = uiState.getLoadingVisible();
                } else {
                    loading = null;
                }
                updateRegistration(6, loading);
                boolean loadingGet;
                if (loading != null) {
                    loadingGet = loading.get();
                } else {
                    loadingGet = false;
                }
                if ((dirtyFlags & 0xc40L) != 0L) {
                    dirtyFlags |= loadingGet ? 2147483648L : 1073741824L;
                }
                loadingNotGet = !loadingGet;
                if ((dirtyFlags & 0xc69L) != 0L) {
                    // When not loading, this sets 0x200000000 and 0x20000000, which enable the
                    // error-state and initial-state reads just below; while loading, those reads
                    // are skipped and their results stay false.
                    dirtyFlags |= !loadingGet ? 9126805504L : 4563402752L;
                }
                // The progress bar is VISIBLE while loading and GONE otherwise.
                loadingVisibility = (dirtyFlags & 0xc40L) != 0L && !loadingGet ? 8 : 0;
            } else {
                loadingVisibility = 0;
                loadingNotGet = false;
            }
            if ((dirtyFlags & 0xd00L) != 0L) {
                ObservableField<String> subtitleText;
                if (uiState != null) {
                    subtitleText = uiState.getNoResultsText();
                } else {
                    subtitleText = null;
                }
                // Slot 8 tracks the no-results text, which ends up in the titleText view.
                updateRegistration(8, subtitleText);
                if (subtitleText != null) {
                    subtitleTextGet = subtitleText.get();
                } else {
                    subtitleTextGet = null;
                }
            } else {
                subtitleTextGet = null;
            }
            // 0xe00: searchVisible decides the search field's and clear icon's enabled state and
            // alpha.
            long searchEnabledDirty = dirtyFlags & 0xe00L;
            if (searchEnabledDirty != 0L) {
                ObservableBoolean searchEnabled;
                if (uiState != null) {
                    searchEnabled = uiState.getSearchVisible();
                } else {
                    searchEnabled = null;
                }
                updateRegistration(9, searchEnabled);
                if (searchEnabled != null) {
                    searchEnabledGet = searchEnabled.get();
                } else {
                    searchEnabledGet = false;
                }
                if (searchEnabledDirty != 0L) {
                    dirtyFlags |= searchEnabledGet ? 137438961664L : 68719480832L;
                }
                // Enabled gives the field alpha 1.0 and the icon 0.8; disabled dims both to 0.4.
                clearSearchAlpha = searchEnabledGet ? 0.8F : 0.4F;
                searchAlpha = searchEnabledGet ? 1.0F : 0.4F;
            } else {
                clearSearchAlpha = 0.0F;
                searchEnabledGet = false;
            }
            // Only listHandler or invalidateAll change the click target, because the handler comes
            // from the view model and not from an observable.
            if ((dirtyFlags & 0xc00L) != 0L) {
                LiveWebinarViewModel.SearchEventHandler searchEventHandler;
                if (listHandler != null) {
                    searchEventHandler = listHandler.getSearchEventHandler();
                } else {
                    searchEventHandler = null;
                }
                if (searchEventHandler != null) {
                    ClickListener clickListenerImpl = this.mListHandlerOnClearSearchClickedListenerImpl;
                    if (clickListenerImpl == null) {
                        clickListenerImpl = new ClickListener();
                        this.mListHandlerOnClearSearchClickedListenerImpl = clickListenerImpl;
                    }
                    clearSearchClickListener = clickListenerImpl.bind(searchEventHandler);
                } else {
                    clearSearchClickListener = null;
                }
            } else {
                clearSearchClickListener = null;
            }
        } else {
            // Nothing relevant is dirty: defaults only, and every view update below is skipped by
            // its own mask.
            searchAlpha = 0.0F;
            clearSearchAlpha = 0.0F;
            clearSearchClickListener = null;
            subtitleTextGet = null;
            loadingVisibility = 0;
            searchEnabledGet = false;
            uiState = null;
            shimmerTextGet = null;
            titleTextGet = null;
            itemVisibility = 0;
            itemVisible = null;
            itemVisibleGet = false;
            hintTextGet = null;
            noInternetVisibility = 0;
            noInternetVisible = null;
            noInternetVisibleGet = false;
            loadingNotGet = false;
        }
        boolean noInternetNotGet;
        // Runs only when not loading: noInternetNotGet becomes true when no error state is shown.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            if (uiState != null) {
                noInternetVisible = uiState.getErrorStateVisible();
            }
            updateRegistration(3, noInternetVisible);
            if (noInternetVisible != null) {
                noInternetVisibleGet = noInternetVisible.get();
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                if (noInternetVisibleGet) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            noInternetNotGet = !noInternetVisibleGet;
        } else {
            noInternetNotGet = false;
        }
        boolean emptyViewNotGet;
        ObservableBoolean emptyViewVisible;
        boolean emptyViewVisibleGet;
        // Runs only when not loading: emptyViewNotGet becomes true when the initial state is
        // hidden.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (uiState != null) {
                emptyViewVisible = uiState.getInitialStateVisible();
            } else {
                emptyViewVisible = null;
            }
            updateRegistration(5, emptyViewVisible);
            if (emptyViewVisible != null) {
                emptyViewVisibleGet = emptyViewVisible.get();
            } else {
                emptyViewVisibleGet = false;
            }
            emptyViewNotGet = !emptyViewVisibleGet;
        } else {
            emptyViewVisible = null;
            emptyViewVisibleGet = false;
            emptyViewNotGet = false;
        }
        long contentDirty = dirtyFlags & 0xc69L;
        boolean onlineNotLoading;
        // Combines the values so far: onlineNotLoading = not loading and no error, and
        // emptyViewNotGet becomes false whenever loading. The bits set here (0x80000, 0x800000000)
        // enable the next two reads.
        if (contentDirty != 0L) {
            if (!loadingNotGet) {
                emptyViewNotGet = false;
            }
            if (loadingNotGet) {
                onlineNotLoading = noInternetNotGet;
            } else {
                onlineNotLoading = false;
            }
            if (contentDirty != 0L) {
                dirtyFlags |= emptyViewNotGet ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xc69L) != 0L) {
                dirtyFlags |= onlineNotLoading ? 34359738368L : 17179869184L;
            }
        } else {
            onlineNotLoading = false;
            emptyViewNotGet = false;
        }
        boolean itemVisibleNotGet;
        // Reads resultsVisible only when online and not loading; otherwise itemVisibleNotGet stays
        // false.
        if ((dirtyFlags & 0x800000000L) != 0L) {
            itemVisible = uiState != null ? uiState.getResultsVisible() : itemVisible;
            updateRegistration(0, itemVisible);
            if (itemVisible != null) {
                itemVisibleGet = itemVisible.get();
            }
            if ((dirtyFlags & 0xc01L) != 0L) {
                if (itemVisibleGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            itemVisibleNotGet = !itemVisibleGet;
        } else {
            itemVisibleNotGet = false;
        }
        // Re-reads the error state when not loading and the initial state is hidden; the result
        // equals the value from the earlier read.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (uiState != null) {
                noInternetVisible = uiState.getErrorStateVisible();
            }
            updateRegistration(3, noInternetVisible);
            if (noInternetVisible != null) {
                noInternetVisibleGet = noInternetVisible.get();
            }
            if ((dirtyFlags & 0xc08L) != 0L) {
                if (noInternetVisibleGet) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            noInternetNotGet = !noInternetVisibleGet;
        }
        long listDirty = dirtyFlags & 0xc69L;
        boolean noItemsOnline;
        // After this step noInternetVisible's negation means "not loading, no error, initial state
        // hidden", and noItemsOnline means "not loading, no error, no results". The bits 0x8000000
        // and 0x2000000 gate the two reads that follow.
        if (listDirty != 0L) {
            if (!emptyViewNotGet) {
                noInternetNotGet = false;
            }
            if (onlineNotLoading) {
                noItemsOnline = itemVisibleNotGet;
            } else {
                noItemsOnline = false;
            }
            if (listDirty != 0L) {
                dirtyFlags |= noInternetNotGet ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xc69L) != 0L) {
                dirtyFlags |= noItemsOnline ? 33554432L : 16777216L;
            }
        } else {
            noInternetNotGet = false;
            noItemsOnline = false;
        }
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (uiState != null) {
                itemVisible = uiState.getResultsVisible();
            }
            updateRegistration(0, itemVisible);
            if (itemVisible != null) {
                itemVisibleGet = itemVisible.get();
            }
            if ((dirtyFlags & 0xc01L) != 0L) {
                if (itemVisibleGet) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            itemVisibleNotGet = !itemVisibleGet;
        }
        // Reads initialStateVisible again only when noItemsOnline holds, so the scroll view can
        // depend on it.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            if (uiState != null) {
                emptyViewVisible = uiState.getInitialStateVisible();
            }
            updateRegistration(5, emptyViewVisible);
            if (emptyViewVisible != null) {
                emptyViewVisibleGet = emptyViewVisible.get();
            }
        }
        long visibilityDirty = dirtyFlags & 0xc69L;
        int emptyViewVisibility;
        int noResultVisibility;
        // Net result: the scroll view (slot 4) is VISIBLE only when not loading, no error, no
        // results and the initial state is shown; emptyGroup is VISIBLE only when all four are
        // false. Example: loading false, error false, results false, initial true gives 0 for the
        // scroll view and 8 for emptyGroup; with initial false the two values swap.
        if (visibilityDirty != 0L) {
            if (!noItemsOnline) {
                emptyViewVisibleGet = false;
            }
            if (!noInternetNotGet) {
                itemVisibleNotGet = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= emptyViewVisibleGet ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xc69L) != 0L) {
                dirtyFlags |= itemVisibleNotGet ? 8388608L : 4194304L;
            }
            emptyViewVisibility = emptyViewVisibleGet ? 0 : 8;
            noResultVisibility = itemVisibleNotGet ? 0 : 8;
        } else {
            noResultVisibility = 0;
            emptyViewVisibility = 0;
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // View.setAlpha exists only from API 11, so older builds get only the enabled state.
            if (getBuildSdkInt() >= 11) {
                this.searchInput.setAlpha(searchAlpha);
                this.closeIcon.setAlpha(clearSearchAlpha);
            }
            this.searchInput.setEnabled(searchEnabledGet);
            this.closeIcon.setEnabled(searchEnabledGet);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            this.searchInput.setHint(hintTextGet);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            // The adapter compares against the current text, so pushing back the value typed by
            // the user does not reset the cursor.
            TextViewBindingAdapter.setText(this.searchInput, shimmerTextGet);
        }
        // The watcher is installed only on the invalidateAll bit, so it is set up once per full
        // invalidation and not on every state change.
        if ((dirtyFlags & 0x800L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, this.listener, this.textChangeCallback);
        }
        if ((dirtyFlags & 0xc69L) != 0L) {
            this.emptyGroup.setVisibility(noResultVisibility);
            this.mboundView4.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // Receives null when the view model or its handler is null, which removes any previous
            // listener.
            this.closeIcon.setOnClickListener(clearSearchClickListener);
        }
        if ((dirtyFlags & 0xc08L) != 0L) {
            // The included header's root is shown or hidden as a whole from errorStateVisible.
            this.headerView.getRoot().setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.mboundView3.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            this.listView.setVisibility(itemVisibility);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // The titleText view receives the no-results text and the subtitleText view the
            // initial text; the names are crossed and the code is the reference.
            TextViewBindingAdapter.setText(this.titleText, subtitleTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, titleTextGet);
        }
        // Runs the included header's own pending bindings after this binding's views are updated.
        executeBindingsOn(this.headerView);
    }

    @Override
    public boolean setVariable(int arg0, Object arg1) {
        // Only variable id 118 is accepted; any other id returns false so the caller knows it was
        // not consumed.
        if (118 != arg0) {
            return false;
        }
        this.setListHandler((LiveWebinarViewModel) arg1);
        return true;
    }

    @Override
    public void setListHandler(LiveWebinarViewModel listHandler) {
        // The field is written outside the lock and 0x400 is set inside it; since every mask
        // contains 0x400, the next pass recomputes all values from the new view model. The same id
        // 118 is reported as the changed property.
        this.listHandler = listHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int arg0, Editable arg1) {
        LiveWebinarViewModel listHandler = this.listHandler;
        LiveWebinarViewModel.SearchEventHandler searchEventHandler = null;
        if (listHandler != null) {
            searchEventHandler = listHandler.getSearchEventHandler();
        }
        LiveWebinarViewModel.SearchEventHandler searchEventHandler2 = searchEventHandler;
        if (searchEventHandler2 != null) {
            searchEventHandler2.onSearchTextChanged(arg1);
        }
    }
}
