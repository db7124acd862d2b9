/*
 * Abstract binding for one step item: it holds the icon, the container and two text views, a
 * StepData field for subclasses, and static factories that inflate
 * R.layout.gamification_step_item. inflate() goes through inflateWithData() with a null component,
 * and inflateWithData() casts the returned binding to this type.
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

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.wallet.StepData;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StepItemBinding extends ViewDataBinding {

  public StepData mStepData;

  @NonNull public final AppCompatImageView icon;
  @NonNull public final ConstraintLayout container;
  @NonNull public final AppCompatTextView titleText;
  @NonNull public final AppCompatTextView descriptionText;

  public StepItemBinding(
      Object component,
      View root,
      int localFieldCount,
      AppCompatImageView icon,
      ConstraintLayout container,
      AppCompatTextView titleText,
      AppCompatTextView descriptionText
      ) {
    super(component, root, localFieldCount);

    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.descriptionText = descriptionText;

  }

  /**
   * Implementations receive the item's StepData, which may be null.
   */
  public abstract void bindStepData(@Nullable StepData stepData);

  @NonNull
  public static StepItemBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot
      ) {
    // The component returned here is discarded; the call below always passes null.
    DataBindingUtil.getDefaultComponent();

    return inflateWithData(inflater, root, attachToRoot, null);

  }

  public static StepItemBinding inflateWithData(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component
      ) {
    // The cast requires the layout's binding to extend StepItemBinding; any other binding type
    // would throw a ClassCastException here.
    return (StepItemBinding)
        ViewDataBinding.inflateInternal(
            inflater, R.layout.gamification_step_item, root, attachToRoot, component);
  }
}
