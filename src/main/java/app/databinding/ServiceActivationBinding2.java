/*
 * Binds a service activation screen to one view model and keeps it in step with seven observable
 * ui-state fields. setViewModel and every observed field change set a bit in mDirtyFlags.
 * executeBindings takes those bits, re-reads the ui state, re-registers the observed fields and
 * updates only the views whose masks the bits hit. An is-active flag drives most of the screen:
 * the icon, the background, the text colors, which status and subtitle strings appear, and whether
 * the duration line may show. An included no-internet layout is invalidated, checked and bound
 * together with this one.
 */
package app.databinding;

import app.databinding.ItemSummaryBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.activation.ServiceActivationViewModel;

public class ServiceActivationBinding2 extends ServiceActivationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes common_no_internet, whose binding goes in slot 12;
        // sViewsWithIds maps the id-only views to slots 13 to 25, none of which executeBindings
        // writes.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"common_no_internet"},
            new int[] {12},
            new int[] {R.layout.common_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_4, 13);
        sViewsWithIds.put(R.id.bottom_guideline, 14);
        sViewsWithIds.put(R.id.top_guideline, 15);
        sViewsWithIds.put(R.id.card_container, 16);
        sViewsWithIds.put(R.id.steps_list, 17);
        sViewsWithIds.put(R.id.text_one, 18);
        sViewsWithIds.put(R.id.view_one, 19);
        sViewsWithIds.put(R.id.view_two, 20);
        sViewsWithIds.put(R.id.view_three, 21);
        sViewsWithIds.put(R.id.view_four, 22);
        sViewsWithIds.put(R.id.text_two, 23);
        sViewsWithIds.put(R.id.view_five, 24);
        sViewsWithIds.put(R.id.view_six, 25);
    }
    /**
     * The root container (slot 0) and the title text (slot 3) are held by this class rather than
     * the base class; the title shows the ui state's premium service title.
     */
    public final ConstraintLayout mContainer;
    public final AppCompatTextView mTitleText;

    public ServiceActivationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ServiceActivationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observer slots, ids 0 to 6, that onFieldChange dispatches on; the
        // arguments follow the base constructor's parameter order, not the slot numbers.
        super(bindingComponent, root, 7
            , (ItemSummaryBinding) bindings[12]
            , (MaterialCardView) bindings[16]
            , (View) bindings[8]
            , (Guideline) bindings[15]
            , (AppCompatImageView) bindings[5]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[10]
            , (ShimmerFrameLayout) bindings[11]
            , (Guideline) bindings[14]
            , (Toolbar) bindings[13]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (View) bindings[22]
            , (View) bindings[24]
            , (View) bindings[25]
            );
        // Registers the included binding as contained in this one, so it is driven by this
        // binding's rebinds.
        setContainedBinding(this.includedHeader);
        this.headerDivider.setTag(null);
        this.iconImage.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTitleText = (AppCompatTextView) bindings[3];
        this.mTitleText.setTag(null);
        this.scrollContainer.setTag(null);
        this.benefitsList.setTag(null);
        this.shimmerLayout.setTag(null);
        this.textThree.setTag(null);
        this.textFour.setTag(null);
        this.textFive.setTag(null);
        this.textSix.setTag(null);
        this.textSeven.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the bits with 0x100, which is in every mask executeBindings tests, and invalidates
     * the include too, so one call refreshes both layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the include also counts, so callers see both layouts as one unit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // variable id 118: viewModel
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 118 is known; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((ServiceActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ServiceActivationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the ui state's isActive
        // field, 2 network-error, 3 duration-visible, 4 loading-visible, 5 content-visible and 6
        // the duration text. Each handler sets the bit 1 shifted left by its slot number.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludedBinding((ItemSummaryBinding) object, fieldId);
            case 2 :
                return onChangeCardState((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeBusyState((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeFlagState((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeSubtitleState((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeButtonState((ObservableField<String>) object, fieldId);
            default :
                return false;
        }
    }
    /**
     * Slot 0 (isActive). It reacts only to fieldId 0, a change of the field's value; any other
     * property id returns false and leaves the binding clean. Bit 0x1 is in masks 0x189 and 0x181,
     * so the whole is-active group is recomputed.
     */
    public final boolean onChangeTitleState(ObservableField<Boolean> ViewModelTitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2; the outer mask 0x1fd leaves this bit out, so it leads only to the include
     * being bound at the end of the pass.
     */
    private boolean onChangeIncludedBinding(ItemSummaryBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 (network error) sets 0x4, which among the inner masks only 0x184 contains, so only
     * the include's visibility changes.
     */
    private boolean onChangeCardState(ObservableField<Boolean> ViewModelCardState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 (duration visible) sets 0x8. Mask 0x189 contains it, so is-active is re-read and the
     * duration visibility is redone; 0x181 does not, so colors, drawables and status texts stay.
     */
    public final boolean onChangeBusyState(ObservableField<Boolean> ViewModelBusyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 (loading visible) sets 0x10, which reaches only the shimmer layout's visibility
     * through mask 0x190.
     */
    private boolean onChangeFlagState(ObservableField<Boolean> ViewModelFlagState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 (content visible) sets 0x20, which reaches only the scroll container's visibility
     * through mask 0x1a0.
     */
    public final boolean onChangeSubtitleState(ObservableField<Boolean> ViewModelSubtitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 (duration text) sets 0x40, which reaches only textFour's text through mask 0x1c0.
     */
    public final boolean onChangeButtonState(ObservableField<String> ViewModelButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so changes that arrive during the pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the view model once into a local gives the whole pass one instance.
        ServiceActivationViewModel viewModel = ServiceActivationBinding2.this.viewModel;
        ServiceActivationViewModel.UiState viewModelUiState = null;
        java.lang.String viewModelUiStatePremiumActiveTitle = null;
        java.lang.String viewModelUiStatePlanDurationLabelDurationText = null;
        java.lang.String viewModelUiStatePremiumActiveText = null;
        java.lang.String viewModelUiStatePremiumServiceTitle = null;
        int viewModelUiStateNetworkErrorVisibleGetViewVISIBLEViewGONE = 0;
        int viewModelUiStateActivationLoadingGetViewGONEViewVISIBLE = 0;
        Drawable scrollContainerBackground = null;
        Drawable iconImageDrawable = null;
        int statusTextColor = 0;
        int subtitleTextColor = 0;
        boolean viewModelUiStateActivationLoadingGet = false;
        int viewModelUiStateContentVisibleGetViewVISIBLEViewGONE = 0;
        int viewModelUiStateLoadingVisibleGetViewVISIBLEViewGONE = 0;

        // 0x1fd is every bit except 0x2. Example: if only loading-visible changed (0x10), then
        // 0x10 & 0x189, 0x184, 0x180, 0x1c0 and 0x1a0 are all 0 and only 0x10 & 0x190 is not, so
        // the shimmer visibility is the only view written.
        if ((dirtyFlags & 0x1fdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.uiState
                    viewModelUiState = viewModel.getUiState();
                }

            // Mask 0x189 covers the is-active field, the duration-visible field, the view model
            // and a full invalidate.
            if ((dirtyFlags & 0x189L) != 0) {
                    ObservableField<Boolean> viewModelUiStateActivationLoading = null;

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.activationLoading
                        viewModelUiStateActivationLoading = viewModelUiState.isActive();
                    }

                    // Re-points observer slot 0 at the current field, so a replaced ui state is
                    // watched instead of the old one; safeUnbox then turns a missing field or a
                    // null value into false.
                    updateRegistration(0, viewModelUiStateActivationLoading);

                    // read safeUnbox(viewModel.uiState.activationLoading.get())
                    viewModelUiStateActivationLoadingGet = safeUnbox(viewModelUiStateActivationLoading != null ? viewModelUiStateActivationLoading.get() : null);
                // Bit 0x400 marks the active case and gates the duration-visible read further
                // down; 0x200 marks the inactive case.
                if((dirtyFlags & 0x189L) != 0) {
                    if(viewModelUiStateActivationLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x181L) != 0) {
                    // When active, the constant includes 0x100000000 and 0x1000000, which gate the
                    // reads of the active text and subtitle below; when inactive, it includes
                    // 0x80000000 and 0x800000, which gate the expired text and subtitle.
                    dirtyFlags |= viewModelUiStateActivationLoadingGet ? 5452681216L : 2726340608L;
                }
                // Each color and drawable picks its active or inactive resource; colors are
                // resolved through textSeven and textSix, drawables through AppCompatResources
                // with each view's context. The header divider is GONE while active and VISIBLE
                // otherwise.
                if((dirtyFlags & 0x181L) != 0) {
                    statusTextColor = ((viewModelUiStateActivationLoadingGet) ? (getColorFromResource(textSeven, R.color.color_get_color_user_cart_v2_landing_fragment)) : (getColorFromResource(textSeven, R.color.color_view_data_binding_product_card_binding5)));
                    viewModelUiStateActivationLoadingGetViewGONEViewVISIBLE = ((viewModelUiStateActivationLoadingGet) ? (View.GONE) : (View.VISIBLE));
                    scrollContainerBackground = AppCompatResources.getDrawable(scrollContainer.getContext(), viewModelUiStateActivationLoadingGet ? R.drawable.bg_scroll_container_background_service_activation_binding2 : R.drawable.bg_scroll_container_background_service_activation_binding2_2);
                    subtitleTextColor = ((viewModelUiStateActivationLoadingGet) ? (getColorFromResource(textSix, R.color.color_get_color_user_cart_v2_landing_fragment)) : (getColorFromResource(textSix, R.color.color_view_data_binding_product_card_binding5)));
                    iconImageDrawable = AppCompatResources.getDrawable(iconImage.getContext(), viewModelUiStateActivationLoadingGet ? R.drawable.bg_icon_image_drawable_service_activation_binding2 : R.drawable.bg_icon_image_drawable_service_activation_binding2_2);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    ObservableField<Boolean> viewModelUiStateNetworkErrorVisible = null;

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.networkErrorVisible
                        viewModelUiStateNetworkErrorVisible = viewModelUiState.getNetworkErrorVisible();
                    }

                    // Slot 2 follows the network-error field, whose value decides whether the
                    // included no-internet layout is shown.
                    updateRegistration(2, viewModelUiStateNetworkErrorVisible);

                    // read safeUnbox(viewModel.uiState.networkErrorVisible.get())
                    boolean viewModelUiStateNetworkErrorVisibleGet = safeUnbox(viewModelUiStateNetworkErrorVisible != null ? viewModelUiStateNetworkErrorVisible.get() : null);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelUiStateNetworkErrorVisibleGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read safeUnbox(viewModel.uiState.networkErrorVisible.get()) ? View.VISIBLE : View.GONE
                viewModelUiStateNetworkErrorVisibleGetViewVISIBLEViewGONE = ((viewModelUiStateNetworkErrorVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // These three strings come from plain getters and are not observed, so they change
            // only when the view model is set or everything is invalidated (mask 0x180).
            if (((dirtyFlags & 0x180L) != 0) && (viewModelUiState != null)) {
                // read viewModel.uiState.premiumBenefits
                viewModelUiStatePremiumActiveText = viewModelUiState.getPremiumBenefits();
                // read viewModel.uiState.premiumServiceSticker
                viewModelUiStatePremiumActiveTitle = viewModelUiState.getPremiumServiceSticker();
                // read viewModel.uiState.premiumServiceTitle
                viewModelUiStatePremiumServiceTitle = viewModelUiState.getPremiumServiceTitle();
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                java.lang.String viewModelUiStatePlanDurationLabel = null;
                ObservableField<String> viewModelUiStateDurationText = null;

                if (viewModelUiState != null) {
                    // read viewModel.uiState.planDurationLabel
                    viewModelUiStatePlanDurationLabel = viewModelUiState.getPlanDurationLabel();
                    // read viewModel.uiState.durationText
                    viewModelUiStateDurationText = viewModelUiState.getDurationText();
                }

                // Only the duration text is observed; the plan-duration label is a plain getter
                // read on the same pass and joined to it with one space.
                updateRegistration(6, viewModelUiStateDurationText);

                // read viewModel.uiState.planDurationLabel + (" ") + (viewModel.uiState.durationText.get())
                viewModelUiStatePlanDurationLabelDurationText = viewModelUiStatePlanDurationLabel + (" ") + (viewModelUiStateDurationText != null ? viewModelUiStateDurationText.get() : null);
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    ObservableField<Boolean> viewModelUiStateLoadingVisible = null;

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.loadingVisible
                        viewModelUiStateLoadingVisible = viewModelUiState.getLoadingVisible();
                    }

                    // Slot 4 follows loading-visible, which drives the shimmer layout.
                    updateRegistration(4, viewModelUiStateLoadingVisible);

                    // read safeUnbox(viewModel.uiState.loadingVisible.get())
                    boolean viewModelUiStateLoadingVisibleGet = safeUnbox(viewModelUiStateLoadingVisible != null ? viewModelUiStateLoadingVisible.get() : null);
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelUiStateLoadingVisibleGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read safeUnbox(viewModel.uiState.loadingVisible.get()) ? View.VISIBLE : View.GONE
                viewModelUiStateLoadingVisibleGetViewVISIBLEViewGONE = ((viewModelUiStateLoadingVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    ObservableField<Boolean> viewModelUiStateContentVisible = null;

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.contentVisible
                        viewModelUiStateContentVisible = viewModelUiState.getContentVisible();
                    }

                    // Slot 5 follows content-visible, which drives the scroll container.
                    updateRegistration(5, viewModelUiStateContentVisible);

                    // read safeUnbox(viewModel.uiState.contentVisible.get())
                    boolean viewModelUiStateContentVisibleGet = safeUnbox(viewModelUiStateContentVisible != null ? viewModelUiStateContentVisible.get() : null);

                // read safeUnbox(viewModel.uiState.contentVisible.get()) ? View.VISIBLE : View.GONE
                viewModelUiStateContentVisibleGetViewVISIBLEViewGONE = ((viewModelUiStateContentVisibleGet) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelUiStateContentVisibleGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
        }
        java.lang.String viewModelUiStatePremiumExpiredSubtitle = null;
        // Bit 0x800000 comes only from the inactive constant set earlier, so the expired subtitle
        // is read only when it is about to be shown; each read below is gated the same way by its
        // own bit.
        if (((dirtyFlags & 0x800000L) != 0) && (viewModelUiState != null)) {
                // read viewModel.uiState.premiumExpiredSubtitle
                viewModelUiStatePremiumExpiredSubtitle = viewModelUiState.getPremiumExpiredSubtitle();
        }
        boolean viewModelUiStateDurationVisibleGet = false;
        // 0x400 is set only when is-active is true; in the inactive case durationVisible is not
        // read and stays false.
        if ((dirtyFlags & 0x400L) != 0) {
                ObservableField<Boolean> viewModelUiStateDurationVisible = null;

                if (viewModelUiState != null) {
                    // read viewModel.uiState.durationVisible
                    viewModelUiStateDurationVisible = viewModelUiState.getDurationVisible();
                }

                    updateRegistration(3, viewModelUiStateDurationVisible);

                    // read safeUnbox(viewModel.uiState.durationVisible.get())
                    viewModelUiStateDurationVisibleGet = safeUnbox(viewModelUiStateDurationVisible != null ? viewModelUiStateDurationVisible.get() : null);
            }
        java.lang.String viewModelUiStatePremiumExpiredText = null;
        if (((dirtyFlags & 0x80000000L) != 0) && (viewModelUiState != null)) {
                // read viewModel.uiState.premiumExpiredText
                viewModelUiStatePremiumExpiredText = viewModelUiState.getPremiumExpiredText();
        }
        java.lang.String viewModelUiStatePremiumActiveSubtitle = null;
        if (((dirtyFlags & 0x1000000L) != 0) && (viewModelUiState != null)) {
                // read viewModel.uiState.premiumActiveSubtitle
                viewModelUiStatePremiumActiveSubtitle = viewModelUiState.getPremiumActiveSubtitle();
        }
        java.lang.String viewModelUiStateActive = null;
        if (((dirtyFlags & 0x100000000L) != 0) && (viewModelUiState != null)) {
                // read viewModel.uiState.premiumActiveText
                viewModelUiStateActive = viewModelUiState.getPremiumActiveText();
        }
        int durationTextViewVisibility = 0;
        if ((dirtyFlags & 0x189L) != 0) {
                // the duration line shows only while activationLoading is set
                if (!viewModelUiStateActivationLoadingGet) {
                    viewModelUiStateDurationVisibleGet = false;
                }
                if((dirtyFlags & 0x189L) != 0) {
                    if(viewModelUiStateDurationVisibleGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // Example: active true with durationVisible true gives VISIBLE, while active false
                // gives GONE whatever durationVisible holds.
                durationTextViewVisibility = ((viewModelUiStateDurationVisibleGet) ? (View.VISIBLE) : (View.GONE));
        }
        java.lang.String statusTextValue = null;
        java.lang.String subtitleTextValue = null;
        if ((dirtyFlags & 0x181L) != 0) {
                // Active selects the active text and subtitle, inactive the expired ones. Example:
                // with active false, textSeven gets premiumExpiredText and textSix gets
                // premiumExpiredSubtitle.
                statusTextValue = ((viewModelUiStateActivationLoadingGet) ? (viewModelUiStateActive) : (viewModelUiStatePremiumExpiredText));
                subtitleTextValue = ((viewModelUiStateActivationLoadingGet) ? (viewModelUiStatePremiumActiveSubtitle) : (viewModelUiStatePremiumExpiredSubtitle));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The include's root view carries the network-error visibility.
            this.includedHeader.getRoot().setVisibility(viewModelUiStateNetworkErrorVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.headerDivider.setVisibility(viewModelUiStateActivationLoadingGetViewGONEViewVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageDrawable);
            ViewBindingAdapter.setBackground(this.scrollContainer, scrollContainerBackground);
            // benefitsList and textThree share the divider's visibility and are hidden while
            // active.
            this.benefitsList.setVisibility(viewModelUiStateActivationLoadingGetViewGONEViewVISIBLE);
            this.textThree.setVisibility(viewModelUiStateActivationLoadingGetViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textSix, subtitleTextValue);
            this.textSix.setTextColor(subtitleTextColor);
            TextViewBindingAdapter.setText(this.textSeven, statusTextValue);
            this.textSeven.setTextColor(statusTextColor);
        }
        // Mask 0x180 means the view model changed or everything was invalidated.
        if ((dirtyFlags & 0x180L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleText, viewModelUiStatePremiumServiceTitle);
            TextViewBindingAdapter.setText(this.textThree, viewModelUiStatePremiumActiveText);
            TextViewBindingAdapter.setText(this.textFive, viewModelUiStatePremiumActiveTitle);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.scrollContainer.setVisibility(viewModelUiStateContentVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.shimmerLayout.setVisibility(viewModelUiStateLoadingVisibleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.textFour, viewModelUiStatePlanDurationLabelDurationText);
        }
        // textFour's visibility uses the wider 0x189 mask, so a duration-visible change alone
        // (0x8) updates it, while its text (0x1c0) is left alone.
        if ((dirtyFlags & 0x189L) != 0) {
            this.textFour.setVisibility(durationTextViewVisibility);
        }
            // Runs the include's pending bindings after this layout's own, whatever bits were set.
            executeBindingsOn(includedHeader);
    }
    // dirty bits: 0x1..0x40 observed fields in onFieldChange order, 0x80 viewModel, 0x100 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
