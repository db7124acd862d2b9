/*
 * Binds a home page section header: its line, spacers, background color, title and a "view all"
 * subtitle. The section (0x2) and the view model (0x4) come from setters, while the subtitle text
 * comes from an observable field inside the view model's UI state, which raises bit 0x1 when its
 * value changes; 0x8 is the full-rebind bit. executeBindings groups the work by masks: 0xa for
 * section-only values, 0xd for the subtitle, and 0xe for the title, which needs both the section
 * and the user repository's language code. Missing colors fall back to fixed defaults, and blank
 * titles hide the title and middle spacer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;
import app.binding.adapters.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
public class HomePageSectionBindingImpl extends HomeDynamicSectionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // subtitleIcon and sectionItemRcView have ids but no expressions; they take slots 7 and 8.
        sViewsWithIds.put(R.id.subtitleIcon, 7);
        sViewsWithIds.put(R.id.sectionItemRcView, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomePageSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomePageSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, slot 0, which executeBindings registers as
        // the view-all label.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[6]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.legacy.widget.Space) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.header.setTag(null);
        this.topSpacer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.middleSpacer.setTag(null);
        this.bottomSpacer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in each mask that executeBindings tests, so an invalidate
                // rewrites every view.
                mDirtyFlags = 0x8L;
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
        // Id 47 carries the section and id 118 the view model; any other id returns false.
        if (47 == variableId) {
            setHomeSection((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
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
    public void setHomeSection(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection homeSection) {
        this.mHomeSection = homeSection;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view model bit feeds masks 0xd and 0xe, so replacing it refreshes both the
            // subtitle and the title, whose language code comes from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the one registered through updateRegistration in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLiveData(androidx.databinding.ObservableField ViewModelLiveData, int fieldId) {
        // field id 0 stands for any change of the observed value
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the subtitle mask 0xd includes bit 0x1, so a label change rewrites
                    // subtitleText alone.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change affects this binding, so a rebind is
            // scheduled.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageDUSection homeSection = this.mHomeSection;
        MainViewModel viewModel = this.mViewModel;
        int sectionTitleVisibility = 0;
        java.lang.String rootBackgroundColor = null;
        java.lang.String titleTextColor = null;
        java.lang.String backgroundColor = null;
        boolean hasTitleTextColor = false;
        boolean hasBackgroundColor = false;
        int enableLineVisibility = 0;
        int enableSpaceVisibility = 0;
        java.lang.String viewModelLiveDataValue = null;
        java.lang.String sectionTitle = null;
        java.lang.String titleColor = null;

        // The outer mask 0xe also lets a view-model change in, but the inner 0xa check limits
        // section-only reads to section changes or a full rebind.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.Boolean homeSectionEnableLine = null;
                java.lang.Boolean homeSectionEnableSpace = null;
                if (homeSection != null) {
                    // read homeSection.titleTextColor
                    titleTextColor = homeSection.getTitleTextColor();
                    // read homeSection.enableLine
                    homeSectionEnableLine = homeSection.getEnableLine();
                    // read homeSection.backgroundColor
                    backgroundColor = homeSection.getBackgroundColor();
                    // read homeSection.enableSpace
                    homeSectionEnableSpace = homeSection.getEnableSpace();
                }
                hasTitleTextColor = titleTextColor != null;
                // safeUnbox maps a null enableLine or enableSpace to false, so a section without
                // these settings hides the line and both spacers.
                boolean enableLine = safeUnbox(homeSectionEnableLine);
                hasBackgroundColor = backgroundColor != null;
                boolean enableSpace = safeUnbox(homeSectionEnableSpace);
                if((dirtyFlags & 0xaL) != 0) {
                    // The branch bits record which color branch was taken; the fallback choice
                    // below uses the booleans directly.
                    if(hasTitleTextColor) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if(enableLine) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(hasBackgroundColor) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(enableSpace) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                enableLineVisibility = enableLine ? View.VISIBLE : View.GONE;
                enableSpaceVisibility = enableSpace ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // A null view model, UI state or label leaves the subtitle null, which clears
                // subtitleText.
                MainViewModel.UiState uiState = null;
                ObservableField viewAllLabel = null;
                if (viewModel != null) {
                    // read viewModel.uiState
                    uiState = viewModel.uiState;
                }
                if (uiState != null) {
                    // read viewModel.uiState.viewAllLabel
                    viewAllLabel = uiState.viewAllLabel;
                }
                // Registration runs even when the label is null, so a previous listener is dropped
                // or swapped whenever the view model or its UI state changes.
                updateRegistration(0, viewAllLabel);
                if (viewAllLabel != null) {
                    // read viewModel.uiState.viewAllLabel.get()
                    viewModelLiveDataValue = (java.lang.String) viewAllLabel.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                UserRepository userRepo = null;
                java.lang.String userRepoLanguageCode = null;
                if (viewModel != null) {
                    // read viewModel.userRepository
                    userRepo = viewModel.userRepository;
                }
                if (userRepo != null) {
                    // read viewModel.userRepository.languageCode
                    userRepoLanguageCode = userRepo.getLanguageCode();
                }
                if (homeSection != null) {
                    // read homeSection.getTitle(viewModel.userRepository.languageCode)
                    sectionTitle = homeSection.getTitle(userRepoLanguageCode);
                }
                boolean sectionTitleIsNotBlank = StringUtils.isNotBlank(sectionTitle);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(sectionTitleIsNotBlank) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // For example, a blank or null title gives GONE for both the title text and the
                // middle spacer.
                sectionTitleVisibility = sectionTitleIsNotBlank ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With no section colors, the background is "#ffffff" and the title color "#181B26";
            // both are passed on as strings.
            rootBackgroundColor = hasBackgroundColor ? backgroundColor : "#ffffff";
            titleColor = hasTitleTextColor ? titleTextColor : "#181B26";
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setVisibility(enableLineVisibility);
            this.topSpacer.setVisibility(enableSpaceVisibility);
            // The same enableSpace visibility drives both the top and bottom spacers.
            app.binding.BindingAdapters.setBackgroundColor(this.rootLayout, rootBackgroundColor);
            this.bottomSpacer.setVisibility(enableSpaceVisibility);
            app.binding.BindingAdapters.setTextColor(this.titleText, titleColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.middleSpacer.setVisibility(sectionTitleVisibility);
            this.titleText.setVisibility(sectionTitleVisibility);
            // The title goes through setHtmlText rather than plain setText, so markup in the
            // section title is interpreted there.
            ViewBindings.setHtmlText(this.titleText, sectionTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLiveDataValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
