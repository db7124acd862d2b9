/*
 * Declares the view handles and three bindable strings for a card whose content sits inside a
 * ShimmerFrameLayout. The setters are abstract, so a subclass must store and apply the values.
 * Each getter returns its m-field as it stands, which is null until something assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView primaryView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView secondaryView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @Bindable
  public String mFooterText;

  @Bindable
  public String mSubtitleText;

  @Bindable
  public String mTitleText;

  /**
   * Keeps the five already-located views in final fields; the first three arguments go unchanged
   * to ViewDataBinding.
   */
  public ShimmerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView iconView, ShimmerFrameLayout shimmerLayout,
      AppCompatTextView primaryView, AppCompatTextView secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconView = iconView;
    this.shimmerLayout = shimmerLayout;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

  public abstract void setFooterText(@Nullable String footerText);

  public String getFooterText() {
      return mFooterText;
  }

  public abstract void setSubtitleText(@Nullable String subtitleText);

  public String getSubtitleText() {
      return mSubtitleText;
  }

  public abstract void setTitleText(@Nullable String titleText);

  public String getTitleText() {
      return mTitleText;
  }
}
