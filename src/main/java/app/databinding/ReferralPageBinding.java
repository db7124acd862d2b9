/*
 * Declares the views of the referral landing screen, built from
 * R.layout.fragment_referral_landing: app bar and toolbar, a scrollable content area with a card,
 * a list, a footer and several text views. It holds two bound values, a ReferralPageFRCResponse
 * and a ReferralViewModel for the tips, whose setters a subclass implements; the getters return
 * the stored references. The static inflate methods are the entry point, and the bound values are
 * set afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.ReferralPageFRCResponse;

import referral.ReferralViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ReferralPageBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final AppCompatImageView backImage;

  public final AppCompatButton actionButton;

  public final ConstraintLayout contentLayout;

  public final MaterialCardView card;

  public final Guideline guideline;

  public final ImageView imageView;

  public final ConstraintLayout footerLayout;

  public final RecyclerView listView;

  public final Guideline bottomGuideline2;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView earningText;

  public final AppCompatTextView tipsText;

  /** Set by the subclass after super(), as it is not one of the constructor's views. */
  public AppCompatImageView bannerBackground;

  /**
   * Null until setReferralResponse stores a response.
   */
  public ReferralPageFRCResponse mReferralResponse;

  /**
   * Null until setTipsViewModel stores a view model; getTipsViewModel reads it without a rebind.
   */
  public ReferralViewModel mTipsViewModel;

  /**
   * Receives seventeen views located by the subclass; every final view field is assigned here.
   */
  public ReferralPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AppCompatImageView backImage, AppCompatButton actionButton,
      ConstraintLayout contentLayout, MaterialCardView card, Guideline guideline,
      ImageView imageView, ConstraintLayout footerLayout, RecyclerView listView,
      Guideline bottomGuideline2, NestedScrollView scrollView, Toolbar toolbar,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView amountText,
      AppCompatTextView earningText, AppCompatTextView tipsText) {
    // Passes the local field count through to the base binding, which sizes its observable slots
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backImage = backImage;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.card = card;
    this.guideline = guideline;
    this.imageView = imageView;
    this.footerLayout = footerLayout;
    this.listView = listView;
    this.bottomGuideline2 = bottomGuideline2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.earningText = earningText;
    this.tipsText = tipsText;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent() first, then delegates with a null component.
   */
  public static ReferralPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ReferralPageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires this layout id to resolve to a subclass of ReferralPageBinding.
    return (ReferralPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_referral_landing, root, attachToRoot, component);
  }

  public abstract void setReferralResponse(ReferralPageFRCResponse referralResponse);

  public ReferralPageFRCResponse getReferralResponse() {
      // Returns the last stored response, or null if none was set.
      return mReferralResponse;
  }

  public abstract void setTipsViewModel(ReferralViewModel tipsViewModel);

  public ReferralViewModel getTipsViewModel() {
      // Returns the last stored tips view model, or null if none was set.
      return mTipsViewModel;
  }
}
