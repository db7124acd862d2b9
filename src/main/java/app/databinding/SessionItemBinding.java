/*
 * Abstract binding for R.layout.dialog_invalid_farm_mapping with no variables, exposing a title,
 * subtitle, icon, time and status view. Unlike the other inflate helpers, it always inflates
 * without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class SessionItemBinding extends ViewDataBinding {

    // views
    public final ImageView iconView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView subtitleView;

    public SessionItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView , TextView subtitleView , ImageView iconView , TextView timeView , TextView statusView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.statusView = statusView;
    }

  public static SessionItemBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With no parent and attachToRoot false, the root comes back detached, and its XML layout
    // params are not resolved against any container.
    return inflateInternal(inflater, null);
  }

  public static SessionItemBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (SessionItemBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.dialog_invalid_farm_mapping, null, false, component);
    }
}
