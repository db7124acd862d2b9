/*
 * Binds a section card. The title comes from a SectionItem combined with a title string, the right
 * icon shows the item's image URL, and the left icon drawable and title text size follow an
 * expanded flag. The three setters each set one dirty bit and request a rebind. executeBindings
 * takes a snapshot of the bits and refreshes only the views whose inputs changed. Invalidate-all
 * (0x8) refreshes everything after construction.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.SectionItem;

import app.binding.adapters.AppBindings;

public class SectionCardBinding extends MelsaDexSectionBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * null because every view in the layout carries a binding tag, so no id lookup is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final MaterialCardView cardView;

    // 0x1: description, 0x2: sectionItem, 0x4: selected, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }


    public SectionCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the card root at 0 and the two icons and the title text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public SectionCardBinding(DataBindingComponent bindingComponent, View root,  Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 60 goes to setSectionTitle, 47 to setSectionItem and 40 to setExpanded; any other id
        // returns false.
        if (60 == variableId) {
            setSectionTitle((String) variable);
        }
        else if (47 == variableId) {
            setSectionItem((SectionItem) variable);
        }
        else if (40 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpanded(Boolean selected) {
        this.mExpanded = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setSectionItem(SectionItem sectionItem) {
        this.mSectionItem = sectionItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setSectionTitle(String description) {
        this.mSectionTitle = description;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        Drawable sectionImage = null;
        float titleTextTextSize = 0f;
        boolean selectedJavaLangBooleanFalse = false;
        String title = null;
        boolean hasIconSelf = false;
        String iconSelf = null;
        int rightIconViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String description = this.mSectionTitle;
        SectionItem item = mSectionItem;
        Boolean selected = this.mExpanded;

        // 0xb covers the title string, the item and invalidate-all, because the title needs both
        // inputs. With no item, the title text is set to null.
        if ((dirtyFlags & 0xbL) != 0) {
            if (item != null) {
                title = item.title(description);
            }
            // Icon handling depends only on the item: a null image hides the right icon, and any
            // non-null URL shows it. Bits 0x100 and 0x200 only mark the branch taken in the local
            // copy.
            if ((dirtyFlags & 0xaL) != 0) {
                if (item != null) {
                    iconSelf = item.getImage();
                }
                hasIconSelf = iconSelf != null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (hasIconSelf) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                rightIconViewVISIBLEViewGONE = hasIconSelf ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null expanded value into false, so the collapsed drawable and text
            // size apply until setExpanded(true) is called.
            selectedJavaLangBooleanFalse = safeUnbox(selected);
            if ((dirtyFlags & 0xcL) != 0) {
                if (selectedJavaLangBooleanFalse) {
                    dirtyFlags |= 0xa0L;
                }
                else {
                    dirtyFlags |= 0x50L;
                }
            }
            // Example: setExpanded(true) sets only 0x4. Since 0x4 & 0xb and 0x4 & 0xa are both
            // zero, only the left drawable and the title text size are rewritten, and the title
            // and right icon are left untouched.
            sectionImage = AppCompatResources.getDrawable(this.leftIcon.getContext(), selectedJavaLangBooleanFalse ? R.drawable.bg_section_image_section_card_binding : R.drawable.bg_section_image_section_card_binding_2);

            if (selectedJavaLangBooleanFalse) {
                titleTextTextSize = this.titleText.getResources().getDimension(R.dimen.size_title_text_text_size_section_card_binding_2);
            }
            else {
                titleTextTextSize = this.titleText.getResources().getDimension(R.dimen.size_title_text_text_size_section_card_binding);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftIcon, sectionImage);
            TextViewBindingAdapter.setTextSize(this.titleText, titleTextTextSize);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.rightIcon.setVisibility(rightIconViewVISIBLEViewGONE);
            AppBindings.loadImageWithFallback(this.rightIcon, iconSelf);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }
}
