/*
 * Keeps a language picker dialog in step with a LanguageViewModel. setItem stores the model, sets
 * bit 0x20 and requests a rebind. executeBindings then snapshots and clears the bits, re-registers
 * the model's five observables in slots 0 to 4, and rewrites only the views whose bits are set. A
 * change in any registered observable reaches onFieldChange, which sets that slot's bit and
 * triggers another pass. Typing flows the other way: textWatcher copies the input text into
 * searchQuery, and SearchTextWatcher passes each finished edit to onSearchChanged.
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

import language.LanguageViewModel;

/**
 * Binds layout/dialog_select_language to LanguageViewModel: title, search input (two-way
 * searchQuery, shown when isScrollable) and the language list. Bits: 0x1 selectHint, 0x2
 * searchHint, 0x4 searchQuery, 0x8 selection, 0x10 isScrollable, 0x20 view model.
 */
public class DialogSelectLanguageBinding extends SelectionDialogBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created lazily in executeBindings and reused across passes; its model is swapped in each
     * time the item changes.
     */
    public SearchTextWatcher mSearchTextWatcher;
    // Writes the edited text back into the view model's search query.
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the model at call time, so edits made after a model swap reach the new model.
            // With no model the typed text is dropped.
            LanguageViewModel viewModel = mSelectedItem;
            if (viewModel != null) {
                // Writing searchQuery makes onFieldChange set bit 0x4 and rebind the input.
                // setText leaves the view alone when the text already matches, so the loop stops
                // there.
                viewModel.searchQuery.set(TextViewBindingAdapter.getTextString(searchInput));
            }
        }
    };
    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final EditText searchInput;

    public DialogSelectLanguageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 label, 2 search input, 3 list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public DialogSelectLanguageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots, one for each observable registered in executeBindings.
        super(bindingComponent, root, 5
            , (SelectionDialogRecyclerView) bindings[3]
            );
        this.mList.setTag(null);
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
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only whole-object notifications (field id 0) are handled; ObservableField and ObservableList
     * send that kind. Slot ids outside 0 to 4 are ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n (registered in executeBindings) sets bit 1 << n.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId <= 4) {
            synchronized(this) {
                // Example: a change to selection in slot 3 sets 0x8, which the 0x28 mask in
                // executeBindings turns into a list refresh.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 118 is the only variable; a value that is not a LanguageViewModel fails the cast.
        if (118 == variableId) {
            setItem((LanguageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable LanguageViewModel item) {
        this.mSelectedItem = item;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        // Tells property listeners of this binding that variable 118 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that lands during the
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguageViewModel item = mSelectedItem;
        // With no model every observable is null, so the views below fall back to null text and a
        // hidden search input.
        ObservableField title = item == null ? null : item.selectHint;
        ObservableField hint = item == null ? null : item.searchHint;
        ObservableField query = item == null ? null : item.searchQuery;
        ObservableList languages = item == null ? null : item.selection;
        ObservableBoolean scrollable = item == null ? null : item.isScrollable;
        // Re-registering moves each slot's listener onto the current model's observable; a null
        // value removes that slot's listener.
        updateRegistration(0, title);
        updateRegistration(1, hint);
        updateRegistration(2, query);
        updateRegistration(3, languages);
        updateRegistration(4, scrollable);
        // Each mask pairs the model bit 0x20 with one observable's bit. A new model therefore
        // refreshes every view, while a searchQuery change alone (0x4) matches only 0x24.
        if ((dirtyFlags & 0x28L) != 0) {
            app.binding.BindingAdapters.setItems(this.mList, languages);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, title == null ? null : (String) title.get());
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.searchInput.setHint(hint == null ? null : (String) hint.get());
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, query == null ? null : (String) query.get());
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The input is shown only when isScrollable exists and is true; in every other case it
            // is GONE.
            this.searchInput.setVisibility(scrollable != null && scrollable.get() ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when the model changes. setViewModel returns null for a null model, so no
            // after-text callback is attached then, while textWatcher is attached in every case.
            if (mSearchTextWatcher == null) mSearchTextWatcher = new SearchTextWatcher();
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null,
                    mSearchTextWatcher.setViewModel(item), textWatcher);
        }
    }

    /** Forwards each finished edit to the view model's onSearchChanged. */
    public static class SearchTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public LanguageViewModel viewModel;

        public SearchTextWatcher setViewModel(LanguageViewModel value) {
            this.viewModel = value;
            // Returning null for a null model lets the caller install no after-text callback at
            // all.
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Passes the Editable it received, so the model sees the input's full current text.
            this.viewModel.onSearchChanged(editable);
        }
    }
}
