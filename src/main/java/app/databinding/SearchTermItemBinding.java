package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.v3_1.infra.api.models.SearchTermsRelatedQueryData;

import h0.g_2;
import h0.r_2;

/**
 * Three final views are fixed at construction. text and queryData are mutable and are replaced
 * through their setters, both of which accept null.
 */
public abstract class SearchTermItemBinding extends r_2 {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView label;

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

  @NonNull
  public static SearchTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called only here. Invoking the four-argument overload directly bypasses it.
    g_2.d();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static SearchTermItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast fails with ClassCastException unless r_2.B returns a SearchTermItemBinding.
    return (SearchTermItemBinding)r_2.B(inflater, 2131558842, parent, attachToParent, component);
  }
}
