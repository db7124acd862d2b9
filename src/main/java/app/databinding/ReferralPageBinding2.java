/*
 * Binds the referral screen from two sources. A ReferralPageFRCResponse supplies the localized
 * texts and a banner image; a ReferralViewModel supplies the language code, click handlers and an
 * observable chat label. Setters store the variable, mark a bit and request a rebind. The chat
 * label ObservableField is registered in observable slot 0, so its changes come back through
 * onFieldChange and mark bit 0x1. executeBindings snapshots and clears the bits under the lock,
 * then recomputes only the groups whose inputs changed: click listeners, the texts keyed by the
 * view model's language code, and the title label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.AppBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.PrePostReferral;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import referral.ReferralViewModel;

public class ReferralPageBinding2 extends ReferralPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that are exposed by id without binding expressions map to indices 9 to 18 of the
        // 19-slot bindings array. The bound views occupy indices 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.back_image, 10);
        sViewsWithIds.put(R.id.content_layout_3, 11);
        sViewsWithIds.put(R.id.toolbar_4, 12);
        sViewsWithIds.put(R.id.footer_layout_7, 13);
        sViewsWithIds.put(R.id.product_scroll, 14);
        sViewsWithIds.put(R.id.bottom_guideline, 15);
        sViewsWithIds.put(R.id.top_guideline, 16);
        sViewsWithIds.put(R.id.product_card, 17);
        sViewsWithIds.put(R.id.list_view_2, 18);
    }

    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mRoot;
    // listeners
    @Nullable
    public ReferralPrimaryClickListener mReferralClickListener;
    /**
     * Both listener fields are created on first need and reused on every later bind, with only
     * their handler swapped. This one is set on imageView and titleText and forwards to
     * onChatWithExpertPressed.
     */
    @Nullable
    public ReferralSecondaryClickListener mDismissClickListener;
    /**
     * Bits: 0x1 chat label content, 0x2 referralResponse, 0x4 tipsViewModel and 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public ReferralPageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 19 views: the bound views at indices 0 to 8 and the id-only views at 9 to 18
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0, the whole-object change that ObservableField reports when its value is set,
     * marks the label dirty. Returning true tells the base class that a rebind is needed; any
     * other fieldId is ignored.
     */
    private boolean onChangeTipsViewModelLabelHolderChatLabel(ObservableField TipsViewModelLabelHolderChatLabel, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in the 0xf, 0xe, 0xc and 0xd masks, so every group in executeBindings
            // recomputes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observable slot, filled by updateRegistration in executeBindings
        // with the chat label.
        switch (localFieldId) {
            case 0:
                return onChangeTipsViewModelLabelHolderChatLabel((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value is cast before the setter runs, so a wrong type throws ClassCastException and
        // nothing is stored. An unknown id returns false.
        if (47 == variableId) {
            setReferralResponse((ReferralPageFRCResponse) variable);
        } else if (118 == variableId) {
            setTipsViewModel((ReferralViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralResponse(@Nullable ReferralPageFRCResponse ReferralResponse) {
        // Stored before the bit is set, so the pass started by requestRebind reads the new
        // response.
        this.mReferralResponse = ReferralResponse;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setTipsViewModel(@Nullable ReferralViewModel TipsViewModel) {
        // A new view model affects the listeners, the texts (through its language code) and the
        // label. That is why bit 0x4 appears in all three masks 0xc, 0xe and 0xd.
        this.mTipsViewModel = TipsViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during this pass sets a fresh
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralPageFRCResponse referralResponse = mReferralResponse;
        ReferralViewModel tipsViewModel = mTipsViewModel;
        java.lang.String referralResponseEarningTipsTitle = null;
        java.lang.String tipsViewModelLabelHolderChatLabel = null;
        ReferralSecondaryClickListener tipsViewModelClickHandlerReferralcomMisanoLeannutriV31ViewsReferralReferralViewModelReferralCallback = null;
        ReferralPrimaryClickListener tipsViewModelClickHandlerOnShareReferralPressedAndroidViewViewOnClickListener = null;
        java.lang.String referralResponsePreReferralCtaText = null;
        UserRepository tipsViewModelUserRepository = null;
        java.lang.String referralResponsePreReferralReferralBanner = null;
        ObservableField tipsViewModelLabelHolderChatLabel1 = null;
        ReferralViewModel.ReferralClickHandler tipsViewModelClickHandler = null;
        PrePostReferral referralResponsePreReferral = null;
        java.lang.String referralResponsePreReferralTitle = null;
        java.lang.String referralResponsePreReferralSubTitle = null;
        java.lang.String referralResponseFooterText = null;
        ReferralViewModel.LabelHolder tipsViewModelLabelHolder = null;
        java.lang.String tipsViewModelUserRepositoryLanguageCode = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // pre_referral feeds the 0xe text group, so it is read under the same mask, whether
            // the response or the view model changed.
            if ((dirtyFlags & 0xeL) != 0) {
                // read referralResponse.pre_referral
                referralResponsePreReferral = (referralResponse != null) ? referralResponse.getPre_referral() : null;
            }


            // Mask 0xc means the view model changed or a full rebind. With no view model, or a
            // null click handler, both listener values become null, and null is then set on the
            // views.
            if ((dirtyFlags & 0xcL) != 0) {

                // read tipsViewModel.clickHandler
                tipsViewModelClickHandler = (tipsViewModel != null) ? tipsViewModel.getClickHandler() : null;
                // read (tipsViewModel.clickHandler) != (null) ? (tipsViewModel.clickHandler::onShareReferralPressed) : (null)
                tipsViewModelClickHandlerOnShareReferralPressedAndroidViewViewOnClickListener = ((tipsViewModelClickHandler) != (null)) ? (((mReferralClickListener == null) ? (mReferralClickListener = new ReferralPrimaryClickListener()) : mReferralClickListener).setHandler(tipsViewModelClickHandler)) : (null);
                // read (tipsViewModel.clickHandler) != (null) ? (tipsViewModel.clickHandler::onChatWithExpertPressed) : (null)
                tipsViewModelClickHandlerReferralcomMisanoLeannutriV31ViewsReferralReferralViewModelReferralCallback = ((tipsViewModelClickHandler) != (null)) ? (((mDismissClickListener == null) ? (mDismissClickListener = new ReferralSecondaryClickListener()) : mDismissClickListener).setHandler(tipsViewModelClickHandler)) : (null);
            }

            // Mask 0xd also fires when only the label's content changed (0x1), so the current
            // value is read again from the ObservableField.
            if ((dirtyFlags & 0xdL) != 0) {

                // read tipsViewModel.labelHolder
                tipsViewModelLabelHolder = (tipsViewModel != null) ? tipsViewModel.getLabelHolder() : null;
                // read tipsViewModel.labelHolder.chatLabel
                tipsViewModelLabelHolderChatLabel1 = (tipsViewModelLabelHolder != null) ? tipsViewModelLabelHolder.getChatLabel() : null;
                // Registers the current chat label in slot 0 in place of any earlier one, so a
                // later set on it reaches onFieldChange. When the view model or holder is null,
                // null is registered and nothing new is observed.
                updateRegistration(0, tipsViewModelLabelHolderChatLabel1);
                // read tipsViewModel.labelHolder.chatLabel.get()
                tipsViewModelLabelHolderChatLabel = (tipsViewModelLabelHolderChatLabel1 != null) ? (java.lang.String) tipsViewModelLabelHolderChatLabel1.get() : null;
            }


            // The language code is null when the view model or its repository is null, and that
            // null is still passed to each localizing method below.
            if ((dirtyFlags & 0xeL) != 0) {

                // read tipsViewModel.userRepository
                tipsViewModelUserRepository = (tipsViewModel != null) ? tipsViewModel.getUserRepository() : null;
                // read tipsViewModel.userRepository.languageCode
                tipsViewModelUserRepositoryLanguageCode = (tipsViewModelUserRepository != null) ? tipsViewModelUserRepository.getLanguageCode() : null;

                // Without pre_referral, the title, subtitle, banner and CTA stay null. The footer
                // and tips texts come from the response itself and need only a non-null response.
                if (referralResponsePreReferral != null) {
                    // read referralResponse.pre_referral.title(tipsViewModel.userRepository.languageCode)
                    referralResponsePreReferralTitle = referralResponsePreReferral.title(tipsViewModelUserRepositoryLanguageCode);
                    // read referralResponse.pre_referral.subTitle(tipsViewModel.userRepository.languageCode)
                    referralResponsePreReferralSubTitle = referralResponsePreReferral.subTitle(tipsViewModelUserRepositoryLanguageCode);
                    // read referralResponse.pre_referral.referralBanner(tipsViewModel.userRepository.languageCode)
                    referralResponsePreReferralReferralBanner = referralResponsePreReferral.referralBanner(tipsViewModelUserRepositoryLanguageCode);
                    // read referralResponse.pre_referral.ctaText(tipsViewModel.userRepository.languageCode)
                    referralResponsePreReferralCtaText = referralResponsePreReferral.ctaText(tipsViewModelUserRepositoryLanguageCode);
                }

                if (referralResponse != null) {
                    // read referralResponse.earningTipsTitle(tipsViewModel.userRepository.languageCode)
                    referralResponseEarningTipsTitle = referralResponse.earningTipsTitle(tipsViewModelUserRepositoryLanguageCode);
                    // read referralResponse.footerText(tipsViewModel.userRepository.languageCode)
                    referralResponseFooterText = referralResponse.footerText(tipsViewModelUserRepositoryLanguageCode);
                }
            }
        }
        // The share listener goes on actionButton. The chat listener is shared by imageView and
        // titleText.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(tipsViewModelClickHandlerOnShareReferralPressedAndroidViewViewOnClickListener);
            this.imageView.setOnClickListener(tipsViewModelClickHandlerReferralcomMisanoLeannutriV31ViewsReferralReferralViewModelReferralCallback);
            this.titleText.setOnClickListener(tipsViewModelClickHandlerReferralcomMisanoLeannutriV31ViewsReferralReferralViewModelReferralCallback);
        }
        // Example: a new referralResponse alone (0x2) rewrites these six targets but leaves the
        // listeners and the title label untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, referralResponsePreReferralCtaText);
            AppBindings.loadImageWithFallback(this.bannerBackground, referralResponsePreReferralReferralBanner);
            TextViewBindingAdapter.setText(this.subtitleText, referralResponseFooterText);
            TextViewBindingAdapter.setText(this.amountText, referralResponsePreReferralSubTitle);
            TextViewBindingAdapter.setText(this.earningText, referralResponsePreReferralTitle);
            TextViewBindingAdapter.setText(this.tipsText, referralResponseEarningTipsTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // titleText shows the view model's chat label, not a text from the response.
            TextViewBindingAdapter.setText(this.titleText, tipsViewModelLabelHolderChatLabel);
        }
    }

    public ReferralPageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 gives the base class one observable slot, the slot 0 used for the chat label.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[17]
                , (androidx.constraintlayout.widget.Guideline) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.core.widget.NestedScrollView) bindings[14]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        this.actionButton.setTag(null);
        this.imageView.setTag(null);
        // The root layout and bannerBackground are assigned here from indices 0 and 5 rather than
        // passed through the super call.
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.bannerBackground = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.bannerBackground.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.earningText.setTag(null);
        this.tipsText.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x8 so that everything is applied.
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class ReferralPrimaryClickListener implements android.view.View.OnClickListener {
        public ReferralViewModel.ReferralClickHandler value;

        /**
         * Stores the handler and returns this listener, or null for a null handler, so the caller
         * can set the result on a view directly.
         */
        public ReferralPrimaryClickListener setHandler(ReferralViewModel.ReferralClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Relies on a handler being present. executeBindings attaches this listener only after
            // setHandler received a non-null handler.
            this.value.onShareReferralPressed(arg0);
        }
    }

    public static class ReferralSecondaryClickListener implements android.view.View.OnClickListener {
        public ReferralViewModel.ReferralClickHandler value;

        public ReferralSecondaryClickListener setHandler(ReferralViewModel.ReferralClickHandler value) {
            // Same contract as the primary listener: null in gives null out, so no listener is set
            // for a missing handler.
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to onChatWithExpertPressed on the stored handler.
            this.value.onChatWithExpertPressed(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): tipsViewModel.labelHolder.chatLabel
        flag 1 (0x2L): referralResponse
        flag 2 (0x4L): tipsViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
