/*
 * Binds a HomePageDUSection and a MainViewModel to a home-page section header. The section's
 * enable-line value decides whether rootView is shown. Its button text, chosen with the language
 * code from the view model's user repository, fills titleText. Each setter sets one dirty bit and
 * schedules executeBindings. The visibility depends only on the section, while the text depends on
 * both objects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public class HomeSectionBinding8 extends HomeSectionBinding7  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids have no binding expressions; mapBindings puts them in slots 3, 4 and 5, which
        // go to the superclass as two Space views and the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sectionRoot, 3);
        sViewsWithIds.put(R.id.widgetContainer, 4);
        sViewsWithIds.put(R.id.startSpacer, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeSectionBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 2 come from layout tags, which are cleared once rootView, rootLayout and
     * titleText are stored. The 0 means no observables are tracked.
     */
    public HomeSectionBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.legacy.widget.Space) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks below (0x5 and 0x7), so a full refresh rewrites both the
                // visibility and the text.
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
        // 47 sets the section and 118 the main view model. Other ids return false, and a value of
        // the wrong type makes the cast throw.
        if (47 == variableId) {
            setSection((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection) variable);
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
    public void setSection(@Nullable HomePageDUSection Section) {
        this.homeSection = Section;
        synchronized(this) {
            // Bit 0x1 updates both the visibility and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            // Bit 0x2 updates only the text, since the visibility does not read the view model.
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
        com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection Section = homeSection;
        com.misano.leannutri.v3_1.ui.main.MainViewModel MainViewModel = mainViewModel;

        java.lang.String SectionButtonTextMainViewModelUserRepositoryGetLanguageCode = null;
        int SectionEnableLineIntegerParseIntVISIBLEGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                    // A null section or a null enable-line value unboxes to false, which hides
                    // rootView; true shows it.
                    boolean SectionEnableLineQ = safeUnbox(Section != null ? Section.getEnableLine() : null);
                if((dirtyFlags & 0x5L) != 0) {
                    if(SectionEnableLineQ) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    SectionEnableLineIntegerParseIntVISIBLEGONE = (SectionEnableLineQ) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            UserRepository MainViewModelUserRepository = null;
                if(MainViewModel != null) {
                    // read mainViewModel.userRepository
                    MainViewModelUserRepository = MainViewModel.userRepository;
                }
            // Each step is null-checked, so with no view model or repository getButtonText
            // receives a null language code instead of failing.
            java.lang.String MainViewModelUserRepositoryGetLanguageCode = MainViewModelUserRepository != null ? MainViewModelUserRepository.getLanguageCode() : null;
            // With no section the text stays null, and null is written to titleText.
            if (Section != null) {
                SectionButtonTextMainViewModelUserRepositoryGetLanguageCode = Section.getButtonText(MainViewModelUserRepositoryGetLanguageCode);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Guarded by 0x5, so a change to the view model alone leaves the visibility as it was;
            // the default 0 is never written by itself.
            this.rootView.setVisibility(SectionEnableLineIntegerParseIntVISIBLEGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, SectionButtonTextMainViewModelUserRepositoryGetLanguageCode);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
