/*
 * Gives typed access to the six views of the shimmer_list_item layout, an image, two
 * ConstraintLayouts, a divider, a shimmer layout and a title, and declares no inputs or setters,
 * so after inflate there is nothing to bind and callers work with the view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;

public abstract class ShimmerListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * contentLayout and footerLayout share a type, so swapping those two arguments would compile and
   * put each layout in the other's field.
   */
  public ShimmerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView loadingImage, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      View divider, ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText) {
    // The local field count is forwarded unchanged; with no bindable inputs, no observed fields
    // are declared here.
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingImage = loadingImage;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was installed with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShimmerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated tree to root, while false
    // uses root only for layout parameters.
    return ViewDataBinding.<ShimmerListItemBinding>inflateInternal(inflater, R.layout.shimmer_list_item, root, attachToRoot, component);
  }
}
