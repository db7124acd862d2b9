/*
 * Shows a YouTube video in a dialog fragment over the dashboard activity. newInstance puts the
 * video reference into the arguments. onCreate reads it back and marks the activity as showing a
 * video dialog. onCreateDialog builds a borderless, transparent window, onCreateView inflates the
 * player layout and injects the view model, and onViewCreated starts the player. Closing goes
 * through onDismissRequested, which both the back key and the view model's closeDialog reach and
 * which asks the activity to clear the dialog; onDetach resets the activity's shown flag.
 */
package youtube.dialog;

import app.databinding.BaseVideoPlayerBinding;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.paid_farm.dashboard_replica.DashboardActivityReplica;
import com.misano.leannutri.v3_1.utils.UtilsV3;
import com.misano.leannutri.v3_1.utils.StringUtils;

import base.BaseDialogFragment;
import app.binding.AppLogger;
import androidx.databinding.DataBindingUtil;
import dagger.android.support.AndroidSupportInjection;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

public class PlayYoutubeVideoDialog extends BaseDialogFragment implements DismissListener {

    /**
     * Filled by dependency injection in onCreateView and null until then, so nothing may use it
     * before that call.
     */
    public PlayerViewModel playerViewModel;

    public BaseVideoPlayerBinding binding;
    /**
     * Video reference taken from the arguments; it goes through extractYoutubeVideoId before the
     * player sees it.
     */
    public String videoId;
    /**
     * Set only in the player's onReady callback, so it stays null until the player is ready, which
     * onPlayButtonClick checks.
     */
    public YouTubePlayer youTubePlayer = null;

    public PlayYoutubeVideoDialog() {
        // Required empty public constructor
    }

    //Create a new instance
    public static PlayYoutubeVideoDialog newInstance(String videoId, Boolean isPlaying) {
        // The arguments bundle survives fragment recreation, and onCreate reads the video id back
        // from ARG_PARAM_1.
        PlayYoutubeVideoDialog videoDialog = new PlayYoutubeVideoDialog();
        Bundle args = new Bundle();
        args.putString("ARG_PARAM_1", videoId);
        args.putBoolean("ARG_PARAM_2", isPlaying);
        videoDialog.setArguments(args);
        return videoDialog;
    }

    public final void setupViews() {

    }

    //Show the dialog
    public void showDialog(FragmentManager fragmentManager) {
        // The tag lets the fragment manager find this dialog again by name.
        super.show(fragmentManager, "PlayYoutubeVideoDialog");
    }


    //Tells the parent activity to close the video dialog
    @Override
    public void onDismissRequested() {
        // With no attached activity there is nothing to notify, so the request is ignored and the
        // dialog is not closed here.
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).clearYoutubeDialog();
                ((DashboardActivityReplica) getActivity()).clearYoutubeDialog();
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).clearYoutubeDialog();
                ((DashboardActivityReplica) getActivity()).clearYoutubeDialog();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the fragment has no arguments, videoId stays null.
        if (getArguments() != null) {
            videoId = getArguments().getString("ARG_PARAM_1");
        }
        // Tells the dashboard that a video dialog is up; onDetach sets the flag back to false.
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setVideoDialogShown(true);
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setVideoDialogShown(true);
            }
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {


        // Empty placeholder content; the real player layout comes from onCreateView.
        RelativeLayout relativeLayout = new RelativeLayout(getActivity());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The back key is routed to onDismissRequested instead of the default cancel, so the
        // activity decides how the dialog closes.
        Dialog dialog = new Dialog(requireContext()) {
            @Override
            public void onBackPressed() {
                PlayYoutubeVideoDialog.this.onDismissRequested();
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(relativeLayout);

        if (dialog.getWindow() != null) {
            // The transparent background, full width and wrapped height let the inflated layout
            // draw its own frame edge to edge.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
        }


        dialog.setCancelable(true);
        // Outside touches start disabled, but onCreateView runs after this method and turns them
        // back on.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the dialog fragment adds the returned view to the window
        // itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.base_video_player, container, false);
        View view = binding.getRoot();

        // Runs after onCreateDialog, so these settings override the ones made there: the window is
        // centred and a touch outside cancels it.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(android.view.Gravity.CENTER);
            getDialog().setCanceledOnTouchOutside(true);
            getDialog().setCancelable(true);
        }


        //Inject
        AndroidSupportInjection.inject(this);

        //View model set to layout
        binding.setClickHandler(playerViewModel);

        // The injection above must run first, since playerViewModel is null before it; the
        // navigator lets closeDialog call back into onDismissRequested.
        playerViewModel.setNavigator(this);

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the shown flag that onCreate set.
        if (getActivity() != null) {
            if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setVideoDialogShown(false);
            } else if (getActivity() instanceof DashboardActivityReplica) {
                ((DashboardActivityReplica) getActivity()).setVideoDialogShown(false);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();

        // Needs the binding from onCreateView, so it runs here rather than in onCreate.
        initYouTubePlayer();
    }

    private void initYouTubePlayer() {
        // Reduces the stored reference to a player id; if that id is empty, no player listener or
        // play button handler is attached and the video never loads.
        String playerVideoId = UtilsV3.extractYoutubeVideoId(videoId);

        if (StringUtils.isNotEmpty(playerVideoId)) {
            // Lets the player view follow the fragment's lifecycle.
            getLifecycle().addObserver(binding.videoProgress.playerView);

            binding.videoProgress.playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onReady(YouTubePlayer videoPlayer) {
                    super.onReady(videoPlayer);
                    AppLogger.logDebug("PlayYoutubeVideoDialog", "onReady()");

                    // Keeps the player so that the play button and the ENDED branch can use it.
                    youTubePlayer = videoPlayer;
                    // loadOrCueVideo starts playback at 0 seconds when the lifecycle is resumed
                    // and only cues the video otherwise.
                    YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(),playerVideoId, 0f);
                    binding.videoProgress.thumbnail.setVisibility(View.VISIBLE);
                }

                @Override
                public void onStateChange(YouTubePlayer videoPlayer, PlayerConstants.PlayerState playerState) {
                    super.onStateChange(videoPlayer, playerState);
                    AppLogger.logDebug("PlayYoutubeVideoDialog", "onStateChange(): " + playerState.name());

                    // Only PLAYING and ENDED are handled, and other states leave the layout
                    // unchanged. On PLAYING the bound visible flag turns on and the thumbnail
                    // hides; on ENDED the flag turns off and the player pauses.
                    switch (playerState) {
                        case PLAYING:
                            binding.setVisible(true);
                            binding.videoProgress.thumbnail.setVisibility(View.GONE); break;
                        case ENDED:
                            binding.setVisible(false);
                            youTubePlayer.pause();
                    }
                }
            });

            // Registered only when the id is non-empty, together with the listener above.
            binding.videoProgress.playButton.setOnClickListener(this::onPlayButtonClick);
        }
    }

    private void onPlayButtonClick(View v) {
        // Clicks before onReady do nothing, since the player reference is still null.
        if (youTubePlayer != null) {
            youTubePlayer.play();
            binding.videoProgress.thumbnail.setVisibility(View.VISIBLE);
        }
    }
}
