/*
 * Shows a video thumbnail with a play icon and swaps it for an ExoPlayer PlayerView when tapped,
 * adding fullscreen and share controls. setShareContent supplies the thumbnail and video URL, and
 * a tap on the icon calls onPlayClick, which reveals the player and calls startPlayback, where the
 * fullscreen and share buttons inside the player layout get their listeners. Sharing goes through
 * checkStoragePermission and ends in onPermissionGranted. The fullscreen flag is shared by the
 * toggle button, the share button and the dialog's dismiss callback.
 */
package com.misano.leannutri.ui.custom.exoplayer;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.ui.PlayerView;
import com.misano.leannutri.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import media.ExoplayerManager;
import media.ShareContent;
import media.ShareManager;

import permission.PermissionUtils;

/*
 * Video view built on ExoPlayer's PlayerView
 * Supports fullscreen and sharing
 * */

public class CustomExoPlayerView extends FrameLayout implements PermissionUtils.PermissionCallback {

    public PlayerView playerView;
    public Boolean autoPlay;
    public ImageView playIconView;
    public ImageView thumbnailView;
    public ShareContent shareContent;
    public ShareManager shareManager;
    public String timestamp;
    public FullscreenDialog fullscreenDialog;
    public boolean fullscreen = false;
    public boolean shared = false;
    public Boolean storagePermissionPending;

    public CustomExoPlayerView(Context context) {
        super(context);
        initView(context, null);
    }

    @Override
    public void onPermissionResult() {}

    /**
     * The order of the checks matters: AppCompatActivity is itself a ContextThemeWrapper, so the
     * activity test must come first or an activity would be unwrapped to its base context. Any
     * other wrapper is unwrapped one level only and is not checked, although callers cast the
     * result to AppCompatActivity. Any other context yields null.
     */
    private Context getActivityContext() {
        if (getContext() == null) return null;
        if (getContext() instanceof AppCompatActivity) {
            return getContext();
        } else if (getContext() instanceof ContextThemeWrapper) {
            return ((ContextThemeWrapper) getContext()).getBaseContext();
        }
        return null;
    }

    public void setListner(PlayerListener listner) {}

    public void setListner(ExoPlayerListener listner) {}

    public interface PlayerListener {}

    public interface ExoPlayerListener {}

    /**
     * The dialog calls this when it closes itself, so only the flag and state are reset here;
     * exitFullscreen also dismisses the dialog.
     */
    private void onDialogDismiss() {
        fullscreen = false;
        refreshState();
    }

    public final void exitFullscreen() {
        fullscreen = false;
        refreshState();
        fullscreenDialog.dismissAllowingStateLoss();
    }

    public CustomExoPlayerView(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.custom_exoplayer_view, this);
        thumbnailView = findViewById(R.id.imgThumbnail);
        playIconView = findViewById(R.id.imgPlayIcon);
        playerView = findViewById(R.id.playerView);
        playIconView.setOnClickListener(this::onPlayClick);
        autoPlay = true;
        // Starts out equal to autoPlay, which is true; checkStoragePermission sets it to false
        // once it asks the user for the permission.
        storagePermissionPending = autoPlay;

        // The pattern gives day-month-year followed by 24-hour hours and minutes in the device's
        // default locale, and it is taken once, when the view is built.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        timestamp = simpleDateFormat.format(new Date());
    }

    public ExoplayerManager getExoplayerManager(){
        return null;
    }

    public void setUpView(ShareContent shareContent, ExoplayerManager playerManager) {
        this.shareContent = shareContent;
        // no player manager is kept by this view
        throw new NullPointerException();
    }

    public void startPlayback(String mediaUrl, Boolean continuePlayback) {
        playerView.findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        shareManager = new ShareManager(getActivityContext());
        if (autoPlay){
            // no player manager is available to start playback
            throw new NullPointerException();
        } else {
            playerView.getPlayer().setPlayWhenReady(true);
        }

        playerView.findViewById(R.id.exo_fullscreen_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!fullscreen) showFullscreenDialog(playerView);
                else exitFullscreen();
            }
        });

        playerView.findViewById(R.id.video_share).setOnClickListener(view -> {
            // Fullscreen is left first so that the dialog is closed before the share flow and any
            // permission prompt start, and playback is paused before sharing.
            if (fullscreen) {
                exitFullscreen();
            }
            shared = true;
            pausePlayer();
            checkStoragePermission();
        });

        // no player manager is available for the preview list
        throw new NullPointerException();
    }


    public final void checkStoragePermission() {
        // Below Android 13 (Tiramisu), writing to external storage needs a runtime grant, while
        // from 13 on the share goes ahead with no check. When the grant is missing, the request
        // goes to the host activity with this view as the callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getContext())) {
                onPermissionGranted();
            } else {
                storagePermissionPending = false;
                PermissionUtils.requestPermissions(
                        new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PermissionUtils.REQUEST_CODE,
                        (AppCompatActivity) getActivityContext(),
                        this);
            }
        } else {
            onPermissionGranted();
        }
    }

    public void pausePlayer() {
        // getPlayer can return null before a player is attached, and the check turns the pause
        // into a no-op in that case.
        if (playerView.getPlayer() != null) playerView.getPlayer().setPlayWhenReady(false);
    }

    /**
     * The thumbnail and icon are hidden before playback starts. This requires shareContent to be
     * set already, because its video URL is read here.
     */
    public void onPlayClick(View v) {
        playIconView.setVisibility(GONE);
        thumbnailView.setVisibility(GONE);
        playerView.setVisibility(VISIBLE);
        startPlayback(shareContent.getVideoUrl(), true);
    }

    public final void showFullscreenDialog(PlayerView playerView) {
        // Returns silently when no activity context is found or when the player view or its
        // context is null, and fullscreen then stays false.
        if (getActivityContext() != null && playerView != null && playerView.getContext() != null) {
            fullscreen = true;
            refreshState();
            fullscreenDialog = new FullscreenDialog(playerView, this::onDialogDismiss);
            fullscreenDialog.show(((AppCompatActivity) getActivityContext()).getSupportFragmentManager(), "");
        }
    }

    public void setPlayIcon() {
        if (playIconView != null) playIconView.setImageResource(R.drawable.ic_blue_play_button);
    }

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
        // A null or empty thumbnail URL returns early, so the content is stored but the thumbnail
        // and play icon keep the images the layout gave them.
        if (this.shareContent.getThumbnailUrl() == null || this.shareContent.getThumbnailUrl().isEmpty())
        {
            return;
        }

        setThumbnailImage(this.shareContent.getThumbnailUrl());
        setPlayIcon();
    }

    public void setThumbnailImage(String dspImageUrl) {
        Context context = thumbnailView.getContext();
        RequestOptions requestOptions =
                new RequestOptions()
                        .transform(new RoundedCorners(6))
                        .placeholder(R.drawable.ic_new_watermark)
                        .error(R.drawable.ic_new_watermark);

        Glide.with(context).load(dspImageUrl).apply(requestOptions).into(thumbnailView);
    }

    public final void refreshState() {
    }

    @Override
    public void onPermissionGranted() {
        // shareManager is assigned only in startPlayback, so this relies on startPlayback having
        // run before a share reaches it.
        shareManager.share(shareContent);
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onPermissionNeverAskAgain() {}

    @Override
    public void onPermissionCancelled() {}

    @Override
    public void onPermissionRationale() {}

    @Override
    public void onPermissionRequestStarted() {}
}
