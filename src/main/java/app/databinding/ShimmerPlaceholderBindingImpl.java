/*
 * Binds a shimmer placeholder layout: a ShimmerFrameLayout with text views, separator views and
 * two constraint layouts. The first constructor maps the inflated tree into a fourteen-slot array.
 * The second passes each slot, cast to its view type, to the superclass constructor and then marks
 * the binding dirty. The dirty flag is the only state: invalidateAll() sets it, executeBindings()
 * clears it and hasPendingBindings() reads it, each under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * Placeholder binding with no variables. executeBindings() only clears the dirty flags.
 */
public class ShimmerPlaceholderBindingImpl extends ShimmerBinding {

    /**
     * Null, so mapBindings looks up no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps thirteen view ids to slots 1 to 13. Slot 0 is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view1, 1);
        sViewsWithIds.put(R.id.footer_layout_5, 2);
        sViewsWithIds.put(R.id.separator1, 3);
        sViewsWithIds.put(R.id.overlay, 4);
        sViewsWithIds.put(R.id.price_layout_2, 5);
        sViewsWithIds.put(R.id.label_text3, 6);
        sViewsWithIds.put(R.id.sixteenth_text, 7);
        sViewsWithIds.put(R.id.label_text5, 8);
        sViewsWithIds.put(R.id.label_text1, 9);
        sViewsWithIds.put(R.id.separator2, 10);
        sViewsWithIds.put(R.id.text_view5, 11);
        sViewsWithIds.put(R.id.separator3, 12);
        sViewsWithIds.put(R.id.separator4, 13);
    }
    /**
     * All bits start set, so hasPendingBindings() reports pending work until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public ShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // 14 is the slot count, indices 0 to 13, matching the fourteen views the superclass
        // constructor takes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ShimmerPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. The four plain View
        // slots come first, and slot 0, the ShimmerFrameLayout, goes eighth.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[10]
            , (View) bindings[12]
            , (View) bindings[13]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (View) bindings[4]
            , (ShimmerFrameLayout) bindings[0]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            );
        // Resets shimmer's tag before setRootTag() stores this binding as root's tag, where
        // DataBindingUtil.getBinding(root) finds it.
        this.shimmer.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() reads no bit. This assignment only makes hasPendingBindings() true until executeBindings() runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() rather than running it now.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 went to the superclass, so no observable is registered and this
        // always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps it consistent with invalidateAll() and hasPendingBindings(), which take the same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
