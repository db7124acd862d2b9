/*
 * Holds direct references to the eleven views of a card layout (a button, two constraint
 * containers, two images and six text views), so callers can reach them without lookups. The class
 * is abstract and declares no variables or inflate helpers. A concrete subclass locates the views
 * and passes them up through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final ConstraintLayout container;

  public final ConstraintLayout footer;

  public final AppCompatImageView leftImage;

  public final AppCompatImageView rightImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView labelText;

  public final AppCompatTextView unitText;

  public final AppCompatTextView footerText;

  /**
   * Each view argument is stored unchanged into the final field of the same name. _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  public ButtonCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ConstraintLayout container, ConstraintLayout footer,
      AppCompatImageView leftImage, AppCompatImageView rightImage, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView labelText,
      AppCompatTextView unitText, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.footer = footer;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.unitText = unitText;
    this.footerText = footerText;
  }
}
