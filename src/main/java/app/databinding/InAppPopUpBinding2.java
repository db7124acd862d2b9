/*
 * Binds an in-app pop-up layout to five variables (a redirect model, a message string, show-video
 * and show-dismiss flags, and a MainViewModel) by writing texts, images, colors, visibilities and
 * click listeners onto fixed views. Each setter stores its value, ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, recomputes only the
 * values whose inputs changed, and pushes them into the views. Redirect texts come from accessors
 * that take the message, so a message change re-derives texts but not colors or icons. Clicks go
 * through five cached listener objects that forward to the view model's click handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InAppPopUpRedirect;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.adapters.ViewBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
public class InAppPopUpBinding2 extends InAppPopUpBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 19 to 21 of the 22-slot bindings array are looked up by these ids. Those views never
     * receive a value in executeBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_frame, 19);
        sViewsWithIds.put(R.id.loading_bar, 20);
        sViewsWithIds.put(R.id.spacer, 21);
    }
    // views
    public final ConstraintLayout mboundView12;
    public final ConstraintLayout mboundView16;
    // listeners
    public InAppPopUpBinding2.CloseClickListener mViewModelDismissDialogAndroidViewViewOnClickListener;
    public InAppPopUpBinding2.BackgroundImageClickListener mViewModelInPopupBgImagePressedAndroidViewViewOnClickListener;
    public InAppPopUpBinding2.PrimaryClickListener mViewModelPrimaryButtonPressedAndroidViewViewOnClickListener;
    public InAppPopUpBinding2.SecondaryClickListener mViewModelSecondaryButtonPressedAndroidViewViewOnClickListener;
    public InAppPopUpBinding2.CtaClickListener mViewModelClickableViewAndroidViewViewOnClickListener;
    // Bit flags of pending changes; -1 forces a full first bind.
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated root into 22 slots, then delegates to the array constructor.
     */
    public InAppPopUpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public InAppPopUpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot positions must match the superclass parameter order. A slot holding a different
        // view type fails here with a ClassCastException.
        super(bindingComponent, root, 0
                , (Space) bindings[21]
                , (View) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[17]
                , (ConstraintLayout) bindings[3]
                , (FrameLayout) bindings[19]
                , (MaterialCardView) bindings[11]
                , (MaterialCardView) bindings[15]
                , (ProgressBar) bindings[20]
                , (RelativeLayout) bindings[0]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9]
                , (YouTubePlayerView) bindings[6]
        );
        // Clears the tags mapBindings used to locate these views; from here on the views are
        // reached through the fields.
        this.divider.setTag(null);
        this.closeButton.setTag(null);
        this.playIcon.setTag(null);
        this.bannerImage.setTag(null);
        this.popupImage.setTag(null);
        this.shareButton.setTag(null);
        this.infoButton.setTag(null);
        this.rootLayout.setTag(null);
        this.primaryCard.setTag(null);
        this.secondaryCard.setTag(null);
        this.mboundView12 = (ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.actionRow.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.captionText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        this.videoPlayer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializers, so the 32 written by invalidateAll replaces the
        // initial -1 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 32 is part of every mask that executeBindings tests before writing views
                // (0x21, 0x23, 0x24, 0x2b, 0x2c, 0x30), so the next pass rewrites every bound
                // view.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by generated variable id. Unknown ids return false and change nothing, while
        // a value of the wrong type fails with a ClassCastException at its cast.
        boolean variableSet = true;
        if (47 == variableId) {
            setRedirect((InAppPopUpRedirect) variable);
        }
        else if (61 == variableId) {
            setMessage((String) variable);
        }
        else if (45 == variableId) {
            setShowVideo((Boolean) variable);
        }
        else if (46 == variableId) {
            setShowDismiss((Boolean) variable);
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
    public void setShowVideo(Boolean ShowVideo) {
        this.mShowVideo = ShowVideo;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        // Setters called before the scheduled pass are merged into one executeBindings, since
        // their bits accumulate in mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setShowDismiss(Boolean ShowDismiss) {
        this.mShowDismiss = ShowDismiss;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setRedirect(InAppPopUpRedirect Redirect) {
        this.mRedirect = Redirect;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setMessage(String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        InAppPopUpRedirect redirect = mRedirect;
        String message = mMessage;
        Boolean showVideo = mShowVideo;
        Boolean showDismiss = mShowDismiss;
        MainViewModel viewModel = mViewModel;
        String primaryButtonColor;
        String secondaryButtonColor;
        String secondaryButtonTextColor;
        String primaryButtonTextColor;
        String titleTextSize;
        String titleTextColor;
        boolean hasPrimaryButtonColor;
        boolean hasSecondaryButtonColor;
        boolean hasSecondaryButtonTextColor;
        boolean hasPrimaryButtonTextColor;
        boolean hasTitleTextSize;
        boolean hasTitleTextColor;
        String secondaryButtonText;
        String subTitle;
        String primaryButtonText;
        String title;
        String popupHeaderText;
        boolean hasSubTitle;
        boolean hasPrimaryButtonText;
        boolean hasTitle;
        boolean hasPopupHeaderText;
        String bannerImage;
        boolean hasBannerImage;
        int popupHeaderVisibility;
        int backgroundImageVisibility;
        int secondaryCardVisibility;
        String backgroundImage;
        int primaryCardVisibility;
        boolean hasSecondaryButtonText;
        String secondaryButtonIcon;
        int secondaryIconVisibility;
        String primaryButtonIcon;
        int primaryIconVisibility;
        int titleVisibility;
        int subTitleVisibility;
        // 0x2b covers redirect, message, showDismiss or a full refresh. showDismiss is included
        // only because the banner visibility below depends on it, and then the redirect is re-read
        // as well.
        if ((dirtyFlags & 0x2bL) != 0L) {
            // 0x21 covers redirect or a full refresh. Colors, title size and icons depend on the
            // redirect alone.
            long styleFlags = dirtyFlags & 0x21L;
            if (styleFlags != 0L) {
                if (redirect != null) {
                    primaryButtonColor = redirect.getPrimary_button_color();
                    secondaryButtonColor = redirect.getSecondary_button_color();
                    secondaryButtonTextColor = redirect.getSecondary_button_text_color();
                    primaryButtonTextColor = redirect.getPrimary_button_text_color();
                    titleTextSize = redirect.getTitle_text_size();
                    titleTextColor = redirect.getTitle_text_color();
                    primaryButtonIcon = redirect.getPrimary_button_icon();
                    secondaryButtonIcon = redirect.getSecondary_button_icon();
                }
                else {
                    primaryButtonColor = null;
                    secondaryButtonColor = null;
                    secondaryButtonTextColor = null;
                    primaryButtonTextColor = null;
                    titleTextSize = null;
                    titleTextColor = null;
                    primaryButtonIcon = null;
                    secondaryButtonIcon = null;
                }
                hasPrimaryButtonColor = primaryButtonColor != null;
                hasSecondaryButtonColor = secondaryButtonColor != null;
                hasSecondaryButtonTextColor = secondaryButtonTextColor != null;
                hasPrimaryButtonTextColor = primaryButtonTextColor != null;
                hasTitleTextSize = titleTextSize != null;
                hasTitleTextColor = titleTextColor != null;
                boolean hasPrimaryButtonIcon = primaryButtonIcon != null;
                boolean hasSecondaryButtonIcon = secondaryButtonIcon != null;
                if (styleFlags != 0L) {
                    // Bits ORed into the local dirtyFlags record which way each presence check
                    // went. They never reach mDirtyFlags and only matter to later tests, such as
                    // the 0x880000000000 check before notDismissed.
                    dirtyFlags |= hasPrimaryButtonColor ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasSecondaryButtonColor ? 549755813888L : 274877906944L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasSecondaryButtonTextColor ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasPrimaryButtonTextColor ? 512L : 256L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasTitleTextSize ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasTitleTextColor ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasPrimaryButtonIcon ? 2199023255552L : 1099511627776L;
                }
                if ((dirtyFlags & 0x21L) != 0L) {
                    dirtyFlags |= hasSecondaryButtonIcon ? 33554432L : 16777216L;
                }
                // read redirectPrimaryButtonIcon ? VISIBLE : GONE
                primaryIconVisibility = hasPrimaryButtonIcon ? View.VISIBLE : View.GONE;
                // read redirectSecondaryButtonIcon ? VISIBLE : GONE
                secondaryIconVisibility = hasSecondaryButtonIcon ? View.VISIBLE : View.GONE;
            }
            else {
                // These values are never read when 0x21 is clear, because every use below sits
                // behind the same 0x21 test.
                primaryButtonColor = null;
                secondaryButtonColor = null;
                secondaryButtonTextColor = null;
                primaryButtonTextColor = null;
                titleTextSize = null;
                titleTextColor = null;
                primaryButtonIcon = null;
                secondaryButtonIcon = null;
                primaryIconVisibility = 0;
                hasPrimaryButtonColor = false;
                hasSecondaryButtonColor = false;
                hasSecondaryButtonTextColor = false;
                hasPrimaryButtonTextColor = false;
                hasTitleTextSize = false;
                hasTitleTextColor = false;
                secondaryIconVisibility = 0;
            }
            // 0x23 covers redirect, message or a full refresh. Texts and the background image come
            // from accessors that take the message, so a message change alone re-derives them.
            long textFlags = dirtyFlags & 0x23L;
            if (textFlags != 0L) {
                if (redirect != null) {
                    // read redirect.secondaryButtonText(message)
                    secondaryButtonText = redirect.secondaryButtonText(message);
                    // read redirect.subTitle(message)
                    subTitle = redirect.subTitle(message);
                    // read redirect.primaryButtonText(message)
                    primaryButtonText = redirect.primaryButtonText(message);
                    // read redirect.title(message)
                    title = redirect.title(message);
                    // read redirect.popupHeaderText(message)
                    popupHeaderText = redirect.popupHeaderText(message);
                    // read redirect.backgroundImage(message)
                    backgroundImage = redirect.backgroundImage(message);
                }
                else {
                    // With no redirect every text is null, which hides each text view and card
                    // below.
                    secondaryButtonText = null;
                    subTitle = null;
                    primaryButtonText = null;
                    title = null;
                    popupHeaderText = null;
                    backgroundImage = null;
                }
                // An empty string still counts as present, so its view becomes VISIBLE with no
                // text. Only the banner uses StringUtils.isNotBlank.
                hasSecondaryButtonText = secondaryButtonText != null;
                hasSubTitle = subTitle != null;
                hasPrimaryButtonText = primaryButtonText != null;
                hasTitle = title != null;
                hasPopupHeaderText = popupHeaderText != null;
                boolean hasBackgroundImage = backgroundImage != null;
                if (textFlags != 0L) {
                    dirtyFlags |= hasSecondaryButtonText ? 2281701376L : 1140850688L;
                }
                if ((dirtyFlags & 0x23L) != 0L) {
                    dirtyFlags |= hasSubTitle ? 9007199263129600L : 4503599631564800L;
                }
                if ((dirtyFlags & 0x23L) != 0L) {
                    dirtyFlags |= hasPrimaryButtonText ? 146028888064L : 73014444032L;
                }
                if ((dirtyFlags & 0x23L) != 0L) {
                    dirtyFlags |= hasTitle ? 34361835520L : 17180917760L;
                }
                if ((dirtyFlags & 0x23L) != 0L) {
                    dirtyFlags |= hasPopupHeaderText ? 537001984L : 268500992L;
                }
                if ((dirtyFlags & 0x23L) != 0L) {
                    dirtyFlags |= hasBackgroundImage ? 2251799813685248L : 1125899906842624L;
                }
                // GONE removes the element from layout. For example, a null
                // secondaryButtonText(message) collapses secondaryCard entirely.
                secondaryCardVisibility = hasSecondaryButtonText ? View.VISIBLE : View.GONE;
                subTitleVisibility = hasSubTitle ? View.VISIBLE : View.GONE;
                primaryCardVisibility = hasPrimaryButtonText ? View.VISIBLE : View.GONE;
                titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
                popupHeaderVisibility = hasPopupHeaderText ? View.VISIBLE : View.GONE;
                backgroundImageVisibility = hasBackgroundImage ? View.VISIBLE : View.GONE;
            }
            else {
                // Unused when 0x23 is clear, because all text writes below share that guard.
                secondaryButtonText = null;
                subTitle = null;
                primaryButtonText = null;
                title = null;
                popupHeaderText = null;
                backgroundImage = null;
                secondaryCardVisibility = 0;
                hasSecondaryButtonText = false;
                hasSubTitle = false;
                hasPrimaryButtonText = false;
                hasTitle = false;
                hasPopupHeaderText = false;
                backgroundImageVisibility = 0;
                subTitleVisibility = 0;
                primaryCardVisibility = 0;
                titleVisibility = 0;
                popupHeaderVisibility = 0;
            }
            // Re-read even when only showDismiss changed, because the banner visibility combines
            // banner presence with the dismiss flag.
            if (redirect != null) {
                // read redirect.bannerImage(message)
                bannerImage = redirect.bannerImage(message);
            }
            else {
                bannerImage = null;
            }
            // hasBannerImage also gates the notDismissed computation, through the bit set on the
            // next line.
            hasBannerImage = StringUtils.isNotBlank(bannerImage);
            // Bit 2^47 (140737488355328) marks a present banner. It is one half of the
            // 0x880000000000 mask that enables notDismissed.
            dirtyFlags = (dirtyFlags & 0x2bL) != 0L ? dirtyFlags | (hasBannerImage ? 140737488355328L : 70368744177664L) : dirtyFlags;
        }
        else {
            bannerImage = null;
            primaryButtonIcon = null;
            secondaryButtonIcon = null;
            backgroundImage = null;
            primaryButtonColor = null;
            secondaryButtonColor = null;
            secondaryButtonTextColor = null;
            primaryButtonTextColor = null;
            titleTextSize = null;
            titleTextColor = null;
            secondaryButtonText = null;
            subTitle = null;
            primaryButtonText = null;
            title = null;
            popupHeaderText = null;
            subTitleVisibility = 0;
            primaryCardVisibility = 0;
            titleVisibility = 0;
            popupHeaderVisibility = 0;
            secondaryIconVisibility = 0;
            secondaryCardVisibility = 0;
            primaryIconVisibility = 0;
            hasSecondaryButtonText = false;
            backgroundImageVisibility = 0;
            hasPrimaryButtonColor = false;
            hasSecondaryButtonColor = false;
            hasSecondaryButtonTextColor = false;
            hasPrimaryButtonTextColor = false;
            hasTitleTextSize = false;
            hasTitleTextColor = false;
            hasSubTitle = false;
            hasPrimaryButtonText = false;
            hasTitle = false;
            hasPopupHeaderText = false;
            hasBannerImage = false;
        }
        boolean videoShown;
        int videoPlayerVisibility;
        // 0x2c covers showVideo, showDismiss or a full refresh. videoShown feeds both the player
        // visibility and the play icon.
        if ((dirtyFlags & 0x2cL) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset showVideo keeps the video
            // hidden.
            videoShown = ViewDataBinding.safeUnbox(showVideo);
            if ((dirtyFlags & 0x24L) != 0L) {
                dirtyFlags |= videoShown ? 128L : 64L;
            }
            if ((dirtyFlags & 0x2cL) != 0L) {
                // Bit 2^43 (8796093022208) marks a shown video. It is the other half of the
                // 0x880000000000 mask.
                dirtyFlags |= videoShown ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 0x24L) != 0L) {
                // read showVideo ? VISIBLE : INVISIBLE
                videoPlayerVisibility = videoShown ? View.VISIBLE : View.INVISIBLE;
            }
            else {
                videoPlayerVisibility = 0;
            }
        }
        else {
            videoPlayerVisibility = 0;
            videoShown = false;
        }
        // These stay null unless a click handler exists. A null view model, or one without a
        // handler, therefore clears all five listeners when 0x30 is set.
        CtaClickListener ctaClickListener = null;
        CloseClickListener closeClickListener = null;
        BackgroundImageClickListener backgroundImageClickListener = null;
        PrimaryClickListener primaryClickListener = null;
        SecondaryClickListener secondaryClickListener = null;
        // 0x30 covers the view model or a full refresh.
        if ((dirtyFlags & 0x30L) != 0L) {
            MainViewModel.ClickHandler clickHandler;
            if (viewModel != null) {
                // The handler is read once per pass. Replacing clickHandler on the view model
                // later has no effect until setViewModel or invalidateAll sets bit 16 or 32 again.
                clickHandler = viewModel.clickHandler;
            }
            else {
                clickHandler = null;
            }
            if (clickHandler != null) {
                // Created once and then reused; withHandler replaces the handler on each pass, so
                // the views keep the same listener object.
                if (mViewModelDismissDialogAndroidViewViewOnClickListener == null) {
                    mViewModelDismissDialogAndroidViewViewOnClickListener = new CloseClickListener();
                }
                closeClickListener = mViewModelDismissDialogAndroidViewViewOnClickListener.withHandler(clickHandler);
                if (mViewModelInPopupBgImagePressedAndroidViewViewOnClickListener == null) {
                    mViewModelInPopupBgImagePressedAndroidViewViewOnClickListener = new BackgroundImageClickListener();
                }
                backgroundImageClickListener = mViewModelInPopupBgImagePressedAndroidViewViewOnClickListener.withHandler(clickHandler);
                if (mViewModelPrimaryButtonPressedAndroidViewViewOnClickListener == null) {
                    mViewModelPrimaryButtonPressedAndroidViewViewOnClickListener = new PrimaryClickListener();
                }
                primaryClickListener = mViewModelPrimaryButtonPressedAndroidViewViewOnClickListener.withHandler(clickHandler);
                if (mViewModelSecondaryButtonPressedAndroidViewViewOnClickListener == null) {
                    mViewModelSecondaryButtonPressedAndroidViewViewOnClickListener = new SecondaryClickListener();
                }
                secondaryClickListener = mViewModelSecondaryButtonPressedAndroidViewViewOnClickListener.withHandler(clickHandler);
                if (mViewModelClickableViewAndroidViewViewOnClickListener == null) {
                    mViewModelClickableViewAndroidViewViewOnClickListener = new CtaClickListener();
                }
                ctaClickListener = mViewModelClickableViewAndroidViewViewOnClickListener.withHandler(clickHandler);
            }
        }
        // colors and title size, with defaults when the redirect leaves them out
        String primaryColorValue;
        String secondaryColorValue;
        String secondaryTextColorValue;
        String primaryTextColorValue;
        String titleSizeValue;
        String titleColorValue;
        // Defaults apply per value. For example, a redirect that sets only primary_button_color
        // still gets "#FFFFFF" as the primary text color and "20" as the title size.
        if ((dirtyFlags & 0x21L) != 0L) {
            primaryColorValue = !hasPrimaryButtonColor ? "#0A8047" : primaryButtonColor;
            secondaryColorValue = !hasSecondaryButtonColor ? "#FFFFFF" : secondaryButtonColor;
            secondaryTextColorValue = !hasSecondaryButtonTextColor ? "#0A8047" : secondaryButtonTextColor;
            primaryTextColorValue = !hasPrimaryButtonTextColor ? "#FFFFFF" : primaryButtonTextColor;
            titleSizeValue = !hasTitleTextSize ? "20" : titleTextSize;
            titleColorValue = !hasTitleTextColor ? "#181B26" : titleTextColor;
        }
        else {
            primaryColorValue = null;
            secondaryColorValue = null;
            secondaryTextColorValue = null;
            primaryTextColorValue = null;
            titleSizeValue = null;
            titleColorValue = null;
        }
        // texts, empty when missing
        String primaryTextValue;
        String headerTextValue;
        String titleTextValue;
        String subTitleTextValue;
        String secondaryTextValue;
        // Missing texts become empty strings so the text setters clear any earlier content. The
        // matching views are also hidden by the visibilities computed above.
        if ((dirtyFlags & 0x23L) != 0L) {
            primaryTextValue = hasPrimaryButtonText ? primaryButtonText : "";
            headerTextValue = hasPopupHeaderText ? popupHeaderText : "";
            titleTextValue = hasTitle ? title : "";
            subTitleTextValue = !hasSubTitle ? "" : subTitle;
            secondaryTextValue = !hasSecondaryButtonText ? "" : secondaryButtonText;
        }
        else {
            primaryTextValue = null;
            secondaryTextValue = null;
            subTitleTextValue = null;
            titleTextValue = null;
            headerTextValue = null;
        }
        boolean notDismissed;
        // 0x880000000000 is the union of the "banner present" (2^47) and "video shown" (2^43) bits
        // set earlier. Outside those cases notDismissed is not needed and stays false.
        if ((dirtyFlags & 0x880000000000L) != 0L) {
            // A null showDismiss unboxes to false, so notDismissed becomes true.
            notDismissed = !ViewDataBinding.safeUnbox(showDismiss);
        }
        else {
            notDismissed = false;
        }
        long playFlags = dirtyFlags & 0x2cL;
        int playIconVisibility;
        // The play icon shows only when the video is shown and showDismiss is false. For example,
        // showVideo true with showDismiss true gives GONE.
        if (playFlags != 0L) {
            boolean showPlayIcon;
            if (videoShown) {
                showPlayIcon = notDismissed;
            }
            else {
                showPlayIcon = false;
            }
            if (playFlags != 0L) {
                dirtyFlags |= showPlayIcon ? 524288L : 262144L;
            }
            playIconVisibility = showPlayIcon ? View.VISIBLE : View.GONE;
        }
        else {
            playIconVisibility = 0;
        }
        long bannerFlags = dirtyFlags & 0x2bL;
        int bannerVisibility;
        // The banner shows only when it is present and not dismissed. notDismissed is reused to
        // hold that combined result, which is why it is forced to false when there is no banner.
        if (bannerFlags != 0L) {
            if (!hasBannerImage) {
                notDismissed = false;
            }
            if (bannerFlags != 0L) {
                dirtyFlags |= notDismissed ? 35184372088832L : 17592186044416L;
            }
            bannerVisibility = notDismissed ? View.VISIBLE : View.GONE;
        }
        else {
            bannerVisibility = 0;
        }
        // divider forwards to clickableView, playIcon to dismissDialog, rootLayout to
        // inPopupBgImagePressed, and the two cards to their button handlers. A null listener
        // removes click handling from that view.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.divider.setOnClickListener(ctaClickListener);
            this.playIcon.setOnClickListener(closeClickListener);
            this.rootLayout.setOnClickListener(backgroundImageClickListener);
            this.primaryCard.setOnClickListener(primaryClickListener);
            this.secondaryCard.setOnClickListener(secondaryClickListener);
        }
        // closeButton shows the background image, while rootLayout's visibility follows whether
        // that image exists. titleText and captionText get the primary and secondary button labels
        // as plain text. subtitleText, descriptionText and footerText render the header, subtitle
        // and title as HTML.
        if ((dirtyFlags & 0x23L) != 0L) {
            app.binding.adapters.AppBindings.loadImage(this.closeButton, backgroundImage);
            app.binding.adapters.AppBindings.loadImage(this.shareButton, bannerImage);
            this.rootLayout.setVisibility(backgroundImageVisibility);
            this.primaryCard.setVisibility(primaryCardVisibility);
            this.secondaryCard.setVisibility(secondaryCardVisibility);
            TextViewBindingAdapter.setText(this.titleText, primaryTextValue);
            this.subtitleText.setVisibility(popupHeaderVisibility);
            ViewBindings.setHtmlText(this.subtitleText, headerTextValue);
            TextViewBindingAdapter.setText(this.captionText, secondaryTextValue);
            this.descriptionText.setVisibility(subTitleVisibility);
            ViewBindings.setHtmlText(this.descriptionText, subTitleTextValue);
            this.footerText.setVisibility(titleVisibility);
            ViewBindings.setHtmlText(this.footerText, titleTextValue);
        }
        // bannerImage and infoButton show the primary and secondary button icons. mboundView12 and
        // mboundView16 take the button colors, and footerText takes the title color and size.
        if ((dirtyFlags & 0x21L) != 0L) {
            this.bannerImage.setVisibility(primaryIconVisibility);
            app.binding.adapters.AppBindings.loadImage(this.bannerImage, primaryButtonIcon);
            this.infoButton.setVisibility(secondaryIconVisibility);
            app.binding.adapters.AppBindings.loadImage(this.infoButton, secondaryButtonIcon);
            app.binding.BindingAdapters.setBackgroundColor(this.mboundView12, primaryColorValue);
            app.binding.BindingAdapters.setBackgroundColor(this.mboundView16, secondaryColorValue);
            app.binding.adapters.ViewBindings.setTextColorHex(this.titleText, primaryTextColorValue);
            app.binding.adapters.ViewBindings.setTextColorHex(this.captionText, secondaryTextColorValue);
            app.binding.adapters.ViewBindings.setTextColorHex(this.footerText, titleColorValue);
            app.binding.adapters.ViewBindings.setTextSizeFromValue(this.footerText, titleSizeValue);
        }
        // popupImage is rewritten whenever showVideo or showDismiss changes, because its
        // visibility combines both.
        if ((dirtyFlags & 0x2cL) != 0L) {
            this.popupImage.setVisibility(playIconVisibility);
        }
        if ((dirtyFlags & 0x2bL) != 0L) {
            // shareButton displays the banner image, so its visibility follows the combined
            // banner-and-dismiss result.
            this.shareButton.setVisibility(bannerVisibility);
        }
        // INVISIBLE was chosen above for a hidden video, so the player keeps its space in the
        // layout.
        if ((dirtyFlags & 0x24L) != 0L) {
            this.videoPlayer.setVisibility(videoPlayerVisibility);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler value;
        /**
         * Stores the handler and returns itself. For a null handler it returns null, so
         * setOnClickListener receives null instead of a listener.
         */
        public InAppPopUpBinding2.CloseClickListener withHandler(MainViewModel.ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.dismissDialog(arg0);
        }
    }
    /**
     * Forwards clicks to the handler's inPopupBgImagePressed; withHandler follows the same null
     * rule as CloseClickListener.
     */
    public static class BackgroundImageClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler value;
        public InAppPopUpBinding2.BackgroundImageClickListener withHandler(MainViewModel.ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.inPopupBgImagePressed(arg0);
        }
    }
    /**
     * Forwards clicks to the handler's primaryButtonPressed; withHandler follows the same null
     * rule.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler value;
        public InAppPopUpBinding2.PrimaryClickListener withHandler(MainViewModel.ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.primaryButtonPressed(arg0);
        }
    }
    /**
     * Forwards clicks to the handler's secondaryButtonPressed; withHandler follows the same null
     * rule.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler value;
        public InAppPopUpBinding2.SecondaryClickListener withHandler(MainViewModel.ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.secondaryButtonPressed(arg0);
        }
    }
    /**
     * Forwards clicks to the handler's clickableView; withHandler follows the same null rule.
     */
    public static class CtaClickListener implements View.OnClickListener {
        public MainViewModel.ClickHandler value;
        public InAppPopUpBinding2.CtaClickListener withHandler(MainViewModel.ClickHandler value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clickableView(arg0);
        }
    }
}
