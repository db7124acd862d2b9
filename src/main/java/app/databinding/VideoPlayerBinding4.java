/*
 * Binds a player screen that contains an included layout_youtube_player layout, held as a
 * VideoProgressBinding. Setters for visibility, click handler and video url set dirty bits and
 * request a rebind. executeBindings() snapshots the bits, pushes the visibility into setPlaying
 * and the url into setVideoId on the included binding, then runs that binding's own pending work.
 * The thumbnail's click listener is attached only on a full rebind and calls closeDialog on
 * whatever handler is current.
 */
package app.databinding;


import app.callback.ClickHandler;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import youtube.dialog.PlayerViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoPlayerBinding4 extends BaseVideoPlayerBinding implements ClickHandler.ClickCallback {

    /**
     * Four binding slots. The static block records that the view in slot 1 includes
     * layout_youtube_player, whose binding goes into slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes.setIncludes(1, new String[]{"layout_youtube_player"}, new int[]{3}, new int[]{R.layout.layout_youtube_player});
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View.OnClickListener onClickListener;
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VideoPlayerBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 becomes the thumbnail, slot 3 the included binding and slot 0 the container. One
        // observable slot is reserved.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[2], (VideoProgressBinding) bindings[3], (RelativeLayout) bindings[0]);
        this.thumbnail.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.videoProgress);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        this.onClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    /**
     * Local id 0 with field 0 sets bit 1. Bit 1 is in none of the masks, so by itself it only
     * leads to the included binding being executed again.
     */
    private boolean onChangePlayer(VideoProgressBinding Player, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included binding has work of its own, even if no bit is set here.
        if (this.videoProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        // Invalidates the included binding too, so a full rebind refreshes both.
        this.videoProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlayer((VideoProgressBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 46, 118 and 66 pick the setter. A value of the wrong type throws a
        // ClassCastException, and any other id returns false.
        if (46 == variableId) {
            setVisible((Boolean) variable);
        } else if (118 == variableId) {
            setClickHandler((PlayerViewModel) variable);
        } else if (66 == variableId) {
            setVideoUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable PlayerViewModel ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // The handler is read at click time, so bit 4 triggers no view update in executeBindings().
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because only one listener, id 1, exists.
        PlayerViewModel clickHandler = this.clickHandler;
        if (clickHandler != null) {
            clickHandler.closeDialog();
        }
    }

    public void setVideoUrl(@Nullable String VideoUrl) {
        this.videoUrl = VideoUrl;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long previousDirtyFlags;
        synchronized (this) {
            previousDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean visible = this.visible;
        String videoUrl = this.videoUrl;
        // 18 is bits 2 and 16, so visibility is pushed on setVisible or a full rebind. 24 is bits
        // 8 and 16, for the url. Example: only setVisible(true) was called, so the flags are 2,
        // and only setPlaying(true) runs.
        long videoUrlMask = 18 & previousDirtyFlags;
        long youtubePlayerViewVideoUrlMask = 24 & previousDirtyFlags;
        if ((previousDirtyFlags & 0x10) != 0) {
            this.thumbnail.setOnClickListener(this.onClickListener);
        }
        if (videoUrlMask != 0) {
            this.videoProgress.setPlaying(visible);
        }
        if (youtubePlayerViewVideoUrlMask != 0) {
            this.videoProgress.setVideoId(videoUrl);
        }
        // Runs after the values are pushed, so the included binding applies them in the same pass.
        ViewDataBinding.executeBindingsOn(this.videoProgress);
    }
}
