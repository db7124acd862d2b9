/*
 * Holds four views of one inflated row plus a String variable, mText. setText is left to the
 * subclass, and getText returns whatever mText holds, which is null until it is written. Instances
 * come from inflate, which inflates a fixed layout and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import com.misano.leannutri.R;

public abstract class ItemTextBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final View viewRoot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageFirst;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageSecond;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * Public and mutable; nothing in this class writes it, so getText reflects only outside or
   * subclass writes.
   */
  public String mText;

  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewRoot, androidx.appcompat.widget.AppCompatImageView imageFirst,
      androidx.appcompat.widget.AppCompatImageView imageSecond, ConstraintLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewRoot = viewRoot;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.layoutRoot = layoutRoot;
  }

  /**
   * Implemented by the concrete binding; this class supplies no behaviour for it.
   */
  public abstract void setText(@Nullable String text);

  public String getText() {
      return mText;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards with a null binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for that layout is not an ItemTextBinding.
    return (ItemTextBinding) inflateInternal(inflater, R.layout.item_ecom_recent_search, root, attachToRoot, component);
  }
}
