/*
 * Binds a search dialog layout to a TalukaDialogPresenter. A label shows titleText; an EditText
 * shows and edits searchQuery, takes searchHint as its hint and searchVisible as its visibility; a
 * SelectionDialogRecyclerView receives talukaList. Five observable slots (0 hint, 1 query, 2
 * title, 3 list, 4 visibility) each set one dirty bit on change; replacing the view model sets
 * 0x20 and invalidateAll sets 0x40. executeBindings snapshots those bits, rereads and re-registers
 * only the properties whose mask matches, then writes the views. Typing flows back through
 * clearTextListener into searchQuery and through TextChangeListener into onSearchTextChanged.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.taluka.TalukaDialogPresenter;

import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;

public class TextInputBindingImpl extends BaseTextInputBinding {

    /**
     * Both are null, so all four views are located through binding tags only.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout layoutRoot;
    public final TextView labelView;
    public final EditText inputField;
    /**
     * Created on the first pass that has a view model and reused afterwards; only its target
     * presenter is swapped.
     */
    public TextChangeListener textChangeListener;
    /**
     * Runs on each text edit once setTextWatcher installs it. Writing searchQuery fires slot 1,
     * sets bit 0x2 and schedules a pass that writes the same text back.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so this
     * does not loop.
     */
    public InverseBindingListener clearTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(inputField);
            // Push the edited text back into the view model's query field
            if (viewModel != null && viewModel.searchQuery != null) {
                // With no view model or no query field, the edit stays only in the view.
                viewModel.searchQuery.set(value);
            }
        }
    };
    /**
     * Bit map: 0x1 searchHint, 0x2 searchQuery, 0x4 titleText, 0x8 talukaList, 0x10 searchVisible,
     * 0x20 view model replaced, 0x40 full invalidation. Starting at -1 marks everything dirty
     * until the constructor's invalidateAll overwrites it.
     */
    public long dirtyFlags = -1L;

    /**
     * 4 is the number of views mapBindings collects: [0] root LinearLayout, [1] label, [2] input,
     * [3] list.
     */
    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per property registered in executeBindings; bindings[3]
        // becomes the base class field view3.
        super(bindingComponent, root, 5,
                (SelectionDialogRecyclerView) bindings[3]);
        // Tags are cleared once the views are found; setRootTag then tags the root with this
        // binding.
        view3.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.inputField = (EditText) bindings[2];
        this.inputField.setTag(null);
        setRootTag(root);
        // Schedules a full pass even before a view model is set. That pass writes null text and
        // hides the input.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x40 is part of every mask in executeBindings, so any bits
            // it overwrites are covered anyway.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 118 is accepted; any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 118 is the id of the view model variable
        if (118 == variableId) {
            setViewModel((TalukaDialogPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TalukaDialogPresenter ViewModel) {
        // Bit 0x20 rereads every property of the new presenter and re-registers all five slots
        // against its observables, dropping those of the previous one.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number matches the index used with updateRegistration, so a change in slot 1
        // always means searchQuery.
        switch (localFieldId) {
            case 0:
                return onChangeSearchHint((ObservableField) object, fieldId);
            case 1:
                return onChangeSearchQuery((ObservableField) object, fieldId);
            case 2:
                return onChangeTitleText((ObservableField) object, fieldId);
            case 3:
                return onChangeTalukaList((ObservableList) object, fieldId);
            case 4:
                return onChangeSearchVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSearchHint(ObservableField viewModelSearchHint, int fieldId) {
        // fieldId 0 means the whole value changed. Returning true makes the base class schedule a
        // rebind; other ids return false and ask for none.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchQuery(ObservableField viewModelSearchQuery, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleText(ObservableField viewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A list content change, such as an insert or removal, also arrives with fieldId 0. It sets
     * bit 0x8, so the list is handed to setItems again.
     */
    public final boolean onChangeTalukaList(ObservableList viewModelTalukaList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSearchVisible(ObservableBoolean viewModelSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSearchQueryGet = null;
        int viewModelSearchVisibleGetViewVISIBLEViewGONE = 0;
        TalukaDialogPresenter viewModel = this.viewModel;
        ObservableList viewModelTalukaList = null;
        String viewModelSearchHintGet = null;
        String viewModelTitleTextGet = null;
        ObservableBoolean viewModelSearchVisible = null;
        TextChangeListener viewModelTextChangeListener = null;
        ObservableField viewModelSearchHint = null;
        ObservableField viewModelTitleText = null;
        ObservableField viewModelSearchQuery = null;
        boolean viewModelSearchVisibleGet = false;

        // Each block below tests its own bit plus 0x60, so a new view model or full invalidation
        // rereads everything. Example: typing sets only 0x2, so only the 0x62 block runs and only
        // the input text is rewritten.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    viewModelSearchHint = viewModel.searchHint;
                }
                // Registering null when there is no view model drops the old listener on slot 0;
                // slots 1 to 4 below work the same way.
                updateRegistration(0, viewModelSearchHint);

                if (viewModelSearchHint != null) {
                    viewModelSearchHintGet = (String) viewModelSearchHint.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    viewModelSearchQuery = viewModel.searchQuery;
                }
                updateRegistration(1, viewModelSearchQuery);

                if (viewModelSearchQuery != null) {
                    viewModelSearchQueryGet = (String) viewModelSearchQuery.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                }
                updateRegistration(2, viewModelTitleText);

                if (viewModelTitleText != null) {
                    viewModelTitleTextGet = (String) viewModelTitleText.get();
                }
            }
            if ((dirtyFlags & 0x60L) != 0) {

                // With a null view model the local stays null, and setTextWatcher below removes
                // the watcher.
                if (viewModel != null) {
                    // read viewModel::onSearchTextChanged
                    TextChangeListener listener = this.textChangeListener;
                    if (listener == null) {
                        listener = new TextChangeListener();
                        this.textChangeListener = listener;
                    }
                    viewModelTextChangeListener = listener.setViewModel(viewModel);
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    viewModelTalukaList = viewModel.talukaList;
                }
                updateRegistration(3, viewModelTalukaList);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    viewModelSearchVisible = viewModel.searchVisible;
                }
                updateRegistration(4, viewModelSearchVisible);

                if (viewModelSearchVisible != null) {
                    viewModelSearchVisibleGet = viewModelSearchVisible.get();
                }
                // The 0x80 and 0x100 bits only record which branch was taken; nothing below reads
                // them.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModelSearchVisibleGet) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // A missing searchVisible reads as false, so the input stays GONE until a
                // presenter supplies one.
                viewModelSearchVisibleGetViewVISIBLEViewGONE = ((viewModelSearchVisibleGet) ? View.VISIBLE : View.GONE);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Receives null when there is no view model or it has no list.
            app.binding.BindingAdapters.setItems(this.view3, viewModelTalukaList);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.inputField.setHint(viewModelSearchHintGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // On the first pass this write comes before the watcher is installed at the end, so
            // the initial text reaches neither listener.
            TextViewBindingAdapter.setText(this.inputField, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.inputField.setVisibility(viewModelSearchVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The before and on callbacks are passed as null. Because this runs only under 0x60,
            // the watcher changes with the view model, not with text changes.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, viewModelTextChangeListener, clearTextListener);
        }
    }

    public static class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
        public TalukaDialogPresenter viewModel;

        public TextChangeListener setViewModel(TalukaDialogPresenter value) {
            this.viewModel = value;
            // Returning null for a null presenter makes the caller attach no watcher rather than
            // one whose afterTextChanged would call a method on null.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable s) {
            this.viewModel.onSearchTextChanged(s);
        }
    }
}
