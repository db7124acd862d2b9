/*
 * Binds a grid card from R.layout.item_wallet_rewards_grid: a MaterialCardView with an image, two
 * ConstraintLayout containers and three text views. It also carries a SectionUIItem and a title
 * string as data. The seven view references are final and set once in the constructor, after the
 * ViewDataBinding super call. Data goes in through setItem and setTitle, which are abstract, so
 * the concrete subclass decides how they reach the views. Both inflate overloads end in the
 * four-argument one, which calls ViewDataBinding.inflateInternal and casts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SectionItemBinding3 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView actionView;

  /**
   * item and title are public, so code can write them without the setters; a direct write skips
   * whatever the setter implementation does.
   */
  public SectionUIItem item;

  public String title;

  public SectionItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView imageView, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }

  public abstract void setItem(@Nullable SectionUIItem item);

  public abstract void setTitle(@Nullable String title);

  /**
   * Passing a null parent with attachToParent false yields a detached root that the caller must
   * add itself.
   */
  @NonNull
  public static SectionItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static SectionItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The cast throws ClassCastException if ViewDataBinding.inflateInternal returns a type other than SectionItemBinding3.
    return (SectionItemBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_wallet_rewards_grid, parent, attachToParent, component);
  }
}
