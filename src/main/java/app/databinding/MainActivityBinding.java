/*
 * Binds a MainViewModel to the main drawer screen: text, visibility and click listeners come from
 * its uiState observables and clickHandler, and four included layout bindings receive the same
 * view model. Construction fills twenty view slots through mapBindings and hands them to
 * MainDrawerBinding. Changes travel as bits in mDirtyFlags, set under synchronized(this) by
 * setViewModel, invalidateAll and the onChangeField handlers. executeBindings takes and clears
 * those bits, reads only the dirty uiState fields, re-registers their observers, updates the
 * views, then runs the included bindings. Four listener stubs are created on first use and reused
 * across passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.AppBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MainActivityBinding extends MainDrawerBinding  {

    /**
     * Records which slots hold included layouts; the slot numbers here must agree with the
     * bindings[] casts in the second constructor.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by tag, each mapped to its slot in the bindings
     * array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, indices 0 to 19, the same count the first constructor passes to
        // mapBindings.
        sIncludes = new IncludedLayouts(20);
        // The view in slot 0, cast to DrawerLayout in the constructor, contains one included
        // layout whose binding lands in slot 15 and is cast to ScrollListBinding2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_main_activity_drawer"},
            new int[] {15},
            new int[] {R.layout.layout_main_activity_drawer});
        // The view in slot 1, which becomes rootLayout, contains three included layouts bound into
        // slots 12, 13 and 14. The three arrays are matched by position, so their orders must
        // agree.
        sIncludes.setIncludes(1, 
            new String[] {"layout_main_activity_no_internet", "layout_order_tracking_nudge", "layout_main_activity_bottom_nav"},
            new int[] {12, 13, 14},
            new int[] {R.layout.layout_main_activity_no_internet, R.layout.layout_order_tracking_nudge, R.layout.layout_main_activity_bottom_nav});
        // Slots 16 to 19 are filled by id lookup: 16 becomes the FrameLayout, 17 and 18 the two
        // image views, and 19 the Guideline argument of the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_background, 16);
        sViewsWithIds.put(R.id.menuIcon, 17);
        sViewsWithIds.put(R.id.closeIcon, 18);
        sViewsWithIds.put(R.id.divider2, 19);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Group trackingGroup;
    @NonNull
    public final Group nudgeGroup;
    /**
     * These listener stubs are created lazily in executeBindings and kept, so later passes only
     * swap the handler inside them instead of allocating new listeners.
     */
    @Nullable
    public ChatWithExpertListener chatWithExpertListener;
    @Nullable
    public CloseTooltipListener closeTooltipListener;
    @Nullable
    public SignUpListener signUpListener;
    @Nullable
    public ShowNextTooltipListener showNextTooltipListener;
    /**
     * Bits 0x1 to 0x2000 mark observer slots 0 to 13, 0x4000 a new view model and 0x8000 a full
     * invalidation. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces it with 0x8000.
     */
    public long mDirtyFlags = -1L;

    /**
     * Builds the twenty-slot view array from the root and delegates to the array constructor.
     */
    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    
    /**
     * The 14 passed to super is the number of observer slots, matching cases 0 to 13 of
     * onFieldChange; each bindings[] index must hold the type it is cast to here.
     */
    public MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (app.databinding.ScrollListBinding2) bindings[15]
            , (app.databinding.HomeDashboardBinding) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (app.databinding.AvatarHeaderBinding) bindings[12]
            , (app.databinding.MainHeaderBinding) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each resolved view has its tag cleared, while included bindings are linked with
        // setContainedBinding so this binding tracks them.
        this.drawerLayout.setTag(null);
        setContainedBinding(this.navHeader);
        setContainedBinding(this.navFooter);
        this.loginButton.setTag(null);
        this.signupButton.setTag(null);
        this.menuIcon.setTag(null);
        this.closeIcon.setTag(null);
        setContainedBinding(this.searchBar);
        setContainedBinding(this.bottomBar);
        // These three views are fields of this class, not of MainDrawerBinding, so they are read
        // from slots 1, 10 and 5 after the super call.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.trackingGroup = (androidx.constraintlayout.widget.Group) bindings[10];
        this.trackingGroup.setTag(null);
        this.nudgeGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.nudgeGroup.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerBottom.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Links this binding to its root view; the following invalidateAll marks everything dirty
        // so the first pass sets every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment is enough, because every view-model mask used in executeBindings
        // includes 0x8000, and the included bindings are invalidated separately below.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        searchBar.invalidateAll();
        bottomBar.invalidateAll();
        navFooter.invalidateAll();
        navHeader.invalidateAll();
        // Asks for executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first; a pending included binding also counts, so
        // true means some part of the screen is stale.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (navFooter.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than 118 is left untouched and reported as not set by returning
        // false.
        boolean variableSet = true;
        // 118 is the id of the viewModel variable
        if (118 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        // Stored before the bit is set, so the pass that requestRebind triggers reads the new
        // model. 0x4000 lies in every view-model mask, so all uiState fields and click listeners
        // are reread.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts to the type kept in that slot: slots 1, 4, 8 and 12 hold included
        // bindings and the rest hold uiState observables. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((app.databinding.HomeDashboardBinding) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((app.databinding.ScrollListBinding2) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeField8((app.databinding.MainHeaderBinding) object, fieldId);
            case 9 :
                return onChangeField9((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeField10((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeField11((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeField12((app.databinding.AvatarHeaderBinding) object, fieldId);
            case 13 :
                return onChangeField13((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    public final boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> viewModelUiStateNoticeText, int fieldId) {
        // Slot 0 maps to bit 0x1, and every onChangeFieldN follows the same pattern with bit 1 <<
        // N (slot 13 gives 0x2000). Returning true reports that a rebind is needed; any other
        // field id marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1, 4, 8 and 12 carry included bindings, yet mark their bits exactly like the
     * observable slots.
     */
    public final boolean onChangeField1(app.databinding.HomeDashboardBinding navFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField2(androidx.databinding.ObservableBoolean viewModelUiStateIsBottomSheetShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> viewModelUiStateBulkHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField4(app.databinding.ScrollListBinding2 navHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField5(androidx.databinding.ObservableBoolean viewModelUiStateIsCartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField6(androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateShowOrderNudge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField7(androidx.databinding.ObservableField<java.lang.String> viewModelUiStateOrderNudgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField8(app.databinding.MainHeaderBinding bottomBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField9(androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateIsTooltipShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField10(androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateIsChatCallFabEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField11(androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateIsHomeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField12(app.databinding.AvatarHeaderBinding searchBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeField13(androidx.databinding.ObservableField<java.lang.String> viewModelUiStatePinCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock before any work, so a change that
        // arrives during this pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Locals default to null, false or 0. Each view update further down uses the same mask as
        // the block that computes its value, so a view only receives a value computed in this
        // pass.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateShowOrderNudge = null;
        boolean isShowOrderNudge = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiStateBulkHint = null;
        java.lang.String viewModelUiStateBulkHintGet = null;
        android.view.View.OnClickListener viewModelClickHandlerOnShowNextTooltipPressedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiStateNoticeText = null;
        java.lang.String viewModelUiStateNoticeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateIsTooltipShown = null;
        boolean isTooltipShown = false;
        android.view.View.OnClickListener viewModelClickHandlerOnCloseTooltipPressedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiStatePinCodeText = null;
        java.lang.String viewModelUiStatePinCodeTextGet = null;
        java.lang.String viewModelUiStateViewVideoCallTooltip = null;
        java.lang.String chatCallText = null;
        androidx.databinding.ObservableBoolean viewModelUiStateIsBottomSheetShown = null;
        boolean viewModelUiStateIsBottomSheetShownGet = false;
        int viewModelUiStateIsBottomSheetShownViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUiStateBtnNextText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiStateOrderNudgeText = null;
        java.lang.String viewModelUiStateOrderNudgeTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateIsHomeEnabled1 = null;
        boolean viewModelUiStateIsHomeEnabled = false;
        java.lang.String viewModelUiStateBtnGotItText = null;
        MainViewModel.UiState viewModelUiState = null;
        androidx.databinding.ObservableBoolean viewModelUiStateIsCartVisible = null;
        boolean viewModelUiStateIsCartVisibleGet = false;
        int isCartVisibleViewVISIBLEViewGONE = 0;
        boolean isShowOrderNudgeAndTooltipShown = false;
        int isShowOrderNudgeAndTooltipShownViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiStateIsChatCallFabEnabled1 = null;
        boolean viewModelUiStateIsChatCallFabEnabled = false;
        int viewModelUiStateIsChatCallFabEnabledViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelClickHandlerOnChatWithExpertPressedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelClickHandlerOnSignUpPressedAndroidViewViewOnClickListener = null;
        int viewModelUiStateIsHomeEnabledViewGONEViewVISIBLE = 0;
        MainViewModel.ClickHandler viewModelClickHandler = null;
        java.lang.String viewModelUiStateViewOrdersTooltip = null;
        MainViewModel viewModel = this.viewModel;

        // 0xeeed covers slots 0, 2, 3, 5, 6, 7, 9, 10, 11 and 13 plus 0x4000 and 0x8000. It leaves
        // out the included-binding bits 0x2, 0x10, 0x100 and 0x1000, so a change there skips these
        // reads and only reaches the executeBindingsOn calls.
        if ((dirtyFlags & 0xeeedL) != 0) {

            // A null view model leaves uiState null. Each branch then registers null in its slot
            // and falls back to null text and false flags, which the ternaries turn into GONE, or
            // VISIBLE for the inverted isHomeEnabled.
            if (viewModel != null) {
                viewModelUiState = viewModel.uiState;
            }

            if ((dirtyFlags & 0xc001L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateNoticeText = viewModelUiState.noticeText;
                    }
                    // Re-registering on every matching pass keeps slot 0 pointed at whatever
                    // observable uiState now holds; passing null drops the old observer.
                    updateRegistration(0, viewModelUiStateNoticeText);


                    if (viewModelUiStateNoticeText != null) {
                        viewModelUiStateNoticeTextGet = viewModelUiStateNoticeText.get();
                    }
            }
            // isBottomSheetShown later sets the visibility of both nudgeGroup and dividerBottom:
            // true gives VISIBLE, false gives GONE.
            if ((dirtyFlags & 0xc004L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateIsBottomSheetShown = viewModelUiState.isBottomSheetShown;
                    }
                    updateRegistration(2, viewModelUiStateIsBottomSheetShown);


                    if (viewModelUiStateIsBottomSheetShown != null) {
                        viewModelUiStateIsBottomSheetShownGet = viewModelUiStateIsBottomSheetShown.get();
                    }
                if((dirtyFlags & 0xc004L) != 0) {
                    if(viewModelUiStateIsBottomSheetShownGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                viewModelUiStateIsBottomSheetShownViewVISIBLEViewGONE = ((viewModelUiStateIsBottomSheetShownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateBulkHint = viewModelUiState.bulkHint;
                    }
                    updateRegistration(3, viewModelUiStateBulkHint);


                    if (viewModelUiStateBulkHint != null) {
                        viewModelUiStateBulkHintGet = viewModelUiStateBulkHint.get();
                    }
            }
            // These three strings are plain fields, not observables, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateBtnNextText = viewModelUiState.btnNextText;
                        viewModelUiStateBtnGotItText = viewModelUiState.btnGotItText;
                        viewModelUiStateViewOrdersTooltip = viewModelUiState.viewOrdersTooltip;
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateIsCartVisible = viewModelUiState.isCartVisible;
                    }
                    updateRegistration(5, viewModelUiStateIsCartVisible);


                    if (viewModelUiStateIsCartVisible != null) {
                        viewModelUiStateIsCartVisibleGet = viewModelUiStateIsCartVisible.get();
                    }
                if((dirtyFlags & 0xc020L) != 0) {
                    if(viewModelUiStateIsCartVisibleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                isCartVisibleViewVISIBLEViewGONE = ((viewModelUiStateIsCartVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc240 adds the tooltip bit 0x200 to the nudge bit 0x40, because the bottom
            // bar's visibility depends on both. When the nudge flag is true, 0x800000 is set
            // locally to request the tooltip read further down.
            if ((dirtyFlags & 0xc240L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateShowOrderNudge = viewModelUiState.showOrderNudge;
                    }
                    updateRegistration(6, viewModelUiStateShowOrderNudge);


                    // safeUnbox turns a null Boolean, or a missing observable, into false.
                    isShowOrderNudge = safeUnbox(viewModelUiStateShowOrderNudge != null ? viewModelUiStateShowOrderNudge.get() : null);
                if((dirtyFlags & 0xc240L) != 0) {
                    if(isShowOrderNudge) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateOrderNudgeText = viewModelUiState.orderNudgeText;
                    }
                    updateRegistration(7, viewModelUiStateOrderNudgeText);


                    if (viewModelUiStateOrderNudgeText != null) {
                        viewModelUiStateOrderNudgeTextGet = viewModelUiStateOrderNudgeText.get();
                    }
            }
            // The chat/call flag sets menuIcon visibility and decides which label string is read
            // further down: true sets 0x2000000 for the video call tooltip, false sets 0x1000000
            // for the got-it text.
            if ((dirtyFlags & 0xc400L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateIsChatCallFabEnabled1 = viewModelUiState.isChatCallFabEnabled;
                    }
                    updateRegistration(10, viewModelUiStateIsChatCallFabEnabled1);


                    viewModelUiStateIsChatCallFabEnabled = safeUnbox(viewModelUiStateIsChatCallFabEnabled1 != null ? viewModelUiStateIsChatCallFabEnabled1.get() : null);
                viewModelUiStateIsChatCallFabEnabledViewVISIBLEViewGONE = viewModelUiStateIsChatCallFabEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0xc400L) != 0) {
                    if(viewModelUiStateIsChatCallFabEnabled) {
                            dirtyFlags |= 0x2020000L;
                    }
                    else {
                            dirtyFlags |= 0x1010000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStateIsHomeEnabled1 = viewModelUiState.isHomeEnabled;
                    }
                    updateRegistration(11, viewModelUiStateIsHomeEnabled1);


                    viewModelUiStateIsHomeEnabled = safeUnbox(viewModelUiStateIsHomeEnabled1 != null ? viewModelUiStateIsHomeEnabled1.get() : null);
                // Inverted mapping: an enabled home flag hides the searchBar root (GONE), and a
                // disabled one shows it.
                viewModelUiStateIsHomeEnabledViewGONEViewVISIBLE = viewModelUiStateIsHomeEnabled ? android.view.View.GONE : android.view.View.VISIBLE;
                if((dirtyFlags & 0xc800L) != 0) {
                    if(viewModelUiStateIsHomeEnabled) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xe000L) != 0) {
                    if (viewModelUiState != null) {
                        viewModelUiStatePinCodeText = viewModelUiState.pinCodeText;
                    }
                    updateRegistration(13, viewModelUiStatePinCodeText);


                    if (viewModelUiStatePinCodeText != null) {
                        viewModelUiStatePinCodeTextGet = viewModelUiStatePinCodeText.get();
                    }
            }
            // The four stubs are created on the first pass and then reused, with setListener
            // swapping the handler in place. If clickHandler is null this block sets nothing, the
            // locals stay null and the views get null listeners.
            if ((dirtyFlags & 0xc000L) != 0) {
                    if (viewModel != null) {
                        viewModelClickHandler = viewModel.clickHandler;
                    }


                    if (viewModelClickHandler != null) {
                        viewModelClickHandlerOnCloseTooltipPressedAndroidViewViewOnClickListener = (((closeTooltipListener == null) ? (closeTooltipListener = new CloseTooltipListener()) : closeTooltipListener).setListener(viewModelClickHandler));
                        viewModelClickHandlerOnChatWithExpertPressedAndroidViewViewOnClickListener = (((chatWithExpertListener == null) ? (chatWithExpertListener = new ChatWithExpertListener()) : chatWithExpertListener).setListener(viewModelClickHandler));
                        viewModelClickHandlerOnSignUpPressedAndroidViewViewOnClickListener = (((signUpListener == null) ? (signUpListener = new SignUpListener()) : signUpListener).setListener(viewModelClickHandler));
                        viewModelClickHandlerOnShowNextTooltipPressedAndroidViewViewOnClickListener = (((showNextTooltipListener == null) ? (showNextTooltipListener = new ShowNextTooltipListener()) : showNextTooltipListener).setListener(viewModelClickHandler));
                    }
            }
        }
        // the signup button shows the video call tooltip while the chat/call button is enabled, else the got-it text
        if ((dirtyFlags & 0x1000000L) != 0) {
                if (viewModelUiState != null) {
                    viewModelUiStateBtnGotItText = viewModelUiState.btnGotItText;
                }
        }
        // Only one of the two label strings is read, chosen by the bit set from the chat/call
        // flag. For example, with the flag false only 0x1000000 is set, so the video call tooltip
        // stays null and chatCallText becomes the got-it text.
        if ((dirtyFlags & 0x2000000L) != 0) {
                if (viewModelUiState != null) {
                    viewModelUiStateViewVideoCallTooltip = viewModelUiState.viewVideoCallTooltip;
                }
        }
        // The tooltip observable is read and re-registered only when showOrderNudge was true;
        // otherwise isTooltipShown stays false. Example: with the nudge true, a tooltip change to
        // true sets 0x200, which matches 0xc240, rereads the nudge, sets 0x800000, reads true and
        // shows the bottomBar root.
        if ((dirtyFlags & 0x800000L) != 0) {
                if (viewModelUiState != null) {
                    viewModelUiStateIsTooltipShown = viewModelUiState.isTooltipShown;
                }
                updateRegistration(9, viewModelUiStateIsTooltipShown);


                isTooltipShown = safeUnbox(viewModelUiStateIsTooltipShown != null ? viewModelUiStateIsTooltipShown.get() : null);
        }
        if ((dirtyFlags & 0xc240L) != 0) {

                // With the nudge off, the result is false without consulting the tooltip value.
                isShowOrderNudgeAndTooltipShown = isShowOrderNudge ? isTooltipShown : false;
            if((dirtyFlags & 0xc240L) != 0) {
                if(isShowOrderNudgeAndTooltipShown) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


            isShowOrderNudgeAndTooltipShownViewVISIBLEViewGONE = isShowOrderNudgeAndTooltipShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            chatCallText = viewModelUiStateIsChatCallFabEnabled ? viewModelUiStateViewVideoCallTooltip : viewModelUiStateBtnGotItText;
        }

        // Pushes the view model into all four included bindings and wires the shared stubs:
        // loginButton and closeIcon both use the close-tooltip stub, dividerTop and dividerBottom
        // both use the show-next stub, and signupButton's SignUpListener forwards to
        // onNextTooltipPressed2.
        if ((dirtyFlags & 0xc000L) != 0) {
                this.navHeader.setViewModel(viewModel);
                this.navFooter.setViewModel(viewModel);
                this.loginButton.setOnClickListener(viewModelClickHandlerOnCloseTooltipPressedAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, viewModelUiStateBtnGotItText);
                this.signupButton.setOnClickListener(viewModelClickHandlerOnSignUpPressedAndroidViewViewOnClickListener);
                this.menuIcon.setOnClickListener(viewModelClickHandlerOnChatWithExpertPressedAndroidViewViewOnClickListener);
                this.closeIcon.setOnClickListener(viewModelClickHandlerOnCloseTooltipPressedAndroidViewViewOnClickListener);
                this.searchBar.setViewModel(viewModel);
                this.bottomBar.setViewModel(viewModel);
                this.dividerTop.setOnClickListener(viewModelClickHandlerOnShowNextTooltipPressedAndroidViewViewOnClickListener);
                this.dividerBottom.setOnClickListener(viewModelClickHandlerOnShowNextTooltipPressedAndroidViewViewOnClickListener);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelUiStateViewOrdersTooltip);
                TextViewBindingAdapter.setText(this.subtitleText, viewModelUiStateBtnNextText);
        }
        if (((dirtyFlags & 0xc400L) != 0)) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signupButton, chatCallText);
                this.menuIcon.setVisibility(viewModelUiStateIsChatCallFabEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The notice text string is handed, together with menuIcon, to
            // AppBindings.loadImageNoPlaceholder; menuIcon also gets its visibility and click
            // listener above.
            AppBindings.loadImageNoPlaceholder(this.menuIcon, viewModelUiStateNoticeTextGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
                this.searchBar.getRoot().setVisibility(viewModelUiStateIsHomeEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc240L) != 0) {
            this.bottomBar.getRoot().setVisibility(isShowOrderNudgeAndTooltipShownViewVISIBLEViewGONE);
        }
        // The headline, subheadline and caption of bottomBar come from three separate observables.
        // Each is updated only when its own bit (0x80, 0x2000 or 0x8), the view model or a full
        // invalidation is dirty.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.bottomBar.setHeadline(viewModelUiStateOrderNudgeTextGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.bottomBar.setSubheadline(viewModelUiStatePinCodeTextGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                this.bottomBar.setCaption(viewModelUiStateBulkHintGet);
        }
        // trackingGroup follows isCartVisible, and nudgeGroup together with dividerBottom follows
        // isBottomSheetShown; a ConstraintLayout Group applies its visibility to the views it
        // references.
        if ((dirtyFlags & 0xc020L) != 0) {
                this.trackingGroup.setVisibility(isCartVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                this.nudgeGroup.setVisibility(viewModelUiStateIsBottomSheetShownViewVISIBLEViewGONE);
                this.dividerBottom.setVisibility(viewModelUiStateIsBottomSheetShownViewVISIBLEViewGONE);
        }
        // Included bindings run last, after this pass has given them the view model and bottomBar
        // its texts, so they bind with current values.
        executeBindingsOn(searchBar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(navFooter);
        executeBindingsOn(navHeader);
    }
    // Listener Stub Implementations
    public static class CloseTooltipListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler from the last setListener call; onClick calls onCloseTooltipPressed2
         * on it.
         */
        public MainViewModel.ClickHandler value;

        /**
         * Returns itself for a non-null handler and null otherwise, so the result can go straight
         * to setOnClickListener; the other three stubs work the same way.
         */
        public CloseTooltipListener setListener(MainViewModel.ClickHandler value) {

            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
                this.value.onCloseTooltipPressed2(arg0);
        }
    }
    public static class ChatWithExpertListener implements android.view.View.OnClickListener{
        public MainViewModel.ClickHandler value;

        public ChatWithExpertListener setListener(MainViewModel.ClickHandler value) {

            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
                // Used by menuIcon; forwards the click to onChatWithExpertPressed.
                this.value.onChatWithExpertPressed(arg0);
        }
    }
    public static class SignUpListener implements android.view.View.OnClickListener{
        public MainViewModel.ClickHandler value;

        public SignUpListener setListener(MainViewModel.ClickHandler value) {

            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
                // Used by signupButton; forwards the click to onNextTooltipPressed2.
                this.value.onNextTooltipPressed2(arg0);
        }
    }
    public static class ShowNextTooltipListener implements android.view.View.OnClickListener{
        public MainViewModel.ClickHandler value;

        public ShowNextTooltipListener setListener(MainViewModel.ClickHandler value) {

            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
                // Used by both dividerTop and dividerBottom; forwards the click to
                // onShowNextTooltipPressed2.
                this.value.onShowNextTooltipPressed2(arg0);
        }
    }
}
