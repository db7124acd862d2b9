/*
 * Binds a layout that holds a container view and a YouTubePlayerView. It registers no observables
 * and takes no variables, so its binding cycle only clears a dirty bit. The constructor maps three
 * views, passes them to VideoPlayerBinding6 and calls invalidateAll, which schedules one
 * executeBindings pass that changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.misano.leannutri.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class YouTubePlayerBinding extends VideoPlayerBinding6 {
  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // root_5 and player_view get indexes 1 and 2 in the binding array; the constructor casts index
    // 0 to ConstraintLayout.
    sViewsWithIds.put(R.id.root_5, 1);
    sViewsWithIds.put(R.id.player_view, 2);
  }

  public long mDirtyFlags = -1L;

  public YouTubePlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public YouTubePlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing here is observed through updateRegistration.
    super(bindingComponent, root, 0, (View) bindings[1], (ConstraintLayout) bindings[0], (YouTubePlayerView) bindings[2]
        );
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
    // Returns true for every id without storing the variable.
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag, which makes hasPendingBindings return false after the pass.
        mDirtyFlags = 0;
    }
  }
}
