/*
 * binds the wallet screen to two variables, a MainViewModel and a BAWalletViewModel, and to six
 * ObservableFields read from the wallet model's ui state. Setters and field callbacks each set one
 * bit in mDirtyFlags and schedule a rebind. executeBindings takes the bits, re-registers listeners
 * on the fields, reads their values and writes only the views whose bits are set. Two contained
 * bindings, header and bannerView, are covered by hasPendingBindings and invalidateAll as well,
 * and they run at the end of every pass, after this layout's views are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.AppBindings;
import app.wallet.BAWalletViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class WalletFragmentBinding extends MainScreenBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * the root view from slot 0.
     */
    public final CoordinatorLayout coordinatorLayout;
    // holder for onClick listeners to avoid creating new instances on every bind.
    @Nullable
    public WalletClickListener mClickListener;

    static {
        // 23 slots; index 0 (the root) includes the bottom-nav layout at slot 12, and index 10
        // (the NestedScrollView) includes the shimmer layout at slot 11, so those two slots hold
        // child bindings rather than plain views.
        sIncludes = new IncludedLayouts(23);
        sIncludes.setIncludes(0,
                new String[]{"layout_main_activity_bottom_nav"},
                new int[]{12},
                new int[]{R.layout.layout_main_activity_bottom_nav});
        sIncludes.setIncludes(10,
                new String[]{"shimmer_fragment_wallet_landing"},
                new int[]{11},
                new int[]{R.layout.shimmer_fragment_wallet_landing});
        // views with ids but no bound values get slots 13 through 22, so they can be passed to the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 13);
        sViewsWithIds.put(R.id.animation_view, 14);
        sViewsWithIds.put(R.id.bannerSectionShimmer, 15);
        sViewsWithIds.put(R.id.cashbackLayout, 16);
        sViewsWithIds.put(R.id.coinLayout, 17);
        sViewsWithIds.put(R.id.couponSectionShimmer, 18);
        sViewsWithIds.put(R.id.layout_coupons, 19);
        sViewsWithIds.put(R.id.successContainer, 20);
        sViewsWithIds.put(R.id.referCouponSectionShimmer, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }

    /**
     * bits 0-7 mirror the onFieldChange slots, 8 is mainViewModel, 9 is stateHolder and 10 is full
     * invalidation; executeBindings ORs display bits into its local copy only.
     */
    public long mDirtyFlags;

    public WalletFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public WalletFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local field slots, matching cases 0-7 in onFieldChange.
        super(bindingComponent, root, 8
                , (AppBarLayout) bindings[13]
                , (AppCompatImageView) bindings[14]
                , (HomeDashboardBinding) bindings[12]
                , (ConstraintLayout) bindings[16]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[20]
                , (ShimmerFragmentWalletLandingBinding) bindings[11]
                , (RecyclerView) bindings[22]
                , (ShimmerFrameLayout) bindings[15]
                , (ShimmerFrameLayout) bindings[18]
                , (NestedScrollView) bindings[10]
                , (ShimmerFrameLayout) bindings[21]
                , (Toolbar) bindings[19]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[1]
        );
        // marks everything dirty; invalidateAll below narrows it to bit 10.
        this.mDirtyFlags = -1;
        // links the header binding to this one, so its rebinds run through this binding's pass.
        setContainedBinding(this.header);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.iconFour.setTag(null);
        setContainedBinding(this.bannerView);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.scrollView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * acts only on property id 0; sets bit 3, which no mask in executeBindings includes, so the
     * pass it schedules just reruns the contained bindings at the end.
     */
    private boolean onChangeBottomNav1(HomeDashboardBinding topavigationBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 3;
        }
        return true;
    }

    /**
     * slot 1 is the coin-balance field; bit 1 reaches only the 0x602 branch, so a new balance
     * refreshes titleText and subtitleText and nothing else.
     */
    private boolean onChangeBalance1(ObservableField<String> balance, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 1;
        }
        return true;
    }

    /**
     * slot 7 is the chat-label field; bit 7 reaches only the 0x680 branch, which sets labelText.
     */
    private boolean onChangeLoading1(ObservableField<String> loading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 7;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // this layout counts as pending while either contained binding still has work, even when
        // its own flags are clear.
        if (this.bannerView.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // bit 10 is in every mask in executeBindings, so the next pass rewrites all views; the
            // contained bindings are invalidated too so they refresh in that same pass.
            this.mDirtyFlags = 1 << 10;
        }
        this.bannerView.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int mustResolve) {
        // slot numbers match the updateRegistration calls: 0 coins-vs-rupee text, 1 coin balance,
        // 2 display flag, 5 coin icon, 6 total-coins label, 7 chat label; slots 3 and 4 are cast
        // to the included bindings' types, and any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeUserName((ObservableField<String>) object, mustResolve);
            case 1:
                return onChangeBalance1((ObservableField<String>) object, mustResolve);
            case 2:
                return onChangeCashback((ObservableField<Boolean>) object, mustResolve);
            case 3:
                return onChangeBottomNav1((HomeDashboardBinding) object, mustResolve);
            case 4:
                return onChangeShimmer((ShimmerFragmentWalletLandingBinding) object, mustResolve);
            case 5:
                return onChangeCoupons((ObservableField<String>) object, mustResolve);
            case 6:
                return onChangeError((ObservableField<String>) object, mustResolve);
            case 7:
                return onChangeLoading1((ObservableField<String>) object, mustResolve);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ids match those each setter passes to notifyPropertyChanged; an unknown id changes
        // nothing and returns false.
        if (64 == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else if (118 == variableId) {
            setStateHolder((BAWalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        // bit 8 reaches only the 0x500 branch, which passes the model to the header.
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 8;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setStateHolder(@Nullable BAWalletViewModel stateHolder) {
        // bit 9 is in every branch mask except 0x500, so a new stateHolder re-registers all six
        // fields, rebinds the click listener and rewrites the wallet views.
        this.mStateHolder = stateHolder;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 9;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * slot 4; like bit 3, bit 4 is in no mask, so only the contained bindings rerun.
     */
    public final boolean onChangeShimmer(ShimmerFragmentWalletLandingBinding shimmer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 4;
        }
        return true;
    }

    /**
     * slot 0 is the coins-vs-rupee field; bit 0 reaches the 0x601 branch, which sets valueText.
     */
    public final boolean onChangeUserName(ObservableField<String> userName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 0;
        }
        return true;
    }

    /**
     * slot 5 is the coin-icon field; bit 5 reaches the 0x620 branch, which reloads the three
     * icons.
     */
    public final boolean onChangeCoupons(ObservableField<String> coinsCount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 5;
        }
        return true;
    }

    /**
     * slot 2 is the display flag; bit 2 reaches the 0x604 branch, which toggles the header's
     * visibility.
     */
    public final boolean onChangeCashback(ObservableField<Boolean> cashback, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 2;
        }
        return true;
    }

    /**
     * slot 6 is the total-coins label; bit 6 reaches the 0x640 branch, which sets hintText.
     */
    public final boolean onChangeError(ObservableField<String> error, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1 << 6;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit
            // and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel mainViewModel = this.mMainViewModel;
        BAWalletViewModel stateHolder = this.mStateHolder;
        String stateHolderTotalCouponsFullWithDetails;
        String stateHolderCoinBalanceGet;
        int clViewTitleVisibility;
        String stateHolderCoinsVsRupeeTextGet;
        WalletClickListener stateHolderClickHandlerChatWithExpertEndKotlinJvmFunctionsFunction1;
        String stateHolderCouponsImageUri;
        String stateHolderChatLabelGet;

        // 0x6e7 covers slots 0, 1, 2, 5, 6 and 7 plus bits 9 and 10; a change to mainViewModel,
        // header or shimmer alone skips every wallet read.
        if ((dirtyFlags & 0x6e7L) != 0L) {
            // the click listener depends only on stateHolder (bit 9) or invalidation (bit 10).
            if ((dirtyFlags & 0x600L) != 0L) {
                BAWalletViewModel.ClickHandler stateHolderClickHandler;
                if (stateHolder != null) {
                    stateHolderClickHandler = stateHolder.getClickHandler();
                } else {
                    stateHolderClickHandler = null;
                }
                // a null handler or stateHolder leaves the listener null, so setOnClickListener
                // below clears any earlier listener on iconFour and labelText.
                if (stateHolderClickHandler != null) {
                    WalletClickListener clickListener = this.mClickListener;
                    if (clickListener == null) {
                        clickListener = new WalletClickListener();
                        this.mClickListener = clickListener;
                    }
                    stateHolderClickHandlerChatWithExpertEndKotlinJvmFunctionsFunction1 = clickListener.bindHandler(stateHolderClickHandler);
                } else {
                    stateHolderClickHandlerChatWithExpertEndKotlinJvmFunctionsFunction1 = null;
                }
            } else {
                stateHolderClickHandlerChatWithExpertEndKotlinJvmFunctionsFunction1 = null;
            }

            BAWalletViewModel.WalletUiState stateHolderUiState;
            if (stateHolder != null) {
                // uiState is read whenever the outer mask passes; each branch below then fetches
                // and registers its own field.
                stateHolderUiState = stateHolder.getUiState();
            } else {
                stateHolderUiState = null;
            }

            if ((dirtyFlags & 0x601L) != 0L) {
                ObservableField<String> stateHolderUiStateCoinsVsRupeeText;
                if (stateHolderUiState != null) {
                    stateHolderUiStateCoinsVsRupeeText = stateHolderUiState.getCoinsVsRupeeText();
                } else {
                    stateHolderUiStateCoinsVsRupeeText = null;
                }
                // moves slot 0's listener to the current field, or drops it when the field is
                // null, so a replaced field no longer marks this binding dirty.
                updateRegistration(0, stateHolderUiStateCoinsVsRupeeText);
                if (stateHolderUiStateCoinsVsRupeeText != null) {
                    stateHolderCoinsVsRupeeTextGet = stateHolderUiStateCoinsVsRupeeText.get();
                } else {
                    stateHolderCoinsVsRupeeTextGet = null;
                }
            } else {
                stateHolderCoinsVsRupeeTextGet = null;
            }

            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> stateHolderCoinBalance1;
                if (stateHolderUiState != null) {
                    stateHolderCoinBalance1 = stateHolderUiState.getCoinBalance();
                } else {
                    stateHolderCoinBalance1 = null;
                }
                updateRegistration(1, stateHolderCoinBalance1);
                if (stateHolderCoinBalance1 != null) {
                    stateHolderCoinBalanceGet = stateHolderCoinBalance1.get();
                } else {
                    stateHolderCoinBalanceGet = null;
                }
            } else {
                stateHolderCoinBalanceGet = null;
            }

            long displayFlagDirty = dirtyFlags & 0x604L;
            if (displayFlagDirty != 0L) {
                ObservableField<Boolean> stateHolderUiStateDisplayFlag;
                if (stateHolderUiState != null) {
                    stateHolderUiStateDisplayFlag = stateHolderUiState.getDisplayFlag();
                } else {
                    stateHolderUiStateDisplayFlag = null;
                }
                updateRegistration(2, stateHolderUiStateDisplayFlag);
                // a null field or a null value unboxes to false, which hides the header.
                boolean stateHolderUiStateDisplayFlagGet = safeUnbox(stateHolderUiStateDisplayFlag != null ? stateHolderUiStateDisplayFlag.get() : null);
                if (displayFlagDirty != 0L) {
                    dirtyFlags |= stateHolderUiStateDisplayFlagGet ? 4096L : 2048L;
                }
                if (!stateHolderUiStateDisplayFlagGet) {
                    clViewTitleVisibility = View.GONE;
                } else {
                    clViewTitleVisibility = View.VISIBLE;
                }
            } else {
                clViewTitleVisibility = 0;
            }

            if ((dirtyFlags & 0x620L) != 0L) {
                ObservableField<String> stateHolderUiStateCoinIcon;
                if (stateHolderUiState != null) {
                    stateHolderUiStateCoinIcon = stateHolderUiState.getCoinIcon();
                } else {
                    stateHolderUiStateCoinIcon = null;
                }
                // the coin-icon string feeds all three image loads further down.
                updateRegistration(5, stateHolderUiStateCoinIcon);
                if (stateHolderUiStateCoinIcon != null) {
                    stateHolderCouponsImageUri = stateHolderUiStateCoinIcon.get();
                } else {
                    stateHolderCouponsImageUri = null;
                }
            } else {
                stateHolderCouponsImageUri = null;
            }

            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> stateHolderUiStateTotalCoinsLabel;
                if (stateHolderUiState != null) {
                    stateHolderUiStateTotalCoinsLabel = stateHolderUiState.getTotalCoinsLabel();
                } else {
                    stateHolderUiStateTotalCoinsLabel = null;
                }
                updateRegistration(6, stateHolderUiStateTotalCoinsLabel);
                if (stateHolderUiStateTotalCoinsLabel != null) {
                    stateHolderTotalCouponsFullWithDetails = stateHolderUiStateTotalCoinsLabel.get();
                } else {
                    stateHolderTotalCouponsFullWithDetails = null;
                }
            } else {
                stateHolderTotalCouponsFullWithDetails = null;
            }

            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> stateHolderUiStateChatLabel;
                if (stateHolderUiState != null) {
                    stateHolderUiStateChatLabel = stateHolderUiState.getChatLabel();
                } else {
                    stateHolderUiStateChatLabel = null;
                }
                updateRegistration(7, stateHolderUiStateChatLabel);
                if (stateHolderUiStateChatLabel != null) {
                    stateHolderChatLabelGet = stateHolderUiStateChatLabel.get();
                } else {
                    stateHolderChatLabelGet = null;
                }
            } else {
                stateHolderChatLabelGet = null;
            }
        } else {
            clViewTitleVisibility = 0;
            stateHolderCouponsImageUri = null;
            stateHolderClickHandlerChatWithExpertEndKotlinJvmFunctionsFunction1 = null;
            stateHolderCoinBalanceGet = null;
            stateHolderCoinsVsRupeeTextGet = null;
            stateHolderChatLabelGet = null;
            stateHolderTotalCouponsFullWithDetails = null;
        }

        if ((dirtyFlags & 0x604L) != 0L) {
            // the header's root view shows only when the display flag is true.
            this.header.getRoot().setVisibility(clViewTitleVisibility);
        }
        if ((dirtyFlags & 0x500L) != 0L) {
            // the model is set before executeBindingsOn(header) at the end, so the header applies
            // it in this same pass.
            this.header.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // the same uri goes to all three icons.
            AppBindings.loadImageFade(iconOne, stateHolderCouponsImageUri);
            AppBindings.loadImageFade(iconTwo, stateHolderCouponsImageUri);
            AppBindings.loadImageFade(iconThree, stateHolderCouponsImageUri);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // one listener serves both views, and both forward to onChatWithExpertClicked.
            this.iconFour.setOnClickListener(stateHolderClickHandlerChatWithExpertEndKotlinJvmFunctionsFunction1);
            this.labelText.setOnClickListener(stateHolderClickHandlerChatWithExpertEndKotlinJvmFunctionsFunction1);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // titleText and subtitleText both show the coin balance.
            TextViewBindingAdapter.setText(this.titleText, stateHolderCoinBalanceGet);
            TextViewBindingAdapter.setText(this.subtitleText, stateHolderCoinBalanceGet);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, stateHolderCoinsVsRupeeTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, stateHolderChatLabelGet);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, stateHolderTotalCouponsFullWithDetails);
        }
        // contained bindings run last, after the header has its model and visibility; they run on
        // every pass, including those caused only by bits 3 or 4.
        executeBindingsOn(bannerView);
        executeBindingsOn(header);
    }

    /**
     * a single reusable listener whose target handler is swapped by bindHandler on each bind.
     */
    public static class WalletClickListener implements android.view.View.OnClickListener {
        public BAWalletViewModel.ClickHandler value;

        public WalletClickListener bindHandler(BAWalletViewModel.ClickHandler value) {
            this.value = value;
            // returning null for a null handler lets the result go straight to setOnClickListener
            // to clear it.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // forwards the clicked view to whichever handler was bound last.
            this.value.onChatWithExpertClicked(view);
        }

    }

}
