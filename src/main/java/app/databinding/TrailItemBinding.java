/*
 * Abstract data-binding holder for the item_order_history_listing layout. It holds final
 * references to a ConstraintLayout, two image views and three text views, and declares no bound
 * variables or setters. The static inflate methods create it through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class TrailItemBinding extends ViewDataBinding {
  public final AppCompatTextView nameView;

  public final ConstraintLayout itemLayout;

  public final AppCompatImageView iconView;

  public final AppCompatImageView badgeView;

  public final AppCompatTextView valueView;

  public final AppCompatTextView unitView;

  /**
   * Each view argument is assigned to the field of the same name. With three text views and two
   * image views, the compiler would not catch a swapped argument of the same type.
   */
  public TrailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, ConstraintLayout itemLayout, AppCompatImageView iconView,
      AppCompatImageView badgeView, AppCompatTextView valueView, AppCompatTextView unitView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.itemLayout = itemLayout;
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.valueView = valueView;
    this.unitView = unitView;
  }

  public static TrailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The four-argument form skips androidx.databinding.DataBindingUtil.getDefaultComponent().
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Passing a root with attachToRoot false still lets root's layout parameters apply to the
   * inflated view without adding it.
   */
  public static TrailItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // 2131558792 is the layout resource id
    return ((TrailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_history_listing, root, attachToRoot, component));
  }
}
