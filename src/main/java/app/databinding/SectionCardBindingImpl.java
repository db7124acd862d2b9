/*
 * Binds a SectionUIItem and a title string onto a card. setItem and setTitle store a value, set a
 * dirty bit and request a rebind. executeBindings later passes the title to the item's getters and
 * applies an image, two texts, two visibilities and a text colour. The setters and the binding
 * pass share the dirty bits under the object's lock, so each pass redoes only the work its bits
 * call for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import app.binding.BindingAdapters;
import app.binding.adapters.AppBindings;
import app.binding.adapters.ViewBindings;

import java.util.Map;

public class SectionCardBindingImpl extends SectionItemBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    // binding indices of views that carry an id but no bound expression
    public static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_2, 5);
        sViewsWithIds.put(R.id.title_text_4, 6);
    }

    public SectionCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SectionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched. The slot order here decides
        // which parent field gets which view, so reordering these casts would wire the card
        // wrongly.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        // Clears the tags that mapBindings read to find these five views.
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.footerLayout.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first pass has targets. It replaces the all-ones
        // initial mDirtyFlags with 0x4.
        invalidateAll();

    }
    // dirty bits: 0x1 item, 0x2 title, 0x4 everything else
    public long mDirtyFlags = -1;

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
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x4 alone already makes executeBindings redo
                // every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // These are the only two variable ids this binding accepts. Any other id returns false.
        // Each cast throws ClassCastException if the value has the wrong type.
        if (47 == variableId) {
            setItem((com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem) variable);
        }
        else if (63 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2 alone reruns the image, texts and visibilities but not the colour, because
            // the colour blocks test 0x5. For example, calling only setTitle leaves the title
            // colour as it was last set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock. A setter called during this pass
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SectionUIItem item = this.item;
        java.lang.String title = this.title;
        java.lang.String action_msg = null;
        java.lang.String componentText = null;
        Map<String, String> image = null;
        String titleText = null;
        java.lang.String titleTextStr = null;
        boolean hasTitleTextColor = false;
        boolean isTitleValid = false;
        boolean isActionValid = false;
        int TitleGoneValue = 0;
        int ActionGoneValue = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // read item.titleTextColor
                componentText = (item != null) ? item.getTitleTextColor() : null;
                hasTitleTextColor = componentText != null;
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= hasTitleTextColor ? 0x100L : 0x80L;
                }
            }

            // With a null item all three values are null, so actionView and footerLayout both
            // become GONE and the image loader receives null.
            image = (item != null) ? item.getImage(title) : null;
            titleText = (item != null) ? item.getTitle(title) : null;
            action_msg = (item != null) ? item.getButtonText(title) : null;

            isTitleValid = titleText != null;
            isActionValid = action_msg != null;

            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isTitleValid ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= isActionValid ? 0x10L : 0x8L;
            }
            TitleGoneValue = ((isTitleValid) ? (View.VISIBLE) : (View.GONE));
            ActionGoneValue = ((isActionValid) ? (View.VISIBLE) : (View.GONE));
        }
        // Only an item change or a full refresh recomputes the colour. For example, after setItem
        // with an item whose getTitleTextColor returns null, the flags hold 0x1, this block runs
        // and the fixed fallback string is used.
        if ((dirtyFlags & 0x5L) != 0) {
            // fall back to the default title colour
            titleTextStr = hasTitleTextColor ? componentText : "#181B26";
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Reapplied on any pass that has one of the three bits set. The literal 50 goes
            // unchanged to setIconText.
            AppBindings.loadImageFromMapAlt(this.imageView, image);
            this.footerLayout.setVisibility(ActionGoneValue);
            ViewBindings.setIconText(this.titleView, action_msg, 50);
            TextViewBindingAdapter.setText(this.actionView, titleText);
            this.actionView.setVisibility(TitleGoneValue);
        }
        // Kept separate so that a title-only pass does not hand a null colour string to
        // setTextColor.
        if ((dirtyFlags & 0x5L) != 0) {
            app.binding.BindingAdapters.setTextColor(this.actionView, titleTextStr);
        }
    }
}
