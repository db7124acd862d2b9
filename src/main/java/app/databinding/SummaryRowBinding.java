/*
 * Binds a summary row layout without data binding. bind looks up fifteen child views by id under
 * the given root and, when all of them exist, builds an instance that holds them, with the root
 * itself as rootLayout. The lookups run in a fixed order inside a labeled block. The first missing
 * view breaks out of the block with id still naming it, and the method then throws a
 * NullPointerException that names that resource.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.misano.leannutri.R;

/**
 * Every field is final, so the references an instance holds never change after bind returns it.
 */
public final class SummaryRowBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final View badgeView;

  @NonNull
  public final View highlightView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  /**
   * The constructor does not check its arguments; bind, which rejects any missing view, is the
   * path that ensures none is null.
   */
  public SummaryRowBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout firstLayout, @NonNull ConstraintLayout secondLayout,
      @NonNull ImageView leftImage, @NonNull View topDivider, @NonNull View middleDivider,
      @NonNull View bottomDivider, @NonNull View footerDivider, @NonNull ImageView startIcon,
      @NonNull ImageView endIcon, @NonNull View badgeView, @NonNull View highlightView,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView valueText,
      @NonNull TextView captionText) {
    this.rootLayout = rootLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.leftImage = leftImage;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.footerDivider = footerDivider;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.badgeView = badgeView;
    this.highlightView = highlightView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
  }

  @NonNull
  public static SummaryRowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block without returning means a lookup failed; only the first missing id is
    // reported, even if several views are absent.
    missingId: {
      id = R.id.first_layout;
      // findChildViewById searches the views below rootView. Its result is cast to the local's
      // type on assignment, so a view with this id but a different class throws ClassCastException
      // instead of being reported as missing.
      ConstraintLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      ConstraintLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.left_image;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.footer_divider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.end_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = R.id.badge_view;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.highlight_view;
      View highlightView = ViewBindings.findChildViewById(rootView, id);
      if (highlightView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all lookups succeed; a root of any other
      // class throws ClassCastException.
      return new SummaryRowBinding((ConstraintLayout) rootView, firstLayout, secondLayout,
          leftImage, topDivider, middleDivider, bottomDivider, footerDivider, startIcon, endIcon,
          badgeView, highlightView, titleText, subtitleText, valueText, captionText);
    }
    // id still holds the last id tried, and getResourceName returns it in the form
    // package:type/entry; for example, a missing second_layout gives a message ending in
    // id/second_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
