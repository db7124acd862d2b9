package app.media;

import Jd.j_2;
import Jd.k_2;

import app.binding.AppLogger;

import Rc.d_2;
import Rc.e_2;

import Uc.f_2;

import app.coupons.ProductImageBannerAdapter;

import app.databinding.HeaderCardBinding;
import app.databinding.YouTubeVideoBinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import be.s_2;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ProductDetailsMediaData;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

import ke.E_2;

public final class FullScreenMediaAdapter extends RecyclerView.Adapter {
  public static final Companion Companion = new Companion();

  public final j_2 dosageLabel$delegate;
  public final j_2 usedForLabel$delegate;

  public final Context context;

  public final ArrayList<ProductDetailsMediaData> imageList;

  public final Lifecycle lifecycle;

  public boolean releaseVideoPlayer;

  public final UserRepository userRepository;

  public FullScreenMediaAdapter(
      Context context,
      UserRepository userRepository,
      ArrayList imageList,
      Lifecycle lifecycle) {
    s_2.g(context, "context");
    s_2.g(userRepository, "userRepository");
    s_2.g(imageList, "imageList");
    s_2.g(lifecycle, "lifecycle");
    super();
    this.context = context;
    this.userRepository = userRepository;
    this.imageList = imageList;
    this.lifecycle = lifecycle;
    FullScreenMediaAdapter adapter = this;
    this.usedForLabel$delegate = k_2.b(() -> usedForLabel_delegate$lambda$0(adapter));
    this.dosageLabel$delegate = k_2.b(() -> dosageLabel_delegate$lambda$1(adapter));
  }

  private final String getDosageLabel() {
    Object value = this.dosageLabel$delegate.getValue();
    s_2.f(value, "getValue(...)");
    return (String) value;
  }

  private final String getUsedForLabel() {
    Object value = this.usedForLabel$delegate.getValue();
    s_2.f(value, "getValue(...)");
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

  @Override
  public int getItemViewType(int position) {
    return !this.imageList.isEmpty()
        ? ((ProductDetailsMediaData) this.imageList.get(position)).getSectionTypeEnum()
        : 2;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    s_2.g(holder, "holder");
    AppLogger.logDebug("FullScreenMediaAdapter", "onBindViewHolder() position: " + position);
    Object item = this.imageList.get(position);
    s_2.f(item, "get(...)");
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

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    s_2.g(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    if (viewType == 1) {
      HeaderCardBinding imgBinding = HeaderCardBinding.inflate(inflater, parent, false);
      s_2.f(imgBinding, "inflate(...)");
      return new ProductImageBannerAdapter.ImageViewHolder(
          imgBinding, (ArrayList) this.imageList, null, Boolean.FALSE, true);
    } else {
      Lifecycle holderLifecycle = this.lifecycle;
      YouTubeVideoBinding videoBinding = YouTubeVideoBinding.inflateDefault(inflater, parent, false);
      s_2.f(videoBinding, "inflate(...)");
      return new MediaViewHolder(holderLifecycle, videoBinding);
    }
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    s_2.g(holder, "holder");
    super.onViewDetachedFromWindow(holder);

    try {
      int position = holder.getBindingAdapterPosition();
      AppLogger.logInfo(
          "FullScreenMediaAdapter",
          "onViewDetachedFromWindow() called with: = "
              + position
              + ", releaseVideoPlayer = "
              + this.releaseVideoPlayer);
      if (!this.releaseVideoPlayer || position <= -1 || !(holder instanceof MediaViewHolder)) {
        return;
      }

      e_2 player = ((MediaViewHolder) holder).getYouTubePlayer();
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

  public static final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final YouTubeVideoBinding binding;
    public String currentVideoId;
    public final Lifecycle lifecycle;
    public e_2 youTubePlayer;

    public MediaViewHolder(Lifecycle lifecycle, YouTubeVideoBinding binding) {
      s_2.g(lifecycle, "lifecycle");
      s_2.g(binding, "binding");
      super(binding.y());
      this.lifecycle = lifecycle;
      this.binding = binding;
      YouTubePlayerView youtubePlayerView = binding.playerView;
      s_2.f(youtubePlayerView, "youtubePlayerView");
      lifecycle.addObserver(youtubePlayerView);
      MediaViewHolder holder = this;
      binding.backButton.setOnClickListener(clicked -> onPlayClick(holder, clicked));
      binding.playButton.setOnClickListener(clicked -> onThumbnailClick(holder, clicked));
      Sc.a_2 playerListener = new Sc.a_2() {
        @Override
        public void f(e_2 youTubePlayer) {
          s_2.g(youTubePlayer, "youTubePlayer");
          MediaViewHolder.this.setYouTubePlayer(youTubePlayer);
          String id = MediaViewHolder.getCurrentVideoId(MediaViewHolder.this);
          if (id != null) {
            f_2.a(youTubePlayer, MediaViewHolder.this.getLifecycle(), id, 0.0F);
          }
        }

        @Override
        public void g(e_2 youTubePlayer, d_2 state) {
          s_2.g(youTubePlayer, "youTubePlayer");
          s_2.g(state, "state");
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
      Tc.a_2 playerOptions = new Tc.a_2.a_3().d(1).e(0).c();
      youtubePlayerView.setEnableAutomaticInitialization(false);

      try {
        youtubePlayerView.f(playerListener, playerOptions);
      } catch (Exception e) {
        AppLogger.logException(
            new Exception(
                "Custom Exception: ImageBannerAdapter initialize ytPlayer: " + e.getLocalizedMessage()));
      }
    }

    public static final void onPlayClick(MediaViewHolder holder, View view) {
      AppLogger.logDebug("FullScreenMediaAdapter", "ivPlay");
      e_2 player = holder.youTubePlayer;
      if (player != null) {
        player.d();
      }
    }

    public static final void onThumbnailClick(MediaViewHolder holder, View view) {
      AppLogger.logDebug("FullScreenMediaAdapter", "ivVideoThumb");
      holder.binding.backButton.performClick();
    }

    public static final String getCurrentVideoId(MediaViewHolder holder) {
      return holder.currentVideoId;
    }

    public final e_2 getYouTubePlayer() {
      return this.youTubePlayer;
    }

    public final void setYouTubePlayer(e_2 player) {
      this.youTubePlayer = player;
    }

    public final Lifecycle getLifecycle() {
      return this.lifecycle;
    }

    public final YouTubeVideoBinding getBinding() {
      return this.binding;
    }

    private final void loadVideo(String videoId) {
      this.currentVideoId = videoId;
      e_2 player = this.youTubePlayer;
      if (player != null) {
        f_2.a(player, this.lifecycle, videoId, 0.0F);
      }
    }

    public final void bind3(ProductDetailsMediaData mediaData) {
      String tag = "FullScreenMediaAdapter";
      StringBuilder message = new StringBuilder();
      AppLogger.logDebug(tag, message.append("bind() mediaData: ").append(mediaData != null ? mediaData.getMediaUrl() : null).toString());
      YouTubeVideoBinding viewBinding;
      if (mediaData != null) {
        viewBinding = this.binding;
        String mediaUrl = mediaData.getMediaUrl();
        if (mediaUrl != null && mediaUrl.length() != 0) {
          if (E_2.Y(mediaData.getMediaUrl(), "youtube", true)) {
            viewBinding.setShowPlayer(true);
            viewBinding.setVideoId(mediaData.getMediaThumbnail());
            String videoId = UtilsV3.extractYoutubeVideoId(mediaData.getMediaUrl());
            s_2.f(videoId, "getYoutubeIdFromUrl(...)");
            loadVideo(videoId);
          } else {
            viewBinding.setShowPlayer(false);
            viewBinding.setVideoTitle(mediaData.getMediaUrl());
          }

          return;
        }
      }

      viewBinding = this.binding;
      viewBinding.setShowPlayer(false);
      viewBinding.setVideoTitle("");
    }
  }

  public static final class Companion {
    public Companion() {}
  }
}
