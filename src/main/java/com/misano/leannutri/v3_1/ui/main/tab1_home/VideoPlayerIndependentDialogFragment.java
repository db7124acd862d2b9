/*
 * Dialog that plays one YouTube video chosen by URL and reports open, click and close events to
 * analytics. The title, image, URL and source screen come from setContentInfo or from fragment
 * arguments, and the arguments replace them in onCreate when present. onViewCreated logs the open
 * event and wires up the player. The player object only exists once the player view reports ready,
 * so play and fullscreen actions do nothing until then. Fullscreen follows the device orientation,
 * and on dismiss the activity is turned back to portrait.
 */
package com.misano.leannutri.v3_1.ui.main.tab1_home;

import analytics.AppAnalyticsDispatcher;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import app.databinding.FilterBinding;

import app.binding.AppLogger;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;

import androidx.databinding.DataBindingUtil;

import java.util.Objects;

public class VideoPlayerIndependentDialogFragment extends DialogFragment {

  public final String screenName = "videoDialog";
  public String fromFragment;
  /**
   * Start of the viewing time; it is reset when the open event is sent, and every later event
   * reports the seconds elapsed since then.
   */
  public Long startTimeMillis = System.currentTimeMillis();
  public MainViewModel mainViewModel;
  public FilterBinding binding;
  public String title = "";
  public String image = "";
  public String videoUrl = "";
  public YouTubePlayer player = null;

  public VideoPlayerIndependentDialogFragment() {}

  public void setContentInfo(String fragment, String vidTitle, String vidImage, String vidUrl) {
    fromFragment = fragment;
    title = vidTitle;
    image = vidImage;
    videoUrl = vidUrl;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      fromFragment = getArguments().getString("from_fragment", "");
      title = getArguments().getString("title", "");
      image = getArguments().getString("image", "");
      videoUrl = getArguments().getString("videoUrl", "");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Injection runs before the binding is inflated and before any callback that reads
    // mainViewModel.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);

    binding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_player_independent, container, false);

    Dialog dialog = getDialog();
    if (dialog != null) {
      // These window settings apply only when the fragment is shown as a dialog: fade animation,
      // full-width gravity, transparent background and no title bar.
      Objects.requireNonNull(dialog.getWindow())
          .getAttributes()
          .windowAnimations = R.style.dialog_animation_fade;
      dialog.getWindow().getAttributes().gravity = Gravity.FILL_HORIZONTAL;
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    triggerAnalytics("OPN", "", null);
    setupPlayer();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    // Before the player is ready there is nothing to toggle, so rotation is ignored.
    if (player == null) return;

    // Keep the player's fullscreen state in line with the new orientation
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
      // It toggles only when the flag disagrees with the orientation; rotating to landscape while
      // fullscreenState is already true does nothing.
      if (!mainViewModel.uiState.fullscreenState.get()) player.toggleFullscreen();
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
      if (mainViewModel.uiState.fullscreenState.get()) player.toggleFullscreen();
    }
  }

  private void setupPlayer() {
    binding.setTitle(image);
    // When no video id can be extracted, no player listener is added, player stays null and the
    // click handlers only log analytics.
    final String videoId = UtilsV3.extractYoutubeVideoId(videoUrl);
    if (StringUtils.isNotEmpty(videoId)) {

      // Registering the player view as a lifecycle observer lets it follow this fragment's
      // lifecycle.
      getLifecycle().addObserver(binding.contentBinding.playerView);

      binding.contentBinding.playerView.addYouTubePlayerListener(
          new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer videoPlayer) {
              super.onReady(videoPlayer);
              AppLogger.logDebug("VideoPlayerIndependentDialogFragment", "onReady()");
              player = videoPlayer;
              // Starts at 0 seconds; loadOrCueVideo receives the lifecycle so it can choose
              // between loading the video and only cueing it.
              YouTubePlayerUtils.loadOrCueVideo(videoPlayer, getLifecycle(), videoId, 0F);
              // The progress bar stays visible until the PLAYING state hides it.
              binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStateChange(YouTubePlayer videoPlayer, PlayerState state) {
              super.onStateChange(videoPlayer, state);
              AppLogger.logDebug(
                  "VideoPlayerIndependentDialogFragment", "onStateChange(): " + state.name());

              switch (state) {
                case PLAYING:
                  binding.setSelectedFlag(true);
                  binding.progressBar.setVisibility(View.GONE);
                  break;
                // When the video ends, the player leaves fullscreen if it was in it; other states
                // are only logged.
                case ENDED:
                  binding.setSelectedFlag(false);
                  if (mainViewModel.uiState.fullscreenState.get()) {
                    player.toggleFullscreen();
                  }
                  break;
              }
            }
          });
    }

    binding.contentBinding.thumbnail.setOnClickListener(
        this::onThumbnailClicked);

    binding.contentBinding.playButton.setOnClickListener(
        this::onPlayIconClicked);

    binding.icon.setOnClickListener(this::onCloseClicked);
  }

  /**
   * The thumbnail and the play icon do the same thing and differ only in the analytics term.
   */
  private void onThumbnailClicked(View view) {
    triggerAnalytics("CLK", "videoThumb", null);
    if (player != null) {
      player.play();
      binding.progressBar.setVisibility(View.VISIBLE);
    }
  }

  private void onPlayIconClicked(View view) {
    triggerAnalytics("CLK", "playIcon", null);
    if (player != null) {
      player.play();
      binding.progressBar.setVisibility(View.VISIBLE);
    }
  }

  private void onCloseClicked(View view) {
    triggerAnalytics("CLK", "closeIcon", null);
    dismiss();
  }

  @Override
  public void onDestroy() {
    // release is wrapped so that a failure is logged as a wrapped exception and super.onDestroy
    // still runs.
    AppLogger.logError("VideoPlayerIndependentDialogFragment", "onDestroy()");
    try {
      binding.contentBinding.playerView.release();
    } catch (Exception exception) {
      AppLogger.logException(
          new Exception(
              "Custom Exception: VideoPlayerIndependentDialogFragment onDestroy() "
                  + exception.getLocalizedMessage()));
    }
    super.onDestroy();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    triggerAnalytics("CLS", "", null);

    // Release any forced orientation, then lock the activity back to portrait
    if (getActivity() != null && getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
      getActivity()
          .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
    }
    super.onDismiss(dialog);
  }

  private void triggerAnalytics(String actionType, String termNmae, Bundle extras) {
    AppLogger.logDebug("VideoPlayerIndependentDialogFragment", "triggerAnalytics: " + actionType);
    try {
      if (Objects.equals(actionType, "OPN"))
        startTimeMillis = System.currentTimeMillis();
      // Integer division truncates to whole seconds: 95,400 ms elapsed gives 95.
      long duration = (System.currentTimeMillis() - startTimeMillis) / 1000;
      Bundle bundle = new Bundle();
      bundle.putString("from_fragment", fromFragment);
      bundle.putString("current_fragment", "VideoPlayerIndependentDialogFragment");
      bundle.putLong("time_spent", duration);
      bundle.putString("title", title);
      bundle.putString("url", videoUrl);
      if (extras != null) bundle.putAll(extras);
      // Without a view model the event is built but not sent; any exception while building or
      // sending is logged instead of thrown.
      if (null != mainViewModel)
        AppAnalyticsDispatcher.dispatchEvent(
            mainViewModel.dataManager,
            mainViewModel.userRepository,
            screenName,
            termNmae,
            actionType,
            bundle);
    } catch (Exception e) {
      AppLogger.logException(e);
    }
  }
}
