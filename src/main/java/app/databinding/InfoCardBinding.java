/*
 * Binds a card from R.layout.item_order_details_refund with an icon, four text views and five
 * mutable data fields: a Boolean selected flag and four strings. Callers inflate it through either
 * overload, then push values in with the five abstract setters, which a concrete subclass
 * implements. The three-argument inflate calls DataBindingUtil.getDefaultComponent() and passes a
 * null component on. The four-argument one performs the inflation and the cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class InfoCardBinding extends ViewDataBinding {
  public Boolean selected;

  public String title;

  public String subtitle;

  public String description;

  public String actionText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatTextView actionView;

  public InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView descriptionView, AppCompatTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    this.actionView = actionView;
  }

  /**
   * All five setters are abstract, so nothing on this class stores the values; the concrete
   * subclass decides how each reaches its view.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setDescription(@Nullable String description);

  public abstract void setActionText(@Nullable String actionText);

  /**
   * The root is attached only when parent is non-null and attachToParent is true.
   */
  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static InfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.inflateInternal returns anything other than an InfoCardBinding.
    return (InfoCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_details_refund, parent, attachToParent, component);
  }
}
