/*
 * Plays a YouTube video named by the launching intent and switches into picture-in-picture mode as
 * soon as the activity is created. onCreate reads the extras and records a play count and an open
 * time for the URL, then initPlayer requests picture-in-picture and starts a player that loads or
 * cues the video and plays it once cued. The inPictureInPictureMode flag, kept current by
 * onPictureInPictureModeChanged, decides whether a tap or a back press asks for picture-in-picture
 * again. The activity ends its task when the video ends, when it stops, or when a local broadcast
 * with the close action arrives.
 */
package com.misano.leannutri.v3_1.ui.floating_video;

import analytics.AppAnalyticsDispatcher;

import app.binding.AppLogger;

import app.databinding.VideoPlayerBinding6;

import app.date.IntentBroadcastHelper;


import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.R;
import com.misano.leannutri.data.DataManager;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class PictureInPictureActivity extends AppCompatActivity {

    /**
     * Caller name taken from the from_fragment extra and sent with every analytics event.
     */
    public String fromFragment = "";
    /**
     * Reset by the OPN event; time_spent in later events is measured from this value.
     */
    public Long openTime = System.currentTimeMillis();

    @Inject
    public DataManager dataManager;
    @Inject
    public UserRepository userRepository;
    @Inject
    public LocalBroadcastManager broadcastManager;

    public VideoPlayerBinding6 binding;
    public YouTubePlayerView youTubePlayerView;
    public String videoId = "";
    /**
     * Holds the last value passed to onPictureInPictureModeChanged, and is false until the first
     * change arrives.
     */
    public boolean inPictureInPictureMode = false;

    /**
     * Stops the visit map from being written more than once per instance.
     */
    public boolean visitedMapSaved = false;
    public String videoUrl = null;
    /**
     * Aspect ratio text such as 16:9 from the ratio extra; when it is null, enterPictureInPicture
     * makes the default no-argument call.
     */
    public String ratio = null;

    /**
     * Listens on the local broadcast manager for the close action; a missing action or any other
     * action is ignored.
     */
    public BroadcastReceiver pipReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    AppLogger.logDebug("PictureInPictureActivity", "onReceive");
                    String action = intent.getAction();

                    if (action == null) return;

                    AppLogger.logDebug("PictureInPictureActivity", "onReceive: " + action);

                    if (action.equals("INTENT_ACTION_CLOSE_PIP_VIEW")) {
                        finishAndRemoveTask();
                    }
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to happen before initData, which uses userRepository and dataManager
        // straight away.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);

        // Initiate view binding
        binding = DataBindingUtil.setContentView(this, R.layout.video_player);

        initData();
        initPlayer();

        setupClickListener();

        triggerAnalytics("OPN", "", null);
    }

    private void initData() {
        // Set to true here and set back to false in onStop.
        userRepository.setPipViewActive(Boolean.TRUE);

        if (getIntent().hasExtra("video_url")) {
            videoUrl = getIntent().getStringExtra("video_url");
        }

        if (getIntent().hasExtra("from_fragment")) {
            fromFragment = getIntent().getStringExtra("from_fragment");
        }

        if (getIntent().hasExtra("ratio")) {
            ratio = getIntent().getStringExtra("ratio");
        }

        AppLogger.logInfo("PictureInPictureActivity", "initData() videoUrl: " + videoUrl);

        videoId = UtilsV3.extractYoutubeVideoId(videoUrl);

        // Store the count of the video play in a hashMap
        Map<String, Integer> videoVisitedMap =
                new HashMap<String, Integer>(); // url -> play count
        if (userRepository.getFwVideoVisited() != null) {
            videoVisitedMap = userRepository.getFwVideoVisited();
        }

        // The count starts at 1 for a URL not yet in the map, or for one stored as null or zero; a
        // stored 2 becomes 3.
        int localcount = 1;
        try {
            if (videoVisitedMap.containsKey(videoUrl)) {
                Integer videoPlayedCount = videoVisitedMap.get(videoUrl);
                if (videoPlayedCount != null && videoPlayedCount > 0) {
                    localcount = videoPlayedCount + 1;
                    LogUtil.logDebugMessage(
                            "PictureInPictureActivity",
                            "Visited map count "
                                    + localcount);
                }
            }
        } catch (Exception ex) {
            AppLogger.logException(new Exception("Custom Exception:  visitedMap() " + ex.getMessage()));
        }

        // The loaded map is reused, so the counts of other URLs are written back along with this
        // one.
        videoVisitedMap.put(videoUrl, localcount);

        if (!visitedMapSaved) {
            userRepository.setFwVideoVisited(videoVisitedMap);
            visitedMapSaved = true;
        }

        // Save the time the video was opened
        Map<String, Long> videoHashMap =
                new HashMap<String, Long>(); // url -> time when clicked
        if (dataManager.getFloatingVideoHash() != null) {
            videoHashMap = dataManager.getFloatingVideoHash();
        }
        videoHashMap.put(videoUrl, System.currentTimeMillis());
        dataManager.setFloatingVideoHash(videoHashMap);
    }

    private void setupClickListener() {
        binding.layoutContainer.setOnClickListener(
                view -> {
                    onViewClicked(view);
                });
    }

    /**
     * Builds the payload for pipView events. OPN restarts the clock first, so its time_spent is 0;
     * the CLS event sent from onDestroy reports whole seconds since then, e.g. 90500 ms becomes 90
     * through integer division.
     */
    private void triggerAnalytics(String eventName, String actionSource, Bundle bundle) {
        if (Objects.equals(eventName, "OPN")) {
            openTime = System.currentTimeMillis();
        }

        long timeSpent = ((System.currentTimeMillis() - openTime) / 1000);

        Bundle myBundle = new Bundle();

        myBundle.putString("from_fragment", fromFragment);
        myBundle.putString("current_fragment", "PictureInPictureActivity");
        myBundle.putLong("time_spent", timeSpent);
        myBundle.putString("videoUrl", videoUrl);
        myBundle.putString("ratio", ratio);

        // Caller entries are added last and replace any keys with the same name.
        if (bundle != null) {
            myBundle.putAll(bundle);
        }

        AppAnalyticsDispatcher.dispatchEvent(
                dataManager, userRepository, "pipView", actionSource, eventName, myBundle);
    }

    public final void initPlayer() {
        youTubePlayerView = binding.playerView;
        // Registering the view as an observer lets the player follow the activity's lifecycle
        // events.
        getLifecycle().addObserver(youTubePlayerView);

        // Picture-in-picture is requested before the player is built, so the window is already
        // shrinking while the video loads.
        enterPictureInPicture();

        AbstractYouTubePlayerListener listener =
                new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(YouTubePlayer youTubePlayer) {
                        AppLogger.logDebug("PictureInPictureActivity", "onReady()");
                        // Starts at second 0. The library helper loads the video when the
                        // lifecycle is resumed and only cues it otherwise, which is why the
                        // VIDEO_CUED case below calls play.
                        YouTubePlayerUtils.loadOrCueVideo(
                                youTubePlayer, getLifecycle(), getVideoId(PictureInPictureActivity.this), 0);
                    }

                    @Override
                    public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                        super.onStateChange(youTubePlayer, state);
                        AppLogger.logDebug("PictureInPictureActivity", "onStateChange() state: " + state.name());
                        switch (state) {
                            case VIDEO_CUED:
                                youTubePlayer.play();
                                break;
                            // An ended or unknown state closes the whole task; other states are
                            // only logged.
                            case ENDED:
                            case UNKNOWN:
                                finishAndRemoveTask();
                                break;
                        }
                    }
                };

        IFramePlayerOptions iFramePlayerOptions =
                new IFramePlayerOptions.Builder()
                        .controls(0)
                        .build();

        // Initializing by hand with custom options needs automatic initialization switched off
        // first. A failure here is only logged and leaves the player without a video.
        youTubePlayerView.setEnableAutomaticInitialization(false);
        try {
            youTubePlayerView.initialize(listener, iFramePlayerOptions);
        } catch (Exception e) {
            AppLogger.logException(new Exception("Custom Exception: ImageBannerAdapter initialize ytPlayer: " + e.getLocalizedMessage()));
        }
    }

    public static String getVideoId(PictureInPictureActivity instance) {
        return instance.videoId;
    }

    /**
     * A tap on the container requests picture-in-picture again only while the activity is full
     * size.
     */
    public final void onViewClicked(View view) {
        AppLogger.logDebug("PictureInPictureActivity", "clickableView: " + inPictureInPictureMode);
        if (!inPictureInPictureMode) {
            enterPictureInPicture();
        }
    }

    /**
     * Parses ratio as width:height, e.g. 16:9 gives Rational(16, 9). A blank ratio, a single part
     * or a value that is not positive leads to the no-argument call. API 31 and above also turns
     * on auto-enter. Any exception, such as NumberFormatException from 16:x or the platform
     * rejecting the ratio, is logged and followed by the no-argument call.
     */
    public void enterPictureInPicture() {
        AppLogger.logDebug("PictureInPictureActivity", "preparePictureInPictureMode(): " + ratio);
        try {
            int width = 0;
            int height = 0;
            if (StringUtils.isNotBlank(ratio)) {
                String[] temp = ratio.split(":");
                if (temp.length > 1) {
                    width = Integer.parseInt(temp[0]);
                    height = Integer.parseInt(temp[1]);

                }
            }
            AppLogger.logDebug("PictureInPictureActivity", "preparePictureInPictureMode(): " + width + " : " + height);
            if (width > 0 && height > 0) {
                // API 26 to 30 sets only the aspect ratio.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    enterPictureInPictureMode(
                            new PictureInPictureParams.Builder().setAspectRatio(
                                    new Rational(width, height)).build());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    enterPictureInPictureMode(
                            new PictureInPictureParams.Builder().setAspectRatio(
                                    new Rational(width, height)).setAutoEnterEnabled(true).build());
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    enterPictureInPictureMode(
                            new PictureInPictureParams.Builder().setAspectRatio(
                                            new Rational(width, height))
                                    .setAutoEnterEnabled(true).build());
                } else {
                    enterPictureInPictureMode();
                }
            } else {
                enterPictureInPictureMode();
            }
        } catch (Exception ex) {
            AppLogger.logException(new Exception("Custom Exception: preparePictureInPictureMode() " + ex.getLocalizedMessage()));
            enterPictureInPictureMode();
        }
    }

    @Override
    public void onPictureInPictureModeChanged(
            boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        AppLogger.logDebug("PictureInPictureActivity", "onPictureInPictureModeChanged() isInPictureInPictureMode: " + isInPictureInPictureMode);

        // Read by onViewClicked and onBackPressed.
        inPictureInPictureMode = isInPictureInPictureMode;

        // Refits the player to the resized window.
        youTubePlayerView.matchParent();
    }

    @Override
    public void onBackPressed() {
        // A back press at full size shrinks the activity back into picture-in-picture; only a back
        // press made while already in that mode runs the default handling.
        if (!inPictureInPictureMode) enterPictureInPicture();
        else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        AppLogger.logDebug("PictureInPictureActivity", "onDestroy()");
        // Releases the player set up in initPlayer.
        if (binding != null) {
            binding.playerView.release();
        }

        // The receiver was registered in onResume.
        if (pipReceiver != null) {
            broadcastManager.unregisterReceiver(pipReceiver);
        }

        // Sends CLS with the seconds elapsed since OPN.
        triggerAnalytics("CLS", "", null);

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on every resume and is undone only in onDestroy.
        broadcastManager.registerReceiver(
                pipReceiver,
                IntentBroadcastHelper.createIntentFilter(java.util.Collections.singletonList("INTENT_ACTION_CLOSE_PIP_VIEW")));
    }

    @Override
    public void onStop() {
        // Leaving the foreground ends the activity: the flag set in initData is cleared and the
        // task is removed, so a stopped picture-in-picture window is not kept around.
        userRepository.setPipViewActive(Boolean.FALSE);
        AppLogger.logDebug("PictureInPictureActivity", "onStop()");
        finishAndRemoveTask();

        super.onStop();
    }
}
