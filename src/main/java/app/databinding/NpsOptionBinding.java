/*
 * Binds a row from item_nps: a root ConstraintLayout holding an icon and a label. It also carries
 * an Option and a FeedbackRatingViewModel as plain public fields. Neither of those has a setter in
 * this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;

import feedback.FeedbackRatingViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NpsOptionBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;
  public final AppCompatTextView labelText;
  public final ConstraintLayout rootLayout;

  public Option option;

  public FeedbackRatingViewModel optionHandler;

  public NpsOptionBinding(Object object, View view, int n, ConstraintLayout constraintLayout,
      AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
    super(object, view, n);
    this.rootLayout = constraintLayout;
    this.iconImage = appCompatImageView;
    this.labelText = appCompatTextView;
  }

  public static NpsOptionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
    // The default component is fetched and discarded, and inflation then runs with a null
    // component object.
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, b, null);
  }

  public static NpsOptionBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
    return (NpsOptionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_nps, viewGroup, b, o);
  }
}
