/*
 * Binds a static loading placeholder layout. The static block maps 52 view ids to indices,
 * mapBindings() fills a 53-entry array from the root, and the second constructor casts each entry
 * and hands it to the base class. There are no variables and no observed fields, so a rebind
 * writes nothing into views and only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class ShimmerScreenBinding extends ShimmerScreenBindingBase {

    /**
     * A null INCLUDES means mapBindings() is told of no included layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The map gives each view id an index in the array built by mapBindings(). Each index from 1
     * to 52 appears exactly once, and index 0 is not listed. The constructor casts by index, so
     * changing an index here without changing the matching cast puts the wrong view in a field or
     * throws ClassCastException.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        SPARSE_VIEW_IDS.put(R.id.divider, 10);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_2, 34);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_3, 42);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_4, 48);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_5, 21);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_6, 23);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_7, 25);
        SPARSE_VIEW_IDS.put(R.id.separator1, 3);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_8, 7);
        SPARSE_VIEW_IDS.put(R.id.clear_icon, 31);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_9, 2);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_10, 13);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_11, 17);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_12, 27);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_13, 39);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_14, 20);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_15, 22);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_16, 24);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_17, 11);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_18, 6);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_19, 41);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_20, 47);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_21, 5);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_22, 30);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_23, 32);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_24, 50);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_25, 51);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_26, 49);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_27, 33);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_28, 44);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_29, 45);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_30, 43);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_31, 16);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_32, 36);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_33, 38);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_34, 1);
        SPARSE_VIEW_IDS.put(R.id.label_text, 4);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_35, 46);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_36, 52);
        SPARSE_VIEW_IDS.put(R.id.value6, 15);
        SPARSE_VIEW_IDS.put(R.id.sixteenth_text, 14);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_37, 8);
        SPARSE_VIEW_IDS.put(R.id.label_text5, 9);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_38, 18);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_39, 19);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_40, 29);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_41, 12);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_42, 40);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding_43, 28);
        SPARSE_VIEW_IDS.put(R.id.divider_4, 35);
        SPARSE_VIEW_IDS.put(R.id.divider5, 37);
        SPARSE_VIEW_IDS.put(R.id.sparse_view_ids_shimmer_screen_binding, 26);
    }

    /**
     * The field starts at -1, so hasPendingBindings() is true before the constructor's
     * invalidateAll() sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ShimmerScreenBinding(DataBindingComponent component, View root) {
        // 53 is one more than the highest mapped index, 52, so every listed index fits in the
        // array.
        this(component, root, ViewDataBinding.mapBindings(component, root, 53, INCLUDES, SPARSE_VIEW_IDS));
    }

    public ShimmerScreenBinding(DataBindingComponent component, View root, Object[] views) {
        // The arguments are not in index order, and each cast must match the real type of the view
        // at that index; for example, views[0] must be a LinearLayout and views[1] a
        // ShimmerFrameLayout. fieldCount 0 means no observables are registered.
        super(component, root, 0, (View) views[26], (View) views[10], (ConstraintLayout) views[34], (View) views[42], (View) views[48], (View) views[21], (View) views[23], (View) views[25], (View) views[3], (View) views[7], (View) views[31], (ConstraintLayout) views[2], (ConstraintLayout) views[13], (ConstraintLayout) views[17], (ConstraintLayout) views[27], (ConstraintLayout) views[39], (ConstraintLayout) views[20], (ConstraintLayout) views[22], (ConstraintLayout) views[24], (ConstraintLayout) views[11], (ConstraintLayout) views[6], (ConstraintLayout) views[41], (ConstraintLayout) views[47], (ConstraintLayout) views[5], (ConstraintLayout) views[30], (LinearLayout) views[0], (AppCompatTextView) views[32], (AppCompatTextView) views[50], (AppCompatTextView) views[51], (AppCompatTextView) views[49], (AppCompatTextView) views[33], (AppCompatTextView) views[44], (AppCompatTextView) views[45], (AppCompatTextView) views[43], (View) views[16], (AppCompatTextView) views[36], (AppCompatTextView) views[38], (ShimmerFrameLayout) views[1], (AppCompatTextView) views[4], (AppCompatTextView) views[46], (AppCompatTextView) views[52], (AppCompatTextView) views[15], (AppCompatTextView) views[14], (AppCompatTextView) views[8], (AppCompatTextView) views[9], (AppCompatTextView) views[18], (AppCompatTextView) views[19], (AppCompatTextView) views[29], (AppCompatTextView) views[12], (AppCompatTextView) views[40], (AppCompatTextView) views[28], (View) views[35], (View) views[37]);
        // Of the mapped views, only progressLayout has its tag cleared here.
        this.progressLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces any pending bits, and any nonzero value marks the binding as pending
            // until executeBindings() runs.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // After construction, this is true only between an invalidateAll() and the next
        // executeBindings().
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // True is returned for every id, yet nothing is stored and no rebind is requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write into views, so a rebind only clears the pending bit. After
        // that, hasPendingBindings() returns false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
