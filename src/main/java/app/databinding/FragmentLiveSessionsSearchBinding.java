/*
 * Keeps a live-session search screen in step with the view model's uiState. Each executeBindings
 * pass re-registers six uiState observables as local fields 0 to 5. A change to any of them sets
 * flag 0x4 and schedules another pass, which redraws every bound view from the current values.
 * Typing flows the other way, through a TextWatcher attached once in the constructor. setViewModel
 * (flag 0x1) and invalidateAll (flag 0x2) also re-attach the clear listener, which a field change
 * alone skips.
 */
package app.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.livesession.LiveSessionsLandingViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds layout/fragment_live_sessions_search (LiveSessionsSearchFragment): the root at slot 0 and the views of
 * ListBinding at slots 1 to 18; the empty state (slot 10) holds its image, title, subtitle and retry button (slots 19
 * to 22). The search field carries uiState.searchText both ways and hands each change to
 * ClickHandlers.onSearchTextChanged; the clear icon calls onClearSearchClicked. The results list gives way to the
 * empty state while uiState.isSearchShimmerVisible (an error) is set; the footer shows noResultsText on an empty result.
 */
public class FragmentLiveSessionsSearchBinding extends ListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLiveSessionsSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 23 slots before the constructor body runs, including 19 to 22,
        // which no parent field receives directly; those four reach the parent only through
        // EmptyStateBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentLiveSessionsSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six updateRegistration slots used in
        // executeBindings.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , new EmptyStateBinding(bindingComponent, (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatButton) bindings[22])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (RecyclerView) bindings[12]
            , (RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The watcher reads mViewModel at each edit, so edits made before a view model is set
        // change nothing in uiState and reach no handler.
        this.inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                LiveSessionsLandingViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Writing searchText first triggers a rebind. executeBindings then finds the
                    // field equal to the typed text and skips setText, which would otherwise
                    // refire this watcher and replace the text being typed.
                    viewModel.uiState.searchText.set(s.toString());
                    viewModel.clickHandlers.onSearchTextChanged(s);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags with 0x2 rather than ORing, so a pending 0x1 or 0x4 is
            // folded into a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (118 == variableId) {
            setViewModel((LiveSessionsLandingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LiveSessionsLandingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 0x1 marks a new view model; it and 0x2 are the bits the 0x3 test in
            // executeBindings looks for.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    /** Local fields 0 to 5: the observables of uiState read below; any change rebinds. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Every field change sets the same bit, because executeBindings redraws all six values
            // whichever one moved.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        LiveSessionsLandingViewModel viewModel;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            // The flags are copied and cleared under the lock, so a bit set after this point stays
            // for the next pass.
            viewModel = mViewModel;
        }
        if (viewModel == null) {
            // With no view model, the flags are already cleared, nothing is registered, and the
            // views keep their current contents.
            return;
        }
        LiveSessionsLandingViewModel.UiState uiState = viewModel.uiState;
        updateRegistration(0, uiState.searchText);
        updateRegistration(1, uiState.searchHint);
        updateRegistration(2, uiState.titleText);
        updateRegistration(3, uiState.noResultsText);
        updateRegistration(4, uiState.showNoResults);
        updateRegistration(5, uiState.isSearchShimmerVisible);
        // Only a new view model or invalidateAll (0x1 or 0x2) rebinds the clear icon. A field
        // change alone gives 0x4, and 0x4 & 0x3 = 0, so the listener attached earlier stays in
        // place.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageClear.setOnClickListener(viewModel.clickHandlers::onClearSearchClicked);
        }
        // A null searchText counts as "", so the field is emptied if it still holds text.
        String text = uiState.searchText.get() == null ? "" : uiState.searchText.get();
        if (!text.equals(this.inputSearch.getText().toString())) {
            this.inputSearch.setText(text);
        }
        this.inputSearch.setHint(uiState.searchHint.get());
        TextViewBindingAdapter.setText(this.textTitle, uiState.titleText.get());
        TextViewBindingAdapter.setText(this.textFooter, uiState.noResultsText.get());
        // true shows the footer; false sets GONE, so the footer takes no space.
        this.textFooter.setVisibility(uiState.showNoResults.get() ? View.VISIBLE : View.GONE);
        boolean error = uiState.isSearchShimmerVisible.get();
        // The empty state and the primary list always get opposite visibilities, so exactly one of
        // the two is laid out.
        this.layoutEmptyState.getRoot().setVisibility(error ? View.VISIBLE : View.GONE);
        this.listPrimary.setVisibility(error ? View.GONE : View.VISIBLE);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    /** The empty state's views, within this layout (its box, image, title, subtitle, retry button). */
    public static class EmptyStateBinding extends ListHeaderBinding {

        /**
         * The parent receives the views in this order: the image (slot 19), slot 21, slot 20, then
         * the button (slot 22).
         */
        public EmptyStateBinding(DataBindingComponent bindingComponent, View root,
                androidx.appcompat.widget.AppCompatImageView view1, androidx.appcompat.widget.AppCompatTextView view3,
                androidx.appcompat.widget.AppCompatTextView view2, androidx.appcompat.widget.AppCompatButton view4) {
            // The local field count is 0 and every override below is a no-op, so this binding
            // never rebinds itself. Its views change only through the outer binding, for example
            // the layoutEmptyState.getRoot() visibility.
            super(bindingComponent, root, 0, view1, view3, view2, view4);
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
        }
    }
}
