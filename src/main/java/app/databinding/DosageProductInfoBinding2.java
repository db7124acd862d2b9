/*
 * Binds a dosage-info entity to a layout where titleText is the only bound view, and it shows the
 * entity's title. Two dirty bits drive the updates: setDosageInfo() raises 0x1 (setVariable() with
 * id 47 routes there), and invalidateAll() raises 0x2. executeBindings() rewrites the title when
 * either bit is set. Setters only record the change under the object lock and request a rebind.
 * The view write happens later, in executeBindings(), which takes and clears the flags before
 * touching anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class DosageProductInfoBinding2 extends DosageInfoBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These views are found by resource id, not by binding tag, and each is mapped to a slot in
     * the bindings array: line goes to slot 2 and line_2 to slot 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.line, 2);
        viewIds.put(R.id.line_2, 3);
    }
    // views
    public final ConstraintLayout rootLayout;

    public DosageProductInfoBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, slot 1 is the tagged title
        // view, and slots 2 and 3 are the id-mapped lines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public DosageProductInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already located these views through their binding tags, so the tags are
        // cleared now that the views are wired.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every field assigned; it sets the initial-pass bit and
        // schedules the first binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites whatever the field held with the initial-pass bit alone, so the first executeBindings()
        // treats every expression as changed.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 47: dosage info variable
        if (47 == variableId) {
            setDosageInfo((com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDosageInfo(com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity DosageInfo) {
        this.dosageInfo = DosageInfo;
        synchronized(this) {
            // ORs rather than assigns, so a pending initial bit 0x2 survives; either bit satisfies
            // mask 0x3 and makes the next pass rewrite the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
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
            // Flags are copied and cleared in one locked step, so a setter called while the pass
            // runs raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String dosageInfoTitle = null;
        com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity dosageInfo = this.dosageInfo;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no entity the title stays null, and the text view is then set to null.
            if (dosageInfo != null) {
                // read dosageInfo.getTitle()
                dosageInfoTitle = dosageInfo.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, dosageInfoTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dosageInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
