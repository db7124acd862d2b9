/*
 * Shows product media items full screen in a RecyclerView, choosing a layout per item from its
 * section type. Type 1 items are bound as image cards through
 * ProductImageBannerAdapter.ImageViewHolder, together with two overlay labels translated by the
 * UserRepository. Every other type gets a MediaViewHolder that embeds a YouTube player view tied
 * to the supplied Lifecycle. The holder keeps the requested video id so it can load the video once
 * its player is ready. After enableVideoRelease, a media holder that leaves the window pauses its
 * player and drops its reference to it.
 */
package app.media;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.binding.AppLogger;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import app.coupons.ProductImageBannerAdapter;

import app.databinding.HeaderCardBinding;
import app.databinding.YouTubeVideoBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

public final class FullScreenMediaAdapter extends RecyclerView.Adapter {
  public static final Companion Companion = new Companion();

  /**
   * Both labels are looked up in the UserRepository on the first getValue and cached after that,
   * so the translation calls run at the first image bind rather than in the constructor.
   */
  public final Lazy dosageLabel$delegate;
  public final Lazy usedForLabel$delegate;

  public final Context context;

  public final ArrayList<ProductDetailsMediaData> imageList;

  public final Lifecycle lifecycle;

  /**
   * Starts false, and nothing in this class sets it back. Only onViewDetachedFromWindow reads it,
   * so until enableVideoRelease is called, detached videos keep their player.
   */
  public boolean releaseVideoPlayer;

  public final UserRepository userRepository;

  public FullScreenMediaAdapter(
      Context context,
      UserRepository userRepository,
      ArrayList imageList,
      Lifecycle lifecycle) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(imageList, "imageList");
    Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
    this.context = context;
    this.userRepository = userRepository;
    this.imageList = imageList;
    this.lifecycle = lifecycle;
    FullScreenMediaAdapter adapter = this;
    this.usedForLabel$delegate = LazyKt.lazy(() -> usedForLabel_delegate$lambda$0(adapter));
    this.dosageLabel$delegate = LazyKt.lazy(() -> dosageLabel_delegate$lambda$1(adapter));
  }

  private final String getDosageLabel() {
    Object value = this.dosageLabel$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (String) value;
  }

  private final String getUsedForLabel() {
    Object value = this.usedForLabel$delegate.getValue();
    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
    return (String) value;
  }

  public static final String usedForLabel_delegate$lambda$0(FullScreenMediaAdapter adapter) {
    return adapter.userRepository.getTranslation("LABEL_USED_FOR_OVERLAY");
  }

  public static final String dosageLabel_delegate$lambda$1(FullScreenMediaAdapter adapter) {
    return adapter.userRepository.getTranslation("LABEL_DOSAGE_OVERLAY");
  }

  public final void enableVideoRelease() {
    this.releaseVideoPlayer = true;
  }

  @Override
  public int getItemCount() {
    return this.imageList.size();
  }

  /**
   * The value 2 is used only for an empty list, and getItemCount is then 0, so no position is ever
   * looked up in that case.
   */
  @Override
  public int getItemViewType(int position) {
    return !this.imageList.isEmpty()
        ? ((ProductDetailsMediaData) this.imageList.get(position)).getSectionTypeEnum()
        : 2;
  }

  /**
   * The cast follows the view type, which matches how onCreateViewHolder built the holder: type 1
   * is an ImageViewHolder and every other type is a MediaViewHolder.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    AppLogger.logDebug("FullScreenMediaAdapter", "onBindViewHolder() position: " + position);
    Object item = this.imageList.get(position);
    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
    ProductDetailsMediaData mediaData = (ProductDetailsMediaData) item;
    if (this.getItemViewType(position) == 1) {
      ProductImageBannerAdapter.ImageViewHolder viewHolder =
          (ProductImageBannerAdapter.ImageViewHolder) holder;
      viewHolder.bindData(mediaData, this.getUsedForLabel(), this.getDosageLabel());
    } else {
      MediaViewHolder viewHolder = (MediaViewHolder) holder;
      viewHolder.bind3(mediaData);
    }
  }

  /**
   * Layouts are inflated without attaching to the parent because the RecyclerView adds the item
   * view itself. Each media holder receives the adapter's lifecycle so its player view can follow
   * it.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == 1) {
      HeaderCardBinding imgBinding = HeaderCardBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(imgBinding, "inflate(...)");
      return new ProductImageBannerAdapter.ImageViewHolder(
          imgBinding, (ArrayList) this.imageList, null, Boolean.FALSE, true);
    } else {
      Lifecycle holderLifecycle = this.lifecycle;
      YouTubeVideoBinding videoBinding = YouTubeVideoBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(videoBinding, "inflate(...)");
      return new MediaViewHolder(holderLifecycle, videoBinding);
    }
  }

  /**
   * Any exception raised here is wrapped, logged and swallowed, so a detach never fails the
   * RecyclerView layout pass.
   */
  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    super.onViewDetachedFromWindow(holder);

    try {
      int position = holder.getBindingAdapterPosition();
      AppLogger.logInfo(
          "FullScreenMediaAdapter",
          "onViewDetachedFromWindow() called with: = "
              + position
              + ", releaseVideoPlayer = "
              + this.releaseVideoPlayer);
      // Nothing is released unless all of these hold: release is enabled, the holder still has a
      // bound position (getBindingAdapterPosition gives -1 when it has none), and it is a media
      // holder.
      if (!this.releaseVideoPlayer || position <= -1 || !(holder instanceof MediaViewHolder)) {
        return;
      }

      // The player is paused before the reference is cleared. Afterwards loadVideo only records
      // the id until setYouTubePlayer assigns a player again.
      YouTubePlayer player = ((MediaViewHolder) holder).getYouTubePlayer();
      if (player != null) {
        player.pause();
      }
      ((MediaViewHolder) holder).setYouTubePlayer(null);
    } catch (Exception e) {
      AppLogger.logException(
          new Exception(
              "Custom Exception: FullScreenMediaAdapter onViewDetachedFromWindow() "
                  + e.getLocalizedMessage()));
    }
  }

  /**
   * Holds one embedded YouTube player. currentVideoId is the id most recently requested by bind3,
   * and youTubePlayer stays null until the player reports it is ready.
   */
  public static final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final YouTubeVideoBinding binding;
    public String currentVideoId;
    public final Lifecycle lifecycle;
    public YouTubePlayer youTubePlayer;

    public MediaViewHolder(Lifecycle lifecycle, YouTubeVideoBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.lifecycle = lifecycle;
      this.binding = binding;
      YouTubePlayerView youtubePlayerView = binding.playerView;
      Intrinsics.checkNotNullExpressionValue(youtubePlayerView, "youtubePlayerView");
      // Adding the player view as an observer makes it follow the host lifecycle's events.
      lifecycle.addObserver(youtubePlayerView);
      MediaViewHolder holder = this;
      // A tap on backButton plays the video. A tap on playButton forwards to backButton's click,
      // so both buttons lead to play().
      binding.backButton.setOnClickListener(clicked -> onPlayClick(holder, clicked));
      binding.playButton.setOnClickListener(clicked -> onThumbnailClick(holder, clicked));
      AbstractYouTubePlayerListener playerListener = new AbstractYouTubePlayerListener() {
        @Override
        public void onReady(YouTubePlayer youTubePlayer) {
          Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
          MediaViewHolder.this.setYouTubePlayer(youTubePlayer);
          String id = MediaViewHolder.getCurrentVideoId(MediaViewHolder.this);
          if (id != null) {
            YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, MediaViewHolder.this.getLifecycle(), id, 0.0F);
          }
        }

        @Override
        public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
          Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
          Intrinsics.checkNotNullParameter(state, "state");
          switch (state) {
            case PLAYING:
              MediaViewHolder.this.getBinding().setShowImage(true);
              return;
            case ENDED:
              MediaViewHolder.this.getBinding().setShowImage(false);
              return;
            default:
              return;
          }
        }
      };
      IFramePlayerOptions playerOptions = new IFramePlayerOptions.Builder().controls(1).rel(0).build();
      // Automatic initialization is turned off so that the manual initialize call below can pass
      // the custom player options.
      youtubePlayerView.setEnableAutomaticInitialization(false);

      // If initialize fails, the error is logged and no player is ever assigned, so play clicks
      // and loadVideo do nothing to the player.
      try {
        youtubePlayerView.initialize(playerListener, playerOptions);
      } catch (Exception e) {
        AppLogger.logException(
            new Exception(
                "Custom Exception: ImageBannerAdapter initialize ytPlayer: " + e.getLocalizedMessage()));
      }
    }

    public static final void onPlayClick(MediaViewHolder holder, View view) {
      AppLogger.logDebug("FullScreenMediaAdapter", "ivPlay");
      YouTubePlayer player = holder.youTubePlayer;
      if (player != null) {
        player.play();
      }
    }

    public static final void onThumbnailClick(MediaViewHolder holder, View view) {
      AppLogger.logDebug("FullScreenMediaAdapter", "ivVideoThumb");
      holder.binding.backButton.performClick();
    }

    public static final String getCurrentVideoId(MediaViewHolder holder) {
      return holder.currentVideoId;
    }

    public final YouTubePlayer getYouTubePlayer() {
      return this.youTubePlayer;
    }

    public final void setYouTubePlayer(YouTubePlayer player) {
      this.youTubePlayer = player;
    }

    public final Lifecycle getLifecycle() {
      return this.lifecycle;
    }

    public final YouTubeVideoBinding getBinding() {
      return this.binding;
    }

    /**
     * The id is stored before the player is checked, so onReady can pick it up later.
     * loadOrCueVideo plays from 0 seconds when the lifecycle is resumed, and otherwise only cues
     * the video.
     */
    private final void loadVideo(String videoId) {
      this.currentVideoId = videoId;
      YouTubePlayer player = this.youTubePlayer;
      if (player != null) {
        YouTubePlayerUtils.loadOrCueVideo(player, this.lifecycle, videoId, 0.0F);
      }
    }

    /**
     * Chooses one of three displays. With a null item or an empty URL, the player is hidden and
     * the title is blank. With a URL containing "youtube" in any case, for example "YouTube", the
     * player is shown and the extracted id is loaded. Any other URL hides the player and uses the
     * URL itself as the title.
     */
    public final void bind3(ProductDetailsMediaData mediaData) {
      String tag = "FullScreenMediaAdapter";
      StringBuilder message = new StringBuilder();
      AppLogger.logDebug(tag, message.append("bind() mediaData: ").append(mediaData != null ? mediaData.getMediaUrl() : null).toString());
      YouTubeVideoBinding viewBinding;
      if (mediaData != null) {
        viewBinding = this.binding;
        String mediaUrl = mediaData.getMediaUrl();
        if (mediaUrl != null && mediaUrl.length() != 0) {
          if (StringsKt.contains(mediaData.getMediaUrl(), "youtube", true)) {
            viewBinding.setShowPlayer(true);
            // The item's thumbnail value is passed to the binding's videoId variable, while the id
            // extracted from the URL goes to loadVideo.
            viewBinding.setVideoId(mediaData.getMediaThumbnail());
            String videoId = UtilsV3.extractYoutubeVideoId(mediaData.getMediaUrl());
            Intrinsics.checkNotNullExpressionValue(videoId, "getYoutubeIdFromUrl(...)");
            loadVideo(videoId);
          } else {
            viewBinding.setShowPlayer(false);
            viewBinding.setVideoTitle(mediaData.getMediaUrl());
          }

          return;
        }
      }

      // Reached only when the item is null or its URL is null or empty, because the other two
      // branches return early.
      viewBinding = this.binding;
      viewBinding.setShowPlayer(false);
      viewBinding.setVideoTitle("");
    }
  }

  public static final class Companion {
    public Companion() {}
  }
}
