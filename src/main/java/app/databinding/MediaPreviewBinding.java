/*
 * Binds a media preview item from R.layout.item_image_1_1 with two image views, a zoomable
 * PhotoView, a ProgressBar, a divider view and a YouTubePlayerView. It also holds four mutable
 * data fields: two strings and two Boolean flags. The views are fixed at construction, and the
 * data fields pair with four abstract setters that a concrete subclass implements. The
 * three-argument inflate fills in a null component. The four-argument inflate inflates the layout
 * through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.misano.leannutri.R;
import io.getstream.photoview.PhotoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MediaPreviewBinding extends ViewDataBinding {
  public String title;

  public String subtitle;

  /**
   * expanded and visible are boxed Boolean values, so null is a third state beside true and false,
   * and all four setters accept it.
   */
  public Boolean expanded;

  public Boolean visible;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView thumbnailView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final View divider;

  @NonNull
  public final YouTubePlayerView playerView;

  public MediaPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, AppCompatImageView thumbnailView, ProgressBar progressBar,
      PhotoView photoView, View divider, YouTubePlayerView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
    this.progressBar = progressBar;
    this.photoView = photoView;
    this.divider = divider;
    this.playerView = playerView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setVisible(@Nullable Boolean visible);

  /**
   * The inflated root is added to parent only when parent is non-null and attachToParent is true.
   */
  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this overload calls DataBindingUtil.getDefaultComponent(). Callers that use the four-argument form directly skip that
    // call.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static MediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.inflateInternal returns any type other than MediaPreviewBinding
    // for this number.
    return (MediaPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_1_1, parent, attachToParent, component);
  }
}
