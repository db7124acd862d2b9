/*
 * Concrete binding for a home-page section header. It takes a HomePageDUSection, a header string
 * and a MainViewModel, and it also observes two ObservableFields on the view model's uiState. Each
 * setter or observed change sets one dirty bit (0x1 view-all label, 0x2 paid-user state, 0x4
 * section, 0x8 header, 0x10 view model, 0x20 full invalidate) and requests a rebind.
 * executeBindings takes and clears the bits under the lock, then recomputes and applies only the
 * values whose mask has a pending bit, so a single change touches just the views that depend on
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;
import app.binding.adapters.ViewBindings;
import bindingadapters.TextViewBindingAdapter;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public class HomeSectionBinding9 extends ViewBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only list_view is looked up by id, at binding index 7, and it is handed to the base
        // constructor as the RecyclerView.
        sViewsWithIds.put(R.id.list_view, 7);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Fallback color string passed to BindingAdapters.setTextColor whenever the section's own
     * title color is null or blank.
     */
    private static final String TRUE = "#181B26";

    @Override
    public void setHomeSection(HomePageDUSection HomeSection){
        this.homeSection = HomeSection;
        synchronized (this) {
            // 0x4 is part of masks 0x24, 0x2c, 0x34, 0x36 and 0x37, so a new section refreshes the
            // line, spaces, title color, text and visibility, and the deeplink views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setHeaderText(String HeaderText){
        this.headerText = HeaderText;
        synchronized (this) {
            // 0x8 appears only in mask 0x2c, so a new header string rewrites just the title's HTML
            // text.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(MainViewModel MainViewModel){
        this.mainViewModel = MainViewModel;
        synchronized (this) {
            // 0x10 is part of masks 0x31, 0x34, 0x36 and 0x37, so every value read through the
            // view model is recomputed.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public HomeSectionBinding9(DataBindingComponent bindingComponent, View root) {
        // Eight bindings are mapped: index 0 is the root layout, and indexes 1 to 7 go to the base
        // constructor in the order it declares.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public HomeSectionBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (Space) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (RecyclerView) bindings[7]
            , (Space) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
        );
        // Clears the tags mapBindings used on each view this binding writes to.
        this.rootView.setTag(null);
        this.bottomSpace.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topSpace.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        setRootTag(root);
        // 0x20 is included in every mask, so the first pass computes and writes every view.
        invalidateAll();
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
            // Assigning 0x20 is enough because that bit alone matches every mask in
            // executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers uiState.viewAllLabel on slot 0 and uiState.isPaidUserState on
        // slot 1 through updateRegistration, which sets the order of these cases.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionData((ObservableField) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionData(ObservableField ObservableField, int fieldId) {
        // fieldId 0 signals that the observable's value changed; the new value is read again
        // during the next executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableField ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 47, 63 and 118 route to the three setters; any other id returns false without
        // storing anything.
        if (47 == variableId) {
            setHomeSection((HomePageDUSection) variable);
        }
        else if (63 == variableId) {
            setHeaderText((String) variable);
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        HomePageDUSection homeSection = this.homeSection;
        String headerText = this.headerText;
        MainViewModel mainViewModel = this.mainViewModel;
        boolean hasDeeplinkRedirection = true;
        int deeplinkVisibility = 0;
        String stringUtilsIsNotBlankHomeSectionTitleTextColorTRUETitleTextColor = null;
        String homeSectionTitleTextColor;
        boolean hasTitleTextColor;
        int androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableLineViewVISIBLEViewGONE;
        int androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpaceViewVISIBLEViewGONE;
        long titleColorDirtyFlags;

        // bits above 0x20 only record which branch of each conditional was taken
        if ((dirtyFlags & 0x3eL) != 0 && (titleColorDirtyFlags = dirtyFlags & 0x24L) != 0) {
                Boolean homeSectionEnableLine;
                Boolean homeSectionEnableSpace;
                // A null section gives a null color and null flags; safeUnbox turns the flags into
                // false, so the line and spaces become GONE and the title uses TRUE.
                if (homeSection != null) {
                    homeSectionTitleTextColor = homeSection.getTitleTextColor();
                    homeSectionEnableLine = homeSection.getEnableLine();
                    homeSectionEnableSpace = homeSection.getEnableSpace();
                } else {
                    homeSectionTitleTextColor = null;
                    homeSectionEnableLine = null;
                    homeSectionEnableSpace = null;
                }
                // A null, empty or blank color string falls back to TRUE.
                hasTitleTextColor = StringUtils.isNotBlank(homeSectionTitleTextColor);
                boolean androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableLine = ViewDataBinding.safeUnbox(homeSectionEnableLine);
                boolean androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpace = ViewDataBinding.safeUnbox(homeSectionEnableSpace);
            if (titleColorDirtyFlags != 0) {
                dirtyFlags |= hasTitleTextColor ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableLine ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x24L) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpace ? 0x2000L : 0x1000L;
            }
                androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableLineViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableLine ? View.VISIBLE : View.GONE;
                androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpaceViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpace ? View.VISIBLE : View.GONE;
        } else {
            androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpaceViewVISIBLEViewGONE = 0;
            androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableLineViewVISIBLEViewGONE = 0;
            hasTitleTextColor = false;
            homeSectionTitleTextColor = null;
        }
        // Example: setHeaderText alone leaves flags at 0x8, and 0x8 & 0x2c is nonzero while 0x24,
        // 0x31, 0x34 and 0x36 all give zero, so only this title text is recomputed and written.
        String homeSectionGetTitleHeaderText = (dirtyFlags & 0x2cL) != 0 && homeSection != null ? homeSection.getTitle(headerText) : null;
        String mainViewModelUiStateViewAllLabelGet;
        int titleVisibility;
        // 0x37 covers every view-model input plus the section, so uiState is fetched once and
        // shared by the three sub-branches below.
        if ((dirtyFlags & 0x37L) != 0) {
                    MainViewModel.UiState mainViewModelUiState;
                    if (mainViewModel != null) {
                        mainViewModelUiState = mainViewModel.uiState;
                    } else {
                        mainViewModelUiState = null;
                    }

            if ((dirtyFlags & 0x31L) != 0) {
                        ObservableField uiStateViewAllLabel;
                        if (mainViewModelUiState != null) {
                            uiStateViewAllLabel = mainViewModelUiState.viewAllLabel;
                        } else {
                            uiStateViewAllLabel = null;
                        }
                        // Registering the label on slot 0 makes later changes arrive as
                        // onFieldChange(0, ...), which sets 0x1.
                        updateRegistration(0, uiStateViewAllLabel);

                        if (uiStateViewAllLabel != null) {
                            mainViewModelUiStateViewAllLabelGet = (String) uiStateViewAllLabel.get();
                        } else {
                            mainViewModelUiStateViewAllLabelGet = null;
                        }
            } else {
                mainViewModelUiStateViewAllLabelGet = null;
            }
            long deeplinkDirtyFlags = dirtyFlags & 0x36L;
            if (deeplinkDirtyFlags != 0) {
                        ObservableField uiStateIsPaidUserState;
                        if (mainViewModelUiState != null) {
                            uiStateIsPaidUserState = mainViewModelUiState.isPaidUserState;
                        } else {
                            uiStateIsPaidUserState = null;
                        }
                        // Registering on slot 1 routes later paid-state changes to
                        // onFieldChange(1, ...), which sets 0x2.
                        updateRegistration(1, uiStateIsPaidUserState);

                        Boolean uiStateIsPaidUserStateGet = uiStateIsPaidUserState != null ? (Boolean) uiStateIsPaidUserState.get() : null;
                        // A missing observable or a null value unboxes to false, so the section is
                        // asked for its non-paid redirection.
                        boolean uiStateIsPaidUserStateAndroidxDatabindingViewDataBindingSafeUnboxUiStateIsPaidUserState1 = ViewDataBinding.safeUnbox(uiStateIsPaidUserStateGet);

                    // The icon and subtitle stay visible only when a section exists and returns a
                    // non-null redirection for the current paid state.
                    if ((homeSection != null ? homeSection.getDeeplinkRedirection(uiStateIsPaidUserStateAndroidxDatabindingViewDataBindingSafeUnboxUiStateIsPaidUserState1) : null) == null) {
                        hasDeeplinkRedirection = false;
                    }
                if (deeplinkDirtyFlags != 0) {
                    dirtyFlags |= hasDeeplinkRedirection ? 0x800L : 0x400L;
                }
                deeplinkVisibility = hasDeeplinkRedirection ? View.VISIBLE : View.GONE;
            } else {
                // This 0 is never applied, because the same 0x36 mask gates the setVisibility
                // calls below.
                deeplinkVisibility = 0;
            }
            long titleDirtyFlags = dirtyFlags & 0x34L;
            if (titleDirtyFlags != 0) {
                        UserRepository mainViewModelUserRepository;
                        if (mainViewModel != null) {
                            mainViewModelUserRepository = mainViewModel.userRepository;
                        } else {
                            mainViewModelUserRepository = null;
                        }
                        String mainViewModelUserRepositoryLanguageCode = mainViewModelUserRepository != null ? mainViewModelUserRepository.getLanguageCode() : null;

                    // Visibility depends on the title for the user's language code, while the
                    // displayed text comes from getTitle(headerText); a blank language title hides
                    // the view whatever the header says.
                    boolean hasTitle = StringUtils.isNotBlank(homeSection != null ? homeSection.getTitle(mainViewModelUserRepositoryLanguageCode) : null);
                if (titleDirtyFlags != 0) {
                    dirtyFlags |= hasTitle ? 0x80L : 0x40L;
                }
                titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
            mainViewModelUiStateViewAllLabelGet = null;
        }

        long titleColorFlags = dirtyFlags & 0x24L;
        if (titleColorFlags != 0) {
            // Example: a section whose title color is blank gives hasTitleTextColor false, so the
            // TRUE constant is passed on.
            stringUtilsIsNotBlankHomeSectionTitleTextColorTRUETitleTextColor = hasTitleTextColor ? homeSectionTitleTextColor : TRUE;
        }
        if (titleColorFlags != 0) {
            this.rootView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableLineViewVISIBLEViewGONE);
            this.bottomSpace.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpaceViewVISIBLEViewGONE);
            this.topSpace.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeSectionEnableSpaceViewVISIBLEViewGONE);
            BindingAdapters.setTextColor(this.titleView, stringUtilsIsNotBlankHomeSectionTitleTextColorTRUETitleTextColor);
        }
        if ((dirtyFlags & 0x36L) != 0) {
            // Example: a paid-state change sets only 0x2, which matches 0x36 but not 0x31, so
            // visibility is refreshed while the label text stays as it was.
            this.iconView.setVisibility(deeplinkVisibility);
            this.subtitleView.setVisibility(deeplinkVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindings.setHtmlText(this.titleView, homeSectionGetTitleHeaderText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // Example: a label change sets only 0x1, which matches 0x31 but not 0x36, so the
                // subtitle text changes while its visibility does not.
                TextViewBindingAdapter.setText(this.subtitleView, mainViewModelUiStateViewAllLabelGet);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
