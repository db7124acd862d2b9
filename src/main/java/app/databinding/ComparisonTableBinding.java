/*
 * Abstract binding for R.layout.item_compare_column_header with table data and an enabled flag,
 * plus a nested concrete binding that fills one text view from a ComparisonTableDataEntity. In the
 * nested class, setComparisonTableData or invalidateAll marks a bit in dirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and writes the text only
 * when bit 1 or bit 2 was pending. hasPendingBindings reports any nonzero flag value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.ComparisonTableDataEntity;
import com.misano.leannutri.v3_1.utils.StringUtils;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public abstract class ComparisonTableBinding extends ViewDataBinding {

    // variables
    public ComparisonTableDataEntity tableData;
    public Boolean enabled;
    // views
    public final ConstraintLayout layoutBuyPeriod;
    public final View dividerView;

    public ComparisonTableBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout layoutBuyPeriod, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBuyPeriod = layoutBuyPeriod;
        this.dividerView = dividerView;
    }

  public static ComparisonTableBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  /**
   * Casts the library-created binding for the fixed layout; a layout bound to another type makes
   * the cast throw ClassCastException.
   */
  public static ComparisonTableBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        return (ComparisonTableBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_compare_column_header, root, attachToRoot, component);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setTableData(ComparisonTableDataEntity tableData);

    /**
     * Binds layout/item_compare_other_text: shows the description of a ComparisonTableDataEntity.
     * Bit 1 means the data was set and bit 2 means a full invalidate; mask 3 accepts either.
     */
    public static class OtherTextBinding extends ComparisonTableBinding3 {
        /**
         * Pending-change bits, always read and written under synchronized(this); bits 4 and 8 only
         * record which branch executeBindings took.
         */
        public long dirtyFlags;
        public final AppCompatTextView descriptionView;

        public OtherTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
            // Two bindings are mapped from the tree: index 0 is the root layout and index 1 the
            // description text view.
            this(bindingComponent, view, mapBindings(bindingComponent, view, 2, INCLUDES, sViewsWithIds));
        }

        public OtherTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
            super(bindingComponent, view, 0, (ConstraintLayout)bindings[0]);
            this.dirtyFlags = -1L;
            // Clears the tags mapBindings relied on, freeing each view's tag once the references
            // are stored.
            this.layout.setTag(null);
            this.descriptionView = (AppCompatTextView)bindings[1];
            this.descriptionView.setTag(null);

            // Stores this binding on the root view so DataBindingUtil.getBinding can return it for
            // that view.
            this.setRootTag(view);
            // A full invalidate sets bit 2, so the first executeBindings pass writes the text even
            // if no data is ever set.
            this.invalidateAll();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (this.dirtyFlags != 0L) {
                    return true;
                }
            }

            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                // Assigns instead of OR-ing, because bit 2 alone already satisfies mask 3 in
                // executeBindings.
                this.dirtyFlags = 2L;
            }

            this.requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable is registered, so no field change can mark this binding dirty.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Variable id 47 is the only one accepted; any other id returns false and changes
            // nothing.
            if (47 == variableId) {
                this.setComparisonTableData((ComparisonTableDataEntity)variable);
                return true;
            } else {
                return false;
            }
        }

        @Override
        public void setComparisonTableData(@Nullable ComparisonTableDataEntity comparisonTableData) {
            // The field is written before the flag, so the rebind that follows reads the new
            // value.
            this.comparisonTableData = comparisonTableData;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            // Notifies property-change listeners under the same id, 47, that setVariable accepts.
            this.notifyPropertyChanged(47);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags;
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                // Reading and clearing happen together under the lock, so a set that arrives
                // during a pass marks a fresh bit and triggers another pass.
                this.dirtyFlags = 0L;
            }
            ComparisonTableDataEntity comparisonTableData = this.comparisonTableData;
            // Example: after only setComparisonTableData, flags are 1 and 1 & 3 = 1, so the text
            // is recomputed; with flags 0 nothing is touched.
            long dataDirty = dirtyFlags & 3L;
            String text = null;
            String description;
            boolean hasDescription;
            if (dataDirty != 0L) {
                if (comparisonTableData != null) {
                    description = comparisonTableData.getDescription();
                } else {
                    description = null;
                }
                // Null data leaves the description null. Whenever StringUtils.isNotBlank rejects the
                // description, the dash below is shown.
                hasDescription = StringUtils.isNotBlank(description);
                if (dataDirty != 0L) {
                    // The branch bits are not part of mask 3, so they never change which views get
                    // written.
                    dirtyFlags |= hasDescription ? 8L : 4L;
                }
            } else {
                hasDescription = false;
                description = null;
            }
            long textDirty = dirtyFlags & 3L;
            if (textDirty != 0L) {
                // A dash stands in for a missing description.
                text = hasDescription ? description : "-";
            }
            if (textDirty != 0L) {
                // Runs under the same mask as the text computation, so text is never null here: it
                // is either the description or the dash.
                TextViewBindingAdapter.setText(this.descriptionView, text);
            }
        }

        public static final IncludedLayouts INCLUDES = null;
        public static final SparseIntArray sViewsWithIds = null;
    }
}
