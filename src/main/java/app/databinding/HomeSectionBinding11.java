/*
 * Binds one home-page section row from a HomePageDUSection and from the language code in the
 * MainViewModel's user repository. It sets visibility, colors, images and texts on the views held
 * by the parent binding. Each setter stores its variable, ORs a bit into mDirtyFlags (0x1 section,
 * 0x2 view model) and requests a rebind. executeBindings later takes those bits and updates only
 * the views whose inputs changed. Values that depend only on the section are guarded by mask 5
 * (section or full refresh). Title, subtitle and image also need the language code, so they are
 * guarded by mask 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

import java.util.HashMap;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class HomeSectionBinding11 extends HomeSectionBinding10 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The section card is found by its id rather than by a binding tag, and lands at index 8
        // of the bindings array, which the second constructor casts to MaterialCardView.
        sViewsWithIds.put(R.id.section_card, 8);
    }
    // views
    public final ConstraintLayout mboundView0;

    public HomeSectionBinding11(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 9 views, indexes 0 to 8, and the next constructor unpacks them by
        // index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeSectionBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed to the parent is the number of observable slots; this binding watches none,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.view.View) bindings[7]
            , (androidx.legacy.widget.Space) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each mapped view's binding tag is cleared once its reference is stored.
        this.divider.setTag(null);
        this.topSpacer.setTag(null);
        this.iconImage.setTag(null);
        this.arrowIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomSpacer.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first executeBindings fills every view even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // Any set bit, including the full-refresh bit from the constructor, means
                    // executeBindings still has work to do.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
            return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 4 is the full-refresh bit, and masks 5 and 7 both
                // contain it, so every view group runs on the next pass.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 47 and 118 route to the typed setters; any other id returns false so the caller
        // knows this layout does not use it, and a value of the wrong type fails its cast with
        // ClassCastException.
        if (47 == variableId) {
            setSection((HomePageDUSection) variable);
        }
        else if (118 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(HomePageDUSection Section) {
        this.section = Section;
        synchronized(this) {
            // Bit 0x1 is in both masks 5 and 7, so a new section refreshes the section-only views
            // and the language-dependent ones.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 is in mask 7 but not mask 5, so a new view model only refreshes title,
            // subtitle and image, whose lookup needs its language code.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // marks new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomePageDUSection section = this.section;
        MainViewModel mainViewModel = HomeSectionBinding11.this.mainViewModel;
        String backgroundColor;
        int hasBackgroundColor;
        int hasTitleTextColor;
        int spaceVisibility;
        HashMap<String, String> image;
        int hasImage;
        int titleVisibility;
        int subTitleVisibility;
        int lineVisibility;
        String titleTextColor;
        int iconVisibility;
        String icon;
        String title;
        String subTitle;
        // Nothing is derived unless the section, view model or full-refresh bit is set; otherwise
        // the locals get placeholders, and every view update below is skipped because its mask
        // also fails.
        if ((dirtyFlags & 7L) != 0L) {
            long sectionFlags = dirtyFlags & 5L;
            if (sectionFlags != 0L) {
                Boolean enableSpace;
                Boolean enableLine;
                // A null section leaves all these fields null, which later gives hidden views and
                // default colors.
                if (section != null) {
                    backgroundColor = section.getBackgroundColor();
                    enableSpace = section.getEnableSpace();
                    titleTextColor = section.getTitleTextColor();
                    enableLine = section.getEnableLine();
                    icon = section.getIcon();
                } else {
                    backgroundColor = null;
                    enableSpace = null;
                    titleTextColor = null;
                    enableLine = null;
                    icon = null;
                }
                if (backgroundColor != null) {
                    hasBackgroundColor = 1;
                } else {
                    hasBackgroundColor = 0;
                }
                // safeUnbox turns a null Boolean into false, so a missing enableSpace hides both
                // spacers and a missing enableLine hides the divider.
                boolean spaceEnabled = ViewDataBinding.safeUnbox(enableSpace);
                if (titleTextColor != null) {
                    hasTitleTextColor = 1;
                } else {
                    hasTitleTextColor = 0;
                }
                boolean lineEnabled = ViewDataBinding.safeUnbox(enableLine);
                int hasIcon;
                if (icon != null) {
                    hasIcon = 1;
                } else {
                    hasIcon = 0;
                }
                if (sectionFlags != 0L) {
                    dirtyFlags |= hasBackgroundColor != 0 ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= spaceEnabled ? 65536L : 32768L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasTitleTextColor != 0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= lineEnabled ? 4096L : 2048L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= hasIcon != 0 ? 16L : 8L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a disabled option removes the view
                // from the layout instead of leaving a blank gap.
                if (spaceEnabled) {
                    spaceVisibility = 0;
                } else {
                    spaceVisibility = 8;
                }
                lineVisibility = lineEnabled ? 0 : 8;
                iconVisibility = hasIcon != 0 ? 0 : 8;
            } else {
                backgroundColor = null;
                titleTextColor = null;
                icon = null;
                spaceVisibility = 0;
                lineVisibility = 0;
                iconVisibility = 0;
                hasBackgroundColor = 0;
                hasTitleTextColor = 0;
            }
            UserRepository userRepository;
            // With no view model or no repository the language code stays null and is still passed
            // to the section's localized getters.
            if (mainViewModel != null) {
                userRepository = mainViewModel.userRepository;
            } else {
                userRepository = null;
            }
            String languageCode;
            if (userRepository != null) {
                languageCode = userRepository.getLanguageCode();
            } else {
                languageCode = null;
            }
            if (section != null) {
                // Title, subtitle and image are looked up per language, which is why they are
                // recomputed when only the view model changed.
                title = section.getTitle(languageCode);
                subTitle = section.getSubTitle(languageCode);
                image = section.getImage(languageCode);
            } else {
                image = null;
                title = null;
                subTitle = null;
            }
            // These two results alone decide whether the subtitle and title views are shown.
            boolean hasTitle = StringUtils.isNotBlank(title);
            boolean hasSubTitle = StringUtils.isNotBlank(subTitle);
            if (image != null) {
                hasImage = 1;
            } else {
                hasImage = 0;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasTitle ? 64L : 32L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasSubTitle ? 16384L : 8192L;
            }
            if ((dirtyFlags & 7L) != 0L) {
                if (hasImage != 0) {
                    // Bit 0x100 records that the image map is non-null and gates the size check
                    // further down.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            titleVisibility = hasTitle ? 0 : 8;
            subTitleVisibility = hasSubTitle ? 0 : 8;
        } else {
            image = null;
            titleTextColor = null;
            icon = null;
            title = null;
            subTitle = null;
            backgroundColor = null;
            lineVisibility = 0;
            titleVisibility = 0;
            iconVisibility = 0;
            spaceVisibility = 0;
            subTitleVisibility = 0;
            hasBackgroundColor = 0;
            hasTitleTextColor = 0;
            hasImage = 0;
        }
        String titleColor;
        String layoutBackgroundColor;
        if ((dirtyFlags & 5L) != 0L) {
            // Section colors fall back to fixed defaults: a null titleTextColor gives "#181B26"
            // and a null backgroundColor gives "#ffffff".
            titleColor = hasTitleTextColor == 0 ? "#181B26" : titleTextColor;
            layoutBackgroundColor = hasBackgroundColor == 0 ? "#ffffff" : backgroundColor;
        } else {
            titleColor = null;
            layoutBackgroundColor = null;
        }
        int imageNotEmpty;
        // The arrow image needs a non-null, non-empty map: a map with one entry gives 1, an empty
        // map gives 0, and a null map never sets bit 0x100.
        if ((dirtyFlags & 0x100L) != 0L && (image != null ? image.size() : 0) > 0) {
            imageNotEmpty = 1;
        } else {
            imageNotEmpty = 0;
        }
        long imageFlags = dirtyFlags & 7L;
        int imageVisibility;
        if (imageFlags != 0L) {
            // A null image forces the flag to 0 whatever the size check gave, so the arrow icon
            // ends up GONE.
            if (hasImage == 0) {
                imageNotEmpty = 0;
            }
            if (imageFlags != 0L) {
                dirtyFlags |= imageNotEmpty != 0 ? 1024L : 512L;
            }
            imageVisibility = imageNotEmpty != 0 ? 0 : 8;
        } else {
            imageVisibility = 0;
        }
        // Section-only updates; both spacers share one visibility, and the action text takes the
        // title color.
        if ((dirtyFlags & 5L) != 0L) {
            this.divider.setVisibility(lineVisibility);
            this.topSpacer.setVisibility(spaceVisibility);
            this.iconImage.setVisibility(iconVisibility);
            AppBindings.loadImageNoPlaceholder(this.iconImage, icon);
            app.binding.BindingAdapters.setBackgroundColor(this.mboundView0, layoutBackgroundColor);
            this.bottomSpacer.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setTextColor(this.actionText, titleColor);
        }
        // Language-dependent updates; titleText receives the subtitle and actionText the title,
        // each hidden when its string fails isNotBlank, and the image map is loaded even while the
        // arrow is hidden.
        if ((dirtyFlags & 7L) != 0L) {
            this.arrowIcon.setVisibility(imageVisibility);
            AppBindings.loadImageFromMapAlt(this.arrowIcon, image);
            this.titleText.setVisibility(subTitleVisibility);
            TextViewBindingAdapter.setText(this.titleText, subTitle);
            this.actionText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.actionText, title);
        }
    }
    // dirty flag: 0x1 section, 0x2 main view model, 0x4 all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
