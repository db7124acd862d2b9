/*
 * Wraps the R.layout.shimmer_du_agri_product layout, keeping a ShimmerFrameLayout and a content
 * view in final fields. It has no data fields or setters, so after inflation callers work only
 * with these two views. Either inflate overload leads to ViewDataBinding.inflateInternal followed
 * by a cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View contentView;

  /**
   * Both view references are fixed after construction; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmerLayout, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
    this.contentView = contentView;
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument overload calls DataBindingUtil.getDefaultComponent().
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static ShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast fails unless ViewDataBinding.inflateInternal returns a ShimmerLoadingBinding.
    return (ShimmerLoadingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shimmer_du_agri_product, parent, attachToParent, component);
  }
}
