/*
 * Binds an image view and a text view from item_end_of_list to two String variables, imageUrl and
 * label. Each variable has its own abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;
  public final AppCompatTextView labelText;
  /**
   * Both strings start as null. Their abstract setters leave storing the values and applying them
   * to the views to a concrete subclass.
   */
  public String imageUrl;
  public String label;

  public ImageTextBinding(Object object, View view, int n, AppCompatImageView appCompatImageView,
      AppCompatTextView appCompatTextView) {
    super(object, view, n);
    this.iconImage = appCompatImageView;
    this.labelText = appCompatTextView;
  }

  public abstract void setImageUrl(final String imageUrl);

  public abstract void setLabel(final String label);

  public static ImageTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, b, null);
  }

  public static ImageTextBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
    // Inflates item_end_of_list with o as the binding component. b decides whether the inflated
    // view is attached to viewGroup, and the cast fails if the layout's binding is of another
    // type.
    return (ImageTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_end_of_list, viewGroup, b, o);
  }
}
