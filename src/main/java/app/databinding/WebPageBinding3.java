/*
 * Binding with no variables and no observed fields: it hands the root and four views to the
 * superclass constructor once, and its binding pass only clears the dirty flag. sViewsWithIds
 * locates top_layout, body_layout, contentLoadingProgress and webview by id into slots 1 to 4,
 * with slot 0 the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;

public class WebPageBinding3 extends OverlayAnimator {

  /**
   * No included layouts, so mapBindings creates no child bindings.
   */
  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_layout, 1);
    sViewsWithIds.put(R.id.body_layout, 2);
    sViewsWithIds.put(R.id.contentLoadingProgress, 3);
    sViewsWithIds.put(R.id.webview, 4);
  }

  public WebPageBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public WebPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, matching an onFieldChange that never marks anything dirty.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ProgressBar) bindings[2]
        , (FrameLayout) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (WebView) bindings[4]
        );
    // Only the root layout's binding tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this binding uses, and it just marks a pass as due.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every id and returns true, storing nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any slot; with no registrations, no field change can mark this binding
    // dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so the pass only clears the flags, which keeps hasPendingBindings false
    // until invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidate all
    flag mapping end*/
}
