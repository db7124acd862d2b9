/*
 * Binds a referral page to two variables. The first is a response object holding localized
 * referral texts. The second is a view model that supplies a click handler, a label holder with
 * two observable labels, and a user repository giving the language code. Setters and observable
 * callbacks set dirty bits and request a rebind; executeBindings then recomputes only the groups
 * the bits touch: click listeners, the two labels, or the localized texts and banner image. The
 * labels are re-registered on each pass that reads them, so later changes to them come back
 * through onFieldChange as bits 0x1 and 0x2.
 */
package app.databinding;

import android.view.View;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.PrePostReferral;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import app.binding.adapters.AppBindings;
import referral.ReferralViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ReferralPageBindingImpl extends ReferralPageBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen views in slots 10 to 23 are found by id. With the tagged views in slots 0 to 9 they
     * fill the 24-slot array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.collapsingToolbar, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.bannerOverlay, 13);
        sViewsWithIds.put(R.id.tablet, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.shareLayout, 16);
        sViewsWithIds.put(R.id.buttonsContainer, 17);
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.bannerSubtitle, 19);
        sViewsWithIds.put(R.id.guideline_2, 20);
        sViewsWithIds.put(R.id.steps, 21);
        sViewsWithIds.put(R.id.guideline_1, 22);
        sViewsWithIds.put(R.id.faqs, 23);
    }
    /**
     * Both listeners are created lazily in executeBindings and kept for later passes, so a new
     * click handler only changes the value they point to.
     */
    public CtaClickListener mCtaClickListener;
    public ShareClickListener mShareClickListener;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    public final androidx.appcompat.widget.AppCompatImageView imageView;

    public ReferralPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ReferralPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the earnings label and slot 1 the
        // chat label, as registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.imageBanner.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.imageView = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.infoText.setTag(null);
        this.codeText.setTag(null);
        this.shareText.setTag(null);
        this.ctaText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask executeBindings tests, so a full invalidation redoes
                // listeners, labels and texts.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 47 carries the response object and id 118 the view model. Any other id returns false.
        if (47 == variableId) {
            setReferralData((ReferralPageFRCResponse) variable);
        }
        else if (118 == variableId) {
            setDetail((ReferralViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralData(ReferralPageFRCResponse ReferralData) {
        this.mReferralData = ReferralData;
        synchronized(this) {
            // Bit 0x4 falls only in the 0x1c text mask, so new response data refreshes the
            // localized texts and banner but not the listeners or labels.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setDetail(ReferralViewModel Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Bit 0x8 lies in masks 0x18, 0x1b and 0x1c. A new view model therefore redoes
            // listeners, label registrations and localized texts, since the language code also
            // comes from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the earnings label, handled by onChangeViewModelTitle. Local id 1 is the
        // chat label, handled by onChangeViewModelBanner. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBanner((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Returning true lets
        // the base class schedule a rebind for bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanner(androidx.databinding.ObservableField<java.lang.String> ViewModelBanner, int fieldId) {
        // Same rule for the chat label, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock keeps any callback arriving during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        ReferralPageFRCResponse referralData = this.mReferralData;
        ReferralViewModel detail = this.mDetail;
        // Bits 0x4, 0x8 and 0x10 (response, view model or full invalidation) drive the localized
        // texts. Example: earningsLabel.set marks 0x1, which passes 0x1b and 0x19 but not 0x18,
        // 0x1a or this mask, so only titleText and codeText change.
        long textDirtyFlags = dirtyFlags & 0x1cL;
        PrePostReferral viewModelPostReferral = null;
        // The post-referral block is fetched only when texts will be rebuilt and response data
        // exists. Otherwise it stays null and its three texts bind as null.
        if (textDirtyFlags != 0 && referralData != null) {
            // read referralData.post_referral
            viewModelPostReferral = referralData.getPost_referral();
        }
        CtaClickListener androidViewViewOnClickListenerVireferraldetailPresenterOnShareReferralPressedAndroidViewView = null;
        ShareClickListener androidViewViewOnClickListenerVireferraldetailPresenterOnChatWithExpertPressedAndroidViewView = null;
        java.lang.String viewModelPostReferralCtaText = null;
        java.lang.String viewModelPostReferralTitle = null;
        java.lang.String viewModelPostReferralReferralBanner = null;
        java.lang.String viewModelCLabelHolderEarningsLabelGet = null;
        java.lang.String viewModelCLabelHolderChatLabelGet = null;
        java.lang.String viewModelCFooterTextJavaLangStringViewModelUserRepositoryLanguageCode = null;
        java.lang.String viewModelCEarningTipsTitleJavaLangStringViewModelUserRepositoryLanguageCode = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {
                    ReferralViewModel.ReferralClickHandler referralDetailPresenter = null;

                    if (detail != null) {
                        // read detail.clickHandler
                        referralDetailPresenter = detail.getClickHandler();
                    }

                    // With no click handler both listener locals stay null, so the views below get
                    // a null click listener, removing any listener set earlier.
                    if (referralDetailPresenter != null) {
                        if (mCtaClickListener == null) {
                            mCtaClickListener = new CtaClickListener();
                        }
                        androidViewViewOnClickListenerVireferraldetailPresenterOnShareReferralPressedAndroidViewView = mCtaClickListener.setPresenter(referralDetailPresenter);
                        if (mShareClickListener == null) {
                            mShareClickListener = new ShareClickListener();
                        }
                        androidViewViewOnClickListenerVireferraldetailPresenterOnChatWithExpertPressedAndroidViewView = mShareClickListener.setPresenter(referralDetailPresenter);
                    }
            }

            if ((dirtyFlags & 0x1bL) != 0) {
                    ReferralViewModel.LabelHolder viewModelCLabelHolder = null;

                    if (detail != null) {
                        // read detail.labelHolder
                        viewModelCLabelHolder = detail.getLabelHolder();
                    }

                if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCLabelHolderEarningsLabel = null;

                    if (viewModelCLabelHolder != null) {
                        // read detail.labelHolder.earningsLabel
                        viewModelCLabelHolderEarningsLabel = viewModelCLabelHolder.getEarningsLabel();
                    }
                    // Registering slot 0 with the current field, or null, replaces any earlier
                    // subscription. Only the field the label holder now returns can mark bit 0x1.
                    updateRegistration(0, viewModelCLabelHolderEarningsLabel);

                    if (viewModelCLabelHolderEarningsLabel != null) {
                        // read detail.labelHolder.earningsLabel.get()
                        viewModelCLabelHolderEarningsLabelGet = viewModelCLabelHolderEarningsLabel.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCLabelHolderChatLabel = null;

                    if (viewModelCLabelHolder != null) {
                        // read detail.labelHolder.chatLabel
                        viewModelCLabelHolderChatLabel = viewModelCLabelHolder.getChatLabel();
                    }
                    // Slot 1 follows the same rule for bit 0x2. A missing view model or label
                    // holder registers null and binds a null label.
                    updateRegistration(1, viewModelCLabelHolderChatLabel);

                    if (viewModelCLabelHolderChatLabel != null) {
                        // read detail.labelHolder.chatLabel.get()
                        viewModelCLabelHolderChatLabelGet = viewModelCLabelHolderChatLabel.get();
                    }
                }
            }

            if (textDirtyFlags != 0) {
                    UserRepository viewModelUserRepository = null;
                    java.lang.String viewModelUserRepositoryGetLanguageCode = null;

                    if (detail != null) {
                        // read detail.userRepository
                        viewModelUserRepository = detail.getUserRepository();
                    }

                    // Any missing link among view model, repository and language code gives a null
                    // language code to the localized getters rather than stopping the pass.
                    if (viewModelUserRepository != null) {
                        // read detail.userRepository.languageCode
                        viewModelUserRepositoryGetLanguageCode = viewModelUserRepository.getLanguageCode();
                    }

                    if (viewModelPostReferral != null) {
                        // The language code is not observed, so a change to it shows only after a
                        // pass triggered by bit 0x4, 0x8 or 0x10.
                        viewModelPostReferralTitle = viewModelPostReferral.title(viewModelUserRepositoryGetLanguageCode);
                        viewModelPostReferralReferralBanner = viewModelPostReferral.referralBanner(viewModelUserRepositoryGetLanguageCode);
                        viewModelPostReferralCtaText = viewModelPostReferral.ctaText(viewModelUserRepositoryGetLanguageCode);
                    }

                    if (referralData != null) {
                        // read referralData.earningTipsTitle(detail.userRepository.languageCode)
                        viewModelCEarningTipsTitleJavaLangStringViewModelUserRepositoryLanguageCode = referralData.earningTipsTitle(viewModelUserRepositoryGetLanguageCode);
                        // read referralData.footerText(detail.userRepository.languageCode)
                        viewModelCFooterTextJavaLangStringViewModelUserRepositoryLanguageCode = referralData.footerText(viewModelUserRepositoryGetLanguageCode);
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // actionButton gets the CtaClickListener, which calls onShareReferralPressed.
                // imageBanner and subtitleText get the ShareClickListener, which calls
                // onChatWithExpertPressed.
                this.actionButton.setOnClickListener(androidViewViewOnClickListenerVireferraldetailPresenterOnShareReferralPressedAndroidViewView);
                this.imageBanner.setOnClickListener(androidViewViewOnClickListenerVireferraldetailPresenterOnChatWithExpertPressedAndroidViewView);
                this.subtitleText.setOnClickListener(androidViewViewOnClickListenerVireferraldetailPresenterOnChatWithExpertPressedAndroidViewView);
        }
        if (textDirtyFlags != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelPostReferralCtaText);
                // The post-referral banner goes to imageView; imageBanner only receives a click
                // listener in this class.
                AppBindings.loadImageWithFallback(this.imageView, viewModelPostReferralReferralBanner);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelCFooterTextJavaLangStringViewModelUserRepositoryLanguageCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, viewModelPostReferralTitle);
                TextViewBindingAdapter.setText(this.ctaText, viewModelCEarningTipsTitleJavaLangStringViewModelUserRepositoryLanguageCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // titleText and codeText both show the earnings label.
                TextViewBindingAdapter.setText(this.titleText, viewModelCLabelHolderEarningsLabelGet);
                TextViewBindingAdapter.setText(this.codeText, viewModelCLabelHolderEarningsLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelCLabelHolderChatLabelGet);
        }
    }
    // Listener Stub Implementations
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public ReferralViewModel.ReferralClickHandler value;
        public ShareClickListener setPresenter(ReferralViewModel.ReferralClickHandler value) {
            this.value = value;
            // A null handler returns null, so the caller attaches no listener instead of one
            // without a handler.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler setPresenter stored last.
            this.value.onChatWithExpertPressed(arg0); 
        }
    }
    public static class CtaClickListener implements android.view.View.OnClickListener{
        public ReferralViewModel.ReferralClickHandler value;
        public CtaClickListener setPresenter(ReferralViewModel.ReferralClickHandler value) {
            // Follows the same contract as ShareClickListener.setPresenter.
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareReferralPressed(arg0); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail.labelHolder.earningsLabel
        flag 1 (0x2L): detail.labelHolder.chatLabel
        flag 2 (0x4L): referralData
        flag 3 (0x8L): detail
        flag 4 (0x10L): null
    flag mapping end*/
}
