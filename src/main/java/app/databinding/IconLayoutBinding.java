/*
 * Abstract binding for R.layout.item_image with no variables; it only exposes the icon image view
 * and the root constraint layout. Instances come from the static inflate methods through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class IconLayoutBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;

    public IconLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView iconView , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
    }

  public static IconLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on; inflateInternal receives a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static IconLayoutBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (IconLayoutBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_image, root, attachToRoot, component);
    }
}
