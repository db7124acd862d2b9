/*
 * Binds a placeholder layout made of a ShimmerFrameLayout, a content LinearLayout and four
 * included CardGridBinding2 layouts. It has no variables and no observables, so a binding pass
 * only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

/** Holds all the dynamic bindings */
public class ShimmerPlaceholderBinding3 extends PlaceholderBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

  public static final android.util.SparseIntArray VIEW_IDS = null;

  public final com.facebook.shimmer.ShimmerFrameLayout mShimmerLayout;
  public final android.widget.LinearLayout mContentLayout;
  public final app.databinding.CardGridBinding2 mPlaceholder1;
  public final app.databinding.CardGridBinding2 mPlaceholder2;
  public final app.databinding.CardGridBinding2 mPlaceholder3;
  public final app.databinding.CardGridBinding2 mPlaceholder4;
  // 0x1: full rebind
  public long mDirtyFlags = -1L;

  public ShimmerPlaceholderBinding3(
      androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Six views: shimmer and content layouts at indices 0 and 1, the four included roots at 2 to
    // 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  public ShimmerPlaceholderBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mShimmerLayout = (com.facebook.shimmer.ShimmerFrameLayout) bindings[0];
    this.mShimmerLayout.setTag(null);
    this.mContentLayout = (android.widget.LinearLayout) bindings[1];
    this.mContentLayout.setTag(null);
    // An include absent from the layout leaves its binding field null instead of calling bind on a
    // null view.
    this.mPlaceholder1 = (Object) bindings[2] != null ? app.databinding.CardGridBinding2.bind((View) bindings[2]) : null;
    this.mPlaceholder2 = (Object) bindings[3] != null ? app.databinding.CardGridBinding2.bind((View) bindings[3]) : null;
    this.mPlaceholder3 = (Object) bindings[4] != null ? app.databinding.CardGridBinding2.bind((View) bindings[4]) : null;
    this.mPlaceholder4 = (Object) bindings[5] != null ? app.databinding.CardGridBinding2.bind((View) bindings[5]) : null;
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
      // Bit 0x1, the full-rebind bit, is the only dirty bit.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Empty switch: with local field count 0, no field ids reach here.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass just zeroes the flags under the lock, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
