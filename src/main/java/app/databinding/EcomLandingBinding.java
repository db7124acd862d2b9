/*
 * Binds the ecommerce landing screen's views to two variables, a cart payable summary and a
 * landing view model, and to observable fields reached through the view model's UI state. Setters
 * and observable callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, works out texts, visibilities and click listeners, and writes
 * only the views whose masks match the bits. Three included bindings are invalidated, checked and
 * executed together with this one. Taps reach the view model's click handler through reusable
 * forwarder objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.EcomPayableVsItemsCountInCart;
import com.misano.leannutri.v3_1.ui.ecommerce.landing.EcommerceLandingViewModel;

import app.binding.adapters.ViewBindings;

/**
 * Concrete binding for the landing layout; the named view fields and the payableSummary and
 * landingHandler variables it reads are declared in the parent class, not here.
 */
public class EcomLandingBinding extends EcommerceLandingBinding  {

    /**
     * Include table for mapBindings: slot 0 hosts two included layouts bound at indexes 17 and 18,
     * and slot 1 hosts one at index 16; the 21 matches the size of the bindings array built by the
     * first constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to their bindings index so the
     * constructor can hand them to the parent (toolbar at 19, leftSpace at 20).
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"common_no_internet", "no_internet_top_bar"},
            new int[] {17, 18},
            new int[] {R.layout.common_no_internet, R.layout.no_internet_top_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_earn_rewards_wallet_badge"},
            new int[] {16},
            new int[] {R.layout.layout_earn_rewards_wallet_badge});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.leftSpace, 20);
    }
    // views
    public final ConstraintLayout mboundView0;
    /**
     * Container at bindings index 1, the slot that hosts the included wallet badge layout
     * according to sIncludes.
     */
    public final ConstraintLayout mboundView1;
    /**
     * Receives the title text and the title click listener in executeBindings.
     */
    public final AppCompatTextView mboundView2;
    public final View mboundView15;
    // variables
    public ClickForwarderB mClickForwarderB;
    /**
     * Forwarders are created on the first bind that has a click handler and are reused afterwards,
     * so every rebind hands each view the same listener instance.
     */
    public ClickForwarderC mClickForwarderC;
    public ClickForwarderD mClickForwarderD;
    public ClickForwarderE mClickForwarderE;
    public ClickForwarderA mClickForwarderA;
    // values
    public long mDirtyFlags = -1L;

    /**
     * Scans the inflated tree once with mapBindings, which fills a 21-slot array with views and
     * included bindings, then delegates to the array constructor.
     */
    public EcomLandingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 to the parent as the number of local observable slots, matching cases 0 to 15 in
     * onFieldChange. It then clears the view tags that mapBindings used to find the views.
     */
    public EcomLandingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (AppCompatButton) bindings[12]
            , (ItemSummaryBinding) bindings[17]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[13]
            , (LayoutEarnRewardsWalletBadgeBinding) bindings[16]
            , (NoInternetTopBarBinding) bindings[18]
            , (RecyclerView) bindings[6]
            , (ShimmerFrameLayout) bindings[7]
            , (ShimmerFrameLayout) bindings[11]
            , (Space) bindings[20]
            , (Toolbar) bindings[19]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            );
        this.checkoutButton.setTag(null);
        // setContainedBinding registers each included binding as a child of this one; the same is
        // done for priceBlock and itemBlock below.
        setContainedBinding(this.cartSummary);
        this.bannerIcon.setTag(null);
        this.headerLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.priceBlock);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        // the root of a plain included layout
        this.mboundView15 = (View) bindings[15];
        setContainedBinding(this.itemBlock);
        this.itemList.setTag(null);
        this.shimmerHeader.setTag(null);
        this.shimmerList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Must run last: it sets the dirty bit that makes the first executeBindings write every
        // view, and it calls into the included bindings, which must already be assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly bit 0x40000, replacing the initial -1 and any earlier bits. Every mask that
        // guards a view write in executeBindings contains this bit (for example 0x60000, 0x50000
        // and 0x70480), so a full pass rewrites everything.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Included bindings are invalidated as well, so their views are refreshed when
        // executeBindingsOn runs them at the end of executeBindings.
        priceBlock.invalidateAll();
        cartSummary.invalidateAll();
        itemBlock.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and change callbacks write under.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in an included binding also counts, because executeBindings is what runs
        // those bindings.
        if (priceBlock.hasPendingBindings()) {
            return true;
        }
        if (cartSummary.hasPendingBindings()) {
            return true;
        }
        if (itemBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts two variable ids, the same ids the setters pass to notifyPropertyChanged. Any
        // other id returns false, so the caller learns that this binding has no such variable.
        if (29 == variableId) {
            setPayableSummary((EcomPayableVsItemsCountInCart) variable);
            return true;
        }
        if (118 == variableId) {
            setLandingHandler((EcommerceLandingViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the cart summary and sets bit 0x10000. Only masks 0x70480 and 0x50000 contain that
     * bit, so the next pass rewrites just the product count line, contentLayout visibility,
     * shimmerList and the total amount text.
     */
    @Override
    public void setPayableSummary(EcomPayableVsItemsCountInCart cartSummary) {
        this.payableSummary = cartSummary;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners on this binding that the variable changed. requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is in every write mask except 0x50000, so a new view model makes the next pass
     * re-read its UI state, re-register the observables and rebuild the click listeners.
     */
    @Override
    public void setLandingHandler(EcommerceLandingViewModel viewModel) {
        this.landingHandler = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings, and the matching handler sets bit 1 << slot. For
     * example, the loading flag registered in slot 2 sets 0x4, which lies in masks 0x60014 and
     * 0x60004 and so refreshes the cart summary and item block root visibility. Returning true
     * makes the base class schedule a rebind; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePayableSummaryMsg((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangePayableSummary((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeNoInternetInfo((ItemSummaryBinding) object, fieldId);
            case 4 :
                return onChangeAreNoTopicsAvailable((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNoInternetMargin((NoInternetTopBarBinding) object, fieldId);
            case 6 :
                return onChangePayableTitle((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeShowSummary((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangePayableSubMsg((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeEarnRewardsWalletBadge((LayoutEarnRewardsWalletBadgeBinding) object, fieldId);
            case 10 :
                return onChangeItemCount((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeCartCount((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeIsFooterVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeWalletCategories((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeItemIcon((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeBadgeCount((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the id for a change of the whole value, marks the slot dirty. Any other id
     * returns false and causes no rebind. Each handler below follows the same pattern with its own
     * bit.
     */
    public final boolean onChangePayableSummaryMsg(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayableSummary(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4; together with 0x10 it forms mask 0x60014, which guards the loading and
     * empty-state visibilities.
     */
    public final boolean onChangeIsLoading(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternetInfo(ItemSummaryBinding noInternetInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the empty-state flag, sets 0x10, which lies in masks 0x60014 and 0x61010.
     */
    public final boolean onChangeAreNoTopicsAvailable(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNoInternetMargin(NoInternetTopBarBinding noInternetMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayableTitle(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the single-item label, sets 0x80, which lies in mask 0x70480 for the product count
     * line.
     */
    public final boolean onChangeShowSummary(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePayableSubMsg(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEarnRewardsWalletBadge(LayoutEarnRewardsWalletBadgeBinding earnRewardsWalletBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the multi-item label, sets 0x400, which is also in mask 0x70480.
     */
    public final boolean onChangeItemCount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCartCount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000, which lies in masks 0x61010 and 0x61000 for the item list and header
     * shimmer visibility.
     */
    public final boolean onChangeIsFooterVisible(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWalletCategories(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemIcon(ObservableField<Boolean> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000, which only mask 0x68000 tests, for the status text count.
     */
    public final boolean onChangeBadgeCount(ObservableField<Integer> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases. First it reads the values whose masks match the dirty bits. Then it
     * derives visibilities and labels. Finally it writes only the views whose masks match, and
     * runs the included bindings last. Derived bits OR'd into the local dirtyFlags record which
     * way a condition went, so later blocks read only the observables that branch needs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock. A change that arrives while binding then
        // sets a fresh bit in mDirtyFlags and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each variable is read once into a local, so the whole pass works with one value of each.
        EcomPayableVsItemsCountInCart cartSummary = payableSummary;
        EcommerceLandingViewModel viewModel = landingHandler;
        boolean hasCartSummary;
        String totalPayableText;
        String productsCountText;
        int footerVisibility;
        int manyProducts;
        // Mask 0x70480 combines the variable and invalidate bits (0x70000) with the multi-item
        // label (0x400) and single-item label (0x80). All of these feed the product count line.
        if ((dirtyFlags & 0x70480L) != 0L) {
            // Cart-derived values depend only on the cart summary bit 0x10000 or a full
            // invalidate.
            long cartFlags = dirtyFlags & 0x50000L;
            if (cartFlags != 0L) {
                int cartMissing;
                if (cartSummary == null) {
                    cartMissing = 1;
                } else {
                    cartMissing = 0;
                }
                hasCartSummary = cartSummary != null;
                if (cartFlags != 0L) {
                    dirtyFlags |= cartMissing != 0 ? 4294967296L : 2147483648L;
                }
                String totalPayableAmount = cartSummary != null ? cartSummary.getEcomTotalPayableAmount() : null;
                // 8 and 0 are View.GONE and View.VISIBLE: contentLayout is hidden when there is no
                // cart summary.
                footerVisibility = cartMissing != 0 ? 8 : 0;
                // Prefixes the rupee sign; a null amount concatenates as the text null.
                totalPayableText = "\u20b9" + totalPayableAmount;
            } else {
                footerVisibility = 0;
                hasCartSummary = false;
                totalPayableText = null;
            }
            Integer ecomProductsCount;
            if (cartSummary != null) {
                ecomProductsCount = cartSummary.getEcomProductsCount();
            } else {
                ecomProductsCount = null;
            }
            // A null count concatenates as null followed by a space.
            productsCountText = ecomProductsCount + " ";
            // safeUnbox maps a null count to 0, so the plural branch is taken only above 1. A
            // count of 2 uses the multi-item label; 0, 1 or null use the single-item label.
            if (safeUnbox(ecomProductsCount) > 1) {
                manyProducts = 1;
            } else {
                manyProducts = 0;
            }
            // Bit 0x40000000 selects the multi-item label and 0x20000000 the single-item one. Mask
            // 0x3070000000 below tests these bits, so only the chosen label's observable is read
            // and registered.
            if ((dirtyFlags & 0x70480L) != 0L) {
                if (manyProducts != 0) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            manyProducts = 0;
            footerVisibility = 0;
            hasCartSummary = false;
            totalPayableText = null;
            productsCountText = null;
        }
        ClickForwarderE searchIconListener;
        boolean payableTitleShown;
        String title;
        ClickForwarderC searchNudgeListener;
        String payableSummaryText;
        EcommerceLandingViewModel.LandingUiState uiState;
        String cartCountText;
        ClickForwarderB entireCardListener;
        ClickForwarderD cartListener;
        boolean notLoading;
        boolean footerVisible;
        String payableSummaryMsgText;
        Integer badgeCount;
        ClickForwarderA titleListener;
        String walletCategoriesText;
        int shimmerHeaderVisibility;
        int noInternetMarginVisibility;
        String payableSubMsgText;
        // The block is labelled so that the click-handler path can break out and skip the lines
        // that null the listeners.
        bindValues: {
            // Mask 0x6f957 combines the view model and invalidate bits with the bits of slots 0,
            // 1, 2, 4, 6, 8, 11, 12, 13, 14 and 15; the cart bit 0x10000 is not included.
            if ((dirtyFlags & 0x6f957L) != 0L) {
                if (viewModel != null) {
                    uiState = viewModel.getUiState();
                } else {
                    uiState = null;
                }
                if ((dirtyFlags & 0x60001L) != 0L) {
                    ObservableField<String> payableSummaryMsg;
                    if (uiState != null) {
                        payableSummaryMsg = uiState.getGoToBagLabel();
                    } else {
                        payableSummaryMsg = null;
                    }
                    // updateRegistration points slot 0's listener at the current observable, or
                    // drops it on null. A later change to that label then reaches onFieldChange
                    // with slot 0.
                    updateRegistration(0, payableSummaryMsg);
                    if (payableSummaryMsg != null) {
                        payableSummaryMsgText = payableSummaryMsg.get();
                    } else {
                        payableSummaryMsgText = null;
                    }
                } else {
                    payableSummaryMsgText = null;
                }
                if ((dirtyFlags & 0x60002L) != 0L) {
                    ObservableField<String> payableSummary;
                    if (uiState != null) {
                        payableSummary = null;
                    } else {
                        payableSummary = null;
                    }
                    updateRegistration(1, payableSummary);
                    if (payableSummary != null) {
                        payableSummaryText = payableSummary.get();
                    } else {
                        payableSummaryText = null;
                    }
                } else {
                    payableSummaryText = null;
                }
                if ((dirtyFlags & 0x60014L) != 0L) {
                    ObservableBoolean isLoading;
                    if (uiState != null) {
                        isLoading = uiState.getLoadingVisible();
                    } else {
                        isLoading = null;
                    }
                    updateRegistration(2, isLoading);
                    boolean loading;
                    if (isLoading != null) {
                        loading = isLoading.get();
                    } else {
                        loading = false;
                    }
                    if ((dirtyFlags & 0x60004L) != 0L) {
                        dirtyFlags |= loading ? 1048576L : 524288L;
                    }
                    // The item block root is VISIBLE while loading and GONE (8) otherwise.
                    if ((dirtyFlags & 0x60004L) != 0L && !loading) {
                        noInternetMarginVisibility = 8;
                    } else {
                        noInternetMarginVisibility = 0;
                    }
                    notLoading = !loading;
                    if ((dirtyFlags & 0x60014L) != 0L) {
                        // When not loading, bit 0x1000000000 is set, one of the two bits in mask
                        // 0x3000000000 below that cause the empty-state flag to be read. It is
                        // read only when not loading or when the footer flag is false, the two
                        // cases where its value changes a view.
                        dirtyFlags |= !loading ? 68719476736L : 34359738368L;
                    }
                } else {
                    noInternetMarginVisibility = 0;
                    notLoading = false;
                }
                if ((dirtyFlags & 0x60000L) != 0L && uiState != null) {
                    title = null;
                } else {
                    title = null;
                }
                long cardFlags = dirtyFlags & 0x64040L;
                if (cardFlags != 0L) {
                    ObservableField<Boolean> payableTitle;
                    if (uiState != null) {
                        payableTitle = null;
                    } else {
                        payableTitle = null;
                    }
                    updateRegistration(6, payableTitle);
                    // safeUnbox turns a null Boolean into false.
                    payableTitleShown = safeUnbox(payableTitle != null ? payableTitle.get() : null);
                    if (cardFlags != 0L) {
                        if (payableTitleShown) {
                            // A true title flag sets 0x10000000, which below allows the item icon
                            // flag to be read; a false one sets 0x8000000 instead.
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                } else {
                    payableTitleShown = false;
                }
                if ((dirtyFlags & 0x60100L) != 0L) {
                    ObservableField<String> payableSubMsg;
                    if (uiState != null) {
                        payableSubMsg = null;
                    } else {
                        payableSubMsg = null;
                    }
                    updateRegistration(8, payableSubMsg);
                    if (payableSubMsg != null) {
                        payableSubMsgText = payableSubMsg.get();
                    } else {
                        payableSubMsgText = null;
                    }
                } else {
                    payableSubMsgText = null;
                }
                if ((dirtyFlags & 0x60800L) != 0L) {
                    ObservableField<String> cartCount;
                    if (uiState != null) {
                        cartCount = null;
                    } else {
                        cartCount = null;
                    }
                    updateRegistration(11, cartCount);
                    if (cartCount != null) {
                        cartCountText = cartCount.get();
                    } else {
                        cartCountText = null;
                    }
                } else {
                    cartCountText = null;
                }
                if ((dirtyFlags & 0x61010L) != 0L) {
                    ObservableBoolean isFooterVisible;
                    if (uiState != null) {
                        isFooterVisible = null;
                    } else {
                        isFooterVisible = null;
                    }
                    updateRegistration(12, isFooterVisible);
                    if (isFooterVisible != null) {
                        footerVisible = isFooterVisible.get();
                    } else {
                        footerVisible = false;
                    }
                    if ((dirtyFlags & 0x61000L) != 0L) {
                        dirtyFlags |= footerVisible ? 17179869184L : 8589934592L;
                    }
                    if ((dirtyFlags & 0x61010L) != 0L) {
                        // A false footer flag sets 0x2000000000, the other bit that causes the
                        // empty-state flag to be read below.
                        dirtyFlags |= footerVisible ? 274877906944L : 137438953472L;
                    }
                    // The header shimmer is GONE when the footer flag is false.
                    if ((dirtyFlags & 0x61000L) != 0L && !footerVisible) {
                        shimmerHeaderVisibility = 8;
                    } else {
                        shimmerHeaderVisibility = 0;
                    }
                } else {
                    footerVisible = false;
                    shimmerHeaderVisibility = 0;
                }
                if ((dirtyFlags & 0x62000L) != 0L) {
                    ObservableField<String> walletCategories;
                    if (uiState != null) {
                        walletCategories = uiState.getWalletCoinIcon();
                    } else {
                        walletCategories = null;
                    }
                    updateRegistration(13, walletCategories);
                    if (walletCategories != null) {
                        walletCategoriesText = walletCategories.get();
                    } else {
                        walletCategoriesText = null;
                    }
                } else {
                    walletCategoriesText = null;
                }
                if ((dirtyFlags & 0x68000L) != 0L) {
                    ObservableField<Integer> badgeCountField;
                    if (uiState != null) {
                        badgeCountField = null;
                    } else {
                        badgeCountField = null;
                    }
                    updateRegistration(15, badgeCountField);
                    if (badgeCountField != null) {
                        badgeCount = badgeCountField.get();
                    } else {
                        badgeCount = null;
                    }
                } else {
                    badgeCount = null;
                }
                // click listeners are only set up when the view model has a click handler
                if ((dirtyFlags & 0x60000L) != 0L) {
                    EcommerceLandingViewModel.ClickHandler viewModelClickHandler;
                    if (viewModel != null) {
                        viewModelClickHandler = viewModel.getClickHandler();
                    } else {
                        viewModelClickHandler = null;
                    }
                    // Each forwarder is created once and then pointed at the current handler.
                    // setValue returns the forwarder itself for a non-null handler, so the views
                    // receive listeners that call the handler.
                    if (viewModelClickHandler != null) {
                        ClickForwarderE forwarderE = mClickForwarderE;
                        if (forwarderE == null) {
                            forwarderE = new ClickForwarderE();
                            mClickForwarderE = forwarderE;
                        }
                        searchIconListener = forwarderE.setValue(viewModelClickHandler);
                        ClickForwarderC forwarderC = mClickForwarderC;
                        if (forwarderC == null) {
                            forwarderC = new ClickForwarderC();
                            mClickForwarderC = forwarderC;
                        }
                        searchNudgeListener = forwarderC.setValue(viewModelClickHandler);
                        ClickForwarderD forwarderD = mClickForwarderD;
                        if (forwarderD == null) {
                            forwarderD = new ClickForwarderD();
                            mClickForwarderD = forwarderD;
                        }
                        cartListener = forwarderD.setValue(viewModelClickHandler);
                        ClickForwarderA forwarderA = mClickForwarderA;
                        if (forwarderA == null) {
                            forwarderA = new ClickForwarderA();
                            mClickForwarderA = forwarderA;
                        }
                        titleListener = forwarderA.setValue(viewModelClickHandler);
                        ClickForwarderB forwarderB = mClickForwarderB;
                        if (forwarderB == null) {
                            forwarderB = new ClickForwarderB();
                            mClickForwarderB = forwarderB;
                        }
                        entireCardListener = forwarderB.setValue(viewModelClickHandler);
                        // Skips the null assignments below so the listeners just built are kept.
                        break bindValues;
                    }
                }
                // Reached when no click handler is available in this pass; the nulls clear the
                // listeners on the views, since the write block at the end runs under the same
                // 0x60000 mask.
                entireCardListener = null;
                cartListener = null;
                searchIconListener = null;
                searchNudgeListener = null;
                titleListener = null;
            } else {
                // No observed input changed. These defaults exist only for definite assignment:
                // each view write that uses them is guarded by a mask inside 0x6f957, so none of
                // those writes runs.
                noInternetMarginVisibility = 0;
                titleListener = null;
                entireCardListener = null;
                searchIconListener = null;
                searchNudgeListener = null;
                payableSummaryMsgText = null;
                cartListener = null;
                cartCountText = null;
                walletCategoriesText = null;
                payableSubMsgText = null;
                shimmerHeaderVisibility = 0;
                title = null;
                footerVisible = false;
                uiState = null;
                badgeCount = null;
                payableTitleShown = false;
                payableSummaryText = null;
                notLoading = false;
            }
        }
        String showSummaryText;
        String itemCountText;
        boolean itemIconShown;
        boolean noTopics;
        // Second read phase, driven by the branch bits set above. Each label or flag observable is
        // read and registered only when the branch that shows it was taken.
        if ((dirtyFlags & 0x3070000000L) != 0L) {
            // uiState is fetched again because the first phase may have skipped that read and left
            // it null.
            if (viewModel != null) {
                uiState = viewModel.getUiState();
            }
            if ((dirtyFlags & 0x3000000000L) != 0L) {
                ObservableBoolean areNoTopicsAvailable;
                if (uiState != null) {
                    areNoTopicsAvailable = uiState.getEmptyStateVisible();
                } else {
                    areNoTopicsAvailable = null;
                }
                updateRegistration(4, areNoTopicsAvailable);
                if (areNoTopicsAvailable != null) {
                    noTopics = areNoTopicsAvailable.get();
                } else {
                    noTopics = false;
                }
            } else {
                noTopics = false;
            }
            // The single-item label is needed only when the count is 1 or less.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                ObservableField<String> showSummary;
                if (uiState != null) {
                    showSummary = uiState.getSingleItemCountLabel();
                } else {
                    showSummary = null;
                }
                updateRegistration(7, showSummary);
                if (showSummary != null) {
                    showSummaryText = showSummary.get();
                } else {
                    showSummaryText = null;
                }
            } else {
                showSummaryText = null;
            }
            // The multi-item label is needed only for counts above 1.
            if ((dirtyFlags & 0x40000000L) != 0L) {
                ObservableField<String> itemCount;
                if (uiState != null) {
                    itemCount = uiState.getEcommerceLabel();
                } else {
                    itemCount = null;
                }
                updateRegistration(10, itemCount);
                if (itemCount != null) {
                    itemCountText = itemCount.get();
                } else {
                    itemCountText = null;
                }
            } else {
                itemCountText = null;
            }
            // The item icon flag is needed only when the title flag was true, marked by bit
            // 0x10000000.
            if ((dirtyFlags & 0x10000000L) != 0L) {
                ObservableField<Boolean> itemIcon;
                if (uiState != null) {
                    itemIcon = null;
                } else {
                    itemIcon = null;
                }
                updateRegistration(14, itemIcon);
                itemIconShown = safeUnbox(itemIcon != null ? itemIcon.get() : null);
            } else {
                itemIconShown = false;
            }
        } else {
            itemIconShown = false;
            noTopics = false;
            showSummaryText = null;
            itemCountText = null;
        }
        // footerLayout is VISIBLE only when both the title flag and the item icon flag are true;
        // if either is false it is GONE (8).
        long cardFlags = dirtyFlags & 0x64040L;
        int cardVisibility;
        if (cardFlags != 0L) {
            if (!payableTitleShown) {
                itemIconShown = false;
            }
            if (cardFlags != 0L) {
                dirtyFlags |= itemIconShown ? 16777216L : 8388608L;
            }
            if (!itemIconShown) {
                cardVisibility = 8;
            } else {
                cardVisibility = 0;
            }
        } else {
            cardVisibility = 0;
        }
        String productsCountLabel;
        if ((dirtyFlags & 0x70480L) != 0L) {
            // Joins the count prefix with the chosen label; for 3 items the text is 3, a space,
            // then the multi-item label.
            productsCountLabel = productsCountText + (manyProducts != 0 ? itemCountText : showSummaryText);
        } else {
            productsCountLabel = null;
        }
        // The cart summary include is VISIBLE only when not loading and the empty-state flag is
        // true; otherwise it is GONE.
        long noInternetInfoFlags = dirtyFlags & 0x60014L;
        int noInternetInfoVisibility;
        if (noInternetInfoFlags != 0L) {
            boolean showNoInternetInfo;
            if (notLoading) {
                showNoInternetInfo = noTopics;
            } else {
                showNoInternetInfo = false;
            }
            if (noInternetInfoFlags != 0L) {
                dirtyFlags |= showNoInternetInfo ? 4194304L : 2097152L;
            }
            if (!showNoInternetInfo) {
                noInternetInfoVisibility = 8;
            } else {
                noInternetInfoVisibility = 0;
            }
        } else {
            noInternetInfoVisibility = 0;
        }
        // itemList is GONE when the footer flag is true, or else when the empty-state flag is
        // true; it shows only when both are false.
        long topicListFlags = dirtyFlags & 0x61010L;
        int topicListVisibility;
        if (topicListFlags != 0L) {
            if (footerVisible) {
                noTopics = true;
            }
            if (topicListFlags != 0L) {
                dirtyFlags |= noTopics ? 67108864L : 33554432L;
            }
            topicListVisibility = noTopics ? 8 : 0;
        } else {
            topicListVisibility = 0;
        }

        // Listeners and title are written together under the view model and invalidate bits, so a
        // missing handler clears every listener at once. bannerIcon and headerLayout share the
        // search icon listener.
        if ((dirtyFlags & 0x60000L) != 0L) {
            this.checkoutButton.setOnClickListener(cartListener);
            this.bannerIcon.setOnClickListener(searchIconListener);
            this.headerLayout.setOnClickListener(searchIconListener);
            this.contentLayout.setOnClickListener(searchNudgeListener);
            this.footerLayout.setOnClickListener(entireCardListener);
            this.mboundView2.setOnClickListener(titleListener);
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(this.checkoutButton, payableSummaryMsgText);
        }
        if ((dirtyFlags & 0x60014L) != 0L) {
            this.cartSummary.getRoot().setVisibility(noInternetInfoVisibility);
        }
        // Cart-only writes: contentLayout hides when there is no summary, shimmerList is told
        // whether a summary is present, and countText gets the amount text.
        if ((dirtyFlags & 0x50000L) != 0L) {
            this.contentLayout.setVisibility(footerVisibility);
            app.binding.BindingAdapters.setVisible(this.shimmerList, hasCartSummary);
            TextViewBindingAdapter.setText(this.countText, totalPayableText);
        }
        if ((dirtyFlags & 0x64040L) != 0L) {
            this.footerLayout.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            // The included price block receives its values through its own setters and binds them
            // when executeBindingsOn runs it below.
            this.priceBlock.setCartCount(cartCountText);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            this.priceBlock.setWalletCategories(walletCategoriesText);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            this.priceBlock.setPayableSubMsg(payableSubMsgText);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            this.itemBlock.getRoot().setVisibility(noInternetMarginVisibility);
        }
        if ((dirtyFlags & 0x61010L) != 0L) {
            this.itemList.setVisibility(topicListVisibility);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            this.shimmerHeader.setVisibility(shimmerHeaderVisibility);
        }
        if ((dirtyFlags & 0x70480L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, productsCountLabel);
        }
        if ((dirtyFlags & 0x60002L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, payableSummaryText);
        }
        if ((dirtyFlags & 0x68000L) != 0L) {
            // The badge count, which may be null when the UI state or field is absent, is passed
            // unchanged to ViewBindings.bindCount along with 12.0f.
            ViewBindings.bindCount(this.statusText, badgeCount, 12.0f);
        }
        // Included bindings run after this binding's own writes, each processing its own dirty
        // bits.
        executeBindingsOn(priceBlock);
        executeBindingsOn(this.cartSummary);
        executeBindingsOn(itemBlock);
    }
    // callback impls
    public static class ClickForwarderA implements View.OnClickListener{
        /**
         * Handler that receives the tap; setValue sets it on each bind that has a handler.
         */
        public EcommerceLandingViewModel.ClickHandler mHandler;
        @Override
        public void onClick(View view) {
            // Forwards the tap to onGoToBagClicked; this forwarder is installed on mboundView2,
            // the title text.
            this.mHandler.onGoToBagClicked(view); 
        }
        /**
         * Stores the handler and returns this for a non-null one and null otherwise, so the caller
         * can install the result directly as a view listener.
         */
        public ClickForwarderA setValue(EcommerceLandingViewModel.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }
    }
    public static class ClickForwarderB implements View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler mHandler;
        @Override
        public void onClick(View view) {
            // Forwards the tap to onEntireCardGoToBagClicked; this forwarder is installed on
            // footerLayout.
            this.mHandler.onEntireCardGoToBagClicked(view); 
        }
        public ClickForwarderB setValue(EcommerceLandingViewModel.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }
    }
    public static class ClickForwarderC implements View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler mViewModelClickHandlerOnSearchNudgeClickedAndroidViewViewOnClickListener;
        @Override
        public void onClick(View view) {
            // Forwards the tap to onSearchNudgeClicked; this forwarder is installed on
            // contentLayout.
            this.mViewModelClickHandlerOnSearchNudgeClickedAndroidViewViewOnClickListener.onSearchNudgeClicked(view); 
        }
        public ClickForwarderC setValue(EcommerceLandingViewModel.ClickHandler value) {
            this.mViewModelClickHandlerOnSearchNudgeClickedAndroidViewViewOnClickListener = value;
            return value == null ? null : this;
        }
    }
    public static class ClickForwarderD implements View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler mHandler;
        @Override
        public void onClick(View view) {
            // Forwards the tap to onCartClicked; this forwarder is installed on checkoutButton.
            this.mHandler.onCartClicked(view); 
        }
        public ClickForwarderD setValue(EcommerceLandingViewModel.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }
    }
    public static class ClickForwarderE implements View.OnClickListener{
        public EcommerceLandingViewModel.ClickHandler mHandler;
        @Override
        public void onClick(View view) {
            // Forwards the tap to onSearchIconClicked; bannerIcon and headerLayout share this
            // forwarder.
            this.mHandler.onSearchIconClicked(view); 
        }
        public ClickForwarderE setValue(EcommerceLandingViewModel.ClickHandler value) {
            this.mHandler = value;
            return value == null ? null : this;
        }
    }
}
