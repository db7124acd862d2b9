/*
 * Abstract data-binding holder for the shimmer_du_live_sessions layout. It keeps a plain overlay
 * view, a ShimmerFrameLayout and two nested ShimmerBinding4 holders. The static inflate methods
 * create it through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ShimmerLoadingBinding2 extends ViewDataBinding {
  public final View overlayView;

  /**
   * This is a binding object for a nested layout rather than a view, so that layout's own views
   * are reached through it.
   */
  public final ShimmerBinding4 firstState;

  public final ShimmerBinding4 secondState;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The parameters arrive in a different order from the field declarations, and each is still
   * assigned to the field of the same name.
   */
  public ShimmerLoadingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerBinding4 firstState, ShimmerBinding4 secondState, ShimmerFrameLayout shimmerLayout,
      View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstState = firstState;
    this.secondState = secondState;
    this.shimmerLayout = shimmerLayout;
    this.overlayView = overlayView;
  }

  public static ShimmerLoadingBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ShimmerLoadingBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // 2131559081 is the layout resource id
    return ((ShimmerLoadingBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_du_live_sessions, root, attachToRoot, component));
  }
}
