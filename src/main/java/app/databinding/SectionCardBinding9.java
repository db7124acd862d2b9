/*
 * Binding base for the section_card layout: a MaterialCardView and an AppCompatImageView as final
 * fields, and two bindable variables, a MainViewModel and a SectionUIItem, whose abstract setters
 * the implementing class supplies. inflate hands the layout id to the data binding runtime and
 * casts the result back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;

public abstract class SectionCardBinding9 extends ViewDataBinding {

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Both variables start null and are set through the abstract setters, so code reading them must
   * accept null until a setter has run.
   */
  public MainViewModel viewModel;

  public SectionUIItem item;

  /**
   * The two views are distinct types, so a swapped argument order fails to compile rather than
   * binding the wrong view.
   */
  public SectionCardBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  public abstract void setItem(@Nullable SectionUIItem item);

  @NonNull
  public static SectionCardBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but inflation goes on without one
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so binding adapters receive no DataBindingComponent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SectionCardBinding9 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for section_card is not a subclass of
    // this type.
    return (SectionCardBinding9) ViewDataBinding.inflateInternal(inflater, R.layout.section_card, root, attachToRoot, component);
  }
}
