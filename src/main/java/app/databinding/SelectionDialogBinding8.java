/*
 * Binds a selection dialog layout that has no variables and no observables. It locates five views
 * by id, plus the root LinearLayout, and hands them to SelectionDialogBinding7. Its dirty-flag
 * cycle only satisfies the ViewDataBinding contract: invalidateAll sets a single bit, and
 * executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.misano.leannutri.R;
import com.misano.leannutri.ui.custom.SelectionDialogRecyclerView;

public class SelectionDialogBinding8 extends SelectionDialogBinding7 {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // All five non-root views are found by id and placed in slots 1 to 5; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_title, 1);
    sViewsWithIds.put(R.id.search_query, 2);
    sViewsWithIds.put(R.id.selection_list, 3);
    sViewsWithIds.put(R.id.custom_item, 4);
    sViewsWithIds.put(R.id.search_title_divider, 5);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public SelectionDialogBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Asks mapBindings for six slots: the root plus the five ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SelectionDialogBinding8(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must match SelectionDialogBinding7's constructor parameters, not the slot
    // numbers. The 0 means no observable fields are registered.
    super(bindingComponent, root, 0
        , (TextInputEditText) bindings[4]
        , (TextInputEditText) bindings[2]
        , (SelectionDialogRecyclerView) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules one bind pass, which only clears the pending bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because there is no per-field state to track.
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

  /**
   * Accepts every variable id and reports it as set, without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No observables are ever registered, so no field change can require a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * No view reads any variable, so a pass just clears the pending flag; hasPendingBindings then
   * returns false.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
