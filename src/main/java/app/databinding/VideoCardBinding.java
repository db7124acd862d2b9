/*
 * Binds a media preview card from four plain variables: title, subtitle, expanded and visible. The
 * title is the image source for the photo view and the subtitle the source for the thumbnail,
 * while expanded swaps the frame container in for the photo view. Subtitle and visible together
 * choose between the image pair (imageView, thumbnailView) and the linear container. A subtitle
 * that StringUtils.isNotBlank accepts, with visible false or null, shows the images and makes the
 * container INVISIBLE; a subtitle that isBlank accepts hides the images and shows the container.
 * Dirty bits are 0x1 title, 0x2 expanded, 0x4 visible, 0x8 subtitle and 0x10 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;

public class VideoCardBinding extends MediaPreviewBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // progress, button and view_overlay take slots 6 to 8 of nine. The root is slot 0 and the
        // frame and linear containers are slots 2 and 3.
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.button, 7);
        sViewsWithIds.put(R.id.view_overlay, 8);
    }
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    public VideoCardBinding(@NonNull DataBindingComponent __bindingComponent, @NonNull View __root) {
        this(__bindingComponent, __root, mapBindings(__bindingComponent, __root, 9, sIncludes, sViewsWithIds));
    }
    public VideoCardBinding(DataBindingComponent __bindingComponent, View __root, Object[] __bindingsArray) {
        // The 0 passed to super means no observed fields, so onFieldChange returns false.
        super(__bindingComponent, __root, 0
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[5]
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[4]
            , (android.widget.ProgressBar) __bindingsArray[7]
            , (io.getstream.photoview.PhotoView) __bindingsArray[1]
            , (android.view.View) __bindingsArray[8]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) __bindingsArray[6]
            );
        this.imageView.setTag(null);
        this.thumbnailView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) __bindingsArray[0];
        this.rootLayout.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) __bindingsArray[2];
        this.frameContainer.setTag(null);
        this.linearContainer = (android.widget.LinearLayout) __bindingsArray[3];
        this.linearContainer.setTag(null);
        this.photoView.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask checked (0x11, 0x12, 0x18, 0x1c), so the first pass
                // applies every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four ids route to the four setters; a value of the wrong type fails its cast, and
        // unknown ids return false.
        if (37 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (46 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (38 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setTitle(@Nullable java.lang.String Title) {
            this.title = Title;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(37);
            super.requestRebind();
        }
        @Override
        public void setSubtitle(@Nullable java.lang.String Subtitle) {
            this.subtitle = Subtitle;
            synchronized(this) {
                // Bit 0x8 lies in 0x18 and 0x1c, so a new subtitle reloads the thumbnail and
                // recomputes the image and container visibility.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(38);
            super.requestRebind();
        }
        @Override
        public void setExpanded(@Nullable java.lang.Boolean Expanded) {
            this.expanded = Expanded;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(45);
            super.requestRebind();
        }
        @Override
        public void setVisible(@Nullable java.lang.Boolean Visible) {
            this.visible = Visible;
            synchronized(this) {
                // Bit 0x4 lies only in 0x1c, so toggling visible changes visibility without
                // reloading any image.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(46);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean expanded = this.expanded;
        java.lang.Boolean visible = this.visible;
        java.lang.String subtitle = this.subtitle;
        int imageVisibility = View.GONE;
        int linearContainerVisibility = View.VISIBLE;
        int frameContainerVisibility;
        int photoViewVisibility;
        if ((dirtyFlags & 0x12L) != 0) {
            // A null expanded unboxes to false, leaving the photo view VISIBLE and the frame
            // container GONE.
            boolean expandedValue = safeUnbox(expanded);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= expandedValue ? 0x40100L : 0x20080L;
            }
            frameContainerVisibility = expandedValue ? View.VISIBLE : View.GONE;
            photoViewVisibility = expandedValue ? View.GONE : View.VISIBLE;
        }
        else {
            photoViewVisibility = 0;
            frameContainerVisibility = 0;
        }
        boolean subtitleBlank;
        boolean subtitleNotBlank;
        if ((dirtyFlags & 0x1cL) != 0) {
            subtitleBlank = StringUtils.isBlank(subtitle);
            subtitleNotBlank = StringUtils.isNotBlank(subtitle);
            if ((dirtyFlags & 0x1cL) != 0) {
                // Unlike in the other bindings, these branch bits drive the logic below. 0x2000
                // (isBlank rejected the subtitle) gates bit 0x40 and the later reset of
                // visibleValue, and 0x10000 (isNotBlank accepted it) decides whether notVisible is
                // computed. They must be set before the checks that read them.
                dirtyFlags |= subtitleBlank ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= subtitleNotBlank ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= subtitleNotBlank ? 0x10000L : 0x8000L;
            }
        }
        else {
            subtitleBlank = false;
            subtitleNotBlank = false;
        }
        boolean visibleValue;
        boolean notVisible;
        // visible is read only when a branch bit reports that isNotBlank accepted the subtitle;
        // otherwise visibleValue and notVisible both stay false.
        if ((dirtyFlags & 0x10040L) != 0) {
            visibleValue = safeUnbox(visible);
            if ((dirtyFlags & 0x10000L) != 0) {
                notVisible = !visibleValue;
            }
            else {
                notVisible = false;
            }
        }
        else {
            visibleValue = false;
            notVisible = false;
        }
        // the linear container shows for a blank subtitle, or for a non-blank one while visible
        if ((dirtyFlags & 0x2000L) == 0 || !subtitleNotBlank) {
            visibleValue = false;
        }
        // Example: isNotBlank accepts the subtitle and visible is null, so notVisible is true and
        // imageView and thumbnailView become VISIBLE. With visible true, notVisible is false and
        // both stay GONE.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (!subtitleNotBlank) {
                notVisible = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= notVisible ? 0x400L : 0x200L;
            }
            if (notVisible) {
                imageVisibility = View.VISIBLE;
            }
        }
        else {
            // This VISIBLE is never applied, because the writes below need the same 0x1c bits
            // whose absence selects this branch.
            imageVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A subtitle that isBlank accepts forces visibleValue true, whatever visible holds.
            // When visibleValue is false the container turns INVISIBLE rather than GONE, so it
            // keeps its space in the layout.
            if (subtitleBlank) {
                visibleValue = true;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= visibleValue ? 0x1000L : 0x800L;
            }
            if (!visibleValue) {
                linearContainerVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.imageView.setVisibility(imageVisibility);
            this.thumbnailView.setVisibility(imageVisibility);
            this.linearContainer.setVisibility(linearContainerVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The thumbnail reloads only for a new subtitle or a full invalidation, never on a
            // visibility toggle.
            AppBindings.loadImageWithPlaceholderFallback(this.thumbnailView, subtitle);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.frameContainer.setVisibility(frameContainerVisibility);
            this.photoView.setVisibility(photoViewVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The photo view reloads only for a new title or a full invalidation.
            AppBindings.loadImageWithFallback(this.photoView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
