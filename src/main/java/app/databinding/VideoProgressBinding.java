/*
 * Declares the views of a video item, a thumbnail, a play button, a progress bar and a
 * YouTubePlayerView, with a video id and a playing flag as bound values; a subclass implements
 * both setters, and there is no inflate method here.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoProgressBinding extends ViewDataBinding {
  public final AppCompatImageView thumbnail;

  public final AppCompatImageView playButton;

  public final ProgressBar progressBar;

  public final YouTubePlayerView playerView;

  public String mVideoId;

  /**
   * A boxed Boolean, so it can be null until setPlaying runs.
   */
  public Boolean mPlaying;

  public VideoProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnail, AppCompatImageView playButton, ProgressBar progressBar,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playButton = playButton;
    this.progressBar = progressBar;
    this.playerView = playerView;
  }

  public abstract void setVideoId(String videoId);

  public String getVideoId() {
      return mVideoId;
  }

  public abstract void setPlaying(Boolean playing);

  public Boolean getPlaying() {
      return mPlaying;
  }
}
