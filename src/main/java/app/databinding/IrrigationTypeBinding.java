/*
 * Binds item_irrigation_type to an IrrigationType and a label string, keeping references to its
 * ConstraintLayout and one image view. The three-argument inflate supplies a null component and
 * passes to the four-argument inflate, which casts the inflated binding to this type. Values then
 * come in through setIrrigationType and setLabel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.IrrigationType;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IrrigationTypeBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatImageView imageView;

  /**
   * Starts null. A direct write skips setIrrigationType and requests no rebind.
   */
  public IrrigationType irrigationType;

  /**
   * The label is set apart from the irrigationType object, so the two can change independently.
   */
  public String label;

  public IrrigationTypeBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout layout, AppCompatImageView imageView) {
    // Records the root view and the local field count before the two view references are stored.
    super(bindingComponent, root, localFieldCount);
    this.layout = layout;
    this.imageView = imageView;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null binding component.
   */
  public static IrrigationTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The cast throws ClassCastException if androidx.databinding.ViewDataBinding.inflateInternal returns another class.
   */
  public static IrrigationTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // A null result from inflateInternal passes this cast as null.
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_irrigation_type, parent, attachToParent, bindingComponent);
    return (IrrigationTypeBinding)binding;
  }

  public abstract void setIrrigationType(IrrigationType irrigationType);

  public abstract void setLabel(String label);
}
