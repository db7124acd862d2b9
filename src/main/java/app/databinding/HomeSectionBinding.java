/*
 * Binds one home-page section model and a MainViewModel onto a section layout. The section
 * supplies the colors, icon, divider flag and spacing flag, while the view model's user repository
 * supplies the language code used to pick the localized title, subtitle, description and image.
 * Each setter stores its value, sets a bit in dirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes a snapshot of those bits, clears them, and writes only the
 * views whose inputs changed. invalidateAll, called at the end of construction, makes the first
 * pass write every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;
import app.binding.colors.ColorBindings;

import java.util.HashMap;

public class HomeSectionBinding  extends HomePageDUSectionBinding19  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that carry no binding expression (two guidelines and a RecyclerView)
     * to slots 10 to 12 of the array that mapBindings fills, so the constructor can hand them to
     * the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    // bit 0: section, bit 1: viewModel, bit 2: full rebind
    public long dirtyFlags = -1L;
    /**
     * Unlike the other bound views, these two are held by this class; the constructor takes them
     * from slots 5 and 6 of the bindings array.
     */
    public final AppCompatImageView imageView;
    public final AppCompatTextView descriptionView;

    static {
        // The slots asked for here sit above the ten expression-bound views in slots 0 to 9, which
        // is why mapBindings is called with a count of 13.
        viewIds.put(R.id.bottom_guideline, 10);
        viewIds.put(R.id.top_guideline, 11);
        viewIds.put(R.id.view_ids_home_section_binding, 12);
    }

    public HomeSectionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns an array of 13 views indexed by slot,
        // which the three-argument constructor then splits between the superclass and this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));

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
            dirtyFlags = 0x4L;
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
        else if (118 == variableId) {
            this.setViewModel((MainViewModel) variable);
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
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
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
        HomePageDUSection section = this.section;
        MainViewModel viewModel = this.viewModel;
        String resolvedBackgroundColor = null;
        boolean hasTitleTextColor = false;
        String backgroundColor;
        boolean hasBackgroundColor;
        HashMap<String, String> image;
        int lineVisibility;
        int spaceVisibility;
        int descriptionVisibility;
        int titleVisibility;
        int subTitleVisibility;
        String titletext;
        String icon;
        String itemDescription;
        String title;
        String subtitle;

        // Bits 0x7 cover section, view model and full rebind. The inner 0x5 test limits the
        // section-only reads to the cases where the section or full bit is set, because a
        // view-model change cannot alter them.
        if ((dirtyFlags & 0x7L) != 0) {
            long sectionFlags = dirtyFlags & 0x5L;
            boolean stringTitle;
            if (sectionFlags != 0) {
                Boolean specialEnable;
                Boolean pagerSpace;
                if (section != null) {
                    titletext = section.getTitleTextColor();
                    specialEnable = section.getEnableLine();
                    backgroundColor = section.getBackgroundColor();
                    icon = section.getIcon();
                    pagerSpace = section.getEnableSpace();
                } else {
                    titletext = null;
                    specialEnable = null;
                    backgroundColor = null;
                    icon = null;
                    pagerSpace = null;
                }

                stringTitle = titletext != null;
                // safeUnbox turns a null Boolean into false, so a section without enableLine or
                // enableSpace hides the divider and both spaces.
                boolean pagerLine = ViewDataBinding.safeUnbox(specialEnable);
                hasBackgroundColor = backgroundColor != null;
                boolean stringDescription = ViewDataBinding.safeUnbox(pagerSpace);

                // The branch bits ORed in here all lie above bit 2, so they never change the
                // result of the 0x5 and 0x7 tests that follow.
                if(sectionFlags != 0) {
                    if(stringTitle) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(pagerLine) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasBackgroundColor) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(stringDescription) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                lineVisibility = pagerLine ? View.VISIBLE : View.GONE;
                spaceVisibility = stringDescription ? View.VISIBLE : View.GONE;
            } else {
                titletext = null;
                backgroundColor = null;
                icon = null;
                lineVisibility = 0;
                spaceVisibility = 0;
                stringTitle = false;
                hasBackgroundColor = false;
            }

            // The language code is null whenever the view model or its repository is missing. It
            // is still passed to the section getters, which choose the text for that code.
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
            if (section != null) {
                itemDescription = section.getItemDescription(languageCode);
                title = section.getTitle(languageCode);
                subtitle = section.getSubTitle(languageCode);
                image = section.getImage(languageCode);
            } else {
                image = null;
                itemDescription = null;
                title = null;
                subtitle = null;
            }

            // The three checks differ. For example, an empty subtitle stays VISIBLE because it is
            // only null-checked, while an empty title is hidden by isNotBlank.
            boolean hasDescription = itemDescription != null;
            boolean hasTitle = StringUtils.isNotBlank(title);
            boolean hasSubtitle = subtitle != null;

            if((dirtyFlags & 0x7L) != 0) {
                if(hasDescription) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasTitle) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(hasSubtitle) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // GONE rather than INVISIBLE, so a missing description, title or subtitle gives up its
            // layout space.
            descriptionVisibility = hasDescription ? View.VISIBLE : View.GONE;
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            subTitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
            hasTitleTextColor = stringTitle;
        } else {
            image = null;
            titletext = null;
            icon = null;
            itemDescription = null;
            title = null;
            subtitle = null;
            backgroundColor = null;
            subTitleVisibility = 0;
            titleVisibility = 0;
            descriptionVisibility = 0;
            lineVisibility = 0;
            spaceVisibility = 0;
            hasBackgroundColor = false;
        }

        // The mask is recomputed here because the earlier local lives only inside the block above.
        long sectionFlags = dirtyFlags & 0x5L;
        String resolvedTitleTextColor;
        if (sectionFlags != 0) {
            // Falls back to fixed defaults. For example, a section whose getBackgroundColor
            // returns null paints the root "#ffffff" and the title "#181B26".
            resolvedTitleTextColor = hasTitleTextColor ? titletext : "#181B26";
            resolvedBackgroundColor = hasBackgroundColor ? backgroundColor : "#ffffff";
        } else {
            resolvedTitleTextColor = null;
        }

        // The item card's visibility follows the description alone, so a section without a
        // description hides the whole card, image included.
        if ((dirtyFlags & 0x7L) != 0) {
            this.itemCard.setVisibility(descriptionVisibility);
            ViewBindings.loadLocalizedImage(this.imageView, image);
            TextViewBindingAdapter.setText(this.descriptionView, itemDescription);
            this.subtitleText.setVisibility(subTitleVisibility);
            AppBindings.setFormattedText(this.subtitleText, subtitle);
            this.titleText.setVisibility(titleVisibility);
            AppBindings.setFormattedText(this.titleText, title);
        }
        // Runs only when the section or full bit is set, so a view-model-only change leaves
        // colors, icon, divider and spaces as they were.
        if (sectionFlags != 0) {
            this.dividerLine.setVisibility(lineVisibility);
            this.bottomSpace.setVisibility(spaceVisibility);
            ViewBindings.loadIcon(this.iconImage, icon);
            ColorBindings.setBackgroundColor(this.rootLayout, resolvedBackgroundColor);
            // topSpace and bottomSpace share one visibility derived from enableSpace, so they
            // always appear or disappear together.
            this.topSpace.setVisibility(spaceVisibility);
            ColorBindings.setTextColor(this.titleText, resolvedTitleTextColor);
        }
    }

    public HomeSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the slots to the superclass in its parameter order. Slot 0 is the root layout;
        // slots 10 to 12 are the views listed in viewIds.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[4], (View) bindings[9], (Guideline) bindings[11],
                (Space) bindings[8], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[12], (Guideline) bindings[10], (Space) bindings[1],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
        // Clears the tag each bound view carried in the layout so mapBindings could find it; the
        // root instead gets its binding tag through setRootTag.
        this.itemCard.setTag(null);
        this.dividerLine.setTag(null);
        this.bottomSpace.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.imageView = (AppCompatImageView) bindings[5];
        this.imageView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[6];
        this.descriptionView.setTag(null);
        this.topSpace.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Must run last, after every view field is assigned, because it schedules a pass that
        // dereferences all of them.
        invalidateAll();
    }
}
