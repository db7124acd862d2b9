/*
 * Binds three text views from item_crop_detail, in argument order, with no bound variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class TextRowBinding extends ViewDataBinding {
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;

  public TextRowBinding(Object object, View view, int n, TextView textView, TextView textView5,
      TextView textView6) {
    super(object, view, n);
    // The three TextViews map in order to firstText, secondText and thirdText. A swapped argument
    // still compiles and puts text in the wrong slot.
    this.firstText = textView;
    this.secondText = textView5;
    this.thirdText = textView6;
  }

  public static TextRowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, b, null);
  }

  public static TextRowBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
    // Inflates item_crop_detail, attaching it to viewGroup only when b is true. The cast fails if
    // the layout's binding is not a TextRowBinding.
    return (TextRowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_crop_detail, viewGroup, b, o);
  }
}
