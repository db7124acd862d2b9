/*
 * The three views are fixed at construction. The variables visible and clickHandler change through
 * the abstract setters, which the generated subclass implements to rebind the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import youtube.dialog.PlayerViewModel;

/**
 * Base of the video dialog's binding (layout base_video_player): the thumbnail, the included
 * player (layout_youtube_player) and the container, with the dialog's visible flag and click
 * handler.
 */
public abstract class BaseVideoPlayerBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView thumbnail;
    /**
     * This is the included layout's own binding, not a plain view.
     */
    @NonNull
    public final VideoProgressBinding videoProgress;
    @NonNull
    public final RelativeLayout container;

    /**
     * The Boolean may be null before the dialog sets it.
     */
    @Nullable
    public Boolean visible;
    @Nullable
    public PlayerViewModel clickHandler;
    /**
     * Unlike the other two variables, it has no setter declared here.
     */
    @Nullable
    public String videoUrl;

    /**
     * The views come already found in base_video_player and are set only here.
     */
    public BaseVideoPlayerBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView thumbnail, VideoProgressBinding videoProgress, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnail = thumbnail;
        this.videoProgress = videoProgress;
        this.container = container;
    }

    public abstract void setVisible(@Nullable Boolean visible);

    public abstract void setClickHandler(@Nullable PlayerViewModel clickHandler);
}
