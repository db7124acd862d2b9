/*
 * Keeps a comparison-table row's views in step with two variables, a comparison entity and a
 * highlighted flag. Each setter stores its value, sets a bit in the shared dirty mask and requests
 * a rebind; executeBindings later takes and clears that mask and updates only the views whose
 * inputs changed. The entity drives the icon image and the title text, while the flag drives only
 * the divider's visibility. Every access to the mask is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;

import app.binding.adapters.AppBindings;

public class ComparisonTableItemBinding2 extends ComparisonTableRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get the two slots after the bound views 0–3,
     * so the guidelines sit at 4 and 5 in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bottom_guideline, 4);
        sViewsWithIds.put(R.id.top_guideline, 5);
    }

    /**
     * Bit 0x1 marks the comparison data as changed, 0x2 the highlighted flag, and 0x4 a full
     * refresh; the constructor's invalidateAll replaces the initial -1 with 0x4 before any bind
     * runs.
     */
    public long mDirtyFlags = -1L;

    public ComparisonTableItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 6 covers indices 0–5: four bound views plus the two guidelines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ComparisonTableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observable fields are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );

        // Clears the layout tag used to find each bound view during mapping.
        this.tableContainer.setTag(null);
        this.divider.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set; it is in both the 0x5 and 0x6 masks, so the next pass refreshes
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (47 == variableId) {
            setComparisonData((ComparisonTableDataEntity) variable);
        } else if (30 == variableId) {
            setHighlighted((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHighlighted(@Nullable java.lang.Boolean Highlighted) {
        this.highlighted = Highlighted;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setComparisonData(@Nullable ComparisonTableDataEntity ComparisonData) {
        this.comparisonData = ComparisonData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock means a setter called while views are
            // being updated sets a bit in a fresh mask and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comparisonDataProductName = null;
        java.lang.Boolean Highlighted = null;
        ComparisonTableDataEntity comparisonData = ComparisonTableItemBinding2.this.comparisonData;
        java.lang.String comparisonDataIcon = null;

        int HighlightedBoolean2Visibility1 = 0;
        boolean dataBindingTrackerDataBindingTrackerBooleanAppBindingsbooleanVisibleHighlighted = false;


        // 0x5 is data-changed or full refresh; a null entity leaves the name and icon null, and
        // both are still passed to the views.
        if ((dirtyFlags & 0x5L) != 0) {


            if (comparisonData != null) {
                // read ComparisonData.ProductName
                comparisonDataProductName = comparisonData.getProductName();
                // read ComparisonData.ProductIcon
                comparisonDataIcon = comparisonData.getIcon();
            }
        }
        // read Highlighted
        Highlighted = highlighted;

        // safeUnbox turns a null Boolean into false, so an unset flag hides the divider: for
        // example, setHighlighted(null) sets 0x2 and gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            // unbox Highlighted
            dataBindingTrackerDataBindingTrackerBooleanAppBindingsbooleanVisibleHighlighted = ViewDataBinding.safeUnbox(Highlighted);
            if ((dirtyFlags & 0x6L) != 0) {
                if (dataBindingTrackerDataBindingTrackerBooleanAppBindingsbooleanVisibleHighlighted) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // divider is only shown for highlighted rows
            HighlightedBoolean2Visibility1 = (dataBindingTrackerDataBindingTrackerBooleanAppBindingsbooleanVisibleHighlighted) ? (View.VISIBLE) : (View.GONE);
        }
        // Update Dependents
        if ((dirtyFlags & 0x6L) != 0) {
            this.divider.setVisibility(HighlightedBoolean2Visibility1);
        }
        // After setHighlighted alone the mask is 0x2, which fails this test, so the image is not
        // reloaded and the title is not reset.
        if ((dirtyFlags & 0x5L) != 0) {
            AppBindings.loadImage(this.iconImage, comparisonDataIcon);
            TextViewBindingAdapter.setText(this.titleText, comparisonDataProductName);
        }
    }
}
