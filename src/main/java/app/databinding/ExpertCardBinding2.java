/*
 * Fills an expert card from an InlineApiData object and a MainViewModel, and also observes the
 * view model's live-now label field. The setters and the field callback set bits in mDirtyFlags:
 * 0x1 for the label field, 0x2 for the inline data, 0x4 for the view model and 0x8 for a full
 * refresh. Each then requests a rebind. executeBindings snapshots and clears those bits, reads the
 * data, adds branch bits for the null checks it takes, and updates only the views whose inputs
 * changed. The live-now flag either shows the image and live label and hides the start-time title,
 * or does the reverse.
 */
package app.databinding;

import android.app.Application;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.AppBindings;
import app.date.DateFormatHelper;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ExpertCardBinding2 extends InlineBannerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * These views are not declared on the parent binding. The constructor fills them from slots 1
     * and 4 of the bindings array.
     */
    public final AppCompatImageView expertImage;
    public final AppCompatTextView subtitleText2;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ExpertCardBinding2(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ExpertCardBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The 1 is the count of observable fields this binding tracks, matching the single field
        // that executeBindings registers in slot 0.
        super(bindingComponent, root, 1, (MaterialCardView) bindings[0],

                (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5]);
        // Clears the tags that mapBindings used to locate these views.
        this.card.setTag(null);
        this.imageOne.setTag(null);
        this.imageTwo.setTag(null);
        this.expertImage = (AppCompatImageView) bindings[1];
        this.expertImage.setTag(null);
        this.subtitleText2 = (AppCompatTextView) bindings[4];
        this.subtitleText2.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit 0x8 falls inside the 0xe, 0xa and 0xd masks, so every branch of
            // executeBindings runs.
            mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the liveNowLabel field registered through updateRegistration. Any other slot
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onDataChanged((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onDataChanged(ObservableField DataChanged, int fieldId) {
        // Only field id 0, a whole-value change of the ObservableField, sets the label bit. The
        // true return asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setInlineData((InlineApiData) variable);
        }
        else if (118 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInlineData(InlineApiData inlineData) {
        this.mInlineData = inlineData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InlineApiData inlineData = this.mInlineData;
        MainViewModel viewModel = this.mViewModel;

        boolean isLiveNow = false;
        boolean hasLiveNow = false;
        int isLiveNowViewImageOneandroidVisibleGoneandroidVisibleImageTwoandroidVisibleTitleTextandroidVisibleGone = 0;
        int isLiveNowViewTitleTextandroidVisibleImageOneandroidGoneImageTwoandroidGone = 0;
        String inlineDataImage = null;
        String inlineDataSessionStartTime = null;
        String viewModelLiveLabel = null;
        boolean hasSessionStartTime = false;
        boolean inlineDataIconNullLiveNow = false;
        String inlineDataIcon = null;
        String inlineDataTitle = null;
        Boolean inlineDataLiveNow = null;
        String SessionStartTime = null;
        String inlineDataExpertName = null;
        String sessionStartTimeSTING = null;
        // 0xe covers inline data, view model or full refresh, which are the inputs of the
        // formatted start time. 0xa narrows this to inline data or full refresh for the other card
        // fields.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (inlineData != null) {
                    inlineDataExpertName = inlineData.getExpertName();
                    inlineDataTitle = inlineData.getTitle();
                    inlineDataImage = inlineData.getImage();
                    inlineDataLiveNow = inlineData.getLiveNow();
                    inlineDataIcon = inlineData.getIcon();
                }
                // Bits 0x10/0x20 and 0x100/0x200 record which null branch was taken for live-now
                // and for the icon.
                hasLiveNow = inlineDataLiveNow != null;
                inlineDataIconNullLiveNow = inlineDataIcon != null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hasLiveNow) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (inlineDataIconNullLiveNow) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            // The start time is read under 0xe because formatting it also needs the view model's
            // application and language code.
            if (inlineData != null) {
                inlineDataSessionStartTime = inlineData.getSessionStartTime();
            }
            hasSessionStartTime = inlineDataSessionStartTime != null;
            if ((dirtyFlags & 0xeL) != 0) {
                if (hasSessionStartTime) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0xd means the label field, the view model or a full refresh. Re-registering slot 0 moves
        // the listener to the current view model's field. With no view model or no uiState, the
        // slot is unregistered and the label stays null.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField liveLabelField = viewModel != null && viewModel.uiState != null ? viewModel.uiState.liveNowLabel : null;
            updateRegistration(0, liveLabelField);
            if (liveLabelField != null) {
                viewModelLiveLabel = (String) liveLabelField.get();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null liveNow counts as not live. When live, imageOne and subtitleText2 show and
            // titleText is gone. Otherwise it is the opposite, because the title's visibility
            // keeps its 0 default, which is View.VISIBLE.
            isLiveNow = hasLiveNow ? inlineDataLiveNow : false;
            // falls back to a default icon when none is set
            if (!inlineDataIconNullLiveNow) {
                inlineDataIcon = "https://cdn.example/media/Group_23196_1.png";
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isLiveNow ? 0x880L : 0x440L;
            }
            isLiveNowViewImageOneandroidVisibleGoneandroidVisibleImageTwoandroidVisibleTitleTextandroidVisibleGone = isLiveNow ? View.VISIBLE : View.GONE;
            if (isLiveNow) {
                isLiveNowViewTitleTextandroidVisibleImageOneandroidGoneImageTwoandroidGone = View.GONE;
            }
        }
        else {
            // Outside the 0xa mask the icon is not reloaded, since the imageTwo load below is
            // gated by the same mask.
            inlineDataIcon = null;
        }

        // 0x2000 is set only when a start time exists, so formatDisplayDate never receives a null
        // date. Example: new inline data with a start time gives 0x2 plus 0x2000, and the date is
        // formatted.
        if ((dirtyFlags & 0x2000L) != 0) {
            UserRepository userRepository = null;
            Application application = null;
            if (viewModel != null) {
                userRepository = viewModel.userRepository;
                application = viewModel.getApplication();
            }
            // Without a view model, both the application and the language code are passed as null.
            SessionStartTime = DateFormatHelper.formatDisplayDate(inlineDataSessionStartTime, "yyyy-MM-dd'T'kk:mm:ss",
                    application,
                    userRepository != null ? userRepository.getLanguageCode() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing start time shows empty text rather than null text.
            sessionStartTimeSTING = !hasSessionStartTime ? "" : SessionStartTime;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageOne.setVisibility(isLiveNowViewImageOneandroidVisibleGoneandroidVisibleImageTwoandroidVisibleTitleTextandroidVisibleGone);
            AppBindings.loadImageWithLoader(this.imageTwo, inlineDataIcon);
            AppBindings.loadImageWithFallback(this.expertImage, inlineDataImage);
            this.subtitleText2.setVisibility(isLiveNowViewImageOneandroidVisibleGoneandroidVisibleImageTwoandroidVisibleTitleTextandroidVisibleGone);
            this.titleText.setVisibility(isLiveNowViewTitleTextandroidVisibleImageOneandroidGoneImageTwoandroidGone);
            TextViewBindingAdapter.setText(this.subtitleText, inlineDataExpertName);
            TextViewBindingAdapter.setText(this.footerText, inlineDataTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The label text is written when the label field, the view model or a full refresh
            // changed. Its visibility is handled separately under 0xa.
            TextViewBindingAdapter.setText(this.subtitleText2, viewModelLiveLabel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, sessionStartTimeSTING);
        }
    }
}
