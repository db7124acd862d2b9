/*
 * Abstract data-binding holder for a referral screen. It is made of an action button, two
 * guidelines, start and end icons, and five text views (title, subtitle, code, amount, footer). It
 * carries a nullable ReferralViewModel and a nullable ReferralError, set through the abstract
 * setReferralInfo and setError. The constructor forwards its first three arguments to
 * ViewDataBinding and stores the views. The static inflate methods build
 * R.layout.fragment_referral_error via ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralError;

import referral.ReferralViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView endIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView amountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView startIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline endGuideline;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView codeText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton actionButton;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline startGuideline;

  @Nullable
  public ReferralViewModel referralInfo;

  @Nullable
  public ReferralError referralError;

  /**
   * The positional order is button, start guideline, start icon, end icon and end guideline, then
   * the title, subtitle, code, amount and footer text. The guidelines, the icons and the five
   * texts each share a type, so a reordered call compiles but binds the wrong views.
   */
  public ReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton actionButton,
      androidx.constraintlayout.widget.Guideline startGuideline,
      androidx.appcompat.widget.AppCompatImageView startIcon,
      androidx.appcompat.widget.AppCompatImageView endIcon,
      androidx.constraintlayout.widget.Guideline endGuideline,
      androidx.appcompat.widget.AppCompatTextView titleText,
      androidx.appcompat.widget.AppCompatTextView subtitleText,
      androidx.appcompat.widget.AppCompatTextView codeText,
      androidx.appcompat.widget.AppCompatTextView amountText,
      androidx.appcompat.widget.AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.amountText = amountText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.startIcon = startIcon;
    this.footerText = footerText;
    this.endGuideline = endGuideline;
    this.codeText = codeText;
    this.actionButton = actionButton;
    this.startGuideline = startGuideline;
  }

  public abstract void setReferralInfo(@Nullable ReferralViewModel referralInfo);

  /**
   * setError is the setter for the referralError field. Its name does not follow the field name
   * the way setReferralInfo does.
   */
  public abstract void setError(@Nullable ReferralError referralError);

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // This delegates with a null binding component.
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ReferralBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // This cast throws ClassCastException if inflateInternal returns a binding of another type for
    // this layout.
    return (ReferralBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral_error, root, attachToRoot,
        bindingComponent);
  }
}
