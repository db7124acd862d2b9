/*
 * Shows a dialog with a title and a YouTube video whose link and title come from the fragment's
 * arguments. Companion.newInstance packs both into the arguments. onViewCreated then reads them
 * back, wires the close and play clicks, and sets up the player, in that order. The player view
 * follows the fragment lifecycle; once the player reports ready it is stored, the video is loaded
 * or cued, and a progress bar shows until playback starts. Play clicks do nothing until that ready
 * callback has stored the player. onCreateDialog builds a title-less, transparent, full-width
 * dialog that closes on an outside touch.
 */
package com.misano.leannutri.v3_1.ui.user_cart_v2.address;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.misano.leannutri.LeanNutriApplication;
import com.misano.leannutri.v3_1.utils.LogUtil;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.databinding.MethodSelectionBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.binding.AppLogger;

public final class AddressGuideVideoDialog extends DialogFragment {
    public static final String TAG = "AddressGuideVideoDiag";
    private static final String KEY_TITLE = "KEY_TITLE";
    private static final String KEY_URL = "KEY_URL";
    /**
     * Use companion.newInstance to create the dialog, so that the arguments readArguments expects
     * are present.
     */
    public static final Companion companion = new Companion(null);

    public MethodSelectionBinding binding;
    /**
     * Both fields stay empty strings when the fragment has no arguments bundle.
     */
    public String url = "";
    public String title = "";

    /**
     * Stays null until the player's onReady callback stores it; playVideo checks it before
     * playing.
     */
    public YouTubePlayer initializedYouTubePlayer;

    public static final void setInitializedYouTubePlayer(AddressGuideVideoDialog dialog, YouTubePlayer youTubePlayer) {
        dialog.initializedYouTubePlayer = youTubePlayer;
    }

    /**
     * getString is given a default of "", so a missing key yields an empty string instead of null.
     */
    private final void readArguments() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            String urlReceived = bundle.getString(KEY_URL, "");
            Intrinsics.checkNotNullExpressionValue(urlReceived, "getString(...)");
            url = urlReceived;
            String titleReceived = bundle.getString(KEY_TITLE, "");
            Intrinsics.checkNotNullExpressionValue(titleReceived, "getString(...)");
            title = titleReceived;
        }

    }

    /**
     * Needs the binding that onCreateView sets. The play button and the thumbnail both end up in
     * playVideo.
     */
    private final void initListeners() {
        getBinding().icon.setOnClickListener(v -> onCloseClicked(this, v));
        getBinding().itemView.playButton.setOnClickListener(view -> onPlayClicked(this, view));
        getBinding().itemView.thumbnail.setOnClickListener(view -> onPlayIconClicked(this, view));
    }

    /**
     * Dismisses only while the fragment is attached to an activity.
     */
    public static final void onCloseClicked(AddressGuideVideoDialog dialog, View v) {
        LogUtil.logDebugSafely(TAG, "initListeners() called: ivClose");

        // on below line calling a dismiss method to dismiss the dialog
        if (dialog.getActivity() != null) {
            dialog.dismiss();
        }
    }

    public static final void onPlayClicked(AddressGuideVideoDialog dialog, View view) {


        LogUtil.logDebugSafely(TAG, "initListeners() called: ivPlay");
        dialog.playVideo();
    }

    public static final void onPlayIconClicked(AddressGuideVideoDialog dialog, View view) {

        LogUtil.logDebugSafely(TAG, "initListeners() called: ivPlay");

        dialog.playVideo();
    }

    /**
     * If no video id can be extracted from url, no observer or listener is registered, so the
     * player never becomes ready and play clicks stay no-ops.
     */
    private final void initPlayer() {
        getBinding().titleView.setText(title);
        final var videoId = UtilsV3.extractYoutubeVideoId(url);

        if (StringUtils.isNotBlank(videoId)) {
            Lifecycle lifecycle = getLifecycle();
            YouTubePlayerView ytPlayerViewHowToUse = getBinding().itemView.playerView;
            Intrinsics.checkNotNullExpressionValue(ytPlayerViewHowToUse, "ytPlayerViewHowToUse");

            // Registering the player view as an observer passes the fragment's lifecycle events to
            // the player.
            lifecycle.addObserver(ytPlayerViewHowToUse);
            getBinding().itemView.playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {

                @Override
                public void onReady(YouTubePlayer youTubePlayer) {
                    Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                    super.onReady(youTubePlayer);
                    AppLogger.logDebug(TAG, "onReady()");
                    // Storing the player here is what lets playVideo work from the play button and
                    // thumbnail clicks.
                    AddressGuideVideoDialog.setInitializedYouTubePlayer(AddressGuideVideoDialog.this, youTubePlayer);
                    Lifecycle lifecycle1 = AddressGuideVideoDialog.this.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle1, "<get-lifecycle>(...)");
                    String videoIdNonNull = videoId;
                    Intrinsics.checkNotNull(videoIdNonNull);
                    // The library helper loads and plays the video if the lifecycle is resumed and
                    // only cues it otherwise, starting at 0 seconds in both cases.
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, lifecycle1, videoIdNonNull, 0.0F);
                    // The progress bar stays visible until the PLAYING state hides it.
                    AddressGuideVideoDialog.this.getBinding().itemView.progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
                    Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                    Intrinsics.checkNotNullParameter(state, "state");
                    super.onStateChange(youTubePlayer, state);
                    AppLogger.logDebug(TAG, "onStateChange(): " + state.name());

                    // Only PLAYING and ENDED change the UI; every other state is just logged.
                    switch (state) {
                        case PLAYING:
                            // The binding's selected flag is true while playing and is set back to
                            // false when the video ends.
                            AddressGuideVideoDialog.this.getBinding().setSelected(Boolean.TRUE);
                            AddressGuideVideoDialog.this.getBinding().itemView.progressBar.setVisibility(View.GONE);
                            break;
                        case ENDED:
                            AddressGuideVideoDialog.this.getBinding().setSelected(Boolean.FALSE);

                            break;
                    }
                }

            });
        }

    }

    @Override
    final public Dialog onCreateDialog(Bundle savedInstanceState) {

        // creating a variable for relative layout
        View parentLayout = new RelativeLayout(this.getActivity());

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -2);

        parentLayout.setLayoutParams(layoutParams);
        var dialog = new Dialog(this.requireContext());


        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // below line is use to set content view to our layout.
        dialog.setContentView(parentLayout);

        // below line is to set our background as transparent.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // A ColorDrawable of colour 0 is fully transparent, so only the layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Window width matches the screen and height wraps the content, the same as the root
            // layout params.
            window.setLayout(-1, -2);
        }

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        return dialog;
    }

    @Override
    final public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LogUtil.logDebugSafely(TAG, "onCreateView() called with: inflater = " + inflater + ", container = " + container + ", savedInstanceState = " + savedInstanceState);
        // Runs the app component's injection for this fragment before the view is inflated.
        LeanNutriApplication.getInstance().getAppComponent().inject(this);

        // The view is not attached here; the fragment machinery adds it to the container itself.
        this.setBinding(MethodSelectionBinding.inflate(inflater, container, false));

        View view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    @Override
    final public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        LogUtil.logDebugSafely(TAG, "onViewCreated() called with: view = " + view + ", savedInstanceState = " + savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
        // The arguments must be read first, because initPlayer uses title and url.
        this.readArguments();
        this.initListeners();
        this.initPlayer();
    }

    /**
     * Throws through the Kotlin intrinsic if binding has not been set yet, that is before
     * onCreateView; the return null is never reached.
     */
    public final MethodSelectionBinding getBinding() {
        MethodSelectionBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            return null;
        }
    }

    /**
     * Does nothing until onReady has stored the player.
     */
    final public void playVideo() {
        if (initializedYouTubePlayer != null) {
            initializedYouTubePlayer.play();
        }

    }

    public final void setBinding(MethodSelectionBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Stores title and url under the same keys that readArguments reads back.
         */
        public final AddressGuideVideoDialog newInstance(String title, String url) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(url, "url");
            Bundle bundle = new Bundle();
            bundle.putString(AddressGuideVideoDialog.KEY_TITLE, title);
            bundle.putString(AddressGuideVideoDialog.KEY_URL, url);
            AddressGuideVideoDialog dialog = new AddressGuideVideoDialog();
            dialog.setArguments(bundle);
            return dialog;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


}
