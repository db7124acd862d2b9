/*
 * Binds a home-screen section from a HomePageDUSection, a MainViewModel and the view model's
 * observable viewAllLabel field. The setters and the field callback set dirty bits (0x1 label
 * changed, 0x2 section set, 0x4 view model set, 0x8 full invalidation) and request a rebind.
 * executeBindings refreshes three groups on their own masks. Section styling (icon and spacer
 * visibility, background and title colors) uses 0xa. The localized title and its visibility use
 * 0xe, because the title needs both variables. The view-all text uses 0xd. The label field is
 * registered as local field 0, so later label changes cause a narrow rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.BindingAdapters;
import app.binding.adapters.ViewBindings;

public class HomeSectionBinding6 extends HomeSectionBinding5  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // end_space takes slot 7 and recycler slot 8 of the nine-slot array; the root
        // ConstraintLayout is slot 0.
        sViewsWithIds.put(R.id.end_space, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public HomeSectionBinding6(@NonNull DataBindingComponent __bindingComponent, @NonNull View __root) {
        this(__bindingComponent, __root, mapBindings(__bindingComponent, __root, 9, sIncludes, sViewsWithIds));
    }
    public HomeSectionBinding6(DataBindingComponent __bindingComponent, View __root, Object[] __bindingsArray) {
        // The 1 passed to super reserves one observed local field, the viewAllLabel slot used by
        // updateRegistration(0, ...).
        super(__bindingComponent, __root, 1
            , (android.view.View) __bindingsArray[6]
            , (androidx.legacy.widget.Space) __bindingsArray[5]
            , (androidx.appcompat.widget.AppCompatImageView) __bindingsArray[7]
            , (androidx.legacy.widget.Space) __bindingsArray[4]
            , (androidx.recyclerview.widget.RecyclerView) __bindingsArray[8]
            , (androidx.legacy.widget.Space) __bindingsArray[1]
            , (androidx.appcompat.widget.AppCompatTextView) __bindingsArray[2]
            , (androidx.appcompat.widget.AppCompatTextView) __bindingsArray[3]
            );
        this.icon.setTag(null);
        this.topSpacer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) __bindingsArray[0];
        this.rootLayout.setTag(null);
        this.bottomSpacer.setTag(null);
        this.endSpacer.setTag(null);
        this.titleView.setTag(null);
        this.viewAllView.setTag(null);
        setRootTag(__root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in every mask executeBindings checks (0xa, 0xd, 0xe, 0xf), so a
                // full invalidation refreshes all three groups.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the viewAllLabel ObservableField; the unchecked cast relies on nothing
        // else being registered in that slot.
        return onChangeViewModelUiStateViewAllLabel((ObservableField<java.lang.String>) object, fieldId);
    }
    private boolean onChangeViewModelUiStateViewAllLabel(ObservableField<java.lang.String> ViewModelUiStateViewAllLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 falls only in masks 0xd and 0xf, so a label change rewrites the view-all
                // text without recomputing colors or the title.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 47 and 118 route to the section and view model setters; any other id returns false.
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
        public void setSection(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection Section) {
            this.section = Section;
            synchronized(this) {
                // Bit 0x2 lies in masks 0xa and 0xe, so a new section restyles the section and
                // rebuilds the title but leaves the view-all text alone.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(47);
            super.requestRebind();
        }
        @Override
        public void setViewModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
                // Bit 0x4 lies in masks 0xd and 0xe, so a new view model re-reads the label and
                // the language code for the title but not the section colors.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(118);
            super.requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives mid-pass schedule a
            // pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageDUSection section = this.section;
        MainViewModel viewModel = this.viewModel;
        int titleVisibility = View.VISIBLE;
        java.lang.String rootBackgroundColor = null;
        java.lang.String sectionTitleTextColor;
        java.lang.String sectionBackgroundColor;
        boolean hasTitleTextColor;
        boolean hasBackgroundColor;
        int lineVisibility;
        int spaceVisibility;
        // 0xa is contained in 0xe, so this is a test of 0xa: only a new section or a full
        // invalidation recomputes the styling.
        if ((dirtyFlags & 0xeL) != 0 && (dirtyFlags & 0xaL) != 0) {
            java.lang.Boolean sectionEnableLine;
            java.lang.Boolean sectionEnableSpace;
            if (section != null) {
                sectionTitleTextColor = section.getTitleTextColor();
                sectionEnableLine = section.getEnableLine();
                sectionBackgroundColor = section.getBackgroundColor();
                sectionEnableSpace = section.getEnableSpace();
            }
            else {
                // With no section every value is null. safeUnbox turns the null flags into false,
                // so the icon and both spacers become GONE and the default colors apply further
                // down.
                sectionTitleTextColor = null;
                sectionEnableLine = null;
                sectionBackgroundColor = null;
                sectionEnableSpace = null;
            }
            hasTitleTextColor = sectionTitleTextColor != null;
            boolean enableLine = safeUnbox(sectionEnableLine);
            hasBackgroundColor = sectionBackgroundColor != null;
            boolean enableSpace = safeUnbox(sectionEnableSpace);
            if ((dirtyFlags & 0xaL) != 0) {
                // The branch bits 0x40 to 0x2000 go only into the local copy and match none of the
                // masks checked later, so they never change which views get updated.
                dirtyFlags |= hasTitleTextColor ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= enableLine ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= hasBackgroundColor ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= enableSpace ? 0x200L : 0x100L;
            }
            // Example: enableLine true and enableSpace null give VISIBLE for the icon and GONE for
            // the top and end spacers.
            lineVisibility = enableLine ? View.VISIBLE : View.GONE;
            spaceVisibility = enableSpace ? View.VISIBLE : View.GONE;
        }
        else {
            // These placeholders are never written to views, because the block that applies them
            // checks the same 0xa bits whose absence selects this branch.
            spaceVisibility = 0;
            lineVisibility = 0;
            hasBackgroundColor = false;
            hasTitleTextColor = false;
            sectionBackgroundColor = null;
            sectionTitleTextColor = null;
        }
        java.lang.String viewModelUiStateViewAllLabelGet;
        java.lang.String sectionGetTitle;
        if ((dirtyFlags & 0xfL) != 0) {
            // The label path walks viewModel.uiState.viewAllLabel and yields null at the first
            // null link instead of failing.
            if ((dirtyFlags & 0xdL) != 0) {
                MainViewModel.UiState viewModelUiState;
                if (viewModel != null) {
                    viewModelUiState = viewModel.uiState;
                }
                else {
                    viewModelUiState = null;
                }
                ObservableField<java.lang.String> viewModelUiStateViewAllLabel;
                if (viewModelUiState != null) {
                    viewModelUiStateViewAllLabel = viewModelUiState.viewAllLabel;
                }
                else {
                    viewModelUiStateViewAllLabel = null;
                }
                // Registering the current field, null included, replaces whatever field slot 0
                // observed before, so a label on an old view model stops triggering rebinds.
                updateRegistration(0, viewModelUiStateViewAllLabel);
                if (viewModelUiStateViewAllLabel != null) {
                    viewModelUiStateViewAllLabelGet = viewModelUiStateViewAllLabel.get();
                }
                else {
                    viewModelUiStateViewAllLabelGet = null;
                }
            }
            else {
                viewModelUiStateViewAllLabelGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                UserRepository viewModelUserRepository;
                if (viewModel != null) {
                    viewModelUserRepository = viewModel.userRepository;
                }
                else {
                    viewModelUserRepository = null;
                }
                // The title is chosen by the repository's language code. Without a view model or
                // repository, getTitle still runs, with a null code.
                java.lang.String viewModelUserRepositoryGetLanguageCode = viewModelUserRepository != null ? viewModelUserRepository.getLanguageCode() : null;
                if (section != null) {
                    sectionGetTitle = section.getTitle(viewModelUserRepositoryGetLanguageCode);
                }
                else {
                    sectionGetTitle = null;
                }
                // A title that StringUtils.isNotBlank rejects sets titleVisibility to GONE, which
                // hides both the title view and the bottom spacer.
                boolean sectionGetTitleIsNotBlank = StringUtils.isNotBlank(sectionGetTitle);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= sectionGetTitleIsNotBlank ? 0x20L : 0x10L;
                }
                titleVisibility = sectionGetTitleIsNotBlank ? View.VISIBLE : View.GONE;
            }
            else {
                sectionGetTitle = null;
            }
        }
        else {
            sectionGetTitle = null;
            viewModelUiStateViewAllLabelGet = null;
        }
        java.lang.String titleTextColor;
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: a section without backgroundColor or titleTextColor gets "#ffffff" for the
            // root background and "#181B26" for the title text. A section that supplies either
            // keeps its own string.
            rootBackgroundColor = hasBackgroundColor ? sectionBackgroundColor : "#ffffff";
            titleTextColor = hasTitleTextColor ? sectionTitleTextColor : "#181B26";
        }
        else {
            titleTextColor = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.icon.setVisibility(lineVisibility);
            this.topSpacer.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setBackgroundColor(this.rootLayout, rootBackgroundColor);
            this.endSpacer.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setTextColor(this.titleView, titleTextColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.bottomSpacer.setVisibility(titleVisibility);
            this.titleView.setVisibility(titleVisibility);
            ViewBindings.setHtmlText(this.titleView, sectionGetTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Only a label change, a new view model or a full invalidation reaches this write; a
            // missing label is passed on as null.
            TextViewBindingAdapter.setText(this.viewAllView, viewModelUiStateViewAllLabelGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
