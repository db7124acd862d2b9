package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public class FragmentContainerBinding extends ContainerBinding {
  public static final h0.r_2.i_2 includes = null;

  /**
   * View id 2131363610 maps to slot 1, the FragmentContainerView; slot 0 is the root
   * ConstraintLayout.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so every bit is set and A() reports pending work before C() runs.
   */
  public long mDirtyFlags = -1L;

  static {
    // view id -> index in the bindings array
    viewsWithIds.put(2131363610, 1);
  }

  public FragmentContainerBinding(h0.f_2 bindingComponent,
      View root) {
    // The 2 sizes the bindings array for the root and the one id-mapped view.
    this(bindingComponent, root, h0.r_2.G(bindingComponent, root, 2, includes, viewsWithIds));
  }

  public FragmentContainerBinding(h0.f_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0],(FragmentContainerView) bindings[1]
        );
    this.constraintRoot.setTag(null);
    S(root);
    C();
  }

  @Override
  public boolean A() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void C() {
    synchronized(this) {
      // 0x1 is the only bit; p() has no views to update and just clears it.
      mDirtyFlags = 0x1L;
    }
    M();
  }

  @Override
  public boolean H(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no change ever marks this binding
    // dirty.
    return false;
  }

  @Override
  public boolean T(int variableId, Object variable) {
    // Returns true for every id yet stores nothing, since this binding keeps no variables.
    return true;
  }

  @Override
  public void p() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
