/*
 * Binds a dashboard layout to a MainViewModel through Android data binding: five selectable items
 * with labels, animations and highlight cards, a cart counter, a bottom-sheet button and overlay
 * views. Each observable read from the view model is registered under a local slot from 0 to 13,
 * and a change notification on slot N sets bit 1 << N in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes and clears those bits, recomputes only the values whose mask is
 * hit, and writes them to the views. setViewModel sets bit 0x4000 and invalidateAll sets bit
 * 0x8000. Every recompute mask contains both bits, so either one refreshes everything, apart from
 * the gradient block, which only 0x8000 reaches.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

import com.misano.leannutri.BR;
import com.misano.leannutri.R;
import androidx.databinding.ViewDataBinding;

/**
 * Views referenced through this but not declared here, such as divider, imageOne, layoutSix,
 * footerLayout and textOne, come from HomeDashboardBinding and are filled by its constructor. The
 * viewModel field comes from the same place. This class adds eleven more views, six click
 * forwarders and the dirty-bit state that drives executeBindings.
 */
public class MainBindingImpl extends HomeDashboardBinding  {

    /**
     * Null because the layout nests no included layouts, so mapBindings creates no child bindings
     * while filling the array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps six guideline view ids to fixed slots 37 to 42 of the bindings array, so mapBindings
     * stores each view found by one of these ids at that position. The constructor then reads
     * those slots back by index.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must stay below the 43 slots requested from mapBindings, and must
        // match the indexes the constructor reads, or the casts there pick up the wrong view.
        sViewsWithIds.put(R.id.guideline9, 37);
        sViewsWithIds.put(R.id.guideline10, 38);
        sViewsWithIds.put(R.id.guideline11, 39);
        sViewsWithIds.put(R.id.guideline12, 40);
        sViewsWithIds.put(R.id.guideline13, 41);
        sViewsWithIds.put(R.id.guideline14, 42);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView leftImage;
    /**
     * Shown only while uiState.isBottomSheetShown is true and GONE otherwise. It shares the
     * tooltip click forwarder with divider and the viewOne to viewThree group.
     */
    @NonNull
    public final android.view.View leftButton;
    /**
     * Visible while serviceSelected is true and INVISIBLE otherwise, so it keeps its layout space.
     * It also gets a gradient background on a full invalidation.
     */
    @NonNull
    public final android.view.View cardOne;
    /**
     * Follows homeSelected through the same VISIBLE or INVISIBLE value as imageTwo.
     */
    @NonNull
    public final android.view.View cardTwo;
    /**
     * Shown inversely to serviceSelected: INVISIBLE when the item is selected, VISIBLE when it is
     * not.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconTwo;
    /**
     * Visible only while chatSelected is true, GONE otherwise, so it takes no space when hidden.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    /**
     * Follows krushiBookSelected through the same visibility value as imageFive.
     */
    @NonNull
    public final android.view.View cardThree;
    /**
     * Shown inversely to krushiBookSelected, so it is hidden while the item is selected.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconFour;
    /**
     * Follows agriShopSelected through the same visibility value as imageSix.
     */
    @NonNull
    public final android.view.View cardFour;
    /**
     * Its drawable is swapped between two resources by agriShopSelected. Its context is also the
     * one used to load those drawables.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView fabImage;
    /**
     * Follows ordersSelected through the same value as imageThree: VISIBLE or INVISIBLE.
     */
    @NonNull
    public final android.view.View cardFive;
    // listeners
    public ClickForwarderR rListener;
    /**
     * The forwarder fields stay null until executeBindings first sees a non-null clickHandler.
     * After that the same instances are reused on every rebind and only the handler inside each
     * one is replaced.
     */
    public ClickForwarderP pListener;
    public ClickForwarderQ qListener;
    public ClickForwarderT tListener;
    public ClickForwarderS sListener;
    public ClickForwarderX xListener;

    /**
     * mapBindings walks the root view and fills a 43-slot array with the tagged views and with the
     * views listed in sViewsWithIds. That array is then handed to the second constructor.
     */
    public MainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the base class is the number of observable slots. It matches localFieldId 0
     * to 13 used by updateRegistration and onFieldChange. Each cast assumes the layout places that
     * view type at that array index. A mismatch throws ClassCastException here, before any binding
     * runs.
     */
    public MainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[29]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Each captured view has its tag set to null once the array has been read, so the views
        // carry no leftover tag after construction.
        this.divider.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.imageFive.setTag(null);
        this.imageSix.setTag(null);
        this.layoutSix.setTag(null);
        this.layoutSeven.setTag(null);
        this.layoutEight.setTag(null);
        this.layoutNine.setTag(null);
        this.layoutTen.setTag(null);
        this.animationOne.setTag(null);
        this.animationTwo.setTag(null);
        this.animationThree.setTag(null);
        this.animationFour.setTag(null);
        // The fields declared in this class are read from their own fixed slots. For example,
        // leftImage comes from slot 13 and cardFive from slot 9.
        this.leftImage = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.leftImage.setTag(null);
        this.leftButton = (android.view.View) bindings[17];
        this.leftButton.setTag(null);
        this.cardOne = (android.view.View) bindings[19];
        this.cardOne.setTag(null);
        this.cardTwo = (android.view.View) bindings[2];
        this.cardTwo.setTag(null);
        this.iconTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.iconTwo.setTag(null);
        this.iconThree = (androidx.appcompat.widget.AppCompatImageView) bindings[22];
        this.iconThree.setTag(null);
        this.cardThree = (android.view.View) bindings[26];
        this.cardThree.setTag(null);
        this.iconFour = (androidx.appcompat.widget.AppCompatImageView) bindings[28];
        this.iconFour.setTag(null);
        this.cardFour = (android.view.View) bindings[33];
        this.cardFour.setTag(null);
        this.fabImage = (androidx.appcompat.widget.AppCompatImageView) bindings[34];
        this.fabImage.setTag(null);
        this.cardFive = (android.view.View) bindings[9];
        this.cardFive.setTag(null);
        this.viewOne.setTag(null);
        this.viewTwo.setTag(null);
        this.viewThree.setTag(null);
        this.footerLayout.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned. It replaces the initial mDirtyFlags value
        // of -1 with 0x8000 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118: id of the viewModel variable
        if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeField6((androidx.databinding.ObservableField) object, fieldId);
            case 7 :
                return onChangeField7((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeField8((androidx.databinding.ObservableField) object, fieldId);
            case 9 :
                return onChangeField9((androidx.databinding.ObservableField) object, fieldId);
            case 10 :
                return onChangeField10((androidx.databinding.ObservableField) object, fieldId);
            case 11 :
                return onChangeField11((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeField12((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeField13((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the slot dirty; any other fieldId returns
     * false and leaves the flags untouched. Returning true tells the caller that a rebind is
     * needed.
     */
    private boolean onChangeField0(androidx.databinding.ObservableBoolean ViewModelUiStateIsBottomSheetShown, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as slot 0: slot N sets bit 1 << N, here 0x2 for serviceSelected.
     * executeBindings reacts to it through masks such as 0xc002 and 0xc00a.
     */
    public final boolean onChangeField1(androidx.databinding.ObservableBoolean ViewModelServiceSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 for cart visibility feeds both the 0xc004 section for divider and viewThree, and the
     * combined 0xc005 section.
     */
    private boolean onChangeField2(androidx.databinding.ObservableBoolean ViewModelUiStateIsCartVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField3(androidx.databinding.ObservableBoolean ViewModelChatSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 is tested only by the 0xc010 mask, so a label change rewrites textOne and nothing
     * else.
     */
    public final boolean onChangeField4(androidx.databinding.ObservableField ViewModelHomeTabLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField5(androidx.databinding.ObservableBoolean ViewModelOrdersSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField6(androidx.databinding.ObservableField ViewModelOrdersTabLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField7(androidx.databinding.ObservableBoolean ViewModelKrushiBookSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField8(androidx.databinding.ObservableField ViewModelServiceTabLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x200 drives only the cart counter. The observable is read as an Integer in
     * executeBindings.
     */
    public final boolean onChangeField9(androidx.databinding.ObservableField ViewModelCartLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField10(androidx.databinding.ObservableField ViewModelKrushiBookTabLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeField11(androidx.databinding.ObservableBoolean ViewModelAgriShopSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1000 is covered by mask 0xd000, which equals 0x8000 | 0x4000 | 0x1000, and likewise
     * for the other slots.
     */
    public final boolean onChangeField12(androidx.databinding.ObservableBoolean ViewModelHomeSelected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 is the highest field bit. Its mask, 0xe000, is 0x8000 | 0x4000 | 0x2000.
     */
    public final boolean onChangeField13(androidx.databinding.ObservableField ViewModelAgriShopTabLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and triggers another rebind instead of being overwritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the model fixed for this pass. A setViewModel call made meanwhile has
        // already set 0x4000, so the next pass picks up the new model.
        com.misano.leannutri.v3_1.ui.main.MainViewModel viewModel = this.viewModel;
        // field
        androidx.databinding.ObservableBoolean ViewModelServiceSelected = null;
        boolean serviceSelected = false;
        int cardOneVisibility = 0;
        int animationThreeVisibility = 0;
        int iconTwoVisibility = 0;
        androidx.databinding.ObservableBoolean ViewModelChatSelected = null;
        boolean chatSelected = false;
        int chatVisibility = 0;
        boolean ViewModelServiceSelectedViewModelChatSelected = false;
        int imageFourVisibility = 0;
        androidx.databinding.ObservableField ViewModelHomeTabLabel = null;
        java.lang.String homeTabLabelGet = null;
        com.misano.leannutri.v3_1.ui.main.MainViewModel.UiState uiState = null;
        androidx.databinding.ObservableBoolean ViewModelUiStateIsBottomSheetShown = null;
        boolean isBottomSheetShown = false;
        int bottomSheetVisibility = 0;
        androidx.databinding.ObservableBoolean ViewModelUiStateIsCartVisible = null;
        boolean cartVisible = false;
        int cartVisibility = 0;
        boolean ViewModelUiStateIsCartVisibleViewModelUiStateIsBottomSheetShown = false;
        int viewOneVisibility = 0;
        android.graphics.drawable.Drawable imageDrawableGetRoot = null;
        com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler clickHandler = null;
        ClickForwarderT viewModelOnNavTab6ClickAndroidViewViewClickListener = null;
        ClickForwarderR viewModelOnNavTab3ClickAndroidViewViewClickListener = null;
        ClickForwarderQ viewModelOnNavTab2ClickAndroidViewViewClickListener = null;
        ClickForwarderS viewModelOnNavTab5ClickAndroidViewViewClickListener = null;
        ClickForwarderP viewModelOnNavTab1ClickAndroidViewViewClickListener = null;
        ClickForwarderX viewModelShowNextTooltipPressedAndroidViewViewClickListener = null;
        androidx.databinding.ObservableBoolean ViewModelOrdersSelected = null;
        boolean isOrdersSelected = false;
        int imageThreeVisibility = 0;
        int animationTwoVisibility = 0;
        int leftImageVisibility = 0;
        androidx.databinding.ObservableField ViewModelOrdersTabLabel = null;
        java.lang.String ordersTabLabelGet = null;
        androidx.databinding.ObservableBoolean ViewModelKrushiBookSelected = null;
        boolean krushiBookSelected = false;
        int krushiBookVisibility = 0;
        int animationFourVisibility = 0;
        int iconFourVisibility = 0;
        androidx.databinding.ObservableField ViewModelServiceTabLabel = null;
        java.lang.String serviceTabLabelGet = null;
        androidx.databinding.ObservableField ViewModelCartLabel = null;
        java.lang.Integer ViewModelCartLabelGet = null;
        androidx.databinding.ObservableField ViewModelKrushiBookTabLabel = null;
        java.lang.String krushiBookTabLabelGet = null;
        androidx.databinding.ObservableBoolean ViewModelAgriShopSelected = null;
        boolean agriShopSelected = false;
        int agriVisibility = 0;
        android.graphics.drawable.Drawable shapeDrawableLeftDrawable = null;
        androidx.databinding.ObservableBoolean ViewModelHomeSelected = null;
        boolean homeSelected = false;
        int homeImageVisibility = 0;
        int homeVisibility = 0;
        int animationOneVisibility = 0;
        androidx.databinding.ObservableField ViewModelAgriShopTabLabel = null;
        java.lang.String agriShopTabLabelGet = null;

        // 0xffff covers the fourteen field bits plus 0x4000 and 0x8000. When none are set, the
        // branch bits below also stay clear, so no view is written.
        if ((dirtyFlags & 0xffffL) != 0) {


                // The mask includes the chat bit 0x8 as well as 0x2, because imageFourVisibility
                // needs serviceSelected || chatSelected. A chat-only change therefore still
                // re-reads serviceSelected.
                if ((dirtyFlags & 0xc00aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.serviceSelected
                            ViewModelServiceSelected = viewModel.serviceSelected;
                        }
                        // Re-registering slot 1 replaces any observable watched before, for
                        // example one from a previous view model. Passing null removes the watch.
                        updateRegistration(1, ViewModelServiceSelected);


                        if (ViewModelServiceSelected != null) {
                            // read viewModel.serviceSelected.get()
                            serviceSelected = ViewModelServiceSelected.get();
                        }
                    if((dirtyFlags & 0xc002L) != 0) {
                        if(serviceSelected) {
                                dirtyFlags |= 0x8000000280000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000140000L;
                        }
                    }
                    // When serviceSelected is false, branch bit 0x4000000 is set, and a later
                    // block uses it to decide that chatSelected must be read. For example, dirty
                    // bits 0x2 with serviceSelected false lead to a chat read even though bit 0x8
                    // is clear.
                    if((dirtyFlags & 0xc00aL) != 0) {
                        if(serviceSelected) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // cardOne uses INVISIBLE and keeps its space, animationThree uses GONE and
                    // collapses, and iconTwo takes the opposite state of cardOne.
                    if((dirtyFlags & 0xc002L) != 0) {
                        // read (viewModel.serviceSelected) ? (View.VISIBLE) : (View.INVISIBLE)
                        cardOneVisibility = (serviceSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        // read (viewModel.serviceSelected) ? (View.VISIBLE) : (View.GONE)
                        animationThreeVisibility = (serviceSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read (viewModel.serviceSelected) ? (View.INVISIBLE) : (View.VISIBLE)
                        iconTwoVisibility = (serviceSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                    }
                }
                // Runs when chat itself changed. The later 0x4000000 block may read and register
                // chatSelected a second time in the same pass, which yields the same value.
                if ((dirtyFlags & 0xc008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.chatSelected
                            ViewModelChatSelected = viewModel.chatSelected;
                        }
                        updateRegistration(3, ViewModelChatSelected);


                        if (ViewModelChatSelected != null) {
                            // read viewModel.chatSelected.get()
                            chatSelected = ViewModelChatSelected.get();
                        }
                    if((dirtyFlags & 0xc008L) != 0) {
                        if(chatSelected) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                        // read (viewModel.chatSelected) ? (View.VISIBLE) : (View.GONE)
                        chatVisibility = (chatSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0xc010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.homeTabLabel
                            ViewModelHomeTabLabel = viewModel.homeTabLabel;
                        }
                        updateRegistration(4, ViewModelHomeTabLabel);


                        if (ViewModelHomeTabLabel != null) {
                            // read viewModel.homeTabLabel.get()
                            homeTabLabelGet = (java.lang.String) ViewModelHomeTabLabel.get();
                        }
                }
                // Both cart (0x4) and bottom-sheet (0x1) changes enter here, because viewOne,
                // viewTwo and the footer background depend on isCartVisible || isBottomSheetShown.
                if ((dirtyFlags & 0xc005L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.uiState
                            uiState = viewModel.uiState;
                        }
                    // The bottom-sheet flag is read here only for its own bit or a full refresh.
                    // Otherwise the later 0x40000000000000L block reads it when needed.
                    if((dirtyFlags & 0xc001L) != 0) {


                            if (uiState != null) {
                                // read viewModel.uiState.isBottomSheetShown
                                ViewModelUiStateIsBottomSheetShown = uiState.isBottomSheetShown;
                            }
                            updateRegistration(0, ViewModelUiStateIsBottomSheetShown);


                            if (ViewModelUiStateIsBottomSheetShown != null) {
                                // read viewModel.uiState.isBottomSheetShown.get()
                                isBottomSheetShown = ViewModelUiStateIsBottomSheetShown.get();
                            }
                        if((dirtyFlags & 0xc001L) != 0) {
                            if(isBottomSheetShown) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }
                            // read (viewModel.uiState.isBottomSheetShown) ? (View.VISIBLE) : (View.GONE)
                            bottomSheetVisibility = (isBottomSheetShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }


                        // Cart visibility is read for any bit in 0xc005, since it is the first
                        // operand of the combined expression.
                        if (uiState != null) {
                            // read viewModel.uiState.isCartVisible
                            ViewModelUiStateIsCartVisible = uiState.isCartVisible;
                        }
                        updateRegistration(2, ViewModelUiStateIsCartVisible);


                        if (ViewModelUiStateIsCartVisible != null) {
                            // read viewModel.uiState.isCartVisible.get()
                            cartVisible = ViewModelUiStateIsCartVisible.get();
                        }
                    if((dirtyFlags & 0xc004L) != 0) {
                        if(cartVisible) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // When the cart is hidden, branch bit 0x40000000000000L is set, so the
                    // bottom-sheet value is fetched further down. When the cart is visible, the OR
                    // is already true and that read is skipped.
                    if((dirtyFlags & 0xc005L) != 0) {
                        if(cartVisible) {
                                dirtyFlags |= 0x80000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000000L;
                        }
                    }
                    if((dirtyFlags & 0xc004L) != 0) {
                        // read (viewModel.uiState.isCartVisible) ? (View.VISIBLE) : (View.GONE)
                        cartVisibility = (cartVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                }
                // clickHandler is a plain field, not an observable, so it is re-read only on
                // setViewModel or invalidateAll. If it is null, every listener local stays null
                // and the views below lose their click listeners.
                if ((dirtyFlags & 0xc000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.clickHandler
                            clickHandler = viewModel.clickHandler;
                        }


                        // Each forwarder is created once and then reused; setViewModel only swaps
                        // the handler inside it. For example, the second rebind passes the
                        // existing tListener again rather than a new object.
                        if (clickHandler != null) {
                            // read viewModel::onNavTab6Click
                            viewModelOnNavTab6ClickAndroidViewViewClickListener = (((tListener == null) ? (tListener = new ClickForwarderT()) : tListener).setViewModel(clickHandler));
                            // read viewModel::onNavTab3Click
                            viewModelOnNavTab3ClickAndroidViewViewClickListener = (((rListener == null) ? (rListener = new ClickForwarderR()) : rListener).setViewModel(clickHandler));
                            // read viewModel::onNavTab2Click
                            viewModelOnNavTab2ClickAndroidViewViewClickListener = (((qListener == null) ? (qListener = new ClickForwarderQ()) : qListener).setViewModel(clickHandler));
                            // read viewModel::onNavTab5Click
                            viewModelOnNavTab5ClickAndroidViewViewClickListener = (((sListener == null) ? (sListener = new ClickForwarderS()) : sListener).setViewModel(clickHandler));
                            // read viewModel::onNavTab1Click
                            viewModelOnNavTab1ClickAndroidViewViewClickListener = (((pListener == null) ? (pListener = new ClickForwarderP()) : pListener).setViewModel(clickHandler));
                            // read viewModel::onShowNextTooltipPressed
                            viewModelShowNextTooltipPressedAndroidViewViewClickListener = (((xListener == null) ? (xListener = new ClickForwarderX()) : xListener).setViewModel(clickHandler));
                        }
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ordersSelected
                            ViewModelOrdersSelected = viewModel.ordersSelected;
                        }
                        updateRegistration(5, ViewModelOrdersSelected);


                        if (ViewModelOrdersSelected != null) {
                            // read viewModel.ordersSelected.get()
                            isOrdersSelected = ViewModelOrdersSelected.get();
                        }
                    if((dirtyFlags & 0xc020L) != 0) {
                        if(isOrdersSelected) {
                                // Branch bits record the ordersSelected outcome in the local copy
                                // only; the three visibility values below are computed directly
                                // from the boolean.
                                dirtyFlags |= 0x2000800800000L;
                        }
                        else {
                                dirtyFlags |= 0x1000400400000L;
                        }
                    }
                        // read (viewModel.ordersSelected) ? (View.VISIBLE) : (View.INVISIBLE)
                        imageThreeVisibility = (isOrdersSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        // read (viewModel.ordersSelected) ? (View.VISIBLE) : (View.GONE)
                        animationTwoVisibility = (isOrdersSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read (viewModel.ordersSelected) ? (View.INVISIBLE) : (View.VISIBLE)
                        leftImageVisibility = (isOrdersSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0xc040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.ordersTabLabel
                            ViewModelOrdersTabLabel = viewModel.ordersTabLabel;
                        }
                        updateRegistration(6, ViewModelOrdersTabLabel);


                        if (ViewModelOrdersTabLabel != null) {
                            // read viewModel.ordersTabLabel.get()
                            ordersTabLabelGet = (java.lang.String) ViewModelOrdersTabLabel.get();
                        }
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.krushiBookSelected
                            ViewModelKrushiBookSelected = viewModel.krushiBookSelected;
                        }
                        updateRegistration(7, ViewModelKrushiBookSelected);


                        if (ViewModelKrushiBookSelected != null) {
                            // read viewModel.krushiBookSelected.get()
                            krushiBookSelected = ViewModelKrushiBookSelected.get();
                        }
                    if((dirtyFlags & 0xc080L) != 0) {
                        if(krushiBookSelected) {
                                dirtyFlags |= 0x82000020000L;
                        }
                        else {
                                dirtyFlags |= 0x41000010000L;
                        }
                    }
                        // read (viewModel.krushiBookSelected) ? (View.VISIBLE) : (View.INVISIBLE)
                        krushiBookVisibility = (krushiBookSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        // read (viewModel.krushiBookSelected) ? (View.VISIBLE) : (View.GONE)
                        animationFourVisibility = (krushiBookSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read (viewModel.krushiBookSelected) ? (View.INVISIBLE) : (View.VISIBLE)
                        iconFourVisibility = (krushiBookSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.serviceTabLabel
                            ViewModelServiceTabLabel = viewModel.serviceTabLabel;
                        }
                        updateRegistration(8, ViewModelServiceTabLabel);


                        if (ViewModelServiceTabLabel != null) {
                            // read viewModel.serviceTabLabel.get()
                            serviceTabLabelGet = (java.lang.String) ViewModelServiceTabLabel.get();
                        }
                }
                // Unlike the other labels, the cart value is an Integer. It stays null when the
                // model or observable is null, and that null is passed on to bindCount.
                if ((dirtyFlags & 0xc200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.cartLabel
                            ViewModelCartLabel = viewModel.cartLabel;
                        }
                        updateRegistration(9, ViewModelCartLabel);


                        if (ViewModelCartLabel != null) {
                            // read viewModel.cartLabel.get()
                            ViewModelCartLabelGet = (java.lang.Integer) ViewModelCartLabel.get();
                        }
                }
                if ((dirtyFlags & 0xc400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.krushiBookTabLabel
                            ViewModelKrushiBookTabLabel = viewModel.krushiBookTabLabel;
                        }
                        updateRegistration(10, ViewModelKrushiBookTabLabel);


                        if (ViewModelKrushiBookTabLabel != null) {
                            // read viewModel.krushiBookTabLabel.get()
                            krushiBookTabLabelGet = (java.lang.String) ViewModelKrushiBookTabLabel.get();
                        }
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.agriShopSelected
                            ViewModelAgriShopSelected = viewModel.agriShopSelected;
                        }
                        updateRegistration(11, ViewModelAgriShopSelected);


                        if (ViewModelAgriShopSelected != null) {
                            // read viewModel.agriShopSelected.get()
                            agriShopSelected = ViewModelAgriShopSelected.get();
                        }
                    if((dirtyFlags & 0xc800L) != 0) {
                        if(agriShopSelected) {
                                dirtyFlags |= 0x800200000000L;
                        }
                        else {
                                dirtyFlags |= 0x400100000000L;
                        }
                    }
                        // read (viewModel.agriShopSelected) ? (View.VISIBLE) : (View.INVISIBLE)
                        agriVisibility = (agriShopSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        // The drawable is resolved on every pass that hits 0xc800, through
                        // AppCompatResources with the context of fabImage.
                        if (agriShopSelected) {
                            shapeDrawableLeftDrawable = AppCompatResources.getDrawable(this.fabImage.getContext(), R.drawable.bg_shape_drawable_left_drawable_main_binding_impl_2);
                        }
                        else {
                            shapeDrawableLeftDrawable = AppCompatResources.getDrawable(this.fabImage.getContext(), R.drawable.bg_shape_drawable_left_drawable_main_binding_impl);
                        }
                }
                // Home uses mask 0xd000 rather than 0xc0xx because its field bit is 0x1000.
                if ((dirtyFlags & 0xd000L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.homeSelected
                            ViewModelHomeSelected = viewModel.homeSelected;
                        }
                        updateRegistration(12, ViewModelHomeSelected);


                        if (ViewModelHomeSelected != null) {
                            // read viewModel.homeSelected.get()
                            homeSelected = ViewModelHomeSelected.get();
                        }
                    if((dirtyFlags & 0xd000L) != 0) {
                        if(homeSelected) {
                                dirtyFlags |= 0x20028000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10014000000000L;
                        }
                    }
                        // read (viewModel.homeSelected) ? (View.INVISIBLE) : (View.VISIBLE)
                        homeImageVisibility = (homeSelected) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
                        // read (viewModel.homeSelected) ? (View.VISIBLE) : (View.INVISIBLE)
                        homeVisibility = (homeSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        // read (viewModel.homeSelected) ? (View.VISIBLE) : (View.GONE)
                        animationOneVisibility = (homeSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                if ((dirtyFlags & 0xe000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.agriShopTabLabel
                            ViewModelAgriShopTabLabel = viewModel.agriShopTabLabel;
                        }
                        updateRegistration(13, ViewModelAgriShopTabLabel);


                        if (ViewModelAgriShopTabLabel != null) {
                            // read viewModel.agriShopTabLabel.get()
                            agriShopTabLabelGet = (java.lang.String) ViewModelAgriShopTabLabel.get();
                        }
                }
        }
        // the bottom sheet flag is only needed when the cart is hidden
        if ((dirtyFlags & 0x40000000000000L) != 0) {
                // Example: a pass with only bit 0x4 set and the cart now hidden. The 0xc001 block
                // was skipped, so isBottomSheetShown is still false. This read supplies the real
                // value and keeps slot 0 registered before viewOneVisibility is computed.
                if (uiState != null) {
                    // read viewModel.uiState.isBottomSheetShown
                    ViewModelUiStateIsBottomSheetShown = uiState.isBottomSheetShown;
                }
                updateRegistration(0, ViewModelUiStateIsBottomSheetShown);


                if (ViewModelUiStateIsBottomSheetShown != null) {
                    // read viewModel.uiState.isBottomSheetShown.get()
                    isBottomSheetShown = ViewModelUiStateIsBottomSheetShown.get();
                }
            if((dirtyFlags & 0xc001L) != 0) {
                if(isBottomSheetShown) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        // the chat flag is only needed when the service tab is not selected
        if ((dirtyFlags & 0x4000000L) != 0) {
                // Example: a pass with only bit 0x2 set and serviceSelected false. The 0xc008
                // block did not run, so this read provides chatSelected for the imageFour
                // decision.
                if (viewModel != null) {
                    // read viewModel.chatSelected
                    ViewModelChatSelected = viewModel.chatSelected;
                }
                updateRegistration(3, ViewModelChatSelected);


                if (ViewModelChatSelected != null) {
                    // read viewModel.chatSelected.get()
                    chatSelected = ViewModelChatSelected.get();
                }
            if((dirtyFlags & 0xc008L) != 0) {
                if(chatSelected) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
            }
        }

        // Example: serviceSelected false and chatSelected true gives true, so imageFour is
        // VISIBLE. With both false it is INVISIBLE and keeps its space.
        if ((dirtyFlags & 0xc00aL) != 0) {

                // read (viewModel.serviceSelected) ? (true) : (viewModel.chatSelected)
                ViewModelServiceSelectedViewModelChatSelected = ((serviceSelected) ? (true) : (chatSelected));
            if((dirtyFlags & 0xc00aL) != 0) {
                if(ViewModelServiceSelectedViewModelChatSelected) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read (serviceSelected || chatSelected) ? (View.VISIBLE) : (View.INVISIBLE)
                imageFourVisibility = (ViewModelServiceSelectedViewModelChatSelected) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Example: cart hidden and bottom sheet shown gives true, so viewOne and viewTwo are
        // VISIBLE and the footer gets the first background drawable. With both false they are GONE
        // and the second drawable is used.
        if ((dirtyFlags & 0xc005L) != 0) {

                // read (viewModel.uiState.isCartVisible) ? (true) : (viewModel.uiState.isBottomSheetShown)
                ViewModelUiStateIsCartVisibleViewModelUiStateIsBottomSheetShown = ((cartVisible) ? (true) : (isBottomSheetShown));
            if((dirtyFlags & 0xc005L) != 0) {
                if(ViewModelUiStateIsCartVisibleViewModelUiStateIsBottomSheetShown) {
                        dirtyFlags |= 0xA00000000000000L;
                }
                else {
                        dirtyFlags |= 0x500000000000000L;
                }
            }


                // read (isCartVisible || isBottomSheetShown) ? (View.VISIBLE) : (View.GONE)
                viewOneVisibility = (ViewModelUiStateIsCartVisibleViewModelUiStateIsBottomSheetShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                if (ViewModelUiStateIsCartVisibleViewModelUiStateIsBottomSheetShown) {
                    imageDrawableGetRoot = AppCompatResources.getDrawable(this.footerLayout.getContext(), R.drawable.bg_image_drawable_get_root_main_binding_impl);
                }
                else {
                    imageDrawableGetRoot = AppCompatResources.getDrawable(this.footerLayout.getContext(), R.drawable.bg_image_drawable_get_root_main_binding_impl_2);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {
                // divider, leftButton, viewOne, viewTwo and viewThree all share the tooltip
                // forwarder. layoutSix to layoutTen get the tab forwarders calling onNavTab1, 2,
                // 3, 5 and 6 in that order. All of them are null when there is no handler.
                this.divider.setOnClickListener(viewModelShowNextTooltipPressedAndroidViewViewClickListener);
                this.layoutSix.setOnClickListener(viewModelOnNavTab1ClickAndroidViewViewClickListener);
                this.layoutSeven.setOnClickListener(viewModelOnNavTab2ClickAndroidViewViewClickListener);
                this.layoutEight.setOnClickListener(viewModelOnNavTab3ClickAndroidViewViewClickListener);
                this.layoutNine.setOnClickListener(viewModelOnNavTab5ClickAndroidViewViewClickListener);
                this.layoutTen.setOnClickListener(viewModelOnNavTab6ClickAndroidViewViewClickListener);
                this.leftButton.setOnClickListener(viewModelShowNextTooltipPressedAndroidViewViewClickListener);
                this.viewOne.setOnClickListener(viewModelShowNextTooltipPressedAndroidViewViewClickListener);
                this.viewTwo.setOnClickListener(viewModelShowNextTooltipPressedAndroidViewViewClickListener);
                this.viewThree.setOnClickListener(viewModelShowNextTooltipPressedAndroidViewViewClickListener);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
                // divider and viewThree follow cart visibility directly, VISIBLE or GONE. This is
                // separate from the OR-based visibility used for viewOne and viewTwo.
                this.divider.setVisibility(cartVisibility);
            this.viewThree.setVisibility(cartVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            // imageOne takes the inverse of imageTwo and cardTwo. The animation and text style
            // helpers receive the raw homeSelected flag, and each item uses the same 11.0f value.
            this.imageOne.setVisibility(homeImageVisibility);
            this.imageTwo.setVisibility(homeVisibility);
            this.animationOne.setVisibility(animationOneVisibility);
                ViewBindings.playAnimation(this.animationOne, homeSelected);
            this.cardTwo.setVisibility(homeVisibility);
                ViewBindings.setTextStyle(this.textOne, homeSelected, 11.0f);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // cardFive reuses imageThreeVisibility, so it and imageThree are always shown or
            // hidden together, while leftImage takes the opposite state.
            this.imageThree.setVisibility(imageThreeVisibility);
            this.animationTwo.setVisibility(animationTwoVisibility);
                ViewBindings.playAnimation(this.animationTwo, isOrdersSelected);
            this.leftImage.setVisibility(leftImageVisibility);
            this.cardFive.setVisibility(imageThreeVisibility);
                ViewBindings.setTextStyle(this.textTwo, isOrdersSelected, 11.0f);
        }
        if ((dirtyFlags & 0xc00aL) != 0) {
            // imageFour updates only on mask 0xc00a, the same mask under which its value was
            // computed from the service and chat flags.
            this.imageFour.setVisibility(imageFourVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            // cardThree shares krushiBookVisibility with imageFive, and iconFour is written with
            // the opposite value.
            this.imageFive.setVisibility(krushiBookVisibility);
            this.animationFour.setVisibility(animationFourVisibility);
                ViewBindings.playAnimation(this.animationFour, krushiBookSelected);
            this.cardThree.setVisibility(krushiBookVisibility);
            this.iconFour.setVisibility(iconFourVisibility);
                ViewBindings.setTextStyle(this.textFour, krushiBookSelected, 11.0f);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            // imageSix and cardFour share agriVisibility. The fabImage drawable was already
            // resolved under this same mask.
            this.imageSix.setVisibility(agriVisibility);
            this.cardFour.setVisibility(agriVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.fabImage, shapeDrawableLeftDrawable);
                ViewBindings.setTextStyle(this.textFive, agriShopSelected, 11.0f);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // The service item follows the same arrangement as the others: an animation toggled
            // with GONE, a card with INVISIBLE, and an icon with the inverse state.
            this.animationThree.setVisibility(animationThreeVisibility);
                ViewBindings.playAnimation(this.animationThree, serviceSelected);
            this.cardOne.setVisibility(cardOneVisibility);
            this.iconTwo.setVisibility(iconTwoVisibility);
                ViewBindings.setTextStyle(this.textThree, serviceSelected, 11.0f);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
                // Bit 0x1 and full refreshes reach this write. The value comes from the 0xc001
                // sub-block inside the 0xc005 section.
                this.leftButton.setVisibility(bottomSheetVisibility);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // Only bit 0x8000 enables this block, so the five highlight cards get their
                // gradient once per invalidateAll. setViewModel alone does not repaint them.
                AppBindings.setGradientBackground(this.cardOne, "#EBFCF5", "#FFFFFF", 0.0f);
                AppBindings.setGradientBackground(this.cardTwo, "#EBFCF5", "#FFFFFF", 0.0f);
                AppBindings.setGradientBackground(this.cardThree, "#EBFCF5", "#FFFFFF", 0.0f);
                AppBindings.setGradientBackground(this.cardFour, "#EBFCF5", "#FFFFFF", 0.0f);
                AppBindings.setGradientBackground(this.cardFive, "#EBFCF5", "#FFFFFF", 0.0f);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                // iconThree is the only view driven by chatSelected alone; otherwise chat only
                // feeds the combined imageFour value.
                this.iconThree.setVisibility(chatVisibility);
        }
        if ((dirtyFlags & 0xc005L) != 0) {
                // viewOne and viewTwo share one visibility value, and the footer background is set
                // in the same pass so the three stay consistent.
                this.viewOne.setVisibility(viewOneVisibility);
                this.viewTwo.setVisibility(viewOneVisibility);
                ViewBindingAdapter.setBackground(this.footerLayout, imageDrawableGetRoot);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
                // A null label, from a null model or an empty observable, is passed straight to
                // the adapter.
                TextViewBindingAdapter.setText(this.textOne, homeTabLabelGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
                TextViewBindingAdapter.setText(this.textTwo, ordersTabLabelGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
                TextViewBindingAdapter.setText(this.textThree, serviceTabLabelGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
                TextViewBindingAdapter.setText(this.textFour, krushiBookTabLabelGet);
        }
        // Uses mask 0xe000 because the agri-shop label sits on field bit 0x2000.
        if ((dirtyFlags & 0xe000L) != 0) {
                TextViewBindingAdapter.setText(this.textFive, agriShopTabLabelGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
                // The Integer count is passed as read, possibly null, together with the same 11.0f
                // value used by the text style calls.
                ViewBindings.bindCount(this.textSix, ViewModelCartLabelGet, 11.0f);
        }
    }
    // Listener Stub Implementations
    public static class ClickForwarderP implements android.view.View.OnClickListener {
        /**
         * The handler used by onClick. It is never null while the forwarder is attached, because
         * setViewModel returns null in that case and the view then receives no listener.
         */
        public com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value;
        /**
         * Returns this only for a non-null handler. executeBindings passes the result straight to
         * setOnClickListener, so a null handler detaches the listener.
         */
        public ClickForwarderP setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onNavTab1Click. This forwarder is attached to
            // layoutSix.
            this.value.onNavTab1Click(arg0); 
        }
    }
    /**
     * Same contract as ClickForwarderP. It is attached to layoutSeven and forwards to
     * onNavTab2Click.
     */
    public static class ClickForwarderQ implements android.view.View.OnClickListener {
        public com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value;
        public ClickForwarderQ setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavTab2Click(arg0); 
        }
    }
    /**
     * Same contract as ClickForwarderP. It is attached to layoutEight and forwards to
     * onNavTab3Click.
     */
    public static class ClickForwarderR implements android.view.View.OnClickListener {
        public com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value;
        public ClickForwarderR setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavTab3Click(arg0); 
        }
    }
    /**
     * Same contract as ClickForwarderP. It is attached to layoutNine and forwards to
     * onNavTab5Click.
     */
    public static class ClickForwarderS implements android.view.View.OnClickListener {
        public com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value;
        public ClickForwarderS setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavTab5Click(arg0); 
        }
    }
    /**
     * Same contract as ClickForwarderP. It is attached to layoutTen and forwards to
     * onNavTab6Click.
     */
    public static class ClickForwarderT implements android.view.View.OnClickListener {
        public com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value;
        public ClickForwarderT setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNavTab6Click(arg0); 
        }
    }
    /**
     * One instance serves five views: divider, leftButton, viewOne, viewTwo and viewThree. A click
     * on any of them reaches the same handler.
     */
    public static class ClickForwarderX implements android.view.View.OnClickListener {
        public com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value;
        public ClickForwarderX setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onShowNextTooltipPressed2 on the handler and passes along the view that was
            // clicked.
            this.value.onShowNextTooltipPressed2(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
