/*
 * Abstract data-binding holder for a title text view between two divider views, with a nullable
 * DosageProductInfoEntity variable that a subclass sets through setDosageInfo. The constructor
 * forwards its first three arguments to ViewDataBinding and keeps the views in final fields. The
 * static inflate methods build R.layout.item_dosage_table_view_all via
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.ecommerce.DosageProductInfoEntity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DosageInfoBinding2 extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @Nullable
  public DosageProductInfoEntity dosageInfo;

  /**
   * The parameter order is titleText, topDivider, bottomDivider. The two dividers share the type
   * View, so swapping them still compiles but attaches each field to the other view.
   */
  public DosageInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.titleText = titleText;
  }

  public abstract void setDosageInfo(@Nullable DosageProductInfoEntity dosageInfo);

  @NonNull
  public static DosageInfoBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DosageInfoBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DosageInfoBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_dosage_table_view_all, root, attachToRoot,
        bindingComponent);
  }
}
