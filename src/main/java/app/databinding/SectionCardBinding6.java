package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.SectionUIItem;

/**
 * Abstract binding for R.layout.item_section_card. It exposes the card and its label, plus two
 * bindable values set through the abstract setters.
 */
public abstract class SectionCardBinding6 extends ViewDataBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView labelView;

  @Bindable
  public SectionUIItem mItem;

  @Bindable
  public String mTitle;

  /**
   * Only two views are taken from the layout, and both are stored once and never reassigned.
   */
  public SectionCardBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, AppCompatTextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.labelView = labelView;
  }

  /**
   * Accepts null. What a null item shows is left to the subclass.
   */
  public abstract void setItem(@Nullable SectionUIItem item);

  public SectionUIItem getItem() {
      return mItem;
  }

  public abstract void setTitle(@Nullable String title);

  public String getTitle() {
      return mTitle;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater object.
   * @param root The view group that these views will be attached to.
   * @param attachToRoot Whether or not the inflated hierarchy should be attached to root.
   * @return The ViewBinding that was inflated.
   */
  @NonNull
  public static SectionCardBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater The LayoutInflater object.
   * @param root The view group that these views will be attached to.
   * @param attachToRoot Whether or not the inflated hierarchy should be attached to root.
   * @param component The DataBindingComponent to use.
   * @return The ViewBinding that was inflated.
   */
  @NonNull
  @Deprecated
  public static SectionCardBinding6 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as SectionCardBinding6, so the layout id must stay item_section_card.
    return ViewDataBinding.<SectionCardBinding6>inflateInternal(inflater, R.layout.item_section_card, root, attachToRoot, component);
  }
}
