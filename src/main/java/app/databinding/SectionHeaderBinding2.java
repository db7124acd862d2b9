/*
 * Binds a section header card from a SectionUIItem and a MainViewModel: an image, a background
 * view and a title text. setItem and setViewModel store their value, set bit 0x1 or 0x2, notify
 * listeners and request a rebind, and invalidateAll sets 0x4 for a full bind. executeBindings
 * recomputes the icon and colors only when the item changed or a full bind is due. The title needs
 * the view model's language code, so it is recomputed for any dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

import java.util.LinkedHashMap;

import adapters.ImageBindingAdapters;
import bindings.ColorBindingAdapters;

public class SectionHeaderBinding2 extends SectionCardBinding9  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // bit 1: item, bit 2: view model, bit 4: initial bind
    public long mDirtyFlags = -1L;
    public final android.view.View backgroundView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    public SectionHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots are requested with no id table, so every mapped view is one of the four the
        // constructor assigns and untags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SectionHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.card.setTag(null);
        this.image.setTag(null);
        this.backgroundView = (android.view.View) bindings[1];
        this.backgroundView.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than OR-ing replaces earlier bits, since a full bind covers
                // them all.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setItem((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem) variable);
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
    public void setItem(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.misano.leannutri.v3_1.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock executeBindings uses to read and clear the flags, so a
            // change made during a pass waits for the next one.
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
        // The flags are copied and reset together under the lock; the rest of the pass works only
        // from the copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SectionUIItem item = mItem;
        MainViewModel viewModel = mViewModel;
        // hasTitleTextColor starts false and is set true only when the item is dirty and has a
        // title color; it is read only under the same mask.
        boolean hasTitleTextColor = false;
        String backgroundColorValue = null;
        String backgroundColor;
        String titleTextColor;
        boolean hasBackgroundColor;
        String itemTitle;
        LinkedHashMap<String, String> icon;
        if ((dirtyFlags & 0x7L) != 0) {
            long itemDirty = dirtyFlags & 0x5L;
            // Icon and colors depend on the item alone. For example, after only setViewModel the
            // flags are 0x2: this branch is skipped, the title is rebuilt in the new language, and
            // the image and colors are not rewritten.
            if (itemDirty != 0L) {
                if (item != null) {
                    backgroundColor = item.getBackgroundColor();
                    titleTextColor = item.getTitleTextColor();
                    icon = item.getIcon();
                } else {
                    backgroundColor = null;
                    titleTextColor = null;
                    icon = null;
                }
                hasBackgroundColor = backgroundColor != null;
                if (titleTextColor != null) {
                    hasTitleTextColor = true;
                }
                if (itemDirty != 0L) {
                    dirtyFlags |= hasBackgroundColor ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasTitleTextColor ? 0x10L : 0x8L;
                }
            } else {
                hasBackgroundColor = false;
                backgroundColor = null;
                titleTextColor = null;
                icon = null;
            }
            UserRepository viewModelUserRepository;
            if (viewModel != null) {
                viewModelUserRepository = viewModel.userRepository;
            } else {
                viewModelUserRepository = null;
            }
            // Without a view model or repository the language code is null, and that null is
            // passed to getTitle.
            String languageCode = viewModelUserRepository != null ? viewModelUserRepository.getLanguageCode() : null;
            itemTitle = item != null ? item.getTitle(languageCode) : null;
        } else {
            hasBackgroundColor = false;
            itemTitle = null;
            icon = null;
            backgroundColor = null;
            titleTextColor = null;
        }
        long bindDirty = dirtyFlags & 0x5L;
        String titleColorValue;
        if (bindDirty != 0L) {
            // An item without colors falls back to #FFFFFF for the background and #181B26 for the
            // title text; for example, an item whose background color is null paints
            // backgroundView with #FFFFFF.
            backgroundColorValue = hasBackgroundColor ? backgroundColor : "#FFFFFF";
            titleColorValue = hasTitleTextColor ? titleTextColor : "#181B26";
        } else {
            titleColorValue = null;
        }
        if (bindDirty != 0L) {
            // The icon map goes to ImageBindingAdapters.loadUrlMap as is, including null when the
            // item is null.
            ImageBindingAdapters.loadUrlMap(this.image, icon);
            ColorBindingAdapters.setBackgroundFromColor(this.backgroundView, backgroundColorValue);
            ColorBindingAdapters.textColor(this.titleView, titleColorValue);
        }
        // The title text is written for any dirty bit, so a language change from a new view model
        // reaches the view.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

}
