/*
 * Abstract data-binding holder for an advisory card made of a MaterialCardView, an icon image and
 * a message text, with a nullable PestAdvisoryData variable set through the abstract setAdvisory.
 * The constructor forwards its first three arguments to ViewDataBinding and stores the views. The
 * static inflate methods build R.layout.item_main_krushi_book_video_type through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PestAdvisoryBinding2 extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView cardView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView messageText;

  @Nullable
  public PestAdvisoryData advisory;

  /**
   * The three view parameter types all differ, so passing the views out of order with their
   * declared types does not compile.
   */
  public PestAdvisoryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView cardView,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.appcompat.widget.AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }

  public abstract void setAdvisory(@Nullable PestAdvisoryData advisory);

  @NonNull
  public static PestAdvisoryBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static PestAdvisoryBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This cast throws ClassCastException if inflateInternal returns a binding of another type for
    // this layout.
    return (PestAdvisoryBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_main_krushi_book_video_type, root, attachToRoot,
        bindingComponent);
  }
}
