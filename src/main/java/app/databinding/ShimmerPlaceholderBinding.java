/*
 * Gives typed access to seven views of the shimmer_placeholder layout: six plain View placeholders
 * and one ShimmerFrameLayout. There are no bindable variables, so nothing needs setting after
 * inflation. The fields are final and filled once by the constructor in declaration order, and the
 * inflate overloads are the way to get an instance.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final View placeholderOne;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final View placeholderThree;

  @NonNull
  public final View placeholderFour;

  @NonNull
  public final View placeholderFive;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Declared after shimmerLayout, and the constructor takes it in that position, so its argument
   * comes seventh rather than sixth.
   */
  @NonNull
  public final View placeholderSix;

  public ShimmerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View placeholderOne, View placeholderTwo, View placeholderThree, View placeholderFour,
      View placeholderFive, ShimmerFrameLayout shimmerLayout, View placeholderSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
    this.placeholderFive = placeholderFive;
    this.shimmerLayout = shimmerLayout;
    this.placeholderSix = placeholderSix;
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ShimmerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library pairs with shimmer_placeholder; root receives the view only
    // when attachToRoot is true.
    return ViewDataBinding.<ShimmerPlaceholderBinding>inflateInternal(inflater, R.layout.shimmer_placeholder, root, attachToRoot, component);
  }
}
