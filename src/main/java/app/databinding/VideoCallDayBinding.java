/*
 * Binds a day object, a date string and a view model onto a video-call day screen that includes a
 * recommendations layout. Day texts and the image come from day methods that take the date, and
 * each view is hidden when its value is blank. From the view model the binding reads a view state
 * whose four observable fields (title, suggestions loading, loading, suggestions empty) are
 * registered as local fields 0 to 3. Their changes set bits 0x1 to 0x8 and trigger a new pass
 * without any setter call. Bits 0x20, 0x40, 0x80 and 0x100 mark the day, the date, the view model
 * and a full invalidate. The included binding is invalidated, checked and executed together with
 * this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.video_call_static_page.VideoCallDayObj;
import com.misano.leannutri.v3_1.ui.main.tab2_video_call.VideoCallStaticViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;

/**
 * Bound views come from VideoCallFragmentBinding; this class adds the two ConstraintLayouts, the
 * cached click listeners and the flag word.
 */
public class VideoCallDayBinding extends VideoCallFragmentBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the array size passed to mapBindings.
        sIncludes = new IncludedLayouts(11);
        // The include sits inside the view in slot 2. Its binding lands in slot 7 of the bindings
        // array, which the constructor casts to LayoutRecommendationsBinding.
        sIncludes.setIncludes(2,
            new String[] {"layout_recommendations"},
            new int[] {7},
            new int[] {R.layout.layout_recommendations});
        sViewsWithIds = new SparseIntArray();
        // Id-only views go in slots 8 to 10, after the bound views and the include's slot 7.
        sViewsWithIds.put(R.id.toolbar_4, 8);
        sViewsWithIds.put(R.id.bottom_guideline, 9);
        sViewsWithIds.put(R.id.top_guideline, 10);
    }

    /**
     * Each listener object is created once and kept, so later passes only swap the click handler
     * it forwards to instead of allocating a new listener.
     */
    public PrimaryClickListener mPrimaryClickListener;

    public SecondaryClickListener mSecondaryClickListener;

    /**
     * Bits 0x1 to 0x10 belong to local fields 0 to 4, 0x20 to the day, 0x40 to the date, 0x80 to
     * the view model and 0x100 to a full invalidate.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;

    @NonNull
    public final ConstraintLayout mboundView2;

    public VideoCallDayBinding(
        @Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 11,
            sIncludes, sViewsWithIds));
    }
    public VideoCallDayBinding(
        DataBindingComponent dataBindingComponent,
        View root,
        Object[] bindings) {
        // 5 is the number of local observable slots, matching the ids 0 to 4 handled in
        // onFieldChange.
        super(dataBindingComponent, root, 5
            , (AppCompatButton) bindings[6]
            , (Guideline) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (LayoutRecommendationsBinding) bindings[7]
            , (Guideline) bindings[9]
            , (Toolbar) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.actionButton.setTag(null);
        this.backIcon.setTag(null);
        // Registers the included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.cartItem);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.dayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so every view, listener and
                // registration is refreshed.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        cartItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that binding runs
        // inside this binding's pass.
        if (cartItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 47, 63 and 118 map to the day, the date and the view model; any other id returns
        // false.
        boolean variableSet = true;
        if (47 == variableId) {
            setDay((VideoCallDayObj) variable);
        }
        else if (63 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (118 == variableId) {
            setViewModel((VideoCallStaticViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDay(@Nullable VideoCallDayObj Day) {
        this.mDay = Day;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable java.lang.String Date) {
        // Bit 0x40 is in the day mask 0x160, so a new date makes every day value be read again.
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable VideoCallStaticViewModel ViewModel) {
        // Bit 0x80 refreshes the click listeners, the suggestions title and all four field
        // registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change. localFieldId is the slot passed to
        // updateRegistration in executeBindings, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCtaTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelImage((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSubTitle((ObservableField) object, fieldId);
            case 4 :
                return onChangeRecommendations((LayoutRecommendationsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCtaTitle(ObservableField ViewModelCtaTitle, int fieldId) {
        // A value change arrives as fieldId 0. Slot 0 holds the view state's title field, so bit
        // 0x1 refreshes titleText only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField ViewModelImage, int fieldId) {
        // Slot 1 holds the suggestions-loading field; bit 0x2 refreshes the included layout's
        // loading state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Slot 2 holds the loading flag; bit 0x4 refreshes the action button's enabled state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField ViewModelSubTitle, int fieldId) {
        // Slot 3 holds the suggestions-empty field; bit 0x8 refreshes the included layout's empty
        // state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeRecommendations(LayoutRecommendationsBinding Recommendations, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the pending bits in one locked step, so a change that arrives
            // during the pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoCallDayObj day = mDay;
        java.lang.String date = mDate;
        VideoCallStaticViewModel viewModel = mViewModel;
        // 0x160 means a day, date or full change; all four day values depend on both the day and
        // the date.
        long dayDirtyFlags = dirtyFlags & 0x160L;
        java.lang.String dayCtaTitle;
        java.lang.String dayTitle;
        java.lang.String dayImage;
        java.lang.String daySubTitle;
        int daySubTitleVisibility;
        int dayTitleVisibility;
        int dayImageVisibility;
        if (dayDirtyFlags != 0) {
                if (day != null) {
                    dayCtaTitle = day.ctaTitle(date);
                    dayTitle = day.title(date);
                    dayImage = day.image(date);
                    daySubTitle = day.subTitle(date);
                }
                else {
                    daySubTitle = null;
                    dayCtaTitle = null;
                    dayTitle = null;
                    dayImage = null;
                }
                // Example: day.image(date) returns null, so dayImageNotBlank is false and backIcon
                // is GONE, yet the null image is still passed to the loader below.
                boolean dayTitleNotBlank = StringUtils.isNotBlank(dayTitle);
                boolean dayImageNotBlank = StringUtils.isNotBlank(dayImage);
                boolean daySubTitleNotBlank = StringUtils.isNotBlank(daySubTitle);
            if (dayDirtyFlags != 0) {
                dirtyFlags |= dayTitleNotBlank ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                dirtyFlags |= dayImageNotBlank ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x160L) != 0) {
                dirtyFlags |= daySubTitleNotBlank ? 0x1000L : 0x800L;
            }
                dayTitleVisibility = dayTitleNotBlank ? View.VISIBLE : View.GONE;
                dayImageVisibility = dayImageNotBlank ? View.VISIBLE : View.GONE;
                daySubTitleVisibility = daySubTitleNotBlank ? View.VISIBLE : View.GONE;
        }
        else {
            // Placeholder values; the writes that use them are guarded by the same 0x160 mask.
            dayImageVisibility = 0;
            dayTitleVisibility = 0;
            daySubTitleVisibility = 0;
            daySubTitle = null;
            dayCtaTitle = null;
            dayTitle = null;
            dayImage = null;
        }
        SecondaryClickListener viewModelClickHandlerOnBannerClickAndroidViewViewOnClickListener;
        java.lang.Boolean viewModelSuggestionsLoadingGet;
        boolean viewModelLoadingGet;
        java.lang.String viewModelSuggestionsTitle;
        java.lang.Boolean viewModelSuggestionsEmptyGet;
        java.lang.String viewModelTitleValue;
        PrimaryClickListener viewModelClickHandlerOnButtonPressedAndroidViewViewOnClickListener;
        // 0x18f means a view model change, a full invalidate or any of the four field bits.
        // Inside, each value is read again only when its own field bit or one of the bits 0x80 and
        // 0x100 is set.
        if ((dirtyFlags & 0x18fL) != 0) {
            long viewModelDirtyFlags = dirtyFlags & 0x180L;
            if (viewModelDirtyFlags != 0) {
                VideoCallStaticViewModel.ClickHandler viewModelClickHandler;
                if (viewModel != null) {
                    viewModelClickHandler = viewModel.getClickHandler();
                }
                else {
                    viewModelClickHandler = null;
                }
                // With no click handler both listeners become null; otherwise the cached listeners
                // are pointed at the current handler.
                if (viewModelClickHandler != null) {
                    PrimaryClickListener primaryClickListener = mPrimaryClickListener;
                    if (primaryClickListener == null) {
                        primaryClickListener = new PrimaryClickListener();
                        mPrimaryClickListener = primaryClickListener;
                    }
                    viewModelClickHandlerOnButtonPressedAndroidViewViewOnClickListener = primaryClickListener.setClickHandler(viewModelClickHandler);
                    SecondaryClickListener secondaryClickListener = mSecondaryClickListener;
                    if (secondaryClickListener == null) {
                        secondaryClickListener = new SecondaryClickListener();
                        mSecondaryClickListener = secondaryClickListener;
                    }
                    viewModelClickHandlerOnBannerClickAndroidViewViewOnClickListener = secondaryClickListener.setClickHandler(viewModelClickHandler);
                }
                else {
                    viewModelClickHandlerOnBannerClickAndroidViewViewOnClickListener = null;
                    viewModelClickHandlerOnButtonPressedAndroidViewViewOnClickListener = null;
                }
            }
            else {
                viewModelClickHandlerOnBannerClickAndroidViewViewOnClickListener = null;
                viewModelClickHandlerOnButtonPressedAndroidViewViewOnClickListener = null;
            }
            VideoCallStaticViewModel.ViewState viewModelViewState;
            // The view state is fetched on every entry to this block, because each of the four
            // field reads below starts from it.
            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            }
            else {
                viewModelViewState = null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField viewModelTitleData;
                if (viewModelViewState != null) {
                    viewModelTitleData = viewModelViewState.getTitleData();
                }
                else {
                    viewModelTitleData = null;
                }
                // Moves listening slot 0 to the current title field. A null field drops the old
                // registration, so a replaced view state no longer drives this view.
                updateRegistration(0, viewModelTitleData);
                if (viewModelTitleData != null) {
                    viewModelTitleValue = (java.lang.String) viewModelTitleData.get();
                }
                else {
                    viewModelTitleValue = null;
                }
            }
            else {
                viewModelTitleValue = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField viewModelSuggestionsLoading;
                if (viewModelViewState != null) {
                    viewModelSuggestionsLoading = viewModelViewState.getSuggestionsLoading();
                }
                else {
                    viewModelSuggestionsLoading = null;
                }
                updateRegistration(1, viewModelSuggestionsLoading);
                if (viewModelSuggestionsLoading != null) {
                    viewModelSuggestionsLoadingGet = (java.lang.Boolean) viewModelSuggestionsLoading.get();
                }
                else {
                    viewModelSuggestionsLoadingGet = null;
                }
            }
            else {
                viewModelSuggestionsLoadingGet = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModelViewState != null) {
                    viewModelLoading = viewModelViewState.getLoading();
                }
                else {
                    viewModelLoading = null;
                }
                updateRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    // A null ObservableBoolean gives false, which leaves the action button
                    // disabled.
                    viewModelLoadingGet = viewModelLoading.get();
                }
                else {
                    viewModelLoadingGet = false;
                }
            }
            else {
                viewModelLoadingGet = false;
            }
            // The suggestions title is a plain value that no registration watches, so it is
            // refreshed only when the view model is set or everything is invalidated.
            viewModelSuggestionsTitle = viewModelDirtyFlags != 0 && viewModelViewState != null ? viewModelViewState.getSuggestionsTitle() : null;
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField viewModelSuggestionsEmpty;
                if (viewModelViewState != null) {
                    viewModelSuggestionsEmpty = viewModelViewState.getSuggestionsEmpty();
                }
                else {
                    viewModelSuggestionsEmpty = null;
                }
                updateRegistration(3, viewModelSuggestionsEmpty);
                if (viewModelSuggestionsEmpty != null) {
                    viewModelSuggestionsEmptyGet = (java.lang.Boolean) viewModelSuggestionsEmpty.get();
                }
                else {
                    viewModelSuggestionsEmptyGet = null;
                }
            }
            else {
                viewModelSuggestionsEmptyGet = null;
            }
        }
        else {
            viewModelSuggestionsLoadingGet = null;
            viewModelSuggestionsTitle = null;
            viewModelSuggestionsEmptyGet = null;
            viewModelTitleValue = null;
            viewModelClickHandlerOnBannerClickAndroidViewViewOnClickListener = null;
            viewModelLoadingGet = false;
            viewModelClickHandlerOnButtonPressedAndroidViewViewOnClickListener = null;
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The button's enabled state follows the view state's loading value.
            this.actionButton.setEnabled(viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Listeners and the suggestions title are applied only on a view model change or a
            // full change.
            this.actionButton.setOnClickListener(viewModelClickHandlerOnButtonPressedAndroidViewViewOnClickListener);
            this.backIcon.setOnClickListener(viewModelClickHandlerOnBannerClickAndroidViewViewOnClickListener);
            this.cartItem.setTitle(viewModelSuggestionsTitle);
        }
        // Day values: the CTA text, the back icon's image and visibility, and the date and day
        // texts with their visibilities.
        if ((dirtyFlags & 0x160L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, dayCtaTitle);
            this.backIcon.setVisibility(dayImageVisibility);
            AppBindings.loadImageWithFallback(this.backIcon, dayImage);
            TextViewBindingAdapter.setText(this.dateText, daySubTitle);
            this.dateText.setVisibility(daySubTitleVisibility);
            TextViewBindingAdapter.setText(this.dayText, dayTitle);
            this.dayText.setVisibility(dayTitleVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.cartItem.setLoading(viewModelSuggestionsLoadingGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.cartItem.setEmptyState(viewModelSuggestionsEmptyGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleValue);
        }
        // Runs the included binding after its title, loading and empty state were set above, so it
        // shows them in this same pass.
        executeBindingsOn(cartItem);
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        public VideoCallStaticViewModel.ClickHandler value;
        /**
         * Returns null for a null handler, so the view is left with no listener rather than one
         * holding no handler.
         */
        public PrimaryClickListener setClickHandler(VideoCallStaticViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onButtonPressed; this listener is set on
            // actionButton.
            this.value.onButtonPressed(arg0);
        }
    }
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public VideoCallStaticViewModel.ClickHandler value;
        public SecondaryClickListener setClickHandler(VideoCallStaticViewModel.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onBannerClick; this listener is set on
            // backIcon.
            this.value.onBannerClick(arg0);
        }
    }
}
