/*
 * Binds a selection dialog layout to a SelectDistrictPresenter through Android Data Binding. The
 * layout is a LinearLayout holding a label, a search EditText and a SelectionDialogRecyclerView.
 * Observable members of the presenter are registered under local field ids 0 to 4. When one
 * changes, onFieldChange sets a matching bit in mDirtyFlags, and executeBindings later reads and
 * clears those bits and pushes only the affected values into the views. Text typed into the input
 * flows back two ways: mTextCallback writes it into the presenter's query, and SearchTextWatcher
 * forwards it to onSearchTextChanged.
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

import app.binding.BindingAdapters;
import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;
import ui.district.SelectDistrictPresenter;

public class SelectionDialogBinding2 extends SelectionDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mLayout;
    @NonNull
    public final TextView mLabel;
    @NonNull
    public final EditText mInput;
    /**
     * Created on the first bind that has a presenter, then reused and pointed at the current
     * presenter on each later bind.
     */
    public SearchTextWatcher mTextWatcher;
    /**
     * Inverse half of the two-way text binding: it reads the EditText's current string and stores
     * it in selection.query. When no presenter or no query field is set, the change is dropped.
     */
    public InverseBindingListener mTextCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(getInput(SelectionDialogBinding2.this));
            SelectDistrictPresenter viewModel = selection;
            if (viewModel != null) {
                ObservableField<String> query = viewModel.query;
                if (query != null) {
                    query.set(newValue);
                }
            }
        }
    };
    /**
     * Bit set of pending view updates, guarded by this object's lock. Bits 0x1 to 0x10 follow
     * local fields 0 to 4, 0x20 marks a new presenter and 0x40 a full invalidation. It starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;

    public SelectionDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers the layout's views into an array; the next constructor reads indices 0 to 3 of
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SelectionDialogBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The count 5 matches local field ids 0 to 4 handled by onFieldChange; index 3 is the
        // recycler view held by the superclass.
        super(bindingComponent, root, 5, (SelectionDialogRecyclerView) bindings[3]);
        this.recyclerView.setTag(null);
        this.mLayout = (LinearLayout) bindings[0];
        this.mLayout.setTag(null);
        this.mLabel = (TextView) bindings[1];
        this.mLabel.setTag(null);
        this.mInput = (EditText) bindings[2];
        this.mInput.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until a presenter is set, every view receives null or
        // default values.
        invalidateAll();
    }

    public static EditText getInput(SelectionDialogBinding2 binding) {
        return binding.mInput;
    }

    /**
     * Handles local field 3, which executeBindings registers to the presenter's titleText, so bit
     * 0x8 refreshes the label. Only fieldId 0, a change of the whole value, marks the binding
     * dirty.
     */
    private boolean onChangeVisibility(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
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
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Called when a registered observable reports a change. The handler for that id sets its dirty
     * bit and returns true so a rebind is scheduled; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLabelText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeMessage((ObservableList) object, fieldId);
            case 3:
                return onChangeVisibility((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (118 == variableId) {
            setSelection((SelectDistrictPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelection(@Nullable SelectDistrictPresenter selection) {
        this.selection = selection;
        // Bit 0x20 is in every mask of executeBindings, so a new presenter re-registers all five
        // observables and refreshes every view.
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public final boolean onChangeMessage(ObservableList observableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEnabled(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHintText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, which is registered to the presenter's query, so bit 0x2 rewrites the
     * input's text.
     */
    public final boolean onChangeLabelText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change that arrives while views update sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int selectionVisibilityInputVisibility = 0;
        String hintTextGet = null;
        SelectDistrictPresenter viewModel = selection;
        String observableFieldGet = null;
        ObservableList selectionObservableListGet = null;
        String labelTextGet = null;
        SearchTextWatcher selectionViewModelDisplaySearchTextWatcher = null;

        // 0x7f covers bits 0x1 through 0x40. For example, if only query changed, dirtyFlags is
        // 0x2, which meets only the 0x62 mask, so only the input text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    ObservableField<String> hintText = viewModel != null ? viewModel.searchHint : null;
                    // Registering the current field, or null when there is no presenter, moves the
                    // listener to the new presenter's field each time the presenter changes.
                    updateRegistration(0, hintText);


                if (hintText != null) {
                    hintTextGet = hintText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    ObservableField<String> query = viewModel != null ? viewModel.query : null;
                    updateRegistration(1, query);


                if (query != null) {
                    observableFieldGet = query.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    ObservableList searchHelper = viewModel != null ? viewModel.searchHelper : null;
                    updateRegistration(2, searchHelper);
                    selectionObservableListGet = searchHelper;

            }
            if ((dirtyFlags & 0x68L) != 0) {

                    ObservableField<String> titleText = viewModel != null ? viewModel.titleText : null;
                    updateRegistration(3, titleText);


                if (titleText != null) {
                    labelTextGet = titleText.get();
                }
            }


            if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // Reached only with a non-null presenter, so withViewModel returns the watcher
                    // itself; with no presenter the local stays null and no watcher is installed
                    // below.
                    selectionViewModelDisplaySearchTextWatcher = (((mTextWatcher == null) ? (mTextWatcher = new SearchTextWatcher()) : mTextWatcher)).withViewModel(viewModel);
                }

            }
            if ((dirtyFlags & 0x70L) != 0) {


                    ObservableBoolean hasMoreThanFive = viewModel != null ? viewModel.hasMoreThanFive : null;
                    updateRegistration(4, hasMoreThanFive);


                boolean hasMoreThanFiveGet = false;
                if (hasMoreThanFive != null) {
                    hasMoreThanFiveGet = hasMoreThanFive.get();
                }

                if ((dirtyFlags & 0x70L) != 0) {
                    if (hasMoreThanFiveGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null hasMoreThanFive counts as false, so the input is GONE unless the
                // presenter reports more than five entries.
                selectionVisibilityInputVisibility = (hasMoreThanFiveGet) ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            app.binding.BindingAdapters.setItems(this.recyclerView, selectionObservableListGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mLabel, labelTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mInput.setHint(hintTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mInput, observableFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mInput.setVisibility(selectionVisibilityInputVisibility);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Reattached only on a new presenter or a full invalidation; the watcher is the
            // after-change hook and mTextCallback pushes the text back into query.
            TextViewBindingAdapter.setTextWatcher(this.mInput, null, null, selectionViewModelDisplaySearchTextWatcher, mTextCallback);
        }
    }

    public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public SelectDistrictPresenter mViewModel;

        /**
         * Returns null for a null presenter so no watcher is installed, though the stored
         * presenter is still overwritten.
         */
        public SearchTextWatcher withViewModel(SelectDistrictPresenter viewModel) {
            this.mViewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs only once installed, which executeBindings does only after binding a non-null
            // presenter.
            this.mViewModel.onSearchTextChanged(editable);
        }
    }
}
