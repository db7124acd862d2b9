/*
 * Declares the views of a referral card row built from R.layout.item_referral_card: a container,
 * an icon and two text views. It carries a tip string and an EarningTips item as bound values; a
 * subclass implements their setters, and the getters read the stored fields back. The static
 * inflate methods are the entry point, after which callers set the values.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.referral.EarningTips;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EarningTipsBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView icon;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * Null until setTipText runs.
   */
  public String mTipText;

  public EarningTips mEarningTip;

  /**
   * Stores the views that the subclass located; nothing is bound here.
   */
  public EarningTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView icon, AppCompatTextView titleText,
      AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  /**
   * Calls androidx.databinding.DataBindingUtil.getDefaultComponent(), then delegates with a null component.
   */
  public static EarningTipsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static EarningTipsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Casts the result, so the layout id must resolve to a subclass of this binding.
    return (EarningTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_referral_card, root, attachToRoot, component);
  }

  public abstract void setTipText(String tipText);

  public String getTipText() {
      return mTipText;
  }

  public abstract void setEarningTip(EarningTips earningTip);

  public EarningTips getEarningTip() {
      return mEarningTip;
  }
}
