/*
 * Concrete binding for a loading placeholder layout whose root is a ShimmerFrameLayout. All 47
 * child views are found by resource id through sViewsWithIds and passed to the base class
 * constructor, which holds the typed references. Nothing is data-bound: setVariable accepts any
 * id, onFieldChange ignores changes and executeBindings only clears the dirty flags. The class
 * therefore works as a typed view holder whose bind passes write nothing.
 */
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
import com.misano.leannutri.R;

public class ShimmerDashboardBinding extends DashboardShimmerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_section9, 1);
        sViewsWithIds.put(R.id.text_view1, 2);
        sViewsWithIds.put(R.id.text_view5, 3);
        sViewsWithIds.put(R.id.text_view2, 4);
        sViewsWithIds.put(R.id.root_layout_2, 5);
        sViewsWithIds.put(R.id.divider5, 6);
        sViewsWithIds.put(R.id.text_view6, 7);
        sViewsWithIds.put(R.id.text_view20, 8);
        sViewsWithIds.put(R.id.text_view22, 9);
        sViewsWithIds.put(R.id.layout_section7, 10);
        sViewsWithIds.put(R.id.divider7_2, 11);
        sViewsWithIds.put(R.id.text_view24, 12);
        sViewsWithIds.put(R.id.text_view26, 13);
        sViewsWithIds.put(R.id.text_view28, 14);
        sViewsWithIds.put(R.id.layout_section6, 15);
        sViewsWithIds.put(R.id.divider4, 16);
        sViewsWithIds.put(R.id.text_view17, 17);
        sViewsWithIds.put(R.id.text_view21, 18);
        sViewsWithIds.put(R.id.text_view23, 19);
        sViewsWithIds.put(R.id.layout_section8, 20);
        sViewsWithIds.put(R.id.divider8, 21);
        sViewsWithIds.put(R.id.text_view25, 22);
        sViewsWithIds.put(R.id.text_view27, 23);
        sViewsWithIds.put(R.id.text_view29, 24);
        sViewsWithIds.put(R.id.divider5_2, 25);
        sViewsWithIds.put(R.id.text_view4, 26);
        sViewsWithIds.put(R.id.layout_section1, 27);
        sViewsWithIds.put(R.id.divider2_2, 28);
        sViewsWithIds.put(R.id.text_view7, 29);
        sViewsWithIds.put(R.id.text_view12, 30);
        sViewsWithIds.put(R.id.text_view18, 31);
        sViewsWithIds.put(R.id.layout_section2, 32);
        sViewsWithIds.put(R.id.divider3, 33);
        sViewsWithIds.put(R.id.text_view8, 34);
        sViewsWithIds.put(R.id.text_view13, 35);
        sViewsWithIds.put(R.id.text_view19, 36);
        sViewsWithIds.put(R.id.divider6_2, 37);
        sViewsWithIds.put(R.id.text_view3, 38);
        sViewsWithIds.put(R.id.layout_section3, 39);
        sViewsWithIds.put(R.id.text_view9, 40);
        sViewsWithIds.put(R.id.text_view14, 41);
        sViewsWithIds.put(R.id.layout_section4, 42);
        sViewsWithIds.put(R.id.text_view10, 43);
        sViewsWithIds.put(R.id.text_view15, 44);
        sViewsWithIds.put(R.id.layout_section5, 45);
        sViewsWithIds.put(R.id.text_view11, 46);
        sViewsWithIds.put(R.id.text_view16, 47);
    }

    public ShimmerDashboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the array size: the root at index 0 plus the 47 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    public ShimmerDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class parameter order, not the array order. That order is
        // ten ConstraintLayouts (index 5, then the section layouts), the ShimmerFrameLayout root
        // at 0, 29 text views and 8 plain Views. Swapping two indexes of the same type still
        // compiles but gives base fields the wrong views. Swapping across types throws
        // ClassCastException when the binding is created.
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
        // The root is the only view whose tag is reset.
        this.shimmerContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this binding uses; the pass it schedules clears it
                // without writing any view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Apart from the initial field value, only invalidateAll sets a bit here, so this
            // returns true only between that call and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, yet true is reported for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is ever registered, so no change can arrive
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock keeps this in step with invalidateAll and hasPendingBindings,
        // which use the same monitor.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
