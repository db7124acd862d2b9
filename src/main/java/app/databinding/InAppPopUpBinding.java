/*
 * Declares the abstract binding for the dynamic-UI pop-up dialog layout. It holds twenty view
 * references from that layout and five bindable variables: a view model, a message, a redirect,
 * and show-video and show-dismiss flags. The views are assigned once in the constructor and never
 * change. The variables are public fields that the getters read directly, while their setters are
 * abstract. Nothing in this class writes those fields, so they start as null. Callers get an
 * instance through inflate(), which inflates R.layout.dialog_dynamic_ui_popup through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InAppPopUpRedirect;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class InAppPopUpBinding extends  ViewDataBinding {

    // variables
    public MainViewModel mViewModel;
    public String mMessage;
    /**
     * Both flags are boxed Booleans, so they can be null as well as true or false, and callers
     * that unbox a getter's result must allow for null.
     */
    public Boolean mShowVideo;
    public InAppPopUpRedirect mRedirect;
    public Boolean mShowDismiss;
    // views
    public final Space spacer;
    /**
     * Like every view field here, this is final and takes the constructor argument as is; the
     * constructor does no null check or cast.
     */
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    public final androidx.appcompat.widget.AppCompatImageView playIcon;
    public final androidx.appcompat.widget.AppCompatImageView bannerImage;
    public final androidx.appcompat.widget.AppCompatImageView popupImage;
    public final androidx.appcompat.widget.AppCompatImageView shareButton;
    public final androidx.appcompat.widget.AppCompatImageView infoButton;
    public final ConstraintLayout rootLayout;
    public final android.widget.FrameLayout contentFrame;
    public final com.google.android.material.card.MaterialCardView primaryCard;
    public final com.google.android.material.card.MaterialCardView secondaryCard;
    public final android.widget.ProgressBar loadingBar;
    public final android.widget.RelativeLayout actionRow;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoPlayer;

    /**
     * _localFieldCount is passed unchanged to the androidx.databinding.ViewDataBinding constructor. The divider view arrives as
     * dividerLine and is stored as divider.
     */
    public InAppPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount
         , Space spacer
         , android.view.View dividerLine
         , androidx.appcompat.widget.AppCompatImageView closeButton
         , androidx.appcompat.widget.AppCompatImageView playIcon
         , androidx.appcompat.widget.AppCompatImageView bannerImage
         , androidx.appcompat.widget.AppCompatImageView popupImage
         , androidx.appcompat.widget.AppCompatImageView shareButton
         , androidx.appcompat.widget.AppCompatImageView infoButton
         , androidx.constraintlayout.widget.ConstraintLayout rootLayout
         , android.widget.FrameLayout contentFrame
         , com.google.android.material.card.MaterialCardView primaryCard
         , com.google.android.material.card.MaterialCardView secondaryCard
         , android.widget.ProgressBar loadingBar
         , android.widget.RelativeLayout actionRow
         , androidx.appcompat.widget.AppCompatTextView titleText
         , androidx.appcompat.widget.AppCompatTextView subtitleText
         , androidx.appcompat.widget.AppCompatTextView captionText
         , androidx.appcompat.widget.AppCompatTextView descriptionText
         , androidx.appcompat.widget.AppCompatTextView footerText
         , com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView videoPlayer
    ) {
        // Java requires the superclass constructor call before any of the final view fields below
        // can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.divider = dividerLine;
        this.closeButton = closeButton;
        this.playIcon = playIcon;
        this.bannerImage = bannerImage;
        this.popupImage = popupImage;
        this.shareButton = shareButton;
        this.infoButton = infoButton;
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.loadingBar = loadingBar;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.descriptionText = descriptionText;
        this.footerText = footerText;
        this.videoPlayer = videoPlayer;
    }
    /**
     * The setters are abstract, so any change tracking or rebind request for these variables lives
     * in a subclass; each getter only returns the stored field.
     */
    public abstract void setViewModel(MainViewModel protoViewModel);

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setMessage(String protoMessage);

    public String getMessage() {
        return mMessage;
    }

    public abstract void setShowVideo(Boolean protoShowVideo);

    public Boolean getShowVideo() {
        return mShowVideo;
    }

    public abstract void setRedirect(InAppPopUpRedirect protoRedirect);

    public InAppPopUpRedirect getRedirect() {
        return mRedirect;
    }

    public abstract void setShowDismiss(Boolean protoShowDismiss);

    public Boolean getShowDismiss() {
        return mShowDismiss;
    }

    /**
     * Convenience overload that delegates with a null binding component.
     */
    public static InAppPopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // looks up the default binding component; its result is not used
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast assumes the inflated layout's binding class extends InAppPopUpBinding; otherwise
     * Java throws ClassCastException here.
     */
    public static InAppPopUpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // 2131558478: layout resource id
        return (InAppPopUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_dynamic_ui_popup, root, attachToRoot, bindingComponent);
    }
}
