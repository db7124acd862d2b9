/*
 * Fills a section card from a section model and a view model: the background color, an image and a
 * title text picked by a language code, and the title text color. Setters store the value, mark a
 * bit and request a rebind, and executeBindings() then recomputes only the values whose inputs are
 * marked. The colors depend on the section alone, while the image and title also depend on the
 * view model, which supplies the language code through its user repository.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import java.util.HashMap;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a HomePageDUSection and a MainViewModel. The bits are 0x1 for setSection, 0x2 for
 * setViewModel and 0x4 for the full rebind from invalidateAll(). Bits 0x8 to 0x40 record only which color
 * branch was taken, and only on the local copy.
 */
public class HomeSectionBinding18 extends HomeSectionBinding17 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the footer background and the recycler view are found by id, in slots 4 and 5;
        // slots 0 to 3 are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerTextBg, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final android.view.View backgroundView;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public HomeSectionBinding18(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeSectionBinding18(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets 0 observable slots and the image (slot 2), footer background (4),
        // card root (0), recycler view (5) and title text (3); slot 1, the background view, is
        // held only in this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.backgroundView = (android.view.View) bindings[1];
        this.backgroundView.setTag(null);
        this.seeAll.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass computes every value from the current
        // section and view model, either of which may still be null.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 47 is the section and 118 the view model; any other id returns false and changes
        // nothing.
        if (47 == variableId) {
            setSection((HomePageDUSection) variable);
        }
        else if (118 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable HomePageDUSection Section) {
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock means a setter called during the pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        HomePageDUSection section = mSection;
        MainViewModel viewModel = mViewModel;

        boolean sectionTitleTextColorGetTitleTextColorJavaLangObjectNull = false;
        java.lang.String sectionBackgroundColorGetBackgroundColorJavaLangObjectNullffffff = null;
        java.lang.String sectionBackgroundColor;
        java.lang.String sectionTitleTextColor;
        boolean sectionBackgroundColorGetBackgroundColorJavaLangObjectNull;
        HashMap<String, String> sectionImage;
        java.lang.String sectionTitle;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null section leaves both colors null, which later selects the fixed fallback
                // strings.
                if (section != null) {
                    sectionBackgroundColor = section.getBackgroundColor();
                    sectionTitleTextColor = section.getTitleTextColor();
                } else {
                    sectionBackgroundColor = null;
                    sectionTitleTextColor = null;
                }

                // These two null checks decide between the section's own colors and the fixed
                // fallback strings chosen further down.
                sectionBackgroundColorGetBackgroundColorJavaLangObjectNull = (sectionBackgroundColor) != (null);
                if (sectionTitleTextColor != null) {
                    sectionTitleTextColorGetTitleTextColorJavaLangObjectNull = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(sectionBackgroundColorGetBackgroundColorJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(sectionTitleTextColorGetTitleTextColorJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            } else {
                sectionBackgroundColorGetBackgroundColorJavaLangObjectNull = false;
                sectionBackgroundColor = null;
                sectionTitleTextColor = null;
            }

                // This step runs for bit 0x1, 0x2 or 0x4, so replacing only the view model
                // refreshes the image and title but not the colors; a null view model or
                // repository gives a null language code, which is still passed to the section
                // getters.
                UserRepository viewModelUserRepository = ((viewModel) == (null)) ? (null) : viewModel.userRepository;
                java.lang.String languageCode = ((viewModelUserRepository) == (null)) ? (null) : viewModelUserRepository.getLanguageCode();
            if (section != null) {
                sectionImage = section.getImage(languageCode);
                sectionTitle = section.getTitle(languageCode);
            } else {
                sectionTitle = null;
                sectionImage = null;
            }
        } else {
            sectionBackgroundColorGetBackgroundColorJavaLangObjectNull = false;
            sectionTitle = null;
            sectionImage = null;
            sectionBackgroundColor = null;
            sectionTitleTextColor = null;
        }
        java.lang.String sectionTitleTextColorGetTitleTextColorJavaLangObjectNull181B26;
        if ((dirtyFlags & 0x5L) != 0) {
                // Example: a section whose getBackgroundColor() returns null gets the first fixed
                // string for the background, while a non-null value from getTitleTextColor() is
                // used unchanged.
                sectionBackgroundColorGetBackgroundColorJavaLangObjectNullffffff = ((sectionBackgroundColorGetBackgroundColorJavaLangObjectNull) ? (sectionBackgroundColor) : ("#ffffff"));
                sectionTitleTextColorGetTitleTextColorJavaLangObjectNull181B26 = ((sectionTitleTextColorGetTitleTextColorJavaLangObjectNull) ? (sectionTitleTextColor) : ("#181B26"));
        } else {
            sectionTitleTextColorGetTitleTextColorJavaLangObjectNull181B26 = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When the section is null both the image map and the title are null here.
            app.binding.adapters.AppBindings.loadImage(this.image, sectionImage);
            app.binding.adapters.ViewBindings.bindText(this.seeAll, sectionTitle);
        }
        // A pass started only by setViewModel (bit 0x2) skips these color setters.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setBackgroundColor(this.backgroundView, sectionBackgroundColorGetBackgroundColorJavaLangObjectNullffffff);
            app.binding.BindingAdapters.setTextColor(this.seeAll, sectionTitleTextColorGetTitleTextColorJavaLangObjectNull181B26);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
