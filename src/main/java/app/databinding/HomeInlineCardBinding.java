/*
 * Declares the views of an inline home card built from
 * R.layout.item_main_live_session_child_new_1_1: a card view, two images and three texts. It holds
 * two bound values, the InlineApiData for the card and a MainViewModel; a subclass implements
 * their setters, and the getters return the stored references. A card is inflated through the
 * static methods and then given its values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.home_dynamicui.InlineApiData;
import com.misano.leannutri.v3_1.ui.main.MainViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HomeInlineCardBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView bannerImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView actionText;

  /**
   * Stays null until setInlineData; getInlineData returns whatever the subclass stored.
   */
  public InlineApiData mInlineData;

  /**
   * Stays null until setViewModel; read back by getViewModel with no rebind.
   */
  public MainViewModel mViewModel;

  /**
   * Keeps the six views passed in by the subclass after it maps them.
   */
  public HomeInlineCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView iconImage, AppCompatImageView bannerImage,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.bannerImage = bannerImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static HomeInlineCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static HomeInlineCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout id to map to a subclass of HomeInlineCardBinding.
    return (HomeInlineCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_live_session_child_new_1_1, root, attachToRoot, component);
  }

  public abstract void setInlineData(InlineApiData inlineData);

  public InlineApiData getInlineData() {
      return mInlineData;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
      return mViewModel;
  }
}
