/*
 * Holds the views of item_ecom_template_2 and five bound values: inline template data, a title, a
 * subtitle, a page section and product properties. The view references are stored once by the
 * constructor. Inflation runs from the three-argument overload through the four-argument one,
 * which casts the inflated binding to this type. Bound values arrive through the five abstract
 * setters that concrete subclasses implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.HomePageDUSection;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineTemplateData;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.ProductDUProperties;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeProductDUBinding extends ViewDataBinding {

  public final View view;

  public final MaterialCardView cardView;

  /**
   * imageView1 to imageView4 share one type, so only their order in the constructor call keeps
   * each on the right view.
   */
  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final ConstraintLayout layout1;

  public final ConstraintLayout layout2;

  /**
   * A Space takes up room in the layout and draws nothing.
   */
  public final Space space;

  /**
   * textView1 to textView4 are all AppCompatTextView, so an argument swapped in the constructor
   * call compiles silently.
   */
  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  /**
   * Starts null, as do the other four bound fields. A direct write to any of them bypasses its
   * setter and requests no rebind.
   */
  public InlineTemplateData inlineTemplateData;

  /**
   * title and subtitle are separate from the section and properties objects, so callers set them
   * on their own.
   */
  public String title;

  public String subtitle;

  public HomePageDUSection homePageDUSection;

  public ProductDUProperties productDUProperties;

  /**
   * Passes the first three arguments to ViewDataBinding and stores each view argument in the field
   * of the same name, with no null checks.
   */
  public HomeProductDUBinding(Object bindingComponent, View root, int localFieldCount, View view, MaterialCardView cardView, AppCompatImageView imageView1, AppCompatImageView imageView2, AppCompatImageView imageView3, AppCompatImageView imageView4, ConstraintLayout layout1, ConstraintLayout layout2, Space space, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    super(bindingComponent, root, localFieldCount);
    this.view = view;
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.space = space;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent() and delegates with a null binding component.
   */
  public static HomeProductDUBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * A result of another class from androidx.databinding.ViewDataBinding.inflateInternal throws ClassCastException at this cast.
   */
  public static HomeProductDUBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The layout id is the only link to the XML. A layout whose binding is not this type fails the
    // cast, and a null result stays null.
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_ecom_template_2, parent, attachToParent, bindingComponent);
    return (HomeProductDUBinding)binding;
  }

  /**
   * Implemented by a concrete subclass, which decides how the properties reach the views.
   */
  public abstract void setProductDUProperties(ProductDUProperties productDUProperties);

  public abstract void setHomePageDUSection(HomePageDUSection homePageDUSection);

  public abstract void setInlineTemplateData(InlineTemplateData inlineTemplateData);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);
}
