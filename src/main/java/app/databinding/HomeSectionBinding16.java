/*
 * Binds one home-page section layout from two variables: the section data and the main view model,
 * whose user repository supplies the language for localized texts. The layout is a
 * ConstraintLayout root with text views, a button, a divider, two spaces and a RecyclerView.
 * setSectionData sets bit 0x1, setMainModel sets 0x2 and invalidateAll sets 0x4; executeBindings
 * snapshots and clears these bits under the lock. Colors, divider and spacing depend only on the
 * section, so they use mask 0x5. The language-dependent texts depend on both variables and use
 * 0x7. The RecyclerView is only looked up and gets no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import app.binding.adapters.ViewBindings;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class HomeSectionBinding16 extends HomeSectionBinding14 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView carries no binding expression, so it is found by its resource id and
        // placed at index 8 of the bindings array.
        sViewsWithIds.put(R.id.items_recycler, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public HomeSectionBinding16(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: the root at index 0, the bound views at 1 to 7 and the
        // id-mapped RecyclerView at 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public HomeSectionBinding16(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are ever registered, which is why
        // onFieldChange can always return false. The casts must follow the base class parameter
        // order, not the index order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.view.View) bindings[7]
            , (androidx.legacy.widget.Space) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.legacy.widget.Space) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.viewAllButton.setTag(null);
        this.sectionDivider.setTag(null);
        this.topSpace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomSpace.setTag(null);
        this.sectionTitle.setTag(null);
        this.sectionSubtitle.setTag(null);
        this.sectionCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; masks 0x5 and 0x7 both contain it, so this one
                // assignment rebinds every view.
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
        // Id 47 goes to the section data and id 118 to the main model; any other id returns false.
        // For a known id, a value of the wrong type makes the cast throw ClassCastException.
        if (47 == variableId) {
            setSectionData((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
        }
        else if (118 == variableId) {
            setMainModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSectionData(@Nullable com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection SectionData) {
        // The field is stored before the dirty bit is set, so the pass triggered by this bit reads
        // the new value.
        this.mSectionData = SectionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setMainModel(@Nullable com.misano.leannutri.v3_1.ui.main.MainViewModel MainModel) {
        this.mMainModel = MainModel;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local; a setter called during the pass sets a new bit
        // and is applied in the following pass.
        HomePageDUSection sectionData = this.mSectionData;
        MainViewModel mainModel = this.mMainModel;
        String textColor = null;
        Boolean enableLine = null;
        String buttonText = null;
        boolean sectionDataText = false;
        String backgroundColor = null;
        String layoutBackground = null;
        Boolean enableSpace = null;
        UserRepository mainModelUserRepository = null;
        boolean sectionDataTitleColorText = false;
        int buttonTextVisibility = 0;
        String sectionDataFooterText = null;
        String buttonTextString = null;
        String footerTextString = null;
        String sectionDataTitle = null;
        int sectionDataFooterTextVisibi = 0;
        String sectionDataSubTitle = null;
        int sectionDataSubTitleVisibili = 0;
        String sectionDataTitleTextColor = null;
        int sectionDataEnableLineVisibi = 0;
        int sectionDataEnableSpaceVisib = 0;
        String mainModelLanguage = null;
        int sectionDataTitleVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            // Style values come only from the section, so they are re-read on bit 0x1 or 0x4. A
            // change to the main model alone skips this block.
            if ((dirtyFlags & 0x5L) != 0) {

                if (sectionData != null) {
                    // read sectionData.titleTextColor
                    sectionDataTitleTextColor = sectionData.getTitleTextColor();
                    // read sectionData.enableLine
                    enableLine = sectionData.getEnableLine();
                    // read sectionData.backgroundColor
                    backgroundColor = sectionData.getBackgroundColor();
                    // read sectionData.enableSpace
                    enableSpace = sectionData.getEnableSpace();
                }

                // read sectionData.titleTextColor != null
                sectionDataTitleColorText = (sectionDataTitleTextColor) != (null);
                // safeUnbox turns a null Boolean into false, so a section without enableLine or
                // enableSpace gets GONE for the divider and both spaces.
                boolean sectionDataEnableLine = ViewDataBinding.safeUnbox(enableLine);
                // read sectionData.backgroundColor != null
                sectionDataText = (backgroundColor) != (null);
                boolean sectionDataEnableSpace = ViewDataBinding.safeUnbox(enableSpace);
                // The bits from 0x80 to 0x10000 set in these branches only record which way each
                // condition went. They live on the local copy, and no later test in this method
                // reads them.
                if((dirtyFlags & 0x5L) != 0) {
                    if(sectionDataTitleColorText) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(sectionDataEnableLine) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(sectionDataText) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(sectionDataEnableSpace) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                sectionDataEnableLineVisibi = sectionDataEnableLine ? View.VISIBLE : View.GONE;
                sectionDataEnableSpaceVisib = sectionDataEnableSpace ? View.VISIBLE : View.GONE;
            }

            // Each step is null-checked, so a missing model or repository leaves mainModelLanguage
            // null, and that null is passed to the section's text getters.
            if (mainModel != null) {
                mainModelUserRepository = mainModel.userRepository;
            }
            if (mainModelUserRepository != null) {
                mainModelLanguage = mainModelUserRepository.getLanguage();
            }

            // The texts are re-read on any of the three bits because they depend on the language
            // from the main model as well as on the section.
            if (sectionData != null) {
                // read sectionData.getButtonText(language)
                buttonText = sectionData.getButtonText(mainModelLanguage);
                // read sectionData.getTitle(language)
                sectionDataTitle = sectionData.getTitle(mainModelLanguage);
                // read sectionData.getSubTitle(language)
                sectionDataSubTitle = sectionData.getSubTitle(mainModelLanguage);
                // read sectionData.getFooterText(language)
                sectionDataFooterText = sectionData.getFooterText(mainModelLanguage);
            }

            // Example: a null buttonText gives buttonTextString the string "null" while
            // hasButtonText stays false, so the button receives that text but is set to GONE.
            buttonTextString = "" + buttonText;
            boolean hasButtonText = StringUtils.isNotBlank(buttonText);
            boolean hasTitle = StringUtils.isNotBlank(sectionDataTitle);
            boolean hasSubTitle = StringUtils.isNotBlank(sectionDataSubTitle);
            footerTextString = "" + sectionDataFooterText;
            boolean hasFooterText = StringUtils.isNotBlank(sectionDataFooterText);
        // As in the style block, the bits set here (0x8 to 0x40000) mark the branch taken only on
        // the local copy and are not tested afterwards.
        if((dirtyFlags & 0x7L) != 0) {
            if(hasButtonText) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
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
            if(hasSubTitle) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(hasFooterText) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            // When StringUtils.isNotBlank is true for a text, its view becomes VISIBLE; otherwise
            // it becomes GONE. For example, a non-blank title with a blank subtitle shows
            // sectionCount and hides sectionSubtitle.
            buttonTextVisibility = ((hasButtonText) ? (View.VISIBLE) : (View.GONE));
            sectionDataTitleVisibility = ((hasTitle) ? (View.VISIBLE) : (View.GONE));
            sectionDataSubTitleVisibili = ((hasSubTitle) ? (View.VISIBLE) : (View.GONE));
            sectionDataFooterTextVisibi = ((hasFooterText) ? (View.VISIBLE) : (View.GONE));
        }
        // Only null triggers the fallback; any other string, whatever its content, is passed to
        // the binding adapters unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            // default colors when the section sets none
            textColor = sectionDataTitleColorText ? sectionDataTitleTextColor : "#181B26";
            layoutBackground = sectionDataText ? backgroundColor : "#FFFFFF";
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // Going by the code, sectionTitle receives the footer text and sectionCount receives
            // the title. Each text is written in the same pass as the visibility computed from it,
            // so the two stay paired.
            TextViewBindingAdapter.setText(this.viewAllButton, buttonTextString);
            this.viewAllButton.setVisibility(buttonTextVisibility);
            TextViewBindingAdapter.setText(this.sectionTitle, footerTextString);
            this.sectionTitle.setVisibility(sectionDataFooterTextVisibi);
            this.sectionSubtitle.setVisibility(sectionDataSubTitleVisibili);
            ViewBindings.setHtmlText(this.sectionSubtitle, sectionDataSubTitle);
            this.sectionCount.setVisibility(sectionDataTitleVisibility);
            ViewBindings.setHtmlText(this.sectionCount, sectionDataTitle);
        }
        // This block runs only on bit 0x1 or 0x4, so a main-model change alone leaves background,
        // title color, divider and spacing untouched. Both spaces share one visibility value.
        if ((dirtyFlags & 0x5L) != 0) {
            this.sectionDivider.setVisibility(sectionDataEnableLineVisibi);
            this.topSpace.setVisibility(sectionDataEnableSpaceVisib);
            app.binding.BindingAdapters.setBackgroundColor(this.mboundView0, layoutBackground);
            this.bottomSpace.setVisibility(sectionDataEnableSpaceVisib);
            app.binding.BindingAdapters.setTextColor(this.sectionCount, textColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
