/*
 * Connects a weather home screen layout to its data: a city name, a weather data object and a main
 * view model whose UI state fields and click handler feed the views. Each setter and each
 * observable callback sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits under a lock, clears them, and recomputes and pushes to views only the values whose
 * bits are set. Two included layouts are bound as child bindings and are invalidated, queried and
 * executed together with this one. The six listener classes forward view clicks to the view
 * model's click handler.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.WeatherDUData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import app.binding.adapters.ViewBindings;

/**
 * Data binding implementation of {@link WeatherHomeBinding}.
 */
public class WeatherHomeBinding2 extends WeatherHomeBinding {

    /**
     * Describes the 31 binding slots that mapBindings fills, of which two hold bindings for
     * included layouts rather than plain views.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 25 to 30, so mapBindings stores those views by id lookup
     * instead of by layout tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Layouts included into the views at index 8 and 20
        sIncludes = new IncludedLayouts(31);
        // The layout included under the view in slot 8 gets its own binding object, stored in slot
        // 23, which the constructor casts to LayoutEarnRewardsWalletBadgeBinding.
        sIncludes.setIncludes(8,
                new String[] {"layout_earn_rewards_wallet_badge"},
                new int[] {23},
                new int[] {R.layout.layout_earn_rewards_wallet_badge});

        // The layout included under the view in slot 20 gets its binding stored in slot 24, later
        // cast to ShimmerFragmentMainBinding.
        sIncludes.setIncludes(20,
                new String[] {"shimmer_fragment_main"},
                new int[] {24},
                new int[] {R.layout.shimmer_fragment_main});

        // Views with ids that take no part in the bindings
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the constructor casts, for example slot 25
        // becomes the AppBarLayout and slot 28 the Toolbar.
        sViewsWithIds.put(R.id.appBar, 25);
        sViewsWithIds.put(R.id.collapsingToolbar, 26);
        sViewsWithIds.put(R.id.main_hamburger_iv, 27);
        sViewsWithIds.put(R.id.toolbar_5, 28);
        sViewsWithIds.put(R.id.recyclerViewAlerts, 29);
        sViewsWithIds.put(R.id.sunContainer, 30);
    }

    /**
     * Click listener attached to the view held in loadingAnimation; it forwards each click to
     * onMicrophoneClicked on the bound handler.
     */
    public static class WalletClickListener implements android.view.View.OnClickListener {
        /**
         * Set by bind and replaced on every rebind, so one listener instance serves successive
         * handlers.
         */
        public MainViewModel.ClickHandler mainViewModel;

        /**
         * Returns this listener when a handler is given and null otherwise, so the caller can hand
         * the result straight to setOnClickListener and leave the view without a listener when
         * there is no handler.
         */
        public WalletClickListener bind(MainViewModel.ClickHandler value) {
            this.mainViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mainViewModel.onMicrophoneClicked(arg0);
        }
    }

    /**
     * Click listener set on bottomContainer; each click goes to navigateToWeatherPage on the
     * handler.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        public MainViewModel.ClickHandler mainViewModel;

        public ShareClickListener bind(MainViewModel.ClickHandler value) {
            this.mainViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mainViewModel.navigateToWeatherPage(arg0);
        }
    }

    /**
     * Shared by weatherIcon, bannerImage, weatherCard and forecastContainer; every click on any of
     * them calls onCartBasketClick.
     */
    public static class RefreshClickListener implements android.view.View.OnClickListener {
        public MainViewModel.ClickHandler mainViewModel;

        public RefreshClickListener bind(MainViewModel.ClickHandler value) {
            this.mainViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mainViewModel.onCartBasketClick(arg0);
        }
    }

    /**
     * Set on alertContainer and sunContainer; clicks call navigateToEcomSearch.
     */
    public static class CardClickListener implements android.view.View.OnClickListener {
        public MainViewModel.ClickHandler mainViewModel;

        public CardClickListener bind(MainViewModel.ClickHandler value) {
            this.mainViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mainViewModel.navigateToEcomSearch(arg0);
        }
    }

    /**
     * Set on frameContainer and mHelpContainer; clicks call openNavigationDrawer.
     */
    public static class HelpClickListener implements android.view.View.OnClickListener {
        public MainViewModel.ClickHandler mainViewModel;

        public HelpClickListener bind(MainViewModel.ClickHandler value) {
            this.mainViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mainViewModel.openNavigationDrawer(arg0);
        }
    }

    /**
     * Set on uvText; clicks call openEditProfileClick.
     */
    public static class MenuClickListener implements android.view.View.OnClickListener {
        public MainViewModel.ClickHandler mainViewModel;

        public MenuClickListener bind(MainViewModel.ClickHandler value) {
            this.mainViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            mainViewModel.openEditProfileClick(arg0);
        }
    }

    /**
     * Created lazily in executeBindings the first time a non-null click handler appears, then
     * reused and rebound on later passes.
     */
    public WalletClickListener mWalletListener;
    public ShareClickListener mShareListener;
    public RefreshClickListener mRefreshListener;
    public CardClickListener mCardListener;
    public HelpClickListener mHelpListener;
    public MenuClickListener mMenuListener;

    /**
     * One bit per input or derived condition; executeBindings reads and clears it, so any bit left
     * set means a rebind is pending. Starts as all ones until the constructor's invalidateAll
     * replaces it with the single full-refresh bit.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views in slots 11 and 12 are held here because the superclass constructor call takes no
     * parameter for them.
     */
    public final FrameLayout mHelpContainer;
    public final AppCompatImageView mWeatherIcon;

    /**
     * Maps the inflated view tree into 31 slots first and then delegates to the constructor that
     * wires those slots.
     */
    public WeatherHomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    public WeatherHomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed up is the number of observable slots, matching the local field ids 0 to 15
        // handled in onFieldChange; each other argument is a slot cast to the view or child
        // binding type at that index.
        super(bindingComponent, root, 16
                , (AppBarLayout) bindings[25]
                , (CoordinatorLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (FrameLayout) bindings[9]
                , (CollapsingToolbarLayout) bindings[26]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[10]
                , (AppCompatImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (ShimmerFragmentMainBinding) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (LayoutEarnRewardsWalletBadgeBinding) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (LottieAnimationView) bindings[4]
                , (RecyclerView) bindings[29]
                , (androidx.core.widget.NestedScrollView) bindings[20]
                , (androidx.legacy.widget.Space) bindings[30]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[22]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[19]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[28]
        );

        // Clears the marker tags that mapBindings used to find each bound view.
        coordinatorLayout.setTag(null);
        headerImage.setTag(null);
        frameContainer.setTag(null);
        weatherIcon.setTag(null);
        bannerImage.setTag(null);
        backgroundImage.setTag(null);
        weatherCard.setTag(null);
        forecastContainer.setTag(null);
        alertContainer.setTag(null);
        sunContainer.setTag(null);
        // Registers the included layout binding as a child of this binding so its pending work and
        // changes are tied to this one.
        setContainedBinding(forecastHeader);
        detailsContainer.setTag(null);
        setContainedBinding(alertsSection);
        bottomContainer.setTag(null);
        // Slots 11 and 12 are read only after the superclass call, since they are not among its
        // parameters.
        mHelpContainer = (FrameLayout) bindings[11];
        mHelpContainer.setTag(null);
        mWeatherIcon = (AppCompatImageView) bindings[12];
        mWeatherIcon.setTag(null);
        loadingAnimation.setTag(null);
        contentScroll.setTag(null);
        temperatureText.setTag(null);
        cityText.setTag(null);
        conditionText.setTag(null);
        humidityText.setTag(null);
        windText.setTag(null);
        pressureText.setTag(null);
        uvText.setTag(null);

        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);

        // Sets the full-refresh bit and schedules a rebind, so the first executeBindings pass
        // writes every view.
        invalidateAll();
    }

    /**
     * Field id 0 is the id the binding library uses for a change to the whole observable; only
     * that id marks bit 0x800 and returns true, which asks for a rebind, while any other id is
     * ignored.
     */
    private boolean onChangeWalletBadge(LayoutEarnRewardsWalletBadgeBinding walletBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x1000, read by the 0xc1000 mask that passes the coin icon URL field to
     * alertsSection.setWalletTitle.
     */
    private boolean onChangeViewModelUiStateWalletTitle(ObservableField<?> walletTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 8, so the 0xc0008 mask rereads walletBalance and passes it to alertsSection.
     */
    private boolean onChangeViewModelUiStateWalletBalance(ObservableField<?> walletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 2, part of the 0xc0012 mask that recomputes sunContainer's visibility from both search
     * nudge flags.
     */
    private boolean onChangeViewModelUiStateSearchNudgeEnabled(ObservableField<?> searchNudgeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x2000, which makes executeBindings choose the drawable for mWeatherIcon again.
     */
    private boolean onChangeViewModelUiStateMenuHighlighted(ObservableField<?> menuHighlighted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x10, also inside the 0xc0012 mask, so a change in either nudge flag recomputes the
     * same visibility.
     */
    private boolean onChangeViewModelUiStateSearchNudgeVisible(ObservableField<?> searchNudgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x400, leading to alertsSection.setWalletSubtitle with the earn coin label.
     */
    private boolean onChangeViewModelUiStateWalletSubtitle(ObservableField<?> walletSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x200; executeBindings then writes titleText into temperatureText.
     */
    private boolean onChangeViewModelUiStateTitle(ObservableField<?> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x100; executeBindings then writes searchNudgeHint into cityText.
     */
    private boolean onChangeViewModelUiStateSubtitle(ObservableField<?> subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x20, which rebinds the count shown in windText and pressureText.
     */
    private boolean onChangeViewModelUiStateCartCount(ObservableField<?> cartCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Checks this binding's own bits first under the lock, then each child binding, and answers
     * true as soon as any of them has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (alertsSection.hasPendingBindings()) {
            return true;
        }
        if (forecastHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (524288, 0x80000) is in every mask executeBindings tests, so one bit forces every
     * value to be recomputed and every view written.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 524288L;
        }
        // Children are invalidated too, because they hold their own dirty state and would
        // otherwise keep stale values.
        alertsSection.invalidateAll();
        forecastHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Maps the slot number given to updateRegistration back to the matching change handler; for
     * example a change to the field registered in slot 9 lands in onChangeViewModelUiStateTitle.
     * Unknown slots return false and trigger no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUiStateUserName((ObservableField<?>) object, fieldId);
            case 1:
                return onChangeViewModelUiStateSearchNudgeEnabled((ObservableField<?>) object, fieldId);
            case 2:
                return onChangeShimmerLayout((ShimmerFragmentMainBinding) object, fieldId);
            case 3:
                return onChangeViewModelUiStateWalletBalance((ObservableField<?>) object, fieldId);
            case 4:
                return onChangeViewModelUiStateSearchNudgeVisible((ObservableField<?>) object, fieldId);
            case 5:
                return onChangeViewModelUiStateCartCount((ObservableField<?>) object, fieldId);
            case 6:
                return onChangeViewModelUiStateMicAnimationVisible((ObservableField<?>) object, fieldId);
            case 7:
                return onChangeViewModelUiStateProfileImageUrl((ObservableField<?>) object, fieldId);
            case 8:
                return onChangeViewModelUiStateSubtitle((ObservableField<?>) object, fieldId);
            case 9:
                return onChangeViewModelUiStateTitle((ObservableField<?>) object, fieldId);
            case 10:
                return onChangeViewModelUiStateWalletSubtitle((ObservableField<?>) object, fieldId);
            case 11:
                return onChangeWalletBadge((LayoutEarnRewardsWalletBadgeBinding) object, fieldId);
            case 12:
                return onChangeViewModelUiStateWalletTitle((ObservableField<?>) object, fieldId);
            case 13:
                return onChangeViewModelUiStateMenuHighlighted((ObservableField<?>) object, fieldId);
            case 14:
                return onChangeViewModelUiStateShowCartButton((ObservableField<?>) object, fieldId);
            case 15:
                return onChangeViewModelUiStateWeatherPlaceholder((ObservableField<?>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Sets the variable whose binding id matches one of the three setters and reports true, or
     * reports false for any other id without changing state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (120 == variableId) {
            setCityName((String) variable);
        }
        else if (121 == variableId) {
            setWeatherData((WeatherDUData) variable);
        }
        else if (118 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40000 belongs to every mask that reads the view model, so a new view model rereads all
     * its UI state fields and rebuilds the click listeners.
     */
    @Override
    public void setMainViewModel(MainViewModel ViewModel) {
        this.mainViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Notifies observers of this binding that the view model variable changed, then schedules
        // the rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Bit 0x10000 is tested only by the 0x90000 mask, so a new city name updates just
     * headerImage's content description.
     */
    @Override
    public void setCityName(String cityName) {
        this.cityName = cityName;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    /**
     * Bit 0x20000 is in both 0xe8000 and 0xa0000, so new weather data redoes the description text
     * and the loaded or not-loaded visibility of several views.
     */
    @Override
    public void setWeatherData(WeatherDUData weatherData) {
        this.weatherData = weatherData;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    /**
     * Marks bit 4 on a whole-object change of the shimmer binding and returns true so a rebind is
     * requested.
     */
    public final boolean onChangeShimmerLayout(ShimmerFragmentMainBinding shimmerLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x8000, part of 0xe8000, so the condition text is recomputed when the error text
     * changes.
     */
    public final boolean onChangeViewModelUiStateWeatherPlaceholder(ObservableField<?> weatherPlaceholder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x40, which resets loadingAnimation's visibility and animation state.
     */
    public final boolean onChangeViewModelUiStateMicAnimationVisible(ObservableField<?> micAnimationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs in three stages: compute values from the variables and observable fields for the set
     * bits, derive further bits from those values, then write each view only when its mask
     * matches. Child bindings are executed last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-pass sets a fresh bit
        // and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Variables are read into locals once so a setter running during the pass cannot mix old
        // and new values.
        String cityNameLocation = cityName;
        WeatherDUData weatherData = WeatherHomeBinding2.this.weatherData;
        MainViewModel viewModel = mainViewModel;

        boolean weatherDataLoaded = false;
        int weatherContainerVisibility = 0;
        int userNameVisibility = 0;
        // Any of a full refresh, a view model change, a weather data change or a placeholder
        // change (bits 19, 18, 17, 15) needs to know whether weather data is present.
        long weatherFlags = dirtyFlags & 0xe8000L;
        if (weatherFlags != 0L) {
            // Presence is just a non-null check; when no bit matches, the flag stays false and
            // nothing below that depends on it is written.
            weatherDataLoaded = weatherData != null;

            if (weatherFlags != 0L) {
                if (weatherDataLoaded) {
                    // Bit 0x200000 means data present and lets the description be read below; bit
                    // 0x100000 means absent and lets the placeholder field be read instead. Only
                    // one of the two is ever set here.
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Visibility of the weather views depends only on the data itself, so only a full
            // refresh or a weather data change (bits 19, 17) recomputes it.
            if ((dirtyFlags & 0xa0000L) != 0L) {
                dirtyFlags |= weatherDataLoaded ? 2757369004032L : 1378684502016L;
            }
            // The two visibilities are opposites: with data, bottomContainer shows and uvText is
            // hidden; without data, bottomContainer is GONE and uvText shows.
            if ((dirtyFlags & 0xa0000L) != 0L) {
                if (weatherDataLoaded) {
                    weatherContainerVisibility = View.VISIBLE;
                } else {
                    weatherContainerVisibility = View.GONE;
                }
                if (weatherDataLoaded) {
                    userNameVisibility = View.GONE;
                } else {
                    userNameVisibility = View.VISIBLE;
                }
            }
        }

        // Defaults used when a value is not recomputed; views whose masks do not match are not
        // written, so these defaults never reach them.
        MainViewModel.UiState uiState = null;
        String userName = null;
        boolean searchNudgeEnabled = false;
        String walletBalance = null;
        Integer cartCount = null;
        Boolean micAnimationVisible = null;
        int micAnimationVisibility = 0;
        String profileImageUrl = null;
        String subtitle = null;
        String title = null;
        String walletSubtitle = null;
        String walletTitle = null;
        Drawable menuIconDrawable = null;
        int hamburgerVisibility = 0;
        int cartButtonVisibility = 0;
        WalletClickListener walletListener = null;
        ShareClickListener shareListener = null;
        RefreshClickListener refreshListener = null;
        CardClickListener cardListener = null;
        HelpClickListener helpListener = null;
        MenuClickListener menuListener = null;

        // Covers every view model field slot except 2, 11 and 15, plus the full-refresh and view
        // model bits.
        if ((dirtyFlags & 0xc77fbL) != 0L) {
            if (viewModel != null) {
                // uiState stays null when there is no view model, so every field below resolves to
                // null and its slot is unregistered.
                uiState = viewModel.uiState;
            }
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableField<String> userNameField = uiState != null ? uiState.userNameText : null;
                // Registers slot 0 on the current field, replacing any earlier field in that slot,
                // so later changes arrive through onFieldChange case 0.
                updateRegistration(0, userNameField);
                if (userNameField != null) {
                    userName = userNameField.get();
                }
            }
            long searchNudgeFlags = dirtyFlags & 0xc0012L;
            if (searchNudgeFlags != 0L) {
                ObservableField<Boolean> searchNudgeEnabledField = uiState != null ? uiState.isSearchNudgeEnabled : null;
                updateRegistration(1, searchNudgeEnabledField);
                // safeUnbox turns a null Boolean into false, so a missing field or value counts as
                // disabled.
                searchNudgeEnabled = safeUnbox(searchNudgeEnabledField != null ? searchNudgeEnabledField.get() : null);
                if (searchNudgeFlags != 0L) {
                    if (searchNudgeEnabled) {
                        // The nudge visibility field is read only when the nudge is enabled (bit
                        // 0x800000000); otherwise it is not read and the result is hidden.
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableField<String> walletBalanceField = uiState != null ? uiState.walletBalance : null;
                updateRegistration(3, walletBalanceField);
                if (walletBalanceField != null) {
                    walletBalance = walletBalanceField.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                ObservableField<Integer> cartCountField = uiState != null ? uiState.cartBadgeCount : null;
                updateRegistration(5, cartCountField);
                if (cartCountField != null) {
                    cartCount = cartCountField.get();
                }
            }
            long micFlags = dirtyFlags & 0xc0040L;
            if (micFlags != 0L) {
                ObservableField<Boolean> micAnimationVisibleField = uiState != null ? uiState.speechRecognitionSupported : null;
                updateRegistration(6, micAnimationVisibleField);
                if (micAnimationVisibleField != null) {
                    micAnimationVisible = micAnimationVisibleField.get();
                }
                // The boxed value is kept for playAnimation while this unboxed copy, false for
                // null, drives visibility.
                boolean showMicAnimation = safeUnbox(micAnimationVisible);
                if (micFlags != 0L) {
                    dirtyFlags |= showMicAnimation ? 2147483648L : 1073741824L;
                }
                // Example: speechRecognitionSupported holding true makes the view VISIBLE; false
                // or null makes it GONE.
                micAnimationVisibility = showMicAnimation ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                ObservableField<String> profileImageUrlField = uiState != null ? uiState.userPhotoUrl : null;
                updateRegistration(7, profileImageUrlField);
                if (profileImageUrlField != null) {
                    profileImageUrl = profileImageUrlField.get();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                ObservableField<String> subtitleField = uiState != null ? uiState.searchNudgeHint : null;
                updateRegistration(8, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                ObservableField<String> titleField = uiState != null ? uiState.titleText : null;
                updateRegistration(9, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                ObservableField<String> walletSubtitleField = uiState != null ? uiState.earnCoinLabel : null;
                updateRegistration(10, walletSubtitleField);
                if (walletSubtitleField != null) {
                    walletSubtitle = walletSubtitleField.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                ObservableField<String> walletTitleField = uiState != null ? uiState.coinIconUrl : null;
                updateRegistration(12, walletTitleField);
                if (walletTitleField != null) {
                    walletTitle = walletTitleField.get();
                }
            }
            long menuIconFlags = dirtyFlags & 0xc2000L;
            if (menuIconFlags != 0L) {
                ObservableField<Boolean> menuHighlightedField = uiState != null ? uiState.notificationBadge : null;
                updateRegistration(13, menuHighlightedField);
                // A null badge field or value counts as false and selects the second drawable.
                boolean menuHighlighted = safeUnbox(menuHighlightedField != null ? menuHighlightedField.get() : null);
                if (menuIconFlags != 0L) {
                    dirtyFlags |= menuHighlighted ? 8388608L : 4194304L;
                }
                Context context;
                int drawableId;
                // Both branches use the same context; only the drawable resource differs with the
                // badge state.
                if (menuHighlighted) {
                    context = mWeatherIcon.getContext();
                    drawableId = R.drawable.bg_drawable_id_weather_home_binding2;
                } else {
                    context = mWeatherIcon.getContext();
                    drawableId = R.drawable.bg_drawable_id_weather_home_binding2_2;
                }
                // AppCompatResources resolves the drawable from mWeatherIcon's context, which is
                // then set on the same view.
                menuIconDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
            long cartButtonFlags = dirtyFlags & 0xc4000L;
            if (cartButtonFlags != 0L) {
                ObservableField<Boolean> showCartButtonField = uiState != null ? uiState.hasChatCall : null;
                updateRegistration(14, showCartButtonField);
                boolean showCartButton = safeUnbox(showCartButtonField != null ? showCartButtonField.get() : null);
                // The two visibilities are opposite: hasChatCall true hides frameContainer and
                // mHelpContainer and shows forecastContainer; false or null does the reverse.
                hamburgerVisibility = showCartButton ? View.GONE : View.VISIBLE;
                cartButtonVisibility = showCartButton ? View.VISIBLE : View.GONE;
                if (cartButtonFlags != 0L) {
                    dirtyFlags |= showCartButton ? 137573171200L : 68786585600L;
                }
            }
            // Listeners are rebuilt only on a full refresh or a view model change, since the click
            // handler is a plain field of the view model and is not observed.
            if ((dirtyFlags & 0xc0000L) != 0L) {
                MainViewModel.ClickHandler clickHandler = viewModel != null ? viewModel.clickHandler : null;
                // Without a click handler the listener locals stay null, so every view below loses
                // its click listener.
                if (clickHandler != null) {
                    if (mWalletListener == null) {
                        mWalletListener = new WalletClickListener();
                    }
                    // Each cached listener is rebound to the current handler, so listeners already
                    // on views follow a new view model without new objects.
                    walletListener = mWalletListener.bind(clickHandler);
                    if (mShareListener == null) {
                        mShareListener = new ShareClickListener();
                    }
                    shareListener = mShareListener.bind(clickHandler);
                    if (mRefreshListener == null) {
                        mRefreshListener = new RefreshClickListener();
                    }
                    refreshListener = mRefreshListener.bind(clickHandler);
                    if (mCardListener == null) {
                        mCardListener = new CardClickListener();
                    }
                    cardListener = mCardListener.bind(clickHandler);
                    if (mHelpListener == null) {
                        mHelpListener = new HelpClickListener();
                    }
                    helpListener = mHelpListener.bind(clickHandler);
                    if (mMenuListener == null) {
                        mMenuListener = new MenuClickListener();
                    }
                    menuListener = mMenuListener.bind(clickHandler);
                }
            }
        }

        String currentWeather = null;
        boolean hasCurrentWeather = false;
        // Runs only when an earlier derived flag requested it; otherwise hasCurrentWeather stays
        // false and temperature is treated as absent.
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            if (weatherData != null) {
                currentWeather = weatherData.getCurrentWeather();
            }
            hasCurrentWeather = currentWeather != null;
        }
        // The description is fetched only when weather data was found present in this pass, so it
        // is never read from a null object.
        String weatherDescription = (dirtyFlags & 0x200000L) != 0L && weatherData != null
                ? weatherData.getWeatherDescription() : null;

        boolean searchNudgeVisible = false;
        String weatherPlaceholder = null;
        // Covers the two lookups that depend on derived bits: nudge visibility when enabled, and
        // the placeholder text when weather data is absent.
        if ((dirtyFlags & 0x800100000L) != 0L) {
            // uiState is fetched again because the earlier block may have been skipped, leaving it
            // null.
            if (viewModel != null) {
                uiState = viewModel.uiState;
            }
            if ((dirtyFlags & 0x800000000L) != 0L) {
                ObservableField<Boolean> searchNudgeVisibleField = uiState != null ? uiState.searchNudgeVisible : null;
                updateRegistration(4, searchNudgeVisibleField);
                searchNudgeVisible = safeUnbox(searchNudgeVisibleField != null ? searchNudgeVisibleField.get() : null);
            }
            // The placeholder field is registered in slot 15 only while data is absent; with data
            // present its registration is left untouched by this pass.
            if ((dirtyFlags & 0x100000L) != 0L) {
                ObservableField<String> weatherPlaceholderField = uiState != null ? uiState.weatherErrorText : null;
                updateRegistration(15, weatherPlaceholderField);
                if (weatherPlaceholderField != null) {
                    weatherPlaceholder = weatherPlaceholderField.get();
                }
            }
        }

        // Without weather data the placeholder text is shown instead of the description
        String weatherDescriptionValue = null;
        if ((dirtyFlags & 0xe8000L) != 0L) {
            // Example: after setWeatherData(null), loaded is false, bit 0x100000 is set, and
            // conditionText receives weatherErrorText.
            weatherDescriptionValue = weatherDataLoaded ? weatherDescription : weatherPlaceholder;
        }

        int searchNudgeVisibility = 0;
        long searchNudgeFlags = dirtyFlags & 0xc0012L;
        if (searchNudgeFlags != 0L) {
            // Both flags must be true; enabled true with visible false, or enabled false, gives
            // GONE.
            boolean showSearchNudge = searchNudgeEnabled ? searchNudgeVisible : false;
            if (searchNudgeFlags != 0L) {
                dirtyFlags |= showSearchNudge ? 33554432L : 16777216L;
            }
            searchNudgeVisibility = showSearchNudge ? View.VISIBLE : View.GONE;
        }

        boolean showTemperature = false;
        int temperatureVisibility = 0;
        long temperatureFlags = dirtyFlags & 0xa0000L;
        if (temperatureFlags != 0L) {
            // Temperature shows only when weather data exists and its current weather value is
            // non-null; either missing gives GONE.
            showTemperature = weatherDataLoaded ? hasCurrentWeather : false;
            if (temperatureFlags != 0L) {
                dirtyFlags |= showTemperature ? 8796629893120L : 4398314946560L;
            }
            temperatureVisibility = showTemperature ? View.VISIBLE : View.GONE;
        }

        String temperatureCelsius = null;
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // Appends the degree Celsius sign to the current weather value, taken from the data
            // object when present.
            temperatureCelsius = (weatherData != null ? weatherData.getCurrentWeather() : currentWeather) + "\u2103";
        }
        boolean weatherVisibilityChanged = (dirtyFlags & 0xa0000L) != 0L;
        String temperatureValue = null;
        if (weatherVisibilityChanged) {
            // When temperature is hidden the text is set to the empty string, so no stale reading
            // remains in the view.
            temperatureValue = showTemperature ? temperatureCelsius : "";
        }

        // Only the city name or a full refresh updates the header image's accessibility
        // description.
        if ((dirtyFlags & 0x90000L) != 0L) {
            headerImage.setContentDescription(cityNameLocation);
        }
        // All click listeners are set together because they are rebuilt together from the same
        // handler.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            frameContainer.setOnClickListener(helpListener);
            weatherIcon.setOnClickListener(refreshListener);
            bannerImage.setOnClickListener(refreshListener);
            weatherCard.setOnClickListener(refreshListener);
            forecastContainer.setOnClickListener(refreshListener);
            alertContainer.setOnClickListener(cardListener);
            sunContainer.setOnClickListener(cardListener);
            bottomContainer.setOnClickListener(shareListener);
            mHelpContainer.setOnClickListener(helpListener);
            loadingAnimation.setOnClickListener(walletListener);
            uvText.setOnClickListener(menuListener);
        }
        // Hamburger-side views and the cart view take the opposite visibilities computed from
        // hasChatCall.
        if ((dirtyFlags & 0xc4000L) != 0L) {
            frameContainer.setVisibility(hamburgerVisibility);
            forecastContainer.setVisibility(cartButtonVisibility);
            mHelpContainer.setVisibility(hamburgerVisibility);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            // Image loading is delegated to AppBindings.loadImage with the user photo URL, which
            // may be null.
            app.binding.adapters.AppBindings.loadImage(backgroundImage, profileImageUrl);
        }
        // sunContainer shows the search nudge only when both its flags are true.
        if ((dirtyFlags & 0xc0012L) != 0L) {
            sunContainer.setVisibility(searchNudgeVisibility);
        }
        // Wallet values go into the child binding's setters, which handle their own rebinding when
        // executeBindingsOn runs below.
        if ((dirtyFlags & 0xc1000L) != 0L) {
            alertsSection.setWalletTitle(walletTitle);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            alertsSection.setWalletBalance(walletBalance);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            alertsSection.setWalletSubtitle(walletSubtitle);
        }
        // Applied only on a full refresh or a weather data change, matching the mask these values
        // were computed under.
        if (weatherVisibilityChanged) {
            bottomContainer.setVisibility(weatherContainerVisibility);
            TextViewBindingAdapter.setText(humidityText, temperatureValue);
            humidityText.setVisibility(temperatureVisibility);
            uvText.setVisibility(userNameVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            // Sets the badge-dependent drawable chosen above on mWeatherIcon.
            ImageViewBindingAdapter.setImageDrawable(mWeatherIcon, menuIconDrawable);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            loadingAnimation.setVisibility(micAnimationVisibility);
            // Visibility is set first, then the raw Boolean goes to playAnimation, so the view's
            // animation follows the same field as its visibility.
            ViewBindings.playAnimation(loadingAnimation, micAnimationVisible);
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            TextViewBindingAdapter.setText(temperatureText, title);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            TextViewBindingAdapter.setText(cityText, subtitle);
        }
        if ((dirtyFlags & 0xe8000L) != 0L) {
            // Writes either the description or the placeholder, as chosen above.
            TextViewBindingAdapter.setText(conditionText, weatherDescriptionValue);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            // The same cart count feeds two views, each call passing a different float argument to
            // bindCount.
            app.binding.adapters.ViewBindings.bindCount(windText, cartCount, 12.0F);
            app.binding.adapters.ViewBindings.bindCount(pressureText, cartCount, 11.0F);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            // uvText carries the user name text, its visibility from the weather state and the
            // menu click listener.
            TextViewBindingAdapter.setText(uvText, userName);
        }
        // Child bindings run after this one so values just passed to alertsSection are applied in
        // the same pass.
        executeBindingsOn(alertsSection);
        executeBindingsOn(forecastHeader);
    }

    /**
     * Marks 0x4000, which recomputes the opposite visibilities of the hamburger-side and cart
     * views.
     */
    public final boolean onChangeViewModelUiStateShowCartButton(ObservableField<?> showCartButton, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 1, so userNameText is reread and written into uvText.
     */
    public final boolean onChangeViewModelUiStateUserName(ObservableField<?> userName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks 0x80, which reloads the user photo into backgroundImage.
     */
    public final boolean onChangeViewModelUiStateProfileImageUrl(ObservableField<?> profileImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
}
