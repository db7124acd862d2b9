/*
 * Binds a home-page video section to four values: a HomePageDUSection, a MainViewModel, a video id
 * string and a show-video flag. Each is kept in a public field behind an abstract setter and a
 * getter that returns the field directly. Its eleven views are a play button, a thumbnail, a play
 * icon, an overlay, a progress bar, a caption, a FrameLayout, a YouTubePlayerView, two Space views
 * and a MaterialCardView. The inflate overloads build it from its layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class VideoSectionBinding2 extends ViewDataBinding {
    public HomePageDUSection mSection;

    public MainViewModel mViewModel;

    public String mVideoId;

    /**
     * A boxed Boolean that starts null, so getShowVideo returns null before any set, and unboxing
     * that result into a boolean throws NullPointerException.
     */
    public Boolean mShowVideo;

    public final AppCompatButton playButton;
    public final View overlay;
    public final androidx.legacy.widget.Space startSpace;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView playIcon;
    public final FrameLayout playerContainer;
    public final ProgressBar progressBar;
    public final androidx.legacy.widget.Space endSpace;
    public final AppCompatTextView captionText;
    public final MaterialCardView cardView;
    public final YouTubePlayerView youTubePlayer;

    /**
     * The parameter list repeats AppCompatImageView and Space twice each, so two arguments of one
     * type can be swapped without a compile error; the order here decides which field gets which
     * view.
     */
    public VideoSectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatButton playButton,
                                   View overlay,
                                   androidx.legacy.widget.Space startSpace,
                                   AppCompatImageView thumbnail,
                                   AppCompatImageView playIcon,
                                   FrameLayout playerContainer,
                                   ProgressBar progressBar,
                                   androidx.legacy.widget.Space endSpace,
                                   AppCompatTextView captionText,
                                   MaterialCardView cardView,
                                   YouTubePlayerView youTubePlayer) {

        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.overlay = overlay;
        this.startSpace = startSpace;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.playerContainer = playerContainer;
        this.progressBar = progressBar;
        this.endSpace = endSpace;
        this.captionText = captionText;
        this.cardView = cardView;
        this.youTubePlayer = youTubePlayer;
    }

    public abstract void setSection(HomePageDUSection vm);

    public HomePageDUSection getSection() {
        return mSection;
    }
    public abstract void setViewModel(MainViewModel vm);

    public MainViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract; getVideoId returns mVideoId only, so it gives whatever id the implementation last
     * wrote, or null before that.
     */
    public abstract void setVideoId(String vm);

    public String getVideoId() {
        return mVideoId;
    }
    public abstract void setShowVideo(Boolean vm);

    public Boolean getShowVideo() {
        return mShowVideo;
    }

    public static VideoSectionBinding2 inflate(LayoutInflater inflater,
                                               ViewGroup viewGroup,
                                               boolean attachToRoot) {
        // The default component is fetched but not passed on; the next call uses null.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot,
                null);
    }

    public static VideoSectionBinding2 inflate(LayoutInflater inflater,
                                               ViewGroup viewGroup,
                                               boolean attachToRoot,
                                               Object bindingComponent) {
        // The cast fails with ClassCastException if this layout's binding is of another class;
        // with attachToRoot true, the inflated root joins viewGroup as LayoutInflater does.
        return ((VideoSectionBinding2) ViewDataBinding.inflateInternal(
                inflater, R.layout.item_main_video_view, viewGroup, attachToRoot,
                bindingComponent));
    }
}
