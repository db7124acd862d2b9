/*
 * Binds a layout with no bound variables and no observable fields. It only fetches four views by
 * id through the slot table and passes them, with the root layout, to the superclass. Its pending
 * state is one flag word: invalidateAll sets it and executeBindings clears it, so
 * hasPendingBindings turns false after the first binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

public class CardLayoutBinding extends ProductCardBinding4  {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slot 0 is not listed here and is
   * read below as the root layout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnEdit, 1);
    sViewsWithIds.put(R.id.card, 2);
    sViewsWithIds.put(R.id.txtProductName, 3);
    sViewsWithIds.put(R.id.txtUnitPrice, 4);
  }

  // views
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 0x1. It is read
   * and written only under the binding's own lock.
   */
  public long dirtyFlags = -1L;

  public CardLayoutBinding(
      @NonNull DataBindingComponent bindingComponent, @NonNull View root0) {
    this(
        bindingComponent,
        root0,
        ViewDataBinding.mapBindings(
            bindingComponent, root0, 5, includes, sViewsWithIds));
  }

  public CardLayoutBinding(
      @NonNull DataBindingComponent bindingComponent,
      View root0,
      @NonNull Object[] bindings) {
    // The 0 is the number of observable fields this binding registers, so onFieldChange never
    // receives a field to handle.
    super(
        bindingComponent,
        root0,
        0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
        (com.google.android.material.card.MaterialCardView) bindings[1],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root0);
    // Queues the first binding pass; until that pass runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set, although nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // this layout has no bound expressions; only the pending state is cleared
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }
}
