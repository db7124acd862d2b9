package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Placeholder layout for the dashboard. It declares no variables and no expressions, so binding
 * only hands the views to the superclass.
 */
public class ShimmerDashboardBinding extends DashboardShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps a view without a binding tag to a slot. Slots 1 to 47 are all filled this
        // way, and slot 0 is the root.
        sViewsWithIds.put(2131363110, 1);
        sViewsWithIds.put(2131364223, 2);
        sViewsWithIds.put(2131364479, 3);
        sViewsWithIds.put(2131364445, 4);
        sViewsWithIds.put(2131362020, 5);
        sViewsWithIds.put(2131364629, 6);
        sViewsWithIds.put(2131364498, 7);
        sViewsWithIds.put(2131364512, 8);
        sViewsWithIds.put(2131364514, 9);
        sViewsWithIds.put(2131362054, 10);
        sViewsWithIds.put(2131364651, 11);
        sViewsWithIds.put(2131364520, 12);
        sViewsWithIds.put(2131364522, 13);
        sViewsWithIds.put(2131364524, 14);
        sViewsWithIds.put(2131362026, 15);
        sViewsWithIds.put(2131364633, 16);
        sViewsWithIds.put(2131364509, 17);
        sViewsWithIds.put(2131364513, 18);
        sViewsWithIds.put(2131364515, 19);
        sViewsWithIds.put(2131362055, 20);
        sViewsWithIds.put(2131364652, 21);
        sViewsWithIds.put(2131364521, 22);
        sViewsWithIds.put(2131364523, 23);
        sViewsWithIds.put(2131364525, 24);
        sViewsWithIds.put(2131364640, 25);
        sViewsWithIds.put(2131364457, 26);
        sViewsWithIds.put(2131362021, 27);
        sViewsWithIds.put(2131364631, 28);
        sViewsWithIds.put(2131364499, 29);
        sViewsWithIds.put(2131364504, 30);
        sViewsWithIds.put(2131364510, 31);
        sViewsWithIds.put(2131362022, 32);
        sViewsWithIds.put(2131364632, 33);
        sViewsWithIds.put(2131364500, 34);
        sViewsWithIds.put(2131364505, 35);
        sViewsWithIds.put(2131364511, 36);
        sViewsWithIds.put(2131364641, 37);
        sViewsWithIds.put(2131364455, 38);
        sViewsWithIds.put(2131362023, 39);
        sViewsWithIds.put(2131364501, 40);
        sViewsWithIds.put(2131364506, 41);
        sViewsWithIds.put(2131362024, 42);
        sViewsWithIds.put(2131364502, 43);
        sViewsWithIds.put(2131364507, 44);
        sViewsWithIds.put(2131362025, 45);
        sViewsWithIds.put(2131364503, 46);
        sViewsWithIds.put(2131364508, 47);
    }

    public ShimmerDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 slots: index 0 plus the 47 id-mapped indexes. A new id needs a new index and a larger
        // count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public ShimmerDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order; the first one
        // is slot 5. Reordering the id map means updating every cast here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[32]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[42]
            , (ConstraintLayout) bindings[45]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[20]
            , (ConstraintLayout) bindings[1]
            , (ShimmerFrameLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[38]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[40]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[46]
            , (AppCompatTextView) bindings[30]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[47]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[31]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[18]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[24]
            , (View) bindings[6]
            , (View) bindings[28]
            , (View) bindings[33]
            , (View) bindings[16]
            , (View) bindings[25]
            , (View) bindings[37]
            , (View) bindings[11]
            , (View) bindings[21]
            );
        // Only the root carries a binding tag. The id-mapped views keep theirs.
        this.shimmerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit. executeBindings does not check which bit is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bits is all a pass does, which makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
