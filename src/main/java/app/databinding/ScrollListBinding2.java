/*
 * Binding base that exposes thirteen final view references (a RecyclerView, a MaterialCardView, a
 * FrameLayout, four icons, a footer layout, a NestedScrollView and four section texts) and one
 * bindable MainViewModel. It offers no inflate helper, so instances are made by calling its
 * constructor, for example from an implementing class, with each view already located.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class ScrollListBinding2 extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final AppCompatTextView sectionSubtitle;

  @NonNull
  public final AppCompatTextView sectionAction;

  @NonNull
  public final AppCompatTextView sectionFooterText;

  /**
   * Starts null; setViewModel is abstract, so whether this field is written depends on the
   * implementing class.
   */
  public MainViewModel viewModel;

  /**
   * Arguments are positional, and several share a type: four AppCompatImageView and four
   * AppCompatTextView. Swapping two of the same type still compiles but binds the wrong view, so
   * keep callers in the same order as the fields.
   */
  public ScrollListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, MaterialCardView card, FrameLayout container, AppCompatImageView iconFirst,
      AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth,
      ConstraintLayout footer, NestedScrollView scrollView, AppCompatTextView sectionTitle,
      AppCompatTextView sectionSubtitle, AppCompatTextView sectionAction,
      AppCompatTextView sectionFooterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.card = card;
    this.container = container;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.footer = footer;
    this.scrollView = scrollView;
    this.sectionTitle = sectionTitle;
    this.sectionSubtitle = sectionSubtitle;
    this.sectionAction = sectionAction;
    this.sectionFooterText = sectionFooterText;
  }

  /**
   * Abstract: the implementing class stores the model and schedules the rebind; nothing in this
   * class writes the viewModel field.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
