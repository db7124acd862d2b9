package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public class FragmentContainerBinding extends ContainerBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * View id 2131363610 maps to slot 1, the FragmentContainerView; slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so every bit is set and hasPendingBindings() reports pending work before invalidateAll() runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // view id -> index in the bindings array
    viewsWithIds.put(R.id.fragment_container_2, 1);
  }

  public FragmentContainerBinding(DataBindingComponent bindingComponent,
      View root) {
    // The 2 sizes the bindings array for the root and the one id-mapped view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],(FragmentContainerView) bindings[1]
        );
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit; executeBindings() has no views to update and just clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever marks this binding
    // dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id yet stores nothing, since this binding keeps no variables.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
