/*
 * Binds a ReferralError and a ReferralViewModel to a referral screen: texts, an image and two
 * click listeners. The view model supplies the click handler and, through its UserRepository, the
 * language code that every localized text lookup on the error and its Benefits uses. setError(),
 * setReferralInfo() and invalidateAll() only set bits in dirtyFlags. executeBindings() takes and
 * clears them, recomputes all texts on any bit, and rewires the listeners only when the view model
 * or a full rebind is involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.Benefits;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralError;
import com.misano.leannutri.v3_1.infra.repo.UserRepository;

import app.binding.adapters.ViewBindings;
import app.binding.adapters.AppBindings;
import referral.ReferralViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public class ReferralBinding2 extends ReferralBinding {

  @Nullable public static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable public static final SparseIntArray viewIdMap;
  @NonNull public final ConstraintLayout rootLayout;
  /**
   * Both listeners are created on first use and rebound on later passes, so a new handler does not
   * allocate new objects.
   */
  @Nullable public CtaClickListener ctaListener;
  @Nullable public BenefitsClickListener benefitsListener;
  // Bit 0: error, bit 1: referral info, bit 2: full rebind.
  public long dirtyFlags;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // end_guideline and start_icon are found by id and placed at indices 9 and 10; indices 0 to 8
    // come from tagged views.
    viewIdMap.put(R.id.end_guideline, 9);
    viewIdMap.put(R.id.start_icon, 10);
  }

  public ReferralBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
  }

  public ReferralBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots: onFieldChange() always returns false, so only the two setters mark dirty bits.
    super(
        bindingComponent,
        root,
        0,
        (AppCompatButton) bindings[5],
        (Guideline) bindings[10],
        (AppCompatImageView) bindings[8],
        (AppCompatImageView) bindings[1],
        (Guideline) bindings[9],
        (AppCompatTextView) bindings[4],
        (AppCompatTextView) bindings[7],
        (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[6]);
    this.dirtyFlags = -1L;
    this.actionButton.setTag(null);
    this.startIcon.setTag(null);
    this.endIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.codeText.setTag(null);
    this.amountText.setTag(null);
    this.footerText.setTag(null);

    this.setRootTag(root);

    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x4L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 47 selects the error and id 118 the view model; any other id returns false and changes
    // nothing.
    if (47 == variableId) {
      setError((ReferralError) variable);
    } else if (118 == variableId) {
      setReferralInfo((ReferralViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setError(@Nullable ReferralError error) {
    this.referralError = error;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }

  @Override
  public void setReferralInfo(@Nullable ReferralViewModel referralInfo) {
    this.referralInfo = referralInfo;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String errorCtaText = null;
    String errorToolbarBgImage = null;
    String errorToolbarSubTitle = null;
    String errorDescription = null;
    String errorBenefitsHtmlTextCodeText = null;
    CtaClickListener ctaClick = null;
    BenefitsClickListener benefitsClick = null;
    int errorDescriptionViewGONEViewVISIBLE = 0;
    String errorBenefitsTitle = null;
    String errorToolbarTitle = null;
    ReferralError error = this.referralError;
    ReferralViewModel referralInfo = this.referralInfo;

    // Mask 7 is every bit, so any change recomputes all texts; this is needed because a new view
    // model can change the language code even when the error is the same.
    long errorValue = (dirtyFlags & 7L);
    if (errorValue != 0) {

      Benefits benefits = null;
      if (error != null) {
        benefits = error.getBenefits();
      }
      UserRepository userRepository = null;
      if (referralInfo != null) {
        userRepository = referralInfo.getUserRepository();
      }
      // With a null view model or a null repository, the language code stays null and is passed as
      // null to every text lookup.
      String userRepositoryCurrentLanguageCode = null;
      if (userRepository != null) {
        userRepositoryCurrentLanguageCode = userRepository.getCurrentLanguageCode();
      }

      if (benefits != null) {
        errorBenefitsHtmlTextCodeText = benefits.htmlText(userRepositoryCurrentLanguageCode);
        errorBenefitsTitle = benefits.title(userRepositoryCurrentLanguageCode);
      }
      if (error != null) {
        errorToolbarBgImage = error.toolbarBgImage(userRepositoryCurrentLanguageCode);
        errorToolbarSubTitle = error.toolbarSubTitle(userRepositoryCurrentLanguageCode);
        errorDescription = error.description(userRepositoryCurrentLanguageCode);
        errorToolbarTitle = error.toolbarTitle(userRepositoryCurrentLanguageCode);
        errorCtaText = error.ctaText(userRepositoryCurrentLanguageCode);
      }

      // Only null hides the description: an empty string still counts as present and keeps
      // titleText at 0 (View.VISIBLE), while null sets it to 8 (View.GONE).
      boolean hasDescription = errorDescription != null;
      if (errorValue != 0) {
        dirtyFlags |= hasDescription ? 16L : 8L;
      }
      if (!hasDescription) {
        errorDescriptionViewGONEViewVISIBLE = 8;
      }

      // Mask 6 is the view-model bit plus the full-rebind bit, so a change to the error alone
      // skips this block and keeps the current listeners.
      if ((dirtyFlags & 6L) != 0) {

        ReferralViewModel.ReferralClickHandler clickHandler = null;
        if (referralInfo != null) {
          clickHandler = referralInfo.getClickHandler();
        }

        // Both listeners wrap the same handler; a null handler leaves both null, so the
        // setOnClickListener calls below clear the clicks.
        if (clickHandler != null) {
          if (this.ctaListener == null) {
            this.ctaListener = new CtaClickListener();
          }
          ctaClick = this.ctaListener.bind(clickHandler);

          if (this.benefitsListener == null) {
            this.benefitsListener = new BenefitsClickListener();
          }
          benefitsClick = this.benefitsListener.bind(clickHandler);
        }
      }
    }
    if ((dirtyFlags & 6L) != 0) {
      // actionButton gets the listener that calls onClosePressed, and startIcon gets the one that
      // calls onServicePagePressed.
      this.actionButton.setOnClickListener(benefitsClick);
      this.startIcon.setOnClickListener(ctaClick);
    }
    if ((dirtyFlags & 7L) != 0) {
      TextViewBindingAdapter.setText(this.actionButton, errorCtaText);
      // endIcon loads the toolbar background image, titleText shows the description, subtitleText
      // the benefits HTML, codeText the toolbar subtitle with a 120 argument, amountText the
      // toolbar title and footerText the benefits title.
      AppBindings.loadImageWithFallback(this.endIcon, errorToolbarBgImage);
      TextViewBindingAdapter.setText(this.titleText, errorDescription);
      this.titleText.setVisibility(errorDescriptionViewGONEViewVISIBLE);
      ViewBindings.setHtmlText(this.subtitleText, errorBenefitsHtmlTextCodeText);
      ViewBindings.setIconText(this.codeText, errorToolbarSubTitle, 120);
      TextViewBindingAdapter.setText(this.amountText, errorToolbarTitle);
      TextViewBindingAdapter.setText(this.footerText, errorBenefitsTitle);
    }
  }

  public static class CtaClickListener implements View.OnClickListener {
    public ReferralViewModel.ReferralClickHandler value;

    public CtaClickListener bind(ReferralViewModel.ReferralClickHandler value) {
      this.value = value;
      // Returning null for a null handler lets the caller clear the view's listener rather than
      // keep one that has nothing to call.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Relies on bind having stored a non-null handler, since executeBindings() attaches this
      // listener only in that case.
      this.value.onServicePagePressed(arg0);
    }
  }

  public static class BenefitsClickListener implements View.OnClickListener {
    public ReferralViewModel.ReferralClickHandler value;

    public BenefitsClickListener bind(ReferralViewModel.ReferralClickHandler value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Follows the same pattern as CtaClickListener but forwards to onClosePressed.
      this.value.onClosePressed(arg0);
    }
  }
}
