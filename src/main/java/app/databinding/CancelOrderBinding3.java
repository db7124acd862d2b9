/*
 * Abstract data-binding base for the R.layout.fragment_order_has_cancelled layout. It holds two
 * bound variables and five view references, and its static inflate methods create an instance
 * through ViewDataBinding.inflateInternal. A concrete subclass supplies setEnabled and
 * setCancelOrderModel, so callers fill the layout through those setters rather than by writing the
 * fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.order_history.cancel_order.CancelOrderViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CancelOrderBinding3 extends ViewDataBinding {

    // variables
    public CancelOrderViewModel cancelOrderModel;
    /**
     * Both variables hold whatever the subclass's setter last stored; they are null until a setter
     * runs.
     */
    public Boolean enabled;
    // views
    public final LottieAnimationView animationView;
    public final AppCompatImageView iconView;
    public final Space spacer;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public CancelOrderBinding3(Object bindingComponent, View root, int localFieldCount
        , LottieAnimationView animationView , AppCompatImageView iconView , Space spacer
        , AppCompatTextView subtitleView , AppCompatTextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.animationView = animationView;
        this.iconView = iconView;
        this.spacer = spacer;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

  /**
   * Inflates with a null binding component; attachToRoot keeps its usual LayoutInflater meaning
   * for the given parent.
   */
  public static CancelOrderBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateInternal(inflater, root, attachToRoot, null);
  }

  public static CancelOrderBinding3 inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
        // Casts the binding the library created for this layout; the cast throws
        // ClassCastException if the layout maps to another binding type.
        return (CancelOrderBinding3) ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_order_has_cancelled, root, attachToRoot, component);
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setCancelOrderModel(CancelOrderViewModel cancelOrderModel);
}
