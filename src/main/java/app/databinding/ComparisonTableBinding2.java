/*
 * Binds a comparison-table row to a ComparisonTableDataEntity and a nullable Boolean enabled flag.
 * setTableData marks bit 0x1, setEnabled marks 0x2 and invalidateAll marks 0x4. executeBindings
 * tests mask 0x5 for the description text and mask 0x6 for the divider visibility, so each is
 * updated separately. The description goes through StringUtils.isNotBlank before it is shown, and
 * the divider is hidden unless the flag unboxes to true.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import com.misano.leannutri.v3_1.utils.StringUtils;

public class ComparisonTableBinding2 extends ComparisonTableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so all three slots come from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView descriptionView;

    public ComparisonTableBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ComparisonTableBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, passed to the parent as layoutBuyPeriod, bindings[2] is the
        // divider, and bindings[1] is the description view kept in this class.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            );
        this.layoutBuyPeriod.setTag(null);
        this.dividerView.setTag(null);
        this.descriptionView = (AppCompatTextView) bindings[1];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so the next pass writes both the description and
                // the divider.
                mDirtyFlags = 0x4L;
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
        // Variable 47 takes the data entity and 30 takes the flag; any other id returns false, and
        // a value of the wrong type throws ClassCastException from the cast.
        if (47 == variableId) {
            setTableData((ComparisonTableDataEntity) variable);
        }
        else if (30 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setTableData(@Nullable ComparisonTableDataEntity TableData) {
        this.tableData = TableData;
        synchronized(this) {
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
        // Copies and clears the flags under the lock so that changes made during the pass schedule
        // a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComparisonTableDataEntity tableData = this.tableData;
        Boolean enabledBoxed = this.enabled;
        String tableDataDescriptionToComparison = null;
        // Starts at 0, which equals View.VISIBLE, so only a false or null flag changes it to GONE.
        int enabledViewVISIBLEViewGONE = 0;
        String tableDataDescriptionString;
        boolean tableDataDescriptionNotEmpty;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null tableData yields a null description, which is still handed to isNotBlank
                // to decide what to show.
                if (tableData != null) {
                    // read tableData.description
                    tableDataDescriptionString = tableData.getDescription();
                } else {
                    tableDataDescriptionString = null;
                }


                tableDataDescriptionNotEmpty = StringUtils.isNotBlank(tableDataDescriptionString);
            if(tableDataDescriptionNotEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        } else {
                tableDataDescriptionString = null;
                tableDataDescriptionNotEmpty = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(enabled)
                boolean enabledUnboxed = safeUnbox(enabledBoxed);
            if(enabledUnboxed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            if (!enabledUnboxed) {
                    enabledViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // The raw description is passed only when StringUtils.isNotBlank accepts it;
                // otherwise an empty string is shown.
                tableDataDescriptionToComparison = ((!tableDataDescriptionNotEmpty) ? ("") : (tableDataDescriptionString));
        }
        // The divider and the text are written under separate masks, so setting only the flag
        // leaves the description text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.dividerView.setVisibility(enabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionView, tableDataDescriptionToComparison);
        }
    }
}
