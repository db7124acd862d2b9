/*
 * Holds one step of a step indicator: an icon image with title and subtitle texts. It carries a
 * StepsIndicatorData and the current step number as layout variables, set through abstract
 * setters, and is created by inflating R.layout.item_step_crop_calendar.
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
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;

public abstract class StepsIndicatorBinding5 extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Nullable
  public StepsIndicatorData stepsData;

  /**
   * A boxed Integer, so "no step yet" is null rather than 0. Code that unboxes it must handle
   * null.
   */
  @Nullable
  public Integer currentStep;

  /**
   * Stores the three views as given. titleText and subtitleText share a type, so their argument
   * order decides which text lands where.
   */
  public StepsIndicatorBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setStepsData(@Nullable StepsIndicatorData stepsData);

  public abstract void setCurrentStep(@Nullable Integer currentStep);

  /**
   * Convenience overload that forwards to the four-argument inflate with a null component.
   */
  @NonNull
  public static StepsIndicatorBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the layout, attaching it to root only when attachToRoot is true, and casts the result
   * to this binding type.
   */
  @NonNull
  public static StepsIndicatorBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((StepsIndicatorBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.item_step_crop_calendar, root, attachToRoot, component));
  }
}
