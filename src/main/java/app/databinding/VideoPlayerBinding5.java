/*
 * Turns three player variables into the visibility of the player view, play button and thumbnail,
 * and into the thumbnail image. The setters only store a value and set a dirty bit.
 * executeBindings() then derives a playing flag, a non-blank check on the video id and a
 * not-fullscreen flag, and combines them per view, so each view is set only when one of its inputs
 * changed. No observables are registered, so values change only through the setters or
 * setVariable().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the playing, fullscreen and video id variables to the thumbnail, play button and player
 * view. Dirty bits: 0x1 playing, 0x2 fullscreen, 0x4 video id, and 0x8 is the full refresh set by
 * invalidateAll().
 */
public class VideoPlayerBinding5 extends YoutubeVideoBinding {

    public static final ViewDataBinding.IncludedLayouts DATA_BINDING_INCLUDES = null;
    public static final SparseIntArray DATA_BINDING_VIEW_MAP = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x8 before the
     * first pass.
     */
    public long dirtyFlags = -1;

    // View ids without a binding expression, mapped to their index in the bindings array
    static {
        DATA_BINDING_VIEW_MAP.put(R.id.player_container, 4);
        DATA_BINDING_VIEW_MAP.put(R.id.loading_bar, 5);
    }

    public VideoPlayerBinding5(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, DATA_BINDING_INCLUDES, DATA_BINDING_VIEW_MAP));
    }

    public VideoPlayerBinding5(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[2], (FrameLayout) bindings[4], (ProgressBar) bindings[5], (YouTubePlayerView) bindings[1]
        );
        this.playButton.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable) {
        boolean variableSet = true;
        // 45, 46 and 66 are the ids the setters pass to notifyPropertyChanged; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (45 == variableId) {
            setIsPlaying((Boolean) variable);
        } else if (46 == variableId) {
            setIsFullscreen((Boolean) variable);
        } else if (66 == variableId) {
            setVideoId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsPlaying( Boolean playing) {
        this.isPlaying = playing;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setIsFullscreen( Boolean fullscreen) {
        this.isFullscreen = fullscreen;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setVideoId( String videoId) {
        this.videoId = videoId;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        // The constructor passes a field count of 0, so there are no observable slots and nothing
        // to mark.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean isPlaying = this.isPlaying;
        Boolean isFullscreen = this.isFullscreen;
        String videoId1 = this.videoId;
        int count = 0;
        int count3 = 0;
        int count4 = 0;
        boolean playing = false;
        boolean hasVideoId1 = false;
        if ((11 & dirtyFlags) != 0) {
            // safeUnbox turns a null isPlaying into false.
            playing = ViewDataBinding.safeUnbox(isPlaying);
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= playing ? 32 : 16;
            }
            if ((dirtyFlags & 11) != 0) {
                // Bit 0x2000 (playing) set here, together with 0x800 from the video id check
                // below, feeds the 10240 (0x2800) test for notFullscreen.
                dirtyFlags |= playing ? 8192 : 4096;
            }
            // The player view gets 0 (VISIBLE) while playing and otherwise 4 (INVISIBLE), which
            // keeps its layout space; the value is applied only under mask 9.
            if ((dirtyFlags & 9) == 0 || playing) {
                count4 = 0;
            } else {
                count4 = 4;
            }
        }
        // Mask 14 is fullscreen 0x2, video id 0x4 or full refresh 0x8; hasVideoId is whatever
        // StringUtils.isNotBlank returns for the id.
        if ((dirtyFlags & 14) != 0) {
            boolean hasVideoId = StringUtils.isNotBlank(videoId1);
            if ((dirtyFlags & 14) != 0) {
                dirtyFlags |= hasVideoId ? 2048 : 1024;
            }
            hasVideoId1 = hasVideoId;
        }
        // True only when bit 0x2000 or 0x800 was set this pass, meaning playing or a passing id,
        // and isFullscreen unboxes to false, so a null isFullscreen counts as not fullscreen.
        boolean notFullscreen = ((10240 & dirtyFlags) == 0 || ViewDataBinding.safeUnbox(isFullscreen)) ? false : true;
        if ((dirtyFlags & 14) != 0) {
            // Example: a full refresh with an id that passes isNotBlank and null isPlaying and
            // isFullscreen gives the thumbnail 0, the play button 8 and the player view 4.
            boolean showThumbnail = hasVideoId1 && notFullscreen;
            if ((dirtyFlags & 14) != 0) {
                dirtyFlags |= showThumbnail ? 128 : 64;
            }
            count = showThumbnail ? 0 : 8;
        }
        if ((11 & dirtyFlags) != 0) {
            // The play button shows only while playing and not fullscreen, so setting isFullscreen
            // true hides both the button and the thumbnail.
            boolean showPlayButton = playing && notFullscreen;
            if ((dirtyFlags & 11) != 0) {
                dirtyFlags |= showPlayButton ? 512 : 256;
            }
            count3 = showPlayButton ? 0 : 8;
        }
        if ((11 & dirtyFlags) != 0) {
            this.playButton.setVisibility(count3);
        }
        if ((dirtyFlags & 14) != 0) {
            this.thumbnailView.setVisibility(count);
        }
        // Mask 12 is the id bit or a full refresh, so the thumbnail reloads only when the id
        // changes, not when playing or fullscreen changes.
        if ((12 & dirtyFlags) != 0) {
            AppBindings.loadImageWithPlaceholderFallback(this.thumbnailView, videoId1);
        }
        if ((9 & dirtyFlags) != 0) {
            this.playerView.setVisibility(count4);
        }
    }
}
