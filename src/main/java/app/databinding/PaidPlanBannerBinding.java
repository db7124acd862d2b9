/*
 * Fills a paid plan card from three sources: advisory data, card metadata and a view model.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind. The view model's
 * watch-video label is an observable field registered in slot 0, so its changes set bit 0x1
 * through onFieldChange. executeBindings takes and clears the bits, derives each value only when a
 * bit it depends on is set, and then writes the image, texts, text color and section visibility.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;

public class PaidPlanBannerBinding extends PaidPlanCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Views in this table are found by id and fill indices 6 to 11; executeBindings writes
        // none of them.
        viewsWithIds.put(R.id.ivDiscount, 6);
        viewsWithIds.put(R.id.ivCorner, 7);
        viewsWithIds.put(R.id.layout1, 8);
        viewsWithIds.put(R.id.action, 9);
        viewsWithIds.put(R.id.valuebblb, 10);
        viewsWithIds.put(R.id.valuebblbbb, 11);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headingView;

    public PaidPlanBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the binding array for indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }
    public PaidPlanBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding watches; that single slot is filled
        // by updateRegistration(0, ...) in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.cardView.setTag(null);
        this.planIcon.setTag(null);
        this.cardLayoutTertiary.setTag(null);
        this.headingView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.headingView.setTag(null);
        this.priceText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x10; every mask tested in executeBindings includes it, so the
                // next pass rewrites all bound views.
                mDirtyFlags = 0x10L;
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
        if (47 == variableId) {
            setAdvisoryData((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData) variable);
        }
        else if (68 == variableId) {
            setMetaData((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanMetaData) variable);
        }
        else if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdvisoryData(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData AdvisoryData) {
        this.mAdvisoryData = AdvisoryData;
        // Each setter sets its bit before requestRebind so the scheduled pass sees the new value.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setMetaData(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanMetaData MetaData) {
        this.mMetaData = MetaData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only registered field, the watch-video label.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(androidx.databinding.ObservableField<java.lang.String> LiveData, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
        // Returning true makes the base class schedule a rebind, and bit 0x1 is already set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means setters or label changes that arrive
            // during the pass leave their bits for the next one.
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanAdvisoryData advisoryData = this.mAdvisoryData;
        com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PaidPlanMetaData metaData = this.mMetaData;
        com.misano.leannutri.v3_1.ui.main.MainViewModel viewModel = this.mViewModel;
        int advisoryDataVideoVisibility = 0;
        boolean metaDataCtaTextColorNotNull = false;
        java.lang.String metaDataCtaTextColorOrDefault = null;
        java.lang.String metaDataCtaTextColor = null;
        java.lang.String metaDataCtaText = null;
        java.lang.String metaDataBackgroundImage = null;
        java.lang.String advisoryDataVideoUrl = null;
        java.lang.String uiStateWatchVideoLabelValue = null;
        java.lang.String advisoryDataTitle = null;
        com.misano.leannutri.v3_1.ui.main.MainViewModel.UiState uiState = null;
        androidx.databinding.ObservableField<java.lang.String> uiStateWatchVideoLabel = null;
        com.misano.leannutri.v3_1.infra.repo.UserRepository viewModelUserRepository = null;
        java.lang.String viewModelCurrentLangCode = null;

        // 0x1a groups the full-refresh, view model and advisory data bits. The nested 0x12 check
        // needs only the advisory data bit or a full refresh.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {

                if (advisoryData != null) {
                    // read advisoryData.getVideoUrl()
                    advisoryDataVideoUrl = advisoryData.getVideoUrl();
                }

                // Only a null URL hides the video section; an empty URL string still makes it
                // visible.
                boolean advisoryDataVideoUrlNotNull = advisoryDataVideoUrl != null;
                if((dirtyFlags & 0x12L) != 0) {
                    if(advisoryDataVideoUrlNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                advisoryDataVideoVisibility = advisoryDataVideoUrlNotNull ? View.VISIBLE : View.GONE;
            }
        }
        // 0x14 is the metadata bit plus a full refresh. A null metadata leaves the image, the CTA
        // text and the color source null.
        if ((dirtyFlags & 0x14L) != 0) {

                if (metaData != null) {
                    // read metaData.getCtaTextColor()
                    metaDataCtaTextColor = metaData.getCtaTextColor();
                    // read metaData.getCtaText()
                    metaDataCtaText = metaData.getCtaText();
                    // read metaData.getBackgroundImage()
                    metaDataBackgroundImage = metaData.getBackgroundImage();
                }

                metaDataCtaTextColorNotNull = metaDataCtaTextColor != null;
            if((dirtyFlags & 0x14L) != 0) {
                if(metaDataCtaTextColorNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x1b adds the label bit to the view model and advisory bits. The inner blocks split the
        // label work (0x19) from the title work (0x1a).
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        uiState = viewModel.uiState;
                    }

                    if (uiState != null) {
                        // read viewModel.uiState.watchVideoLabel
                        uiStateWatchVideoLabel = uiState.watchVideoLabel;
                    }
                    // Registers the current label object in slot 0 and replaces any earlier one,
                    // so a new uiState or label stops updates from the old object. Passing null
                    // leaves nothing watched.
                    updateRegistration(0, uiStateWatchVideoLabel);

                    if (uiStateWatchVideoLabel != null) {
                        // read viewModel.uiState.watchVideoLabel.get()
                        uiStateWatchVideoLabelValue = (java.lang.String) uiStateWatchVideoLabel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userRepository
                        viewModelUserRepository = viewModel.userRepository;
                    }

                    if (viewModelUserRepository != null) {
                        // read viewModel.userRepository.getCurrentLangCode()
                        viewModelCurrentLangCode = viewModelUserRepository.getCurrentLangCode();
                    }

                    // The title depends on both the advisory data and the view model's language
                    // code, which is why 0x1a includes both bits. A null view model passes a null
                    // code to getTitle.
                    if (advisoryData != null) {
                        // read advisoryData.getTitle(viewModel.userRepository.getCurrentLangCode())
                        advisoryDataTitle = advisoryData.getTitle(viewModelCurrentLangCode);
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null CTA color falls back to "#C39629". Any non-null value, including an empty
                // string, is passed on unchanged.
                metaDataCtaTextColorOrDefault = metaDataCtaTextColorNotNull ? metaDataCtaTextColor : "#C39629";
        }
        if ((dirtyFlags & 0x14L) != 0) {
            AppBindings.loadImageWithFallback(this.planIcon, metaDataBackgroundImage);
            TextViewBindingAdapter.setText(this.actionText, metaDataCtaText);
            BindingAdapters.setTextColor(this.actionText, metaDataCtaTextColorOrDefault);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // cardLayoutTertiary is GONE when the video URL is null and VISIBLE otherwise.
            this.cardLayoutTertiary.setVisibility(advisoryDataVideoVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // headingView shows the label text and refreshes on a label change, a new view
                // model or a full refresh.
                TextViewBindingAdapter.setText(this.headingView, uiStateWatchVideoLabelValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                TextViewBindingAdapter.setText(this.priceText, advisoryDataTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiState.watchVideoLabel
        flag 1 (0x2L): advisoryData
        flag 2 (0x4L): planMetaData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): advisoryData.getVideoUrl() != null
        flag 6 (0x40L): advisoryData.getVideoUrl() != null
        flag 7 (0x80L): planMetaData.getCtaTextColor() != null
        flag 8 (0x100L): planMetaData.getCtaTextColor() != null
    flag mapping end*/
}
