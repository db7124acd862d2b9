/*
 * Binds a home-page section, a video id, a show-video flag and a MainViewModel onto a video
 * section layout that has a thumbnail, a play icon, a YouTube player view and a caption. The
 * section and view model drive the localized caption, button text, container visibility and
 * colors. The video id and show-video flag decide whether the thumbnail with its play icon or the
 * player is visible. Each setter records a dirty bit under the object lock and requests a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and rewrites only the view groups
 * whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
public class VideoSectionBinding extends VideoSectionBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the player card and the progress bar, which carry no binding expression, to slots 10
     * and 11. Together with the ten bound views, mapBindings is asked for 12 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.youtube_player, 10);
        viewIds.put(R.id.downloading_progress_bar, 11);
    }
    // bit 0: section, bit 1: videoId, bit 2: showVideo, bit 3: viewModel, bit 4: full rebind
    public long dirtyFlags = -1L;
    /**
     * The root container is held by this class rather than the superclass; it is taken from slot 0
     * and hidden when the section has no video URL.
     */
    public final ConstraintLayout containerLayout;

    public VideoSectionBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates to the three-argument constructor with the 12-slot array that mapBindings
        // builds from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));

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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            this.setSection((HomePageDUSection) variable);
        }
        else if (66 == variableId) {
            this.setVideoId((String) variable);
        }
        else if (46 == variableId) {
            this.setShowVideo((Boolean) variable);
        }
        else if (118 == variableId) {
            this.setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setShowVideo(Boolean ShowVideo) {
        this.mShowVideo = ShowVideo;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setSection(HomePageDUSection Section) {
        this.mSection = Section;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setVideoId(String VideoId) {
        this.mVideoId = VideoId;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomePageDUSection section = this.mSection;
        String videoId = this.mVideoId;
        Boolean showVideo = this.mShowVideo;
        MainViewModel viewModel = this.mViewModel;
        int playerVisibility = 0;
        String background;
        boolean hasBackground;
        boolean hasTitleTextColor;
        int spaceVisibility;
        String buttonLabel;
        int titleVisibility;
        int containerVisibility;
        int buttonVisibility;
        String title;
        int lineVisibility;
        String titleText;

        // Mask 0x19 covers section, view model and full rebind. Changes to the video id or
        // show-video flag never enter this block.
        if ((dirtyFlags & 0x19L) != 0) {
            long sectionFlags = dirtyFlags & 0x11L;
            if (sectionFlags != 0) {
                Boolean enableSpace;
                Boolean divider_line;
                if (section != null) {
                    background = section.getBackgroundColor();
                    enableSpace = section.getEnableSpace();
                    titleText = section.getTitleTextColor();
                    divider_line = section.getEnableLine();
                } else {
                    background = null;
                    enableSpace = null;
                    titleText = null;
                    divider_line = null;
                }
                hasBackground = background != null;
                // safeUnbox maps a null enableSpace or enableLine to false, which hides both
                // spaces or the overlay.
                boolean videoStatus = ViewDataBinding.safeUnbox(enableSpace);
                hasTitleTextColor = titleText != null;
                boolean lineEnabled = ViewDataBinding.safeUnbox(divider_line);

                if(sectionFlags != 0) {
                    if(hasBackground) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(videoStatus) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(hasTitleTextColor) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(lineEnabled) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                spaceVisibility = videoStatus ? View.VISIBLE : View.GONE;
                lineVisibility = lineEnabled ? View.VISIBLE : View.GONE;
            } else {
                background = null;
                titleText = null;
                spaceVisibility = 0;
                lineVisibility = 0;
                hasBackground = false;
                hasTitleTextColor = false;
            }

            // The language code is null if the view model or its repository is absent. The section
            // getters below receive it as is.
            UserRepository userRepository;
            if (viewModel != null) {
                userRepository = viewModel.userRepository;
            } else {
                userRepository = null;
            }
            String languageCode;
            if (userRepository != null) {
                languageCode = userRepository.getLanguageCode();
            } else {
                languageCode = null;
            }
            String videoUrl;
            String buttonText;
            if (section != null) {
                title = section.getTitle(languageCode);
                videoUrl = section.getVideoUrl(languageCode);
                buttonText = section.getButtonText(languageCode);
            } else {
                buttonText = null;
                title = null;
                videoUrl = null;
            }

            // The caption and button appear only for non-blank text, while the container needs
            // only a non-null video URL for the chosen language.
            boolean hasTitle = StringUtils.isNotBlank(title);
            boolean hasVideoUrl = videoUrl != null;
            buttonLabel = "" + buttonText;
            boolean hasButtonText = StringUtils.isNotBlank(buttonText);

            if((dirtyFlags & 0x19L) != 0) {
                if(hasTitle) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(hasVideoUrl) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(hasButtonText) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            containerVisibility = hasVideoUrl ? View.VISIBLE : View.GONE;
            buttonVisibility = hasButtonText ? View.VISIBLE : View.GONE;
        } else {
            buttonLabel = null;
            titleText = null;
            title = null;
            background = null;
            buttonVisibility = 0;
            titleVisibility = 0;
            containerVisibility = 0;
            lineVisibility = 0;
            spaceVisibility = 0;
            hasBackground = false;
            hasTitleTextColor = false;
        }

        // Mask 0x16 covers video id, show-video flag and full rebind. Both id checks are
        // recomputed even when only the flag changed, because the visibility decision needs them.
        long videoIdFlags = dirtyFlags & 0x16L;
        boolean hasVideoId;
        boolean videoIdBlank;
        if (videoIdFlags != 0) {
            hasVideoId = StringUtils.isNotBlank(videoId);
            videoIdBlank = StringUtils.isBlank(videoId);
            if (videoIdFlags != 0) {
                if (hasVideoId) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (hasVideoId) {
                    dirtyFlags |= 0x4000000L;
                }
                else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // Bit 0x800000 set here records a non-blank id for this pass and is tested again
            // before the player decision below.
            if ((dirtyFlags & 0x16L) != 0) {
                if (videoIdBlank) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
        } else {
            hasVideoId = false;
            videoIdBlank = false;
        }

        String resolvedTitleTextColor;
        String resolvedBackground;
        if ((dirtyFlags & 0x11L) != 0) {
            // Defaults apply when the section lacks a color. For example, a null background makes
            // the player container "#000000", and a null title color makes the caption "#181B26".
            resolvedTitleTextColor = hasTitleTextColor ? titleText : "#181B26";
            resolvedBackground = hasBackground ? background : "#000000";
        } else {
            resolvedTitleTextColor = null;
            resolvedBackground = null;
        }

        // thumbnail is shown for a video id while the player is not active
        boolean showThumbnail;
        boolean showPlayer;
        // Bit 0x1000 was set above for a non-blank id, so the flag is read only in that case. For
        // example, a null flag gives showPlayer false and showThumbnail true.
        if ((dirtyFlags & 0x4001000L) != 0) {
            showPlayer = ViewDataBinding.safeUnbox(showVideo);
            if ((dirtyFlags & 0x1000L) != 0) {
                showThumbnail = !showPlayer;
            } else {
                showThumbnail = false;
            }
        } else {
            showPlayer = false;
            showThumbnail = false;
        }

        long thumbnailFlags = dirtyFlags & 0x16L;
        int thumbnailVisibility;
        if (thumbnailFlags != 0) {
            // A blank id forces the thumbnail off whatever the flag says.
            if (!hasVideoId) {
                showThumbnail = false;
            }
            if (thumbnailFlags != 0) {
                if (showThumbnail) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
            thumbnailVisibility = showThumbnail ? View.VISIBLE : View.GONE;
        } else {
            thumbnailVisibility = 0;
        }

        // Drops showPlayer unless this pass marked the id as non-blank.
        if ((dirtyFlags & 0x800000L) == 0 || !hasVideoId) {
            showPlayer = false;
        }
        long playerFlags = dirtyFlags & 0x16L;
        if (playerFlags != 0) {
            // A blank id turns the player on. Traced cases: id "abc" with the flag false shows the
            // thumbnail and icon, and the player is INVISIBLE; id "abc" with the flag true hides
            // the thumbnail and shows the player; a blank id hides the thumbnail and shows the
            // player.
            if (videoIdBlank) {
                showPlayer = true;
            }
            if (playerFlags != 0) {
                if (showPlayer) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if (!showPlayer) {
                // INVISIBLE rather than GONE keeps the player's layout space reserved while the
                // thumbnail is shown; otherwise playerVisibility keeps its initial 0, which is
                // View.VISIBLE.
                playerVisibility = View.INVISIBLE;
            }
        }

        // Caption and button content and visibility change only when the section, view model or
        // full bit is set.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.playButton, buttonLabel);
            this.playButton.setVisibility(buttonVisibility);
            this.containerLayout.setVisibility(containerVisibility);
            this.captionText.setVisibility(titleVisibility);
            app.binding.adapters.ViewBindings.setHtmlText(this.captionText, title);
        }
        // Styling depends only on section data, so a view-model-only change skips this group.
        if ((dirtyFlags & 0x11L) != 0) {
            this.overlay.setVisibility(lineVisibility);
            this.startSpace.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setBackgroundColor(this.playerContainer, resolvedBackground);
            this.endSpace.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setTextColor(this.captionText, resolvedTitleTextColor);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The thumbnail and play icon share one visibility, so they always appear and
            // disappear together.
            this.thumbnail.setVisibility(thumbnailVisibility);
            this.playIcon.setVisibility(thumbnailVisibility);
            this.youTubePlayer.setVisibility(playerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The thumbnail image is reloaded only when the id or full bit is set, not when the
            // show-video flag toggles.
            app.binding.BindingAdapters.loadVideoThumbnail(this.thumbnail, videoId);
        }
    }

    public VideoSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots to the superclass in its parameter order. Slots 10 and 11 are the views
        // listed in viewIds, and slot 0 is kept for containerLayout.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (View) bindings[9], (Space) bindings[8],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (FrameLayout) bindings[3],
                (ProgressBar) bindings[11], (Space) bindings[1], (AppCompatTextView) bindings[2],
                (MaterialCardView) bindings[10], (YouTubePlayerView) bindings[4]);
        // Clears the layout tags mapBindings used to locate each bound view before the root is
        // tagged with this binding.
        this.playButton.setTag(null);
        this.overlay.setTag(null);
        this.startSpace.setTag(null);
        this.thumbnail.setTag(null);
        this.playIcon.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.playerContainer.setTag(null);
        this.endSpace.setTag(null);
        this.captionText.setTag(null);
        this.youTubePlayer.setTag(null);
        setRootTag(root);
        // Called last so the first scheduled pass finds every view field assigned and writes all
        // of them.
        invalidateAll();
    }
}
