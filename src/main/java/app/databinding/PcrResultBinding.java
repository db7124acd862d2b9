/*
 * Gives typed access to the fragment_pcr_generation_result layout: an icon, a Lottie animation, a
 * progress bar, a shimmer container, two guidelines and three text views. It also holds a nested
 * BaseSectionBinding for an included header. One bound PcrResultState is carried through an
 * abstract setter and a plain getter, and instances come from the inflate overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.ui.native_trial.pcr_result.PcrResultState;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PcrResultBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final LottieAnimationView animation;

  /**
   * This is the binding of an included layout rather than a plain view, so the header's own views
   * are reached through its fields.
   */
  public final BaseSectionBinding header;

  public final Guideline topGuideline;

  public final Guideline bottomGuideline;

  public final ShimmerFrameLayout shimmerLayout;

  public final ConstraintLayout root;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  /**
   * Null until setPcrResult's implementation stores a value; getPcrResult returns it as is.
   */
  public PcrResultState mPcrResult;

  /**
   * Parameter order differs from field order, with root first and header second, so a subclass
   * must pass views in exactly this sequence.
   */
  public PcrResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, BaseSectionBinding header, Guideline topGuideline,
      AppCompatImageView icon, LottieAnimationView animation, ProgressBar progressBar,
      ShimmerFrameLayout shimmerLayout, Guideline bottomGuideline,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.header = header;
    this.topGuideline = topGuideline;
    this.icon = icon;
    this.animation = animation;
    this.progressBar = progressBar;
    this.shimmerLayout = shimmerLayout;
    this.bottomGuideline = bottomGuideline;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setPcrResult(PcrResultState pcrResult);

  public PcrResultState getPcrResult() {
      return mPcrResult;
  }

  /**
   * Delegates to the overload below with a null component.
   */
  public static PcrResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  public static PcrResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflates the layout and casts the result, which the runtime builds as a subclass of this
    // type.
    return (PcrResultBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pcr_generation_result, parent, attachToParent, component);
  }
}
