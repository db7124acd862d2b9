/*
 * Locates the views of a static card layout and hands them to its parent binding; no data is
 * bound. The id table fixes where each view lands in the bindings array, and the constructor
 * passes those entries to the parent. The dirty-flag methods only track whether an invalidateAll
 * has been followed by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class ProductCardBinding2 extends ActionCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.card_view_4, 1);
    sViewsWithIds.put(R.id.root_layout_3, 2);
    sViewsWithIds.put(R.id.icon_image, 3);
    sViewsWithIds.put(R.id.divider_8, 4);
    sViewsWithIds.put(R.id.bottom_divider_4, 5);
    sViewsWithIds.put(R.id.value_text_3, 6);
    sViewsWithIds.put(R.id.placeholder_six, 7);
    sViewsWithIds.put(R.id.action_button, 8);
    sViewsWithIds.put(R.id.title_text_5, 9);
    sViewsWithIds.put(R.id.status_text, 10);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout2;

  public long mDirtyFlags = -1L;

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
      // A single bit is enough, since a full refresh is the only kind of change here.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean flag = false;
    return flag;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // No view depends on a variable, so a pass only clears the flag, and hasPendingBindings then
    // returns false until the next invalidateAll.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  public ProductCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ProductCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Entries are passed in the parent's parameter order, not slot order; changing the table or
    // the parameter list without matching this call puts views in the wrong fields or throws
    // ClassCastException.
    super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (com.google.android.material.card.MaterialCardView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[10]
      , (android.view.View) bindings[4]
      , (android.view.View) bindings[5]
      );
    this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
