/*
 * Abstract data-binding holder for one option text view that carries two nullable variables, an
 * Option and a FeedbackRatingViewModel, each set through its own abstract setter. The constructor
 * forwards its first three arguments to ViewDataBinding and stores the text view. The static
 * inflate methods build R.layout.item_rating_feedback_flexbox via ViewDataBinding.inflateInternal
 * and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.misano.leannutri.R;
import com.misano.leannutri.v3_1.infra.api.models.nps_model.Option;

import feedback.FeedbackRatingViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class NpsOptionBinding2 extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView optionText;

  @Nullable
  public Option option;

  @Nullable
  public FeedbackRatingViewModel surveyModel;

  public NpsOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView optionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionText = optionText;
  }

  public abstract void setOption(@Nullable Option option);

  public abstract void setSurveyModel(@Nullable FeedbackRatingViewModel surveyModel);

  @NonNull
  public static NpsOptionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // inflate is the same as calling inflateWithComponent with a null binding component.
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static NpsOptionBinding2 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (NpsOptionBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_rating_feedback_flexbox, root, attachToRoot,
        bindingComponent);
  }
}
