/*
 * Drives a media view that shows either a zoomable photo or a YouTube player. Setters store
 * videoTitle, showPlayer, showImage and videoId and mark one bit each, and executeBindings turns
 * the collected bits into view visibilities and image loads. showPlayer alone switches between
 * photoView and the inner frame. videoId and showImage together decide whether playerView is
 * visible or only invisible, and whether the back and play buttons appear. Through AppBindings,
 * videoTitle feeds the image load for photoView and videoId feeds the one for playButton.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.adapters.AppBindings;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class PhotoVideoBinding extends YouTubeVideoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Bits: 0x1 videoTitle, 0x2 showPlayer, 0x4 showImage, 0x8 videoId and 0x10 full rebind. The
     * constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Inner frame from bindings index 2. It is visible when showPlayer is true and gone otherwise,
     * always the opposite of photoView.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView2;

    public PhotoVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped into the array that the other constructor reads by index: the root
        // frame at 0 and the inner frame at 2, with the rest passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask that executeBindings tests (0x12, 0x1c, 0x11 and 0x18),
            // so all views refresh on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The Boolean variables are cast to the boxed type, so null is accepted here and later
        // unboxed to false by safeUnbox.
        if (37 == variableId) {
            setVideoTitle((String) variable);
        } else if (45 == variableId) {
            setShowPlayer((Boolean) variable);
        } else if (46 == variableId) {
            setShowImage((Boolean) variable);
        } else if (38 == variableId) {
            setVideoId((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVideoTitle(@Nullable String VideoTitle) {
        this.mVideoTitle = VideoTitle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setVideoId(@Nullable String VideoId) {
        this.mVideoId = VideoId;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setShowPlayer(@Nullable Boolean ShowPlayer) {
        this.mShowPlayer = ShowPlayer;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setShowImage(@Nullable Boolean ShowImage) {
        this.mShowImage = ShowImage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = mVideoTitle;
        java.lang.Boolean showPlayer = mShowPlayer;
        java.lang.Boolean showImage = mShowImage;
        java.lang.String videoId = mVideoId;
        boolean showImageBoolean = false;
        boolean videoIdIsNotBlankShowImageBoolean = false;
        boolean videoIdIsBlank = false;
        boolean videoIdIsNotBlank = false;
        boolean showPlayerBoolean = false;
        int videoIdIsNotBlankVISIBLEGONE = android.view.View.GONE;
        int videoIdIsBlankVISIBLEGONE = android.view.View.VISIBLE;
        int showPlayerShowPlayerBooleanVISIBLEGONE = 0;
        int showPlayerShowPlayerBooleanGONEVISIBLE = 0;

        // Mask 0x12 means showPlayer changed or a full rebind. A null showPlayer unboxes to false,
        // which shows photoView and hides the inner frame.
        if ((dirtyFlags & 0x12L) != 0) {

            // read ShowPlayer
            showPlayerBoolean = safeUnbox(showPlayer);
            if ((dirtyFlags & 0x12L) != 0) {
                if (showPlayerBoolean) {
                    dirtyFlags |= 0x40100L;
                } else {
                    dirtyFlags |= 0x20080L;
                }
            }


            // read ShowPlayer ? VISIBLE : GONE
            showPlayerShowPlayerBooleanVISIBLEGONE = showPlayerBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            // read ShowPlayer ? GONE : VISIBLE
            showPlayerShowPlayerBooleanGONEVISIBLE = showPlayerBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x1c covers a change to videoId or showImage, or a full rebind, because every
        // remaining visibility depends on both values.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read videoId.isBlank()
            videoIdIsBlank = StringUtils.isBlank(videoId);
            // read videoId.isNotBlank()
            videoIdIsNotBlank = StringUtils.isNotBlank(videoId);
            if ((dirtyFlags & 0x1cL) != 0) {
                if (videoIdIsBlank) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // 0x2000 is set just above only for a non-blank videoId, so this sub-branch runs only
            // for such an id.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (videoIdIsNotBlank) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (videoIdIsNotBlank) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        // Bits 0x40 and 0x10000 are both set locally only when videoId is not blank, so showImage
        // is read only in that case.
        if ((dirtyFlags & 0x10040L) != 0) {


            // read ShowImage
            showImageBoolean = safeUnbox(showImage);
            if ((dirtyFlags & 0x10000L) != 0) {
                // read !ShowImage
                videoIdIsNotBlankShowImageBoolean = !showImageBoolean;
            }
        }
        // showImage is discarded when videoId is blank or when the videoId block did not run. The
        // blank case is set to true further down.
        if ((dirtyFlags & 0x2000L) == 0 || !videoIdIsNotBlank) {
            showImageBoolean = false;
        }
        // Button visibility is VISIBLE only when videoId is not blank and showImage is false.
        // Every other case gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read videoId.isNotBlank() ? !ShowImage : false
            if (!videoIdIsNotBlank) {
                videoIdIsNotBlankShowImageBoolean = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (videoIdIsNotBlankShowImageBoolean) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (videoIdIsNotBlankShowImageBoolean) {
                videoIdIsNotBlankVISIBLEGONE = android.view.View.VISIBLE;
            }
        } else {
            videoIdIsNotBlankVISIBLEGONE = android.view.View.VISIBLE;
        }
        // Example: a blank videoId gives VISIBLE. videoId "abc" with showImage true gives VISIBLE.
        // "abc" with showImage false or null gives INVISIBLE, which hides the player but keeps its
        // layout space.
        if ((dirtyFlags & 0x1cL) != 0) {

            // read videoId.isBlank() ? true : (videoId.isNotBlank() ? ShowImage : false)
            if (videoIdIsBlank) {
                showImageBoolean = true;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (showImageBoolean) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (!showImageBoolean) {
                videoIdIsBlankVISIBLEGONE = android.view.View.INVISIBLE;
            }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // Both buttons share one visibility, while playerView takes the other computed value.
            this.backButton.setVisibility(videoIdIsNotBlankVISIBLEGONE);
            this.playButton.setVisibility(videoIdIsNotBlankVISIBLEGONE);
            this.playerView.setVisibility(videoIdIsBlankVISIBLEGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // photoView and the inner frame always receive opposite visibilities from the same
            // showPlayer value.
            this.photoView.setVisibility(showPlayerShowPlayerBooleanGONEVISIBLE);
            this.mboundView2.setVisibility(showPlayerShowPlayerBooleanVISIBLEGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Runs on a videoTitle change or a full rebind, passing the title string to the
            // fallback image loader for photoView.
            AppBindings.loadImageWithFallback(this.photoView, videoTitle);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs on a videoId change or a full rebind, passing videoId to the
            // placeholder-fallback loader for playButton.
            AppBindings.loadImageWithPlaceholderFallback(this.playButton, videoId);
        }
    }

    public PhotoVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four typed views go to the base class; the two frames are kept in this class's own
        // fields below.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (io.getstream.photoview.PhotoView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[3]
        );
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.photoView.setTag(null);
        this.playButton.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flag 0x10 so that every expression is applied.
        invalidateAll();
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): videoTitle
        flag 1 (0x2L): showPlayer
        flag 2 (0x4L): showImage
        flag 3 (0x8L): videoId
        flag 4 (0x10L): null
    flag mapping end*/
}
