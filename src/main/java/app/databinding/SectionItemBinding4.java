/*
 * Exposes six views of the section_item layout and holds two nullable variables, a SectionUIItem
 * and a section title string. The setters are abstract and left to a concrete subclass, while the
 * getters just return the public fields, so a value shows up in a getter only after the
 * implementation stores it. The two inflate overloads differ only in whether the caller supplies a
 * binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

public abstract class SectionItemBinding4 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Both variables start null, so a caller that reads them before any setter runs gets null.
   */
  public SectionUIItem mSectionItem;

  public String mSectionTitle;

  /**
   * titleText, subtitleText and actionText share a type, so the subclass must pass them in this
   * exact order for each field to hold the intended view.
   */
  public SectionItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView icon, ConstraintLayout container,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setSectionItem(@Nullable SectionUIItem sectionItem);

  public SectionUIItem getSectionItem() {
      return mSectionItem;
  }

  public abstract void setSectionTitle(@Nullable String sectionTitle);

  public String getSectionTitle() {
      return mSectionTitle;
  }

  @NonNull
  public static SectionItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result of the default component lookup is unused; the longer overload receives null.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SectionItemBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates section_item and attaches it to root only if attachToRoot is true.
    return ViewDataBinding.<SectionItemBinding4>inflateInternal(inflater, R.layout.section_item, root, attachToRoot, component);
  }
}
