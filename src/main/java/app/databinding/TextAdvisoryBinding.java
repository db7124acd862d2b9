/*
 * Abstract data-binding base for the text-type pest advisory card: the subclass hands in the icon
 * and subtitle views it found, setData stores the advisory that its bindings read, and inflate
 * builds the binding from the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.PestAdvisoryData;

/**
 * Base of the text-only pest advisory card (layout item_main_krushi_book_text_type): its icon and
 * subtitle, and the advisory it shows.
 */
public abstract class TextAdvisoryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Null until setData runs, so the subclass's bindings must allow for no advisory.
   */
  @Nullable
  public PestAdvisoryData data;

  public TextAdvisoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.subtitleText = subtitleText;
  }

  public abstract void setData(@Nullable PestAdvisoryData data);

  @NonNull
  public static TextAdvisoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The data-binding library picks the binding class for this layout, and the result is cast to
    // this base.
    return (TextAdvisoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_krushi_book_text_type, root, attachToRoot, null);
  }
}
