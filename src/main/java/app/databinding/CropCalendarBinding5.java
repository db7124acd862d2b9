/*
 * Holds the views of the fragment_step_two_other_selection layout together with two bound
 * variables, a CropItem and a CropCalendarViewModel. The view fields are filled once, in order, by
 * the long constructor, and none is reassigned afterwards. The three-argument inflate supplies a
 * null binding component and passes to the four-argument inflate. That one inflates the layout and
 * casts the result to this type. The bound values then arrive through setCropItem and
 * setViewModel, which concrete subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.CropItem;
import com.misano.leannutri.v3_1.ui.native_trial.crop_calendar.CropCalendarViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CropCalendarBinding5 extends ViewDataBinding {
  public final AppCompatButton button;

  /**
   * Fields are numbered by their place in the constructor's parameter list. That is why cardView1
   * sits right after button, while cardView2 to cardView5 come after layout14.
   */
  public final MaterialCardView cardView1;

  /**
   * layout1 to layout14 share one type. Their position in the constructor call is the only thing
   * that keeps each reference on the view it is meant for.
   */
  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  public final ConstraintLayout layout3;

  public final ConstraintLayout layout4;

  public final ConstraintLayout layout5;

  public final ConstraintLayout layout6;

  public final ConstraintLayout layout7;

  public final ConstraintLayout layout8;

  public final ConstraintLayout layout9;

  public final ConstraintLayout layout10;

  public final ConstraintLayout layout11;

  public final ConstraintLayout layout12;

  public final ConstraintLayout layout13;

  public final ConstraintLayout layout14;

  public final MaterialCardView cardView2;

  public final MaterialCardView cardView3;

  public final MaterialCardView cardView4;

  public final MaterialCardView cardView5;

  /**
   * These are typed only as View, so widget-specific methods need a cast.
   */
  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  public final View view6;

  /**
   * A Guideline only positions constraints inside a ConstraintLayout and draws nothing.
   */
  public final Guideline guideline1;

  public final TextInputEditText editText1;

  public final TextInputEditText editText2;

  public final TextInputEditText editText3;

  public final TextInputEditText editText4;

  public final TextInputLayout inputLayout1;

  public final TextInputLayout inputLayout2;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final AppCompatImageView imageView7;

  public final AppCompatImageView imageView8;

  public final AppCompatImageView imageView9;

  public final AppCompatImageView imageView10;

  /**
   * layout15 is declared after the image views, apart from layout1 to layout14, because it follows
   * the constructor's parameter order.
   */
  public final ConstraintLayout layout15;

  /**
   * No code in this class starts or stops this animation.
   */
  public final LottieAnimationView animationView;

  public final NestedScrollView scrollView;

  /**
   * This class sets neither an adapter nor a layout manager on this list.
   */
  public final RecyclerView recyclerView;

  /**
   * The shimmer is neither started nor stopped anywhere in this class.
   */
  public final ShimmerFrameLayout shimmerLayout;

  public final Guideline guideline2;

  /**
   * textView1 to textView33 all share AppCompatTextView. An argument swapped in the constructor
   * call still compiles, and the mistake shows only as text on the wrong view.
   */
  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final AppCompatTextView textView9;

  public final AppCompatTextView textView10;

  public final AppCompatTextView textView11;

  public final AppCompatTextView textView12;

  public final AppCompatTextView textView13;

  public final AppCompatTextView textView14;

  public final AppCompatTextView textView15;

  public final AppCompatTextView textView16;

  public final AppCompatTextView textView17;

  public final AppCompatTextView textView18;

  public final AppCompatTextView textView19;

  public final AppCompatTextView textView20;

  public final AppCompatTextView textView21;

  public final AppCompatTextView textView22;

  public final AppCompatTextView textView23;

  public final AppCompatTextView textView24;

  public final AppCompatTextView textView25;

  public final AppCompatTextView textView26;

  public final AppCompatTextView textView27;

  public final AppCompatTextView textView28;

  public final AppCompatTextView textView29;

  public final AppCompatTextView textView30;

  public final AppCompatTextView textView31;

  public final AppCompatTextView textView32;

  public final AppCompatTextView textView33;

  /**
   * Starts null. A direct write does not call setCropItem and so requests no rebind.
   */
  public CropItem cropItem;

  /**
   * Starts null and, like cropItem, is skipped by a direct write that bypasses setViewModel.
   */
  public CropCalendarViewModel viewModel;

  /**
   * Every view argument after the three ViewDataBinding arguments is positional, and each is
   * stored in the field of the same name. There are no null checks, so a view passed as null
   * simply leaves that field null.
   */
  public CropCalendarBinding5(Object bindingComponent, View root, int localFieldCount, AppCompatButton button,
      MaterialCardView cardView1, ConstraintLayout layout1, ConstraintLayout layout2, ConstraintLayout layout3,
      ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout layout6, ConstraintLayout layout7,
      ConstraintLayout layout8, ConstraintLayout layout9, ConstraintLayout layout10, ConstraintLayout layout11,
      ConstraintLayout layout12, ConstraintLayout layout13, ConstraintLayout layout14, MaterialCardView cardView2,
      MaterialCardView cardView3, MaterialCardView cardView4, MaterialCardView cardView5, View view1, View view2,
      View view3, View view4, View view5, View view6, Guideline guideline1, TextInputEditText editText1,
      TextInputEditText editText2, TextInputEditText editText3, TextInputEditText editText4,
      TextInputLayout inputLayout1, TextInputLayout inputLayout2, AppCompatImageView imageView1,
      AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4,
      AppCompatImageView imageView5, AppCompatImageView imageView6, AppCompatImageView imageView7,
      AppCompatImageView imageView8, AppCompatImageView imageView9, AppCompatImageView imageView10,
      ConstraintLayout layout15, LottieAnimationView animationView, NestedScrollView scrollView,
      RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, Guideline guideline2,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9,
      AppCompatTextView textView10, AppCompatTextView textView11, AppCompatTextView textView12,
      AppCompatTextView textView13, AppCompatTextView textView14, AppCompatTextView textView15,
      AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18,
      AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21,
      AppCompatTextView textView22, AppCompatTextView textView23, AppCompatTextView textView24,
      AppCompatTextView textView25, AppCompatTextView textView26, AppCompatTextView textView27,
      AppCompatTextView textView28, AppCompatTextView textView29, AppCompatTextView textView30,
      AppCompatTextView textView31, AppCompatTextView textView32, AppCompatTextView textView33) {
    // The super call must come first; it stores the root view and the local field count before any
    // field below is assigned.
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.cardView1 = cardView1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    this.layout9 = layout9;
    this.layout10 = layout10;
    this.layout11 = layout11;
    this.layout12 = layout12;
    this.layout13 = layout13;
    this.layout14 = layout14;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.guideline1 = guideline1;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.inputLayout1 = inputLayout1;
    this.inputLayout2 = inputLayout2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.layout15 = layout15;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.guideline2 = guideline2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() and ignores its result. It then delegates to the four-argument overload with
   * a null binding component.
   */
  public static CropCalendarBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Casts whatever androidx.databinding.ViewDataBinding.inflateInternal returns. An object of another class throws ClassCastException here,
   * while a null result passes through as null.
   */
  public static CropCalendarBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // This layout id is the only link to the XML. It must name a layout whose binding class
    // extends this one, or the cast on the next line fails.
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.fragment_step_two_other_selection, parent, attachToParent, bindingComponent);
    return (CropCalendarBinding5)binding;
  }

  /**
   * The concrete subclass decides how the item reaches the views.
   */
  public abstract void setCropItem(CropItem cropItem);

  /**
   * Implemented by the concrete subclass; the value has the same null start as the viewModel
   * field.
   */
  public abstract void setViewModel(CropCalendarViewModel viewModel);
}
