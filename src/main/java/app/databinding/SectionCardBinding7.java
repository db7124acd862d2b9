/*
 * Holds a card made of an icon image and title and subtitle texts inside a MaterialCardView. It
 * carries a SectionUIItem and a title string as layout variables that a concrete subclass receives
 * through abstract setters. Instances are created by inflating
 * R.layout.item_main_title_image_video_card_child.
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

public abstract class SectionCardBinding7 extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Both variables are nullable and independent; each stays null until its own setter runs.
   */
  @Nullable
  public SectionUIItem sectionItem;

  @Nullable
  public String title;

  /**
   * Stores the five views as given. titleText and subtitleText share a type, so swapping those two
   * arguments would compile but show each text in the other's place.
   */
  public SectionCardBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatImageView iconImage, ConstraintLayout contentLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSectionItem(@Nullable SectionUIItem sectionItem);

  public abstract void setTitle(@Nullable String title);

  /**
   * Convenience overload that forwards to the four-argument inflate with a null component.
   */
  @NonNull
  public static SectionCardBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the card layout, attaching it to root only when attachToRoot is true, and casts the
   * result to this binding type.
   */
  @NonNull
  public static SectionCardBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SectionCardBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_title_image_video_card_child, root, attachToRoot, component));
  }
}
