/*
 * Holds the views of a layout with a Lottie animation view, an icon, a LinearLayout and three text
 * views, and implements ViewDataBinding's rebind protocol for them with one dirty flag. The first
 * constructor maps the inflated tree into a seven-slot array. The second casts each slot into the
 * superclass constructor and then marks the binding dirty. invalidateAll() and executeBindings()
 * set and clear mDirtyFlags under the same lock that hasPendingBindings() reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * Binding with no variables and no expressions. executeBindings() only clears the dirty flags.
 */
public class LottieLoaderBindingImpl extends LottieBinding {

    /**
     * Null, so mapBindings looks up no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 6 of the bindings array. Slot 0 is not in this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animation, 1);
        sViewsWithIds.put(R.id.container_3, 2);
        sViewsWithIds.put(R.id.icon_2, 3);
        sViewsWithIds.put(R.id.title_text_7, 4);
        sViewsWithIds.put(R.id.status_text_2, 5);
        sViewsWithIds.put(R.id.subtitle_text_5, 6);
    }
    /**
     * All bits start set, so hasPendingBindings() is true until the first executeBindings().
     */
    public long mDirtyFlags = -1L;

    public LottieLoaderBindingImpl(DataBindingComponent bindingComponent,
                                 View root) {
        // 7 is the slot count, indices 0 to 6, one for each view the superclass constructor takes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LottieLoaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 0 goes second as a
        // ConstraintLayout, and slot 3 comes before slot 2.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Resets cardRefresh's tag before setRootTag() stores this binding as root's tag, where
        // DataBindingUtil.getBinding(root) finds it.
        this.cardRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings() tests no bit. This flag only keeps hasPendingBindings() true until executeBindings() runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
