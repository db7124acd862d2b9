/*
 * Holds typed references to a dashboard layout's views: six images, ten constraint sections, four
 * Lottie animations, six texts, a guideline and several dividers. A MainViewModel variable reaches
 * the subclass through an abstract setter, and this class only stores what its constructor
 * receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

/**
 * Abstract, so a concrete subclass supplies setViewModel and the bind step.
 */
public abstract class HomeDashboardBinding extends ViewDataBinding {

  /**
   * A Guideline draws nothing; other ConstraintLayout children anchor their positions to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageOne;

  @NonNull
  public final AppCompatImageView imageTwo;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final AppCompatImageView imageFour;

  @NonNull
  public final AppCompatImageView imageFive;

  @NonNull
  public final AppCompatImageView imageSix;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ConstraintLayout layoutFour;

  @NonNull
  public final ConstraintLayout layoutFive;

  @NonNull
  public final ConstraintLayout layoutSix;

  @NonNull
  public final ConstraintLayout layoutSeven;

  @NonNull
  public final ConstraintLayout layoutEight;

  @NonNull
  public final ConstraintLayout layoutNine;

  @NonNull
  public final ConstraintLayout layoutTen;

  /**
   * Lottie views play vector animations. Nothing in this class starts or stops them, so playback
   * control lies with whoever holds the binding.
   */
  @NonNull
  public final LottieAnimationView animationOne;

  @NonNull
  public final LottieAnimationView animationTwo;

  @NonNull
  public final LottieAnimationView animationThree;

  @NonNull
  public final LottieAnimationView animationFour;

  /**
   * Plain View references, usable for spacing, backgrounds or click areas without any content of
   * their own.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  /**
   * A ConstraintLayout here, unlike the LinearLayout held under the same name in
   * HomeAppBarBinding.
   */
  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  @NonNull
  public final AppCompatTextView textFour;

  @NonNull
  public final AppCompatTextView textFive;

  @NonNull
  public final AppCompatTextView textSix;

  /**
   * Stays null until the subclass's setViewModel assigns it.
   */
  @Nullable
  public MainViewModel viewModel;

  /**
   * Takes 32 views after the three base arguments. Many share a type (ten ConstraintLayouts, six
   * images, six texts), so the argument order is the only thing tying each field to its view; a
   * swap would compile and bind the wrong view.
   */
  public HomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, View divider, AppCompatImageView imageOne, AppCompatImageView imageTwo,
      AppCompatImageView imageThree, AppCompatImageView imageFour, AppCompatImageView imageFive,
      AppCompatImageView imageSix, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      ConstraintLayout layoutThree, ConstraintLayout layoutFour, ConstraintLayout layoutFive,
      ConstraintLayout layoutSix, ConstraintLayout layoutSeven, ConstraintLayout layoutEight,
      ConstraintLayout layoutNine, ConstraintLayout layoutTen,
      LottieAnimationView animationOne, LottieAnimationView animationTwo,
      LottieAnimationView animationThree, LottieAnimationView animationFour, View viewOne,
      View viewTwo, View viewThree, ConstraintLayout footerLayout, AppCompatTextView textOne,
      AppCompatTextView textTwo, AppCompatTextView textThree, AppCompatTextView textFour,
      AppCompatTextView textFive, AppCompatTextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.divider = divider;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.layoutSeven = layoutSeven;
    this.layoutEight = layoutEight;
    this.layoutNine = layoutNine;
    this.layoutTen = layoutTen;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.animationThree = animationThree;
    this.animationFour = animationFour;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.footerLayout = footerLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }

  /**
   * Abstract, so each concrete subclass decides how the view model reaches its views.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
