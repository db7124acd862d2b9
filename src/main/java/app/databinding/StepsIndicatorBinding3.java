/*
 * Binds the item_quantity_popup layout, keeping one text view and one StepsIndicatorData variable.
 * The getter returns the stored mStepsData, the setter is abstract for a subclass, and inflate
 * creates an instance from the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.native_trail.StepsIndicatorData;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StepsIndicatorBinding3 extends ViewDataBinding {
  public final AppCompatTextView labelText;

  /**
   * Null until assigned; getStepsData returns it as is.
   */
  public StepsIndicatorData mStepsData;

  public StepsIndicatorBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }

  public abstract void setStepsData(StepsIndicatorData stepsData);

  public StepsIndicatorData getStepsData() {
      return mStepsData;
  }

  public static StepsIndicatorBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static StepsIndicatorBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates item_quantity_popup; the cast requires that layout's binding to be a
    // StepsIndicatorBinding3 subclass.
    return (StepsIndicatorBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_quantity_popup, root, attachToRoot, component);
  }
}
