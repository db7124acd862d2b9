/*
 * Binds a search-term tile from R.layout.item_search_terms_based_tile, holding two image views and
 * a text label, plus a string and a SearchTermsRelatedQueryData object. Callers inflate it, then
 * supply the string and the data object through setText and setQueryData, both abstract here. The
 * three-argument inflate calls DataBindingUtil.getDefaultComponent() and forwards with a null
 * component to the four-argument overload, which inflates and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchTermItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Public and not final, so other code can assign it directly; whether setText also writes it
   * depends on the concrete subclass.
   */
  public String text;

  public SearchTermsRelatedQueryData queryData;

  public SearchTermItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView actionIcon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.actionIcon = actionIcon;
    this.label = label;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setQueryData(@Nullable SearchTermsRelatedQueryData queryData);

  /**
   * With attachToParent false, as is usual for list rows, a non-null parent only supplies layout
   * parameters and the root stays detached.
   */
  @NonNull
  public static SearchTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static SearchTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast fails with ClassCastException unless ViewDataBinding.inflateInternal returns a SearchTermItemBinding.
    return (SearchTermItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_search_terms_based_tile, parent, attachToParent, component);
  }
}
