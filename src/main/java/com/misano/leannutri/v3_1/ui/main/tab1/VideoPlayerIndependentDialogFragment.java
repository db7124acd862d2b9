/*
 * Plays one video inside a dialog, from a URL set through arguments or initDataPassed. The view
 * setup builds an ExoPlayer whose reads go through a cache-backed data source, then starts loading
 * the URL at once. A YouTube watch link is first resolved by a stream extractor, and the first
 * muxed stream's URL is played. Any other link is played directly. Lifecycle callbacks pause the
 * player on pause and stop and release it on dismiss. Each step also sends an analytics event
 * whose time_spent is measured from the last "OPN" event.
 */
package com.misano.leannutri.v3_1.ui.main.tab1;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import mediautil.Util;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.utils.ytextractor.ExtractorException;
import com.misano.leannutri.utils.ytextractor.YoutubeStreamExtractor;
import com.misano.leannutri.utils.ytextractor.model.YTMedia;
import com.misano.leannutri.utils.ytextractor.model.YTSubtitles;
import com.misano.leannutri.utils.ytextractor.model.YoutubeMeta;

import player.MediaItem;
import player.SimpleExoPlayer;

import mediasource.DefaultMediaSourceFactory;
import mediasource.ProgressiveMediaSource;

import java.util.List;
import java.util.Objects;

import bindings.DialogVideoPlayerIndependentBinding;

import com.misano.leannutri.v3_1.ui.main.MainFragment;

import text.StringHelper;

import errors.ErrorReporter;

import app.binding.AppLogger;

import analytics.AnalyticsDispatcher;

public class VideoPlayerIndependentDialogFragment extends DialogFragment {
  public final String MODULE_NAME_ANALYTICS = "videoDialog";
  /**
   * Set when the object is built and reset by the "OPN" event, so time_spent is measured from when
   * the view opened.
   */
  public Long analyticsStartTime = System.currentTimeMillis();
  public String title = "";
  public String image = "";
  public String videoUrl = "";
  public SimpleExoPlayer mSimpleExoPlayer;
  public DialogVideoPlayerIndependentBinding mDataBinding;
  public DataSource.Factory mediaDataSourceFactory;
  public DataSource.Factory mediaDataSourceFactoryWithCache;
  public String fromFragment;
  public MainFragment mainFragment;

  public VideoPlayerIndependentDialogFragment() {
    // Required empty public constructor
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    // Injection runs before the binding is inflated, so injected members are ready when initView
    // uses them.
    LeanNutriApplication.getInstance().getAppComponent().inject(this);
    mDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_video_player_independent, container, false);
    Dialog dialog = getDialog();
    // initView, and so the player and the first load, only runs when a dialog exists; without one
    // the view is returned with no player attached.
    if (dialog != null) {
      //noinspection ConstantConditions
      dialog.getWindow().getAttributes().windowAnimations = R.style.ThemeDialogZoomAnimation;
      dialog.getWindow().getAttributes().gravity = Gravity.FILL_HORIZONTAL;
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      initView();
    }
    return mDataBinding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The "OPN" event resets the start time, so later events measure time from this moment.
    triggerAnalytics("OPN", "", null);
  }

  @Override
  public void onPause() {
    super.onPause();
    pausePlayer();
  }

  @Override
  public void onStop() {
    super.onStop();
    pausePlayer();
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    // The close event is sent before release so it still reports the title and URL of the
    // dismissed video, and release runs before super so the player is freed before the dialog is
    // torn down.
    triggerAnalytics("CLS", "", null);
    releasePlayer();
    super.onDismiss(dialog);
  }

  /**
   * Must be called before the dialog is shown to take effect, and onCreate replaces title, image
   * and videoUrl when an arguments bundle is set. fromFragment is only ever set here.
   */
  public void initDataPassed(String fromFragment, String title, String image, String
      videoUrl) {
    this.fromFragment = fromFragment;
    this.title = title;
    this.image = image;
    this.videoUrl = videoUrl;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Missing keys become "", so a bundle without "videoUrl" leaves an empty URL and nothing is
    // played.
    if (getArguments() != null) {
      title = getArguments().getString("title", "");
      image = getArguments().getString("image", "");
      videoUrl = getArguments().getString("videoUrl", "");
    }
  }

  /**
   * The thumbnail and spinner stay visible until createMediaSourceOfList gets a non-empty URL,
   * which may come later in an async extractor callback.
   */
  public final void initView() {
    mDataBinding.setImage(image);
    mDataBinding.thumbnail.setVisibility(View.VISIBLE);
    mDataBinding.progressBar.setVisibility(View.VISIBLE);
    mediaDataSourceFactory =
        new DefaultDataSourceFactory(
            getContext(),
            Util.getUserAgent(
                getContext(),
                getContext().getString(R.string.app_name)
            )
        );

    // Every read goes through the app-wide video cache and only falls back to the network factory
    // above on a miss.
    mediaDataSourceFactoryWithCache = new CacheDataSource.Factory()
        .setCache(LeanNutriApplication.getInstance().getVideoCache())
        .setUpstreamDataSourceFactory(mediaDataSourceFactory);

    mSimpleExoPlayer =
        new SimpleExoPlayer.Builder(getContext())
            .setMediaSourceFactory(new DefaultMediaSourceFactory(mediaDataSourceFactoryWithCache)).build();

    mDataBinding.playerView.setShutterBackgroundColor(Color.TRANSPARENT);
    mDataBinding.playerView.setBackgroundColor(Color.BLACK);
    //attach player to view
    mDataBinding.playerView.setPlayer(mSimpleExoPlayer);
    //Clicks on the fullscreen button do nothing
    View fullScreen = mDataBinding.playerView.findViewById(R.id.exo_fullscreen);
    fullScreen.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {

      }
    });
    mDataBinding.playIcon.setOnClickListener(this::onPlayIconClicked);
    mDataBinding.closeIcon.setOnClickListener(this::onCloseIconClicked);
    createMediaSource(videoUrl);
  }

  private void onPlayIconClicked(View view) {
    triggerAnalytics("CLK", "playIcon", null);
    // Loading the same URL again replaces the player's media and starts it from the beginning.
    createMediaSource(videoUrl);
  }

  private void onCloseIconClicked(View view) {
    triggerAnalytics("CLK", "closeIcon", null);
    dismiss();
  }

  //Extract YouTube Source
  public final void getVideoFromYoutubeExtractor(final String url) {
    YoutubeStreamExtractor extractor = new YoutubeStreamExtractor(
        new YoutubeStreamExtractor.ExtractorListner() {
          @Override
          public void onExtractionDone(
              List<YTMedia> adativeStream, List<YTMedia> muxedStream, List<YTSubtitles> subtitles,
              YoutubeMeta ytMeta
          ) {
            // Only the first muxed stream (audio and video together) is used. If the list is empty
            // or null nothing plays, and the thumbnail and spinner stay shown.
            if (muxedStream != null && !muxedStream.isEmpty()) {
              createMediaSourceOfList(muxedStream.get(0).getUrl());
            }
          }

          @Override
          public void onExtractionGoesWrong(ExtractorException e) {
            ErrorReporter.report(e);
          }
        }
    );
    extractor.useDefaultLogin().Extract(url);

  }

  //Plays the URL, extracting the stream first for YouTube links
  public void createMediaSource(String url) {
    if (url.startsWith("https://www.youtube.com/watch?v=")) {
      getVideoFromYoutubeExtractor(url);
    } else {
      createMediaSourceOfList(url);
    }
  }

  public final void createMediaSourceOfList(String url) {
    // Posting defers hiding the fullscreen button until the player view has been laid out, and
    // this happens even when the URL is empty.
    mDataBinding.playerView.post(this::hideAdditionalElementsOfYouTubeControllerView);
    if (StringHelper.isNotEmpty(url)) {
      mDataBinding.thumbnail.setVisibility(View.GONE);
      mDataBinding.progressBar.setVisibility(View.GONE);
      Uri uri = Uri.parse(url);
      ProgressiveMediaSource videoSource =
          new ProgressiveMediaSource.Factory(
              mediaDataSourceFactoryWithCache)
              .createMediaSource(MediaItem.fromUri(uri));

      // After releasePlayer the field is null, so a late extractor callback only updates the views
      // and plays nothing.
      if (mSimpleExoPlayer != null) {
        mSimpleExoPlayer.setMediaSource(videoSource);
        mSimpleExoPlayer.prepare();
        mSimpleExoPlayer.setPlayWhenReady(true);
      }
    }
  }

  private void hideAdditionalElementsOfYouTubeControllerView() {
    View fullScreen = mDataBinding.playerView.findViewById(R.id.exo_fullscreen);
    fullScreen.setVisibility(View.GONE);
  }

  public final void pausePlayer() {
    // Every pause, including the ones from onPause and onStop, is logged as a "CLK" "pause" event.
    triggerAnalytics("CLK", "pause", null);
    if (mSimpleExoPlayer != null) {
      mSimpleExoPlayer.pause();
    }
  }

  public final void releasePlayer() {

    // Setting the field to null after release makes later pause and load calls no-ops rather than
    // calls on a released player.
    if (mSimpleExoPlayer != null) {
      mSimpleExoPlayer.release();
      mSimpleExoPlayer = null;
    }
  }


  // region Analytics
  public final void triggerAnalytics(String eventType, String eventName, Bundle data) {
    AppLogger.debug("VideoPlayerIndependentDialogFragment", "triggerAnalytics: " + eventType);

    try {
      // initialize startTime for the screen
      if (Objects.equals(eventType, "OPN")) {
        analyticsStartTime = System.currentTimeMillis();
      }

      long endTime = System.currentTimeMillis();
      // Integer division truncates toward zero. For example, 4500 ms since "OPN" gives 4 seconds.
      long seconds = (endTime - analyticsStartTime) / 1000;


      Bundle bundle = new Bundle();
      bundle.putString("from_fragment", fromFragment);
      bundle.putString("current_fragment", "MainFragment");
      bundle.putLong("time_spent", seconds);

      bundle.putString("title", title);
      bundle.putString("url", videoUrl);

      // Key:value of new Bundle data will override that of bundle
      if (data != null) {
        bundle.putAll(data);
      }

      // With no mainFragment set, the bundle is built but no event is sent.
      if (mainFragment != null) {
        AnalyticsDispatcher.track(
            mainFragment.userId,
            mainFragment.farmId,
            MODULE_NAME_ANALYTICS,
            eventName,
            eventType,
            bundle
        );
      }
    } catch (Exception ex) {
      // Any failure while building or sending the event is only logged, so analytics never
      // interrupts playback or dismissal.
      AppLogger.error(ex);
    }
  }
  // endregion Analytics
}
