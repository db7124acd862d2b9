/*
 * Binds a home-page section header. The section supplies the background and title colours, the
 * divider and spacer visibility, and the title; the main view model supplies the language code for
 * that title and an observable view-all label shown as the subtitle. setSection, setMainViewModel
 * and changes to the label field each OR a bit into mDirtyFlags. executeBindings copies and clears
 * the flags under the lock, then recomputes only the groups whose masks match: 0xa for colours and
 * spacing, 0xe for the title and 0xd for the subtitle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

import app.binding.adapters.ViewBindings;
public class HomeSectionBinding3 extends HomeSectionBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the icon view is found by id, at index 6; the constructor reads indices 0 to 5 for
        // the other views.
        sViewsWithIds.put(R.id.icon_view, 6);
    }

    /**
     * Kept here because its background colour is set from the section on each pass under mask 0xa.
     */
    public final ConstraintLayout root;
    // Dirty bits: 0x1 view all label, 0x2 section, 0x4 main view model, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public HomeSectionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HomeSectionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, matching the single registration of the view-all
        // label in slot 0.
        super(bindingComponent, root, 1
                , (View) bindings[5]
                , (Space) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (Space) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        this.divider.setTag(null);
        this.topSpace.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.bottomSpace.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidate-all bit. It is part of the 0xa, 0xd, 0xe and 0xf masks, so the
            // next pass rebuilds every view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 47 sets the section and id 118 the main view model; any other id returns false.
        if (47 == variableId) {
            setSection((HomePageDUSection) variable);
        } else if (118 == variableId) {
            setMainViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSection(@Nullable HomePageDUSection Section) {
        this.mSection = Section;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLiveData((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelLiveData(ObservableField<String> ViewModelLiveData, int fieldId) {
        // Raises 0x1 only on a whole-value change (field id 0). That bit is in the 0xd mask alone,
        // so only the subtitle is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomePageDUSection section = this.mSection;
        MainViewModel mainViewModel = this.mMainViewModel;
        int titleVisibility = View.VISIBLE;
        String backgroundColorValue = null;
        String sectionTitleTextColor;
        String sectionBackgroundColor;
        boolean hasTitleTextColor;
        boolean hasBackgroundColor;
        int lineVisibility;
        int spaceVisibility;

        // Section values are read when bit 0x2 or 0x8 is set. Example: setSection alone gives 0x2,
        // which enters here and the title block (0x2 & 0xe is non-zero) but skips the subtitle
        // (0x2 & 0xd is 0).
        if ((dirtyFlags & 0xeL) != 0 && (dirtyFlags & 0xaL) != 0) {
            Boolean sectionEnableLine;
            Boolean sectionEnableSpace;
            if (section != null) {
                sectionTitleTextColor = section.getTitleTextColor();
                sectionEnableLine = section.getEnableLine();
                sectionBackgroundColor = section.getBackgroundColor();
                sectionEnableSpace = section.getEnableSpace();
            } else {
                sectionTitleTextColor = null;
                sectionEnableLine = null;
                sectionBackgroundColor = null;
                sectionEnableSpace = null;
            }
            hasTitleTextColor = sectionTitleTextColor != null;
            // safeUnbox turns a null Boolean into false, so a section without these flags hides
            // the divider and the spacers with View.GONE.
            boolean sectionEnableLineIsTrue = safeUnbox(sectionEnableLine);
            hasBackgroundColor = sectionBackgroundColor != null;
            boolean sectionEnableSpaceIsTrue = safeUnbox(sectionEnableSpace);
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (hasTitleTextColor) ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (sectionEnableLineIsTrue) ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (hasBackgroundColor) ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= (sectionEnableSpaceIsTrue) ? 0x200L : 0x100L;
            }
            lineVisibility = (sectionEnableLineIsTrue) ? View.VISIBLE : View.GONE;
            spaceVisibility = (sectionEnableSpaceIsTrue) ? View.VISIBLE : View.GONE;
        } else {
            spaceVisibility = 0;
            lineVisibility = 0;
            hasBackgroundColor = false;
            hasTitleTextColor = false;
            sectionBackgroundColor = null;
            sectionTitleTextColor = null;
        }
        String viewAllLabelGet;
        String sectionTitle;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // Each step tolerates null: with no view model or no uiState, the label is null
                // and slot 0 is unregistered.
                MainViewModel.UiState uiState = (mainViewModel != null) ? mainViewModel.uiState : null;
                ObservableField<String> viewAllLabel = (uiState != null) ? uiState.viewAllLabel : null;
                // Re-registering moves the listener to the current uiState's field when the view
                // model is replaced.
                updateRegistration(0, viewAllLabel);

                viewAllLabelGet = (viewAllLabel != null) ? viewAllLabel.get() : null;
            } else {
                viewAllLabelGet = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                UserRepository userRepository = (mainViewModel != null) ? mainViewModel.userRepository : null;
                // The language code comes from the view model's user repository and is passed to
                // getTitle; without a view model, getTitle receives null.
                String languageCode = (userRepository != null) ? userRepository.getLanguageCode() : null;
                sectionTitle = (section != null) ? section.getTitle(languageCode) : null;
                boolean sectionTitleIsNotBlank = StringUtils.isNotBlank(sectionTitle);
                if ((dirtyFlags & 0xeL) != 0) {
                    dirtyFlags |= (sectionTitleIsNotBlank) ? 0x20L : 0x10L;
                }
                // A blank title hides the title view. titleVisibility stays View.VISIBLE when this
                // block is skipped, but it is not applied then either.
                titleVisibility = (sectionTitleIsNotBlank) ? View.VISIBLE : View.GONE;
            } else {
                sectionTitle = null;
            }
        } else {
            sectionTitle = null;
            viewAllLabelGet = null;
        }
        String titleTextColorValue;
        // Runs under the same 0xa mask as the block that set hasBackgroundColor and
        // hasTitleTextColor, so both hold values from this pass whenever they are used.
        if ((dirtyFlags & 0xaL) != 0) {
            // Fall back to default colours when the section has none
            backgroundColorValue = ((hasBackgroundColor) ? sectionBackgroundColor : "#ffffff");
            titleTextColorValue = ((hasTitleTextColor) ? sectionTitleTextColor : "#181B26");
        } else {
            titleTextColorValue = null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Divider, spacers, background and title colour are updated together because all of
            // them come from the section.
            divider.setVisibility(lineVisibility);
            topSpace.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setBackgroundColor(root, backgroundColorValue);
            bottomSpace.setVisibility(spaceVisibility);
            app.binding.BindingAdapters.setTextColor(titleText, titleTextColorValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            titleText.setVisibility(titleVisibility);
            // The title goes through ViewBindings.setHtmlText rather than the plain setText used
            // for the subtitle.
            app.binding.adapters.ViewBindings.setHtmlText(titleText, sectionTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Applied under 0xd, so a change to the section alone leaves the subtitle as it was.
            TextViewBindingAdapter.setText(subtitleText, viewAllLabelGet);
        }
    }
}
