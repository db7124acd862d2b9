/*
 * Binds the crop calendar screen's views to a CropCalendarViewModel's bottom-sheet state. Seven
 * ObservableFields drive the visibility of the header include, the shimmer, the empty group, the
 * content views and the previous icon, and also the date input's text and hint. A change reaches
 * the views in two steps. First, onFieldChange or setViewModel ORs a bit into mDirtyFlags and a
 * rebind is requested. Then executeBindings takes and clears those bits under the object lock and
 * updates only the views whose masks intersect them. The date input also writes back through
 * inputListener, and the nested header binding is invalidated, polled and executed together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;

import app.binding.BindingAdapters;

public class CropCalendarBinding4 extends CropCalendarBinding3 {

    /**
     * Cached across rebinds and re-pointed at the current click handler in executeBindings, so a
     * handler change reuses the same listener object; prevIcon gets the secondary one.
     */
    public PrimaryClickListener primaryClickListener;
    public SecondaryClickListener secondaryClickListener;

    // Pushes text typed into the date input back into the view model.
    public InverseBindingListener inputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The text watcher carrying this listener is attached in executeBindings only on a
            // full invalidation (bit 512).
            String text = TextViewBindingAdapter.getTextString(CropCalendarBinding4.this.dateInput);
            CropCalendarViewModel viewModel = CropCalendarBinding4.this.viewModel;
            // Each level is null-checked, so text typed before a view model or state exists is
            // dropped rather than throwing.
            if (viewModel != null) {
                CropCalendarViewModel.BottomSheetState uiState = viewModel.getBottomSheetState();
                if (uiState != null) {
                    ObservableField<String> inputText = uiState.getSearchText();
                    if (inputText != null) {
                        inputText.set(text);
                    }
                }
            }
        }
    };

    @NonNull
    public final ConstraintLayout bottomLayout;
    /**
     * Dirty bits: 1 is the header include, 2 through 128 are the seven state fields registered in
     * slots 1 to 7 (bit value 2^slot), 256 is a replaced view model and 512 is full invalidation.
     * It starts at -1, but the constructor's invalidateAll sets it to 512 before any bind runs.
     */
    public long mDirtyFlags = -1;

    /**
     * Sized for 28 mapped views, the same count passed to mapBindings.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(28);

    public static final SparseIntArray viewsWithIds;

    static {
        // The view at index 0 hosts the common_no_internet include, and its binding is placed in
        // slot 26 of the mapped array.
        includes.setIncludes(0, new String[]{"common_no_internet"}, new int[]{26}, new int[]{R.layout.common_no_internet});
        // Views that have ids but no expressions, keyed to the fixed slots 11–25 and 27 that the
        // constructor reads.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_one, 11);
        viewsWithIds.put(R.id.view_two, 12);
        viewsWithIds.put(R.id.view_three, 13);
        viewsWithIds.put(R.id.view_four, 14);
        viewsWithIds.put(R.id.view_five, 15);
        viewsWithIds.put(R.id.view_six, 16);
        viewsWithIds.put(R.id.day_cell13, 17);
        viewsWithIds.put(R.id.day_cell14, 18);
        viewsWithIds.put(R.id.footer_cell, 19);
        viewsWithIds.put(R.id.day_cell2, 20);
        viewsWithIds.put(R.id.day_cell3, 21);
        viewsWithIds.put(R.id.day_cell4, 22);
        viewsWithIds.put(R.id.day_cell5, 23);
        viewsWithIds.put(R.id.day_cell6, 24);
        viewsWithIds.put(R.id.day_cell7, 25);
        viewsWithIds.put(R.id.next_icon, 27);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public CropCalendarBinding4(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the inflated hierarchy once and returns the 28-entry array that the
        // other constructor unpacks by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 28, includes, viewsWithIds));
    }

    public CropCalendarBinding4(DataBindingComponent dataBindingComponent, View view, Object[] objectArr) {
        // Observable slots 0–7 are reserved here. Slots 11–25 are wrapped with OrderItemBinding
        // only when mapBindings found that view; otherwise null is passed.
        super(dataBindingComponent, view, 8, (ConstraintLayout) objectArr[2], (ItemSummaryBinding) objectArr[26], (TextInputEditText) objectArr[3], (Group) objectArr[7], (AppCompatImageView) objectArr[5], (AppCompatImageView) objectArr[27], (AppCompatImageView) objectArr[4], (RecyclerView) objectArr[6], (ShimmerFrameLayout) objectArr[9], (AppCompatTextView) objectArr[1], (AppCompatTextView) objectArr[8], objectArr[11] != null ? OrderItemBinding.bind((View) objectArr[11]) : null, objectArr[20] != null ? OrderItemBinding.bind((View) objectArr[20]) : null, objectArr[21] != null ? OrderItemBinding.bind((View) objectArr[21]) : null, objectArr[22] != null ? OrderItemBinding.bind((View) objectArr[22]) : null, objectArr[23] != null ? OrderItemBinding.bind((View) objectArr[23]) : null, objectArr[24] != null ? OrderItemBinding.bind((View) objectArr[24]) : null, objectArr[25] != null ? OrderItemBinding.bind((View) objectArr[25]) : null, objectArr[12] != null ? OrderItemBinding.bind((View) objectArr[12]) : null, objectArr[13] != null ? OrderItemBinding.bind((View) objectArr[13]) : null, objectArr[14] != null ? OrderItemBinding.bind((View) objectArr[14]) : null, objectArr[15] != null ? OrderItemBinding.bind((View) objectArr[15]) : null, objectArr[16] != null ? OrderItemBinding.bind((View) objectArr[16]) : null, objectArr[17] != null ? OrderItemBinding.bind((View) objectArr[17]) : null, objectArr[18] != null ? OrderItemBinding.bind((View) objectArr[18]) : null, objectArr[19] != null ? OrderItemBinding.bind((View) objectArr[19]) : null);
        // Clearing each tag removes the marker mapBindings matched on; the root instead receives
        // this binding through setRootTag.
        this.rootLayout.setTag((Object) null);
        // Makes this binding the container of the header include.
        setContainedBinding(this.headerInclude);
        this.dateInput.setTag((Object) null);
        this.emptyGroup.setTag((Object) null);
        this.prevIcon.setTag((Object) null);
        this.nextIcon.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) objectArr[0];
        this.mboundView0.setTag((Object) null);
        this.bottomLayout = (ConstraintLayout) objectArr[10];
        this.bottomLayout.setTag((Object) null);
        this.dayList.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        this.monthText.setTag((Object) null);
        this.yearText.setTag((Object) null);
        setRootTag(view);
        // Marks everything dirty and requests the first bind; views are filled from whatever view
        // model is set by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the change handlers and executeBindings; with no local bits set,
        // pending work in the header include still counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.headerInclude.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, but it is in every mask executeBindings tests, so every view is
            // recomputed; the header include's own views are invalidated separately.
            this.mDirtyFlags = 512;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the header include, and 1 to
        // 7 are the state fields in the order executeBindings registers them.
        switch (localFieldId) {
            case 0:
                return onChangeDateClick((ItemSummaryBinding) observable, fieldId);
            case 1:
                return onChangeStartDate((ObservableField) observable, fieldId);
            case 2:
                return onChangeEndDate((ObservableField) observable, fieldId);
            case 3:
                return onChangeLoading((ObservableField) observable, fieldId);
            case 4:
                return onChangeRefreshing((ObservableField) observable, fieldId);
            case 5:
                return onChangeEmptyState((ObservableField) observable, fieldId);
            case 6:
                return onChangeSubmitEnabled((ObservableField) observable, fieldId);
            case 7:
                return onChangeError((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeDateClick(ItemSummaryBinding commonNoInternetBinding, int fieldId) {
        // Only fieldId 0 marks dirty; any other property id returns false and schedules nothing.
        // Every handler below follows this rule with its own bit, and bit 1 here appears in no
        // mask executeBindings tests, so it only makes hasPendingBindings report true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStartDate(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEndDate(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeLoading(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeRefreshing(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeEmptyState(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeSubmitEnabled(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeError(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object variable) {
        // Only variable id 118 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (118 != i) {
            return false;
        }
        setViewModel((CropCalendarViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CropCalendarViewModel viewModel) {
        // Bit 256 is part of every mask below, so a new view model rereads and re-registers all
        // seven fields and refreshes the texts and click listeners.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Forwards clicks to the handler's onIconClicked; executeBindings attaches it to nextIcon.
     */
    public static class PrimaryClickListener implements View.OnClickListener {

        public CropCalendarViewModel.QuickBuyClickHandler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onIconClicked(arg0);
        }

        /**
         * Stores the handler and returns this, or returns null for a null handler so the view's
         * click listener is cleared.
         */
        public PrimaryClickListener bind(CropCalendarViewModel.QuickBuyClickHandler handler) {
            this.value = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks to the handler's onClearSearchClicked; executeBindings attaches it to
     * prevIcon.
     */
    public static class SecondaryClickListener implements View.OnClickListener {

        public CropCalendarViewModel.QuickBuyClickHandler value;

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClearSearchClicked(arg0);
        }

        public SecondaryClickListener bind(CropCalendarViewModel.QuickBuyClickHandler handler) {
            this.value = handler;
            if (handler == null) {
                return null;
            }
            return this;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once into a local so every step below uses the same view model.
        CropCalendarViewModel viewModel = this.viewModel;
        int prevIconVisibility = 0;
        int headerVisibility;
        String input;
        int emptyGroupVisibility;
        String year;
        String month;
        int contentVisibility;
        String hint;
        PrimaryClickListener primaryClickListenerValue;
        SecondaryClickListener secondaryClickListenerValue;
        int shimmerVisibility;
        // 1022 covers bits 2 through 512, which are the bits that feed a view here. Bit 1 alone
        // skips all computation, and the 0/null defaults it leaves are never applied because each
        // apply block tests the same mask.
        if ((dirtyFlags & 1022) != 0) {
            CropCalendarViewModel.BottomSheetState cropCalendarUiState = viewModel != null ? viewModel.getBottomSheetState() : null;
            // 770 is 512 | 256 | 2, so a rebuild, a new view model or a change in the no-internet
            // field rereads it.
            long headerFlags = dirtyFlags & 770;
            if (headerFlags != 0) {
                ObservableField<Boolean> headerVisibleField = cropCalendarUiState != null ? cropCalendarUiState.getShowNoInternet() : null;
                // Re-registering slot 1 moves the listener onto the current field, or drops it
                // when the field is null, so later changes arrive as localFieldId 1.
                updateRegistration(1, headerVisibleField);
                // safeUnbox turns a null field or value into false. For example, showNoInternet
                // true gives 0 (VISIBLE), while false or null gives 8 (GONE).
                boolean headerVisible = safeUnbox(headerVisibleField != null ? headerVisibleField.get() : null);
                if (headerFlags != 0) {
                    dirtyFlags |= headerVisible ? 2048 : 1024;
                }
                headerVisibility = !headerVisible ? 8 : 0;
            } else {
                headerVisibility = 0;
            }
            long shimmerFlags = dirtyFlags & 772;
            if (shimmerFlags != 0) {
                ObservableField<Boolean> shimmerVisibleField = cropCalendarUiState != null ? cropCalendarUiState.isCropsLoading() : null;
                updateRegistration(2, shimmerVisibleField);
                boolean shimmerVisible = safeUnbox(shimmerVisibleField != null ? shimmerVisibleField.get() : null);
                if (shimmerFlags != 0) {
                    dirtyFlags |= shimmerVisible ? 131072 : 65536;
                }
                shimmerVisibility = !shimmerVisible ? 8 : 0;
            } else {
                shimmerVisibility = 0;
            }
            // 776 is 512 | 256 | 8, so only a search-text change or a rebuild rereads the input
            // text.
            if ((dirtyFlags & 776) != 0) {
                ObservableField<String> inputField = cropCalendarUiState != null ? cropCalendarUiState.getSearchText() : null;
                updateRegistration(3, inputField);
                input = inputField != null ? inputField.get() : null;
            } else {
                input = null;
            }
            long emptyGroupFlags = dirtyFlags & 784;
            if (emptyGroupFlags != 0) {
                ObservableField<Boolean> emptyVisibleField = cropCalendarUiState != null ? cropCalendarUiState.getShowEmptyState() : null;
                updateRegistration(4, emptyVisibleField);
                // A null field or value counts as false and hides the group.
                boolean emptyGroupVisible = safeUnbox(emptyVisibleField != null ? emptyVisibleField.get() : null);
                if (emptyGroupFlags != 0) {
                    dirtyFlags |= emptyGroupVisible ? 8192 : 4096;
                }
                emptyGroupVisibility = !emptyGroupVisible ? 8 : 0;
            } else {
                emptyGroupVisibility = 0;
            }
            // 768 is 512 | 256. These getters are not observable, so monthText and yearText
            // refresh only on a full rebuild or a new view model.
            if ((dirtyFlags & 768) != 0 && cropCalendarUiState != null) {
                year = cropCalendarUiState.getNoResultsFound();
                month = cropCalendarUiState.getSelectCropTitle();
            } else {
                year = null;
                month = null;
            }
            // 800 is 512 | 256 | 32, and this one visibility drives rootLayout, dayList and
            // monthText.
            long contentFlags = dirtyFlags & 800;
            if (contentFlags != 0) {
                ObservableField<Boolean> contentVisibleField = cropCalendarUiState != null ? cropCalendarUiState.getShowCropsList() : null;
                updateRegistration(5, contentVisibleField);
                boolean contentVisible = safeUnbox(contentVisibleField != null ? contentVisibleField.get() : null);
                if (contentFlags != 0) {
                    dirtyFlags |= contentVisible ? 32768 : 16384;
                }
                contentVisibility = !contentVisible ? 8 : 0;
            } else {
                contentVisibility = 0;
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableField<String> hintField = cropCalendarUiState != null ? cropCalendarUiState.getSearchHint() : null;
                updateRegistration(6, hintField);
                hint = hintField != null ? hintField.get() : null;
            } else {
                hint = null;
            }
            // 896 is 512 | 256 | 128. prevIconVisibility keeps its initial 0 when the field is
            // true, so only false or null hides the icon.
            long prevIconFlags = dirtyFlags & 896;
            if (prevIconFlags != 0) {
                ObservableField<Boolean> prevIconVisibleField = cropCalendarUiState != null ? cropCalendarUiState.getShowSearchClear() : null;
                updateRegistration(7, prevIconVisibleField);
                boolean prevIconVisible = safeUnbox(prevIconVisibleField != null ? prevIconVisibleField.get() : null);
                if (prevIconFlags != 0) {
                    dirtyFlags |= prevIconVisible ? 524288 : 262144;
                }
                if (!prevIconVisible) {
                    prevIconVisibility = 8;
                }
            }
            if ((dirtyFlags & 768) != 0) {
                // The listeners are created once and then bound to whatever handler the view model
                // now returns. A null handler leaves both values null, so both icons lose their
                // click listeners.
                CropCalendarViewModel.QuickBuyClickHandler clickHandler = viewModel != null ? viewModel.getQuickBuyClickHandler() : null;
                if (clickHandler != null) {
                    PrimaryClickListener primaryListener = this.primaryClickListener;
                    if (primaryListener == null) {
                        primaryListener = new PrimaryClickListener();
                        this.primaryClickListener = primaryListener;
                    }
                    primaryClickListenerValue = primaryListener.bind(clickHandler);
                    SecondaryClickListener secondaryListener = this.secondaryClickListener;
                    if (secondaryListener == null) {
                        secondaryListener = new SecondaryClickListener();
                        this.secondaryClickListener = secondaryListener;
                    }
                    secondaryClickListenerValue = secondaryListener.bind(clickHandler);
                } else {
                    secondaryClickListenerValue = null;
                    primaryClickListenerValue = null;
                }
            } else {
                secondaryClickListenerValue = null;
                primaryClickListenerValue = null;
            }
        } else {
            secondaryClickListenerValue = null;
            primaryClickListenerValue = null;
            input = null;
            year = null;
            month = null;
            hint = null;
            headerVisibility = 0;
            prevIconVisibility = 0;
            emptyGroupVisibility = 0;
            contentVisibility = 0;
            shimmerVisibility = 0;
        }

        // Each view is written only when its mask matches. For example, a search-text change alone
        // sets bit 8, so only the 776 block runs and dateInput gets the new text while every
        // visibility stays as it was.
        if ((dirtyFlags & 800) != 0) {
            this.rootLayout.setVisibility(contentVisibility);
            this.dayList.setVisibility(contentVisibility);
            this.monthText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 770) != 0) {
            this.headerInclude.getRoot().setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 832) != 0) {
            this.dateInput.setHint(hint);
        }
        if ((dirtyFlags & 776) != 0) {
            TextViewBindingAdapter.setText(this.dateInput, input);
        }
        if ((dirtyFlags & 512) != 0) {
            // Attached only on a full invalidation, not on each text or view-model change.
            TextViewBindingAdapter.setTextWatcher(this.dateInput, null, null, null, this.inputListener);
        }
        if ((dirtyFlags & 784) != 0) {
            this.emptyGroup.setVisibility(emptyGroupVisibility);
        }
        if ((dirtyFlags & 768) != 0) {
            this.prevIcon.setOnClickListener(secondaryClickListenerValue);
            this.nextIcon.setOnClickListener(primaryClickListenerValue);
            TextViewBindingAdapter.setText(this.monthText, month);
            TextViewBindingAdapter.setText(this.yearText, year);
        }
        if ((dirtyFlags & 896) != 0) {
            this.prevIcon.setVisibility(prevIconVisibility);
        }
        if ((dirtyFlags & 772) != 0) {
            this.shimmerLayout.setVisibility(shimmerVisibility);
        }

        // Runs the header include's pending bindings in the same pass so its views update
        // alongside this layout.
        executeBindingsOn(this.headerInclude);
    }
}
