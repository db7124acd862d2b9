/*
 * Binds a selection dialog to a StatePresenter: a container, a label, a search EditText and a
 * SelectionDialogRecyclerView. Five observer slots track the presenter's hint, search text, title,
 * state list and showSearch flag. A change in slot n sets bit 1<<n in dirtyFlags, a new presenter
 * sets 0x20 and invalidateAll sets 0x40. executeBindings snapshots those bits and updates only the
 * views whose mask overlaps them. Typing flows back two ways: textWatcher writes the text into
 * searchText, and a cached SearchTextWatcher calls the presenter's onSearchTextChanged.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;

import app.binding.BindingAdapters;
import stateselect.StatePresenter;

public class SearchDialogBinding extends SelectionDialogBinding4 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is located through its binding tag; none is found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily in executeBindings and reused; a rebind only swaps the presenter it forwards
     * to.
     */
    public SearchTextWatcher mSearchTextWatcher;
    // Writes the edited text back into the presenter's search text.
    public InverseBindingListener textWatcher = new InverseBindingListener()
    {
        @Override
        public void onChange()
        {
            // Runs from the TextWatcher that setTextWatcher installs, on each text change. With no
            // presenter, or a presenter whose searchText is null, the typed text is dropped.
            String textStringValue = TextViewBindingAdapter.getTextString(SearchDialogBinding.getSearchInput(SearchDialogBinding.this));
            StatePresenter viewModel = SearchDialogBinding.this.selectionState;
            if (viewModel != null) {
                ObservableField<String> viewModelSearchText = viewModel.searchText;
                if (viewModelSearchText != null) {
                    viewModelSearchText.set(textStringValue);
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x10 stand for observer slots 0 to 4, 0x20 for a new presenter and 0x40 for a
     * full invalidation. Starting at -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll sets 0x40.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText searchInput;

    public SearchDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: container at 0, label at 1, search input at 2 and the
        // recycler view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Static accessor that lets the anonymous textWatcher reach the EditText.
     */
    public static EditText getSearchInput(SearchDialogBinding binding) {
        return binding.searchInput;
    }

    public SearchDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observer slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (SelectionDialogRecyclerView) bindings[3]
            );
        this.recyclerView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.labelText.setTag(null);
        this.searchInput = (EditText) bindings[2];
        this.searchInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings tests, so assigning it alone refreshes
                // every view.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateRegistration: 0 hint, 1 search text, 2 title, 3 state list, 4
        // showSearch. Each handler ORs bit 1<<id, and an unmatched id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeQuery((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeHint((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItems((ObservableList) object, fieldId);
        }
        return false;
    }

    // Field id 0 stands for "all properties changed".
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        // Serves slot 0: 0x1 is tested through mask 0x61, so only the search hint is reset.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeQuery(ObservableField<String> query, int fieldId) {
        // Serves slot 1: 0x2 is tested through mask 0x62, so only the search input's text is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeHint(ObservableField<String> hint, int fieldId) {
        // Serves slot 2: 0x4 is tested through mask 0x64, so only labelText changes.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
        // Serves slot 4: 0x10 is tested through mask 0x70, so only the search input's visibility
        // is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeItems(ObservableList items, int fieldId) {
        // Serves slot 3: 0x8 is tested through mask 0x68, so only the recycler view's items are
        // set again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 118 is accepted; any other id returns false.
        if (118 == variableId) {
            setSelectionState((StatePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSelectionState(@Nullable StatePresenter selectionState) {
        // A null presenter is allowed. The next pass then sets the texts and list to null, hides
        // the search input and removes the after-text-changed callback.
        this.selectionState = selectionState;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives mid-pass set fresh
            // bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatePresenter selectionState = SearchDialogBinding.this.selectionState;
        String hintGet;
        String queryGet;
        String titleGet;
        SearchTextWatcher afterTextChangedListener;
        ObservableList itemsList;
        int loadingVisibleGone;

        // 0x7f covers every bit. With none set, all locals are null or 0 and every setter below is
        // skipped.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> selectionStateSearchHint;
                if (selectionState != null) {
                    selectionStateSearchHint = selectionState.searchHint;
                } else {
                    selectionStateSearchHint = null;
                }
                updateRegistration(0, selectionStateSearchHint);
                if (selectionStateSearchHint != null) {
                    hintGet = selectionStateSearchHint.get();
                } else {
                    hintGet = null;
                }
            } else {
                hintGet = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> selectionStateSearchText;
                if (selectionState != null) {
                    selectionStateSearchText = selectionState.searchText;
                } else {
                    selectionStateSearchText = null;
                }
                updateRegistration(1, selectionStateSearchText);
                if (selectionStateSearchText != null) {
                    queryGet = selectionStateSearchText.get();
                } else {
                    queryGet = null;
                }
            } else {
                queryGet = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> selectionStateSelectTitle;
                if (selectionState != null) {
                    selectionStateSelectTitle = selectionState.selectTitle;
                } else {
                    selectionStateSelectTitle = null;
                }
                updateRegistration(2, selectionStateSelectTitle);
                if (selectionStateSelectTitle != null) {
                    titleGet = selectionStateSelectTitle.get();
                } else {
                    titleGet = null;
                }
            } else {
                titleGet = null;
            }
            // The watcher depends only on the presenter, so it is rebuilt only for 0x20 or 0x40.
            // With no presenter it stays null.
            if ((dirtyFlags & 0x60L) != 0 && selectionState != null) {
                SearchTextWatcher cachedWatcher = mSearchTextWatcher;
                if (cachedWatcher == null) {
                    cachedWatcher = new SearchTextWatcher();
                    mSearchTextWatcher = cachedWatcher;
                }
                afterTextChangedListener = cachedWatcher.setViewModel(selectionState);
            } else {
                afterTextChangedListener = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (selectionState != null) {
                    itemsList = selectionState.states;
                } else {
                    itemsList = null;
                }
                // Registering the list in slot 3 means additions or removals in it mark bit 0x8.
                updateRegistration(3, itemsList);
            } else {
                itemsList = null;
            }
            long loadingDirtyFlags = dirtyFlags & 0x70L;
            if (loadingDirtyFlags != 0) {
                ObservableBoolean selectionStateShowSearch;
                if (selectionState != null) {
                    selectionStateShowSearch = selectionState.showSearch;
                } else {
                    selectionStateShowSearch = null;
                }
                updateRegistration(4, selectionStateShowSearch);
                boolean loadingGet;
                if (selectionStateShowSearch != null) {
                    loadingGet = selectionStateShowSearch.get();
                } else {
                    loadingGet = false;
                }
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= loadingGet ? 0x100L : 0x80L;
                }
                // For example, showSearch true gives View.VISIBLE, while false or a missing
                // presenter gives View.GONE.
                loadingVisibleGone = loadingGet ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied: this branch runs only when mask 0x70 is clear, which
                // also skips setVisibility.
                loadingVisibleGone = 0;
            }
        } else {
            queryGet = null;
            hintGet = null;
            titleGet = null;
            afterTextChangedListener = null;
            itemsList = null;
            loadingVisibleGone = 0;
        }
        if ((dirtyFlags & 0x68L) != 0) {
            app.binding.BindingAdapters.setItems(this.recyclerView, itemsList);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, titleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.searchInput.setHint(hintGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal,
            // so writing back the user's own edit does not reset the field.
            TextViewBindingAdapter.setText(this.searchInput, queryGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.searchInput.setVisibility(loadingVisibleGone);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Installs a TextWatcher that calls textWatcher.onChange on each change and forwards
            // afterTextChanged to the presenter's watcher when one exists. The before and on
            // callbacks are null. Calling it again replaces the watcher installed by an earlier
            // pass.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, afterTextChangedListener, textWatcher);
        }
    }

    /**
     * setViewModel returns null for a null presenter, so no after-text-changed callback is
     * installed. afterTextChanged reads viewModel at call time, so it reaches the presenter from
     * the latest rebind.
     */
    public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public StatePresenter viewModel;

        public SearchTextWatcher setViewModel(StatePresenter value) {
                this.viewModel = value;
            if(value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void afterTextChanged(Editable editable)
        {
            this.viewModel.onSearchTextChanged(editable);
        }
    }
}
