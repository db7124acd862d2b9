/*
 * Abstract data-binding base that keeps final references to the eight views of an empty-state
 * layout: a Lottie animation, a container, a divider, an icon, an info row and three text views.
 * Subclasses pass in the views they have already found, and this class stores them and adds no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.databinding.ViewDataBinding;

public abstract class LottieEmptyStateBinding extends ViewDataBinding {

  @NonNull public final LottieAnimationView animationView;
  @NonNull public final ConstraintLayout container;
  @NonNull public final View divider;
  @NonNull public final AppCompatImageView iconImage;
  @NonNull public final LinearLayout infoLayout;
  @NonNull public final AppCompatTextView primaryText;
  @NonNull public final AppCompatTextView secondaryText;
  @NonNull public final AppCompatTextView tertiaryText;

  public LottieEmptyStateBinding(
      Object component,
      View root,
      int localFieldCount,
      LottieAnimationView animationView,
      ConstraintLayout container,
      View divider,
      AppCompatImageView iconImage,
      LinearLayout infoLayout,
      AppCompatTextView primaryText,
      AppCompatTextView secondaryText,
      AppCompatTextView tertiaryText) {
    // The local field count goes straight to ViewDataBinding, which sizes its
    // observable-registration slots from it.
    super(component, root, localFieldCount);
    this.animationView = animationView;
    this.container = container;
    this.divider = divider;
    this.iconImage = iconImage;
    this.infoLayout = infoLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
