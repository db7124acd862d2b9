/*
 * Binds one home page section: a title text, top and bottom spacers, a line view and a background
 * layout, with a list view looked up by id but not bound here. setSection and setViewModel store
 * their value, set dirty bit 0x1 or 0x2, notify listeners and request a rebind. executeBindings
 * takes and clears the flags under the lock, derives colors, visibilities and the title, and
 * writes only the views whose inputs changed. Styling depends only on the section, while the title
 * also needs the view model because its language code comes from the user repository.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import adapters.ViewBindingAdapters;
import bindings.ColorBindingAdapters;

public class HomePageSectionBinding3 extends HomePageSectionBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 1: section, bit 2: view model, bit 4: initial bind
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    static {
        sViewsWithIds.put(R.id.list, 5);
    }

    public HomePageSectionBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots are requested; slot 5 is the list registered by id in the static block, and
        // slot 0 is the root constraint layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomePageSectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.legacy.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootView.setTag(null);
        this.spacerTop.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.spacerBottom.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full bind, so both the section-only mask 0x5 and the any-input
                // mask 0x7 match on the next pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setSection((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
        }
        else if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection Section) {
        this.section = Section;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear it, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
        }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HomePageDUSection section = this.section;
        MainViewModel viewModel = this.viewModel;
        String backgroundColorValue = null;
        boolean hasTitleTextColor = false;
        String titleTextColor;
        String backgroundColor;
        boolean hasBackgroundColor;
        int lineVisibility;
        String sectionTitle;
        int titleVisibility;
        int spaceVisibility;
        // Mask 0x7 covers section, view model and full bind; the title depends on all three, so
        // any of them recomputes it.
        if ((dirtyFlags & 0x7L) != 0) {
            long sectionDirty = dirtyFlags & 0x5L;
            boolean titleColorSet;
            // Colors and visibilities come from the section alone, so they are derived only for
            // bit 0x1 or 0x4. For example, after setViewModel alone the flags are 0x2: this branch
            // is skipped, the title is rebuilt with the new language, and the colors and
            // visibilities are not reapplied.
            if (sectionDirty != 0L) {
                Boolean enableLine;
                Boolean enableSpace;
                if (section != null) {
                    titleTextColor = section.getTitleTextColor();
                    enableLine = section.getEnableLine();
                    backgroundColor = section.getBackgroundColor();
                    enableSpace = section.getEnableSpace();
                } else {
                    titleTextColor = null;
                    enableLine = null;
                    backgroundColor = null;
                    enableSpace = null;
                }
                titleColorSet = titleTextColor != null;
                // safeUnbox turns a null flag into false, so a section without enableLine or
                // enableSpace hides the line and spacers.
                boolean showLine = safeUnbox(enableLine);
                hasBackgroundColor = backgroundColor != null;
                boolean showSpace = safeUnbox(enableSpace);
                if (sectionDirty != 0L) {
                    dirtyFlags |= titleColorSet ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showLine ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasBackgroundColor ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showSpace ? 0x100L : 0x80L;
                }
                lineVisibility = showLine ? View.VISIBLE : View.GONE;
                spaceVisibility = showSpace ? View.VISIBLE : View.GONE;
            } else {
                titleTextColor = null;
                backgroundColor = null;
                lineVisibility = 0;
                spaceVisibility = 0;
                hasBackgroundColor = false;
                titleColorSet = false;
            }
            UserRepository viewModelUserRepository;
            if (viewModel != null) {
                viewModelUserRepository = viewModel.userRepository;
            } else {
                viewModelUserRepository = null;
            }
            // A missing view model or repository yields a null language code, which is still
            // passed to getTitle.
            String languageCode = viewModelUserRepository != null ? viewModelUserRepository.getLanguageCode() : null;
            if (section != null) {
                sectionTitle = section.getTitle(languageCode);
            } else {
                sectionTitle = null;
            }
            // The title is shown only when StringUtils.isNotBlank accepts it; otherwise it is
            // GONE.
            boolean hasTitle = StringUtils.isNotBlank(sectionTitle);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasTitle ? 0x10L : 0x8L;
            }
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            hasTitleTextColor = titleColorSet;
        } else {
            sectionTitle = null;
            titleTextColor = null;
            backgroundColor = null;
            titleVisibility = 0;
            lineVisibility = 0;
            spaceVisibility = 0;
            hasBackgroundColor = false;
        }
        // Mask 0x5 reapplies the section-driven styling only when the section changed or a full
        // bind is pending.
        long bindDirty = 0x5L & dirtyFlags;
        String titleColorValue;
        if (bindDirty != 0L) {
            // A section without a title color falls back to #181B26, and one without a background
            // color to #ffffff; both strings go to ColorBindingAdapters.
            titleColorValue = hasTitleTextColor ? titleTextColor : "#181B26";
            backgroundColorValue = !hasBackgroundColor ? "#ffffff" : backgroundColor;
        } else {
            titleColorValue = null;
        }
        if (bindDirty != 0L) {
            // rootView takes the line visibility and both spacers share one visibility, so
            // enableSpace adds or removes the space above and below together.
            this.rootView.setVisibility(lineVisibility);
            this.spacerTop.setVisibility(spaceVisibility);
            ColorBindingAdapters.setBackgroundFromColor(this.contentLayout, backgroundColorValue);
            this.spacerBottom.setVisibility(spaceVisibility);
            ColorBindingAdapters.textColor(this.title, titleColorValue);
        }
        // Title visibility and text are written for any dirty bit, which covers a language change
        // from a new view model.
        if ((dirtyFlags & 0x7L) != 0) {
            this.title.setVisibility(titleVisibility);
            ViewBindingAdapters.setHtmlText(this.title, sectionTitle);
        }
    }

}
