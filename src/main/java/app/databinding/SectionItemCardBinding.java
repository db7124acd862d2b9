/*
 * Fills a card from a SectionUIItem plus a title. The image and the label are computed from the
 * item with the title, and the icon from the item alone. Setters store the value, OR a dirty bit
 * and request a rebind. executeBindings() then takes the mask and refreshes the image and label
 * for any of the three bits, but refreshes the icon only when the item changed or a full rebind
 * was asked for. Nothing is observed, so onFieldChange() never marks anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import app.binding.adapters.AppBindings;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SectionUIItem and a title string to a card with an image, an icon and a label. Dirty
 * bits: 0x1 item, 0x2 title, 0x4 full rebind requested by invalidateAll().
 */
public class SectionItemCardBinding extends SectionCardBinding6 
{
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final AppCompatImageView iconView;
    public final AppCompatImageView imageView;
    /**
     * Field initialisers run after the superclass constructor, and invalidateAll() replaces this -1 with 0x4
     * before construction ends.
     */
    public long mDirtyFlags = -1L;

    public SectionItemCardBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four slots: card at 0, image at 1, label at 2 and icon at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SectionItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] and bindings[2] are handed to the SectionCardBinding6 constructor rather
        // than stored in fields of this class.
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        this.card.setTag(null);
        this.imageView = (AppCompatImageView) bindings[1];
        this.imageView.setTag(null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only the full-rebind bit is set. It lies inside both the 0x7 and 0x5 masks in executeBindings(), so
        // the first pass refreshes every view.
        synchronized(this) {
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

    /**
     * Returns false for any id other than 47 or 61. Those are the same ids the setters pass to
     * notifyPropertyChanged().
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            // A value of the wrong type throws ClassCastException from these casts; null is
            // accepted.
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
    public void setItem(SectionUIItem item) {
        // item is inherited; executeBindings() reads it back through this.item.
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        // title is never shown directly: executeBindings() passes it to item.getTitle() and
        // item.getImage(), so a title with no item still leaves the label empty and hidden.
        this.title = title;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionUIItem item = this.item;
        java.lang.String titleString = null;
        java.util.Map<java.lang.String, java.lang.String> imageItemImageString = null;
        java.util.LinkedHashMap<java.lang.String, java.lang.String> itemIconString = null;
        int titleViewVISIBLEViewGONE = 0;
        java.lang.String title = this.title;
        int iconViewVISIBLEViewGONE = 0;

        // 0x7 covers every bit, and the icon block below also needs 0x5. Example: setTitle alone
        // gives dirty 0x2; 0x2 & 0x7 = 0x2 refreshes the image and label, while 0x2 & 0x5 = 0
        // leaves the icon untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.getIcon()
                    itemIconString = item.getIcon();
                }

                // read item.icon != null
                boolean itemIconJavaLangObjectNull = (itemIconString) != (null);
                if(itemIconJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read (item.icon != null) ? View.VISIBLE : View.GONE
                iconViewVISIBLEViewGONE = ((itemIconJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }

                // Image and title are read on every pass that gets this far, whether the item, the
                // title or both changed.
                if (item != null) {
                    // read item.getImage(title)
                    imageItemImageString = item.getImage(title);
                    // read item.getTitle(title)
                    titleString = item.getTitle(title);
                }

                // read title != null
                boolean titleJavaLangObjectNull = (titleString) != (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(titleJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read (title != null) ? View.VISIBLE : View.GONE
                titleViewVISIBLEViewGONE = ((titleJavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Without an item, both image and title stay null: loadImageFromMapAlt gets null, and
            // labelView gets null text and GONE.
            AppBindings.loadImageFromMapAlt(this.imageView, imageItemImageString);
            TextViewBindingAdapter.setText(this.labelView, titleString);
            this.labelView.setVisibility(titleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setVisibility(iconViewVISIBLEViewGONE);
            // Visibility is set before the image helper gets the map, null included.
            AppBindings.loadImageFromMapFallback(this.iconView, itemIconString);
        }
    }
}
