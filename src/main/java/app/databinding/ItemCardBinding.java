/*
 * Holds final references to an icon, three ConstraintLayout containers and three text views of one
 * inflated item layout, set once through the constructor by a concrete subclass. It declares no
 * binding variables of its own. Callers create it through inflate, which inflates a fixed layout
 * and casts the resulting binding to this type.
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

public abstract class ItemCardBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageIcon;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textFirst;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textSecond;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textThird;

  /**
   * Arguments must follow the exact order of the subclass call. The three containers share a type,
   * as do the three texts, so a swap would compile but mislabel views.
   */
  public ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageIcon, ConstraintLayout layoutFirst,
      ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
      AppCompatTextView textFirst, AppCompatTextView textSecond,
      AppCompatTextView textThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for that layout is not an ItemCardBinding.
    return (ItemCardBinding) inflateInternal(inflater, R.layout.item_coins_expiry_alert, root, attachToRoot, component);
  }
}
