/*
 * Binds a card layout whose ten views are located once and handed to CardItemBindingBase; no value
 * is ever pushed into them, and the only state kept is a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * A card with no variables. executeBindings() only clears the dirty bit, and T accepts any id without storing
 * the value.
 */
public class CardItemBinding2 extends CardItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 1 to 9; slot 0 is the root card, found through its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.s_views_with_ids_card_item_binding2, 1);
        sViewsWithIds.put(R.id.clear_icon, 2);
        sViewsWithIds.put(R.id.sixteenth_text, 3);
        sViewsWithIds.put(R.id.value6, 4);
        sViewsWithIds.put(R.id.icon2, 5);
        sViewsWithIds.put(R.id.icon3, 6);
        sViewsWithIds.put(R.id.s_views_with_ids_card_item_binding2_3, 7);
        sViewsWithIds.put(R.id.value1, 8);
        sViewsWithIds.put(R.id.s_views_with_ids_card_item_binding2_2, 9);
    }
    public long mDirtyFlags = -1L;
    public CardItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));

    }
    public CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Local field count 0 means nothing observable is registered, which is why onFieldChange()
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tag the mapper used to find the root card.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the one bit this class uses; the bit stays set until
                // executeBindings() runs.
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is all the pass does, so hasPendingBindings() turns false right after the
            // first bind.
            mDirtyFlags = 0;
        }
    }
}
