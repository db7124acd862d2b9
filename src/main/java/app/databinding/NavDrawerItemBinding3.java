/*
 * Binds one navigation drawer row from item_main_nav_drawer_v3 to a NavDrawerItemData and a shared
 * MainViewModel. It keeps an image view, an animation view and two text views. The three-argument
 * inflate passes a null component to the four-argument inflate, which casts the inflated binding
 * to this type. The row data and the model then come in through the two abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.NavDrawerItemData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NavDrawerItemBinding3 extends ViewDataBinding {
  public final AppCompatImageView imageView;

  /**
   * No code in this class plays or stops this animation.
   */
  public final LottieAnimationView animationView;

  /**
   * textView1 and textView2 share a type, so swapping them in the constructor call still compiles.
   */
  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  /**
   * Starts null. A direct write skips setNavDrawerItem and requests no rebind.
   */
  public NavDrawerItemData navDrawerItem;

  /**
   * Starts null, and a direct write bypasses setViewModel in the same way.
   */
  public MainViewModel viewModel;

  public NavDrawerItemBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, LottieAnimationView animationView, AppCompatTextView textView1, AppCompatTextView textView2) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.animationView = animationView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Ignores the result of androidx.databinding.DataBindingUtil.getDefaultComponent() and delegates with a null binding component.
   */
  public static NavDrawerItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * A result of another class from androidx.databinding.ViewDataBinding.inflateInternal fails this cast.
   */
  public static NavDrawerItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The layout id ties this class to its XML. A null result passes the cast as null.
    ViewDataBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.item_main_nav_drawer_v3, parent, attachToParent, bindingComponent);
    return (NavDrawerItemBinding3)binding;
  }

  /**
   * Implemented by a concrete subclass, so the same model can be given to every row.
   */
  public abstract void setViewModel(MainViewModel viewModel);

  public abstract void setNavDrawerItem(NavDrawerItemData navDrawerItem);
}
