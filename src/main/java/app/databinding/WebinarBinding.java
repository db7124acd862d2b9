/*
 * Abstract binding for R.layout.item_webinar_free_session with a WebinarItem, an Integer position
 * and one image view. The static inflate methods create it through
 * ViewDataBinding.inflateInternal, and the concrete subclass implements both setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.webinar.WebinarItem;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WebinarBinding extends ViewDataBinding {

    // variables
    public WebinarItem webinarItem;
    /**
     * Position is a boxed Integer, so it stays null until setPosition is called.
     */
    public Integer position;
    // views
    public final AppCompatImageView imageView;

    public WebinarBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

  public static WebinarBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static WebinarBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the library-created binding; a layout bound to another type makes the cast throw
        // ClassCastException.
        return (WebinarBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.item_webinar_free_session, root, attachToRoot, component);
    }

    public abstract void setPosition(Integer position);

    public abstract void setWebinarItem(WebinarItem webinarItem);
}
