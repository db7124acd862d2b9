/*
 * Renders a home section header from a section description and a main view model: an HTML title,
 * an action button, a divider line, two spacers and the root background colour. Setters store the
 * value, raise bit 0x1 or 0x2 and request a rebind. executeBindings splits the work by mask:
 * colours, the line and the spacer flags follow only the section. The title and button text also
 * need the language code from the view model's userRepository, so they follow either input.
 * Nothing is registered for observation, so onFieldChange returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.binding.adapters.ViewBindings;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class SectionHeaderBinding extends HomeSectionBinding13 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Comes from slot 0 and receives the background colour.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SectionHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SectionHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.view.View) bindings[5]
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.legacy.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.divider.setTag(null);
        this.spaceOne.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spaceTwo.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which is inside both masks 0x5 and 0x7, so the first pass writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 47 and 118 map to the two setters; any other id returns false.
        if (47 == variableId) {
            setHomeSection((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
        }
        else if (118 == variableId) {
            setMainViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeSection(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection HomeSection) {
        this.homeSection = HomeSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // The view model supplies only the language code, so bit 0x2 reaches the 0x7 text
            // group but not the 0x5 group for colours, line and spacers.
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
            mDirtyFlags = 0;
        }
        HomePageDUSection homeSection = this.homeSection;
        MainViewModel mainViewModel = this.mainViewModel;
        String rootBackgroundColor = null;
        boolean backgroundColorNotNull = false;
        String titleTextColor;
        String backgroundColor;
        boolean titleTextColorNotNull;
        String title;
        String buttonLabel;
        int dividerVisibility;
        int titleVisibility;
        int buttonVisibility;
        int spaceVisibility;

        // Example: after setMainViewModel alone the flags are 0x2. The 0x5 branch is skipped, the
        // language code and the texts are recomputed, and only the button and title texts and
        // their visibility are written.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                Boolean enableLine;
                Boolean enableSpace;
                if (homeSection != null) {
                    titleTextColor = homeSection.getTitleTextColor();
                    enableLine = homeSection.getEnableLine();
                    backgroundColor = homeSection.getBackgroundColor();
                    enableSpace = homeSection.getEnableSpace();
                }
                else {
                    titleTextColor = null;
                    enableLine = null;
                    backgroundColor = null;
                    enableSpace = null;
                }
                titleTextColorNotNull = titleTextColor != null;
                // safeUnbox turns a null Boolean into false, so a section without these flags
                // hides the divider and both spacers.
                boolean showLine = ViewDataBinding.safeUnbox(enableLine);
                backgroundColorNotNull = backgroundColor != null;
                boolean showSpace = ViewDataBinding.safeUnbox(enableSpace);
                if ((dirtyFlags & 0x5L) != 0) {
                    // These bits change only the local copy and record the branch taken;
                    // mDirtyFlags is not affected.
                    dirtyFlags |= titleTextColorNotNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showLine ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= backgroundColorNotNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showSpace ? 0x400L : 0x200L;
                }
                dividerVisibility = showLine ? View.VISIBLE : View.GONE;
                spaceVisibility = showSpace ? View.VISIBLE : View.GONE;
            }
            else {
                titleTextColor = null;
                backgroundColor = null;
                dividerVisibility = 0;
                spaceVisibility = 0;
                backgroundColorNotNull = false;
                titleTextColorNotNull = false;
            }
            UserRepository userRepository;
            if (mainViewModel != null) {
                userRepository = mainViewModel.userRepository;
            }
            else {
                userRepository = null;
            }
            String userRepositoryGetLanguageCode;
            if (userRepository != null) {
                // A missing view model or repository gives a null language code, which is still
                // passed to getButtonText and getTitle.
                userRepositoryGetLanguageCode = userRepository.getLanguageCode();
            }
            else {
                userRepositoryGetLanguageCode = null;
            }
            String buttonText;
            if (homeSection != null) {
                buttonText = homeSection.getButtonText(userRepositoryGetLanguageCode);
                title = homeSection.getTitle(userRepositoryGetLanguageCode);
            }
            else {
                title = null;
                buttonText = null;
            }
            // String concatenation turns a null buttonText into the text "null", but the button is
            // then GONE because the blank check below fails.
            buttonLabel = "" + buttonText;
            boolean buttonTextNotBlank = StringUtils.isNotBlank(buttonText);
            boolean titleNotBlank = StringUtils.isNotBlank(title);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= buttonTextNotBlank ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= titleNotBlank ? 0x10L : 0x8L;
            }
            buttonVisibility = buttonTextNotBlank ? View.VISIBLE : View.GONE;
            titleVisibility = titleNotBlank ? View.VISIBLE : View.GONE;
        }
        else {
            title = null;
            buttonLabel = null;
            titleTextColor = null;
            backgroundColor = null;
            spaceVisibility = 0;
            titleVisibility = 0;
            buttonVisibility = 0;
            dividerVisibility = 0;
            titleTextColorNotNull = false;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Only null triggers the fallbacks "#000000" for the background and "#181B26" for the
            // title; an empty colour string is passed on as it is.
            rootBackgroundColor = backgroundColorNotNull ? backgroundColor : "#000000";
            if (!titleTextColorNotNull) {
                titleTextColor = "#181B26";
            }
        }
        else {
            // Outside a 0x5 pass the colour is nulled, but the colour group below does not run
            // then.
            titleTextColor = null;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonLabel);
            this.actionButton.setVisibility(buttonVisibility);
            this.titleText.setVisibility(titleVisibility);
            ViewBindings.setHtmlText(this.titleText, title);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.divider.setVisibility(dividerVisibility);
            // Both spacers share the one visibility derived from enableSpace.
            this.spaceOne.setVisibility(spaceVisibility);
            BindingAdapters.setBackgroundColor(this.rootLayout, rootBackgroundColor);
            this.spaceTwo.setVisibility(spaceVisibility);
            BindingAdapters.setTextColor(this.titleText, titleTextColor);
        }
    }
    // dirty flag: 0x1 homeSection, 0x2 mainViewModel, 0x4 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
