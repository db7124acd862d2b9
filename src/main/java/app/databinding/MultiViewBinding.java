/*
 * Wraps a ConstraintLayout root whose static bind method collects a header view, wrapped as
 * ItemSummaryBinding4, and twelve divider views. bind looks up each child by resource id in a
 * fixed order. It returns a fully populated binding only when all thirteen are found, and
 * otherwise throws NullPointerException naming the first missing id. Unlike the data-binding
 * classes here, it has no variables, observers or inflate method.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.misano.leannutri.R;

public final class MultiViewBinding {
  /**
   * The root view of this binding.
   */
  public final ConstraintLayout rootView;

  public final ItemSummaryBinding4 headerBinding;

  public final View divider1;

  public final View divider10;

  public final View divider11;

  public final View divider12;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final View divider7;

  public final View divider8;

  public final View divider9;

  public MultiViewBinding(ConstraintLayout rootView,
      ItemSummaryBinding4 headerBinding, View divider1,
      View divider10, View divider11, View divider12,
      View divider2, View divider3, View divider4,
      View divider5, View divider6, View divider7,
      View divider8, View divider9) {
    this.rootView = rootView;
    this.headerBinding = headerBinding;
    this.divider1 = divider1;
    this.divider10 = divider10;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.divider9 = divider9;
  }

  public static MultiViewBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block and jumps straight to the throw below,
    // with id already holding the missing resource; reaching the return means every view was
    // found.
    missingId: {
      View headerBinding = ViewBindings.findChildViewById(rootView, R.id.header_binding);
      if (headerBinding != null) {
        // The header is bound as soon as it is found, before any divider is looked up.
        ItemSummaryBinding4 binding_headerBinding = ItemSummaryBinding4.bind(headerBinding);
        // Each field takes the view of the id assigned just before it, for example divider10 from
        // third_view and divider2 from sixth_view; only divider5 to divider7 share their id's
        // name.
        id = R.id.first_view;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
          break missingId;
        }

        id = R.id.third_view;
        View divider10 = ViewBindings.findChildViewById(rootView, id);
        if (divider10 == null) {
          break missingId;
        }

        id = R.id.fourth_view;
        View divider11 = ViewBindings.findChildViewById(rootView, id);
        if (divider11 == null) {
          break missingId;
        }

        id = R.id.fifth_view;
        View divider12 = ViewBindings.findChildViewById(rootView, id);
        if (divider12 == null) {
          break missingId;
        }

        id = R.id.sixth_view;
        View divider2 = ViewBindings.findChildViewById(rootView, id);
        if (divider2 == null) {
          break missingId;
        }

        id = R.id.seventh_view;
        View divider3 = ViewBindings.findChildViewById(rootView, id);
        if (divider3 == null) {
          break missingId;
        }

        id = R.id.eighth_view;
        View divider4 = ViewBindings.findChildViewById(rootView, id);
        if (divider4 == null) {
          break missingId;
        }

        id = R.id.divider5;
        View divider5 = ViewBindings.findChildViewById(rootView, id);
        if (divider5 == null) {
          break missingId;
        }

        id = R.id.divider6;
        View divider6 = ViewBindings.findChildViewById(rootView, id);
        if (divider6 == null) {
          break missingId;
        }

        id = R.id.divider7;
        View divider7 = ViewBindings.findChildViewById(rootView, id);
        if (divider7 == null) {
          break missingId;
        }

        id = R.id.tenth_view;
        View divider8 = ViewBindings.findChildViewById(rootView, id);
        if (divider8 == null) {
          break missingId;
        }

        id = R.id.eleventh_view;
        View divider9 = ViewBindings.findChildViewById(rootView, id);
        if (divider9 == null) {
          break missingId;
        }

        // The root is cast to ConstraintLayout here, so a root of another type throws
        // ClassCastException even when all children are found.
        return new MultiViewBinding((ConstraintLayout) rootView, binding_headerBinding, divider1,
            divider10, divider11, divider12, divider2, divider3, divider4, divider5, divider6,
            divider7, divider8, divider9);
      }
      // This line is reached only when the header lookup returned null, since every other failure
      // breaks out with id already set.
      id = R.id.header_binding;
    }
    // Example: if first_view is found but third_view is not, id holds R.id.third_view, and
    // getResourceName turns it into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
