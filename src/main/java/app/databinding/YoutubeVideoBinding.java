/*
 * Exposes a play button, thumbnail, player container, progress bar and YouTubePlayerView from the
 * item_images_banner layout, and declares setters for a video ID and two Boolean flags. inflate
 * inflates that layout and casts the returned binding to this class. The constructor stores the
 * views, and a concrete subclass implements the setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.misano.leannutri.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class YoutubeVideoBinding extends ViewDataBinding {

    public final AppCompatImageView playButton;
    public final AppCompatImageView thumbnailView;
    public final FrameLayout playerContainer;
    public final ProgressBar progressBar;
    /**
     * The player view comes from the android-youtube-player library; playback is controlled
     * through that library's API, not through this binding.
     */
    public final YouTubePlayerView playerView;
    /**
     * None of videoId, isPlaying or isFullscreen is set by the constructor, so all three start
     * null.
     */
    public String videoId;
    /**
     * Boxed Boolean, so each flag can be null as well as true or false; code that unboxes it must
     * handle the null case.
     */
    public Boolean isPlaying;
    public Boolean isFullscreen;

    public YoutubeVideoBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView playButton,
            AppCompatImageView thumbnailView,
            FrameLayout playerContainer,
            ProgressBar progressBar,
            YouTubePlayerView playerView) {

        super(_bindingComponent, _root, _localFieldCount);

        this.playButton = playButton;
        this.thumbnailView = thumbnailView;
        this.playerContainer = playerContainer;
        this.progressBar = progressBar;
        this.playerView = playerView;
    }

    public abstract void setVideoId(String videoId);
    public abstract void setIsPlaying(Boolean isPlaying);
    public abstract void setIsFullscreen(Boolean isFullscreen);

    public static YoutubeVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent() before delegating with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static YoutubeVideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if item_images_banner maps to a different binding
        // class.
        return (YoutubeVideoBinding) inflateInternal(inflater, R.layout.item_images_banner, root, attachToRoot, component);
    }
}
