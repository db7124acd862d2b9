/*
 * Abstract binding for a toolbar layout with logo, name, email, phone and address views and a
 * TelroTraOptionsViewModel. The constructor stores the six views. setViewModel() is left to a
 * subclass, getViewModel() returns the mViewModel field, and inflate() builds the binding from
 * R.layout.fragment_farm_mapping_options.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.misano.leannutri.R;

import app.factory.telrotra.TelroTraOptionsViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

  /**
   * Never written in this class, so getViewModel() returns null until a setViewModel()
   * implementation or other code assigns it.
   */
  public TelroTraOptionsViewModel mViewModel;

  public final TextView addressText;

  public final TextView emailText;

  public final ImageView logoImage;

  public final TextView nameText;

  public final TextView phoneText;

  public final Toolbar toolbar;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, Toolbar toolbar, TextView nameText, TextView emailText,
      TextView phoneText, TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.toolbar = toolbar;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
  }

  public abstract void setViewModel(TelroTraOptionsViewModel viewModel);

  public TelroTraOptionsViewModel getViewModel() {
      return mViewModel;
  }

  public static ToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The return value is ignored, and null is then passed as the binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Cast fails with ClassCastException unless the layout binds to this class: the farm-mapping options layout, whose
   * binding (ActionBarBinding) is this class's implementation.
   */
  public static ToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (ToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_farm_mapping_options, root, attachToRoot, bindingComponent);
  }
}
