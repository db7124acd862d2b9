/*
 * Abstract data-binding holder for the item_image_banner_overlay layout. Final fields hold its
 * outer and inner ConstraintLayouts, an image view, a Space and four text views, and five String
 * variables are declared with abstract setters. Instances come from the static inflate methods,
 * where the short form delegates to the long one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.misano.leannutri.R;

public abstract class HeaderCardBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageView;

  public final ConstraintLayout contentLayout;

  public final Space spacer;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView bodyView;

  public final AppCompatTextView buttonView;

  /**
   * There are five string variables against four text views. Nothing in this class maps a string
   * onto a view or assigns these fields, so they stay null unless set from outside it.
   */
  public String headerText;

  public String subtitleText;

  public String bodyText;

  public String footerText;

  public String buttonText;

  /**
   * Stores each view exactly as passed. Several parameters share a type, so swapping two of them
   * would bind the wrong view with no compile error.
   */
  public HeaderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageView, ConstraintLayout contentLayout,
      Space spacer, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView bodyView, AppCompatTextView buttonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.bodyView = bodyView;
    this.buttonView = buttonView;
  }

  public static HeaderCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Only this short form calls androidx.databinding.DataBindingUtil.getDefaultComponent(), so calling the four-argument form directly skips that
    // call.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with a null root and false it comes
   * back as a detached tree.
   */
  public static HeaderCardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // 2131558741 is the layout resource id
    return ((HeaderCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image_banner_overlay, root, attachToRoot, component));
  }

  public abstract void setHeaderText(String headerText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setBodyText(String bodyText);

  public abstract void setFooterText(String footerText);

  public abstract void setButtonText(String buttonText);
}
