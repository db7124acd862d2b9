/*
 * Binds a section item and a view model to a title row. The label text is the item's title for the
 * language code found through the view model's user repository, while the text color and icon come
 * from the item alone. Setters mark bit 1 or 2 and request a rebind. executeBindings() takes and
 * clears the flags, updates the color and icon on bits 1 or 4, and updates the label text on any
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class SectionTitleBinding2 extends SectionItemBinding7 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 3 fits in the array of 4 built by mapBindings. Slots 0 through 2 are filled from
        // the layout's tags.
        viewsWithIds.put(R.id.divider, 3);
    }

    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1;

    public SectionTitleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    public SectionTitleBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The divider, icon and label are passed to the superclass by array index, with 0 observed
        // local fields.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone. Each check in executeBindings() includes it, so the first pass updates
            // everything.
            mDirtyFlags = 4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 47 goes to setSectionItem and id 118 goes to setViewModel. Any other id returns
        // false.
        if (47 == variableId) {
            setSectionItem((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem) variable);
        } else if (118 == variableId) {
            setViewModel((com.misano.leannutri.v3_1.ui.main.MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSectionItem(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem SectionItem) {
        this.sectionItem = SectionItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(com.misano.leannutri.v3_1.ui.main.MainViewModel viewModel) {
        // The field is written before bit 2 is set, so the pass that takes the bit reads this view
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setter call made during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem sectionItem = this.sectionItem;
        com.misano.leannutri.v3_1.ui.main.MainViewModel viewModel = this.viewModel;
        int sectionItemTitleTextColorHexInstanceOfJavaLangStringNull = 0;
        java.lang.String sectionItemTitle = null;
        java.lang.String userRepoLanguageCode = null;
        java.lang.String sectionItemTitleTextColor = null;
        java.util.LinkedHashMap<java.lang.String, java.lang.String> sectionItemIcon = null;
        com.misano.leannutri.v3_1.infra.repo.UserRepository viewModelUserRepository = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The color and icon depend only on sectionItem, so a pass triggered only by a view
            // model change skips this block.
            if ((dirtyFlags & 0x5L) != 0) {


                if (sectionItem != null) {
                    // read sectionItem.titleTextColor
                    sectionItemTitleTextColor = sectionItem.getTitleTextColor();
                    // read sectionItem.icon
                    sectionItemIcon = sectionItem.getIcon();
                }


                sectionItemTitleTextColorHexInstanceOfJavaLangStringNull = ((sectionItemTitleTextColor) != (null)) ? (1) : (0);

                if ((dirtyFlags & 0x5L) != 0) {
                    if (sectionItemTitleTextColorHexInstanceOfJavaLangStringNull != 0) {
                        // Bits 0x10 and 0x8 record which color branch was taken. No check in executeBindings()
                        // reads them.
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            }


            // Each link from viewModel to userRepository to languageCode is null-checked. A null
            // anywhere leaves the language code null, and that null is still passed to getTitle.
            if (viewModel != null) {
                // read viewModel.userRepository
                viewModelUserRepository = viewModel.userRepository;
            }


            // The language code is read once per pass and not observed. A later change shows only
            // after a setter or invalidateAll() triggers a new pass.
            if (viewModelUserRepository != null) {
                // read viewModel.userRepository.languageCode
                userRepoLanguageCode = viewModelUserRepository.getLanguageCode();
            }
            // The title needs both variables, so it is computed under the wider 0x7 check.
            if (sectionItem != null) {
                // read sectionItem.getTitle(userRepoLanguageCode)
                sectionItemTitle = sectionItem.getTitle(userRepoLanguageCode);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {


            // A missing color falls back to the literal "#181B26". With a null sectionItem, this
            // default always applies.
            sectionItemTitleTextColor = ((sectionItemTitleTextColorHexInstanceOfJavaLangStringNull != 0) ? (sectionItemTitleTextColor) : ("#181B26"));

            // The icon map is null when sectionItem is null, and it goes to the fallback loader
            // unchanged.
            AppBindings.loadImageFromMapFallback(this.iconImage, sectionItemIcon);
            app.binding.BindingAdapters.setTextColor(this.labelText, sectionItemTitleTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The label text is written on every pass, including one triggered only by a view
            // model change.
            TextViewBindingAdapter.setText(this.labelText, sectionItemTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so this always returns false.
        return false;
    }


}
