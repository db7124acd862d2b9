/*
 * Binds a card grid of three cards, a guideline, five icons and eight text views to typed fields
 * and shows no data in them. The inflated view tree is mapped into an 18-slot array, and each slot
 * is handed to the parent constructor. No variables are bound: invalidateAll sets one dirty bit
 * and asks for a rebind, executeBindings only clears the bits, and hasPendingBindings reports
 * whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class CardGridBinding extends StatsCardBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 17 are each used once
        // and the root takes slot 0, which together fill the 18 slots passed to mapBindings. A new
        // view needs a fresh slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eighth_text, 1);
        sViewsWithIds.put(R.id.value4, 2);
        sViewsWithIds.put(R.id.sixteenth_text, 3);
        sViewsWithIds.put(R.id.value6, 4);
        sViewsWithIds.put(R.id.icon5, 5);
        sViewsWithIds.put(R.id.third_card, 6);
        sViewsWithIds.put(R.id.icon2, 7);
        sViewsWithIds.put(R.id.icon3, 8);
        sViewsWithIds.put(R.id.icon4, 9);
        sViewsWithIds.put(R.id.value2, 10);
        sViewsWithIds.put(R.id.second_card, 11);
        sViewsWithIds.put(R.id.mid_guideline, 12);
        sViewsWithIds.put(R.id.value5, 13);
        sViewsWithIds.put(R.id.value7, 14);
        sViewsWithIds.put(R.id.value1, 15);
        sViewsWithIds.put(R.id.first_card, 16);
        sViewsWithIds.put(R.id.icon1, 17);
    }

    public CardGridBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Inflation-path constructor: mapBindings walks the root and returns an array of 18 with
        // the root layout at 0 and each listed id at its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public CardGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. The cast order must follow the parent's parameter order,
        // not the slot order; for example slot 16 (first_card) is passed as the first card.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (CardView) bindings[16]
                , (CardView) bindings[11]
                , (CardView) bindings[6]
                , (Guideline) bindings[12]
                , (AppCompatImageView) bindings[17]
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[5]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
        );
        // Clears the binding tag on the mapped root layout, then setRootTag records this binding
        // on the root view so it can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single bit 1 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags in this class.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to views. Clearing the flags makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
