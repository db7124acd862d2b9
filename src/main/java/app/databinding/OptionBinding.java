/*
 * Binds a single option item whose layout has one text view, item_text. It accepts two variables,
 * an Option (id 47) and a FeedbackRatingViewModel (id 119), and only stores them in fields.
 * executeBindings() evaluates no expression and just clears the dirty flags. The constructor's
 * invalidateAll() call is therefore the only thing that puts this binding into a pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.misano.leannutri.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class OptionBinding extends NpsOptionBinding2  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // item_text is found by id and placed in slot 1, after the root in slot 0.
        viewIds.put(R.id.item_text, 1);
    }
    // views
    public final ConstraintLayout rootLayout;

    public OptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIds));
    }
    public OptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag this class ever sets. hasPendingBindings() stays true until the first executeBindings().
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than 47 or 119 returns false, so the caller learns the variable was not
        // accepted; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // variable ids: 47 option, 119 survey model
        if (47 == variableId) {
            setOption((com.misano.leannutri.v3_1.infra.api.models.nps_model.Option) variable);
        }
        else if (119 == variableId) {
            setSurveyModel((feedback.FeedbackRatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(com.misano.leannutri.v3_1.infra.api.models.nps_model.Option Option) {
        // Stores the option without raising a flag. executeBindings() reads no variable, so nothing is redrawn.
        this.option = Option;
    }
    /**
     * Same as setOption(): the model is stored with no dirty bit, no property notification and no
     * rebind request.
     */
    @Override
    public void setSurveyModel(feedback.FeedbackRatingViewModel SurveyModel) {
        this.surveyModel = SurveyModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so resetting the flags is all the pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
