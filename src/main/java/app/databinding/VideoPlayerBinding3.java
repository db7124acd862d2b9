/*
 * Concrete binding that switches between a thumbnail with a play button and an embedded YouTube
 * player view. setPlaying and setVideoId each store a value in a field inherited from
 * VideoProgressBinding, set one bit of mDirtyFlags under the object lock, notify the change and
 * request a rebind. invalidateAll sets a third bit. executeBindings later takes and clears those
 * bits, derives the visibilities from the id and the playing state, and touches the views only for
 * the bits that were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.adapters.AppBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBinding3 extends VideoProgressBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The progress bar has no binding expression, so it is located by id and put at index 4 of
        // the bindings array. The other four slots are filled from the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public VideoPlayerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 5 slots, which the other constructor
        // reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields are passed, matching onFieldChange, which reacts to none. Index 3 is
        // the thumbnail, 2 the play button, 4 the progress bar, 1 the player view and 0 the root.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[2],
                (android.widget.ProgressBar) bindings[4],
                (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]);
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.thumbnail.setTag(null);
        this.playButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.playerView.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view
        // later.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings() pass rebinds every view. This replaces the all-ones
        // initial value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that the setters and executeBindings() write under.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped. That is
            // harmless because 0x4 alone makes executeBindings refresh the visibilities and reload
            // the thumbnail.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 46 and 116 must match the ids passed to notifyPropertyChanged() in the setters. Any other id returns
        // false so the caller knows it was not taken. A non-Boolean for 46 or a non-String for 116
        // throws ClassCastException.
        if (46 == variableId) {
            setPlaying((java.lang.Boolean) variable);
        } else if (116 == variableId) {
            setVideoId((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaying(@Nullable java.lang.Boolean Playing) {
        // Only the flag update below is synchronized; the field itself is written outside the
        // lock.
        this.mPlaying = Playing;
        synchronized (this) {
            // Bits accumulate until executeBindings clears them, so several setter calls made
            // before the rebind runs are handled in a single pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setVideoId(@Nullable java.lang.String VideoId) {
        this.mVideoId = VideoId;
        synchronized (this) {
            // Bit 0x2 is the only setter bit inside mask 6, so a new id reloads the thumbnail
            // while a change to the playing state alone does not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock means a setter that runs during this pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean playing = mPlaying;
        java.lang.String videoId = mVideoId;
        long videoFlags = dirtyFlags & 7L;
        int playerVisibility = 0;
        boolean videoIdBlank;
        boolean videoIdNotBlank;
        if (videoFlags != 0L) {
            videoIdBlank = StringUtils.isBlank(videoId);
            videoIdNotBlank = StringUtils.isNotBlank(videoId);
            if (videoFlags != 0L) {
                if (videoIdBlank) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= videoIdNotBlank ? 16L : 8L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (videoIdNotBlank) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            videoIdBlank = false;
            videoIdNotBlank = false;
        }
        // showPlayer starts as the unboxed playing state, showThumbnail as its negation
        boolean showPlayer;
        boolean showThumbnail;
        if ((dirtyFlags & 0x1010L) != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset playing state counts as not
            // playing.
            showPlayer = ViewDataBinding.safeUnbox(playing);
            if ((dirtyFlags & 0x1000L) != 0L) {
                showThumbnail = !showPlayer;
            } else {
                showThumbnail = false;
            }
        } else {
            showPlayer = false;
            showThumbnail = false;
        }
        // Worked case with a non-blank id and playing false: showPlayer is false and showThumbnail
        // is true. Thumbnail and play button are then VISIBLE (0) and the player INVISIBLE (4).
        // With playing true, thumbnail and play button become GONE (8) and the player VISIBLE.
        if ((dirtyFlags & 0x200L) == 0L || !videoIdNotBlank) {
            showPlayer = false;
        }
        long thumbnailFlags = dirtyFlags & 7L;
        int thumbnailVisibility;
        if (thumbnailFlags != 0L) {
            if (!videoIdNotBlank) {
                showThumbnail = false;
            }
            if (thumbnailFlags != 0L) {
                dirtyFlags |= showThumbnail ? 256L : 128L;
            }
            // GONE unless the thumbnail is shown
            if (!showThumbnail) {
                thumbnailVisibility = 8;
            } else {
                thumbnailVisibility = 0;
            }
        } else {
            thumbnailVisibility = 0;
        }
        long playerFlags = dirtyFlags & 7L;
        if (playerFlags != 0L) {
            // When isBlank is true the player is forced visible. If isNotBlank is false, the
            // thumbnail branch above has already cleared showThumbnail, leaving the thumbnail and
            // play button GONE.
            if (videoIdBlank) {
                showPlayer = true;
            }
            if (playerFlags != 0L) {
                dirtyFlags |= showPlayer ? 64L : 32L;
            }
            // INVISIBLE unless the player is shown
            if (!showPlayer) {
                playerVisibility = 4;
            }
        }
        if ((7L & dirtyFlags) != 0L) {
            // The thumbnail and the play button always receive the same visibility value.
            this.thumbnail.setVisibility(thumbnailVisibility);
            this.playButton.setVisibility(thumbnailVisibility);
            this.playerView.setVisibility(playerVisibility);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // This runs only for bits 0x2 or 0x4, so toggling the playing state never reloads the
            // image. The id is passed exactly as stored, including null.
            AppBindings.loadImageWithPlaceholderFallback(this.thumbnail, videoId);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
