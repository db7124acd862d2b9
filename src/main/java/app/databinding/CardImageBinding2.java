/*
 * Exposes the card and image views of the card_image layout as final fields and creates the
 * binding by inflating that layout. The three-argument inflate delegates to the four-argument one,
 * which hands the work to the data binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;

public abstract class CardImageBinding2 extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Callers pass views already located in the inflated tree; both fields are final, so they are
   * set only here.
   */
  public CardImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  @NonNull
  public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is looked up, but inflation goes on without one
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static CardImageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates card_image and builds its binding; with attachToRoot true and a
    // non-null root the new view is added to root. The cast throws ClassCastException unless that
    // layout's binding extends this class.
    return (CardImageBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.card_image, root, attachToRoot, component);
  }
}
