/*
 * Gives typed access to the shimmer layout: a root container, a ShimmerFrameLayout and two text
 * views, with no bound variables. Instances come from the inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerBinding4 extends ViewDataBinding {
  public final ShimmerFrameLayout shimmer;

  public final ConstraintLayout root;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Root is the first view parameter and shimmer the second, which differs from field order, so a
   * subclass must follow this sequence.
   */
  public ShimmerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ShimmerFrameLayout shimmer, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.shimmer = shimmer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public static ShimmerBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Delegates to the overload below with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static ShimmerBinding4 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates R.layout.shimmer and casts the runtime's result to this type.
    return (ShimmerBinding4) ViewDataBinding.inflateInternal(inflater,
        R.layout.shimmer, parent, attachToParent, component);
  }
}
