/*
 * Holds a small icon-and-label item with a SectionUIItem and a MainViewModel as layout variables,
 * both set through abstract setters. Instances are created by inflating
 * R.layout.item_main_chatvideocall_child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class SectionItemBinding7 extends ViewDataBinding {

  /**
   * A view field set from the constructor's root argument, which is a separate parameter from
   * _root.
   */
  @NonNull
  public final View root;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Nullable layout variables that stay null until the subclass's setters assign them.
   */
  @Nullable
  public SectionUIItem sectionItem;

  @Nullable
  public MainViewModel viewModel;

  public SectionItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      View root, AppCompatImageView iconImage, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public abstract void setSectionItem(@Nullable SectionUIItem sectionItem);

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Here root is the parent ViewGroup parameter; in this static method it has nothing to do with
   * the root field.
   */
  @NonNull
  public static SectionItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates the item layout, attaching it to root only when attachToRoot is true, and casts the
   * result to this binding type.
   */
  @NonNull
  public static SectionItemBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((SectionItemBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_chatvideocall_child, root, attachToRoot, component));
  }
}
