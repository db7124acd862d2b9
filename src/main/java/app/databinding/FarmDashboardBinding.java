/*
 * Concrete binding for a dashboard card with a button, two images and six text views, none of
 * which carry binding expressions. The one-argument constructor maps the inflated view tree into
 * an array of eleven slots, using sViewsWithIds to find the ten id-mapped children. The second
 * constructor hands those slots to ButtonCardBinding by position. Because nothing is observed, the
 * dirty-flag methods only track whether the initial bind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

/**
 * Binding with no variables over eleven views; executeBindings() only clears the flag.
 */
public class FarmDashboardBinding extends ButtonCardBinding
 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // view resource id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_text_2, 1);
        sViewsWithIds.put(R.id.container2, 2);
        sViewsWithIds.put(R.id.title_text_6, 3);
        sViewsWithIds.put(R.id.left_image, 4);
        sViewsWithIds.put(R.id.unit_text, 5);
        sViewsWithIds.put(R.id.subtitle_text_3, 6);
        sViewsWithIds.put(R.id.right_image, 7);
        sViewsWithIds.put(R.id.footer_text_2, 8);
        sViewsWithIds.put(R.id.value_text_2, 9);
        sViewsWithIds.put(R.id.button, 10);
    }

    /**
     * Starts at -1 (all bits set), so the binding reports pending work even before invalidateAll
     * runs; the constructor then narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public FarmDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root and slots 1 to 10 come from sViewsWithIds, so the array size of 11
        // must equal the highest index plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FarmDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding registers no observables, which is why
        // onFieldChange always returns false. The root in slot 0 goes in as the third view
        // argument.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[10]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the tag on the superclass's footer view once it sits in the bindings array.
        this.footer.setTag(null);

        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first bind, which has nothing to update.
        setRootTag(root);
        invalidateAll();
    }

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
            // One bit is enough because there are no variables or observed fields. It makes hasPendingBindings()
            // report pending work until the first executeBindings().
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        // Accepts any variable id, ignores the value and always reports success.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
