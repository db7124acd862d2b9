/*
 * Declares the views of a full-screen media item built from R.layout.item_full_screen_media: a
 * back button, a PhotoView, a play button and a YouTubePlayerView. It holds four bound values, a
 * title, a video id and two Boolean flags for showing the player or the image; a subclass
 * implements each setter, and the getters return the stored fields. Callers inflate through the
 * static methods, then set the values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.misano.leannutri.R;
import io.getstream.photoview.PhotoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class YouTubeVideoBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final PhotoView photoView;

  public final AppCompatImageView playButton;

  public final YouTubePlayerView playerView;

  public String mVideoTitle;

  public String mVideoId;

  /**
   * Both flags are boxed Booleans and stay null until their setters run.
   */
  public Boolean mShowPlayer;

  public Boolean mShowImage;

  /**
   * Keeps the four views located by the subclass.
   */
  public YouTubeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, PhotoView photoView, AppCompatImageView playButton,
      YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.photoView = photoView;
    this.playButton = playButton;
    this.playerView = playerView;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static YouTubeVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static YouTubeVideoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout id to map to a subclass of YouTubeVideoBinding.
    return (YouTubeVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_full_screen_media, root, attachToRoot, component);
  }

  public abstract void setVideoTitle(String videoTitle);

  public String getVideoTitle() {
      return mVideoTitle;
  }

  public abstract void setVideoId(String videoId);

  public String getVideoId() {
      return mVideoId;
  }

  public abstract void setShowPlayer(Boolean showPlayer);

  public Boolean getShowPlayer() {
      return mShowPlayer;
  }

  public abstract void setShowImage(Boolean showImage);

  public Boolean getShowImage() {
      return mShowImage;
  }
}
