/*
 * Holds the icon, root layout and label of one inflated item, together with two variables: the
 * filter data and the selected name. Both setters are abstract. Both getters return the stored
 * public fields, which are null until written. inflate builds the item from a fixed layout and
 * casts the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.LiveSessionsFilterData;

public abstract class LiveSessionsFilterBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textLabel;

  /**
   * Public and mutable, so the subclass setters or any caller can write it directly.
   */
  public LiveSessionsFilterData mFilterData;

  public String mSelectedName;

  public LiveSessionsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, ConstraintLayout layoutRoot,
      AppCompatTextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutRoot = layoutRoot;
    this.textLabel = textLabel;
  }

  public abstract void setFilterData(@Nullable LiveSessionsFilterData filterData);

  public LiveSessionsFilterData getFilterData() {
      return mFilterData;
  }

  public abstract void setSelectedName(@Nullable String selectedName);

  public String getSelectedName() {
      return mSelectedName;
  }

  @NonNull
  public static LiveSessionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LiveSessionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for that layout is not a
    // LiveSessionsFilterBinding.
    return (LiveSessionsFilterBinding) inflateInternal(inflater, R.layout.item_main_live_session_filter, root, attachToRoot, component);
  }
}
