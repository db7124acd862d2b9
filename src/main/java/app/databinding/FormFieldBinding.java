/*
 * Binds a VillagePresenter to a search form made of a root LinearLayout, a title TextView, a
 * search EditText and the inherited selectionList. Setting the presenter, or a change in any of
 * its five observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads only the presenter fields whose bits are set, moves its
 * observers onto the current field objects, and pushes the values into the views. Edits in the
 * search box flow back two ways: textChangedCallback writes the text into searchText, and the
 * cached AfterTextChangedListener passes each edit to onSearchChanged.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import app.binding.BindingAdapters;
import app.village.VillagePresenter;
import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;

import androidx.databinding.ObservableList;

public class FormFieldBinding extends SelectionDialogBinding6  {

    /**
     * No included layouts, so mapBindings fills the four-slot array only from this layout's own
     * bound views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * One watcher instance is kept across rebinds; withModel points it at the current presenter
     * instead of allocating a new one each pass.
     */
    public AfterTextChangedListener mOldViewModelOnSearchChangedAndroidWidgetEditMTextWatcher;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final EditText mboundView2;

    /**
     * Collects the root's views into a four-slot array (indices 0 to 3) and hands it to the array
     * constructor below.
     */
    public FormFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Used by textChangedCallback to reach the search box when copying its text back into the
     * presenter.
     */
    public static EditText getSearchEditText(FormFieldBinding binding) {
        return binding.mboundView2;
    }

    /**
     * The 5 matches the local field ids 0 to 4 that updateRegistration and onFieldChange use; slot
     * 3 is the list view the superclass keeps as selectionList.
     */
    public FormFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
                , (com.misano.leannutri.ui.custom.SelectionDialogRecyclerView) bindings[3]
        );
        this.selectionList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll at the end schedules the first full bind, so the views show presenter data
        // without waiting for a setter call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64,
            // 0x68, 0x70), so one full pass refreshes every view; plain assignment drops other
            // pending bits because that pass covers them anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has views to refresh.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 118 belongs to this layout; any other id returns false and is ignored.
        if (118 == variableId) {
            setViewModel((VillagePresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VillagePresenter viewModel) {
        // Bit 0x20 is also in every executeBindings mask, so a new presenter makes the next pass
        // re-read all its fields and reinstall the text watcher.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration, and each slot n sets bit 1 <<
        // n: searchHint is 0, searchText 1, titleText 2, villageItems 3, hasManyVillages 4.
        switch (localFieldId) {
            case 0 :
                return onChangeHintField((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTextField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTextValue((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeModelField((ObservableList) object, fieldId);
            case 4 :
                return onChangeObservableFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHintField(ObservableField<String> HintField, int fieldId) {
        // Only whole-object change events (BR._all, which ObservableField.set raises) mark the
        // bit; any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextField(ObservableField<String> TextField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextValue(ObservableField<String> TextValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelField(ObservableList modelField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservableFlag(ObservableBoolean ObservableFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> hintField = null;
        String hintFieldGet = null;
        ObservableField<String> textField = null;
        String textValueGet = null;
        ObservableField<String> textValue = null;
        String textFieldGet = null;
        ObservableList modelFieldGet = null;
        ObservableBoolean observableFlag = null;
        VillagePresenter viewModel = this.viewModel;
        int viewModelHasManyVillagesViewVISIBLEViewGONE = 0;
        AfterTextChangedListener viewModelOnSearchChangedAndroidWidgetEditMTextWatcher = null;
        boolean viewModelHasManyVillagesGet = false;

        // 0x7f spans flags 0 to 6, meaning every field bit, the presenter bit and the full-refresh
        // bit.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs when the hint field changed, the presenter was replaced or a full refresh was
            // asked (0x01, 0x20 or 0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchHint
                        hintField = viewModel.searchHint;
                    }
                    // With a null field, registering null removes the observer from slot 0, so a
                    // presenter swap never leaves a listener on the old presenter's hint.
                    updateRegistration(0, hintField);


                    if (hintField != null) {
                        // read viewModel.searchHint.get()
                        hintFieldGet = hintField.get();
                    }
            }
            // Same pattern for searchText in slot 1; its value feeds the search box text.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchText
                        textField = viewModel.searchText;
                    }
                    updateRegistration(1, textField);


                    if (textField != null) {
                        // read viewModel.searchText.get()
                        textFieldGet = textField.get();
                    }
            }
            // The watcher depends only on the presenter object itself; with a null presenter it
            // stays null and the EditText gets no after-change listener.
            if ((dirtyFlags & 0x60L) != 0) {


                    if (viewModel != null) {
                        // read viewModel::onSearchChanged
                        viewModelOnSearchChangedAndroidWidgetEditMTextWatcher = (((mOldViewModelOnSearchChangedAndroidWidgetEditMTextWatcher == null) ? (mOldViewModelOnSearchChangedAndroidWidgetEditMTextWatcher = new AfterTextChangedListener()) : mOldViewModelOnSearchChangedAndroidWidgetEditMTextWatcher).withModel(viewModel));
                    }
            }
            // titleText is observed in slot 2 and shown in the title TextView.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        textValue = viewModel.titleText;
                    }
                    updateRegistration(2, textValue);


                    if (textValue != null) {
                        // read viewModel.titleText.get()
                        textValueGet = textValue.get();
                    }
            }
            // The list is observed in slot 3 but not unwrapped; the whole ObservableList goes to
            // BindingAdapters.setItems.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.villageItems
                        modelFieldGet = viewModel.villageItems;
                    }
                    updateRegistration(3, modelFieldGet);
            }
            // hasManyVillages in slot 4 decides whether the search box is shown.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasManyVillages
                        observableFlag = viewModel.hasManyVillages;
                    }
                    updateRegistration(4, observableFlag);


                    if (observableFlag != null) {
                        // read viewModel.hasManyVillages.get()
                        viewModelHasManyVillagesGet = observableFlag.get();
                    }
                // The 0x100 and 0x80 bits record which visibility branch was taken; they go only
                // into the local copy, never into mDirtyFlags.
                if((dirtyFlags & 0x70L) != 0) {
                    // Example: hasManyVillages true gives View.VISIBLE; false, a null flag or a
                    // null presenter leaves the boolean false and gives View.GONE.
                    if(viewModelHasManyVillagesGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.hasManyVillages.get() ? View.VISIBLE : View.GONE
                viewModelHasManyVillagesViewVISIBLEViewGONE = (viewModelHasManyVillagesGet) ? (View.VISIBLE) : (View.GONE);
            }
        }

        // Apply phase: each view is written only under the same mask that computed its value, so
        // values left at their null or zero defaults are never pushed.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdapters.setItems(this.selectionList, modelFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, textValueGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.mboundView2.setHint(hintFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the cursor still when textChangedCallback has just stored this same text into
            // searchText.
            TextViewBindingAdapter.setText(this.mboundView2, textFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Shows or hides the search box from the hasManyVillages result computed above.
            this.mboundView2.setVisibility(viewModelHasManyVillagesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Installs one TextWatcher that replaces the previous one; while text changes it runs
            // textChangedCallback, so searchText is updated before afterTextChanged calls
            // onSearchChanged.
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelOnSearchChangedAndroidWidgetEditMTextWatcher, textChangedCallback);
        }
    }
    // Writes the edited text back into viewModel.searchText
    public InverseBindingListener textChangedCallback = new InverseBindingListener() {
        // Called by the installed watcher on every text change in the search box.
        @Override
        public void onChange() {

                // Reads the current search box content as a String, which is then stored into the
                // presenter's searchText.
                String callbackArg0 = TextViewBindingAdapter.getTextString(getSearchEditText(FormFieldBinding.this));
                // localize variables for thread safety
                // viewModel
                VillagePresenter viewModel = FormFieldBinding.this.viewModel;
                // viewModel != null
                boolean viewModelSearchTextJavaLangObjectNull = false;
                // viewModel.searchText
                ObservableField<String> viewModelSearchText = null;



                // With no presenter, or a presenter whose searchText is null, the edit is dropped.
                // Otherwise set() raises a change that sets bit 0x2 and triggers a rebind that
                // writes back the same text.
                viewModelSearchTextJavaLangObjectNull = (viewModel) != (null);
                if (viewModelSearchTextJavaLangObjectNull) {


                    viewModelSearchText = viewModel.searchText;
                    if (viewModelSearchText != null) {
                        viewModelSearchText.set(callbackArg0);
                    }
                }
        }
    };
    /**
     * Adapter that turns each finished edit into a call to the presenter's onSearchChanged; one
     * instance is cached in mOldViewModelOnSearchChangedAndroidWidgetEditMTextWatcher.
     */
    public static class AfterTextChangedListener implements TextViewBindingAdapter.AfterTextChanged {
        public VillagePresenter mViewModel;
        /**
         * Returns null for a null presenter so setTextWatcher receives no after-change listener;
         * otherwise returns this same instance.
         */
        public AfterTextChangedListener withModel(VillagePresenter value) {

            this.mViewModel = value;
            return (value == null) ? null : this;
        }
        /**
         * Passes the edited Editable straight to the presenter stored by the last withModel call.
         */
        @Override
        public void afterTextChanged(Editable editable) {

            // viewModel.onSearchChanged
            mViewModel.onSearchChanged(editable);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.searchHint
        flag 1 (0x2L): viewModel.searchText
        flag 2 (0x4L): viewModel.titleText
        flag 3 (0x8L): viewModel.villageItems
        flag 4 (0x10L): viewModel.hasManyVillages
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.hasManyVillages.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.hasManyVillages.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
