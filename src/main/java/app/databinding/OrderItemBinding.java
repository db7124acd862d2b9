/*
 * Binds a ConstraintLayout root to the child whose id is R.id.orderLayout. bind() looks the child
 * up and throws NullPointerException naming the id when it is absent.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.viewbinding.ViewBindings;

public final class OrderItemBinding {
  public final ConstraintLayout rootView;

  public final View contentView;

  public OrderItemBinding(ConstraintLayout rootView, View contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  public static OrderItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.orderLayout;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        // break leaves the labelled block, skipping the return and falling through to the throw.
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OrderItemBinding((ConstraintLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
