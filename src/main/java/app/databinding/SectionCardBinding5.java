/*
 * Binds a section card to a SectionUIItem and a title string. The item supplies an icon map, an
 * image map and a display title, and the last two are looked up with the title string. Setters
 * store the value in a superclass field, set a dirty bit and request a rebind. executeBindings
 * then recomputes what is dirty and pushes images, text and visibility. The icon view follows the
 * item alone, while the image and title views refresh on any change, and each of the icon and
 * title views is hidden when its value is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.AppBindings;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class SectionCardBinding5 extends SectionItemBinding6
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatImageView imageView;

    // bit 0x1: item, bit 0x2: title, bit 0x4: rebind everything
    public long mDirtyFlags = -1L;

    public SectionCardBinding5(DataBindingComponent bindingComponent, View root) {
        // Four slots, matching the casts in the next constructor: card root at 0, imageView at 1,
        // title at 2, iconView at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SectionCardBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable is registered. The card and title go to
        // SectionItemBinding6, while the two image views stay in this class.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.card.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0 ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with only the rebind-everything bit, so the first executeBindings()
            // redraws every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    // 47 and 61 are the binding variable ids of item and title
    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for either id throws ClassCastException from the cast.
        if (47 == variableId) {
            setItem((SectionUIItem) variable);
        }
        else if (61 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SectionUIItem Item) {
        // Only the item bit 0x1 is set, yet executeBindings also re-reads the image and title,
        // because both come from the item.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        // The 0x2 bit set here skips the icon block on the next pass, since 0x2 & 0x5 is 0.
        this.itemTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both inputs once into locals; the views below are updated from these copies.
        SectionUIItem item = this.item;
        String itemTitle = this.itemTitle;
        String titleValue = null;
        Map<String, String> imageValue = null;
        // 0 is View.VISIBLE, so the title stays visible unless the lookup below yields null.
        int titleVisibility = 0;
        int iconVisibility;
        LinkedHashMap<String, String> iconValue;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 is item or rebind-everything; only in those cases is the icon recomputed.
            long itemDirty = dirtyFlags & 0x5L;
            boolean hasTitle = true;
            if (itemDirty != 0) {
                if (item != null) {
                    // read item.getIcon()
                    iconValue = item.getIcon();
                } else {
                    iconValue = null;
                }
                // Example: an item whose getIcon returns null gives hasIcon false, so iconView
                // becomes GONE and the fallback loader receives null.
                boolean hasIcon = iconValue != null;
                if (itemDirty != 0) {
                    dirtyFlags |= hasIcon ? 0x10L : 0x8L;
                }
                if (!hasIcon) {
                    iconVisibility = View.GONE;
                } else {
                    iconVisibility = View.VISIBLE;
                }
            } else {
                iconValue = null;
                iconVisibility = View.VISIBLE;
            }
            // Image and title are read on every pass that reaches this block, even when only the
            // title string changed, because both lookups take itemTitle.
            if (item != null) {
                // read item.getImage(itemTitle) and item.getTitle(itemTitle)
                imageValue = item.getImage(itemTitle);
                titleValue = item.getTitle(itemTitle);
            } else {
                imageValue = null;
            }
            // A null item leaves titleValue null, so the title is hidden as well as blank.
            if (titleValue == null) {
                hasTitle = false;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= hasTitle ? 0x40L : 0x20L;
            }
            if (!hasTitle) {
                titleVisibility = View.GONE;
            }
        } else {
            // Defaults for a pass with no relevant bits. The view-update blocks below use the same
            // or narrower masks, so they are skipped in that case anyway.
            titleValue = null;
            iconValue = null;
            iconVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppBindings.loadImageFromMapAlt(this.imageView, imageValue);
            TextViewBindingAdapter.setText(this.title, titleValue);
            this.title.setVisibility(titleVisibility);
        }
        // Runs only for item or rebind-everything changes, so setting just the title leaves
        // iconView as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            AppBindings.loadImageFromMapFallback(this.iconView, iconValue);
        }
    }
}
