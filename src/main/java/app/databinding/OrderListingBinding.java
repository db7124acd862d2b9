/*
 * Binds an order-history screen's layout to its view model, so that each observable in UiState
 * drives the text, visibility or click wiring of views and of three nested bindings. Changes enter
 * through onFieldChange and setOrderListingViewModel. Both set bits in the shared mDirtyFlags word
 * under a lock and ask for a rebind. executeBindings then takes and clears that word, re-reads
 * only the values whose bits are set, and writes them to views. Some visibilities combine several
 * observables, so executeBindings adds local bits that record which branch of a condition was
 * taken and fetches a second observable only when that branch needs it. Title edits also flow back
 * into the view model through pendingCallback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderListingViewModel;

/**
 * Fields used but not declared here, such as titleText, rootLayout, headerItem, footerItem, the
 * value TextViews and orderListingViewModel, are inherited from FragmentOrderListingBinding.
 */
public class OrderListingBinding extends FragmentOrderListingBinding
 {

    /**
     * Describes the 25 slots of the array that mapBindings fills; the constructor reads every slot
     * from 0 to 24.
     */
    public static final IncludedLayouts INCLUDES =
            new IncludedLayouts(25);
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // The three layouts are included under the view in slot 4, which becomes overlayContainer,
        // and their bindings go into slots 20, 21 and 22. mapBindings stores binding objects there
        // rather than plain views, which is why the constructor casts those slots to binding
        // types.
        INCLUDES.setIncludes(4,
                new String[] {"layout_savings_till_now", "common_no_internet", "layout_recommendations"},
                new int[] {20, 21, 22},
                new int[] {R.layout.layout_savings_till_now, R.layout.common_no_internet, R.layout.layout_recommendations});
        // Views that carry an id but no bound expression: the toolbar lands in slot 23 and the
        // icon in slot 24. The constructor hands both to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar_2, 23);
        VIEWS_WITH_IDS.put(R.id.icon_view_2, 24);
    }
    // variables
    public FirstActionListener mActionClicksEcomHelpKotlinJvmFunctionsFunction2;
    /**
     * There are four click-listener stubs, one per ClickHandlers method. executeBindings creates
     * each one the first time a handler object is available and afterwards only swaps the handler
     * inside it, so repeated rebinds reuse the same listener objects.
     */
    public SecondActionListener mActionClicksServicesKotlinJvmFunctionsFunction2;
    public ThirdActionListener mActionClicksHelpChatKotlinJvmFunctionsFunction2;
    public FourthActionListener mActionClicksSetupKotlinJvmFunctionsFunction2;
    // Inverse Binding Event Handlers
    public InverseBindingListener pendingCallback = new InverseBindingListener() {
        // Runs when titleText's text changes and copies the new text into
        // uiState.orderHistoryLabel. Every step is null-checked, so with no view model, no UiState
        // or no label field the edit is not written back. The watcher that calls this is attached
        // by executeBindings on a full-invalidate pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.uiState.orderHistoryLabel
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            OrderListingViewModel viewModel = orderListingViewModel;
            if (viewModel != null) {
                // viewModel.uiState
                OrderListingViewModel.UiState viewModelUiState = viewModel.getUiState();
                if (viewModelUiState != null) {
                    // viewModel.uiState.orderHistoryLabel
                    ObservableField<String> viewModelUiStateOrderHistoryLabel = viewModelUiState.getOrderHistoryLabel();
                    if (viewModelUiStateOrderHistoryLabel != null) {
                        viewModelUiStateOrderHistoryLabel.set(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bit set of pending changes. Bits 0x1 to 0x40000 match local observable ids 0 to 18 in
     * onFieldChange, 0x80000 marks a new view model and 0x100000 marks a full invalidate. Every
     * access in this class is inside synchronized(this). It starts as all ones, but the
     * constructor's invalidateAll replaces it with 0x100000.
     */
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout constraintRoot;
    public final LinearLayout contentLayout;
    /**
     * Each of the seven includedBinding fields, for slots 13 to 19, is set only if mapBindings
     * found a view in its slot and stays null otherwise. executeBindings does not use them.
     */
    public final ThreeTextBinding3 includedBinding1;
    public final ThreeTextBinding3 includedBinding2;
    public final ThreeTextBinding3 includedBinding3;
    public final ThreeTextBinding3 includedBinding4;
    public final ThreeTextBinding3 includedBinding5;
    public final ThreeTextBinding3 includedBinding6;
    public final ThreeTextBinding3 includedBinding7;
    public final ConstraintLayout overlayContainer;

    /**
     * mapBindings walks the view tree under root and fills a 25-slot array using INCLUDES and
     * VIEWS_WITH_IDS. That array then goes to the three-argument constructor.
     */
    public OrderListingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * The 19 passed to the superclass is the number of local observable ids, 0 to 18, that
     * onFieldChange can receive. Slots 20 to 22 already hold included-layout bindings, so they are
     * cast directly.
     */
    public OrderListingBinding(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        super(bindingComponent, root_, 19
            , (ItemSummaryBinding) bindings[21], (TextView) bindings[1]
            , (Group) bindings[5], (AppCompatImageView) bindings[24]
            , (LayoutRecommendationsBinding) bindings[22], (ImageCardBinding) bindings[20]
            , (RecyclerView) bindings[10], (ShimmerFrameLayout) bindings[11]
            , (Toolbar) bindings[23], (TextView) bindings[2], (TextView) bindings[3]
            , (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[7]
            , (TextView) bindings[6]);
        // setContainedBinding links each nested binding to this one so that it follows this
        // binding's lifecycle. Each setTag(null) clears the tag that mapBindings used to locate
        // that view.
        setContainedBinding(rootLayout);
        this.titleText.setTag(null);
        this.contentGroup.setTag(null);
        setContainedBinding(headerItem);
        setContainedBinding(footerItem);
        // Slot 0 is the root layout, slot 12 the content layout and slot 4 the container of the
        // three included layouts.
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.contentLayout = (LinearLayout) bindings[12];
        this.contentLayout.setTag(null);
        // ThreeTextBinding3.bind attaches to an existing view. A null slot leaves the field null,
        // so any new code using these seven fields must null-check them.
        this.includedBinding1 = (bindings[13]) != null ? ThreeTextBinding3.bind((View) bindings[13]) : null;
        this.includedBinding2 = (bindings[14]) != null ? ThreeTextBinding3.bind((View) bindings[14]) : null;
        this.includedBinding3 = (bindings[15]) != null ? ThreeTextBinding3.bind((View) bindings[15]) : null;
        this.includedBinding4 = (bindings[16]) != null ? ThreeTextBinding3.bind((View) bindings[16]) : null;
        this.includedBinding5 = (bindings[17]) != null ? ThreeTextBinding3.bind((View) bindings[17]) : null;
        this.includedBinding6 = (bindings[18]) != null ? ThreeTextBinding3.bind((View) bindings[18]) : null;
        this.includedBinding7 = (bindings[19]) != null ? ThreeTextBinding3.bind((View) bindings[19]) : null;
        this.overlayContainer = (ConstraintLayout) bindings[4];
        this.overlayContainer.setTag(null);
        this.orderList.setTag(null);
        this.loadingShimmer.setTag(null);
        this.valueFive.setTag(null);
        this.valueFour.setTag(null);
        this.valueOne.setTag(null);
        this.valueSix.setTag(null);
        this.valueThree.setTag(null);
        this.valueTwo.setTag(null);
        // setRootTag stores this binding on the root view. invalidateAll then schedules the first
        // full pass, which sets every text, visibility and listener for the first time.
        setRootTag(root_);
        invalidateAll();
    }
    /**
     * Returns true if this binding has dirty bits or if any nested binding has pending work of its
     * own. Only this binding's flags are read under its lock, because each nested binding guards
     * its own state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (rootLayout.hasPendingBindings()) {
            return true;
        }
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Assigns 0x100000 rather than ORing it in. Every mask in executeBindings includes that bit,
     * so the next pass re-reads every value, re-registers every observable and attaches the title
     * text watcher. The nested bindings are invalidated too, and then one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        footerItem.invalidateAll();
        rootLayout.invalidateAll();
        headerItem.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id other than 118 returns false, which tells the caller that the variable
        // does not belong to this layout; the view model setter is not called in that case.
        boolean variableSet = true;
            // 118 is the id of the viewModel variable
            if (118 == variableId) {
                setOrderListingViewModel((com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderListingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
    /**
     * Stores the view model and marks bit 0x80000, which every read mask includes, so all values
     * are re-read from it. It then notifies observers that variable 118 changed and schedules a
     * rebind; views change only when executeBindings runs. A null view model is allowed: every
     * value then reads as null or false, and all four click listeners are cleared.
     */
    @Override
    public void setOrderListingViewModel(com.misano.leannutri.v3_1.ui.order_history.order_listing.OrderListingViewModel ViewModel) {
        this.orderListingViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * The local id is the one given to updateRegistration, not the position in the handler names.
     * For example, local id 0 is the field read for valueSix's text, so its bit 0x1 refreshes that
     * text. A true result means the change was recorded and a rebind is needed. Unknown ids return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return mViewModelUiStateNoInternetTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeNoInternet((ItemSummaryBinding) object, fieldId);
            case 2 :
                return mViewModelUiStateStatus((ObservableField<String>) object, fieldId);
            case 3 :
                return mViewModelUiStateShowProgress((ObservableBoolean) object, fieldId);
            case 4 :
                return mViewModelUiStateNoInternetImage((ObservableField<String>) object, fieldId);
            case 5 :
                return mViewModelUiStateBadgeView((ObservableField<String>) object, fieldId);
            case 6 :
                return mViewModelUiStateBtnAllText((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeOrderSummary((LayoutRecommendationsBinding) object, fieldId);
            case 8 :
                return mViewModelUiStateShowNoInternet((ObservableBoolean) object, fieldId);
            case 9 :
                return mViewModelUiStateSuggestedLoading((ObservableField<String>) object, fieldId);
            case 10 :
                return mViewModelUiStateSuggestedVisible((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return mViewModelUiStateEcomHelpLabel((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeImageCard((ImageCardBinding) object, fieldId);
            case 13 :
                return mViewModelUiStateIsMember((ObservableField<Boolean>) object, fieldId);
            case 14 :
                return mViewModelUiStateOrderHistoryLabel((ObservableField<String>) object, fieldId);
            case 15 :
                return mViewModelUiStateShowEmpty((ObservableBoolean) object, fieldId);
            case 16 :
                return mViewModelUiStateSavingsVisible((ObservableField<Boolean>) object, fieldId);
            case 17 :
                return mViewModelUiStateSavingsDisplay((ObservableField<String>) object, fieldId);
            case 18 :
                return mViewModelUiStateOrdersDisplay((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only id 0 marks the bit; that is the id an ObservableField or ObservableBoolean sends when
     * its whole value changes. Any other id is ignored and returns false, and every handler below
     * follows the same pattern with its own bit.
     */
    public final boolean mViewModelUiStateNoInternetTitle(ObservableField<String> mViewModelUiStateNoInternetTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, like 0x80 and 0x1000 below, is not in any mask tested by executeBindings. A pass
     * caused by it only runs executeBindingsOn for the nested bindings.
     */
    private boolean onChangeNoInternet(ItemSummaryBinding noInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 gates the read and the write of valueOne's text.
     */
    public final boolean mViewModelUiStateStatus(ObservableField<String> mViewModelUiStateStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in masks 0x180008 and 0x188108, so it refreshes the no-internet root visibility
     * and the order list's visibility.
     */
    private boolean mViewModelUiStateShowProgress(ObservableBoolean mViewModelUiStateShowProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 gates valueThree's text.
     */
    public final boolean mViewModelUiStateNoInternetImage(ObservableField<String> mViewModelUiStateNoInternetImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 gates valueTwo's text.
     */
    public final boolean mViewModelUiStateBadgeView(ObservableField<String> mViewModelUiStateBadgeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is part of mask 0x180140, so it recomputes the footer's visibility.
     */
    public final boolean mViewModelUiStateBtnAllText(ObservableField<Boolean> mViewModelUiStateBtnAllText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is not tested by any mask in executeBindings.
     */
    private boolean onChangeOrderSummary(LayoutRecommendationsBinding orderSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is in masks 0x180100, 0x180140 and 0x188108, so it updates contentGroup, the
     * footer visibility and the order list visibility.
     */
    public final boolean mViewModelUiStateShowNoInternet(ObservableBoolean mViewModelUiStateShowNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 gates valueFive's text.
     */
    private boolean mViewModelUiStateSuggestedLoading(ObservableField<String> mViewModelUiStateSuggestedLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 gates headerItem's suggested-visible value.
     */
    private boolean mViewModelUiStateSuggestedVisible(ObservableField<Boolean> mViewModelUiStateSuggestedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 gates valueFour's text.
     */
    private boolean mViewModelUiStateEcomHelpLabel(ObservableField<String> mViewModelUiStateEcomHelpLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 is not tested by any mask in executeBindings.
     */
    public final boolean onChangeImageCard(ImageCardBinding imageCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 gates footerItem's selected value.
     */
    private boolean mViewModelUiStateIsMember(ObservableField<Boolean> mViewModelUiStateIsMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 gates titleText's text.
     */
    public final boolean mViewModelUiStateOrderHistoryLabel(ObservableField<String> mViewModelUiStateOrderHistoryLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is in masks 0x188000 and 0x188108, so it updates the shimmer and the order list
     * visibility.
     */
    private boolean mViewModelUiStateShowEmpty(ObservableBoolean mViewModelUiStateShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 gates headerItem's suggested-loading value.
     */
    private boolean mViewModelUiStateSavingsVisible(ObservableField<Boolean> mViewModelUiStateSavingsVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 gates footerItem's secondary text.
     */
    public final boolean mViewModelUiStateSavingsDisplay(ObservableField<String> mViewModelUiStateSavingsDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 gates footerItem's primary text.
     */
    public final boolean mViewModelUiStateOrdersDisplay(ObservableField<String> mViewModelUiStateOrdersDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the pending bits and clears them in one locked step, so a change that arrives while
     * views are being written sets fresh bits and leads to another pass. The local dirtyFlags then
     * gains bits above 0x100000 that only record which branch of a condition was taken. Those bits
     * never reach mDirtyFlags.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderListingViewModel viewModel = orderListingViewModel;
        boolean viewModelUiStateShowProgressGet;
        String viewModelUiStateHeadingGet;
        String viewModelUiStateExploreServicesLabelGet;
        String viewModelUiStateNoOrdersLabelGet;
        String viewModelUiStateOrdersDisplayGet;
        boolean viewModelUiStateShowEmptyGet;
        Boolean viewModelUiStateIsMemberGet;
        String viewModelUiStateOrderHistoryLabelGet;
        Boolean viewModelUiStateSuggestedVisibleGet;
        OrderListingViewModel.UiState viewModelUiState;
        ObservableBoolean viewModelUiStateShowNoInternet;
        boolean viewModelUiStateShowNoInternetGet;
        String viewModelUiStateRecommendTitleGet;
        String viewModelUiStateChatSfLabelGet;
        FirstActionListener viewModelClickHandlersOnEcomClicked;
        boolean viewModelUiStateSavingsVisibleGet;
        String viewModelUiStateExploreProductsLabelGet;
        Boolean viewModelUiStateSuggestedLoadingGet;
        SecondActionListener viewModelClickHandlersOnServicesClicked;
        FourthActionListener viewModelClickHandlersOnSetupClicked;
        int viewModelUiStateShowEmptyGetViewVISIBLEViewGONE;
        ThirdActionListener viewModelClickHandlersOnHelpChatClicked;
        int viewModelUiStateShowNoInternetGetViewVISIBLEViewGONE;
        String viewModelUiStateEcomHelpLabelGet;
        int viewModelUiStateShowProgressGetViewVISIBLEViewGONE;
        ObservableBoolean viewModelUiStateShowEmpty;
        String viewModelUiStateSavingsDisplayGet;

        // 0x1fef7d is the union of the field bits read below plus 0x80000 and 0x100000. When none
        // of them is set, the else branch fills in defaults, and none of those defaults is
        // applied, because each write tests a mask that shares no bit with this case.
        if ((dirtyFlags & 0x1fef7dL) != 0L) {
            if (viewModel != null) {
                // read viewModel.uiState
                viewModelUiState = viewModel.getUiState();
            } else {
                viewModelUiState = null;
            }
            // Each value below follows the same shape. It is read from UiState, re-registered
            // under its local id so that later changes reach onFieldChange, and unwrapped. Each
            // mask is that field's own bit plus 0x180000, so a new view model or a full invalidate
            // re-reads the value too.
            if ((dirtyFlags & 0x180001L) != 0L) {
                ObservableField<String> viewModelUiStateExploreServicesLabel;
                if (viewModelUiState != null) {
                    viewModelUiStateExploreServicesLabel = viewModelUiState.getExploreServicesLabel();
                } else {
                    viewModelUiStateExploreServicesLabel = null;
                }
                // updateRegistration with a null field drops any listener held under that id, so a
                // missing UiState leaves nothing observed.
                updateRegistration(0, viewModelUiStateExploreServicesLabel);
                if (viewModelUiStateExploreServicesLabel != null) {
                    viewModelUiStateExploreServicesLabelGet = viewModelUiStateExploreServicesLabel.get();
                } else {
                    viewModelUiStateExploreServicesLabelGet = null;
                }
            } else {
                viewModelUiStateExploreServicesLabelGet = null;
            }
            if ((dirtyFlags & 0x180004L) != 0L) {
                ObservableField<String> viewModelUiStateExploreProductsLabel;
                if (viewModelUiState != null) {
                    viewModelUiStateExploreProductsLabel = viewModelUiState.getExploreProductsLabel();
                } else {
                    viewModelUiStateExploreProductsLabel = null;
                }
                updateRegistration(2, viewModelUiStateExploreProductsLabel);
                if (viewModelUiStateExploreProductsLabel != null) {
                    viewModelUiStateExploreProductsLabelGet = viewModelUiStateExploreProductsLabel.get();
                } else {
                    viewModelUiStateExploreProductsLabelGet = null;
                }
            } else {
                viewModelUiStateExploreProductsLabelGet = null;
            }
            // Example: showNoInternet true gives VISIBLE for the nested no-internet root view, and
            // false or a missing field gives GONE. The result is also recorded in bit 0x4000000 or
            // 0x2000000.
            long dirtyShowNoInternet = dirtyFlags & 0x180008L;
            if (dirtyShowNoInternet != 0L) {
                if (viewModelUiState != null) {
                    viewModelUiStateShowNoInternet = viewModelUiState.getShowNoInternet();
                } else {
                    viewModelUiStateShowNoInternet = null;
                }
                updateRegistration(3, viewModelUiStateShowNoInternet);
                if (viewModelUiStateShowNoInternet != null) {
                    viewModelUiStateShowNoInternetGet = viewModelUiStateShowNoInternet.get();
                } else {
                    viewModelUiStateShowNoInternetGet = false;
                }
                if (dirtyShowNoInternet != 0L) {
                    if (viewModelUiStateShowNoInternetGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // read viewModel.uiState.showNoInternet.get() ? View.VISIBLE : View.GONE
                viewModelUiStateShowNoInternetGetViewVISIBLEViewGONE = viewModelUiStateShowNoInternetGet ? View.VISIBLE : View.GONE;
            } else {
                viewModelUiStateShowNoInternetGetViewVISIBLEViewGONE = View.VISIBLE;
                viewModelUiStateShowNoInternet = null;
                viewModelUiStateShowNoInternetGet = false;
            }
            if ((dirtyFlags & 0x180010L) != 0L) {
                ObservableField<String> viewModelUiStateNoOrdersLabel;
                if (viewModelUiState != null) {
                    viewModelUiStateNoOrdersLabel = viewModelUiState.getNoOrdersLabel();
                } else {
                    viewModelUiStateNoOrdersLabel = null;
                }
                updateRegistration(4, viewModelUiStateNoOrdersLabel);
                if (viewModelUiStateNoOrdersLabel != null) {
                    viewModelUiStateNoOrdersLabelGet = viewModelUiStateNoOrdersLabel.get();
                } else {
                    viewModelUiStateNoOrdersLabelGet = null;
                }
            } else {
                viewModelUiStateNoOrdersLabelGet = null;
            }
            // recommendTitle comes from a plain getter, not an observable, so nothing is
            // registered for it. It is refreshed only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x180000L) != 0L && viewModelUiState != null) {
                // read viewModel.uiState.recommendTitle
                viewModelUiStateRecommendTitleGet = viewModelUiState.getRecommendTitle();
            } else {
                viewModelUiStateRecommendTitleGet = null;
            }
            if ((dirtyFlags & 0x180020L) != 0L) {
                ObservableField<String> viewModelUiStateHeading;
                if (viewModelUiState != null) {
                    viewModelUiStateHeading = viewModelUiState.getPlaceFirstOrderLabel();
                } else {
                    viewModelUiStateHeading = null;
                }
                updateRegistration(5, viewModelUiStateHeading);
                if (viewModelUiStateHeading != null) {
                    viewModelUiStateHeadingGet = viewModelUiStateHeading.get();
                } else {
                    viewModelUiStateHeadingGet = null;
                }
            } else {
                viewModelUiStateHeadingGet = null;
            }
            // The mask also holds showEmpty's bit 0x100, because both values decide the footer's
            // visibility. A true result sets 0x400000, and that bit makes the step after this
            // block fetch showEmpty. safeUnbox turns a null Boolean into false.
            long dirtySavingsVisible = dirtyFlags & 0x180140L;
            if (dirtySavingsVisible != 0L) {
                ObservableField<Boolean> viewModelUiStateSavingsVisible;
                if (viewModelUiState != null) {
                    viewModelUiStateSavingsVisible = viewModelUiState.getSavingsVisible();
                } else {
                    viewModelUiStateSavingsVisible = null;
                }
                updateRegistration(6, viewModelUiStateSavingsVisible);
                viewModelUiStateSavingsVisibleGet = safeUnbox(viewModelUiStateSavingsVisible != null ? viewModelUiStateSavingsVisible.get() : null);
                if (dirtySavingsVisible != 0L) {
                    if (viewModelUiStateSavingsVisibleGet) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelUiStateSavingsVisibleGet = false;
            }
            // showEmpty sets contentGroup's visibility directly: true gives VISIBLE, and false or
            // an absent field gives GONE. The value read here is reused later for the footer and
            // the order list.
            long dirtyShowEmpty = dirtyFlags & 0x180100L;
            if (dirtyShowEmpty != 0L) {
                if (viewModelUiState != null) {
                    viewModelUiStateShowEmpty = viewModelUiState.getShowEmpty();
                } else {
                    viewModelUiStateShowEmpty = null;
                }
                updateRegistration(8, viewModelUiStateShowEmpty);
                if (viewModelUiStateShowEmpty != null) {
                    viewModelUiStateShowEmptyGet = viewModelUiStateShowEmpty.get();
                } else {
                    viewModelUiStateShowEmptyGet = false;
                }
                if (dirtyShowEmpty != 0L) {
                    if (viewModelUiStateShowEmptyGet) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                // read viewModel.uiState.showEmpty.get() ? View.VISIBLE : View.GONE
                if (viewModelUiStateShowEmptyGet) {
                    viewModelUiStateShowEmptyGetViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewModelUiStateShowEmptyGetViewVISIBLEViewGONE = View.GONE;
                }
            } else {
                viewModelUiStateShowEmptyGet = false;
                viewModelUiStateShowEmptyGetViewVISIBLEViewGONE = View.VISIBLE;
                viewModelUiStateShowEmpty = null;
            }
            if ((dirtyFlags & 0x180200L) != 0L) {
                ObservableField<String> viewModelUiStateEcomHelpLabel;
                if (viewModelUiState != null) {
                    viewModelUiStateEcomHelpLabel = viewModelUiState.getEcomHelpLabel();
                } else {
                    viewModelUiStateEcomHelpLabel = null;
                }
                updateRegistration(9, viewModelUiStateEcomHelpLabel);
                if (viewModelUiStateEcomHelpLabel != null) {
                    viewModelUiStateEcomHelpLabelGet = viewModelUiStateEcomHelpLabel.get();
                } else {
                    viewModelUiStateEcomHelpLabelGet = null;
                }
            } else {
                viewModelUiStateEcomHelpLabelGet = null;
            }
            if ((dirtyFlags & 0x180400L) != 0L) {
                ObservableField<Boolean> viewModelUiStateSuggestedVisible;
                if (viewModelUiState != null) {
                    viewModelUiStateSuggestedVisible = viewModelUiState.getSuggestedVisible();
                } else {
                    viewModelUiStateSuggestedVisible = null;
                }
                updateRegistration(10, viewModelUiStateSuggestedVisible);
                if (viewModelUiStateSuggestedVisible != null) {
                    viewModelUiStateSuggestedVisibleGet = viewModelUiStateSuggestedVisible.get();
                } else {
                    viewModelUiStateSuggestedVisibleGet = null;
                }
            } else {
                viewModelUiStateSuggestedVisibleGet = null;
            }
            if ((dirtyFlags & 0x180800L) != 0L) {
                ObservableField<String> viewModelUiStateChatSfLabel;
                if (viewModelUiState != null) {
                    viewModelUiStateChatSfLabel = viewModelUiState.getChatSfLabel();
                } else {
                    viewModelUiStateChatSfLabel = null;
                }
                updateRegistration(11, viewModelUiStateChatSfLabel);
                if (viewModelUiStateChatSfLabel != null) {
                    viewModelUiStateChatSfLabelGet = viewModelUiStateChatSfLabel.get();
                } else {
                    viewModelUiStateChatSfLabelGet = null;
                }
            } else {
                viewModelUiStateChatSfLabelGet = null;
            }
            if ((dirtyFlags & 0x182000L) != 0L) {
                ObservableField<Boolean> viewModelUiStateIsMember;
                if (viewModelUiState != null) {
                    viewModelUiStateIsMember = viewModelUiState.isMember();
                } else {
                    viewModelUiStateIsMember = null;
                }
                updateRegistration(13, viewModelUiStateIsMember);
                if (viewModelUiStateIsMember != null) {
                    viewModelUiStateIsMemberGet = viewModelUiStateIsMember.get();
                } else {
                    viewModelUiStateIsMemberGet = null;
                }
            } else {
                viewModelUiStateIsMemberGet = null;
            }
            if ((dirtyFlags & 0x184000L) != 0L) {
                ObservableField<String> viewModelUiStateOrderHistoryLabel;
                if (viewModelUiState != null) {
                    viewModelUiStateOrderHistoryLabel = viewModelUiState.getOrderHistoryLabel();
                } else {
                    viewModelUiStateOrderHistoryLabel = null;
                }
                updateRegistration(14, viewModelUiStateOrderHistoryLabel);
                if (viewModelUiStateOrderHistoryLabel != null) {
                    viewModelUiStateOrderHistoryLabelGet = viewModelUiStateOrderHistoryLabel.get();
                } else {
                    viewModelUiStateOrderHistoryLabelGet = null;
                }
            } else {
                viewModelUiStateOrderHistoryLabelGet = null;
            }
            // Read when progress, showEmpty or showNoInternet changes, because the order list
            // depends on all three. 0x188000 narrows this to changes that affect the shimmer. Bit
            // 0x200000000 records that progress was false, so that showNoInternet is fetched
            // afterwards.
            if ((dirtyFlags & 0x188108L) != 0L) {
                ObservableBoolean viewModelUiStateShowProgress;
                if (viewModelUiState != null) {
                    viewModelUiStateShowProgress = viewModelUiState.getShowProgress();
                } else {
                    viewModelUiStateShowProgress = null;
                }
                updateRegistration(15, viewModelUiStateShowProgress);
                if (viewModelUiStateShowProgress != null) {
                    viewModelUiStateShowProgressGet = viewModelUiStateShowProgress.get();
                } else {
                    viewModelUiStateShowProgressGet = false;
                }
                if ((dirtyFlags & 0x188000L) != 0L) {
                    dirtyFlags |= viewModelUiStateShowProgressGet ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x188108L) != 0L) {
                    dirtyFlags |= viewModelUiStateShowProgressGet ? 0x400000000L : 0x200000000L;
                }
                // read viewModel.uiState.showProgress.get() ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x188000L) != 0L && !viewModelUiStateShowProgressGet) {
                    viewModelUiStateShowProgressGetViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelUiStateShowProgressGetViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelUiStateShowProgressGet = false;
                viewModelUiStateShowProgressGetViewVISIBLEViewGONE = View.VISIBLE;
            }
            if ((dirtyFlags & 0x190000L) != 0L) {
                ObservableField<Boolean> viewModelUiStateSuggestedLoading;
                if (viewModelUiState != null) {
                    viewModelUiStateSuggestedLoading = viewModelUiState.getSuggestedLoading();
                } else {
                    viewModelUiStateSuggestedLoading = null;
                }
                updateRegistration(16, viewModelUiStateSuggestedLoading);
                if (viewModelUiStateSuggestedLoading != null) {
                    viewModelUiStateSuggestedLoadingGet = viewModelUiStateSuggestedLoading.get();
                } else {
                    viewModelUiStateSuggestedLoadingGet = null;
                }
            } else {
                viewModelUiStateSuggestedLoadingGet = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0L) {
                ObservableField<String> viewModelUiStateSavingsDisplay;
                if (viewModelUiState != null) {
                    viewModelUiStateSavingsDisplay = viewModelUiState.getSavingsDisplay();
                } else {
                    viewModelUiStateSavingsDisplay = null;
                }
                updateRegistration(17, viewModelUiStateSavingsDisplay);
                if (viewModelUiStateSavingsDisplay != null) {
                    viewModelUiStateSavingsDisplayGet = viewModelUiStateSavingsDisplay.get();
                } else {
                    viewModelUiStateSavingsDisplayGet = null;
                }
            } else {
                viewModelUiStateSavingsDisplayGet = null;
            }
            if ((dirtyFlags & 0x1c0000L) != 0L) {
                ObservableField<String> viewModelUiStateOrdersDisplay;
                if (viewModelUiState != null) {
                    viewModelUiStateOrdersDisplay = viewModelUiState.getOrdersDisplay();
                } else {
                    viewModelUiStateOrdersDisplay = null;
                }
                updateRegistration(18, viewModelUiStateOrdersDisplay);
                if (viewModelUiStateOrdersDisplay != null) {
                    viewModelUiStateOrdersDisplayGet = viewModelUiStateOrdersDisplay.get();
                } else {
                    viewModelUiStateOrdersDisplayGet = null;
                }
            } else {
                viewModelUiStateOrdersDisplayGet = null;
            }
            // If a ClickHandlers object exists, the four listeners are bound and break skips the
            // nulling below. With no view model, no handlers, or neither 0x80000 nor 0x100000 set,
            // all four become null. setHandler would also return null for a null handler, so a
            // view is not given a stub with no target.
            clickListeners: {
                if ((dirtyFlags & 0x180000L) != 0L) {
                    OrderListingViewModel.ClickHandlers viewModelClickHandlers;
                    if (viewModel != null) {
                        // read viewModel.clickHandlers
                        viewModelClickHandlers = viewModel.getClickHandlers();
                    } else {
                        viewModelClickHandlers = null;
                    }
                    if (viewModelClickHandlers != null) {
                        // read viewModel.clickHandlers::onEcomClicked
                        FirstActionListener ecomListener = mActionClicksEcomHelpKotlinJvmFunctionsFunction2;
                        if (ecomListener == null) {
                            ecomListener = new FirstActionListener();
                            mActionClicksEcomHelpKotlinJvmFunctionsFunction2 = ecomListener;
                        }
                        viewModelClickHandlersOnEcomClicked = ecomListener.setHandler(viewModelClickHandlers);
                        // read viewModel.clickHandlers::onServicesClicked
                        SecondActionListener servicesListener = mActionClicksServicesKotlinJvmFunctionsFunction2;
                        if (servicesListener == null) {
                            servicesListener = new SecondActionListener();
                            mActionClicksServicesKotlinJvmFunctionsFunction2 = servicesListener;
                        }
                        viewModelClickHandlersOnServicesClicked = servicesListener.setHandler(viewModelClickHandlers);
                        // read viewModel.clickHandlers::onHelpChatClicked
                        ThirdActionListener helpChatListener = mActionClicksHelpChatKotlinJvmFunctionsFunction2;
                        if (helpChatListener == null) {
                            helpChatListener = new ThirdActionListener();
                            mActionClicksHelpChatKotlinJvmFunctionsFunction2 = helpChatListener;
                        }
                        viewModelClickHandlersOnHelpChatClicked = helpChatListener.setHandler(viewModelClickHandlers);
                        // read viewModel.clickHandlers::onSetupClicked
                        FourthActionListener setupListener = mActionClicksSetupKotlinJvmFunctionsFunction2;
                        if (setupListener == null) {
                            setupListener = new FourthActionListener();
                            mActionClicksSetupKotlinJvmFunctionsFunction2 = setupListener;
                        }
                        viewModelClickHandlersOnSetupClicked = setupListener.setHandler(viewModelClickHandlers);
                        break clickListeners;
                    }
                }
                viewModelClickHandlersOnHelpChatClicked = null;
                viewModelClickHandlersOnEcomClicked = null;
                viewModelClickHandlersOnSetupClicked = null;
                viewModelClickHandlersOnServicesClicked = null;
            }
        } else {
            viewModelUiStateShowEmptyGetViewVISIBLEViewGONE = View.VISIBLE;
            viewModelUiStateOrderHistoryLabelGet = null;
            viewModelUiStateSuggestedLoadingGet = null;
            viewModelClickHandlersOnSetupClicked = null;
            viewModelClickHandlersOnHelpChatClicked = null;
            viewModelClickHandlersOnEcomClicked = null;
            viewModelClickHandlersOnServicesClicked = null;
            viewModelUiStateIsMemberGet = null;
            viewModelUiStateOrdersDisplayGet = null;
            viewModelUiStateSavingsDisplayGet = null;
            viewModelUiStateEcomHelpLabelGet = null;
            viewModelUiStateRecommendTitleGet = null;
            viewModelUiStateSuggestedVisibleGet = null;
            viewModelUiStateShowProgressGetViewVISIBLEViewGONE = View.VISIBLE;
            viewModelUiStateShowNoInternetGetViewVISIBLEViewGONE = View.VISIBLE;
            viewModelUiStateShowEmptyGet = false;
            viewModelUiState = null;
            viewModelUiStateSavingsVisibleGet = false;
            viewModelUiStateExploreProductsLabelGet = null;
            viewModelUiStateShowNoInternet = null;
            viewModelUiStateShowNoInternetGet = false;
            viewModelUiStateShowProgressGet = false;
            viewModelUiStateChatSfLabelGet = null;
            viewModelUiStateShowEmpty = null;
            viewModelUiStateHeadingGet = null;
            viewModelUiStateExploreServicesLabelGet = null;
            viewModelUiStateNoOrdersLabelGet = null;
        }
        // showProgress is false: showNoInternet is needed for the order list visibility
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // Re-read from UiState when there is one; otherwise the local from the earlier step is
            // used. A null field leaves the earlier value in place.
            ObservableBoolean showNoInternetField = viewModelUiState != null ? viewModelUiState.getShowNoInternet() : viewModelUiStateShowNoInternet;
            updateRegistration(3, showNoInternetField);
            if (showNoInternetField != null) {
                viewModelUiStateShowNoInternetGet = showNoInternetField.get();
            }
            if ((dirtyFlags & 0x180008L) != 0L) {
                if (viewModelUiStateShowNoInternetGet) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        }
        // savingsVisible is true: showEmpty is needed for the footer visibility
        boolean savingsVisibleAndNotEmpty;
        if ((dirtyFlags & 0x400000L) != 0L) {
            if (viewModelUiState != null) {
                viewModelUiStateShowEmpty = viewModelUiState.getShowEmpty();
            }
            // This is the only step where savingsVisibleAndNotEmpty can become true: it takes
            // !showEmpty, read after re-registering showEmpty under id 8.
            updateRegistration(8, viewModelUiStateShowEmpty);
            if (viewModelUiStateShowEmpty != null) {
                viewModelUiStateShowEmptyGet = viewModelUiStateShowEmpty.get();
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                if (viewModelUiStateShowEmptyGet) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            savingsVisibleAndNotEmpty = !viewModelUiStateShowEmptyGet;
        } else {
            savingsVisibleAndNotEmpty = false;
        }
        long dirtyFooterVisibility = dirtyFlags & 0x180140L;
        int footerItemVisibility;
        // Completes the condition savingsVisible && !showEmpty. Example: savingsVisible true and
        // showEmpty false give VISIBLE. savingsVisible false, or showEmpty true, gives GONE.
        if (dirtyFooterVisibility != 0L) {
            // read viewModel.uiState.savingsVisible.get() && !viewModel.uiState.showEmpty.get()
            if (!viewModelUiStateSavingsVisibleGet) {
                savingsVisibleAndNotEmpty = false;
            }
            if (dirtyFooterVisibility != 0L) {
                dirtyFlags |= savingsVisibleAndNotEmpty ? 0x10000000L : 0x8000000L;
            }
            if (!savingsVisibleAndNotEmpty) {
                footerItemVisibility = View.GONE;
            } else {
                footerItemVisibility = View.VISIBLE;
            }
        } else {
            footerItemVisibility = View.VISIBLE;
        }
        long dirtyProgressOrNoInternet = dirtyFlags & 0x188108L;
        // hideOrderList starts true, so the list stays hidden unless a later step finds no
        // progress, no no-internet state and showEmpty false.
        boolean hideOrderList = true;
        if (dirtyProgressOrNoInternet != 0L) {
            // from here on it holds showProgress || showNoInternet
            if (viewModelUiStateShowProgressGet) {
                viewModelUiStateShowNoInternetGet = true;
            }
            if (dirtyProgressOrNoInternet != 0L) {
                // 0x800000000 means neither progress nor no-internet is true. That is the only
                // case in which showEmpty is fetched in the next step.
                dirtyFlags |= viewModelUiStateShowNoInternetGet ? 0x1000000000L : 0x800000000L;
            }
        } else {
            viewModelUiStateShowNoInternetGet = false;
        }
        int orderListVisibility;
        // neither progress nor no internet: showEmpty decides the order list visibility
        if ((dirtyFlags & 0x800000000L) != 0L) {
            // orderListVisibility starts at GONE in both branches and becomes VISIBLE only in the
            // step after this one.
            ObservableBoolean showEmptyField = viewModelUiState != null ? viewModelUiState.getShowEmpty() : viewModelUiStateShowEmpty;
            orderListVisibility = View.GONE;
            updateRegistration(8, showEmptyField);
            if (showEmptyField != null) {
                viewModelUiStateShowEmptyGet = showEmptyField.get();
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                if (viewModelUiStateShowEmptyGet) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            orderListVisibility = View.GONE;
        }
        // Example: progress false, no-internet false and showEmpty false leave hideOrderList
        // false, so the list is VISIBLE. Any one of the three being true gives GONE.
        long dirtyOrderListVisibility = dirtyFlags & 0x188108L;
        if (dirtyOrderListVisibility != 0L) {
            if (!viewModelUiStateShowNoInternetGet) {
                hideOrderList = viewModelUiStateShowEmptyGet;
            }
            if (dirtyOrderListVisibility != 0L) {
                dirtyFlags |= hideOrderList ? 0x1000000L : 0x800000L;
            }
            if (!hideOrderList) {
                orderListVisibility = View.VISIBLE;
            }
        } else {
            orderListVisibility = View.VISIBLE;
        }
        // Views are written only after every value is computed. Each write uses the same mask that
        // decided whether its value was read, so a value left at its default is never written.
        if ((dirtyFlags & 0x180008L) != 0L) {
            this.rootLayout.getRoot().setVisibility(viewModelUiStateShowNoInternetGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelUiStateOrderHistoryLabelGet);
        }
        // Attached only on a full-invalidate pass, so the watcher is set once per invalidateAll
        // rather than on every text update. It calls pendingCallback to copy edits back into the
        // view model.
        if ((dirtyFlags & 0x100000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, pendingCallback);
        }
        if ((dirtyFlags & 0x180100L) != 0L) {
            this.contentGroup.setVisibility(viewModelUiStateShowEmptyGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180400L) != 0L) {
            this.headerItem.setSuggestedVisible(viewModelUiStateSuggestedVisibleGet);
        }
        if ((dirtyFlags & 0x190000L) != 0L) {
            this.headerItem.setSuggestedLoading(viewModelUiStateSuggestedLoadingGet);
        }
        // The four click listeners share this mask with the recommend title because all of them
        // come straight from the view model rather than from an observable. valueOne gets
        // onEcomClicked, valueSix onServicesClicked, valueFour onHelpChatClicked and valueFive
        // onSetupClicked.
        if ((dirtyFlags & 0x180000L) != 0L) {
            this.headerItem.setRecommendTitle(viewModelUiStateRecommendTitleGet);
            this.valueFive.setOnClickListener(viewModelClickHandlersOnSetupClicked);
            this.valueFour.setOnClickListener(viewModelClickHandlersOnHelpChatClicked);
            this.valueOne.setOnClickListener(viewModelClickHandlersOnEcomClicked);
            this.valueSix.setOnClickListener(viewModelClickHandlersOnServicesClicked);
        }
        if ((dirtyFlags & 0x180140L) != 0L) {
            this.footerItem.getRoot().setVisibility(footerItemVisibility);
        }
        if ((dirtyFlags & 0x182000L) != 0L) {
            this.footerItem.setSelected(viewModelUiStateIsMemberGet);
        }
        if ((dirtyFlags & 0x1c0000L) != 0L) {
            this.footerItem.setPrimaryText(viewModelUiStateOrdersDisplayGet);
        }
        if ((dirtyFlags & 0x1a0000L) != 0L) {
            this.footerItem.setSecondaryText(viewModelUiStateSavingsDisplayGet);
        }
        if ((dirtyFlags & 0x188108L) != 0L) {
            this.orderList.setVisibility(orderListVisibility);
        }
        if ((dirtyFlags & 0x188000L) != 0L) {
            this.loadingShimmer.setVisibility(viewModelUiStateShowProgressGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180200L) != 0L) {
            TextViewBindingAdapter.setText(this.valueFive, viewModelUiStateEcomHelpLabelGet);
        }
        if ((dirtyFlags & 0x180800L) != 0L) {
            TextViewBindingAdapter.setText(this.valueFour, viewModelUiStateChatSfLabelGet);
        }
        if ((dirtyFlags & 0x180004L) != 0L) {
            TextViewBindingAdapter.setText(this.valueOne, viewModelUiStateExploreProductsLabelGet);
        }
        if ((dirtyFlags & 0x180001L) != 0L) {
            TextViewBindingAdapter.setText(this.valueSix, viewModelUiStateExploreServicesLabelGet);
        }
        if ((dirtyFlags & 0x180010L) != 0L) {
            TextViewBindingAdapter.setText(this.valueThree, viewModelUiStateNoOrdersLabelGet);
        }
        if ((dirtyFlags & 0x180020L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTwo, viewModelUiStateHeadingGet);
        }
        // The nested bindings run last, so the values set on headerItem and footerItem above reach
        // their views in this same pass.
        executeBindingsOn(footerItem);
        executeBindingsOn(rootLayout);
        executeBindingsOn(headerItem);
    }
    // Listener Stub Implementations
    public static class FirstActionListener implements android.view.View.OnClickListener{
        /**
         * Stores the handler and returns itself, or null when the handler is null, so the result
         * can go straight to setOnClickListener. onClick passes the clicked view to onEcomClicked
         * and is attached to valueOne.
         */
        public OrderListingViewModel.ClickHandlers value;        public FirstActionListener setHandler(OrderListingViewModel.ClickHandlers value) {
            this.value = value;
            return (value == null) ? null : this;
        }

                @Override
        public void onClick(android.view.View arg0) {
                this.value.onEcomClicked(arg0);
        }
    }
    /**
     * Same pattern as FirstActionListener, but it forwards the clicked view to onServicesClicked
     * and is attached to valueSix.
     */
    public static class SecondActionListener implements android.view.View.OnClickListener{
        public OrderListingViewModel.ClickHandlers value;        public SecondActionListener setHandler(OrderListingViewModel.ClickHandlers value) {
            this.value = value;
            return (value == null) ? null : this;
        }

                @Override
        public void onClick(android.view.View arg0) {
                this.value.onServicesClicked(arg0);
        }
    }
    /**
     * Same pattern as FirstActionListener, but it forwards the clicked view to onHelpChatClicked
     * and is attached to valueFour.
     */
    public static class ThirdActionListener implements android.view.View.OnClickListener{
        public OrderListingViewModel.ClickHandlers value;        public ThirdActionListener setHandler(OrderListingViewModel.ClickHandlers value) {
            this.value = value;
            return (value == null) ? null : this;
        }

                @Override
        public void onClick(android.view.View arg0) {
                this.value.onHelpChatClicked(arg0);
        }
    }
    /**
     * Same pattern as FirstActionListener, but it forwards the clicked view to onSetupClicked and
     * is attached to valueFive.
     */
    public static class FourthActionListener implements android.view.View.OnClickListener{
        public OrderListingViewModel.ClickHandlers value;        public FourthActionListener setHandler(OrderListingViewModel.ClickHandlers value) {
            this.value = value;
            return (value == null) ? null : this;
        }

                @Override
        public void onClick(android.view.View arg0) {
                this.value.onSetupClicked(arg0);
        }
    }
}
